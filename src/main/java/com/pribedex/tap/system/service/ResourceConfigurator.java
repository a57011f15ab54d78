/*
 * Records, for one resource class, which attributes and operations to expose over JMX and which
 * should emit events, then builds an MBeanInfo from them. Each expose call loads the class by name
 * and searches its public methods. Matches are stored as attribute and operation infos in sets,
 * and event names go into the emitting map keyed by method name. mBeanInfo snapshots the sets, so
 * it belongs after all expose calls.
 */
package com.pribedex.tap.system.service;

import com.pribedex.tap.system.SystemConstants;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.management.MBeanAttributeInfo;
import javax.management.MBeanConstructorInfo;
import javax.management.MBeanInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;

public class ResourceConfigurator implements Serializable, SystemConstants {

	public MBeanInfo mBeanInfo;

	public Set exposedOperations;
	public Set exposedAttributes;
	protected static final Object[] accessorParms = new Object[0];
	public String resourceName;
	public String resourceDescription;
	public String resourceClassName;
	/**
	 * Maps a mutator or operation method name to an event name; JmxWrapper looks up the same
	 * method names after a write or invoke.
	 */
	public Map emitting;
	public boolean isSingleton = false;
	public String initializerMethod = null;
	public String initializerString = null;


	/**
	 * Only the class name is stored here. The class is first loaded by an expose call, so a bad
	 * name fails there.
	 */
	public ResourceConfigurator(String resourceName,
			String resourceDescription, String resourceClassName,
			boolean isSingleton) throws ManagementException {
		try {

			this.resourceName = resourceName;
			this.resourceDescription = resourceDescription;
			this.isSingleton = isSingleton;

			exposedAttributes = new HashSet();
			exposedOperations = new HashSet();
			emitting = new HashMap();

			System.out.println("TAP: Creating JMX wrapper for "+resourceClassName);

			this.resourceClassName = resourceClassName;
		} catch (Exception e) {
			throw new ManagementException(e);
		}
	}

	public void exposeAttribute(String attributeName, String description,
			boolean readonly, boolean isIs) throws Exception {
		// Delegates to the six-argument form with no event name and no parameter descriptions.
		exposeAttribute(attributeName, description, readonly, isIs, null, null);

	}

	public void exposeAttribute(String attributeName, String description,
			boolean readonly, boolean isIs, String[] parmDescriptions)
			throws Exception {
		exposeAttribute(attributeName, description, readonly, isIs, null,
				parmDescriptions);

	}

	/**
	 * The getter is<Name> or get<Name> is required, since getMethod throws if it is absent. Unless
	 * readonly, the first public one-argument method named set<Name>, or is<Name> for is-style
	 * attributes, becomes the mutator, and the event name is stored under that method's name. When
	 * no such method exists, the attribute is exposed read-only.
	 */
	public void exposeAttribute(String attributeName, String description,
			boolean readonly, boolean isIs, String eventName) throws Exception {

		Class resourceClass = Class.forName(resourceClassName);
		Method getter = null;
		Method setter = null;

		Class[] p = new Class[0];

		if (isIs)
			getter = resourceClass.getMethod("is" + attributeName, p);
		else
			getter = resourceClass.getMethod("get" + attributeName, p);

		if (!readonly) {
			String mutatorName = "set" + attributeName;
			if (isIs)
				mutatorName = "is" + attributeName;
			Method[] m = resourceClass.getMethods();
			for (int i = 0; i < m.length; i++) {

				if (m[i].getName().equals(mutatorName)
						&& m[i].getParameterTypes().length == 1) {
					setter = m[i];
					if (eventName != null)
						emitting.put(setter.getName(), eventName);
					break;
				}
			}
		}

		if (setter != null || getter != null)
			exposedAttributes.add(new MBeanAttributeInfo(attributeName,
					description, getter, setter));
	}

	/**
	 * Resolves the getter and mutator exactly as the five-argument form does.
	 */
	public void exposeAttribute(String attributeName, String description,
			boolean readonly, boolean isIs, String eventName,
			String[] parmDescriptions) throws Exception {

		Class resourceClass = Class.forName(resourceClassName);
		Method getter = null;
		Method setter = null;

		Class[] p = new Class[0];

		if (isIs)
			getter = resourceClass.getMethod("is" + attributeName, p);
		else
			getter = resourceClass.getMethod("get" + attributeName, p);

		if (!readonly) {
			String mutatorName = "set" + attributeName;
			if (isIs)
				mutatorName = "is" + attributeName;
			Method[] m = resourceClass.getMethods();
			for (int i = 0; i < m.length; i++) {

				if (m[i].getName().equals(mutatorName)
						&& m[i].getParameterTypes().length == 1) {
					setter = m[i];
					if (eventName != null)
						emitting.put(setter.getName(), eventName);
					break;
				}
			}
		}

		if (setter != null || getter != null)
			exposedAttributes.add(new MBeanAttributeInfo(attributeName,
					description, getter, setter));
	}

	public void exposeOperation(String operationName, String description)
			throws Exception {
		exposeOperation(operationName, description, (String)null);
	}

	public void exposeOperation(String operationName, String description,
			String eventName) throws Exception {

		exposeOperation(operationName, description, eventName, null);
	}

	/**
	 * Takes the first public method of this name that getMethods returns, so which overload is
	 * used is not fixed. With descriptions, the method is recorded only if its parameter count
	 * matches theirs, and parameters are named P0, P1 and so on. For example, foo(int, String)
	 * with two descriptions gives P0:int and P1:java.lang.String. A name with no public method
	 * adds nothing.
	 */
	public void exposeOperation(String operationName, String description,
			String eventName, String[] parmDescriptions) throws Exception {

		Class resourceClass = Class.forName(resourceClassName);
		Method operation = null;
		Method[] m = resourceClass.getMethods();
		for (int i = 0; i < m.length; i++) {

			if (m[i].getName().equals(operationName)) {
				if (parmDescriptions != null && parmDescriptions.length > 0) {
					Class[] parms = m[i].getParameterTypes();
					if (parms.length == parmDescriptions.length) {
						MBeanParameterInfo[] parminfo = new MBeanParameterInfo[parms.length];
						for (int p = 0; p < parminfo.length; p++) {
							parminfo[p] = new MBeanParameterInfo("P"
									+ String.valueOf(p), parms[p].getName(),
									parmDescriptions[p]);
						}
						exposedOperations.add(new MBeanOperationInfo(m[i]
								.getName(), description, parminfo, m[i]
								.getReturnType().getName(),
								MBeanOperationInfo.UNKNOWN));
					}
				} else {
					// no parameter descriptions: signature taken from the method
					exposedOperations.add(new MBeanOperationInfo(description,
							m[i]));
				}
				// The event is keyed by operation name, which invoke compares with the action
				// name. It is stored even when a count mismatch added no operation.
				if (eventName != null) {
					emitting.put(operationName, eventName);
				}
				break;
			}
		}

	}

	/**
	 * Builds a snapshot with the given class name, no constructors and no notifications, so later
	 * expose calls are not reflected. A failure is printed and null is returned.
	 */
	public MBeanInfo mBeanInfo(String className) {
		try {
			System.out.println(this + ":mBeanInfo() className =  " + className);
			MBeanConstructorInfo[] constructors = new MBeanConstructorInfo[0];

			MBeanNotificationInfo[] notifications = new MBeanNotificationInfo[0];

			MBeanAttributeInfo[] attributes = new MBeanAttributeInfo[0];
			attributes = (MBeanAttributeInfo[]) exposedAttributes
					.toArray(attributes);

			MBeanOperationInfo[] operations = new MBeanOperationInfo[0];
			operations = (MBeanOperationInfo[]) exposedOperations
					.toArray(operations);

			return new MBeanInfo(className, resourceDescription, attributes,
					constructors, operations, notifications);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

	}

}
