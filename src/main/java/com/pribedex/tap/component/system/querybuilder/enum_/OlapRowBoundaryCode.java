package com.pribedex.tap.component.system.querybuilder.enum_;

import com.pribedex.tap.component.system.querybuilder.common.IQbConstants;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Class used as enum containing codes for the bounds of the set of rows an OLAP
 * function acts upon in its window for each element. Some codes require a value
 * giving the number of rows for the boundary.
 */
public final class OlapRowBoundaryCode
    implements Serializable, IQbConstants
{
    /**
     * Only _ordinal is serialized; keep existing ordinals stable in OlapRowBoundaryArray.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Represents the value of a row boundary specification that was not initialized
     */
    public static final OlapRowBoundaryCode Unknown = new OlapRowBoundaryCode(0, "Unknown" );

    /**
     * Sets lower boundary to the first row of the result set
     */
    public static final OlapRowBoundaryCode UnboundedPreceding = new OlapRowBoundaryCode(1, "UnboundedPreceding", "UNBOUNDED PRECEDING" );  //$NON-NLS$

    /**
     * Sets the boundary to a number of rows before the current row, given by one value
     */
    public static final OlapRowBoundaryCode Preceding = new OlapRowBoundaryCode(2, "Preceding", "PRECEDING", 1 );  //$NON-NLS$

    /**
     * Sets the boundary used in computations to the current row
     */
    public static final OlapRowBoundaryCode CurrentRow = new OlapRowBoundaryCode(3, "CurrentRow", "CURRENT ROW" );  //$NON-NLS$

    /**
     * Sets the boundary to a number of rows after the current row, given by one value
     */
    public static final OlapRowBoundaryCode Following = new OlapRowBoundaryCode(4, "Following", "FOLLOWING", 1 );  //$NON-NLS$

    /**
     * Sets the upper boundary to the last row in the result set
     */
    public static final OlapRowBoundaryCode UnboundedFollowing = new OlapRowBoundaryCode(5, "UnboundedFollowing", "UNBOUNDED FOLLOWING" );  //$NON-NLS$

    /**
     * Array of all codes for transparent serialization
     */
    private static final OlapRowBoundaryCode [] OlapRowBoundaryArray =
    {
        Unknown,
        UnboundedPreceding,
        Preceding,
        CurrentRow,
        Following,
        UnboundedFollowing
    };

    /**
     * Define an array list that contains all the OLAP row boundary codes in the correct order
     */
    public static final List OlapRowBoundaryCodes = Collections.unmodifiableList(Arrays.asList(OlapRowBoundaryArray));

    // -------------- instance data ----------------------------------------------------------------------------------

    /**
     * Ordinality within the array
     */
    private int _ordinal;

    /**
     * descriptive string field used for debugging and display purposes
     */
    private transient String _str;

    /**
     * SQL keyword(s) used for the specific meaning
     */
    private transient String _sqlStr;

    /**
     * number of values needed or used with the boundary
     */
    private transient int _nrVals;


    /**
     * OlapRowBoundaryCode instance constructor.  Only the constants make use of it
     * @param ordinal  Ordinality within the array
     * @param str  String representation of the code used within the code
     */
    private OlapRowBoundaryCode( int ordinal, String str )
    {
        // Unknown gets "" as its SQL text, so toSql never returns null for any constant.
        _ordinal = ordinal;
        _str = str;
        _sqlStr = "";  //$NON-NLS-2$
        _nrVals = 0;
    }

    /**
     * OlapRowBoundaryCode instance constructor.  Only the constants make use of it
     * @param ordinal  Ordinality within the array
     * @param str  String representation of the boundary code used within the code
     * @param sqlStr  SQL keyword(s) used to specify the enum type
     */
    private OlapRowBoundaryCode( int ordinal, String str, String sqlStr )
    {
        _ordinal = ordinal;
        _str = str;
        _sqlStr = sqlStr;
        _nrVals = 0;
    }

    /**
     * OlapRowBoundaryCode instance constructor.  Only the constants make use of it
     * @param ordinal  Ordinality within the array
     * @param str  String representation of the boundary code used within the code
     * @param sqlStr  SQL keyword(s) used to specify the enum type
     * @param nrVals Number of values needed or used with the code
     */
    private OlapRowBoundaryCode( int ordinal, String str, String sqlStr, int nrVals )
    {
        _ordinal = ordinal;
        _str = str;
        _sqlStr = sqlStr;
        _nrVals = nrVals;
    }

    /**
     * The transient properties "_str", "_sqlStr" and "_nrVals" are not
     * initialized when an object is read in through the Serializable API,
     * so the deserialized instance is replaced by the statically
     * allocated constant with the same ordinal.
     *
     * @see ColumnTypeCode#readResolve()
     * @return  A reference to the corresponding statically allocated enum-like object.
     * @throws ObjectStreamException - not thrown during processing.
     */
    private Object readResolve()
        throws java.io.ObjectStreamException
    {
        // The ordinal must match the constant's index in OlapRowBoundaryArray; returning the
        // shared constant restores _sqlStr and _nrVals.
        return OlapRowBoundaryArray[_ordinal];
    }

    public String toString()
    {
        return _str;
    }

    /**
     * A basic (raw) sql string representation of the code
     * @return sql string representation of the code
     */
    public String toSql ()
    {
        // For Preceding and Following this is only the keyword; the row count required by
        // numberOfValuesRequired has to be placed before it.
        return _sqlStr;
    }


    /**
     * Provide the number of values required or used by the boundary (1 for Preceding and Following, otherwise 0).
     *
     * @return Number of values.
     */
    public int numberOfValuesRequired ()
    {
        return ( _nrVals );
    }


}
