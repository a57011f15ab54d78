/*
 * Either updates the display text of the entry loaded for key and user, or adds a new entry under
 * key; any exception is printed and swallowed.
 */
package com.pribedex.tap.system.util;

import com.pribedex.tap.system.monitor.MonitorEntry;
import com.pribedex.tap.system.monitor.ResourceEntry;

public class MonitorUtils  {
  
  public static void monitor(String monitorCategory, String key, String userName, String displayText, boolean update)  {
    try {
      if (update){
        ResourceEntry re = (ResourceEntry)MonitorEntry.load(key, userName);
        // If no entry is loaded, the update is skipped without notice.
        if (re != null) {
          re.setDisplayText(displayText);
          re.update();
        }
      } else {
        new ResourceEntry(monitorCategory, displayText, userName, null).add(key);          
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  
}
