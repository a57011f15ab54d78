package com.pribedex.tap.system.util;

/**
 * A node of a double-linked list holding a value
 * and an optional creation timestamp.
 */
public class Link
{
  public long timestamp;
  public Object value;
  public Link next = null;
  public Link previous = null;

  /**
   * Without timestamps, timestamp keeps its default of 0.
   */
  public Link(Object value, boolean timestamps)
  {
    this.value = value;
    if(timestamps)
      timestamp = System.currentTimeMillis();
  }
  public String toString()
  {
    StringBuffer buf = new StringBuffer();
    buf.append("value class = =");
    // value must be non-null here, or toString throws.
    buf.append(value.getClass().getName());
    buf.append(", timestamp = ");
    buf.append(timestamp);
    return buf.toString();
   }

}
