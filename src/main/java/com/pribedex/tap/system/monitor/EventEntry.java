/*
 * Monitor entry that records an event ID as well as a category, and expires one hour after it is
 * created.
 */
package com.pribedex.tap.system.monitor;

import com.pribedex.tap.system.SystemConstants;

public class EventEntry extends MonitorEntry implements SystemConstants.Global {

   String eventId = null;
   
   public  EventEntry(String category, String displayText, String eventId){
      super(category, displayText);
      this.eventId = eventId;
      // 3,600,000 ms is one hour after construction, the same value the base constructor already
      // sets.
      expireTime = timestamp + 3600000L;
   }
   
   public String getEventId() {
      return eventId;
   }
   
   public void setEventId(String eventId) {
      this.eventId = eventId;
   }
   
   public String toString(){
      return " Category="+category+", eventId="+eventId+", entry type= Event";    
   }
}
