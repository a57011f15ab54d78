/*
 * Declares one constraint condition of a query. The left side is either an IQbsColumn or an
 * IQbsFormulaColumn, and isFormulaColumn tells which one is set. A CondOpCode operator compares
 * that side with string values, held as value, value2 or an indexed list. The right side can
 * instead be one or two column or formula-column values. The condition also holds a location for
 * its value constraint, an outer-table protect code with a coalesce value, and a hidden flag.
 */
package com.pribedex.tap.component.system.querybuilder.input;

import com.pribedex.tap.component.system.querybuilder.enum_.CondOpCode;
import com.pribedex.tap.component.system.querybuilder.enum_.CondResCode;
import com.pribedex.tap.component.system.querybuilder.enum_.OuterTableProtectCode;

import java.io.Serializable;
import java.util.List;

/**
 * An IQbsCondition represents a condition within a query constraint expression.
 */
public interface IQbsCondition extends Serializable, IQbsCondInput {

    public abstract IQbsCondition cloneToCondition();

    public abstract IQbsColumn getColumn();

    public abstract void setColumn(IQbsColumn element);

    public abstract IQbsFormulaColumn getFormulaColumn();

    public abstract void setFormulaColumn(IQbsFormulaColumn element);

    /**
     * Check this before reading a side, to know whether getColumn or getFormulaColumn applies.
     */
    public abstract boolean isFormulaColumn();

    public abstract CondOpCode getOperator();

    public abstract void setOperator(CondOpCode operator);

    public abstract String getValue();

    /**
     * The string setters return a String rather than void.
     */
    public abstract String setValue(String element);

    public abstract String getValue2();

    public abstract String setValue2(String element);

    /**
     * Indexed access treats the values as a list; numberOfValues gives the count to bound the
     * index.
     */
    public abstract String getValue(int index);

    public abstract String setValue(int index, String element);

    public abstract String addValue(String element);

    public abstract String removeValue(int index);

    public abstract int numberOfValues();

    /**
     * Takes a raw List, so the compiler does not check that its elements are Strings.
     */
    public abstract void addValues(List collection);

    public abstract void removeAllValues();

    /**
     * A column and a second column can serve as the compared values in place of string literals.
     */
    public abstract IQbsColumn getColumnValue();

    public abstract void setColumnValue(IQbsColumn element);

    public abstract IQbsColumn getColumnValue2();

    public abstract void setColumnValue2(IQbsColumn element);

    public abstract IQbsFormulaColumn getFormulaColumnValue();

    public abstract void setFormulaColumnValue(IQbsFormulaColumn element);

    public abstract IQbsFormulaColumn getFormulaColumnValue2();

    public abstract void setFormulaColumnValue2(IQbsFormulaColumn element);

    /**
     * These flags tell whether the first or second compared value is a formula column rather than
     * a plain column.
     */
    public abstract boolean isFormulaColumnValue();

    public abstract boolean isFormulaColumnValue2();

    public abstract CondResCode getValueConstraintLocation();

    public abstract void setValueConstraintLocation(CondResCode location);

    public abstract OuterTableProtectCode getOuterTableProtect();

    public abstract void setOuterTableProtect(OuterTableProtectCode value);

    /**
     * The coalesce value is a String used with the outer-table protect setting.
     */
    public abstract String getOuterTableProtectCoalesceValue();

    public abstract void setOuterTableProtectCoalesceValue(String value);

    public abstract boolean isHidden();

    public abstract void setHidden(boolean hidden);

}
