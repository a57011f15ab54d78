/*
 * Defines the contract for persisting a Properties map of user event times.
 */
package com.pribedex.tap.system.events.applet;

import com.pribedex.tap.system.events.EventException;

import java.util.Properties;

public interface UserTimeSaver {
    public void saveUserTimes(Properties p) throws EventException;
}
