/*
 * Holds one stored guide: an id, an application name and the guide's XML metadata, which the clob
 * accessors read and write through the same field. Equality and hashing use only appName and
 * xmlMetaData, with null counted as an empty string, so two records with different ids but the
 * same content compare equal.
 */
package com.pribedex.tap.system.guide;

import com.pribedex.tap.component.ClobInterface;
import com.pribedex.tap.component.TAPIdentifierInterface;

import java.io.Serializable;

/**
 * TAPGuideVO class represents a clob type (xmlMetaData) and a char type (appName) data
 * in a two dimensional TAP table.
 */
public class TAPGuideVO implements Serializable, ClobInterface,
		TAPIdentifierInterface {
	/**
	 * Typed as Object; GuideUtil stores it as the folder resource's object id and uses it again to
	 * find that resource on delete.
	 */
	private Object id;

	private String appName;

	private String xmlMetaData;

	public TAPGuideVO() {
	}
	
    public void setId(Object id) {
        this.id = id;
    }

    public Object getId() {
        return this.id;
    }
    
	public void setAppName(String name) {
		appName = name;
	}

	public String getAppName() {
		return appName;
	}

	public void setXmlMetaData(String xmlMetaData) {
		this.xmlMetaData = xmlMetaData;
	}

	public String getXmlMetaData() {
		return xmlMetaData;
	}

	/**
	 * A null appName matches an empty one, and the same goes for xmlMetaData; a null or
	 * non-TAPGuideVO argument fails instanceof and yields false.
	 */
	public boolean equals(Object obj) {
		boolean flag = false;

		if (obj instanceof TAPGuideVO) {
			TAPGuideVO vo = (TAPGuideVO) obj;

			String _appName = getAppName() == null ? ""
					: getAppName().toString();

			String _xmlMetaData = getXmlMetaData() == null ? ""
					: getXmlMetaData().toString();

			String otherAppName = "";
			String otherXmlMetaData = "";

			otherAppName = vo.getAppName() == null ? "" : vo.getAppName();
			otherXmlMetaData = vo.getXmlMetaData() == null ? "" : vo
					.getXmlMetaData();

			flag = _appName.equals(otherAppName)
					&& _xmlMetaData.equals(otherXmlMetaData);
		}

		return flag;
	}

	public int hashCode() {
		// Uses the same fields as equals, so equal objects hash alike
		String _appName = "";
		String _xmlMetaData = "";
		_appName = getAppName() == null ? "" : getAppName().toString();
		_xmlMetaData = getXmlMetaData() == null ? "" : getXmlMetaData()
				.toString();
		// Concatenation can collide: appName "ab" with xml "c" and appName "a" with xml "bc" both
		// hash "abc".
		return (_appName + _xmlMetaData).hashCode();
	}

	/**
	 * 
	 * @see com.pribedex.tap.component.ClobInterface#setClob(java.lang.String)
	 */
	public void setClob(String clob) {
		setXmlMetaData(clob);
	}

	/**
	 * 
	 * @see com.pribedex.tap.component.ClobInterface#getClob()
	 */
	public String getClob() {
		return getXmlMetaData();
	}
}
