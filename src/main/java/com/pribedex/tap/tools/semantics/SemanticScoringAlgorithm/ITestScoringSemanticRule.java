package com.pribedex.tap.tools.semantics.SemanticScoringAlgorithm;

import com.pribedex.tap.system.dbmeta.IDbColumn;
import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.system.dbmeta.IDbTable;
import com.pribedex.tap.tools.semantics.semanticengine.ColumnPropertyList;
import com.pribedex.tap.tools.semantics.semanticengine.SemanticReasoning;
import com.pribedex.tap.tools.semantics.semanticengine.TablePropertyList;

/**
 * Provides a general interface that can be used
 * and implemented by any semantic rule that operates in the
 * semantic model. It is assumed that generating semantic
 * scores and associating a semantic property with a table
 * based on these scores is the same general approach for
 * all of the semantic rules and we wish to apply a common
 * algorithm. If not, you should not use the semantic model.
 *
 */

public interface ITestScoringSemanticRule {

	/**
	 * Tests a semantic rule on an individual column.
	 * It is assumed that this test accepts a candidate
	 * table name and a SemanticReasoning object, plus
	 * the rule object for which it should get some notification 
	 * information (the column name and column number and table)
	 * and sets the score in the reasoning object for that table.
	 * <pre>
	 * It is not necessary that all of the 
	 * test semantic rule methods be implemented, but they 
	 * are all spec'd on the interface so that you can pick
	 * and choose which ones will be implemented by the 
	 * semantic rules class and which are not needed.
	 * </pre>
	 * 
	 * @return boolean flag indicating test succeeded.
	 */
	boolean TestSemanticRule(IDbColumn col, SemanticReasoning reasoning);
	
	
	/**
	 * Tests a semantic rule on an individual table.
	 * It is assumed that this test accepts a candidate
	 * table name and a SemanticReasoning object, plus
	 * the rule object for which it should get some notification 
	 * information (the column name and column number and table)
	 * and sets the score in the reasoning object for that table.
	 * It is assumed that this version of the test may set 
	 * scores for multiple tables in the reasoning object.
	 * <pre>
	 * It is not necessary that all of the 
	 * test semantic rule methods be implemented, but they 
	 * are all spec'd on the interface so that you can pick
	 * and choose which ones will be implemented by the 
	 * semantic rules class and which are not needed.
	 * </pre>
	 * 
	 * @return boolean flag indicating test succeeded.
	 */
	boolean TestSemanticRule(IDbTable table, SemanticReasoning reasoning);
	
	/**
	 * Tests a higher-level semantic rule on an individual table.
	 * Assumes that this test accepts a candidate
	 * table object, a candidate column object, plus
	 * the rule object for which it should get some notification 
	 * information (the semantic property and column/table object 
	 * to which it is being applied) and sets the score 
	 * in the reasoning object for that table/column.
	 * <pre>
	 * It is not necessary that all of the 
	 * test semantic rule methods be implemented, but they 
	 * are all spec'd on the interface so that you can pick
	 * and choose which ones will be implemented by the 
	 * semantic rules class and which are not needed.
	 * </pre>
	 * <pre>
	 * Of course, if we had a dbTable object, then we
	 * would not need the list of column objects.
	 * </pre>
	 * 
	 * 
	 * @param dbMgr
	 * @param tableProperty
	 * @param tableReasoning
	 */
	boolean TestSemanticRule(IDbMetaMgr dbMgr, TablePropertyList tableProperty, SemanticReasoning tableReasoning);
	/**
	 * Column-list variant of the multi-table test; like the others, an implementing rule may leave
	 * it unimplemented.
	 */
	boolean TestSemanticRule(IDbMetaMgr dbMgr, ColumnPropertyList columnProperty, SemanticReasoning tableReasoning);
}
