/*
 * Exposes one resource object as a JMX dynamic MBean and serves getAttribute, setAttribute and
 * invoke by reflection on it. Construction creates the resource from a ResourceConfigurator,
 * indexes the MBeanInfo's attributes and operations by name and builds the ObjectName. publish and
 * unpublish then register and remove the wrapper through JmxUtil. Once an emitting map is
 * supplied, successful writes and operations whose method name is a key in it are sent to
 * EventSink.
 */
package com.pribedex.tap.system.service;

import com.pribedex.tap.system.SystemConstants;
import com.pribedex.tap.system.nls.Descriptors;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanOperationInfo;
import javax.management.ObjectName;
import javax.management.ReflectionException;

public class JmxWrapper  implements DynamicMBean, Serializable,
		SystemConstants {
	private static final Object[] accessorParms = new Object[0];

	private MBeanInfo mBeanInfo;
	/**
	 * Maps an attribute name to its info and is filled once in init. The names as stored also form
	 * the accessor method names.
	 */
	private Map attributes;
	/**
	 * Maps an operation name to its info; when two operations share a name, the later one in the
	 * info array replaces the earlier.
	 */
	private Map operations;
	private ObjectName jmxName;

	private String resourceDescription;

	protected Object resource;
	/**
	 * Maps a mutator or operation method name to the event name to emit. It is read only while
	 * isEmitting is true.
	 */
	protected Map emitting;
	protected boolean isEmitting = false;
	protected String resourceName;
	protected Class resourceClass;

	/**
	 * Field initializers run before either constructor body, so both descriptor strings are ready
	 * when init builds the ObjectName.
	 */
	private String RESOURCE_DESC = Descriptors.get("g.n.m.resource");

	private String SERVICE_DESC = Descriptors.get("g.n.m.service");

	/*
	 * JmxWrapper is constructed with a resource Comfigurator which contains the
	 * MBeanInfo for the attributes and operations which are declared as
	 * exposed. Only those attributes and operations declared for the resource
	 * are exposed via this wrapper.
	 */
	public JmxWrapper(ResourceConfigurator rc, MBeanInfo mBeanInfo)
			throws ManagementException {
		// This must be set before init, which reads the operations and attributes from it.
		this.mBeanInfo = mBeanInfo;
		init(rc);

	}

	public JmxWrapper(ResourceConfigurator rc) throws ManagementException {
		this.mBeanInfo = rc.mBeanInfo(rc.resourceClassName);
		init(rc);

	}


	private void init(ResourceConfigurator rc) throws ManagementException{
		
		try {

			System.out.println(this + ":init() rc = " + rc);
			resource = createResource(rc);
			resourceClass = Class.forName(rc.resourceClassName);
			MBeanOperationInfo[] ops = mBeanInfo.getOperations();
			operations = new HashMap();
			for (int i = 0; i < ops.length; i++) {
				operations.put(ops[i].getName(), ops[i]);
			}
			MBeanAttributeInfo[] attrs = mBeanInfo.getAttributes();
			attributes = new HashMap();
			for (int i = 0; i < attrs.length; i++) {
				attributes.put(attrs[i].getName(), attrs[i]);
			}

			// Service configurators use the service descriptor as namespace and its lower-case
			// form as key, and others use the resource descriptor, giving
			// TAP.<descriptor>:<descriptor lower-cased>=<resourceName>.
			if ( rc instanceof ServiceConfigurator)
				jmxName = JmxUtil.createName(
						SERVICE_DESC,
						SERVICE_DESC
								.toLowerCase(), rc.resourceName);
			else
				jmxName = JmxUtil.createName(RESOURCE_DESC, RESOURCE_DESC
					.toLowerCase(), rc.resourceName);
		}catch ( Exception e ) {
			e.printStackTrace();
			throw new ManagementException(e);
		}
	}

	public ObjectName getName() {
		return this.jmxName;
	}

	/**
	 * Splits a dotted class name at its last dot. For name a.b.Foo, namespace N and type service,
	 * the namespace becomes N.a.b and the name Foo, so JmxUtil yields TAP.N.a.b:service=Foo. A
	 * name with no dot, or whose only dot is first, is used whole.
	 */
	protected static ObjectName createName(String namespace, String name,
			String type) throws ManagementException {
		ObjectName on = null;
		String ln = name;
		// name is deifned as package.class ( the class name is the jmx instance
		// name.

		int i = name.lastIndexOf(".");
		if (i > 0) {
			ln = name.substring(i + 1);
			namespace = namespace + "." + name.substring(0, i);
		}
		return JmxUtil.createName(namespace, type, ln);

	}

	public void publish() throws Exception {

		JmxUtil.publish(this, jmxName);
	}

	public void unpublish() throws Exception {

		JmxUtil.unpublish(jmxName);
	}

	/*
	 * Dynamic MBean interface methods. Implemented to call the appropriate
	 * methods on the component resource via reflection.
	 * 
	 * getAttribute only prints its failures; setAttribute and invoke print and throw theirs as
	 * the exceptions they declare.
	 */

	public MBeanInfo getMBeanInfo() {
		return mBeanInfo;
	}

	/**
	 * Calls is<Name> or get<Name> with no arguments, using the name exactly as registered. The
	 * result is null for an unreadable attribute, an unknown name, or any reflection or getter
	 * failure, since the exception is only printed.
	 */
	public Object getAttribute(String attribute) {
		Object result = null;
		try {
			MBeanAttributeInfo info = (MBeanAttributeInfo) attributes
					.get(attribute);
			if (info.isReadable()) {
				// can it be read ?

				String mname = null;
				if (info.isIs()) {
					mname = "is" + attribute;
				} else {
					mname = "get" + attribute;
				}
				Class[] paramTypes = new Class[0];
				Method m = resourceClass.getMethod(mname, paramTypes);
				result = m.invoke(resource, accessorParms);

			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;

	}

	public void setAttribute(Attribute attribute)
			throws AttributeNotFoundException, InvalidAttributeValueException,
			MBeanException, ReflectionException {

		Object rc = null;

		try {
			// The mutator is set<Name>, or is<Name> for an is-style attribute, matching the method
			// ResourceConfigurator chose. Its parameter type comes from the attribute's type
			// string through classForName, so int maps to Integer.TYPE.
			MBeanAttributeInfo info = (MBeanAttributeInfo) attributes
					.get(attribute.getName());
			if (info != null && info.isWritable()) {

				String mname = null;

				if (info.isIs()) {
					mname = "is" + attribute.getName();
				} else {
					mname = "set" + attribute.getName();
				}

				Object[] p = { attribute.getValue() };
				Class clazz = classForName(info.getType());
				Class[] sig = { clazz };
				Method m = resourceClass.getMethod(mname, sig);
				m.invoke(resource, p);
				
			    // Emission is keyed by the mutator name and follows only a successful write. A
			    // null value is sent as null, and any other value is sent through toString.
			    if ( isEmitting && emitting.containsKey(mname ) ) {
			        if ( p[0] != null ) 
					     emit(mname,true,p[0].toString());	
			        else
					   emit(mname,true,null);	
			    }
			} else
				throw new AttributeNotFoundException(attribute.getName());

		} catch (AttributeNotFoundException e) {
			// This is caught first so it propagates unchanged instead of being wrapped by the
			// general catch below.
			throw e;
		} catch (IllegalArgumentException e) {
			// Method.invoke throws this when the value does not fit the parameter type, for
			// example a String for an int attribute.
			throw new InvalidAttributeValueException(e.toString());
		} catch (InvocationTargetException e) {
			throw new MBeanException(targetException(e));
		} catch (Exception e) {
			e.printStackTrace();
			throw new ReflectionException(e);
		}
	}

	public AttributeList getAttributes(String[] attributes) {

		AttributeList atts = new AttributeList();
		for (int i = 0; i < attributes.length; i++) {

			// Every requested name gets one entry, in order, with null where getAttribute failed,
			// so the list size always equals the array length.
			atts.add(new Attribute(attributes[i], getAttribute(attributes[i])));
		}
		return atts;
	}

	/**
	 * Attributes are applied in order; each is added to the result only when setAttribute
	 * returns, and one that fails is left out without stopping the rest.
	 */
	public AttributeList setAttributes(AttributeList attributes) {

		AttributeList newAtts = new AttributeList();
		for (int i = 0; i < attributes.size(); i++) {
			try {
				setAttribute((Attribute) attributes.get(i));
				newAtts.add(attributes.get(i));
			} catch (Exception e) {

			}
		}
		return newAtts;
	}

	/**
	 * Only an exposed operation name is invoked; the method is resolved from the caller's
	 * signature, not from the stored operation info; failures are logged and thrown, the
	 * operation's own as MBeanException, any other as ReflectionException.
	 */
	public Object invoke(String actionName, Object[] parms, String[] signature)
			throws MBeanException, ReflectionException {
		Object rc = null;
		try {
			MBeanOperationInfo info = (MBeanOperationInfo) operations
					.get(actionName);
			if (info == null)
				throw new NoSuchMethodException(actionName);

			// Type names go through classForName so primitive names such as int resolve. getMethod
			// then needs a public method whose parameter types match exactly.
			Class[] sig = new Class[signature.length];
			for (int i = 0; i < signature.length; i++) {
				sig[i] = classForName(signature[i]);
			}
			Method m = resourceClass.getMethod(actionName, sig);

			rc = m.invoke(
					resource, parms);
			// Only a call that returned normally emits, keyed by the operation name, and the event
			// carries no value.
			if ( isEmitting && emitting.containsKey(actionName ) ) {
			   emit(m.getName(),false,null);	
			}
		} catch (Exception e) {
			System.out.println("TAP : " + this
					+ " ERROR processing actionName " + actionName);
			e.printStackTrace();
			if (e instanceof InvocationTargetException)
				throw new MBeanException(targetException((InvocationTargetException) e));
			throw new ReflectionException(e);
		}
		return rc;
	}

	/**
	 * The exception the invoked method threw, or the InvocationTargetException itself when that
	 * is an Error.
	 */
	private static Exception targetException(InvocationTargetException e) {
		return e.getTargetException() instanceof Exception ? (Exception) e
				.getTargetException() : e;
	}

	/**
	 * Builds an event from this wrapper's ObjectName and the event name configured for the
	 * invocation. A queuing failure is dropped so it cannot fail the call that triggered it.
	 */
	protected void emit(String invocation, boolean isAttribute, String value) {
		try {
			ManagementEvent evt = new ManagementEvent();
			evt.jmxName = jmxName;
			evt.isAttribute = isAttribute;
			evt.eventName = (String) emitting.get(invocation);
			evt.invocation = invocation;
			evt.value = value;
			EventSink.addEvent(evt);
		} catch (ManagementException me) {

		}

	}

	/**
	 * Emission turns on only for a non-null map; until this is called nothing is emitted.
	 */
	void emitting(Map emitting) {
		this.emitting = emitting;
		if (emitting != null)
			this.isEmitting = true;
	}

	/**
	 * Non-singletons come from the public no-argument constructor. Singletons come from any public
	 * method named instance or getInstance, ignoring case, invoked statically with no arguments;
	 * if several match, each is called and the last result is kept. Errors are only printed, and a
	 * null result becomes InstantiationException.
	 */
	private Object createResource(ResourceConfigurator rc) throws Exception {

		try {
			Class clazz = Class.forName(rc.resourceClassName);
			if (clazz == null)
				throw new ClassNotFoundException(rc.resourceClassName);
			if (!rc.isSingleton)
				resource = clazz.newInstance();
			else {
				Method[] m = clazz.getMethods();
				for (int i = 0; i < m.length; i++) {
					if (m[i].getName().equalsIgnoreCase("instance")
							|| m[i].getName().equalsIgnoreCase("getInstance")) {
						resource = m[i].invoke(null, null);
					}
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (resource == null) {
			throw new InstantiationException(" Class "
					+ rc.resourceClassName
					+ " failed in constructor. Not deployed");
		} else
			return resource;

	}

	public Object wrappedInstance() {
		return this.resource;
	}

	/**
	 * Maps the eight primitive type names to their Class objects, because Class.forName cannot
	 * load them, and loads any other name normally, such as java.lang.String. A failure is printed
	 * and null is returned.
	 */
	private Class classForName(String name) {

		Class clazz = null;

		try {
			if ("int".equals(name))
				clazz = Integer.TYPE;
			else if ("boolean".equals(name))
				clazz = Boolean.TYPE;
			else if ("long".equals(name))
				clazz = Long.TYPE;
			else if ("double".equals(name))
				clazz = Double.TYPE;
			else if ("float".equals(name))
				clazz = Float.TYPE;
			else if ("char".equals(name))
				clazz = Character.TYPE;
			else if ("short".equals(name))
				clazz = Short.TYPE;
			else if ("byte".equals(name))
				clazz = Byte.TYPE;
			else
				clazz = Class.forName(name);
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.out.println("TAP: " + this + ":classForName() returning class= "
				+ clazz + " for name=" + name);
		return clazz;

	}

}
