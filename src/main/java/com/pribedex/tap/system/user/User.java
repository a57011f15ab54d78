package com.pribedex.tap.system.user;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Persistent user record. preferences and preferenceList are two views of the same preferences,
 * and each setter rebuilds the other view.
 */
public class User implements Serializable {
	private Object id; // Surrogate key
	private String userName;
	private Set preferences; // Parent side of one to many
	private List roles;
	private List preferenceList = new ArrayList();
	
	void setId(java.lang.Object id) {
		this.id = id;
	}

	Object getId() {
		return id;
	}
	void setUserName(String userName) {
		this.userName = userName;
	}
	
	public String getUserName() {
		return userName;
	}
	
	Set getPreferences() {
		return preferences;
	}
	
	public void setPreferences(Set preferences) {
		// keep the list view in step with the set
		preferenceList= new ArrayList(preferences);
		this.preferences = preferences;
	}	

	void setRoles(List roles) {
		this.roles = roles;
	}

	public List getRoles() {
		return roles;
	}
	
	public List getPreferenceList() {
		return preferenceList;		
	}

	void setPreferenceList(List prefList) {
		preferenceList = prefList;
		// keep the set view in step with the list
		Set prefSet = new HashSet();
		Iterator it = prefList.iterator();
		while (it.hasNext()) {
			UserPreference pref = (UserPreference)it.next();
			prefSet.add(pref);
		}
		this.preferences = prefSet;		
	}
}
