/*
 * Defines five join-multiplicity constants, each holding an ordinal, a name, a short symbol, and
 * two flags that say whether zero rows and whether many rows are allowed. getJoinMultThatIncludes
 * picks a constant from the two flags, and dbJoinMult converts a constant to a MultipleType by its
 * symbol. The ordinal is the constant's index in JoinMultArray.
 */
package com.pribedex.tap.system.querybuilder.common;

import com.pribedex.tap.system.dbmeta.enum_.MultipleType;

import java.io.ObjectStreamException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class JoinMultCode {

    private static final String symbZeroOrOne = "0";
    private static final String symbExactlyOne = "1";
    private static final String symbOneOrMany = "+";
    private static final String symbZeroOrOneOrMany = "*";
    /**
     * Unknown has an empty symbol and both flags set, so getJoinMultThatIncludes never returns it
     * and true/true maps to ZeroOrOneOrMany instead.
     */
    public static final JoinMultCode Unknown =
            new JoinMultCode(0, "Unknown", "", true, true);
    public static final JoinMultCode ZeroOrOne =
            new JoinMultCode(1, "ZeroOrOne", symbZeroOrOne, true, false);
    public static final JoinMultCode ExactlyOne =
            new JoinMultCode(2, "ExactlyOne", symbExactlyOne, false, false);
    ;
    public static final JoinMultCode OneOrMany =
            new JoinMultCode(3, "OneOrMany", symbOneOrMany, false, true);
    public static final JoinMultCode ZeroOrOneOrMany =
            new JoinMultCode(4, "ZeroOrOneOrMany", symbZeroOrOneOrMany, true, true);
    // must be declared after the static JoinMultCode's
    private static final JoinMultCode[] JoinMultArray =
            {Unknown, ZeroOrOne, ExactlyOne, OneOrMany, ZeroOrOneOrMany,};
    public static final List JoinMultCodes =
            Collections.unmodifiableList(Arrays.asList(JoinMultArray));
    private int _ordinal;
    private transient String _str;
    private transient String _symb;
    private transient boolean _incZero;
    private transient boolean _incMany;

    private JoinMultCode(int ordinal, String str, String symb,
                         boolean incZero, boolean incMany) {
        _ordinal = ordinal;
        _str = str;
        _symb = symb;
        _incZero = incZero;
        _incMany = incMany;
    }

    private Object readResolve() throws ObjectStreamException {
        // Only _ordinal is non-transient, so the name, symbol and flags all come from the shared
        // constant that this returns.
        return JoinMultArray[_ordinal];
    }


    public boolean includesZero() {
        return _incZero;
    }


    public boolean includesMany() {
        return _incMany;
    }


    /**
     * Example: incZero true and incMany false gives ZeroOrOne, and the four flag combinations map
     * one-to-one onto the four constants other than Unknown.
     */
    public static JoinMultCode getJoinMultThatIncludes(
            boolean incZero, boolean incMany) {
        if (incZero) {
            if (incMany)
                return ZeroOrOneOrMany;
            else
                return ZeroOrOne;
        } else {
            if (incMany)
                return OneOrMany;
            else
                return ExactlyOne;
        }
    }


    public String toString() {
        return _str;
    }


    public String symbol() {
        return _symb;
    }


    public MultipleType dbJoinMult() {
        // The lookup is by symbol, for example "+" for OneOrMany, so what Unknown's empty symbol
        // yields depends on MultipleType.getMultipleType.
        return MultipleType.getMultipleType(this.symbol());
    }

}
