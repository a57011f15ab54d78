/*
 * Defines a fixed set of combine codes whose ordinals are bit sets: 1 for ever, 2 for aggregate, 4
 * for OLAP and 8 for uncombinable. Merging two codes is a bitwise OR of their ordinals followed by
 * a lookup in an array indexed by ordinal. readResolve returns that same canonical instance after
 * deserialization, so comparing codes with == keeps working.
 */
package com.pribedex.tap.system.querybuilder.subcond;

import java.io.ObjectStreamException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

// C-like typesafe enum pattern:
public class SubCondCombineCode implements java.io.Serializable
{
    public final static SubCondCombineCode Unknown = new SubCondCombineCode(0,"Unknown");
    public final static SubCondCombineCode EverOnly = new SubCondCombineCode(1, "EverOnly");
    public final static SubCondCombineCode AggOnly = new SubCondCombineCode(2, "AggOnly");
    public final static SubCondCombineCode OlapOnly = new SubCondCombineCode(4, "OlapOnly");
    public final static SubCondCombineCode EverAndAgg = new SubCondCombineCode(3, "EverAndAgg");
    public final static SubCondCombineCode EverAndOlap = new SubCondCombineCode(5, "EverAndOlap");
    public final static SubCondCombineCode AggAndOlap = new SubCondCombineCode(6, "AggAndOlap");

    public final static SubCondCombineCode EverAndAggAndOlap = new SubCondCombineCode(7, "EverAndAggAndOlap");
    public final static SubCondCombineCode Uncombinable = new SubCondCombineCode(8, "Uncombinable");

    private static final int bitmaskEver = 1;
    private static final int bitmaskAgg = 2;
    private static final int bitmaskOlap = 4;

    private static final int bitmaskUncombinable = 8;

    /**
     * Listed in ordinal order, so that the index equals the ordinal; readResolve and
     * combineCombineTypes rely on this even though the constants are declared in a different
     * order.
     */
    private static final SubCondCombineCode[] SubCondCombineArray =
    {
        SubCondCombineCode.Unknown,
        SubCondCombineCode.EverOnly,
        SubCondCombineCode.AggOnly,
        SubCondCombineCode.EverAndAgg,
        SubCondCombineCode.OlapOnly,
        SubCondCombineCode.EverAndOlap,
        SubCondCombineCode.AggAndOlap,
        SubCondCombineCode.EverAndAggAndOlap,
        SubCondCombineCode.Uncombinable
    };

    public static final List SubCondCombineCodes = Collections.unmodifiableList(Arrays.asList(SubCondCombineArray));

    private int _ordinal;
    /**
     * The string is not serialized; readResolve swaps in the canonical instance, which holds it.
     */
    private transient String _str;

    private SubCondCombineCode(int ordinal, String str)
    {
        _ordinal = ordinal;
        _str = str;
    }

    private Object readResolve() throws ObjectStreamException
    {
        return SubCondCombineArray[_ordinal];
    }

    public String toString()
    {
        return _str;
    }

    public boolean hasEvers()
    {
        return ((_ordinal & bitmaskEver) == bitmaskEver);
    }

    public boolean hasAggs()
    {
        return ((_ordinal & bitmaskAgg) == bitmaskAgg);
    }

    public boolean hasOlaps()
    {
        return ((_ordinal & bitmaskOlap) == bitmaskOlap);
    }

    public boolean isMix()
    {
        // True only when two or more of the three kind bits are set; Unknown and Uncombinable are
        // never mixes.
        int mix =  (hasEvers() ? 1 : 0) + (hasAggs() ? 1 : 0) + (hasOlaps() ? 1 : 0);

        return (mix > 1);
    }

    public static SubCondCombineCode combineCombineTypes(SubCondCombineCode combineOne, SubCondCombineCode combineTwo)
    {
        // For example, EverOnly (1) with AggOnly (2) gives 3, EverAndAgg; any OR that includes
        // Uncombinable reaches at least 8.
        int combinedBitmask = combineOne._ordinal | combineTwo._ordinal;

        if (combinedBitmask >= bitmaskUncombinable)
            return Uncombinable;

        return SubCondCombineArray[combinedBitmask];
    }

    public static boolean combineTypesOverlap(SubCondCombineCode combineOne, SubCondCombineCode combineTwo)
    {
        // Uncombinable overlaps nothing, and Unknown counts as overlapping everything. Otherwise
        // codes overlap when they share a kind bit, for example EverAndAgg (3) with AggAndOlap (6)
        // share bit 2.
        if (combineOne == Uncombinable || combineTwo == Uncombinable) 
            return false;

        if (combineOne == Unknown || combineTwo == Unknown)
            return true;
        
        return ((combineOne._ordinal & combineTwo._ordinal) > 0);
    }
}
