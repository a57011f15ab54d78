package com.pribedex.tap.component.system.querybuilder.input.impl;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.component.system.querybuilder.input.IQbsConditionExpression;

import java.io.Serializable;

/**
 * QB specification Object: Condition Expression List<br><br>
 * A list of condition expressions.
 * 
 * @see IQbObject
 */
public interface IQbsConditionExpressionList extends Serializable, IQbObject {
	
	/**
	 * Make a deep-clone and return the ConditionExpressionList as an object of type IQbsConditionExpressionList.
	 *
	 * @return IQbsConditionExpressionList : Cloned Condition Expression List object cast to type IQbsConditionExpressionList.
	 */
	IQbsConditionExpressionList cloneToConditionExpressionList();
	
	/**
	 * Return the condition expression located at the specified index position.
	 * 
	 * @param zIndex zero-based position of the element in this list.
	 * 
	 * @return IQbsConditionExpression : Data element located at index position.
	 */
	IQbsConditionExpression getConditionExpression(int zIndex);
	
	/**
	 * Set the element at the specified index position.
	 *
	 * @param zIndex The zero-based position of the element in this element list.
	 * @param condition The new element.
	 * 
	 * @return IQbsConditionExpression : previous element object located at index position.
	 */
	IQbsConditionExpression setConditionExpression(int zIndex, IQbsConditionExpression condition);
	
	/**
	 * Append a new element at the end of this element list.
	 *
	 * @return IQbsConditionExpression : The newly-created added element at the end of this list.
	 */
	IQbsConditionExpression addConditionExpression();
	
	/**
	 * Append this (by reference) element Object at the end of this element list.
	 *
	 * @param condition Data element Object for this list.
	 * 
	 * @return IQbsConditionExpression : The element Object at the end of this element list.
	 */
	IQbsConditionExpression addConditionExpression(IQbsConditionExpression condition);
	
	/**
	 * Insert this (by reference) data element Object into this list at the specified zero-based index.
	 *
	 * @param zIndex The zero-based position of the element in this element list.
	 * @param condition Data element Object for this element list.
	 * 
	 * @return IQbsConditionExpression : The inserted data element Object.
	 */
	IQbsConditionExpression addConditionExpression(int zIndex, IQbsConditionExpression condition);

	/**
	 * Remove and return the data element Object located at the specified zero-based index.
	 * 
	 * @param zIndex  The zero-based position of the element in this element list.
	 * 
	 * @return IQbsConditionExpression : The removed element Object.
	 */
	IQbsConditionExpression removeConditionExpression(int zIndex);

	/**
	 * Find the specified data element contained in this sequence and return its index position (zero-based). 
	 * Return -1 if the element object is not contained in this element list.
	 *
	 * @param condition The element to look for.
	 * @return int : zero-based position of the data element, or -1 if not found.
	 */
	int indexOfConditionExpression(IQbsConditionExpression condition);
	
	/**
	 * Find the specified data element by reference in this sequence and return its index position (zero-based). 
	 * Return -1 if the element object is not contained in this element list.
	 *
	 * @param condition The element to look for.
	 * @return int : zero-based position of the data element, or -1 if not found.
	 */
	int indexOfConditionExpressionByRef(IQbsConditionExpression condition);

	
	/**
	 * Locate the matching condition expression and return it.
	 *
	 * @param condition Search target.
	 * 
	 * @return IQbsConditionExpression : Located object, null if not found.
	 */
	IQbsConditionExpression findConditionExpression(IQbsConditionExpression condition);

	/**
	 * Return the number of elements in this element list.
	 *
	 * @return number of elements in this element list.
	 */
	int size();

	/**
	 * Return an array representation of the contained sequence of Condition Expressions comprising this element list.
	 *
	 * @return Array representation of the contained sequence of Condition Expressions comprising this element list.
	 */
	IQbsConditionExpression[] toArray();

}
