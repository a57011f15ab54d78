/*
 * Fixed set of join-side values (Unknown, Neither, Left, Right, Both), each with an ordinal and a
 * display name. The constructor is private, so these five are the only instances. readResolve
 * swaps each deserialized object for the matching constant, so values can be compared with ==.
 */
package com.pribedex.tap.system.querybuilder.join;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class JoinSideCode implements Serializable
  {
  public static final JoinSideCode Unknown = new JoinSideCode (0, "Unknown");
  public static final JoinSideCode Neither = new JoinSideCode (1, "Neither");
  public static final JoinSideCode Left    = new JoinSideCode (2, "Left");
  public static final JoinSideCode Right   = new JoinSideCode (3, "Right");
  public static final JoinSideCode Both    = new JoinSideCode (4, "Both");

  /**
   * Each constant's position here must equal its ordinal, because readResolve indexes this array
   * by ordinal.
   */
  private static final JoinSideCode[] JoinSideArray = 
    {
    Unknown,
    Neither,
    Left,
    Right,
    Both
    };

  public static final List JoinSideCodes = Collections.unmodifiableList (Arrays.asList (JoinSideArray));

  private int _ordinal;
  /**
   * Not serialized; a deserialized copy has no name, but readResolve replaces it with the constant
   * that does.
   */
  private transient String _str;

  private JoinSideCode(int ordinal, String str)
    {
    _ordinal = ordinal;
    _str = str;
    }

  private Object readResolve()
                  throws ObjectStreamException
    {
    return JoinSideArray[_ordinal];
    }

  public String toString()
    {
    return _str;
    }
  }
