/*
 * Handles an event by logging its name at info level and doing nothing else with it.
 */
package com.pribedex.tap.system.events;

import org.apache.log4j.Logger;

public class DefaultEventExecutor implements EventExecutor {

    public static Logger logger = Logger.getLogger(DefaultEventExecutor.class);

    public void executeEvent(Event event) {
        logger.info("Executing event " + event.getEventName());
    }
}
