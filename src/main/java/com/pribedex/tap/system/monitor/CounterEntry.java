/*
 * Monitor entry that holds an integer count and stays in the monitor for 24 hours instead of the
 * base class's one hour.
 */
package com.pribedex.tap.system.monitor;

import com.pribedex.tap.system.SystemConstants;

public class CounterEntry extends MonitorEntry implements SystemConstants.Global {
   
   /** count- this is the actual counter value  */
   int count = 0;
         
   public CounterEntry(String category, String displayText){
      super(category, displayText);
      // 86,400,000 ms is 24 hours, counted from the construction timestamp; this replaces the one
      // hour set by the base constructor.
      expireTime = timestamp + 86400000L;      
   }
   
   /**
    * Refreshes timestamp, but expireTime stays as set at construction, so activity does not delay
    * expiry; decrement leaves timestamp unchanged.
    */
   public void increment() {
      count++;
      timestamp = System.currentTimeMillis();
   }
   
   public void decrement() {
      count--;
   }
   
   public int getCount() {
      return count;
   }
   
   public void setCount(int count) {
      this.count = count;
      timestamp = System.currentTimeMillis();
   }
   
   public String toString(){
      return " Category="+category+", count="+count+", entry type= Counter";
   }
   
}
