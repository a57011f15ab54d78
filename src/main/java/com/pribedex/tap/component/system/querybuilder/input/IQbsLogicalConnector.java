package com.pribedex.tap.component.system.querybuilder.input;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.component.system.querybuilder.enum_.LogicConnCode;

import java.io.Serializable;

/**
 * Logical connector linking query components.
 */
public interface IQbsLogicalConnector extends Serializable, IQbObject {
    /**
     * Clone input logical connector.
     * @return New copy of the object.
     */
    public IQbsLogicalConnector cloneToLogicalConnector();

    /**
     * Get logical connector code as enumeration value.
     * @return Logical connector code.
     */
    public LogicConnCode getConnector(); 
    
    /**
     * Set logical connector code.
     * @param logicConnCode Logical connector code.
     */
    public void setConnector(LogicConnCode logicConnCode); 
    
    /**
     * Get unlinked logical connector flag. If this flag is turned on, query component 
     * which the link is assigned to will become unlinked from current query component.  
     * @return Unlinked flag.
     */
    public boolean isUnlinked(); 
    
    /**
     * Set unlinked logical connector flag. If this flag is turned on, query component 
     * which the link is assigned to will become unlinked from current query component.  
     * @param unlinked Unlinked flag.
     */
    public void setUnlinked(boolean unlinked); 
    
    /**
     * Add 'Not' operator (minimal nesting of query component, which the link is assigned to, will increase).
     */
    public void addNot();

    /**
     * Add 'Not' operator (minimal nesting of query component, which the link is assigned to, will increase).
     * @param number Number of 'Not' operators to add.
     */
    public void addNot(int number); 
    
    /**
     * Remove 'Not' operator (minimal nesting of query component, which the link is assigned to, will increase).
     */
    public void removeNot();

    /**
     * Remove last 'Not' operator from current link (Minimal nesting of query component, which the link is assigned to, will increase.)
     * @param leafLevel Remove leaf/root level Not operator.
     */
    public void removeNot(boolean leafLevel); 
    
    /**
     * Clear all 'Not' operators (minimal nesting of query component, which the link is assigned to, will increase).
     */
    public void clearNots(); 
    
    /**
     * Clear all 'Not' operators from current link on leaf/root level (Minimal nesting of query component, which the link is assigned to, will increase.)
     * @param leafLevel Remove leaf/root level Not operator.
     */
    public void clearNots(boolean leafLevel); 

    /**
     * Check if link has any 'Not' operators assigned to it.
     * @return True if link has at least one 'Not' operator.
     */
    public boolean hasNot(); 
    
    /**
     * Get total number of 'Not' operators.
     * @return Number of 'Not' operators.
     */
    public int numberOfNots(); 
    
    /**
     * Add or remove 'Not' operator (minimal nesting of query component, which the link is assigned to, will increase).
     */
    public void applyNot(); 

    /**
     * Get nesting of query component that is linked using current link relative to previous logical connector (query component which the link is assigned to is linked using previous link).
     * @return Nesting of query component.
     */
    public int getNesting(); 
    
    /**
     * Set nesting of query component that is linked using current link relative to previous logical connector (query component which the link is assigned to is linked using previous link).
     * @param nesting Nesting of query component.
     */
    public void setNesting(int nesting); 
    
    /**
     * Get minimal nesting of query component for innermost/rightmost 'Not', that is linked using current link relative to previous logical connector (query component which the link is assigned to is linked using previous link).
     * @return Minimal nesting of query component.
     */
    public int getNotNesting(); 
    
    /**
     * Set minimal nesting of query component for innermost/rightmost 'Not', that is linked using current link relative to previous logical connector (query component which the link is assigned to is linked using previous link).
     * @param notNesting Minimal nesting of query component.
     */
    public void setNotNesting(int notNesting); 
    
    /**
     * Get minimal nesting of query component for specified 'Not' operator, that is linked using current link relative to previous logical connector (query component which the link is assigned to is linked using previous link).
     * @param index 'Not' operator position.
     * @return Minimal nesting of query component.
     */
    public int getNotNesting(int index); 
    
    /**
     * Set minimal nesting of query component for specified 'Not' operator, that is linked using current link relative to previous logical connector (query component which the link is assigned to is linked using previous link).
     * @param index 'Not' operator position.
     * @param notNesting Minimal nesting of query component.
     */
    public void setNotNesting(int index, int notNesting); 
    
    /**
     * Get minimal additional nesting of all 'Not' operators, that is linked using current link relative to previous logical connector (query component which the link is assigned to is linked using previous link).
     * @return Minimal additional nesting of query component.
     */
    public int getAdditionalNotNesting(); 
    
    /**
     * Set minimal additional nesting of all 'Not' operators, that is linked using current link relative to previous logical connector (query component which the link is assigned to is linked using previous link).
     * @param additionalNotNesting Minimal additional nesting of query component.
     */
    public void setAdditionalNotNesting(int additionalNotNesting); 
    
    /**
     * Get minimal additional nesting of specified 'Not' operator, that is linked using current link relative to previous logical connector (query component which the link is assigned to is linked using previous link).
     * @param index 'Not' operator position.
     * @return Minimal additional nesting of query component.
     */
    public int getAdditionalNotNesting(int index); 
    
    /**
     * Set minimal additional nesting of specified 'Not' operator, that is linked using current link relative to previous logical connector (query component which the link is assigned to is linked using previous link).
     * @param index 'Not' operator position.
     * @param additionalNotNesting Minimal additional nesting of query component.
     */
    public void setAdditionalNotNesting(int index, int additionalNotNesting); 
    
    /**
     * Set logical connector properties using specified ones.
     * @param connector Logical connector code.
     */
    public void setAll(LogicConnCode connector); 
    
    /**
     * Set logical connector properties using specified ones.
     * @param connector Logical connector code.
     * @param unlinked Unlinked flag.
     */
    public void setAll(LogicConnCode connector, boolean unlinked); 
    
    /**
     * Set logical connector properties using specified ones.
     * @param connector Logical connector code.
     * @param nesting Nesting of query component that is linked using current link relative to previous logical connector (query component which the link is assigned to is linked using previous link).
     */
    public void setAll(LogicConnCode connector, int nesting); 
    
    /**
     * Set logical connector properties using specified ones.
     * @param connector Logical connector code.
     * @param unlinked Unlinked flag.
     * @param nesting Nesting of query component that is linked using current link relative to previous logical connector (query component which the link is assigned to is linked using previous link).
     */
    public void setAll(LogicConnCode connector, boolean unlinked, int nesting); 
    
    /**
     * Set logical connector properties using specified ones.
     * @param connector Logical connector code.
     * @param nesting Nesting of query component that is linked using current link relative to previous logical connector (query component which the link is assigned to is linked using previous link).
     * @param notNesting Minimal nesting of query component for innermost/rightmost 'Not', that is linked using current link relative to previous logical connector (query component which the link is assigned to is linked using previous link).
     */
    public void setAll(LogicConnCode connector, int nesting, int notNesting); 
    
    /**
     * Set logical connector properties using specified ones.
     * @param connector Logical connector code.
     * @param unlinked Unlinked flag.
     * @param nesting Nesting of query component that is linked using current link relative to previous logical connector (query component which the link is assigned to is linked using previous link).
     * @param notNesting Minimal nesting of query component for innermost/rightmost 'Not', that is linked using current link relative to previous logical connector (query component which the link is assigned to is linked using previous link).
     */
    public void setAll(LogicConnCode connector, boolean unlinked, int nesting, int notNesting); 
    
    /**
     * Set logical connector properties using specified ones.
     * @param connector Logical connector code.
     * @param nesting Nesting of query component that is linked using current link relative to previous logical connector (query component which the link is assigned to is linked using previous link).
     * @param notNestings Array of minimal nestings of query component for every 'Not' operator, that is linked using current link relative to previous logical connector (query component which the link is assigned to is linked using previous link).
     */
    public void setAll(LogicConnCode connector, int nesting, int[] notNestings); 
    
    /**
     * Set logical connector properties using specified ones.
     * @param connector Logical connector code.
     * @param unlinked Unlinked flag.
     * @param nesting Nesting of query component that is linked using current link relative to previous logical connector (query component which the link is assigned to is linked using previous link).
     * @param notNestings Array of minimal nestings of query component for every 'Not' operator, that is linked using current link relative to previous logical connector (query component which the link is assigned to is linked using previous link).
     */
    public void setAll(LogicConnCode connector, boolean unlinked, int nesting, int[] notNestings); 
}
