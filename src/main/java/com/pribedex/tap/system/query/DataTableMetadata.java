package com.pribedex.tap.system.query;

import com.pribedex.tap.system.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * returns information about the columns in a 2-dimensional DataTable, including
 * the name and type of each attribute and metric in the data table.
 *
 */
public class DataTableMetadata implements Serializable {

    // List of columns described by this meta data object
    protected DataColumn[] dataColumns = new DataColumn[0];
    /**
     * Stays at -1 in the code shown; nothing here sets it.
     */
    int rows = -1;

    /** Default constructor **/
    DataTableMetadata() {
    }

    /**
     * Returns a DataColumn object representing the column at the specified index.
     * @param i index of the DataColumn
     * @return DataColumn for specified index
     */
    public DataColumn getDataColumn(int i) {
        // Throws IndexOutOfBoundsException with a message for bad indexes instead of the bare
        // array exception.
        checkColumnIndex(i);
        return dataColumns[i];
    }

    /**
     * Returns a DataColumn object representing the column with the specified name.
     * If a column with the name does not exist, null is returned. A null name
     * raises a QueryException.
     * @param colName Name of the DataColumn
     * @return DataColumn for specified name
     */
    public DataColumn getDataColumn(String colName)
            throws QueryException {
        if (colName == null) {
            throw new QueryException("Cannot retrieve DataColumn for null column name");
        }
        // Returns the first column whose name matches, ignoring case, so a later duplicate name is
        // never reached.
        for (int i = 0; i < dataColumns.length; i++) {
            DataColumn col = dataColumns[i];
            // A column whose name was never set makes this line throw NullPointerException.
            if (col.getColumnName().equalsIgnoreCase(colName)) {
                return col;
            }
        }
        return null;
    }

    /**
     * Returns list of DataColumns contained in the table. This list should
     * be in the order that they are returned from the base table.
     * @return Array of data columns for the table
     */
    public DataColumn[] getDataColumns() {
        // Returns the internal array itself, so changes a caller makes to it alter this metadata.
        return dataColumns;
    }

    /**
     * Add a data column to the meta data. This method is called internally
     * by Server code to build meta data object.
     **/
    int addDataColumn(DataColumn col) {
        // Assure that an attribute column with an undefined
        // axis type is set to ROW_AXIS
        if (col.getValueType() == DataColumn.ATTRIBUTE &&
            col.getAxisType() == DataColumn.UNDEFINED) {
            // The UNDEFINED test compares against the value-type constant 0; none of the axis
            // constants is 0, so this applies only when the axis was explicitly set to 0.
            col.setAxisType(DataColumn.ROW_AXIS);
        }
        int size = dataColumns.length;
        // Each add copies the whole array, so building n columns costs O(n²) copying. Any array
        // already handed out by getDataColumns is left unchanged.
        DataColumn[] tmpArray = new DataColumn[size + 1];
        System.arraycopy(dataColumns, 0, tmpArray, 0, size);
        tmpArray[size] = col;
        dataColumns = tmpArray;
        // Returns the new column count, which is also the 1-based position of the added column.
        return (dataColumns.length);
    }

    /**
     * Returns number of columns for the table
     * @return Number of columns
     */
    public int getNumCols() {
        return dataColumns.length;
    }

    /**
     * Returns the column name at the specified index in the table
     * @param col Index of column name
     * @return Name of column
     */
    public String getColName(int col) {
        checkColumnIndex(col);
        return dataColumns[col].getColumnName();
    }

    /**
     * Returns list of all column names for the table
     * @return Array of column names
     */
    public String[] getColNames() {
        int numcols = dataColumns.length;
        String[] theNames = new String[numcols];
        for (int i = 0; i < numcols; i++) {
            theNames[i] = dataColumns[i].getColumnName();
        }
        return theNames;
    }

    /**
     * Returns list of all Attribute columns in the table used for row axis
     * @return Array of columns
     */
    public DataColumn[] getRowAxisAttrCols() {
        return getAxisAttrCols(DataColumn.ROW_AXIS);
    }

    /**
     * Returns list of all Attribute columns in the table used for column axis
     * @return Array of columns
     */
    public DataColumn[] getColumnAxisAttrCols() {
        return getAxisAttrCols(DataColumn.COLUMN_AXIS);
    }

    /**
     * Returns list of all Attribute columns in the table used for page axis
     * @return Array of columns
     */
    public DataColumn[] getPageAxisAttrCols() {
        return getAxisAttrCols(DataColumn.PAGE_AXIS);
    }

    /** Class specific helper for returning array of axis attr columns **/
    private DataColumn[] getAxisAttrCols(int axisType) {
        int numcols = dataColumns.length;
        ArrayList dataCols = new ArrayList();
        for (int i = 0; i < numcols; i++) {
            DataColumn theCol = dataColumns[i];
            // Columns must be ATTRIBUTE type; axisType is ignored for metric columns.
            if (theCol.isAttributeColumn() &&
                theCol.getAxisType() == axisType) {
                dataCols.add(theCol);
            }
        }
        return DataColumn.getArrayFromArrayList(dataCols);
    }

    /**
     * Returns list of all Attribute columns in the table
     * @return Array of columns
     */
    public DataColumn[] getAttrCols() {
        return getColsOfType(DataColumn.ATTRIBUTE);
    }

    /**
     * Returns list of all Metric columns in the table
     * @return Array of columns
     */
    public DataColumn[] getMetricCols() {
        return getColsOfType(DataColumn.METRIC);
    }

    /** Class specific helper for returning array of metric columns OR attribute columns **/
    private DataColumn[] getColsOfType(int columnType) {
        int numcols = dataColumns.length;
        ArrayList dataCols = new ArrayList();
        for (int i = 0; i < numcols; i++) {
            DataColumn theCol = dataColumns[i];
            if (theCol.getValueType() == columnType) {
                dataCols.add(theCol);
            }
        }
        return DataColumn.getArrayFromArrayList(dataCols);
    }

    /**
     * Returns list of names for Attribute columns in the table
     * @return Array of names
     */
    public String[] getAttrColNames() {
        return getColNamesOfType(DataColumn.ATTRIBUTE);
    }

    /**
     * Returns list of names for Metric columns in the table
     * @return Array of names
     */
    public String[] getMetricColNames() {
        return getColNamesOfType(DataColumn.METRIC);
    }

    /** Class specific helper for returning array of metric names OR attribute column names **/
    private String[] getColNamesOfType(int columnType) {
        int numcols = dataColumns.length;
        ArrayList colNames = new ArrayList();
        for (int i = 0; i < numcols; i++) {
            DataColumn theCol = dataColumns[i];
            if (theCol.getValueType() == columnType) {
                colNames.add(theCol.getColumnName());
            }
        }
        return StringUtils.getArrayFromArrayList(colNames);
    }

    /**
     * Returns list of all "show" metric columns in table order.
     * @return Array of columns
     */
    public DataColumn[] getShowMetricCols() {
        return getMetricCols(false);
    }

    /**
     * Returns list of all "hidden" metric columns.
     * @return Array of columns
     */
    public DataColumn[] getHideMetricCols() {
        return getMetricCols(true);
    }

    /** Class specific helper for returning array of metric columns **/
    private DataColumn[] getMetricCols(boolean isHideValue) {
        int numcols = dataColumns.length;
        ArrayList dataCols = new ArrayList();
        for (int i = 0; i < numcols; i++) {
            DataColumn theCol = dataColumns[i];
            if (theCol.isMetricColumn() &&
                theCol.isHide() == isHideValue) {
                dataCols.add(theCol);
            }
        }
        return DataColumn.getArrayFromArrayList(dataCols);
    }

    /**
     * Returns list of all show columns (metrics AND the attributes not on the page axis) in
     * table order.
     * @return Array of columns
     */
    public DataColumn[] getShowCols() {
        return getColumnsOfHideType(false);
    }

    /**
     * Returns list of hidden columns (metrics + attributes on the page axis) in table order.
     * @return Array of columns
     */
    public DataColumn[] getHideCols() {
        return getColumnsOfHideType(true);
    }

    /** Class specific helper for returning array of show or hidden columns (row|column|pae axis + metrics) */
    private DataColumn[] getColumnsOfHideType(boolean isHideType) {
        int numcols = dataColumns.length;
        ArrayList dataCols = new ArrayList();
        for (int i = 0; i < numcols; i++) {
            DataColumn col = dataColumns[i];
            if (isColumnOfHideType(col, isHideType)) {
                dataCols.add(dataColumns[i]);
            }
        }
        return DataColumn.getArrayFromArrayList(dataCols);
    }

    /**
     * Returns list of all Attribute column names in the table used for row axis
     * @return Array of column names
     */
    public String[] getRowAxisAttrColNames() {
        return getAxisAttrColNames(DataColumn.ROW_AXIS);
    }

    /**
     * Returns list of all Attribute column names in the table used for column axis
     * @return Array of column names
     */
    public String[] getColumnAxisAttrColNames() {
        return getAxisAttrColNames(DataColumn.COLUMN_AXIS);
    }

    /**
     * Returns list of all Attribute column names in the table used for page axis
     * @return Array of column names
     */
    public String[] getPageAxisAttrColNames() {
        return getAxisAttrColNames(DataColumn.PAGE_AXIS);
    }

    /** Class specific helper for returning array of axis attr column NAMES **/
    private String[] getAxisAttrColNames(int axisType) {
        int numcols = dataColumns.length;
        ArrayList colNames = new ArrayList();
        for (int i = 0; i < numcols; i++) {
            DataColumn theCol = dataColumns[i];
            if (theCol.isAttributeColumn() &&
                theCol.getAxisType() == axisType) {
                colNames.add(theCol.getColumnName());
            }
        }
        return StringUtils.getArrayFromArrayList(colNames);
    }

    /**
     * Returns list of all "show" metric column names.
     * @return Array of column names
     */
    public String[] getShowMetricColNames() {
        return getMetricColNames(false);
    }

    /**
     * Returns list of all "hidden" metric column names.
     * @return Array of column names
     */
    public String[] getHideMetricColNames() {
        return getMetricColNames(true);
    }

    /** Class specific helper for returning array names for metric column names **/
    private String[] getMetricColNames(boolean isHideValue) {
        int numcols = dataColumns.length;
        ArrayList colNames = new ArrayList();
        for (int i = 0; i < numcols; i++) {
            DataColumn theCol = dataColumns[i];
            if (theCol.isMetricColumn() &&
                theCol.isHide() == isHideValue) {
                colNames.add(theCol.getColumnName());
            }
        }
        return StringUtils.getArrayFromArrayList(colNames);
    }

    /**
     * Returns list of all show column names (shown metrics plus any attribute columns on the row|column axis)
     * @return Array of column names
     */
    public String[] getShowColNames() {
        return getColNamesOfHideType(false);
    }

    /**
     * Returns list of all hidden column names (hidden metrics plus any attribute columns on the page axis)
     * @return Array of column names
     */
    public String[] getHideColNames() {
        return getColNamesOfHideType(true);
    }

    /** Class specific helper for returning array of show or hidden column NAMES **/
    private String[] getColNamesOfHideType(boolean isHideType) {
        int numcols = dataColumns.length;
        ArrayList colNames = new ArrayList();
        for (int i = 0; i < numcols; i++) {
            DataColumn col = dataColumns[i];
            if (isColumnOfHideType(col, isHideType)) {
                colNames.add(col.getColumnName());
            }
        }
        return StringUtils.getArrayFromArrayList(colNames);
    }

    /** Class specific helper for returning whether or not the column is of
     *  the requested type for which isHideValue has been requested.  This
     *  method should account for DataColumn.PAGE_AXIS differently for Metric
     *  and Attributes:
     * <P><UL>
     * <LI>For metrics, the hide setting is used
     * <LI>For Attributes on the page axis, the page axis setting is used.  The
     * column's hide setting is not considered.
     * </UL></P>
     */
    private boolean isColumnOfHideType(DataColumn col, boolean isHideValue) {
        // Metric columns are sorted by their hide flag, while attribute columns are sorted only by
        // whether they sit on PAGE_AXIS. Columns of UNDEFINED type match neither test, so they
        // appear in neither the shown nor the hidden list.
        return ((col.isMetricColumn() && col.isHide() == isHideValue) ||
                (col.isAttributeColumn() &&
                 (col.getAxisType() == DataColumn.PAGE_AXIS) == isHideValue));
    }

    /* helper to make sure caller is within bounds of defined columns */
    private boolean checkColumnIndex(int i) throws IndexOutOfBoundsException {
        // Rejects negative indexes as well as those at or past the column count; every index fails
        // when the table has no columns.
        if (i < 0 || dataColumns.length <= i) {
            throw new IndexOutOfBoundsException(new StringBuffer("Index ")
                                                .append(i)
                                                .append(" out of bounds in ")
                                                .append("DataTableMetadata.")
                                                .toString());
        }
        return true;
    }

}
