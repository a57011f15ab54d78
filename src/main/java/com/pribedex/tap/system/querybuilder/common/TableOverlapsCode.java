/*
 * Defines four shared TableOverlapsCode instances behind a private constructor, exposed both as
 * constants and as an unmodifiable list in declaration order, with toString returning each one's
 * name.
 */
package com.pribedex.tap.system.querybuilder.common;

import java.io.ObjectStreamException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TableOverlapsCode 
{
	public static final TableOverlapsCode Either		= new TableOverlapsCode(0,"Either");
	public static final TableOverlapsCode FirstLarger	= new TableOverlapsCode(1,"FirstLarger");
	public static final TableOverlapsCode SecondLarger	= new TableOverlapsCode(2,"SecondLarger");
	public static final TableOverlapsCode Both			= new TableOverlapsCode(4,"Both");

	/**
	 * Must follow the four constants, since static initialisers run in textual order and both this
	 * array and the list read them.
	 */
	private static final TableOverlapsCode[] TableOverlapsArray = new TableOverlapsCode[]
		{
				TableOverlapsCode.Either,
				TableOverlapsCode.FirstLarger,
				TableOverlapsCode.SecondLarger,
				TableOverlapsCode.Both
		};

	/**
	 * Wraps the array, so the list cannot be changed through this reference.
	 */
	public static final List TableOverlapsCodes = Collections.unmodifiableList(Arrays.asList(TableOverlapsArray));

	private int _ordinal;
	/**
	 * Only toString reads the name; readResolve picks a constant from the ordinal alone.
	 */
	private transient String _str;

	private TableOverlapsCode(int ordinal,String s)
	{
		_ordinal = ordinal;
		_str = s;
	}

	private Object readResolve() throws ObjectStreamException
	{
		return TableOverlapsArray[_ordinal];
	}

	public String toString()
	{
		return _str;
	}
}
