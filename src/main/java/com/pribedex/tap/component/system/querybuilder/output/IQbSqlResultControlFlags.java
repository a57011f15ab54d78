package com.pribedex.tap.component.system.querybuilder.output;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;

import java.io.Serializable;

/**
 * Control parameters for the SQL result query.
 * 
 */
public interface IQbSqlResultControlFlags extends Serializable, IQbObject {
	
	/**
	 * Returns a deep copy of these flags.
	 * 
	 * @return a deep copy of these flags.
	 */
	public IQbSqlResultControlFlags cloneToSqlResultControlFlags ();

	
	/**
	 * Flag for result generation, if the lock statements should be included in the SQL string. 
	 * 
	 * @return Lock statements should be included into the SQL string.
	 */
	public boolean isLockStmtsInc();

	/**
	 * Sets flag for result generation, if the lock statements should be included in the SQL string. 
	 * 
	 * @param lockStmtsInc Lock statements should be included into the SQL string.
	 */
	public void setLockStmtsInc(boolean lockStmtsInc);

}
