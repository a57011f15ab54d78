/*
 * Holds an ordered list of BigDecimal sample values and renders it as a bracketed debug string, a
 * plain comma list, or lines of a SqlString. The backing list is created lazily by getList, so
 * every accessor works on a fresh or reset object. Values are compared numerically, ignoring
 * scale, and hashCode follows the same rule. Clone and assign copy the entries into a new list,
 * sharing the immutable BigDecimal values.
 */
package com.pribedex.tap.system.querybuilder.sample.values;

import com.pribedex.tap.component.system.querybuilder.common.IQbConstants;
import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.system.querybuilder.base.QbObjectWithMetadata;
import com.pribedex.tap.system.querybuilder.common.SqlString;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMeta;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class QbSampleValues extends QbObjectWithMetadata
	implements IQbObject, IQbConstants
{
	public QbSampleValues(IQbMeta qbMeta)
	{
	    super(qbMeta);
	}
	
	public QbSampleValues(QbObjectWithMetadata obj)
	{
	    super(obj);
	}

	public void clear()
	{
    	getList().clear();
	}

	public boolean isEmpty()
	{
	    return size() == 0;
	}

	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null || !getClass().equals(obj.getClass()))
			return false;

		QbSampleValues vals = (QbSampleValues) obj;
		// Lists of different length are unequal, and checking this first keeps the loop's indexes
		// within both lists.
		boolean equal = size() == vals.size();
		// compareTo ignores scale, so 1.0 and 1.00 count as equal here, although BigDecimal.equals
		// would reject them.
		for (int i = 0; i < size() && equal; i++)
			equal = (getSample(i).compareTo(vals.getSample(i)) == 0);
		return equal;
	}

	public int hashCode() {
    	// Each value is hashed without trailing zeros, so 1.0 and 1.00 hash alike, as equals
    	// treats them as equal.
    	int hash = 1;
    	for (int i = 0; i < size(); i++) {
    		BigDecimal val = getSample(i);
    		// Zero of any scale, such as 0 or 0.00, hashes to 0, matching compareTo, which treats
    		// all zeros as equal.
    		hash = 31 * hash + (val == null || val.signum() == 0 ? 0 : val.stripTrailingZeros().hashCode());
    	}
    	return hash;
    }
	
	public QbSampleValues cloneToSampleValues()
	{
		return (QbSampleValues) this.clone();
	}

	public Object clone()
	{
		try
		{
			QbSampleValues vals = (QbSampleValues) super.clone();
			// super.clone copies the _list reference, so it is dropped here; otherwise the clear()
			// inside assign would also empty the source's list.
			vals.reset();
			vals.assign(this);
			return vals;
		}
		catch (CloneNotSupportedException Ex)
		{
			return null;
		}
	}

	protected void reset()
	{
	    setList(null);
	}

	public void assign(Object obj)
	{
	    clear();
		if (obj instanceof QbSampleValues) {
			QbSampleValues vals = (QbSampleValues) obj;
			for (int i = 0; i < vals.size(); i++)
				addSample(vals.getSample(i));
		}
	}

	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		// For example, values 1 and 2.50 give "[1, 2.50],", while an empty list gives an empty
		// string with no brackets.
		if (size() > 0)
			sb.append("[");
		for(int i = 0; i<size(); i++)
		{
			if (i>0) {
				sb.append(", ");
			}
			sb.append(getSample(i).toString());
		}
		if (size() > 0)
			sb.append("],");
		return sb.toString();
	}
	
	public StringBuffer toSql()
	{
		StringBuffer sb = new StringBuffer();
		// Has no brackets and no trailing comma: values 1 and 2.50 give "1, 2.50".
		for(int i = 0; i<size(); i++)
		{
			if (i>0)
				sb.append(", ");
			sb.append(getSample(i).toString());
		}
		return sb;
	}

	public SqlString addToSqlString(int indents, SqlString sql)
	{
		for(int i = 0; i<size(); i++)
		{
		    if (i>0) // if it is not first value, add comma, so the list remains comma separated
		        sql.addDirectlyToCurrentLine(", ");
		    // Each value gets its own line at the given indent, so the comma added above ends the
		    // previous value's line.
		    sql.addLine(indents, getSample(i).toString());
		    
		}
		return sql;
	}
	
	public BigDecimal getSample(int index)
	{
		return (BigDecimal) getList().get(index);
	}

	public BigDecimal setSample(int index, BigDecimal sampleValue)
	{
		return (BigDecimal) getList().set(index, sampleValue);
	}

	public BigDecimal addSample(BigDecimal sampleValue)
	{
	    getList().add(sampleValue);
	    return sampleValue;
	}

	public BigDecimal addSample(int index, BigDecimal sampleValue)
	{
	    getList().add(index, sampleValue);
	    return sampleValue;
	}

	public void removeSample(int index)
	{
		getList().remove(index);
	}

	public void addSamples(BigDecimal[] sampleValues)
	{
		getList().addAll(Arrays.asList(sampleValues));
	}

	public int size()
	{
		return getList().size();
	}

	public BigDecimal[] toArray()
	{
		return (BigDecimal []) getList().toArray(new BigDecimal[0]);
	}

	protected List getList()
	{
		// Created on first use, so reset and setList(null) only need to drop the reference.
		if (_list == null)
			_list = new ArrayList();
		return _list;
	}

	protected void setList(List list)
	{
		_list = list;
	}

	private List _list = null;
}
