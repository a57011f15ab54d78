package com.pribedex.tap.component.system.querybuilder.input.impl;

import com.pribedex.tap.component.system.querybuilder.enum_.OlapRowBoundaryCode;
import com.pribedex.tap.component.system.querybuilder.enum_.OlapRowOpCode;
import com.pribedex.tap.component.system.querybuilder.input.IQbsColInputList;
import com.pribedex.tap.component.system.querybuilder.input.IQbsOlap;

/**
 * Implementation of {@link IQbsOlap}.
 * <P>
 * This class specifies the input for the OLAP function.
 * <P>The class describes the output of an OLAP function in a Query.
 * 
 */
@SuppressWarnings("serial")
public class QbsOlap implements IQbsOlap {

    private static final long serialVersionUID = 1L;
    
    protected static QbsFactory qbsFactory = QbsFactory.getInstance();

    private String _function;
    
    private IQbsColInputList _partitionColumns;
    private IQbsColInputList _sortColumns;

    private OlapRowOpCode _rowOperator;
    private OlapRowBoundaryCode _lowerRowBoundaryType;
    /**
     * -1 marks a value that is not set; the setters raise anything below that to -1.
     */
    private int _lowerRowBoundaryValue = -1;
    private OlapRowBoundaryCode _upperRowBoundaryType;
    private int _upperRowBoundaryValue = -1;
    
    protected QbsOlap() {
    }
    
    /**
     * Resets this object to its initial state.
     * 
     * <p>
     * All contents (if existing) are removed 
     * and the default values are restored.
     * 
     */
    public void clear() {
    	// clear() stores the empty string, but a null from setFunction later is also read back as
    	// "".
    	setFunction("");
        getPartitionColumns().clear();
        getSortColumns().clear();
        setRowOperator(OlapRowOpCode.Unknown);
        setLowerRowBoundaryType(OlapRowBoundaryCode.Unknown);
        setLowerRowBoundaryValue(-1);
        setUpperRowBoundaryType(OlapRowBoundaryCode.Unknown);
        setUpperRowBoundaryValue(-1);
    }

    /**
     * Tests whether this instance is empty or not.
     *
     * @return true, if this instance is empty.
     *         Empty means: all instance variables contain the initial values.
     */
    public boolean isEmpty() {
        // isEmpty compares against the same defaults that clear() sets, so the two must stay in
        // step.
        return getFunction().equals("") &&
        	getPartitionColumns().isEmpty() &&
        	getSortColumns().isEmpty() &&
        	getRowOperator() == OlapRowOpCode.Unknown &&
        	getLowerRowBoundaryType() == OlapRowBoundaryCode.Unknown &&
        	getLowerRowBoundaryValue() == -1 &&
        	getUpperRowBoundaryType() == OlapRowBoundaryCode.Unknown &&
        	getUpperRowBoundaryValue() == -1;
    }

    /**
     * Compares the provided object with this object.
     * 
     * <p>
     * Two objects are equal if they are of the same type
     * and have the same contents.
     * 
     * @return true if the provided object equals this object.
     * 
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        
        // Class equality is used so that a subclass is never equal to a QbsOlap.
        if ((obj == null) || (!getClass().equals(obj.getClass()))) {
            return false;
        }
        
        // types are guaranteed to be equal
        QbsOlap olap = (QbsOlap) obj;

        return (getFunction().equals(olap.getFunction()) &&
        		getPartitionColumns().equals(olap.getPartitionColumns()) &&
		  				getSortColumns().equals(olap.getSortColumns()) &&
		  				getRowOperator() == olap.getRowOperator() &&
		  				getLowerRowBoundaryType() == olap.getLowerRowBoundaryType() &&
		  				getLowerRowBoundaryValue() == olap.getLowerRowBoundaryValue() &&
		  				getUpperRowBoundaryType() == olap.getUpperRowBoundaryType() &&
		  				getUpperRowBoundaryValue() == olap.getUpperRowBoundaryValue()
		);
    }

    /**
     * Generates a hash code for this object to be used in hashing-based collections.
     * 
     * @return a hash code for this object.
     * 
     */
    public int hashCode() {
        // The int values are added straight into the sum, so the hash stays consistent with
        // equals; an overflow just wraps around.
        return getFunction().hashCode() + 
		          getPartitionColumns().hashCode() +
		          getSortColumns().hashCode() +
		          getRowOperator().hashCode() +
		          getLowerRowBoundaryType().hashCode() +
		          getLowerRowBoundaryValue() +
		          getUpperRowBoundaryType().hashCode() +
		          getUpperRowBoundaryValue();
    }

    /**
     * Creates an {@link IQbsOlap} and copies the contents of this 
     * object to this new clone.
     * 
     * @return an {@link IQbsOlap}
     * 
     */
    public IQbsOlap cloneToOlap() {
        return (QbsOlap) this.clone();
    }

    /**
     * Creates and returns a copy of this object.
     * 
     * @return a clone of this object, or null if cloning is not supported
     * 
     */
    public Object clone() {
        try {
            // The shallow copy shares the column lists, so reset() has to come before assign(),
            // whose clear() would otherwise empty the original's lists.
            final QbsOlap olap = (QbsOlap) super.clone();
            olap.reset();
            olap.assign(this);
            return olap;
        } catch (CloneNotSupportedException Ex) {
            return null;
        }
    }

    /**
     * Resets the partition and sort column lists to null.
     */
    protected void reset() {
    	setPartitionColumns(null);
    	setSortColumns(null);
    }
    
    /**
     * Assigns the provided object instance to this object.
     * <p>
     * The provided object instance is cloned (copied) 
     * to this object. So both objects now have the same contents.
     * 
     * @param obj the source data to be assigned to this object.
     * 
     */
    public void assign(Object obj) {
        // Remove other stuff in this instance
        clear();

        if (obj instanceof QbsOlap) {
            final QbsOlap olap = (QbsOlap) obj;

            this.setFunction(olap.getFunction());
            
            // The lists are cloned so that the copy and the source never share column lists.
            this.setPartitionColumns(olap.getPartitionColumns().cloneToColInputList());
            this.setSortColumns(olap.getSortColumns().cloneToColInputList());
            
            this.setRowOperator(olap.getRowOperator());
            this.setLowerRowBoundaryType(olap.getLowerRowBoundaryType());
            this.setLowerRowBoundaryValue(olap.getLowerRowBoundaryValue());
            this.setUpperRowBoundaryType(olap.getUpperRowBoundaryType());
            this.setUpperRowBoundaryValue(olap.getUpperRowBoundaryValue());
        }
        
    }

    /**
     * Gets the summary of this OLAP function definition in text form.
     * 
     * @return a textual representation of this object.
     * 
     */
    public String toString() {
        final StringBuffer sb = new StringBuffer();

        if (getFunction().equals("")) {
            sb.append("<function>");
        } else {
            sb.append(getFunction());
        }

        sb.append(",");
        
        if (getRowOperator() == OlapRowOpCode.Unknown) {
            sb.append("<RowOp>");
        } else {
        	sb.append(getRowOperator().toString());
        }

        sb.append(",");
        
        if (getLowerRowBoundaryType() == OlapRowBoundaryCode.Unknown) {
            sb.append("<LowerBoundType>");
        } else {
        	sb.append(getLowerRowBoundaryType().toString());
        }

        sb.append(",");
        
        // Any negative value, which after the setter is only -1, prints as a placeholder.
        if (getLowerRowBoundaryValue() < 0) {
            sb.append("<LowerBoundValue>");
        } else {
            sb.append(getLowerRowBoundaryValue());
        }

        sb.append(",");
        
        if (getUpperRowBoundaryType() == OlapRowBoundaryCode.Unknown) {
            sb.append("<UpperBoundType>");
        } else {
        	sb.append(getUpperRowBoundaryType().toString());
        }

        sb.append(",");
        
        if (getUpperRowBoundaryValue() < 0) {
            sb.append("<UpperBoundValue>");
        } else {
            sb.append(getUpperRowBoundaryValue());
        }

        if (!getPartitionColumns().isEmpty()) {
            sb.append("\n  <<partitionColumns>>");

            // Inner lines are indented so that nested entries line up under the heading.
            final String sPart = getPartitionColumns().toString().replaceAll("\n",
                    "\n    ");
            if (!sPart.equals("")) {
                sb.append("\n    ");
                sb.append(sPart);
            }
        }

        if (!getSortColumns().isEmpty()) {
            sb.append("\n  <<sortColumns>>");

            final String sOrd = getSortColumns().toString().replaceAll("\n",
                    "\n    ");
            if (!sOrd.equals("")) {
                sb.append("\n    ");
                sb.append(sOrd);
            }
        }
        
        return sb.toString();
    }
    
    /**
     * Gets the name of the function in the OLAP calculation.
     * @return The name of the function
     */
    public String getFunction() {
    	// A null name is normalised to "" so that equals, hashCode and toString do not throw.
    	if (_function == null) {
    		_function = "";
    	}
		return _function;
	}
    
    /**
     * Allows a function name to be specified
     * @param function The name of the function
     */
    public void setFunction(String function) {
		_function = function;
	}
    
    /**
     * Gets the list of partition columns.
     * @return The list of partition columns
     */
    public IQbsColInputList getPartitionColumns() {
    	if (_partitionColumns == null) {
    		_partitionColumns = qbsFactory.createInputList();
    	}
		return _partitionColumns;
	}
    
    /**
     * Allows a list of partition columns to be set.
     * @param partitionColumns The list of partition columns
     */
    public void setPartitionColumns(IQbsColInputList partitionColumns) {
		_partitionColumns = partitionColumns;
	}
    
    /**
     * Gets the list of sort columns.
     * @return The list of sort columns
     */
    public IQbsColInputList getSortColumns() {
    	if (_sortColumns == null) {
    		_sortColumns = qbsFactory.createInputList();
    	}
		return _sortColumns;
	}
    
    /**
     * Allows a list of sort columns to be set.
     * @param sortColumns The list of sort columns
     */
    public void setSortColumns(IQbsColInputList sortColumns) {
		_sortColumns = sortColumns;
	}
    
    /**
     * Gets the Row Operator code.
     * 
     * @return the current value
     */
    public OlapRowOpCode getRowOperator() {
    	// A null code is read as Unknown for the same reason the function name is normalised.
    	if (_rowOperator == null) {
    		_rowOperator = OlapRowOpCode.Unknown;
    	}
		return _rowOperator;
	}
    
    /**
     * Allows the Row Operator to be set
     * @param rowOp The row operator that is to used
     */
    public void setRowOperator(OlapRowOpCode rowOp) {
		_rowOperator = rowOp;
	}
    
    /**
     * Gets the lower row boundary type
     * 
     * @return the current value
     */
	public OlapRowBoundaryCode getLowerRowBoundaryType() {
		if (_lowerRowBoundaryType == null) {
			_lowerRowBoundaryType = OlapRowBoundaryCode.Unknown;
		}
		return _lowerRowBoundaryType;
	}
	
	/**
	 * Allows a lower row boundary type to be specified.
	 * @param lowerRowBoundaryType boundary type.
	 */
	public void setLowerRowBoundaryType(OlapRowBoundaryCode lowerRowBoundaryType) {
		_lowerRowBoundaryType = lowerRowBoundaryType;
	}
	
	/**
	 * Gets the lower row boundary value
	 * 
	 * @return the current value
	 */
	public int getLowerRowBoundaryValue() {
		return _lowerRowBoundaryValue;
	}
	
	/**
	 * Allows a value to be stored in the lower row boundary value
	 * @param lowerRowBoundaryValue The value to be stored.
	 */
	public void setLowerRowBoundaryValue(int lowerRowBoundaryValue) {
		// Values below -1 are raised to -1, so for example -5 is stored as -1, meaning not set.
		if (lowerRowBoundaryValue < -1) {
			lowerRowBoundaryValue = -1;
		}
		_lowerRowBoundaryValue = lowerRowBoundaryValue;
	}
	
	/**
	 * Gets the upper row boundary type
	 * 
	 * @return the current value
	 */
	public OlapRowBoundaryCode getUpperRowBoundaryType() {
		if (_upperRowBoundaryType == null) {
			_upperRowBoundaryType = OlapRowBoundaryCode.Unknown;
		}
		return _upperRowBoundaryType;
	}
	
	/**
	 * Allows the upper row boundary type to be specified.
	 * @param upperRowBoundaryType boundary type.
	 */
	public void setUpperRowBoundaryType(OlapRowBoundaryCode upperRowBoundaryType) {
		_upperRowBoundaryType = upperRowBoundaryType;
	}
	
	/**
	 * Gets the upper row boundary value
	 * 
	 * @return the current value
	 */
	public int getUpperRowBoundaryValue() {
		return _upperRowBoundaryValue;
	}
	
	/**
	 * Allows a value to be stored in the upper row boundary value
	 * @param upperRowBoundaryValue The value to be stored.
	 */
	public void setUpperRowBoundaryValue(int upperRowBoundaryValue) {
		// The upper bound follows the same rule, so -5 becomes -1.
		if (upperRowBoundaryValue < -1) {
			upperRowBoundaryValue = -1;
		}
		_upperRowBoundaryValue = upperRowBoundaryValue;
	}

}
