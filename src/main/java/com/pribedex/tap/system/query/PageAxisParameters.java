package com.pribedex.tap.system.query;

import com.pribedex.tap.system.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.TreeMap;

/**
 * Entitity on which Page Axis parameter values are set prior to calling a 
 * the querySchema method with attribute columns on the Page Axis.
 * Values can be supplied in two possible formats:
 * <UL>
 * <LI>Explicit values
 * <LI>Implicit values
 * </UL>
 * <P>Explicit values indicate that regardless of what the actual results are for the values in
 * each qualified attribute column, a given value is presumed to be correct.  The qualification
 * operator is ignored for explicitly specified values.
 * <P>Implicit values indicate that only given values are ok for the specified qualification
 * operator.  
 */


public class PageAxisParameters  implements Serializable {

    // Map: tree sorted by column name
    protected TreeMap pageAxisParams = new TreeMap();
    // Attribute value collections in ordinal order
    protected ArrayList attrValueCollections = new ArrayList();
    // Column names for attribute value collections
    protected ArrayList attrColNames = new ArrayList();


    /** Sets an explicit page axis column parameter value; same as setValue
        without returning the previous value.
    **/
    public void setPageAxisParamValue(String colName, Object value) {
        // Stores the value under colName in the sorted map; an existing value for the same column
        // is replaced.
        setValue(colName, value);
    }

    /**
     * Return an explicit page axis column parameter value, if it has been set.
     * @param colName the name of the page axis attribute column
     */
    public Object getValue(String colName) {
        // Lookup is case-sensitive and exact, unlike DataTableMetadata.getDataColumn. A null key
        // throws NullPointerException from TreeMap.
        return (pageAxisParams.get(colName));
    }

    /**
     * Set an explicit page axis column parameter value.  The qualification operator is 
     * ignored when processing explicit attribute parameter values.
     * @param colName the name of the page axis attribute column
     * @param value the value for the specified column.
     * @return the previous value, or null if not set.
     */
    public Object setValue(String colName, Object value) {
        // A null colName throws NullPointerException because TreeMap uses natural ordering.
        return (pageAxisParams.put(colName, value));
    }

    /**
     * Returns the column name of the returned attribute value collection for values
     * that have been entered as qualified attribute values.
     * @param nCol index of attribute value collection column names
     * @return Name of column or null
     */
    public String getColName(int nCol) {
        // passed "valuesCollection" as index into lists
        if (nCol >= 0 && nCol < attrColNames.size())
            return (String) attrColNames.get(nCol);
        else
            return null;
    }

    /**
     * Returns the attribute value collection for values
     * that have been entered as qualified attribute values.
     * @param nCol index of attribute column values to return
     * @return List of values or null
     */
    public AttributeValueCollection getAttrValueCollection(int nCol) {
        // passed "valuesCollection" as index into lists
        if (nCol >= 0 && nCol < attrValueCollections.size())
            return ((AttributeValueCollection) attrValueCollections.get(nCol));
        else
            return null;
    }

    /**
     * Returns the number of attribute value collections for qualified values
     */
    public int size() {
        return attrValueCollections.size();
    }

    /**
     * Return the TreeMap for the page parameter values
     */
    public TreeMap getPageAxisMap() {
        // Returns the live map, so changes a caller makes to it change these parameters.
        return pageAxisParams;
    }

    /**
     * Return columns that have been entered with qualified attribute values.
     */
    public String[] getPageAxisColNames() {
        return StringUtils.getArrayFromArrayList(attrColNames);
    }

    /**
     * Add a value collection to be processed for these parameters
     * @param colName name of the column
     * @param coll list of values for the column
     */
    public void addAttrValueCollection(String colName, AttributeValueCollection coll) {
        // The two lists are filled side by side, so index n in one always matches index n in the
        // other. Adding the same column name twice gives two separate entries.
        attrColNames.add(colName);
        attrValueCollections.add(coll);
    }

}
