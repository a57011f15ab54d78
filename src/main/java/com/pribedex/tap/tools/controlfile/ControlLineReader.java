/*
 * Parses one control-file line with a hand-written scanner: a single cursor, readerPos, moves left
 * to right through the line as helper methods skip whitespace, read name tokens, read single
 * characters or consume expected punctuation. parseControlLine drives these helpers in fixed
 * grammar order: action, left schema.table(columns), [left:right] multiplicity, right
 * schema.table(columns), then end of line. At the first mismatch it throws a ParseException
 * carrying the cursor offset. Because readerPos is never reset, each instance parses its line
 * once.
 */
package com.pribedex.tap.tools.controlfile;

import java.text.MessageFormat;
import java.text.ParseException;
import java.util.LinkedList;
import java.util.List;

/**
 * Parses one line of a control file into a ControlFileAction.
 * Lines with action 'A', 'D' or 'W' describe a join path, for example
 * A mydb.Customers(CustID) [1:1] controllib.Orders(CustID)
 * Lines with action 'N' or 'R' and empty lines yield no action.
 */
public class ControlLineReader {

    /**
     * Index of the next unread character; only the helper methods advance it, and their length
     * checks keep it from passing line.length().
     */
    private int readerPos = 0;
    String line = null;
    int lineNumber;

    /**
     * A null text stays null, which makes parseControlLine return null; lineNumber feeds the error
     * messages and the built action.
     */
    public ControlLineReader(String text, int lineNumber) {
        if (text == null) {
            this.line = null;
        } else {
            this.line = text;
        }
        this.lineNumber = lineNumber;
    }

    /**
     * Always throws. With args the message is a MessageFormat pattern, where ''{0}'' prints the
     * argument between literal single quotes, e.g. '.'; the offset becomes getErrorOffset, which
     * ControlFileParser turns into a caret line.
     */
    private void raiseException(String msg, int offset, Object[] args) throws
            ParseException {
        if (args == null) {
            throw new
                    ParseException(msg, offset);
        } else {
            MessageFormat mf =
                    new MessageFormat(msg);
            throw new
                    ParseException(mf.format(args), offset);
        }

    }

    /**
     * Returns null for a null or empty line and for N or R actions; otherwise it returns an action
     * only when the whole line matches the grammar, throwing on the first deviation.
     */
    public ControlFileAction parseControlLine() throws ParseException {
        if (line == null) {
            return null;
        }
        if (line.length() == 0) {
            return null;
        }

        // Leading whitespace is allowed before the action code.
        eatWhitespace();
        // A line made only of whitespace yields a null token here, which is reported as a
        // missing action.
        String actionOnLine = readNameToken();
        if (actionOnLine == null) {
            raiseException("An action expected on line {0}, offset {1}:\n{2}",
                    readerPos,
                    new Object[]{new Integer(lineNumber),
                    new Integer(readerPos),
                    line});
        }
        // raiseException always throws, so actionOnLine is non-null here. The code must be a whole
        // token: Add is read as one token and rejected as unknown.
        if (actionOnLine.equals("A") || actionOnLine.equals("D") || actionOnLine.equals("W")
                || actionOnLine.equals("N") || actionOnLine.equals("R")) {

        } else {
            raiseException(
                    "Unknown action {0} on line {1}. Valid actions are 'A' for adding a join-path, " +
                    "'D' for deleting a join-path, 'N' for ignoring a line. Line content is:\n{2}",
                    line.indexOf(actionOnLine), // error offset
                    new Object[]{actionOnLine, new Integer(lineNumber), line});
        }

        // N and R lines stop after the action token, so whatever follows on such a line is never
        // checked.
        if (actionOnLine.equals("N") || actionOnLine.equals("R")) { // Do nothing

        } else {
            // read schema name of left table
            eatWhitespace();
            // A quoted name such as "Cust" comes back as Cust; a space still ends the token, so
            // quotes cannot carry spaces inside a name.
            String leftSchemaName = readNameToken();
            if (leftSchemaName == null) {
                raiseException("A schema name expected on line {0}, offset {1}:\n{2} ",
                        readerPos,
                        new Object[]{new Integer(lineNumber),
                        new Integer(readerPos),
                        line});
            }
            eatWhitespace();
            // Whitespace is allowed on both sides of the dot, so mydb . Customers parses like
            // mydb.Customers.
            if (!eatChar('.')) {
                raiseException("A ''{0}'' character expected on line {1}, offset {2}:\n{3}",
                        readerPos,
                        new Object[]{
                        new Character('.'),
                        new Integer(lineNumber),
                        new Integer(readerPos),
                        line});
            }
            // read table name of left table
            eatWhitespace();
            String leftTableName = readNameToken();
            if (leftTableName == null) {
                raiseException("A table name expected on line {0}, offset {1}:\n{2}",
                        readerPos,
                        new Object[]{new Integer(lineNumber),
                        new Integer(readerPos),
                        line});
            }
            eatWhitespace();
            if (!eatChar('(')) {
                raiseException("A ''{0}'' character expected on line {1}, offset {2}:\n{3}",
                        readerPos,
                        new Object[]{new Character('('),
                        new Integer(lineNumber),
                        new Integer(readerPos),
                        line});
            }
            eatWhitespace();
            // process whole column list in parentheses
            List leftColumnList = new LinkedList();
            // read very first column
            String firstColumnName = readNameToken();
            // At least one column is required: () fails here with the column-name error.
            if (firstColumnName == null) {
                raiseException("A column name expected on line {0}, offset {1}:\n{2}",
                        readerPos,
                        new Object[]{new Integer(lineNumber),
                        new Integer(readerPos),
                        line});
            }
            leftColumnList.add(firstColumnName);
            eatWhitespace();

            // read all other columns
            while (eatChar(',') == true) {
                // Each comma must be followed by a name, so a trailing comma as in (a,) or an
                // empty slot as in (a,,b) raises the column-name error.
                eatWhitespace();
                String columnName = readNameToken();
                // read another column from column list
                if (columnName == null) {
                    raiseException("A column name expected on line {0}, offset {1}:\n{2}",
                            readerPos,
                            new Object[]{new Integer(lineNumber),
                            new Integer(readerPos),
                            line});
                }
                leftColumnList.add(columnName);
                eatWhitespace();
            }
            eatWhitespace();
            // The list ends at the first character that is neither a comma nor whitespace;
            // anything but ')' there, as in (a b), is an error at that character.
            if (!eatChar(')')) {
                raiseException("A ''{0}'' character expected on line {1}, offset {2}:\n{3}",
                        readerPos,
                        new Object[]{new Character(')'),
                        new Integer(lineNumber),
                        new Integer(readerPos),
                        line});
            }

            // read join multiplicity
            eatWhitespace();
            // The multiplicity block follows the column list with optional whitespace, e.g. [1:*].
            if (!eatChar('[')) {
                raiseException("A ''{0}'' character expected on line {1}, offset {2}:\n{3}",
                        readerPos,
                        new Object[]{new Character('['),
                        new Integer(lineNumber),
                        new Integer(readerPos),
                        line});
            }
            eatWhitespace();
            // readChar takes exactly one raw character, so [10:1] fails at the ':' check because
            // '0' follows the '1'.
            String leftMultiple = readChar();
            // Null only when nothing but whitespace follows '['.
            if (leftMultiple == null) {
                raiseException(
                        "A multiplicity character ('0' or '1' or '+' or '*') expected " +
                        "on line {0}, offset {1}:\n{2}", readerPos,
                        new Object[]{new Integer(lineNumber),
                        new Integer(readerPos),
                        line});
            }
            // readChar has already consumed the bad character, so readerPos - 1 points back at it,
            // e.g. at x in [x:1].
            if (!(leftMultiple.equals("0") || leftMultiple.equals("1") || leftMultiple.equals("+") ||
                    leftMultiple.equals("*"))) {
                raiseException(
                        "A multiplicity character ('0' or '1' or '+' or '*') expected " +
                        "on line {0}, offset {1}:\n{2}", readerPos - 1,
                        new Object[]{new Integer(lineNumber),
                        new Integer(readerPos - 1),
                        line});
            }
            eatWhitespace();
            if (!eatChar(':')) {
                raiseException("A ''{0}'' character expected on line {1}, offset {2}:\n{3}",
                        readerPos,
                        new Object[]{new Character(':'),
                        new Integer(lineNumber),
                        new Integer(readerPos),
                        line});
            }
            eatWhitespace();
            // The right multiplicity follows the same one-character rule and offsets as the left
            // one.
            String rightMultiple = readChar();
            if (rightMultiple == null) {
                raiseException(
                        "A multiplicity character ('0' or '1' or '+' or '*') expected " +
                        "on line {0}, offset {1}:\n{2}", readerPos,
                        new Object[]{new Integer(lineNumber),
                        new Integer(readerPos),
                        line});
            }
            if (!(rightMultiple.equals("0") || rightMultiple.equals("1") || rightMultiple.equals("+") ||
                    rightMultiple.equals("*"))) {
                raiseException(
                        "A multiplicity character ('0' or '1' or '+' or '*') expected " +
                        "on line {0}, offset {1}:\n{2}", readerPos - 1,
                        new Object[]{new Integer(lineNumber),
                        new Integer(readerPos - 1),
                        line});
            }
            eatWhitespace();
            if (!eatChar(']')) {
                raiseException("A ''{0}'' character expected on line {1}, offset {2}:\n{3}",
                        readerPos,
                        new Object[]{new Character(']'),
                        new Integer(lineNumber),
                        new Integer(readerPos),
                        line});
            }

            // read schema name of right table
            eatWhitespace();
            // The right side repeats the left side's grammar with the same checks and messages.
            String rightSchemaName = readNameToken();
            if (rightSchemaName == null) {
                raiseException("A schema name expected on line {0}, offset {1}:\n{2} ",
                        readerPos,
                        new Object[]{new Integer(lineNumber),
                        new Integer(readerPos),
                        line});
            }
            eatWhitespace();
            if (!eatChar('.')) {
                raiseException("A ''{0}'' character expected on line {1}, offset {2}:\n{3}",
                        readerPos,
                        new Object[]{
                        new Character('.'),
                        new Integer(lineNumber),
                        new Integer(readerPos),
                        line});
            }
            // read table name of right table
            eatWhitespace();
            String rightTableName = readNameToken();
            if (rightTableName == null) {
                raiseException("A table name expected on line {0}, offset {1}:\n{2}",
                        readerPos,
                        new Object[]{new Integer(lineNumber),
                        new Integer(readerPos),
                        line});
            }
            eatWhitespace();
            if (!eatChar('(')) {
                raiseException("A ''{0}'' character expected on line {1}, offset {2}:\n{3}",
                        readerPos,
                        new Object[]{new Character('('),
                        new Integer(lineNumber),
                        new Integer(readerPos),
                        line});
            }
            eatWhitespace();
            // process whole column list in parentheses
            List rightColumnList = new LinkedList();
            // read very first column
            firstColumnName = readNameToken();
            if (firstColumnName == null) {
                raiseException("A column name expected on line {0}, offset {1}:\n{2}",
                        readerPos,
                        new Object[]{new Integer(lineNumber),
                        new Integer(readerPos),
                        line});
            }
            rightColumnList.add(firstColumnName);
            eatWhitespace();

            // read all other columns
            while (eatChar(',') == true) {
                eatWhitespace();
                String columnName = readNameToken();
                // read another column from column list
                if (columnName == null) {
                    raiseException("A column name expected on line {0}, offset {1}:\n{2}",
                            readerPos,
                            new Object[]{new Integer(lineNumber),
                            new Integer(readerPos),
                            line});
                }
                rightColumnList.add(columnName);
                eatWhitespace();
            }
            eatWhitespace();
            if (!eatChar(')')) {
                raiseException("A ''{0}'' character expected on line {1}, offset {2}:\n{3}",
                        readerPos,
                        new Object[]{new Character(')'),
                        new Integer(lineNumber),
                        new Integer(readerPos),
                        line});
            }
            eatWhitespace();
            // After the closing parenthesis only whitespace may remain; any other character, such
            // as a trailing remark, raises the end-of-line error.
            if (readChar() != null) {
                raiseException("End of line expected on line {0}, offset {1}:\n{2}",
                        readerPos,
                        new Object[]{new Integer(lineNumber),
                        new Integer(readerPos),
                        line});
            }

            // check if the number of columns on both sides match
            if (leftColumnList.size() != rightColumnList.size()) {
                // Counts are compared only after the whole line parsed, with offset 0 since no
                // single position is at fault; e.g. (a,b) against (c) reports 2 and 1 columns.
                raiseException("Column number mismatch on line {0}, the first column " +
                        "list has {1} columns, whereas the second column list has {2} columns:\n{3}",
                        0,
                        new Object[]{
                        new Integer(lineNumber),
                        new Integer(leftColumnList.size()),
                        new Integer(rightColumnList.size()),
                        line});
            }

            // everything is OK so far, build a control file action and return it
            return new ControlFileAction(lineNumber,
                    actionOnLine,
                    leftSchemaName,
                    leftTableName,
                    leftColumnList,
                    leftMultiple,
                    rightMultiple,
                    rightSchemaName,
                    rightTableName,
                    rightColumnList);

        }
        // Reached only for N and R actions, which carry no join path.
        return null;
    }

    /**
     * Advances the reading position until it hits a non-whitespace character.
     */
    private boolean eatWhitespace() {
        boolean retval = false;

        // The length check ends the loop at end of line; the boolean result is ignored by
        // parseControlLine.
        while (line.length() > readerPos) {
            char charAtReaderPos = line.charAt(readerPos);
            if (Character.isWhitespace(charAtReaderPos)) {
                ++readerPos;
                retval = true;
            } else {
                break;
            }
        }

        return retval;
    }

    /**
     * Reads a name token, optionally enclosed in double quotes, and returns it
     * without the quotes; returns null if no token starts at the reading position.
     */
    private String readNameToken() {

        // startOfToken stays fixed so the loop can tell the first character, which must be a Java
        // identifier start or a double quote, from the rest.
        int startOfToken = readerPos;

        while (line.length() > readerPos) {
            char charAtReaderPos = line.charAt(readerPos);

            if (startOfToken == readerPos) {
                // A leading digit fails here, so 1st yields null and the caller reports a missing
                // name.
                if (Character.isJavaIdentifierStart(charAtReaderPos) || charAtReaderPos == '"'){
                    ++readerPos;
                } else {
                    break;
                }
            } else {
                // Later characters must be Java identifier parts; a double quote is consumed and
                // ends the token, leaving any text after it for the caller.
                if (Character.isJavaIdentifierPart(charAtReaderPos) || charAtReaderPos == '_') {
                    ++readerPos;
                    continue;
                } else if (charAtReaderPos == '"'){
                    ++readerPos;
                    break;
                } else {
                    break;
                }

            }
        }

        // Nothing consumed means no token, and every caller in parseControlLine treats that null
        // as an error.
        if (startOfToken == readerPos) {
            return null;
        } else {
            String str = line.substring(startOfToken, readerPos);
            int len = str.length();
            // Quotes are stripped only when the token both starts and ends with one; an unclosed
            // quote as in "abc stays part of the returned name.
            if (len > 0 && str.charAt(0) == '"' && str.charAt(len - 1) == '"') {
                str = str.substring(1, len - 1);
            }
            return str;
        }
    }

    /**
     * Returns the next character from the line.
     *
     * @return next character
     *         from line
     */
    private String readChar() {
        // Null at end of line, which callers use both to detect a missing multiplicity and to
        // confirm that nothing trails the line.
        if (line.length() <= readerPos) {
            return null;
        } else {
            char charAtReaderPos = line.charAt(readerPos);
            ++readerPos;
            // Returned as a one-character String, which callers compare with equals against 0, 1,
            // + and *.
            return "" + charAtReaderPos;
        }
    }

    /**
     * Advances the reading position by one character,
     * if the char read at the current reading position equals to
     * the 'charToRead' parameter.
     *
     * @param charToRead character we want to read
     *                                   from the line (and then advance the reading position)
     */
    private boolean eatChar(char charToRead) {
        boolean retval = false;

        // No whitespace is skipped here, so callers run eatWhitespace first; at end of line it
        // returns false without moving the cursor.
        if (line.length() <= readerPos) {
            // end of line reached
        } else {
            char charAtReaderPos = line.charAt(readerPos);
            if (charAtReaderPos == charToRead) {
                retval = true;
                ++readerPos;
            }
        }

        return retval;
    }
}
