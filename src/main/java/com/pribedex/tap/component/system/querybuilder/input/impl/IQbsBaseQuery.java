package com.pribedex.tap.component.system.querybuilder.input.impl;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.component.system.querybuilder.input.IQbsMultiSetQuery;
import com.pribedex.tap.component.system.querybuilder.input.IQbsSingleSetQuery;

import java.io.Serializable;

/**
 * QB specification Object: Base Query<br><br>
 * Base Query holds a single-set query and a multi-set query.
 * 
 * @see IQbObject
 */
public interface IQbsBaseQuery extends Serializable, IQbObject {

	/**
	 * Make a deep-clone and return the base query as an object of type IQbsBaseQuery.
	 * 
	 * @return IQbsBaseQuery : Cloned BaseQuery object cast to type IQbsBaseQuery.
	 */
	IQbsBaseQuery cloneToBaseQuery();
	
	/**
	 * Reference to the member SingleSetQuery object contained within this BaseQuery object.
	 * 
	 * @return IQbsSingleSetQuery : The contained SingleSetQuery object for this BaseQuery.
	 */
	IQbsSingleSetQuery getQry();
	
	/**
	 * Set the SingleSetQuery object contained within this BaseQuery object.
	 * 
	 * @param singleSetQuery IQbsSingleSetQuery: SingleSetQuery object to assign.
	 */
	void setQry(IQbsSingleSetQuery singleSetQuery);
	
	/**
	 * Reference to the MultiSetQuery object contained within this BaseQuery object. 
	 * 
	 * @return IQbsMultiSetQuery
	 */
	IQbsMultiSetQuery getQrys();
	
}
