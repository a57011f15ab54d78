package com.pribedex.tap.system.querybuilder.tablejoins;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;

/** Options controlling building joins from table versions.  */
public class JoinOpts implements IQbObject
{
    /** Default limit for the expansion limit member.  */
    static final int DEFAULT_EXPANSION_LIMIT = 3;

    public void clear()
    {
        // Restores the same values the field initializers give, so a cleared object equals a newly
        // built one.
        setExpansionLimit(DEFAULT_EXPANSION_LIMIT);
        setCheckColumnLimits(true);
        setAllowNonEquijoins(true);
        setAllowManyToMany(true);
        setUseMultiplicityBasedCost(true);
    }
    
    public boolean isEmpty()
    {
        // "Empty" here means every option equals its default, matching what clear sets.
        return ( getExpansionLimit()==DEFAULT_EXPANSION_LIMIT && checkColumnLimits() && allowNonEquijoins() && allowManyToMany() && useMultiplicityBasedCost() );
    }
    
    public boolean equals( Object obj )
    {
        if( this==obj ) return true;
        if( obj==null || ! getClass().equals(obj.getClass()) ) return false;
        JoinOpts jo = (JoinOpts)obj;
        return (  getExpansionLimit() == jo.getExpansionLimit()     &&
        		checkColumnLimits()   == jo.checkColumnLimits()   &&
        		allowNonEquijoins()   == jo.allowNonEquijoins()   &&
        		allowManyToMany()     == jo.allowManyToMany()     &&
        		useMultiplicityBasedCost() == jo.useMultiplicityBasedCost() );
    }
    
    public int hashCode()
    {
        // The flags are weighted 8, 16, 32 and 64, so for limits 0 to 7 each flag combination
        // gives a distinct hash; the default, limit 3 with all flags true, hashes to 3+8+16+32+64
        // = 123.
        return getExpansionLimit() + 8*(checkColumnLimits()?1:0) + 16*(allowNonEquijoins()?1:0) + 32*(allowManyToMany()?1:0) + 64*(useMultiplicityBasedCost()?1:0);
    }
    
    /** Clones this object into a new instance of the same type.
     *  @return The object as an instance of JoinOpts.     */
    public JoinOpts cloneToJoinOps()
    {
        return (JoinOpts)clone();
    }
    
    public Object clone()
    {
        JoinOpts jo;
        
        try
        {
            // All members are primitives, so the shallow copy is already complete; reset and
            // assign keep the same pattern as the other query builder objects.
            jo = (JoinOpts)super.clone();   // clones members, including pointer to objects (shares objects)
            jo.reset();    // so we don't have pointers to same objects as original
            jo.assign(this);   // so we have clones of objects
            return jo;
        }
        catch(CloneNotSupportedException Ex)    // should never happen
        {
            // Returns null instead of throwing, so cloneToJoinOps would pass the null on.
            return null;
        }
    }
    
    /** Resets all member objects to default values initialized via their default constructors rather than NULL.  */
    protected void reset()
    {
        // There are no object members to reset.  
    }
    
    public void assign( Object obj )
    {
        // Clearing first means assigning a non-JoinOpts object restores the defaults.
        clear();
        if( obj instanceof JoinOpts )
        {
            JoinOpts jo = (JoinOpts)obj;
            setExpansionLimit(            jo.getExpansionLimit()    );
            setCheckColumnLimits(         jo.checkColumnLimits()   );
            setAllowNonEquijoins(         jo.allowNonEquijoins()   );
            setAllowManyToMany(           jo.allowManyToMany()     );
            setUseMultiplicityBasedCost(  jo.useMultiplicityBasedCost()  );
        }
    }

    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("<expLim=").append(getExpansionLimit()).append(">,");
        sb.append( checkColumnLimits() ? "<chkCols>" : "<ignoreCols>" ).append(",");
        sb.append( allowNonEquijoins() ? "<nonEquiJoins>" : "<equiJoinsOnly>" ).append(",");
        sb.append( allowManyToMany() ? "<manyToMany>" : "<nonManyToManyOnly>" ).append(",");
        sb.append( useMultiplicityBasedCost() ? "<multiplicityCost>" : "<basicCostOnly>" );
        return sb.toString();
    }
    
    /** Returns current member value.  */
    public int getExpansionLimit()
    {
        return _expansionLimit;
    }
    
    /** Sets member value, returns pointer to self.  */
    public JoinOpts setExpansionLimit( int excessiveExpansionLimit )
    {
        // No range check is made; any int, including zero or negative, is stored as given.
        _expansionLimit = excessiveExpansionLimit;
        return this;
    }
    
    /** If true, the actual number of columns in the table version is compared to the number of columns
     *  in the query variants being compared.  If they do not match, then a null join is returned.  */
    public boolean checkColumnLimits()
    {
        return _checkColumnLimits;
    }
    
    /** Sets the check column limits member.  Returns pointer to self.     */
    public JoinOpts setCheckColumnLimits( boolean checkColumnLimits )
    {
        _checkColumnLimits = checkColumnLimits;
        return this;
    }

    /** If false, when building joins between two query alernatives that have expressions
     *  that are not simple column references, a null join is returned.
     *  If true, if expressions are not simple column references,
     *  these expressions are not included in the join.  */
    public boolean allowNonEquijoins()
    {
        return _allowNonEquijoins;
    }
    
    /** Sets the allow non-equijoins member.  Returns pointer to self.  */
    public JoinOpts setAllowNonEquijoins( boolean allowNonEquijoins )
    {
        _allowNonEquijoins = allowNonEquijoins;
        return this;
    }
    
    /** Boolean indicating whether the join should still be built if both 2-part tables and variants
     *  indicate that one is many in the join.    */
    public boolean allowManyToMany()
    {
        return _allowManyToMany;
    }
    
    /** Sets the allow many to many member.  Returns pointer to self.  */
    public JoinOpts setAllowManyToMany( boolean allowManyToMany )
    {
        _allowManyToMany = allowManyToMany;
        return this;
    }
    
    /** @return Member.
     *  @see #setUseMultiplicityBasedCost(boolean)  */
    public boolean useMultiplicityBasedCost()
    {
        return _useMultiplicityBasedCost;
    }
    
    /**    Sets the cost type used.  No effect on the actual join built - just determines which joins
     *     the join analyzer classes select as preferences. If true (default), join with most "sparse" direction of
     *     multiplicities from left to right, is used as the cost function.  Otherwise, basic cost
     *     function is used simply based on the average size of the tables.  Returns pointer to self.
     *     @param useMultiplicityBasedCost
     *     @return Pointer to self.    */
    public JoinOpts setUseMultiplicityBasedCost( boolean useMultiplicityBasedCost )
    {
        _useMultiplicityBasedCost = useMultiplicityBasedCost;
        return this;
    }
    
    /**
     * Starts at DEFAULT_EXPANSION_LIMIT, so that a new instance counts as empty.
     */
    private int _expansionLimit = DEFAULT_EXPANSION_LIMIT;  // Limit before join expansion (in and out) is avoided and join returns null
    private boolean _checkColumnLimits = true;  // See checkColumnLimits().
    private boolean _allowNonEquijoins = true;  // See allowNonEquijoins().
    private boolean _allowManyToMany = true;   // If true, joins where both left and right multiplicities are many are allowed.
    private boolean _useMultiplicityBasedCost = true;  // Default true, false => use table sizes only.
}
