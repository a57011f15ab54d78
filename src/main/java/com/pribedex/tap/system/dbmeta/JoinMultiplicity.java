/*
 * Pairs the multiplicity of a join's left and right sides as two MultipleType values, set once in
 * the constructor and only read afterwards.
 */
package com.pribedex.tap.system.dbmeta;

import com.pribedex.tap.system.dbmeta.enum_.MultipleType;

public class JoinMultiplicity implements IJoinMultiplicity
{
	private MultipleType leftMultiple;
	private MultipleType rightMultiple;

	public JoinMultiplicity(MultipleType left, MultipleType right)
	{
		super();
		this.leftMultiple = left;
		this.rightMultiple = right;
	}

	public MultipleType getLeftMultiple()
	{
		return leftMultiple;
	}

	public MultipleType getRightMultiple()
	{
		return rightMultiple;
	}

}
