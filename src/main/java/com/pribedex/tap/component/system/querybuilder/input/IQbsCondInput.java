/*
 * Declares the base type for inputs to a query constraint, carrying a constraint location as a
 * CondResCode and a subquery location as a SubQryResCode. IQbsCondition extends it, and
 * IQbsExpression stores its items as this type.
 */
package com.pribedex.tap.component.system.querybuilder.input;

import com.pribedex.tap.component.system.querybuilder.enum_.CondResCode;
import com.pribedex.tap.component.system.querybuilder.enum_.SubQryResCode;
import com.pribedex.tap.component.system.querybuilder.input.impl.IQbsJoinable;

import java.io.Serializable;

/**
 * An IQbsCondInput represents a constraint input of a query.
 */
public interface IQbsCondInput extends Serializable, IQbsJoinable {

    public abstract IQbsCondInput cloneToCondInput();

    public abstract CondResCode getConstraintLocation();

    public abstract void setConstraintLocation(CondResCode location);

    public abstract SubQryResCode getSubQryLocation();

    public abstract void setSubQryLocation(SubQryResCode location);

}
