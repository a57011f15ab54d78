package com.pribedex.tap.system.querybuilder.tablejoins;

import com.pribedex.tap.system.querybuilder.common.JoinMultCode;

/**
 * A JoinProps represents a single instance of a join property.  It contains information about the relationship between two tables.
 */
public class JoinProps
{
    /** Constructor.  Default initial boolean values will all be false, and join multiplicities will be Unknown.  */
    public JoinProps()
    {
        _exists = false;        
        _equijoin = false;      
        _exact = false;         
        // Unknown is the neutral multiplicity, so an unset JoinProps satisfies isEmpty.
        _leftMult = JoinMultCode.Unknown; 
        _rightMult = JoinMultCode.Unknown;        
    }
    
    protected void clear()
    {
        setExists(false);
        setEquijoin(false);
        setExact(false);
        setLeftMult(JoinMultCode.Unknown);
        setRightMult(JoinMultCode.Unknown);
    }
    
    public boolean isEmpty()
    {
        // True only in the state set by the constructor and by clear.
        return ( ! exists() && ! isEquijoin() && ! isExact() && getLeftMult()==JoinMultCode.Unknown && getRightMult()==JoinMultCode.Unknown );
    }
    
    public boolean equals( Object obj )
    {
        if( this==obj ) return true;
        if( obj==null || ! getClass().equals(obj.getClass()) ) return false;
    	JoinProps jp = (JoinProps)obj;
        return ( exists()  == jp.exists()                &&
        		 isEquijoin() == jp.isEquijoin()          &&
        		 isExact() == jp.isExact()               &&
        		 getLeftMult()  == jp.getLeftMult()         &&
        		 getRightMult() == jp.getRightMult() );
    }
    
    public int hashCode()
    {
        // Plain sum of flags and codes, so different combinations can collide; equal objects still
        // always hash alike, as equals compares these same five fields.
        return (exists()?1:0)+(isEquijoin()?1:0)+(isExact()?1:0)+getLeftMult().hashCode()+getRightMult().hashCode();
    }

    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append( exists() ? "exists" : "notFound" ).append(",");
        sb.append( isEquijoin() ? "equijoin" : "non-equijoin" ).append(",");
        sb.append( isExact() ? "exact" : "subset" ).append(",");
        sb.append( getLeftMult().toString() ).append(",");
        sb.append( getRightMult().toString() );
        return sb.toString();
    }
    
    /** When columns are a subset of the full set of columns, that subset may have lower cardinality
     *  on the "many" side, and therefore reduce the multiplicity.  i.e. one column unique can happen
     *  on the subset if join on the two columns together is needed to be unique.  So multiplicity
     *  of many can become one (but not many to some, etc).
     *  @param fullMult The multiplicity on the full set of columns.
     *  @return The multiplicity on the subset of columns.   */
    public JoinMultCode multiplicityOnColumnSubset( JoinMultCode fullMult )
    {
        // Only whether zero is included carries over from the full multiplicity; the true flag
        // fixes the other half of the code, so for example both a many code and a one code with
        // the same zero flag map to one result.
        return JoinMultCode.getJoinMultThatIncludes(fullMult.includesZero(),true);
    }

    /** Returns true if join exists.     */
    public boolean exists()
    {
        return _exists;
    }
    
    /** Sets the exists indicator.  */
    protected void setExists( boolean exists )
    {
        _exists = exists;
    }
    
    /** Returns true if join is an equijoin.  */
    public boolean isEquijoin()
    {
        return _equijoin;
    }
    
    /** Sets whether join is an equi join or not.  */
    protected void setEquijoin( boolean equijoin )
    {
        _equijoin = equijoin;
    }
    
    /** Returns true if join with all columns exists in database.  If this is the case, then
     * examining multiplicity of this join can indicate whether variant or table multiplicity is really many in this join.
     */
    public boolean isExact()
    {
        return _exact;
    }
    
    /** Sets indicator of whether join exists for all columns (exact) or some columns (in a subset).
     */
    protected void setExact( boolean exact )
    {
        _exact = exact;
    }
    
    /** Returns true if exact and equijoin.    */
    public boolean isExactEquijoin()
    {
        return isExact() && isEquijoin();
    }
    
    /** Left multiplicity, for all columns in the database.    */
    public JoinMultCode getLeftMult()
    {
        return _leftMult;
    }
    
    /** Sets the left multiplicity for all columns in the database. */
    protected void setLeftMult( JoinMultCode leftMult )
    {
        _leftMult = leftMult;
    }
    
    /** Right multiplicity for all columns in the database.    */
    public JoinMultCode getRightMult()
    {
        return _rightMult;
    }
    
    /** Sets the right multiplicity, for all columns in the database. */
    protected void setRightMult( JoinMultCode rightMult )
    {
        _rightMult = rightMult;
    }
    
    /**    Retrieves the left multiplicity to be used for planning joins between variants.  If the join
     *     is an equijoin, this will be the full multiplicity code in the join.  Otherwise, this will be a
     *     multiplicity on a possible subset of columns in the join.   It cannot be many (because many is
     *     derived and therefore applies to the full join, so never comes into play for QBA which uses this
     *     method). Returns appropriate multiplicity.    */
    public JoinMultCode getLeftEquiMult()
    {
        // Equijoins use the stored multiplicity unchanged; other joins go through the
        // column-subset mapping, which keeps only the zero flag.
        if( isEquijoin() )
            return getLeftMult();
        else
            return multiplicityOnColumnSubset( getLeftMult() );
    }
    
    /**    Retrieves the right multiplicity to be used for planning joins between variants.  If the join
     *     is an equijoin, this will be the full multiplicity code in the join.  Otherwise, this will be a
     *     multiplicity on a possible subset of columns in the join.   It cannot be many (because many is
     *     derived and therefore applies to the full join, so never comes into play for QBA which uses this
     *     method). Returns appropriate multiplicity.    */
    protected JoinMultCode getRightEquiMult()
    {
        // Same rule as getLeftEquiMult, applied to the right side.
        if( isEquijoin() )
            return getRightMult();
        else
            return multiplicityOnColumnSubset( getRightMult() );
    }
    
    
    private boolean _exists;        
    private boolean _equijoin;      
    /**
     * Multiplicities from an exact join describe database rows, so they can show whether the many
     * side really is many.
     */
    private boolean _exact;  // Set true when multiplicities apply to database rows (not table variants). 
    private JoinMultCode _leftMult; 
    private JoinMultCode _rightMult;        
}
