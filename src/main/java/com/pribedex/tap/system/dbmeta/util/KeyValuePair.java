package com.pribedex.tap.system.dbmeta.util;

/**
 * One entry of an exported map; XmlExporter writes it through its public getters.
 */
class KeyValuePair {
	String key;
	Object value;

	KeyValuePair(String key, Object value)
	{
		this.key = key;
		this.value = value;
	}

	public String getKey()
	{
		return key;
	}

	public Object getValue()
	{
		return value;
	}
}
