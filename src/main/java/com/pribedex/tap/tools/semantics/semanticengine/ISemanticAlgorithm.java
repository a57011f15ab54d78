package com.pribedex.tap.tools.semantics.semanticengine;

import com.pribedex.tap.system.dbmeta.IDbMetaMgr;

/**
 * Entry point for a whole semantic pass over both the table and column property lists.
 */
public interface ISemanticAlgorithm {

	/**
	 * This method should be declared by all classes
	 * that implement some version of a semantic engine.
	 * For now, it is assumed that the SemanticEngine code
	 * will call this method to start the semantic algorithm
	 * and nothing else needs to be set up before this call.
	 * 
	 * <pre>
	 * In fact, it may not be necessary for this superclass to return
	 * anything, because derived classes can alter the object fields 
	 * as necessary to look up formatting/parsing objects and the like.
	 * But it is always nice to know whether a given algorithm succeeded
	 * or failed. At the same time, for some semantic engines you may
	 * want to just shortcut when you determine the score is too 
	 * low (not yet implemented) -- which is not a failure but
	 * you don't want the algorithm to continue either.
	 * </pre>
	 * @param dbMgr
	 */
	void ApplySemanticAlgorithm(IDbMetaMgr dbMgr, TablePropertyList tprops, ColumnPropertyList cprops);
}
