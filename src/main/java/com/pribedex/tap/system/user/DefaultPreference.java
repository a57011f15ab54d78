/*
 * A default preference for one role: key, value, category and role, plus an opaque id.
 * UserDAO.addUser queries these by role and copies each one into a UserPreference, trimming every
 * string.
 */
package com.pribedex.tap.system.user;

import java.io.Serializable;

class DefaultPreference implements Serializable {

	private Object id;
	private String key;
	private String value;
	private String category;
	private String role;
	
	void setId(java.lang.Object id) {
		this.id = id;
	}
	
	Object getId() {
		return id;		
	}
	void setKey(String key) {
		this.key = key;		
	}
	
	String getKey() {
		return key;		
	}
	void setValue(String value) {
		this.value = value;		
	}
	
	String getValue() {
		return value;		
	}		
	void setCategory(String category) {
		this.category = category;		
	}
	
	String getCategory() {
		return category;		
	}	
	void setRole(String role) {
		this.role = role;		
	}
	
	String getRole() {
		return role;		
	}	
}
