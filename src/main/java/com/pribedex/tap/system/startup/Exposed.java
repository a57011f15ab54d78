package com.pribedex.tap.system.startup;

import java.util.ArrayList;
import java.util.List;

/**
 * One operation or attribute of a configurator, as ConfiguratorLoader reads it from an op or attr
 * element and its parmdesc children before exposing it on the configurator.
 */
class Exposed	{
	String	type;
	String	name;
	String	description;
	String	className;
	String	eventName;
	boolean	isSingleton;
	boolean	readOnly;
	boolean	isIs;
	/**
	 * One entry per parmdesc child; starts empty and is never null.
	 */
	List	parms = new ArrayList();

	/**
	 * @param type the element name, op or attr
	 */
	Exposed(String type)	{
		this.type = type;
	}
}
