/*
 * Client-side wrapper around the remote event bean. Each purge, purge-all and counter call goes
 * through getSessionRef, which looks the bean up once through ServiceLocator and caches it per
 * instance. Every operation catches all exceptions, prints the stack trace and returns false or 0,
 * so a caller cannot tell a failure from a negative result. Poll time and debug flag are static
 * and shared by all instances.
 */
package com.pribedex.tap.system.events;

import com.pribedex.tap.system.events.ejb.EventRemote;
import com.pribedex.tap.system.util.ServiceLocator;

import org.apache.log4j.Logger;

public class EventResources {

    /**
     * Starts at 60 and is shared across instances; it is read and written only through the static
     * accessors.
     */
    private static int pollTime = 60;
    private static boolean debug = false;
    private EventRemote eventX;
    public static Logger logger;

    /**
     * Passed as searchBy to the bean's purge by purgeAppID, purgeUserID and purgeEventID
     * respectively.
     */
    public static String APPID = "App_Id";
    public static String USERID = "User_Name";
    public static String EVENTID = "Event_Id";

    public EventResources() {
        // the shared logger is (re)assigned whenever an instance is created
        logger = Logger.getLogger(EventResources.class);
    }

    public boolean purgeAll() {
        boolean status = false;
        try {
            status = getSessionRef().purgeAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return status;
    }

    /**
     * Callers reach this only through the public wrappers; for example, purgeUserID("x") becomes
     * purge("User_Name", "x").
     */
    private boolean purge(String searchBy,String searchDataStr) {
        boolean status = false;
        try {
            status = getSessionRef().purge(searchBy,searchDataStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return status;
    }

    public boolean purgeAppID(String applicationName) {
        boolean status = false;
        try {
            status = purge(APPID,applicationName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return status;
    }

    public boolean purgeUserID(String userName) {
        boolean status = false;
        try {
            status = purge(USERID,userName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return status;
    }

    public boolean purgeEventID(String eventId) {
        boolean status = false;
        try {
            status = purge(EVENTID,eventId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return status;
    }

    public int getCounter() {
        int count = 0;
        try {
            count = getSessionRef().getCounter();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    public static void setPollTime(int value) {
        pollTime = value;
    }

    public static int getPollTime() {
        return (pollTime);
    }

    /**
     * This is an instance method, but it writes the static flag, so it changes debug for every
     * EventResources.
     */
    public void setDebug(boolean newDebug) {
        debug = newDebug;
    }

    public static boolean getDebug() {
        return (debug);
    }

    /**
    * Looks up the remote event bean on first use and caches it.
    *
    * @return the event bean reference, possibly null
    */
    public EventRemote getSessionRef() {
        // A failed lookup leaves eventX null, so the lookup is retried on the next call. The
        // caller's method call on the null reference then ends in its catch block.
        if (eventX == null) {
            ServiceLocator sl = ServiceLocator.getInstance();
            String cls = "com.pribedex.tap.system.events.ejb.EventBean";
            Object tempObj = sl.getRemoteBean(cls);
            logger.debug("object returned by getRemoteBean was=" + tempObj);
            if (tempObj == null){
                logger.debug("ERROR1: Event bean reference is NULL");
            }
            eventX = (EventRemote) tempObj;
        }
        return eventX;
    }
}
