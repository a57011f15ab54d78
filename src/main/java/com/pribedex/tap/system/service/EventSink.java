/*
 * Collects management events in one static queue shared by all callers and prints each one. A
 * failure while queuing is rethrown as ManagementException.
 */
package com.pribedex.tap.system.service;

import com.pribedex.tap.system.util.Queue;

public class EventSink {

	private static Queue queue;

	static {
		queue = new Queue();
	}

	public static synchronized void addEvent(ManagementEvent evt)
			throws ManagementException {
		try {
			queue.add(evt);
			System.out.println("Event recieved " + evt);
		} catch (Exception e) {
			throw new ManagementException(e);
		}
	}

}
