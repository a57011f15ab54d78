/*
 * Turns an object graph into an XML packet string by reflection, and can also write that string to
 * a UTF-8 file. The public entry points wrap the output in a fixed header carrying the message and
 * request types, plus a closing root tag, and hand each target to exportObject. exportObject opens
 * a Property element named after the simple class name and expands collections, maps and arrays
 * into children. It then walks public fields and then public no-argument getters, writing simple
 * values as leaf Property elements and recursing into other values. A thread-local identity set
 * breaks cycles, and a failure inside one object rolls the buffer back to where that object began.
 */
package com.pribedex.tap.system.dbmeta.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.AbstractCollection;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.StringTokenizer;

public class XmlExporter {

	private static final String XML_DOC_TAG = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";

	/**
	 * The header ends with "MessageType = ", so beginXMLDocument must append the quoted message
	 * type next; the root element stays open until END_VALUE_TAG is appended.
	 */
	private static final String bodyStart = "<NCR_CRMPacket xmlns:xsi= \"http://www.w3.org/2000/10/XMLSchema-instance\" "
			+ "xsi:noNamespaceSchemaLocation=\"file:///C:/Teradata/TPS Server/NCR_CRMPacket.xsd\""
			+ "   MessageType = ";
	private static final String bodyEnd = "</NCR_CRMPacket>";

	private static final String QUOTE = "\"";

	private static final String REQ_TAG = " ActionRequested=";

	private static final String VALUE_1_TAG = "<Property Name=";
	private static final String VALUE_2_TAG = " DataType=";
	private static final String END_VALUE_TAG = ">";
	private static final String END_ATTR_TAG = "/>";
	private static final String END_OBJ_TAG = "</Property>";
	protected static final String NEW_LINE = "\n";

	/**
	 * Used by the overloads that take no message or request type.
	 */
	private static final String DEFAULT_COMM_TYPE = "Message";
	private static final String DEFAULT_REQ_TYPE = "Info";

	// Objects currently being exported on this thread, so a reference back to one of them is skipped.
	private static final ThreadLocal<IdentityHashMap<Object, Object>> IN_PROGRESS = new ThreadLocal<IdentityHashMap<Object, Object>>() {
		// Gives each thread its own identity map, which compares by reference, so two distinct
		// objects that are equal() are both exported.
		protected IdentityHashMap<Object, Object> initialValue() {
			return new IdentityHashMap<Object, Object>();
		}
	};

	public XmlExporter() {
		super();
	}

	public static void exportXMLToFile(Object target, String fileName) throws Exception {
		toFile(exportXML(target, DEFAULT_COMM_TYPE, DEFAULT_REQ_TYPE), fileName);
	}

	public static void exportXMLToFile(Object[] targets, String fileName) throws Exception {
		toFile(exportXML(targets, DEFAULT_COMM_TYPE, DEFAULT_REQ_TYPE), fileName);
	}
	
	
	public static void exportXMLToFile(Object[] targets, String messageType, String requestType, String fileName) throws Exception {
		toFile(exportXML(targets, messageType, requestType), fileName);
	}

	public static void exportXMLToFile(Object target, String messageType, String requestType, String fileName)
					throws Exception {
		toFile(exportXML(target, messageType, requestType), fileName);
	}

	public static String exportXML(Object target) {
		return exportXML(target, DEFAULT_COMM_TYPE, DEFAULT_REQ_TYPE);
	}

	public static String exportXML(Object[] targets) {
		return exportXML(targets, DEFAULT_COMM_TYPE, DEFAULT_REQ_TYPE);
	}

	/**
	 * An array passed as a plain Object, primitive arrays included, is boxed element by element
	 * first. A null target throws NullPointerException at getClass.
	 */
	public static String exportXML(Object target, String messageType, String requestType) {
		StringBuffer buf = new StringBuffer(beginXMLDocument(messageType, requestType));

		if (target.getClass().isArray()) {
			exportArray(toObjectArray(target), buf);
		} else {
			exportObject(target, buf);
		}

		buf.append(NEW_LINE + bodyEnd);
		return buf.toString();
	}

	/**
	 * Null elements of targets are skipped by exportObject but still leave a newline.
	 */
	public static String exportXML(Object[] targets, String messageType, String requestType) {
		StringBuffer buf = new StringBuffer(beginXMLDocument(messageType, requestType));

		exportArray(targets, buf);

		buf.append(NEW_LINE + bodyEnd);
		return buf.toString();
	}

	/**
	 * The values are appended unescaped. For example, "Message" and "Info" give ...MessageType =
	 * "Message" ActionRequested="Info">.
	 */
	private static String beginXMLDocument(String messageType, String requestType) {
		return (new StringBuffer()).append(XML_DOC_TAG).append(bodyStart).append(QUOTE).append(messageType).append(QUOTE)
						.append(REQ_TAG).append(QUOTE).append(requestType).append(QUOTE).append(END_VALUE_TAG)
						.toString();
	}

	/**
	 * exportObject passes the simple class name as both arguments, e.g. <Property Name="Order"
	 * DataType="Order">, which is closed later by END_OBJ_TAG.
	 */
	private static String objectStartTag(String propertyName, String propertyType) {
		return (new StringBuffer()).append(VALUE_1_TAG).append(QUOTE).append(propertyName).append(QUOTE).append(
						VALUE_2_TAG).append(QUOTE).append(propertyType).append(QUOTE).append(END_VALUE_TAG)
						.toString();
	}

	/**
	 * The value is inserted as given, so callers escape it first. For example, ("count","int","3")
	 * gives <Property Name="count" DataType="int">3</Property>.
	 */
	private static String attribute(String valueName, String valueType, String value) {
		if (value == null) {
			return (new StringBuffer()).append(VALUE_1_TAG).append(QUOTE).append(valueName).append(QUOTE).append(
							VALUE_2_TAG).append(QUOTE).append(valueType).append(QUOTE).append(END_ATTR_TAG).toString();

		} else {
			return (new StringBuffer()).append(VALUE_1_TAG).append(QUOTE).append(valueName).append(QUOTE).append(
							VALUE_2_TAG).append(QUOTE).append(valueType).append(QUOTE).append(END_VALUE_TAG).append(
							value).append(END_OBJ_TAG).toString();
		}
	}

	/**
	 * Each slot gets a trailing newline, even when exportObject writes nothing for it.
	 */
	private static void exportArray(Object[] targets, StringBuffer buf) {
		for (int i = 0; i < targets.length; i++) {
			exportObject(targets[i], buf);
			buf.append(NEW_LINE);
		}
	}

	/**
	 * Array.get boxes primitives, so an int[] {1,2} becomes two Integer objects, which
	 * exportObject then treats as objects rather than leaf text.
	 */
	private static Object[] toObjectArray(Object array) {
		Object[] obs = new Object[Array.getLength(array)];
		for (int i = 0; i < obs.length; i++) {
			obs[i] = Array.get(array, i);
		}
		return obs;
	}

	private static void exportObject(Object target, StringBuffer buffer) {
		if (target == null) return;

		// Nested arrays are flattened into the current element with no wrapper element of their
		// own.
		if (target.getClass().isArray()) {
			exportArray(toObjectArray(target), buffer);
		} else {
			// Skips an object already open higher up this thread's call chain, which stops
			// infinite recursion on cycles.
			if (IN_PROGRESS.get().containsKey(target)) return;
			IN_PROGRESS.get().put(target, target);
			// Records where this object's output begins so the catch block can discard a
			// half-written element.
			int start = buffer.length();

			try {
				Class targetClass = target.getClass();
				String ln = getObjectLogicalName(targetClass.getName());
				buffer.append((new StringBuffer()).append(NEW_LINE).append(objectStartTag(ln, ln)).toString());

				// Collection members are written as children before the object's own fields and
				// getters.
				if (target instanceof AbstractCollection) {
					Object[] obs = ((AbstractCollection) target).toArray();
					exportArray(obs, buffer);
				} else if (target instanceof Map) {
					Map map = (Map) target;
					Object[] keys = map.keySet().toArray();
					Object[] obs = new Object[keys.length];
					for (int i = 0; i < keys.length; i++) {
						// Each entry becomes a KeyValuePair built from the key's toString and the
						// value. A null key throws here, which rolls back the whole map element.
						obs[i] = new KeyValuePair(keys[i].toString(), map.get(keys[i]));
					}
					exportArray(obs, buffer);
				}

				AccessorReturn rtn = null;
				// Public fields, inherited ones included, are exported before getters.
				Field[] fields = targetClass.getFields();
				Field fld = null;
				Class cls = null;
				for (int i = 0; i < fields.length; i++) {
					fld = fields[i];
					cls = fld.getType();

					String fldName = exportableName(fld);
					if (fldName != null) {

						rtn = get(fld, target);
						if (rtn.isObject) {
							exportObject(rtn.object, buffer);
						} else {
							if (rtn.stringValue != null) {
								// DataType is the simple declared type, so a field declared Object
								// that holds "x" gives DataType="Object".
								buffer.append((new StringBuffer()).append(NEW_LINE).append(
												attribute(
																fldName,
																getObjectLogicalName(cls.getName()),
																decode(rtn.stringValue))).toString());
							}
						}
					}
				}

				Method[] methods = targetClass.getMethods();
				Method meth = null;
				for (int i = 0; i < methods.length; i++) {
					meth = methods[i];
					cls = meth.getReturnType();

					String methodName = exportableName(meth);
					// Skips a getter whose property a public field already covers, e.g. getTotal
					// when a public field total exists, so it is not written twice.
					if (methodName != null
								&& !propertyAlreadyExported(targetClass, methodName)) {

						rtn = get(target, cls, meth);
						if (rtn.isObject) {
							exportObject(rtn.object, buffer);
						} else {
							if (rtn.stringValue != null) {
								buffer.append((new StringBuffer()).append(NEW_LINE).append(
												attribute(
																methodName,
																getObjectLogicalName(cls.getName()),
																decode(rtn.stringValue))).toString());
							}
						}
					}
				}
				// The closing tag is only written when every field and getter succeeded.
				buffer.append(NEW_LINE + END_OBJ_TAG);
			} catch (Exception e) {
				// Truncation also drops any nested elements already written for this object.
				buffer.setLength(start);
				e.printStackTrace();
			} finally {
				// Removing the entry lets a shared, non-cyclic object appear again elsewhere in
				// the output.
				IN_PROGRESS.get().remove(target);
			}
		}
	}

	/**
	 * Dispatches on the declared type name. Any exception is printed and leaves the reply empty
	 * (stringValue null, isObject false), so exportObject writes nothing for that field.
	 */
	private static AccessorReturn get(Field fld, Object target) {
		AccessorReturn reply = new AccessorReturn();
		Class cls = fld.getType();

		try {
			if (cls.getName().equals("java.lang.String")) {
				reply.stringValue = (String) fld.get(target);
			} else if (cls.getName().equals("long")) {
				reply.stringValue = new Long(fld.getLong(target)).toString();
			} else if (cls.getName().equals("int")) {
				reply.stringValue = new Integer(fld.getInt(target)).toString();
			} else if (cls.getName().equals("char")) {
				reply.stringValue = new Character(fld.getChar(target)).toString();
			} else if (cls.getName().equals("float")) {
				reply.stringValue = new Float(fld.getFloat(target)).toString();
			} else if (cls.getName().equals("double")) {
				reply.stringValue = new Double(fld.getDouble(target)).toString();
			} else if (cls.getName().equals("boolean")) {
				reply.stringValue = new Boolean(fld.getBoolean(target)).toString();
			} else if (cls.getName().equals("byte")) {
				reply.stringValue = new Byte(fld.getByte(target)).toString();
			} else if (cls.getName().equals("short")) {
				reply.stringValue = new Short(fld.getShort(target)).toString();
			} else if (cls.getName().equals("void")) {
				reply.stringValue = null;
			} else {
				// The declared type is not a primitive or String, but the runtime value may still
				// be a String, for example in a field declared as Object. Such a value, a Number or
				// an enum constant is written as text. Any other value, including null, is recursed
				// into, and a null then writes nothing.
				Object ob = fld.get(target);
				if (ob instanceof String || ob instanceof Number || ob instanceof Enum) {
					reply.stringValue = ob.toString();
				} else {
					reply.isObject = true;
					reply.object = ob;
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return reply;
	}

	/**
	 * invoke returns primitive results boxed, so the wrapper casts work. A method declared to
	 * return a wrapper type such as Integer reaches the last branch and is recursed into, not
	 * written as text. Any exception leaves the reply empty and the property is skipped.
	 */
	protected static AccessorReturn get(Object target, Class cls, Method meth) {
		AccessorReturn reply = new AccessorReturn();

		try {
			if (cls.getName().equals("long")) {
				reply.stringValue = ((Long) meth.invoke(target, null)).toString();
			} else if (cls.getName().equals("int")) {
				reply.stringValue = ((Integer) meth.invoke(target, null)).toString();
			} else if (cls.getName().equals("char")) {
				char ch[] = new char[1];
				ch[0] = (Character) meth.invoke(target, null);
				reply.stringValue = new String(ch);
			} else if (cls.getName().equals("float")) {
				reply.stringValue = ((Float) meth.invoke(target, null)).toString();
			} else if (cls.getName().equals("double")) {
				reply.stringValue = ((Double) meth.invoke(target, null)).toString();
			} else if (cls.getName().equals("boolean")) {
				reply.stringValue = ((Boolean) meth.invoke(target, null)).toString();
			} else if (cls.getName().equals("byte")) {
				reply.stringValue = ((Byte) meth.invoke(target, null)).toString();
			} else if (cls.getName().equals("short")) {
				reply.stringValue = ((Short) meth.invoke(target, null)).toString();
			} else if (cls.getName().equals("void")) {
				reply.stringValue = null;
			} else if (cls.getName().equals("java.lang.String")) {
				reply.stringValue = (String) meth.invoke(target, null);
			} else {
				Object ob = meth.invoke(target, null);
				// Unlike the field path, only enum constants become text here; String results were
				// handled above by declared type.
				if (ob instanceof Enum) {
					reply.stringValue = ob.toString();
				} else {
					reply.object = ob;
					reply.isObject = true;
				}
			}
		} catch (InvocationTargetException invocationEx) {
			invocationEx.printStackTrace();
		} catch (Exception ex) {
			System.out.println(ex);
		}
		return reply;
	}

	/**
	 * Escapes XML markup characters so the value can sit inside element text. CR and LF become
	 * numeric references, so "a<b\n" becomes "a&lt;b&#10;". A null input yields an empty string.
	 */
	public static String decode(String s) {

		StringBuffer str = new StringBuffer();
		int len = (s != null) ? s.length() : 0;
		for (int i = 0; i < len; i++) {
			char ch = s.charAt(i);
			switch (ch) {
				case '<' :
					str.append("&lt;");
					break;
				case '>' :
					str.append("&gt;");
					break;
				case '&' :
					str.append("&amp;");
					break;
				case '"' :
					str.append("&quot;");
					break;
				case '\r' :
				case '\n' :
					{
						str.append("&#");
						// Writes the decimal character code, so '\r' becomes "&#13;".
						str.append(Integer.toString(ch));
						str.append(';');
						break;
					}
				default :
					str.append(ch);
					break;
			}
		}
		return (str.toString());
	}

	/**
	 * Keeps the last dot-separated token: "java.lang.String" gives "String", "a.B$C" gives "B$C",
	 * and "int" stays "int". An empty name yields null.
	 */
	protected static String getObjectLogicalName(String qualifiedClassName) throws Exception {

		StringTokenizer stream = new StringTokenizer(qualifiedClassName, ".", false);
		String logicalName = null;

		while (stream.hasMoreTokens()) {
			logicalName = stream.nextToken();
		}

		return logicalName;
	}

	/**
	 * filterName already guarantees more than three characters starting with "get", so the
	 * substring is in range. For example, getTotal() with no parameters yields "Total".
	 */
	protected static String exportableName(Method method) throws Exception {
		String rtn = null;

		if (modifierOk(method.getModifiers()) && filterName(method.getName())) {
			Class[] parms = method.getParameterTypes();
			if (parms.length == 0) {
				String s = method.getName().substring(0, 3);
				if (s.equals("get")) {
					rtn = method.getName().substring(3);
				}
			}

		}
		return rtn;
	}

	/**
	 * Accepts names longer than "get" that start with it, do not end in "asXml" in any case, and
	 * are not getClass. "getOrderAsXML" is rejected. For "getX", trailing stays empty and the name
	 * passes.
	 */
	private static boolean filterName(String name) throws Exception {
		String leading = "";
		String trailing = "";
		boolean rc = false;

		if (name.length() > 3) {
			leading = name.substring(0, 3);
			if (name.length() >= 5) {
				trailing = name.substring(name.length() - 5);
			}
		}


		if (leading.equals("get") && !trailing.equalsIgnoreCase("asXml") && !name.equals("getClass")) {
			rc = true;
		}

		return rc;
	}

	private static String exportableName(Field field) throws Exception {
		if (modifierOk(field.getModifiers())) {
			return field.getName();
		} else {
			return null;
		}
	}

	/**
	 * Rejects static final constants, private, protected and abstract members. A public static
	 * non-final field still passes.
	 */
	private static boolean modifierOk(int mod) {
		if ( Modifier.isFinal(mod) && Modifier.isStatic(mod)
		|| Modifier.isPrivate(mod)
		|| Modifier.isProtected(mod)
		|| Modifier.isAbstract(mod)) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Writes UTF-8 to match the header's declared encoding. Any failure is printed and rethrown as
	 * a plain Exception naming the file.
	 */
	private static void toFile(String xml, String fileName) throws Exception {

		try {
			File file = new File(fileName);
			Writer out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
			out.write(xml);
			out.flush();
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception("  Failed to create file " + fileName);
		}
	}

	// True if a public field matching the getter-derived name has already been exported
	private static boolean propertyAlreadyExported(Class targetClass, String exportedName) {
		// Compares the first character ignoring case and the rest exactly. A field "total" matches
		// "Total", while "TOTAL" does not.
		boolean rc = false;
		Field[] fields = targetClass.getFields();
		for (int i = 0; i < fields.length; i++) {
			String propname = fields[i].getName();
			if (
				propname.substring(0, 1).equalsIgnoreCase(exportedName.substring(0,	1))
				&& propname.substring(1).equals(exportedName.substring(1))
			) {
				rc = true;
			}
		}

		return rc;
	}

}
