package com.pribedex.tap.system.events.applet;

import java.util.List;

/**
 * <P><strong>Title:</strong>EventSizeRemover
 */
	/**	
	 * EventRemover remove past elements based on number of elements
	 * and the specified maximum number of elements.
	 */
public class EventSizeRemover implements EventRemover {
   public int maxSize;
   List list;

   public EventSizeRemover(List list,int maxSize) {
      this.list=list;
      this.maxSize=maxSize;
   }

   /**
    * Synchronized on this remover, not on the list.
    */
   public synchronized int removeEvents() {
		int counter = 0;
		int curr = list.size();
	   // Entries are removed from the head. Example: size 12, maxSize 10 removes two and returns
	   // 2. A maxSize of 0 or less empties the list.
	   while ((curr-maxSize)>0) {
	      list.remove(0);
			curr--;
			counter++;
		}
      return counter;
   }
}
