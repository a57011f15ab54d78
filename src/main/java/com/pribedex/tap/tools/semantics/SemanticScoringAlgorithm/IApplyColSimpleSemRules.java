package com.pribedex.tap.tools.semantics.SemanticScoringAlgorithm;

import com.pribedex.tap.system.dbmeta.IDbMetaMgr;

/**
 * Provides for a method that applies simple 
 * semantic rules to individual columns and attaches
 * an internal score to a column that indicates how 
 * well the column matches the semantic property.
 *
 */
public interface IApplyColSimpleSemRules {
  /**
   * Scores each column against the semantic property this rule set represents.
   */
  void ApplyColSemRules(IDbMetaMgr dbMgr);
}
