/*
 * Static helpers that turn a possibly null string into display text.
 */
package com.pribedex.tap.component.system.dbmeta.ui.action;

/**
 * Utility pack that contains commonly used methods.
 */
public class DbMetaUtilPack {

    private DbMetaUtilPack() {}
    
	/**
	 * Returns validString for any non-null property and invalidString for null, never the property
	 * itself. For example, checkNull("x","yes","no") gives "yes".
	 */
	final public static String checkNull(String property, 
									     String validString, 
									     String invalidString) {
        return property == null ? invalidString : validString;						 											  		
										  	
	}			
		
	final public static String checkNull(String property, String validString) {
        return property == null ? "" : validString;						 											  		
	}
	
	final public static String checkNull(String property) {
        return property == null ? "" : property;						 											  		
	}	

}
