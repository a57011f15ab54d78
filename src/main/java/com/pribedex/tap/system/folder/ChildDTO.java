/*
 * Holds one attribute's name and type, which ExtAttrSearch fills from an attribute element's text
 * and its type attribute.
 */
package com.pribedex.tap.system.folder;

/**
 * @exclude
 *
 */
public class ChildDTO {

	private String chName;
    private String chType;
    
	public void setChName(String chName) {
		this.chName = chName;
	}
	
	public String getChName() {
		return this.chName;
	}
	public void setChType(String chType) {
		this.chType = chType;
	}
	
	public String getChType() {
		return this.chType;
	}
}
