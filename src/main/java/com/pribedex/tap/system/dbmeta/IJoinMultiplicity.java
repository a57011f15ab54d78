/*
 * Declares a read-only pair of MultipleType values for the left and right sides of a join.
 */
package com.pribedex.tap.system.dbmeta;

import com.pribedex.tap.system.dbmeta.enum_.MultipleType;

public interface IJoinMultiplicity
{
    MultipleType getLeftMultiple();

    MultipleType getRightMultiple();
}
