/*
 * Describes one table used by a generated result: its table name, database name, full name and the
 * code for why it was included.
 */
package com.pribedex.tap.component.system.querybuilder.output;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.component.system.querybuilder.enum_.TableIncludeCode;

import java.io.Serializable;

public interface IQbResultTable extends Serializable, IQbObject {
	
	public IQbResultTable cloneToResultTable ();

	public String getTableName ();
	public String getDatabaseName ();
	public String getFullName ();
	
	public TableIncludeCode getReasonTableIncluded ();
	
}
