/*
 * Declares a general constraint expression whose items are IQbsCondInputs, with typed getters for
 * conditions and subqueries. Items are added with an optional lead or follow IQbsLogicalConnector.
 * The constraint location can be set for the whole expression and returns the expression, so it
 * can be chained. Each of the three expression kinds has its own overloads to append it or splice
 * it in at an index with its inputs or its connectors first.
 */
package com.pribedex.tap.component.system.querybuilder.input;

import com.pribedex.tap.component.system.querybuilder.enum_.CondResCode;
import com.pribedex.tap.component.system.querybuilder.input.impl.IQbsBaseExpression;

import java.io.Serializable;

/**
 * An IQbsExpression represents an expression which includes IQbsConditions, IQbsExpressions, and
 * IQbsSubQueries.
 */
public interface IQbsExpression extends Serializable, IQbsBaseExpression {

    public abstract IQbsExpression cloneToExpression();

    public abstract IQbsCondInput getInput(int index);

    public abstract IQbsCondInput setInput(int index, IQbsCondInput element);

    /**
     * Typed reads of an input position, for a condition or a subquery.
     */
    public abstract IQbsCondition getCondition(int index);

    public abstract IQbsSubQuery getSubQuery(int index);

    public abstract CondResCode getConstraintLocations();

    /**
     * Returns IQbsExpression, so the call can be chained after creation.
     */
    public abstract IQbsExpression setConstraintLocations(CondResCode location);

    public abstract IQbsCondInput addInput(IQbsCondInput element);

    public abstract IQbsCondInput addInput(int index, IQbsCondInput element);

    /**
     * A lead connector is placed before the new input, and a follow connector after it.
     */
    public abstract IQbsCondInput addInput(IQbsLogicalConnector leadConnector, IQbsCondInput element);

    public abstract IQbsCondInput addInput(int index, IQbsLogicalConnector leadConnector,
            IQbsCondInput element);

    public abstract IQbsCondInput addInput(IQbsCondInput element, IQbsLogicalConnector followConnector);

    public abstract IQbsCondInput addInput(int index, IQbsCondInput element, IQbsLogicalConnector followConnector);

    public abstract IQbsCondInput removeInput(int index);

    public abstract int indexOfInput(IQbsCondInput element);

    public abstract int indexOfInputByRef(IQbsCondInput element);

    /**
     * The three overloads accept a general, a condition-only or a subquery expression, and each
     * returns an int.
     */
    public abstract int addExpression(IQbsExpression expression);

    public abstract int addExpression(IQbsConditionExpression expression);

    public abstract int addExpression(IQbsSubQueryExpression expression);

    /**
     * Splices the given expression in at the index; the inputs-first and connectors-first forms
     * differ in which kind of item begins the inserted part.
     */
    public abstract void addExpressionInputsFirst(int index, IQbsExpression expression);

    public abstract void addExpressionInputsFirst(int index, IQbsConditionExpression expression);

    public abstract void addExpressionInputsFirst(int index, IQbsSubQueryExpression expression);

    public abstract void addExpressionConnectorsFirst(int index, IQbsExpression expression);

    public abstract void addExpressionConnectorsFirst(int index, IQbsConditionExpression expression);

    public abstract void addExpressionConnectorsFirst(int index, IQbsSubQueryExpression expression);

    /**
     * Removes the items between the two indexes and reports the outcome as a boolean.
     */
    public abstract boolean removeSubExpression(int fromIndex, int toIndex);

    public abstract IQbsCondInput[] toInputArray();

}
