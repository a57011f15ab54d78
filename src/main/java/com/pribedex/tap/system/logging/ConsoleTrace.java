/*
 * Decides process-wide whether trace output is on: the global flag turns it on for everything,
 * otherwise only classes whose fully qualified name was enabled are traced. All state is static
 * and shared by every caller.
 */
package com.pribedex.tap.system.logging;

import java.util.HashMap;
import java.util.Map;

public class ConsoleTrace {
	private static Map tracing = new HashMap();
	private static Boolean val = new Boolean(true);
	private static boolean globalTrace = false;

	public static void setGlobalTrace(boolean trace) {
		globalTrace = trace;
	}

	public static boolean getGlobalTrace() {
		return globalTrace;
	}

	public static void enable(String className) {
		tracing.put(className, val);
	}
	public static void disable(String className) { 
		tracing.remove(className);
	}
	public static boolean tracing(Object ob) {
		if (globalTrace)
			return true;
		// The lookup uses the exact runtime class name, so enabling a superclass name does not
		// trace instances of its subclasses.
		if (tracing.get(ob.getClass().getName()) != null)
			return true;
		return false;
	}
	public static boolean tracing(Class clazz) {
		if (globalTrace)
			return true;
		if (tracing.get(clazz.getName()) != null)
			return true;
		return false;
	}


}
