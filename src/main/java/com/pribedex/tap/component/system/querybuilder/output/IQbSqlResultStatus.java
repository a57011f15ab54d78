package com.pribedex.tap.component.system.querybuilder.output;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.component.system.querybuilder.enum_.ResultStatusCode;

import java.io.Serializable;

/**
 * Outcome of SQL generation, exposed as a result status code.
 */
public interface IQbSqlResultStatus extends Serializable, IQbObject {
	
	
	/**
	 * Creates a deep copy of this result.
	 * @return a deep copy of this result.
	 */
	public IQbSqlResultStatus cloneToSqlResultStatus ();

	
	/**
	 * Returns the status of the generated SQL statement.
	 * 
	 * @return status of the generated SQL statement.
	 */
	public ResultStatusCode getStatusFlag();
	

}
