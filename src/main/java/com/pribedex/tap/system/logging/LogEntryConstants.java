package com.pribedex.tap.system.logging;

import java.io.Serializable;

/**
 *
 * LogEntryConstants defines string keys used in the MDC object.
 * These keys can be used to adapt a log4j logging event to a LogEntry object.
 */
public interface LogEntryConstants extends Serializable {

	/**
	 * MDC defines string keys used in the MDC object.
	 * These keys can be used to adapt a log4j logging event to a LogEntry object.
	 */
	public interface MDC {

		/**
		 * This key identifies the machine id.
		 */
		String MACHINE_ID = "mdc-machine-id";
		/**
		 * This key identifies the time zone.
		 */
		String TIME_ZONE = "mdc-time-zone";
		/**
		 * This key identifies the bundle name.
		 */
		String BUNDLE_NAME = "mdc-bundle-nm";
		/**
		 * This key identifies the user id.
		 */
		String USER_ID = "mdc-user-id";
		/**
		 * This key identifies the name of the component generating the log record.
		 */
		String COMPONENT_ID = "mdc-component-id";
		/**
		 * This key identifies the message.
		 */
		String MESSAGE = "mdc-message";
		/**
		 * This key identifies the event name.
		 */
		String EVENT_ID = "mdc-event-id";
		/**
		 * This key identifies the message payload.
		 */
		String PAYLOAD = "mdc-payload";

	}

}
