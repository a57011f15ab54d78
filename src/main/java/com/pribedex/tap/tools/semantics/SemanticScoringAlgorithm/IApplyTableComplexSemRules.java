/*
 * Declares one rule step that receives the metadata manager together with both the table and
 * column property lists, matching ISemanticPropertyList's method of the same name and signature.
 */
package com.pribedex.tap.tools.semantics.SemanticScoringAlgorithm;

import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.tools.semantics.semanticengine.ColumnPropertyList;
import com.pribedex.tap.tools.semantics.semanticengine.TablePropertyList;

public interface IApplyTableComplexSemRules {
	void ApplyComplexTableSemRules(IDbMetaMgr dbMgr, TablePropertyList tprops, ColumnPropertyList cprops);
}
