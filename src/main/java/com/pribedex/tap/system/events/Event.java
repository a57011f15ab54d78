package com.pribedex.tap.system.events;

import com.pribedex.tap.system.scheduler.SchedulerBeanUtil;

import java.io.Serializable;

/**
 * Plain serializable value object; every field is public, so the setters are not the only way
 * fields change.
 */
public class Event implements Serializable {

    public String eventName;
    /**
     * Declared Serializable so the payload can travel with the event when the event itself is
     * serialized.
     */
    public Serializable payload;
    public String sourceName;
    public String eventID;
    /**
     * Stays 0 unless set; no constructor stamps the time.
     */
    public long timeStamp;
    public String userName;
    public String userRole;
    public String appID;
    public String URLStr;
    public String category;

    public static String DEFAULT_EVENT = "DEFAULT_EVENT";

    public Event() {
        // Each new event gets a fresh ID here, so the two-argument constructor also gets one
        // through this().
        eventID = SchedulerBeanUtil.generateGUID("1");
        eventName = DEFAULT_EVENT;
    }

    public Event(String name, Serializable value) {
        // Runs the no-argument constructor first, so eventID is set before name and payload
        // overwrite the defaults.
        this();
        this.eventName = name;
        this.payload = value;
    }

    /**
     * Method to get eventName
     *
     * @return eventName
     */
    public String getEventName() {
        return this.eventName;
    }

    /**
     * Method to set eventName
     */
    public void setEventName(String value) {
        eventName = value;
    }

    /**
     * Method to get payload
     *
     * @return payload
     */
    public Serializable getPayload() {
        return this.payload;
    }

    /**
     * Method to set payload
     */
    public void setPayload(Serializable value) {
        payload = value;
    }

    /**
     * Method to get sourceName
     *
     * @return sourceName of sender application
     */
    public String getSourceName() {
        return this.sourceName;
    }

    /**
     * Method to set sourceName of sender application
     */
    public void setSourceName(String value) {
        sourceName = value;
    }

    /**
     * Method to get eventID
     *
     * @return eventID
     */
    public String getEventID() {
        return eventID;
    }

    /**
     * Method to set eventID for an event
     */
    public void setEventID(String value) {
        eventID = value;
    }

    /**
     * Method to get userName who sent the event
     *
     * @return userName
     */
    public String getUserName() {
        return userName;
    }

    /**
     * Method to set userName who sent the event
     */
    public void setUserName(String value) {
        userName = value;
    }

    /**
     * Method to get userRole who sent the event
     *
     * @return userRole
     */
    public String getUserRole() {
        return userRole;
    }

    /**
     * Method to set userRole who sent the event
     */
    public void setUserRole(String value) {
        userRole = value;
    }

    /**
     * Method to get appID who sent the event
     *
     * @return appID
     */
    public String getAppID(){
        return appID;
    }

    /**
     * Method to set appID who sent the event
     */
    public void setAppID(String value){
        appID = value;
    }

    /**
     * Method to get timeStamp when event was sent
     *
     * @return timeStamp
     */
    public long getTimeStamp() {
        return timeStamp;
    }

    /**
     * Method to set timeStamp when event was sent
     */
    public void setTimeStamp(long value) {
        timeStamp = value;
    }

    /**
     * Method to get urlStr
     *
     * @return urlStr
     */
    public String getURLStr() {
        return URLStr;
    }

    /**
     * Method to set urlStr
     */
    public void setURLStr(String value) {
        URLStr = value;
    }

    /**
     * Method to get category
     *
     * @return category
     */
    public String getCategory() {
        return category;
    }

    /**
     * Method to set category
     */
    public void setCategory(String value) {
        category = value;
    }

    /**
     * Only the first separator is ", "; later fields follow each other with no separator. payload
     * and eventID are left out of the output.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("eventName=<" + eventName + ">, ");
        sb.append("sourceName=<" + sourceName + ">");
        sb.append("timeStamp=<" + timeStamp + ">");
        sb.append("userName=<" + userName + ">");
        sb.append("userRole=<" + userRole + ">");
        sb.append("appID=<" + appID + ">");
        sb.append("urlStr=<" + URLStr + ">");
        sb.append("category=<" + category + ">");
        return sb.toString();
    }
}
