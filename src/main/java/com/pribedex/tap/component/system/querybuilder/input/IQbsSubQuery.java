package com.pribedex.tap.component.system.querybuilder.input;

import com.pribedex.tap.component.system.querybuilder.input.impl.IQbsBaseQuery;

import java.io.Serializable;

/**
 * Sub query input object.
 */
public interface IQbsSubQuery extends Serializable, IQbsBaseQuery, IQbsColInput, IQbsCondInput, IQbsColumnSource {
    /**
     * Clone input sub query.
     * @return New copy of the object.
     */
    public IQbsSubQuery cloneToSubQuery();

    /**
     * Get query formula (Query as one formula).
     * @return All valid query definition formula.
     */
    public String getSubQueryFormula(); 
    
    /**
     * Set query formula (Query as one formula).
     * @param subQueryFormula All valid query definition formula.
     */
    public void setSubQueryFormula(String subQueryFormula); 
    
    /**
     * Get sub query lock definition, which allows to apply access modifiers to specific tables.
     * @return Sub query lock definition.
     */
    public IQbsLockTableList getLockAs(); 
    
    /**
     * Set sub query lock definition, which allows to apply access modifiers to specific tables.
     * @param lockAs Sub query lock definition.
     */
    public void setLockAs(IQbsLockTableList lockAs); 
}
