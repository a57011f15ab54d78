/*
 * Exposes, through getters only, one output column of a generated SQL result: its name, expression
 * string, column type and query builder type codes, length, decimals and an attached tag object.
 */
package com.pribedex.tap.component.system.querybuilder.output;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.component.system.querybuilder.enum_.ColumnTypeCode;
import com.pribedex.tap.component.system.querybuilder.enum_.QbColumnTypeCode;

import java.io.Serializable;

public interface IQbResultColumn extends Serializable, IQbObject {
	
	public IQbResultColumn cloneToResultColumn ();

	public String getName ();

	public String getExpressionString ();
	
	public ColumnTypeCode getType ();
	public QbColumnTypeCode getQbType ();
	
	public int getLength ();
	public int getDecimals ();
	
	public Object getTag ();

}
