/*
 * Declares an expression built only from IQbsConditions joined by IQbsLogicalConnectors, with
 * nested condition expressions merged in. The add overloads take a connector placed before (lead)
 * or after (follow) the new condition. The expression-merging methods either append another
 * expression or splice it in at an index with its inputs or its connectors first.
 * removeSubExpression takes out an index range.
 */
package com.pribedex.tap.component.system.querybuilder.input;

import com.pribedex.tap.component.system.querybuilder.input.impl.IQbsBaseExpression;

import java.io.Serializable;

/**
 * An IQbsConditionExpression represents an expression which includes IQbsConditions and nested
 * IQbsConditionExpressions. IQbsExpressions cannot be nested within IQbsConditionExpressions.
 */
public interface IQbsConditionExpression extends Serializable, IQbsBaseExpression {

    public abstract IQbsConditionExpression cloneToConditionExpression();

    public abstract String getName();

    public abstract void setName(String name);

    public abstract IQbsCondition getCondition(int index);

    public abstract IQbsCondition setCondition(int index, IQbsCondition element);

    public abstract IQbsCondition addCondition(IQbsCondition element);

    public abstract IQbsCondition addCondition(int index, IQbsCondition element);

    /**
     * The lead connector goes before the added condition, and the follow overloads put the
     * connector after it.
     */
    public abstract IQbsCondition addCondition(IQbsLogicalConnector leadConnector, IQbsCondition element);

    public abstract IQbsCondition addCondition(int index, IQbsLogicalConnector leadConnector, IQbsCondition element);

    public abstract IQbsCondition addCondition(IQbsCondition element, IQbsLogicalConnector followConnector);

    public abstract IQbsCondition addCondition(int index, IQbsCondition element, IQbsLogicalConnector followConnector);

    public abstract IQbsCondition removeCondition(int index);

    public abstract int indexOfCondition(IQbsCondition element);

    public abstract int indexOfConditionByRef(IQbsCondition element);

    /**
     * Appends another condition expression and returns an int instead of void.
     */
    public abstract int addExpression(IQbsConditionExpression expression);

    /**
     * Inputs-first and connectors-first splicing differ in whether the inserted expression begins
     * with a condition or a connector at the index.
     */
    public abstract void addExpressionInputsFirst(int index, IQbsConditionExpression expression);

    public abstract void addExpressionConnectorsFirst(int index, IQbsConditionExpression expression);

    /**
     * Removes the span between fromIndex and toIndex and reports the outcome as a boolean.
     */
    public abstract boolean removeSubExpression(int fromIndex, int toIndex);

    public abstract IQbsCondition[] toConditionArray();

}
