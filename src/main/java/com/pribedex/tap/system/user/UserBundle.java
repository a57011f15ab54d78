/*
 * Maps the user module's error keys to English messages. ListResourceBundle serves lookups from
 * the contents table, and a key not listed throws MissingResourceException.
 */
package com.pribedex.tap.system.user;

import java.io.Serializable;
import java.util.ListResourceBundle;

public class UserBundle extends ListResourceBundle implements Serializable, UserResources {

	private Object[][] contents = {
		{"USER_NOT_IN_ROLE", "User not in any role"},
		{"USER_NULL", "User cannot be Null"},
		{"ROLE_NULL", "Role cannot be Null"},
		{"KEY_NULL", "Key cannot be Null"},
		{"CATEGORY_NULL", "Category cannot be Null"}
	};

	public Object[][] getContents() {
		return contents;
	}

}
