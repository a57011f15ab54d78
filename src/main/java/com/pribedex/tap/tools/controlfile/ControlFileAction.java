package com.pribedex.tap.tools.controlfile;

import java.util.Iterator;
import java.util.List;

/**
 * A join path action read from one line of a control file: the action code, the schema, table and
 * column list of the left and right side, and the multiplicity of each side ('0', '1', '+' or '*').
 */
public class ControlFileAction {
    private int lineNumber;

    private String action; // Action code on this join, e.g. 'A' for add or 'D' for delete
    private String leftSchemaName; // Database name on the left side of this join
    private String leftTableName; // Table Name on the left side of this join
    private List leftColumnList; // Column List on the left side of this join
    private String leftMultiple; // Multiple from left to right: allowed values are '0', '1', '+', '*'
    private String rightMultiple; // Multiple from right to left: allowed values are '0', '1', '+', '*'
    private String rightSchemaName; // Database name on the right side of this join
    private String rightTableName; // Table Name on the right side of this join
    private List rightColumnList; // Column List on the right side of this join

    public ControlFileAction(int lineNumber, String action, String leftSchemaName, String leftTableName,
                             List leftColumnList, String leftMultiple, String rightMultiple, String rightSchemaName,
                             String rightTableName, List rightColumnList) {
        this.lineNumber = lineNumber;
        this.action = action;
        this.leftSchemaName = leftSchemaName;
        this.leftTableName = leftTableName;
        this.leftColumnList = leftColumnList;
        this.leftMultiple = leftMultiple;
        this.rightMultiple = rightMultiple;
        this.rightSchemaName = rightSchemaName;
        this.rightTableName = rightTableName;
        this.rightColumnList = rightColumnList;
    }

    /**
     * Renders the action in control file syntax, for example A db.T1(c1, c2) [1:*] db.T2(c1, c2).
     * Each column list must hold at least one entry, or the first next() throws
     * NoSuchElementException.
     */
    public String toString() {
        StringBuffer retVal = new StringBuffer(action + " ");

        retVal.append(leftSchemaName + "." + leftTableName + "(");
        Iterator it = leftColumnList.iterator();
        // The first column has no leading separator; the loop below prefixes every later column
        // with a comma.
        retVal.append((String) it.next());
        while (it.hasNext()) {
            retVal.append(", " + (String) it.next());
        }
        // Left and right multiplicity are printed together between the two tables, left first.
        retVal.append(") [" + leftMultiple + ":" + rightMultiple + "] ");

        retVal.append(rightSchemaName + "." + rightTableName + "(");
        it = rightColumnList.iterator();
        retVal.append((String) it.next());
        while (it.hasNext()) {
            retVal.append(", " + (String) it.next());
        }
        retVal.append(")");
        return retVal.toString();
    }

    public int getLineNumber() {
        return lineNumber;
    }

    public String getAction() {
        return action;
    }

    public String getLeftSchemaName() {
        return leftSchemaName;
    }

    public String getLeftTableName() {
        return leftTableName;
    }

    public List getLeftColumnList() {
        return leftColumnList;
    }

    public String getLeftMultiple() {
        return leftMultiple;
    }

    public String getRightMultiple() {
        return rightMultiple;
    }

    public String getRightSchemaName() {
        return rightSchemaName;
    }

    public String getRightTableName() {
        return rightTableName;
    }

    public List getRightColumnList() {
        return rightColumnList;
    }
}
