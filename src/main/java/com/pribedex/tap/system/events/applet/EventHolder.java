/*
 * Declares a cache of events that takes new events, tells whether and which events are newer than
 * a time for a user, and has an adjustable maximum size; removing past events comes from
 * EventRemover.
 */
package com.pribedex.tap.system.events.applet;

import com.pribedex.tap.system.events.Event;
import com.pribedex.tap.system.events.EventException;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * <P><strong>Title:</strong>EventHolder
 */
	/**	
	 * Interface for EventHolderImpl
	 */
public interface EventHolder extends EventRemover {

  public void addEvent(Event event) throws EventException;
  
  public boolean hasNewerEvents(long lastTime, String userName)
    throws EventException;

  public LinkedList getNewerEvents(long lastTime, String userName)
    throws EventException;

  public Iterator iterator();
  public int getMaxCacheSize();
  public void setMaxCacheSize(int newSize);
  public Object lastNode();
}
