package com.pribedex.tap.system.querybuilder.common;

import com.pribedex.tap.component.system.querybuilder.common.IQbConstants;
import com.pribedex.tap.component.system.querybuilder.common.IQbObject;

import java.util.ArrayList;
import java.util.List;

/**
* Collects pieces of an SQL statement sequentially and returns the combined string.
*/
public class SqlString
  implements
    IQbObject,
    IQbConstants
{
  private static int DEFAULT_INDENT_SIZE  =  2;
  private static int DEFAULT_MAX_LINE_LEN = 96;

  /**
   * The current line holds text still being built. Completed lines hold the flushed text, with
   * "\n" written between lines as each new line starts.
   */
  private int          _indentSize = DEFAULT_INDENT_SIZE;
  private int          _maxLineLen = DEFAULT_MAX_LINE_LEN;
  private StringBuffer _currentLine = null;
  private StringBuffer _completedLines = null;


  public SqlString()
  {
  }


  public SqlString(int indentSize, int maxLineLen)
  {
    setIndentSize(indentSize);
    setMaxLineLen(maxLineLen);
  }


  /**
   * Restores the default sizes too, so clear() also undoes the constructor's arguments.
   */
  public void clear()
  {
    setIndentSize(DEFAULT_INDENT_SIZE);
    setMaxLineLen(DEFAULT_MAX_LINE_LEN);
    getCurrentLine().setLength(0);
    getCompletedLines().setLength(0);
  }


  /**
   * True only in the freshly-cleared state. A non-default indent or line length makes the object
   * non-empty even with no text.
   */
  public boolean isEmpty()
  {
    return getIndentSize() == DEFAULT_INDENT_SIZE &&
           getMaxLineLen() == DEFAULT_MAX_LINE_LEN &&
           getCurrentLine().length() == 0 &&
           getCompletedLines().length() == 0;
  }


  /**
  * Compares all of the elements of the two SQL formatter objects.
  * @return      boolean true if all elements match including both
  *              kept lines.
  */
  public boolean equals(Object obj)
  {
    if (this == obj)
      return true;
    if (obj == null || !getClass().equals(obj.getClass()))
      return false;

    SqlString sql = (SqlString)obj;
    return getIndentSize() == sql.getIndentSize() &&
           getMaxLineLen() == sql.getMaxLineLen() &&
           getCurrentLine().toString().equals(sql.getCurrentLine().toString()) &&
           getCompletedLines().toString().equals(sql.getCompletedLines().toString());
  }


  public int hashCode()
  {
    return getIndentSize() +
           getMaxLineLen() +
           getCurrentLine().toString().hashCode() +
           getCompletedLines().toString().hashCode();
  }


  public SqlString cloneToSqlString()
  {
    return (SqlString)clone();
  }


  /**
   * reset() stops the clone from sharing the two buffers; assign then copies their text into new
   * buffers.
   */
  public Object clone()
  {
    try
    {
      SqlString sql = (SqlString)super.clone();
      sql.reset();
      sql.assign(this);
      return sql;
    }
    catch (CloneNotSupportedException Ex)
    {
      return null;
    }
  }


  protected void reset()
  {
    setCurrentLine(null);
    setCompletedLines(null);
  }

  public void assign(Object obj)
  {
    clear();
    if (obj instanceof SqlString)
    {
      SqlString sql = (SqlString)obj;
      setIndentSize(sql.getIndentSize());
      setMaxLineLen(sql.getMaxLineLen());
      setCurrentLine(new StringBuffer(sql.getCurrentLine().toString()));
      setCompletedLines(new StringBuffer(sql.getCompletedLines().toString()));
    }
  }


  public String toString()
  {
    StringBuffer sb = new StringBuffer();

    sb.append("indentSize=");
    sb.append(getIndentSize());
    sb.append(" maxLineLen=");
    sb.append(getMaxLineLen());
    sb.append("\n<<currentLine>>\n");
    sb.append(getCurrentLine());
    sb.append("\n<<completedLines>>\n");
    sb.append(getCompletedLines());
    sb.append("\n<<end>>");

    return sb.toString();
  }


  /**
   * Returns only completed lines. Text still in the current line is left out until endCurrentLine
   * or the next line start flushes it.
   */
  public String toSql()
  {
    return getCompletedLines().toString();
  }

  /**
   * A whitespace-only current line is not flushed and stays in the buffer.
   */
  public SqlString endCurrentLine()
  {
    if (lineHasData(getCurrentLine()))
      flushCurrentLine();
    return this;
  }

  public SqlString addDirectlyToCurrentLine(String addS)
  {
    return addDirectlyToCurrentLine(new StringBuffer(addS));
  }

  /**
   * Appends with no indent or wrapping. If the current line has only whitespace, the text goes
   * straight onto completed lines, skipping the current line.
   */
  public SqlString addDirectlyToCurrentLine(StringBuffer addSb)
  {
    if(lineHasData(getCurrentLine()))
    {
      getCurrentLine().append(addSb);
    }
    else
    {
      getCompletedLines().append(addSb);
    }
    return this;
  }

  /**
   * Add the string <i>addS</i> as a new line to the current SQL string <br>
   *
   * @param indents  The indent-levels for the new line. The amount of an indent or tab is determined  <br>
   *                 greater than zero then the size will be multiplied with the specified number.<br>
   *                 Otherwise no spaces will be added.
   * @param addS     The string to add as a separate set of lines. Any new lines in <i>addS</i> will be preserved
   */
  public SqlString addMultiLine(int indents, String addS)
  {
    return addMultiLine(indents, addS, false);
  }


  /**
   * Add the string <i>addS</i> as a new line to the current SQL string <br>
   *
   * @param indents  The indent-levels for the new line. The amount of an indent or tab is determined  <br>
   *                 greater than zero then the size will be multiplied with the specified number.<br>
   *                 Otherwise no spaces will be added.
   * @param addS     The string to add as a separate set of lines. Any new lines in <i>addS</i> will be preserved
   * @param newline  A flag indicating to to append with a new line (true) or not (false).
   */
  public SqlString addMultiLine(int indents, String addS, boolean newline)
  {
    return addMultiLine(indents, new StringBuffer(addS), newline);
  }

  /**
   * Add the string <i>addSb</i> as a new line to the current SQL string <br>
   *
   * @param indents  The indent-levels for the new line. The amount of an indent or tab is determined  <br>
   *                 greater than zero then the size will be multiplied with the specified number.<br>
   *                 Otherwise no spaces will be added.
   * @param addSb    The string to add as a separate set of lines. Any new lines in <i>addSb</i> will be preserved
   */
  public SqlString addMultiLine(int indents, StringBuffer addSb)
  {
    return addMultiLine(indents, addSb, false);
  }

  /**
    * Add the string <i>addSb</i> as a new line to the current SQL string. <br>
    * Try to fit the line as dictated by any newline and length restraints. <br>
    * Note that the implementation preserves any newlines already included in <i>addSb</i>
    *
    * @param indents  The indent-levels for the new line. The amount of an indent or tab is determined  <br>
    *                 greater than zero then the size will be multiplied with the specified number.<br>
    *                 Otherwise no spaces will be added.
    * @param addSb    The string to add as a separate set of lines. Any new lines in <i>addSb</i> will be preserved
    * @param newline  A flag indicating to to append with a new line (true) or not (false).
    */

  public SqlString addMultiLine(int indents, StringBuffer addSb, boolean newline)
  {
    // With newline set, the current line is flushed first, but only when both it and the new text
    // have non-whitespace content.
    endCurrentLineIf(newline, addSb);

    int newlineIdx = addSb.indexOf("\n");

    // If there are no newlines in the input, continue as in addLine
    if(newlineIdx < 0)
    {
      return addLine(indents, addSb, false);
    }

    // Splits only on \n, \f and \r. Empty pieces are dropped, so blank lines in addSb vanish, and
    // breaks inside single quotes do not split.
    StringBuffer[] multSb = splitLine(addSb, false);

    for(int i = 0; i < multSb.length; i++)
    {
      // Every piece but the last ends its line; the last stays open so later text can join it.
      if(i+1 == multSb.length)
      {
        add(indents, multSb[i], multSb[i].indexOf("\n") >= 0);
      }
      else
      {
        add(indents, multSb[i], multSb[i].indexOf("\n") >= 0).endCurrentLine();
      }
    }

    return this;
  }

  public SqlString addLine(int indents, String addS)
  {
    return addLine(indents, addS, false);
  }

  public SqlString addLine(int indents, String addS, boolean newline)
  {
    return addLine(indents, new StringBuffer(addS), newline);
  }


  public SqlString addLine(int indents, StringBuffer addSb)
  {
    return addLine(indents, addSb, false);
  }


  /**
   * Add the string <i>addSb</i> as a new line to the current SQL string.<br>
   * Try to fit the line as dictated by any newline and length restraints. <br>
   *
   * @param indents  The indent-levels for the new line. The amount of an indent or tab is determined  <br>
   *                 greater than zero then the size will be multiplied with the specified number.<br>
   *                 Otherwise no spaces will be added.
   * @param addSb    The string to add. If it is too long it is split into words at whitespace.
   * @param newline  A flag indicating to to append with a new line (true) or not (false).
   */
  public SqlString addLine(int indents, StringBuffer addSb, boolean newline)
  {
    endCurrentLineIf(newline, addSb);

    // Example with the defaults: indents=3 and a 90-character string give 6 + 90 = 96. That is not
    // below 96, so the text is split into words.
    int totalIndentSize = indents * getIndentSize();
    int total = totalIndentSize + addSb.length();

    if (total < getMaxLineLen())
    { // doesn't exceed MaxLimit so just add the string
      return add(indents, addSb, false);
    }
    else
    {
      StringBuffer[] multSb = splitLine(addSb, true);
      // Throws StringIndexOutOfBoundsException on empty input when maxLineLen is 0 or less,
      // because the split branch is taken.
      boolean wsEnd = isSplitCharacter(addSb.charAt(addSb.length() - 1), true);

      // keep a space after each word; the last word gets one only
      // if the input ended in whitespace
      for(int i = 0; i < multSb.length; i++)
      {
        // The words are added with force=true, so a single word longer than the limit is kept
        // whole rather than split again.
        if(i+1 == multSb.length && !wsEnd)
        {
          add(indents, multSb[i], true);
        }
        else
        {
          // Appending the space changes the StringBuffer in multSb, not the caller's addSb.
          add(indents, multSb[i].append(" "), true);
        }
      }

      return this;
    }
  }


  /**
    * Add the string <i>addSb</i> to the current line
    *
    * @param indents  The indent-levels for the line being added ['addSb'].  The amount of an indent or tab is determined
    *                 by the setIndentSize(int) call.  For indents greater than zero then up to indent*indentSize
    *                 spaces will be added before the text in <i>addSb</i>.  For indents of zero or less there will be
    *                 no tabs or spaces added before the text in <i>addSb</i>.
    * @param addSb    The string to add. Note that <i>addSb</i> can NOT contain any newlines.  Any newlines in
    *                 <i>addSb</i> will by-pass any line length tests and be included 'as-is'.
    * @param force    If true, text longer than the maximum line length is added as-is instead of being split.
    */
  protected SqlString add(int indents, StringBuffer addSb, boolean force)
  {
    int currLen = getCurrentLine().length();
    int addLen = addSb.length();
    int indentLen = indents * getIndentSize();
    int maxLen = getMaxLineLen();

    // Empty text is ignored, so it never starts a new line or adds an indent.
    if (addLen == 0)
      return this;

    // If addSb doesn't fit in this line, then it must start a new combined set of lines.
    if(addLen + indentLen > maxLen && !force)
    {
      endCurrentLine().addMultiLine(indents, addSb, false);
    }
    else if(currLen == 0)
    {
      initializeCurrentLine(indents).append(addSb);
    }
    else if (currLen + addLen <= maxLen)
    {
      getCurrentLine().append(addSb);
    }
    else // does not fit after the current content
    {
      initializeCurrentLine(indents).append(addSb);
    }

    return this;
  }

  /**
   * Moves the current line, indent included, to the completed text as-is; initializeCurrentLine
   * has already written the preceding "\n".
   */
  protected SqlString flushCurrentLine()
  {
    getCompletedLines().append(getCurrentLine());

    // flush the current line
    getCurrentLine().setLength(0);

    return this;
  }


  protected SqlString endCurrentLineIf(boolean newline, StringBuffer addSb)
  {
    if(newline)
      if(lineHasData(getCurrentLine()))
        if(lineHasData(addSb))
          flushCurrentLine();
    return this;
  }

  protected StringBuffer initializeCurrentLine(int indents)
  {
    int totalIndentSize = indents * getIndentSize();
    StringBuffer currLine   = getCurrentLine();
    StringBuffer compLines  = getCompletedLines();

    // A whitespace-only line, such as a bare indent, is discarded instead of flushed, so no empty
    // indented lines are produced.
    if(lineHasData(currLine))
    {
      flushCurrentLine();
    }
    else
    {
      currLine.setLength(0);
    }

    // A newline goes in only when text exists, so the SQL never starts with a blank line. Text
    // added earlier by addDirectlyToCurrentLine counts as existing.
    if (compLines.length() > 0)
    {
      compLines.append("\n");
    }

    // Negative indents give a negative count, so no spaces are added.
    for (int i = 0; i < totalIndentSize; ++i)
      currLine.append(" ");

    return currLine;
  }


  protected boolean lineHasData(StringBuffer line)
  {
    return line.toString().trim().length() > 0;
  }


  /**
   * Return a list of StringBuffer 'words' discerned within the
   * StringBuffer container passed as the first parameter.  The 'words'
   * are split on whitespace (or on line breaks only if <i>whitespace</i>
   * is false) but anything within single-quotes (i.e. '  ')
   * will be placed into a single 'word' regardless of included
   * split characters until the closing single-quote is later encountered.
   */
  protected StringBuffer[] splitLine(StringBuffer splitSb, boolean whitespace)
  {
    List result = new ArrayList();
    StringBuffer sb = new StringBuffer();
    boolean inQuote = false;

    for (int i = 0; i < splitSb.length(); ++i)
    {
      char currChar = splitSb.charAt(i);
      // Each single quote toggles quoting. For the SQL escape '' the state flips twice and ends
      // unchanged. An unclosed quote keeps the rest of the input as one word.
      if (currChar == '\'')
      {
        sb.append(currChar);
        inQuote = !inQuote;
      }
      else
      if (!inQuote && isSplitCharacter(currChar, whitespace))
      {
        // Runs of split characters give no empty words.
        if (sb.length() > 0)
        {
          result.add(sb);
          sb = new StringBuffer();
        }
      }
      else
        sb.append(currChar);
    }

    if (sb.length() > 0)
      result.add(sb);

    return (StringBuffer[])result.toArray(new StringBuffer[0]);
  }


  protected boolean isSplitCharacter(char split, boolean whitespace)
  {
    if(whitespace)
    {
      return Character.isWhitespace(split);
    }
    else
    {
      return split == '\n' ||
             split == '\f' ||
             split == '\r'
             ;
    }
  }

  /**
  * Returns the input String <i>name</i> surrounded by double quotes.<br>
  * Note that if <i>name</i> is an empty string or is the string "*" then <i>name</i> will <b>not</b> be surrounded.
  *
  * @param  name
  * @return String containing surrounded <i>name</i>.
  */
  public static String toSqlName(String name)
  {
    // A null name throws NullPointerException. Embedded double quotes are not escaped.
    if(name.equals("")||(name.equals("*")))
    {
        return name;
    }
    else
    {
      return new StringBuffer().append("\"").append(name).append("\"").toString();
    }
  }

  /**
  * Returns the input StringBuffer <i>name</i> modified by adding double quotes.<br>
  * Note that if <i>name</i> is an empty string or is the string "*" then <i>name</i> will <b>not</b> be modified.
  *
  * @param  name
  * @return StringBuffer containing surrounded <i>name</i>.
  */
  public static StringBuffer asSqlName(String name)
  {
      return asSqlName(new StringBuffer(name));
  }

/**
  * Returns the input StringBuffer <i>name</i> modified by adding double quotes.<br>
  * Note that if <i>name</i> is an empty string or is the string "*" then <i>name</i> will <b>not</b> be modified.
  *
  * @param  name
  * @return StringBuffer containing surrounded <i>name</i>.
  */
  public static StringBuffer asSqlName(StringBuffer name)
  {
    // Changes the caller's buffer in place and returns that same buffer.
    if(name.length() == 0 || "*".contentEquals(name))
    {
      return name;
    }

    return name.insert(0, "\"").append("\"");
  }


  /**
  * Returns the two input Strings <i>first</i> and <i>second</i> as a
  * combined StringBuffer separated by the String <i>sep</i>.
  * Note that if <i>first</i> is an empty string, then only <i>second</i>
  * is returned.  Conversely, if <i>second</i> is an empty string, then
  * only <i>first</i> is returned.
  *
  * @param  first
  * @param  sep
  * @param  second
  * @return StringBuffer holding the combined strings.
  */
  public static StringBuffer combineWithSeparator(String first, String sep, String second)
  {
    boolean firstEmpty = first.equals("");
    boolean secondEmpty = second.equals("");

    // Check if both input are empty
    if(firstEmpty && secondEmpty)
    {
      return new StringBuffer();
    }

    // Check if first is empty and if so return second
    if(firstEmpty)
    {
      return new StringBuffer(second);
    }

    // Check if second is empty and if so return first
    if(secondEmpty)
    {
      return new StringBuffer(first);
    }

    // If neither are empty then add the separator
    return new StringBuffer(first).append(sep).append(second);
  }


  /**
  * Returns the two input StringBuffers <i>first</i> and <i>second</i> as a
  * combined StringBuffer separated by the String <i>sep</i>.
  * Note that if <i>first</i> is an empty string, then only <i>second</i>
  * is returned.  Conversely, if <i>second</i> is an empty string, then
  * only <i>first</i> is returned.
  *
  * @param  first
  * @param  sep
  * @param  second
  * @return StringBuffer holding the combined strings.
  */
  public static StringBuffer combineWithSeparator(StringBuffer first, String sep, StringBuffer second)
  {
    // Returns one of the arguments, after changing first when both are non-empty. Callers share
    // these buffers and do not get copies.
    boolean firstEmpty = first.length() == 0;
    boolean secondEmpty = second.length() == 0;

    // Check if both input are empty
    if(firstEmpty && secondEmpty)
    {
      return first;
    }

    // Check if first is empty and if so return second
    if(firstEmpty)
    {
      return second;
    }

    // Check if second is empty and if so return first
    if(secondEmpty)
    {
      return first;
    }

    // If neither are empty then add the separator
    return first.append(sep).append(second);
  }


  /**
  * Returns the input String <i>add</i> concatinated as a
  * list to the String <i>list</i> separated by the String <i>sep</i>
  * Note that the combined string is returned as a StringBuffer.
  * <p>
  * Note that if <i>list</i> is an empty string, then only <i>add</i>
  * is returned.
  *
  * @param  list
  * @param  sep
  * @param  add
  * @return StringBuffer holding the extended list.
  */
  public static StringBuffer addToList(String list, String sep, String add)
  {
    // Check if first is empty and if so return second
    if(list.equals(""))
    {
      return new StringBuffer(add);
    }

    return new StringBuffer(list).append(sep).append(add);
  }


  /**
  * Returns the input String <i>add</i> concatinated as a
  * list to the StringBuffer <i>list</i> separated by the String <i>sep</i>
  * Note that the combined string is returned as a StringBuffer.
  * <p>
  * Note that if <i>list</i> is an empty string, then only <i>add</i>
  * is returned.
  *
  * @param  list
  * @param  sep
  * @param  add
  * @return StringBuffer holding the extended list.
  */
  public static StringBuffer addToList(StringBuffer list, String sep, String add)
  {
    // Check if first is empty and if so return second
    if(list.length() == 0)
    {
      return list.append(add);
    }

    return list.append(sep).append(add);
  }


  /**
  * Returns the input StringBuffer <i>add</i> concatinated as a
  * list to the StringBuffer <i>list</i> separated by the String <i>sep</i>
  * Note that the combined string is returned as a StringBuffer.
  * <p>
  * Note that if <i>list</i> is an empty string, then only <i>add</i>
  * is returned.
  *
  * @param  list
  * @param  sep
  * @param  add
  * @return StringBuffer holding the extended list.
  */
  public static StringBuffer addToList(StringBuffer list, String sep, StringBuffer add)
  {
    // Check if first is empty and if so return second
    if(list.length() == 0)
    {
      return list.append(add);
    }

    return list.append(sep).append(add);
  }




  public int getIndentSize()
  {
    return _indentSize;
  }


  public void setIndentSize(int indentSize)
  {
    // A negative indent size is clamped to 0. The max line length is not clamped, so a value of 0
    // or less sends every non-empty addLine into word splitting.
    if (indentSize < 0)
      indentSize = 0;

    _indentSize = indentSize;
  }


  public int getMaxLineLen()
  {
    return _maxLineLen;
  }


  public void setMaxLineLen(int maxLineLen)
  {
    _maxLineLen = maxLineLen;
  }


  protected StringBuffer getCurrentLine()
  {
    if (_currentLine == null)
      _currentLine = new StringBuffer();
    return _currentLine;
  }


  protected void setCurrentLine(StringBuffer currentLine)
  {
    _currentLine = currentLine;
  }


  protected StringBuffer getCompletedLines()
  {
    if (_completedLines == null)
      _completedLines = new StringBuffer();
    return _completedLines;
  }


  protected void setCompletedLines(StringBuffer completedLines)
  {
    _completedLines = completedLines;
  }

}
