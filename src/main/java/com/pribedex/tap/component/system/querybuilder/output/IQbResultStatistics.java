/*
 * Holds statistics of one query generation: the generation time as an int and the table
 * permutation count as a long.
 */
package com.pribedex.tap.component.system.querybuilder.output;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;

import java.io.Serializable;

public interface IQbResultStatistics extends Serializable, IQbObject {
	
	public IQbResultStatistics cloneToResultStatistics ();

	public int getQueryGenerationTime();
	public long getTablePermutationCount();
	
}
