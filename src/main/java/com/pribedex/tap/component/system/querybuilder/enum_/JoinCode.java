package com.pribedex.tap.component.system.querybuilder.enum_;

import com.pribedex.tap.component.system.querybuilder.common.IQbConstants;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Class is used as enum representing the types of join that can be performed between tables
 * within Select Queries.
 */
public class JoinCode
    implements Serializable, IQbConstants
{
    /**
     * Only _ordinal is serialized, so the sort order and SQL text can change without breaking
     * streams, but ordinals must not move.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Inner join, i.e only rows with matching join keys are included in the result
     */
    public static final JoinCode Inner = new JoinCode(0, "Inner", 3, "JOIN" ); //$NON-NLS$

    /**
     * Left outer join, i.e rows with matching join keys are included as well as rows from the left table without matches
     */
    public static final JoinCode LeftOuter = new JoinCode(1, "LeftOuter", 1, "LEFT OUTER JOIN" ); //$NON-NLS$

    /**
     * Right outer join, i.e rows with matching join keys are included as well as those rows from the right table without matches
     */
    public static final JoinCode RightOuter = new JoinCode(2, "RightOuter", 2, "RIGHT OUTER JOIN" ); //$NON-NLS$

    /**
     * joins that includes rows with matching join keys from both right and left tables, including rows without matches from each
     */
    public static final JoinCode FullOuter = new JoinCode(3, "FullOuter", 0, "FULL OUTER JOIN" );  //$NON-NLS$

    /**
     * Cross join (may produce huge result set)
     */
    public static final JoinCode Cross = new JoinCode(4, "Cross",4, "CROSS JOIN" );  //$NON-NLS$

    /**
     * Array of all join codes for transparent serialization
     */
    private static final JoinCode [] JoinArray =
    {
      Inner,
      LeftOuter,
      RightOuter,
      FullOuter,
      Cross
    };

    /**
     * Define an array list that contains all join codes in the correct order
     */
    public static final List JoinCodes = Collections.unmodifiableList(Arrays.asList(JoinArray));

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
     * sort order for determining priority of join relative to other joins
     */
    private transient int _sortOrd;

    /**
     * sql string representation
     */
    private transient String _sqlStr;

    /**
     * JoinCode instance constructor.  Only the constants make use of it
     * @param ordinal  Ordinality within the array
     * @param str  String representation of the join Code used within the code
     * @param sortOrd  Sort order of the join relative to other joins
     * @param sqlStr  SQL keyword(s) for the join
     */
    private JoinCode( int ordinal, String str, int sortOrd, String sqlStr )
    {
        // The ordinal must equal the constant's index in JoinArray, or readResolve would return a
        // different join.
        _ordinal = ordinal;
        _str = str;
        _sortOrd = sortOrd;
        _sqlStr = sqlStr;
    }

    /**
     * The transient properties "_str", "_sortOrd" and "_sqlStr" are not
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
        // Returning the shared constant restores the transient _sortOrd and _sqlStr, which would
        // otherwise read as 0 and null.
        return JoinArray[_ordinal];
    }

    public String toString()
    {
        return _str;
    }

    /**
     * sort order for the instance, as an int
     *
     * @return sort order
     */
    public int sortOrd()
    {
        // A lower value means higher priority; callers compare these values, so renumbering
        // changes join ordering.
        return _sortOrd;
    }

    /**
     * A basic (raw) sql string representation of the enumeration
     * @return sql string representation of the enumeration
     */
    public String toSql ()
    {
        return _sqlStr;
    }
}
