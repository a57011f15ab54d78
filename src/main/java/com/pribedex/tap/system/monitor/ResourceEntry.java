/*
 * Monitor entry that describes a resource by owner, resource ID and status, and is kept for 24
 * hours. MonitorService.getUsers reads its owner, and MonitorService.test creates one.
 */
package com.pribedex.tap.system.monitor;

import com.pribedex.tap.system.SystemConstants;

public class ResourceEntry extends MonitorEntry implements SystemConstants.Global {
   
   String resourceId;
   /**
    * Not set by the constructor, so it stays null until setStatus is called.
    */
   String status;
   String owner;
   
  public ResourceEntry(String category, String displayText, String owner, 
                        String resourceId) {
      super(category, displayText);
      this.owner = owner;
      this.resourceId = resourceId;
      // 86,400,000 ms is 24 hours after construction, replacing the base class's one-hour default.
      expireTime = timestamp + 86400000L;
   }
   
   public String getResourcetId() {
      return resourceId;
   }
   
   public void setResourceId(String id) {
      resourceId = id;
   }
   
   public String getStatus() {
      return status;
   }
   
   public void setStatus(String status) {
      this.status = status;
    }
    
   public String getOwner() {
      return owner;
    }
    
   public void setOwner(String owner) {
      this.owner = owner;
   }
    
   public String toString(){
      return " Category=" + category + ", owner="+owner+", resourceId="+ resourceId + ", entry type = Resource";
   }
}
