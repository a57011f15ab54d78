package com.pribedex.tap.component.system.querybuilder.input;

import com.pribedex.tap.component.system.querybuilder.enum_.SubQryResCode;
import com.pribedex.tap.component.system.querybuilder.input.impl.IQbsJoinable;

import java.io.Serializable;

/**
 * An IQbsColInput is the base for all column inputs of a query.
 */
public interface IQbsColInput extends Serializable, IQbsJoinable {

    /**
     * Returns the copy typed as the base column input, so callers that hold only an IQbsColInput
     * can copy it without knowing its concrete kind.
     */
    public abstract IQbsColInput cloneToColInput();

    public abstract String getName();

    public abstract void setName(String name);

    /**
     * Records which part of an enclosing subquery this input belongs to.
     */
    public abstract SubQryResCode getSubQryLocation();

    public abstract void setSubQryLocation(SubQryResCode location);

}
