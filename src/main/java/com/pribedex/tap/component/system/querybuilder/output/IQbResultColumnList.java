/*
 * Gives read access to the output columns of a result: by position, by lookup with a name
 * definition, as a count and as an array.
 */
package com.pribedex.tap.component.system.querybuilder.output;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;

import java.io.Serializable;

public interface IQbResultColumnList extends Serializable, IQbObject {
	
	public IQbResultColumnList cloneToResultColumnList ();

	public IQbResultColumn getColumn (int i);
	
	public IQbResultColumn findColumn (String cNameDef);
	
	public int size ();
	
	public IQbResultColumn[] toArray ();
	
}
