package com.pribedex.tap.component.system.querybuilder.enum_;

import com.pribedex.tap.component.system.querybuilder.common.IQbConstants;
import com.pribedex.tap.system.dbmeta.enum_.OperatorType;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The class is used to set the operator used in the query
 */
public final class CondOpCode implements Serializable, IQbConstants
{
    /**
     * Only _ordinal is serialized, so this id holds as long as existing ordinals keep their
     * positions in CondOpArray.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Unknown has no SQL keyword, requires no values and has no database operator, so it is left
     * out of OperatorTypeMap.
     */
    public static final CondOpCode Unknown = new CondOpCode(0, "Unknown", null );
    public static final CondOpCode Equals = new CondOpCode(1, "Equals", "=", 1, OperatorType.Equals );
    public static final CondOpCode NotEquals = new CondOpCode(2, "NotEquals", "<>", 1, OperatorType.NotEquals );
    public static final CondOpCode Greater = new CondOpCode(3, "Greater", ">", 1, OperatorType.GreaterThan );
    public static final CondOpCode GreaterEqual = new CondOpCode(4, "GreaterEqual", ">=", 1, OperatorType.GreaterEquals );
    public static final CondOpCode Less = new CondOpCode(5, "Less", "<", 1, OperatorType.LessThan );
    public static final CondOpCode LessEqual = new CondOpCode(6, "LessEqual", "<=", 1, OperatorType.LessEquals );

    /**
     * Simple Between taking two values
     */
    public static final CondOpCode Between = new CondOpCode(7, "Between", "BETWEEN", 2, OperatorType.Between);

    /**
     * Between including both boundaries (no SQL keyword of its own)
     */
    public static final CondOpCode BetweenInclusive = new CondOpCode(8, "BetweenInclusive", 2, OperatorType.BetweenInclusive );

    /**
     * Between excluding the lower boundary (no SQL keyword of its own)
     */
    public static final CondOpCode BetweenNotLower = new CondOpCode(9, "BetweenNotLower", 2, OperatorType.BetweenNotLow );

    /**
     * Between excluding the upper boundary (no SQL keyword of its own)
     */
    public static final CondOpCode BetweenNotUpper = new CondOpCode(10, "BetweenNotUpper", 2, OperatorType.BetweenNotHigh );

    /**
     * Between excluding both boundaries (no SQL keyword of its own)
     */
    public static final CondOpCode BetweenExclusive = new CondOpCode(11, "BetweenExclusive", 2, OperatorType.BetweenExclusive );

    public static final CondOpCode Like = new CondOpCode(12, "Like", "LIKE", 1, OperatorType.Like );
    /**
     * Integer.MAX_VALUE means an open-ended count of values, not a fixed number.
     */
    public static final CondOpCode In = new CondOpCode(13, "In", "IN", Integer.MAX_VALUE, OperatorType.In );

    /**
     * IsNull and IsNotNull take no value and have no database operator, so fromDbMetaOperatorType
     * can never return them.
     */
    public static final CondOpCode IsNull = new CondOpCode(14, "IsNull", "IS NULL", 0, null );
    public static final CondOpCode IsNotNull = new CondOpCode(15, "IsNotNull", "IS NOT NULL", 0, null );

    /**
     * Array of all Operator Codes for transparent serialization
     */
    private static final CondOpCode[] CondOpArray =
    {
        Unknown,
        Equals, NotEquals, 
        Greater, GreaterEqual, Less, LessEqual,
        Between, 
        BetweenInclusive, 
        BetweenNotLower, 
        BetweenNotUpper, 
        BetweenExclusive,
        Like, In,
        IsNull, IsNotNull
    };


    /**
     * Define map that associates a db meta OperatorType with a CondOp constant
     */
    private static final Map OperatorTypeMap = buildOperatorTypeMap ();

    /**
     * Define an array list that contains all the operator codes in the correct order
     */
    public static final List CondOpCodes = Collections.unmodifiableList(Arrays.asList(CondOpArray));

    private int _ordinal; //  Position within a specific list
    private transient String _str; //  descriptive string field used for debugging and display purposes
    private transient String _sqlStr; //  SQL keyword(s) used for the specific meaning
    private transient int _nrVals; //  number of values needed or used with the condition, sometimes used to denote up to some number of values
    private transient OperatorType _dbOp; //  Database db meta compatible interpretation of this CondOp


    private CondOpCode( int ordinal, String str, OperatorType dbOp )
    {
        _ordinal = ordinal;
        _str = str;
        _sqlStr = ""; //$NON-NLS$
        _nrVals = 0;
        _dbOp = dbOp;
    }

    private CondOpCode( int ordinal, String str, int numberOfValuesRequired, OperatorType dbOp )
    {
        _ordinal = ordinal;
        _str = str;
        _sqlStr = ""; //$NON-NLS$
        _nrVals = numberOfValuesRequired;
        _dbOp = dbOp;
    }

    private CondOpCode( int ordinal, String str, String sqlStr, int numberOfValuesRequired, OperatorType dbOp )
    {
        _ordinal = ordinal;
        _str = str;
        _sqlStr = sqlStr;
        _nrVals = numberOfValuesRequired;
        _dbOp = dbOp;
    }

    /**
     * @see ColumnTypeCode#readResolve()
     * @return  A reference to the corresponding statically allocated enum-like object.
     * @throws ObjectStreamException - not thrown during processing.
     */
    private Object readResolve() throws ObjectStreamException
    {
        // The ordinal must match this constant's index in CondOpArray, or deserialization resolves
        // to a different operator.
        return CondOpArray[_ordinal];
    }

    /**
     * Allocate and build the operator map for a quick dictionary look-up from a database operator type to a CondOpCode (builds once)
     *
     * @return Returns a map associating database operator types with CondOpCode elements.
     */
    private static Map buildOperatorTypeMap ()
    {
        Map map = new HashMap ();
        for( int i = 0 ; i < CondOpArray.length; i++ )
        {
            CondOpCode value = CondOpArray[i];
            OperatorType key = value.toDbMetaOperatorType();
            // Null keys are skipped, so Unknown, IsNull and IsNotNull never appear as map values.
            if( null != key )
            {
                // If two constants shared a database operator type, the later one in array order
                // would replace the earlier one.
                map.put( key, value );
            }
        }
        return map;
    }

    /**
     * Displays the SQL string representation of the enumeration
     *
     * @return SQL keyword(s) used within SQL to express the enumeration value or "" if this is not used.
     */
    public String toSql ()
    {
        return ( _sqlStr );
    }

    
    /**
     * Provide the number of values required or used by the condition (typically positive but can sometimes return 0 if appropriate).
     *
     * @return Number of values. Note that "Integer.MAX_VALUE" is used to indicate up to some number and not a definite number.
     */
    public int numberOfValuesRequired ()
    {
        return ( _nrVals );
    }

    /**
     * Converts from a database operator type to the equivalent CondOp instance (if possible)
     *
     * @param dbOp
     *            Database operator type to be converted.
     * @return A CondOp instance which logically represents the input operator type, or Unknown if there is none.
     */
    public static CondOpCode fromDbMetaOperatorType ( OperatorType dbOp )
    {
        // A null or unmapped dbOp gives no entry here and so falls back to Unknown rather than
        // null.
        CondOpCode op = (CondOpCode)CondOpCode.OperatorTypeMap.get( dbOp );
        return  op == null ? Unknown : op;
    }

    /**
     * Map to equivalent database meta operator type.
     *
     * @return Database operator object, representing the operation of the CondOp; null if there is no equivalent type.
     */
    public OperatorType toDbMetaOperatorType ()
    {
        return ( _dbOp );
    }

    /**
     * CondOpCode string representation for debugging purposes
     */
    public String toString()
    {
        return _str;
    }
}
