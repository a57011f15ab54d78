package com.pribedex.tap.component.system.querybuilder.input;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.component.system.querybuilder.enum_.OlapRowBoundaryCode;
import com.pribedex.tap.component.system.querybuilder.enum_.OlapRowOpCode;

import java.io.Serializable;

/**
 * OLAP analytical function object.
 */
public interface IQbsOlap extends Serializable, IQbObject {
    /**
     * Clone an olap object.
     * @return New copy of the object.
     */
    public IQbsOlap cloneToOlap();
    
    /**
     * Get OLAP function name.
     * @return Function name.
     */
    public String getFunction(); 
    
    /**
     * Set OLAP function name.
     * @param functionName Function name.
     */
    public void setFunction(String functionName); 
    
    /**
     * Get partition columns (Columns for partitioning OLAP function operation).
     * @return Partition columns list.
     */
    public IQbsColInputList getPartitionColumns(); 
    
    /**
     * Set partition columns (Columns for partitioning OLAP function operation).
     * @param partitionColumns Partition columns list.
     */
    public void setPartitionColumns(IQbsColInputList partitionColumns); 
    
    /**
     * Get sort columns (Columns for ordering OLAP function operation).
     * @return Sort columns list.
     */
    public IQbsColInputList getSortColumns(); 
    
    /**
     * Set sort columns (Columns for ordering OLAP function operation).
     * @param sortColumns Sort columns list.
     */
    public void setSortColumns(IQbsColInputList sortColumns); 
    
    /**
     * Get row operator type.
     * @return Row operator type.
     */
    public OlapRowOpCode getRowOperator(); 
    
    /**
     * Set row operator type.
     * @param operatorCode Row operator type.
     */
    public void setRowOperator(OlapRowOpCode operatorCode); 
    
    /**
     * Get lower boundary row type (preceding unbounded; unbounded......following; preceding n; following n; current row (*ROWS only)).
     * @return Lower boundary row type.
     */
    public OlapRowBoundaryCode getLowerRowBoundaryType(); 
    
    /**
     * Set lower boundary row type (preceding unbounded; unbounded......following; preceding n; following n; current row (*ROWS only)).
     * @param rowBoundaryType Lower boundary row type.
     */
    public void setLowerRowBoundaryType(OlapRowBoundaryCode rowBoundaryType); 
    
    /**
     * Get constant (n) value for lower boundary row (preceding n; following n).
     * @return Lower boundary row constant.
     */
    public int getLowerRowBoundaryValue(); 
    
    /**
     * Set constant (n) value for lower boundary row (preceding n; following n).
     * @param rowBoundaryValue Lower boundary row constant.
     */
    public void setLowerRowBoundaryValue(int rowBoundaryValue); 
    
    /**
     * Get upper boundary row type (preceding unbounded; unbounded......following; preceding n; following n; current row (*ROWS only)).
     * @return Upper boundary row type.
     */
    public OlapRowBoundaryCode getUpperRowBoundaryType(); 
    
    /**
     * Set upper boundary row type (preceding unbounded; unbounded......following; preceding n; following n; current row (*ROWS only)).
     * @param rowBoundaryType Upper boundary row type.
     */
    public void setUpperRowBoundaryType(OlapRowBoundaryCode rowBoundaryType); 
    
    /**
     * Get constant (n) value for upper boundary row (preceding n; following n).
     * @return Upper boundary row constant.
     */
    public int getUpperRowBoundaryValue(); 
    
    /**
     * Set constant (n) value for upper boundary row (preceding n; following n).
     * @param rowBoundaryValue Upper boundary row constant.
     */
    public void setUpperRowBoundaryValue(int rowBoundaryValue); 
    
}
