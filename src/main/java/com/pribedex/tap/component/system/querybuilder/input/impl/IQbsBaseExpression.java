package com.pribedex.tap.component.system.querybuilder.input.impl;

import com.pribedex.tap.component.system.querybuilder.input.IQbsLogicalConnector;

import java.io.Serializable;

/**
 * QB Specification Hierarchy Object: Base Expression<br><br>
 * Base Expression describes a sequence of items connected by LogicalConnectors
 * and optionally enclosed in parentheses.
 * 
 * @see IQbsGenericList 
 */
public interface IQbsBaseExpression extends Serializable, IQbsGenericList {

	/**
	 * Return the LogicalConnector at index position specified by the two
	 * (consecutive) zero-based integer index parameters, for the contained
	 * sequence of items.
	 * 
	 * @param priorIndex
	 *            The zero-based index of the item before the connector. This value
	 *            must be exactly one less than nextIndex. A value of -1 denotes
	 *            the leading connector.
	 * @param nextIndex
	 *            The zero-based index of the item after the connector. This value
	 *            must be exactly one more than priorIndex.
	 *            
	 * @return LogicalConnector : The LogicalConnector object between the
	 *         specified contained element objects.
	 */
	IQbsLogicalConnector getConnector(int priorIndex, int nextIndex);

	/**
	 * Set the LogicalConnector for the index positions specified by the two (consecutive) zero-based
	 * integer index parameters, for the contained sequence of items.
	 * 
	 * @param priorIndex
	 *            The zero-based index of the item before the connector. This value
	 *            must be exactly one less than nextIndex. A value of -1 denotes
	 *            the leading connector.
	 * @param nextIndex
	 *            The zero-based index of the item after the connector. This value
	 *            must be exactly one more than priorIndex.
	 * @param connector
	 *            This is the logical connector to be applied at the
	 *            specified index positions.
	 *            
	 * @return LogicalConnector : The LogicalConnector object that was replaced
	 *         by the new LogicalConnector.
	 */
	IQbsLogicalConnector setConnector(int priorIndex, int nextIndex, IQbsLogicalConnector connector);

	/**
	 * Return the Leading LogicalConnector for this expression. 
	 * 
	 * @return LogicalConnector : The leading LogicalConnector object.
	 */
	IQbsLogicalConnector getLeadingConnector();

	/**
	 * Set the Leading LogicalConnector for this expression.
	 *
	 * @param connector The new leading logical connector for this expression.
	 *            
	 * @return LogicalConnector : The Leading LogicalConnector object that was replaced
	 *         by the new leading LogicalConnector.
	 */
	IQbsLogicalConnector setLeadingConnector(IQbsLogicalConnector connector);

	/**
	 * Return the Trailing LogicalConnector for this expression.
	 * 
	 * @return LogicalConnector : The Trailing LogicalConnector object.
	 */
	IQbsLogicalConnector getTrailingConnector();

	/**
	 * Set the Trailing LogicalConnector for this expression.
	 *
	 * @param connector The new trailing logical connector for this expression.
	 *            
	 * @return LogicalConnector : The Trailing LogicalConnector object that was replaced
	 *         by the new trailing LogicalConnector.
	 */
	IQbsLogicalConnector setTrailingConnector(IQbsLogicalConnector connector);
	
	/**
	 * Add a set of parentheses around the entire contents of this expression.
	 * 
	 * @return IQbsBaseExpression : This expression after adjustments for parentheses.
	 */
	IQbsBaseExpression addParentheses();
	
	/**
	 * The following function forces a parenthetical expression to wrap around specific members
	 * of this Base Expression list.
	 * 
	 * @param startIndex zero-based position of the first member the parenthetical expression should wrap.
	 * @param endIndex zero-based position of the last member the parenthetical expression should wrap.
	 * @return IQbsBaseExpression : This expression after adjustments for parentheses.
	 */
	IQbsBaseExpression addParentheses(int startIndex, int endIndex);
	
	/**
	 * The following function forces a parenthetical expression to wrap around specific members
	 * of this Base Expression list.
	 * 
	 * @param startIndex zero-based position of the first member the parenthetical expression should wrap.
	 * @param endIndex zero-based position of the last member the parenthetical expression should wrap.
	 * @param leadingNotsToInclude number of leading NOTs to absorb within the parentheses. 
	 * 
	 * @return IQbsBaseExpression : This expression after adjustments for parentheses.
	 */
	IQbsBaseExpression addParentheses(int startIndex, int endIndex, short leadingNotsToInclude);
	
	/**
	 * Remove a set of parentheses around the entire contents of this expression.
	 * 
	 * @return IQbsBaseExpression : This expression after adjustments for parentheses.
	 */
	IQbsBaseExpression removeParentheses();
	
	/**
	 * Remove parentheses around specific members of this Base Expression list.
	 * 
	 * @param startIndex zero-based position of the first element of the range to remove parentheses from.
	 * @param endIndex zero-based position of the last element of the range to remove parentheses from.
	 * 
	 * @return IQbsBaseExpression : This expression after adjustments for parentheses.
	 */
	IQbsBaseExpression removeParentheses(int startIndex, int endIndex);
	
	/**
	 * Return an array of the interior connectors of this BaseExpression object.
	 *
	 * @return Array of IQbsLogicalConnector: The interior Logical Connector elements of this Base Expression list.
	 */
	IQbsLogicalConnector[] toConnectorArray();

}
