/*
 * Serializable record of one user preference: a key and value tagged with a role, a category, an
 * owning user id and an id object. Only the key and value have public setters. Equality and
 * hashing use the id, key, value, role and category, but not userId.
 */
package com.pribedex.tap.system.user;

import java.io.Serializable;

public class UserPreference implements Serializable{

    private Object id;

    private String key;

    private String value;

    private String category;

    private String role;

    private long userId;    

    void setId(Object id){

   	this.id  = id;
    }

    Object getId(){

	return this.id;
    }

    public void setKey(String key){
	
	this.key = key;
    }

    public void setValue(String value){

	this.value = value;
    }

    public String getKey(){

	return this.key;
    }

    public String getValue(){
	
	return this.value;
    }

    void setCategory(String category){
	
	this.category = category;
    }

    public String getCategory(){

	return this.category;
    }

    void setRole(String role){

	this.role = role;
    }

    public String getRole(){

	return this.role;
    }

    void setUserId(long userId){

	this.userId = userId;
    }

    long getUserId(){

	return userId;
    }

    /**
     * Requires the exact same class, so subclass instances never equal a UserPreference.
     */
    public boolean equals(Object obj){

	if(obj==null) return false;

	if(!(this.getClass().equals(obj.getClass()))) return false;

	UserPreference obj2 = (UserPreference)obj;

	// Ids compare by value or both-null, so equal ids held in distinct objects match.
	// key, value, role and category must all be non-null on this instance.
	if(((this.id == null && obj2.getId() == null) || (this.id != null && this.id.equals(obj2.getId()))) && 
	    (this.key.equals(obj2.getKey())) && 
	    (this.value.equals(obj2.getValue())) && 
	    (this.role.equals(obj2.getRole())) && 
	    (this.category.equals(obj2.getCategory()))) 
	    return true;
	else
	    return false;
    }

    public int hashCode(){

	// Hashes the concatenated string forms of the five fields that equals compares; a null field
	// is appended as the text "null".
	return (new StringBuffer().append(this.id)
				 .append(this.key)
				 .append(this.value)
				 .append(this.role)
				 .append(this.category)).toString().hashCode();
    }
}
