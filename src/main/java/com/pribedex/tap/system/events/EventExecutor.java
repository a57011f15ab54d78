/*
 * Callback contract for acting on one Event; each implementation decides how it is handled.
 */
package com.pribedex.tap.system.events;

public interface EventExecutor {

    void executeEvent(Event event);
}
