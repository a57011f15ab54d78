package com.pribedex.tap.component.system.querybuilder.input;

import com.pribedex.tap.component.system.querybuilder.input.impl.IQbsJoinable;

import java.io.Serializable;

/**
 * An IQbsColumnSource represents a column in an IQbsColumn source of a query.
 */
public interface IQbsColumnSource extends Serializable, IQbsJoinable {

    /**
     * Returns the copy typed as IQbsColumnSource so the alias stays reachable.
     */
    public abstract IQbsColumnSource cloneToColumnSource();

    public abstract String getAlias();

    public abstract void setAlias(String alias);

}
