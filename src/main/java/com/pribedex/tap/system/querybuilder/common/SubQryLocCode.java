/*
 * Defines a fixed set of four shared SubQryLocCode instances behind a private constructor, so
 * callers compare them by reference and can walk all of them through SubQryLocCodes; toString
 * gives each one's name.
 */
package com.pribedex.tap.system.querybuilder.common;

import java.io.ObjectStreamException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SubQryLocCode 
{
	public static final SubQryLocCode Unknown	= new SubQryLocCode(0,"Unknown");
	public static final SubQryLocCode Isolate	= new SubQryLocCode(1,"Isolate");
	public static final SubQryLocCode Combine	= new SubQryLocCode(2,"Combine");
	public static final SubQryLocCode Promote	= new SubQryLocCode(3,"Promote");

	/**
	 * Declared after the constants because static fields initialise from top to bottom; placed
	 * earlier, the array would hold nulls.
	 */
	private static final SubQryLocCode[] SubQryLocArray = new SubQryLocCode[]
		{
				SubQryLocCode.Unknown,
				SubQryLocCode.Isolate,
				SubQryLocCode.Combine,
				SubQryLocCode.Promote
		};

	public static final List SubQryLocCodes = Collections.unmodifiableList(Arrays.asList(SubQryLocArray));

	private int _ordinal;
	private transient String _str;

	private SubQryLocCode(int ordinal,String s)
	{
		_ordinal = ordinal;
		_str = s;
	}

	/**
	 * Maps the stored ordinal back to the shared instance at that array index; each ordinal here
	 * equals its array position.
	 */
	private Object readResolve() throws ObjectStreamException
	{
		return SubQryLocArray[_ordinal];
	}

	public String toString()
	{
		return _str;
	}
}
