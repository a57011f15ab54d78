/*
 * Static helpers that pad or cut text to an exact length with a given filler; the String overloads
 * wrap the text in a new buffer, and the buffer overloads change the passed buffer in place and
 * return it.
 */
package com.pribedex.tap.component.system.querybuilder.common;

public class StrUtils
{
  public static final String EMPTY_STRING = "";

  private StrUtils() {}

  public static StringBuffer leftJustify(String str
                                        ,int length
                                        ,char filler
                                        )
  {
    return leftJustify(new StringBuffer(str)
                      ,length
                      ,filler
                      );
  }
  public static StringBuffer leftJustify(StringBuffer sb
                                        ,int length
                                        ,char filler
                                        )
  {
    int origLen = sb.length();
    // setLength either pads with null characters that the loop then overwrites, or truncates from
    // the right: "ab" at 5 with '*' gives "ab***", "abcdef" at 3 keeps "abc".
    sb.setLength(length);
    for (int i = origLen; i < length; i++)
    {
      sb.setCharAt(i,filler);
    }

    return sb;
  }

  public static StringBuffer rightJustify(String str
                                         ,int length
                                         ,char filler
                                         )
  {
    return rightJustify(new StringBuffer(str)
                       ,length
                       ,filler
                       );
  }
  public static StringBuffer rightJustify(StringBuffer sb
                                         ,int length
                                         ,char filler
                                         )
  {
    int origLen = sb.length();
    if (origLen < length)
    {
      sb.setLength(length);
      int offset = length-origLen;
      // Copies from the end backwards so no character is overwritten before it moves: "ab" at 5
      // with '*' becomes "***ab".
      for (int i=length-1; i>=offset; i--)
      {
        sb.setCharAt(i, sb.charAt(i-offset));
      }

      for (int i=offset-1; i >= 0; i--)
      {
        sb.setCharAt(i,filler);
      }

      return sb;
    }
    else
    {
      // Text that is too long loses its leading characters, so "abcdef" at length 3 keeps "def".
      sb.delete(0,origLen-length);
      return sb;
    }
  }
}
