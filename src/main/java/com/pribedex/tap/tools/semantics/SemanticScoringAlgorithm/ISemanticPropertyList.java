package com.pribedex.tap.tools.semantics.SemanticScoringAlgorithm;

import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.tools.semantics.semanticengine.ColumnPropertyList;
import com.pribedex.tap.tools.semantics.semanticengine.TablePropertyList;

/**
 * Provides a private container for 
 * lists of SemanticProperties. Specific 
 * instances for tables and columns are
 * used to automatically apply semantic rules 
 * to individual tables and columns and to perform
 * associations on or between collections of tables 
 * and columns.
 *
 */
public interface ISemanticPropertyList {

	/**
	 * Applies some basic (or simple) semantic rules to all
	 * properties in this list that can be applied to/associated 
	 * with a table.
	 *
	 */
	void ApplySimpleTableSemanticRules(IDbMetaMgr dbMgr);
	
	/**
	 * Applies some basic (or simple) semantic rules to all
	 * properties in this list that can be applied to/associated 
	 * with a column.
	 *
	 */
	void ApplySimpleColumnSemanticRules(IDbMetaMgr dbMgr);
	
	/**
	 * Applies some rules that involve multiple tables to a table property.
	 * 
	 */
	void ApplyComplexTableSemRules(IDbMetaMgr dbMgr, TablePropertyList tprops, ColumnPropertyList cprops);
	
	/**
	 * Uses the score for each semantic property in this list to 
	 * make a guess as to which semantic property applies best to
	 * each table in this list and then calls the notification 
	 * method for that table to let the table handle assigning
	 * the semantic property to itself.
	 *
	 */
	void AssignSemProperty();

}
