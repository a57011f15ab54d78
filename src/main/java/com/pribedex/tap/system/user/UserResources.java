/*
 * Message keys for the user bundle; the delegate and the service implement this interface and look
 * up these same names.
 */
package com.pribedex.tap.system.user;

public interface UserResources{

    public final static String USER_NOT_IN_ROLE = "USER_NOT_IN_ROLE";

    public final static String USER_NULL        = "USER_NULL";

    public final static String ROLE_NULL        = "ROLE_NULL";

    public final static String KEY_NULL         = "KEY_NULL";
	
    public final static String CATEGORY_NULL    = "CATEGORY_NULL";
}
