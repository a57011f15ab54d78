package com.pribedex.tap.system.query;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Metadata describing a column in a DataTableMetadata object. This class
 * contains all of the information about the column, including name, type
 * and possible values when the column is of type Attribute.
 *
 */
public class DataColumn implements Serializable {

    /** Undefined column */
    public static final int UNDEFINED = 0;
    /** Attribute column */
    public static final int ATTRIBUTE = 1;
    /** Metric column */
    public static final int METRIC = 2;

    /* The following are set only for Attribute columns */
    /** Row axis */
    public static final int ROW_AXIS = 1;
    /** Column axis */
    public static final int COLUMN_AXIS = 2;
    /** Page axis */
    public static final int PAGE_AXIS = 3;

    /* True if hidden in presentation layer */
    protected boolean hide = false;
    /* Identifying attribute column name */
    protected String columnName = null;
    /* Display name for attribute column */
    protected String columnDisplayName = null;
    /* Semantic Label */
    protected String semanticLabel = null;
    /* Java type name of attribute column  */
    protected String javaTypeName = null;
    /* JDBC type name of attribute column */
    protected String jdbcTypeName = null;
    /* JDBC type ID value */
    protected int typeEnum = -1;
    /* Unique values in attribute column */
    protected AttributeValueCollection valueList = new AttributeValueCollection();
    /* Column position and precision */
    protected int ordinal = -1, precision = -1;
    /* See enums above */
    protected int valueType = UNDEFINED, axisType = ROW_AXIS;
    /* Ordinal of the parent attribute column */
    protected int parentColumn;

    /** default constructor **/
    public DataColumn() {
    }

    /**
     * Helper method to hide logic for externally requesting whether or not
     * the data column represents an Attribute.
     *
     * @return true is the data column represents an Attribute
     */
    public boolean isAttributeColumn() {
        // Both UNDEFINED and METRIC return false here.
        return (valueType == ATTRIBUTE);
    }

    /**
     * Helper method to hide logic for externally requesting whether or not
     * the data column represents a Metric.  An UNDEFINED type returns false.
     *
     * @return true is the data column represents a Metric
     */
    public boolean isMetricColumn() {
        return valueType == METRIC;
    }

    /**
     * Returns the colun name.
     * @return Column name
     */
    public String getColumnName() {
        return columnName;
    }

    /**
     * Set the column name.
     * @param val column name
     */
    void setColumnName(String val) {
        columnName = val;
    }

    /**
     * Returns the column display name.
     * @return Column display name
     */
    public String getColumnDisplayName() {
        return columnDisplayName;
    }

    /**
     * Set the column display name.
     * @param val column display name
     */
    void setColumnDisplayName(String val) {
        columnDisplayName = val;
    }

    public String getSemanticLabel() {
            return semanticLabel;
    }

    /**
     * Set the column semanticlabel.
     * @param semanticLabel column semantic label
     */
    public void setSemanticLabel(String semanticLabel) {
        this.semanticLabel = semanticLabel;
    }

    /**
     * Returns the Java type name of the column
     * @return Java type name
     */
    public String getJavaTypeName() {
        return javaTypeName;
    }

    /**
     * Set the Java type name of the column.
     * @param val Java type name
     */
    void setJavaTypeName(String val) {
        // The column and its value collection must carry the same Java type name, so both are set
        // together.
        javaTypeName = val;
        // Reset attr value collection java type too.
        valueList.setJavaDataType(val);
    }

    /**
     * Returns the JDBC type name of the column
     * @return JDBC type name
     */
    public String getJdbcTypeName() {
        return jdbcTypeName;
    }

    /**
     * Set the JDBC type name of the column.
     * @param val JDBC type name
     */
    void setJdbcDataType(String val) {
        // Keeps the value collection's JDBC type name in step with the column's.
        jdbcTypeName = val;
        // Reset attr value collection JDBC type too.
        valueList.setJdbcDataType(val);
    }

    /**
     * Returns the JDBC type ID value for the column
     * @return JDBC type ID
     */
    public int getTypeEnum() {
        return typeEnum;
    }

    /**
     * Set the JDBC type ID value of the column.
     * @param val JDBC type value
     */
    void setTypeEnum(int val) {
        typeEnum = val;
    }

    /**
     * Returns the type of value (attribute or metric) represented by the column
     * @return Attribute or Metric enum
     */
    public int getValueType() {
        return valueType;
    }

    /** 
     * Set the column value type. 
     * @param val Attribute or Metric
     * 
     */
    public void setValueType(int val) {
        // Setting ATTRIBUTE always resets the axis to ROW_AXIS, even after setHide has moved it to
        // PAGE_AXIS. So call setValueType before setHide or setAxisType, or the axis set by those
        // calls is lost.
        valueType = val;
        // Other value types keep whatever axis they already had.
        if (isAttributeColumn()) {
            // Attribute columns default to the row axis
            axisType = ROW_AXIS;
        }
    }

    /**
     * Returns the axis type represented by the column.
     * @return Row, Column, Page or Undefined enum
     */
    public int getAxisType() {
        return axisType;
    }

    /** 
     * Set the axis type. Only applicable for Attribute columns.
     * @param val Row, Column or Page
     * 
     */
    public void setAxisType(int val) {
        // Assume only called with Attribute columns, but we could raise
        // exception here if called for Metric columns.
        axisType = val;
    }

    /**
     * Returns the parent column id.
     * @return Parent column id matching ordinal for parent attribute
     */
    public int getParentColumn() {
        return parentColumn;
    }

    /** 
     * Set the parent column id.
     * @param val parent column id
     */
    public void setParentColumn(int val) {
        parentColumn = val;
    }

    /**
     * Returns true if the column should be hidden in the presentation layer
     * @return True if the column should be hidden
     */
    public boolean isHide() {
        return hide;
    }

    /** 
     * Set the hide flag.
     * @param val boolean
     */
    public void setHide(boolean val) {
        // Unhiding does not restore the previous axis; the column stays on PAGE_AXIS until
        // setAxisType or setValueType changes it.
        hide = val;
        // When the value type is set after this call, that later call overrides the PAGE_AXIS set
        // here.
        if (isAttributeColumn() && hide) {
            // Since this is an Attribute column that
            // is being hidden, set its axis type to 
            // PAGE_AXIS.
            axisType = PAGE_AXIS;
        }
    }

    /**
     * Returns the ordinal position of the column in the table
     * @return Ordinal position in column list
     */
    public int getOrdinal() {
        return ordinal;
    }

    /**
     * Set the ordinal position of the column in the table.
     * @param ordinal int
     */
    void setOrdinal(int ordinal) {
        this.ordinal = ordinal;
    }

    /**
     * Returns the precision of the column
     * @return Column preciscion
     */
    public int getPrecision() {
        return precision;
    }

    /**
     * Set the precision of the column.
     * @param precision int
     */
    void setPrecision(int precision) {
        this.precision = precision;
    }

    /**
     * Returns the unique list of attribute column values if requested via the
     * returnPossibleValues property on querySchema
     * @return Collection of unique column values
     */
    public AttributeValueCollection getAttrValueCollection() {
        return valueList;
    }

    /** 
     * If requested by the person/machine invoking the querySchema method, 
     * this method is called to add the attr value to the valueList 
     * @param value Value to add to the unique list.
     */
    public void addAttrValue(Object value) {
        // Adds the value to the value list
        valueList.addColValue(value);
    }

    /** Class specific helper for instantiating array of DataColumn from ArrayList **/
    static DataColumn[] getArrayFromArrayList(ArrayList list) {
        // The list must hold only DataColumn instances, or the cast below throws
        // ClassCastException.
        DataColumn[] cols = new DataColumn[list.size()];
        for (int i = 0; i < list.size(); i++) {
            cols[i] = (DataColumn) list.get(i);
        }
        return cols;
    }

    /**
     * Compares all column properties, including the value collection.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DataColumn)) {
            return false;
        }
        
        DataColumn dataColumn = (DataColumn)o;
        
        if (javaTypeName != null ? !javaTypeName.equals(dataColumn.javaTypeName) : dataColumn.javaTypeName != null){
            return false;
        }            
        if (jdbcTypeName != null ? !jdbcTypeName.equals(dataColumn.jdbcTypeName) : dataColumn.jdbcTypeName != null) {
            return false;            
        }            
        if (ordinal != dataColumn.ordinal) {
            return false;
        }            
        if (precision != dataColumn.precision) {
            return false;
        }            
        if (valueType != dataColumn.valueType) {
            return false;
        }            
        if (axisType != dataColumn.axisType) {
            return false;
        }            
        if (hide != dataColumn.hide) {
            return false;
        }        
        if (columnName != null ? !columnName.equals(dataColumn.columnName) : dataColumn.columnName != null) {
            return false;
        }        
        if (columnDisplayName != null ? !columnDisplayName.equals(dataColumn.columnDisplayName) : dataColumn.columnDisplayName != null) {
            return false;
        }
        if (semanticLabel != null ? !semanticLabel.equals(dataColumn.semanticLabel) : dataColumn.semanticLabel != null) {
            return false;
        }
        // AttributeValueCollection does not override equals in the code shown, so this test holds
        // only when both columns share the same collection instance. Copies with equal contents
        // therefore compare unequal.
        if (valueList != null ? !valueList.equals(dataColumn.valueList) : dataColumn.valueList != null) {
            return false;
        }
        
        return true;
    }

    /**
     * Uses the same fields as equals, so columns that are equal produce equal hash codes. typeEnum
     * and parentColumn are left out of both.
     */
    public int hashCode() {
        int hashcode=0;
        if (javaTypeName != null)
            hashcode ^= javaTypeName.hashCode();
        if (jdbcTypeName != null)
            hashcode ^= jdbcTypeName.hashCode();
        hashcode ^= ordinal;
        hashcode ^= precision;
        hashcode ^= valueType;
        hashcode ^= axisType;
        // These are the same constants Boolean.hashCode uses for true and false.
        hashcode ^= hide ? 1231 : 1237;
        if (columnName != null) 
            hashcode ^= columnName.hashCode();
        if (columnDisplayName != null)
            hashcode ^= columnDisplayName.hashCode();
        if (semanticLabel != null)
            hashcode ^= semanticLabel.hashCode();
        // Like equals, this takes the collection's own hashCode.
        if (valueList != null)
            hashcode ^= valueList.hashCode();
      return hashcode;
    }
}
