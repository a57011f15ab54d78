package com.pribedex.tap.tools.semantics.SemanticScoringAlgorithm;

/**
 * Provides for a method that is used to 
 * produce a higher-level (than simple) 
 * semantics score for a table that 
 * indicates how best a table matches a 
 * semantic property and notifies the table 
 * object. It is assumed that the table object 
 * will handle any assignment of the semantic 
 * property itself.
 *
 */
public interface IScoreAndAssignProp {
  /**
   * Picks the best property from the scores already gathered, so it is meant to run after the rule
   * methods.
   */
  void AssignSemProperty();
}
