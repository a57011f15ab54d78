package com.pribedex.tap.system.events.applet;

import java.io.Serializable;

/**
 * <P><strong>Title:</strong>EventRemover
 */

public interface EventRemover extends Serializable {

   /**	
   * Remove past elements
   *
   * @return number of removed elements.
   */
   public int removeEvents();
}
