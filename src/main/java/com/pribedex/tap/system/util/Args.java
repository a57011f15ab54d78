/*
 * Argument guards that throw IllegalArgumentException on null, optionally naming the argument.
 */
package com.pribedex.tap.system.util;

public class Args {
	public static void checkForNull(Object arg, String name) {
		if (arg == null)
			throw new IllegalArgumentException("Null argument: " + name);
	}	
	
	public static void checkForNull(Object arg) {
		if (arg == null)
			throw new IllegalArgumentException();		
	}	
}
