package com.pribedex.tap.system.events;

import java.io.Serializable;

import org.apache.log4j.Logger;

/**
 * Example class of an EventExecutor. This would generally be an event executor for a 
 * particular package, such as loadexecutor, backupexecutor, alertexecutor, etc.
 */
public class ExampleEventExecutor implements EventExecutor {

	public static Logger  logger = Logger.getLogger(ExampleEventExecutor.class);
	public static String EXECUTION_SUCCEEDED_EVENT = "ExecutionSucceededEvent";

	public ExampleEventExecutor() {
		super();	
	}

	/** 
	 * the event executor entry point.
	 * This receives all the events for one particular application.
	 */
	public void executeEvent(Event event) {
		logger.info( "Executing event " + event.getEventName());
		// get whatever information you need from this message. 
		// Use the payload for now, however 
		//  1. you could look for an object property on the message and use that
		//  2. you could execute a small xslt to look for info in the message

		Serializable testValue = event.getPayload();
		logger.debug("event payload=" + testValue);
		
		// Do whatever it is that is your mission
		// a. do some work here (start a program, invoke a stored proc, send an email)
		// b. fire another event
		//     If firing an event, use a publish/subscribe model for now (sendEvent)
		// c. call the jms receive or listen method to get more events
		//
		// This test method will send the same text in the payload, with a different
		// event name. This is where a rule engine might fire other
		// events as well
		//
		try {
			Event forwardEvent = new Event(EXECUTION_SUCCEEDED_EVENT, testValue);
			// getInstance always builds a new Events object, but connections are static and shared
			// by every Events user, so this executor does not shut them down.
			EventManager manager = Events.getInstance();
			manager.sendEvent(forwardEvent);
			logger.debug("sent eventname=" + EXECUTION_SUCCEEDED_EVENT);

			// close a topic if the application is finished with it; closeEvents closes only this
			// instance's event topic session.
			manager.closeEvents();
		} catch (EventException e) {
			logger.error("Error forwarding event", e);
		}
	}
}
