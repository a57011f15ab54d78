/*
 * Declares a selected column defined by formula text rather than a database column name. It holds
 * its own list of IQbsColumns and a list of IQbsConditionExpressions that can be looked up by
 * name. Each list has index, name and reference lookups, and sourceColumnCount and
 * sourceExpressionCount report the list sizes. It also carries a sort direction, a hidden flag,
 * aggregate columns and an untyped tag, matching IQbsColumn.
 */
package com.pribedex.tap.component.system.querybuilder.input;

import com.pribedex.tap.component.system.querybuilder.enum_.SortCode;

import java.io.Serializable;

/**
 * An IQbsFormulaColumn represents a column in the select clause of a query which contains a formula, not simply a
 * database column name.
 */
public interface IQbsFormulaColumn extends Serializable, IQbsColInput {

    public abstract IQbsFormulaColumn cloneToFormulaColumn();

    public abstract String getColumnFormula();

    public abstract void setColumnFormula(String text);

    public abstract SortCode getSortDirection();

    public abstract void setSortDirection(SortCode direction);

    /**
     * These are the columns the formula draws on, kept in an indexed list separate from the
     * expressions.
     */
    public abstract IQbsColumn getColumn(int index);

    public abstract IQbsColumn setColumn(int index, IQbsColumn element);

    public abstract IQbsColumn addColumn();

    public abstract IQbsColumn addColumn(IQbsColumn element);

    public abstract IQbsColumn addColumn(int index, IQbsColumn element);

    public abstract IQbsColumn removeColumn(int index);

    public abstract int indexOfColumn(String name);

    public abstract int indexOfColumn(IQbsColumn element);

    public abstract int indexOfColumnByRef(IQbsColumn element);

    /**
     * Name lookup that returns the column itself rather than its position.
     */
    public abstract IQbsColumn findColumn(String name);

    public abstract IQbsColumn findColumn(IQbsColumn element);

    /**
     * Size of the column list, for bounding getColumn indexes.
     */
    public abstract int sourceColumnCount();

    /**
     * Expressions are IQbsConditionExpressions, so they hold conditions and not subqueries.
     */
    public abstract IQbsConditionExpression getExpression(int index);

    public abstract IQbsConditionExpression setExpression(int index, IQbsConditionExpression element);

    public abstract IQbsConditionExpression addExpression();

    /**
     * Adds a new, empty expression with the given name.
     */
    public abstract IQbsConditionExpression addExpression(String name);

    public abstract IQbsConditionExpression addExpression(IQbsConditionExpression element);

    public abstract IQbsConditionExpression addExpression(int index, IQbsConditionExpression element);

    public abstract IQbsConditionExpression removeExpression(int index);

    /**
     * Matches the names that addExpression(String) or setName give to expressions.
     */
    public abstract int indexOfExpression(String name);

    public abstract int indexOfExpression(IQbsConditionExpression element);

    public abstract int indexOfExpressionByRef(IQbsConditionExpression element);

    public abstract IQbsConditionExpression findExpression(String name);

    public abstract IQbsConditionExpression findExpression(IQbsConditionExpression element);

    /**
     * Size of the expression list, for bounding getExpression indexes.
     */
    public abstract int sourceExpressionCount();

    public abstract boolean isHidden();

    public abstract void setHidden(boolean hidden);

    public abstract IQbsColInputList getAggregateColumns();

    public abstract void setAggregateColumns(IQbsColInputList collection);

    /**
     * The tag is a plain Object, so callers must cast it back.
     */
    public abstract Object getTag();

    public abstract void setTag(Object tag);

}
