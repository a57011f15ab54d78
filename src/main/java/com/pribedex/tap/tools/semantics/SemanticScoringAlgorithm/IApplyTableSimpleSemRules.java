package com.pribedex.tap.tools.semantics.SemanticScoringAlgorithm;

import com.pribedex.tap.system.dbmeta.IDbMetaMgr;

/**
 * Provides for a method that applies simple 
 * semantic rules to individual tables and attaches
 * an internal score to a table that indicates how 
 * well the table matches the semantic property.
 *
 */
public interface IApplyTableSimpleSemRules {
   /**
    * Scores each table against the semantic property this rule set represents.
    */
   void ApplyTableSemRules(IDbMetaMgr dbMgr);
}
