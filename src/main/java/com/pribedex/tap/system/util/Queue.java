package com.pribedex.tap.system.util;

import java.util.ArrayList;
import java.util.List;

/** Primitive queue implementation supporting time critical aggregations and manipulations by millisecond time recording for linked list elements.
 *	<p><b>Note: May not be threadsafe,</b> designed for single threaded use.</p>
 *
 */
public class Queue {

	/**
	 * Links run oldest at firstLink to newest at lastLink; with timestamps on, they are expected
	 * to be in non-decreasing time order.
	 */
	protected Link firstLink;
	protected Link lastLink;
	protected int size = 0;
	protected boolean timestamps = false;

	public Queue() {	}
	
	public Queue(boolean setTimestamps) {
		this.timestamps = setTimestamps;
	}

	public void add(Object value) {
		// Each link takes its own timestamp when timestamps are on.
		Link link = new Link(value,timestamps);
		if(lastLink != null) {
			link.previous = lastLink;
			lastLink.next = link;
		}
		lastLink = link;
		if(firstLink == null) {
			firstLink = lastLink;
		}
		size++;
	}

	/**
	 * Simple dequeue operation gets the first element in <code>Queue</code> , removes it from the <code>LinkedList</code>.
	 */
	public Object remove() {
		Object ret = null;
		if(firstLink != null) {
			ret = firstLink.value;
			makeFirst(firstLink.next);
		}
		return ret;
	}

	public boolean isEmpty(){
		if ( size < 1 ) {
			return true;
		}
		else {
			return false;
		}
	}

	public int size(){
		return size;
	}

	/**
	 * Removes all links from <code>LinkedList</code>.
	 */
	public void clear() {
		firstLink = null;
		lastLink = null;
		size = 0;
	}
	
	/**
	 * retrieves oldest element in <code>Queue</code> but does not remove it from <code>LinkedList</code>.
	 */
	public Object peek() {
		Object ret = null;
		if(firstLink != null) {
			ret = firstLink.value;
		}
		return ret;
	}

	/**
	 * Strictly newer than millis, while the remove and peek methods below also count links stamped
	 * exactly at millis.
	 */
	public boolean hasLinksNewerThan( long millis ) {
		Link tmp = lastLink;
		while(tmp != null) {
			if(tmp.timestamp > millis) {
				return true;
			}
			tmp = tmp.previous;
		}
		return false;
	}

	/**
	 * Returns null when timestamps are off, because removeLinksNewerThan does.
	 */
	public List removeValuesNewerThan( long millis ) {
		if(!timestamps) {
			return null;
		}
		Queue removeQueue = this.removeLinksNewerThan(millis);
		return removeQueue.asList();
	}

	/**
	 * Walks back from the newest link and stops at the first one older than millis, then detaches
	 * that tail into a new queue; this relies on time order.
	 */
	public Queue removeLinksNewerThan( long millis ) {
		if(!timestamps) {
			return null;
		}

		Queue q = new Queue(timestamps);
		Link tmp = lastLink;
		boolean rmFlag = false;
		while(tmp != null) {
			if(tmp.timestamp >= millis) {
				rmFlag = true;
				if ( tmp.previous == null || tmp.previous.timestamp < millis ){
					break;
				}
				tmp = tmp.previous;
			} else {
				break;
			}
		}
		
		if(rmFlag) {
			q.firstLink = tmp;
			q.lastLink = lastLink;
			q.resize();
			// The detached part starts at tmp, so the link before it becomes this queue's new last
			// link.
			lastLink = tmp.previous;
			tmp.previous = null;
			if(lastLink != null) {
				lastLink.next = null;
			} else {
				firstLink = null;
			}
			this.resize();
		}

		return q;
	}

	/**
	 * Unlike the remove methods this scans every link, so out-of-order stamps are still matched;
	 * values come out newest first.
	 */
	public List peekValuesNewerThan( long millis ) {
		if(!timestamps) {
			return null;
		}

		List ret = new ArrayList();
		Link tmp = lastLink;
		while(tmp != null) {
			if(tmp.timestamp >= millis) {
				ret.add(tmp.value);
			}
			tmp = tmp.previous;
		}
		
		return ret;
	}


	/**
	 * Looks only at the oldest link, which is enough only while stamps are in time order.
	 */
	public boolean hasLinksOlderThan( long millis ) {
		if(firstLink != null && firstLink.timestamp <= millis) {
			return true;
		}
		return false;
	}

	public List removeValuesOlderThan( long millis ) {
		if(!timestamps) {
			return null;
		}
		Queue removeQueue = this.removeLinksOlderThan(millis);
		return removeQueue.asList();
	}

	/**
	 * Walks forward from the oldest link to the last one stamped at or before millis, then
	 * detaches that head into a new queue.
	 */
	public Queue removeLinksOlderThan( long millis ) {
		if(!timestamps) {
			return null;
		}

		Queue q = new Queue(timestamps);
		Link tmp = firstLink;
		boolean rmFlag = false;
		while(tmp != null) {
			if(tmp.timestamp <= millis) {
				rmFlag = true;
				if ( tmp.next == null || tmp.next.timestamp > millis ){
					break;
				}
				tmp = tmp.next;
			} else {
				break;
			}
		}
		
		if(rmFlag) {
			Link newFirst = tmp.next;
			q.firstLink = firstLink;
			q.lastLink = tmp;
			// Cuts the forward link so the returned queue ends at tmp; makeFirst below clears the
			// back link of the new head.
			q.lastLink.next = null;
			q.resize();
			this.makeFirst(newFirst);
		}

		return q;
	}

	public List peekValuesOlderThan( long millis ) {
		if(!timestamps) {
			return null;
		}

		List ret = new ArrayList();
		Link tmp = firstLink;
		while(tmp != null) {
			if(tmp.timestamp <= millis) {
				ret.add(tmp.value);
			}
			tmp = tmp.next;
		}
		
		return ret;
	}


	public List asList() {
		List l = new ArrayList();
		Link tmp = firstLink;
		while(tmp != null) {
			l.add(tmp.value);
			tmp = tmp.next;
		}		
		return l;
	}

	/**
	 * Recounts the size of the queue by walking its links.
	 */
	private void resize(){
		// Sizes are recounted in linear time after every removal instead of being adjusted.
		Link tmp = firstLink;
		size = 0;
		while(tmp != null) {
			size++;
			tmp = tmp.next;
		}
	}
	
	/**
	 * Makes the passed in link the first link of the queue and updates the size.
	 * @param fl new first link, or null if the queue becomes empty
	 */
	private void makeFirst(Link fl) {
		if(fl != null) {
			fl.previous = null;
		} else {
			// A null new head means the queue is now empty, so the tail is cleared as well.
			lastLink = null;
		}
		firstLink = fl;		
		resize(); // update size
	}

	/**
	 * Prints out the objects in <code>Queue</code>.
	 */
	@Override
	public String toString(){
		Link tmp = firstLink;
		StringBuffer buf = new StringBuffer("Queue, size = " + size + ",   link list = \n") ;
		int cnt = 0;
		while(tmp != null) {
			buf.append("\n   " + "[" + String.valueOf(cnt) + "]");
			buf.append(tmp.toString());
			tmp = tmp.next;
			cnt++;
		}
		return buf.toString();
	}

}
