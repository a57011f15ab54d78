package com.pribedex.tap.system.logging;

import java.io.Serializable;
import java.util.List;

/**
 * Turns queued objects of one type into SQL text for a log table.
 */
public interface Converter {
	String createInsert(Object o) throws Exception;
	String createPurge(String fromTime, String toTime);
	String createPurgeAll();
	Class convertsType();	
	Serializable createTestObject();
	List writeFilter(List v); // to filter out level specific entries for example
}
