package com.pribedex.tap.system.authorization;

/**
 * <B>Utility methods for this package.</B>
 * 
 *  
 */
final class StringUtils {
	private final static char DELIMITER_CHAR = '.';
	

	
	/**
	 * Private constructor to enforce use of static methods.
	 */
	private StringUtils() {
	}

	/** This method extracts the class name 
	 * from the String obtained by combining the 
	 * fully qualified permission class name with 
	 * the permission name. 
	 * @param perm The string obtained by combining the fully
	 * qualified permission class name with the permission 
	 * name.
	 */
	
	static String getClassName (String perm	) {
		// Splits at the last dot, so package dots stay in the class part. For example,
		// "a.b.C.read" gives "a.b.C". A string with no dot gives null.
		int index = perm.lastIndexOf(DELIMITER_CHAR);
		
		if (index == -1) {
			return null;
		}
		
		return perm.substring(0,index);
	}
	
	/** This method extracts the permission name from the 
	 * String obtained by combining the fully qualified 
	 * permission class name with the permission name.
	 * @param perm The string obtained by combining the fully
	 * qualified permission class name with the permission 
	 * name.
	 */

	static String getPermissionName	 (String perm	) 
	{
		int index = perm.lastIndexOf(DELIMITER_CHAR);
		if (index == -1) {
			return null;
		}

		// Returns the text after the last dot. For example, "a.b.C.read" gives "read", and a
		// trailing dot gives "".
		return perm.substring(index+1, perm.length());
				
	}
	

	/**
	 * This method value returns  a fully qualified class name and permission 
	 * name separated by a delimiter (currently DOT)
	 */
	
	static String combineClassAndName (
		String className,
		String permissionName	) 
	{
	 // A null argument is appended as the text "null". A permission name containing a dot will not
	 // split back correctly, because the getters split at the last dot.
	 return new StringBuffer()
	   .append(className)
	   .append(DELIMITER_CHAR)
	   .append(permissionName).toString();
	}
	
	

}
