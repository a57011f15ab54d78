package com.pribedex.tap.tools.metaedits.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.pribedex.tap.tools.metaedits.ColumnType;
import com.pribedex.tap.tools.metaedits.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.pribedex.tap.tools.metaedits.impl.runtime.UnmarshallableObject;
import com.pribedex.tap.tools.metaedits.impl.runtime.UnmarshallingContext;
import com.pribedex.tap.tools.metaedits.impl.runtime.UnmarshallingEventHandler;
import com.pribedex.tap.tools.metaedits.impl.runtime.Util;
import com.pribedex.tap.tools.metaedits.impl.runtime.ValidatableObject;
import com.pribedex.tap.tools.metaedits.impl.runtime.XMLSerializable;
import com.pribedex.tap.tools.metaedits.impl.runtime.XMLSerializer;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ColumnTypeImpl implements
		ColumnType, JAXBObject,
		UnmarshallableObject, XMLSerializable, ValidatableObject {
	protected String _ColumnName;
	protected String _Action;
	protected boolean has_IsPrimaryKey;
	protected boolean _IsPrimaryKey;
	protected boolean has_IsForeignKey;
	protected boolean _IsForeignKey;

	static final public Class version = (ColumnTypeImpl.jaxbVersionClass == null) ? (ColumnTypeImpl.jaxbVersionClass = loadClass("com.pribedex.tap.tools.metaedits.impl.JAXBVersion"))
			: ColumnTypeImpl.jaxbVersionClass;
	private static Grammar schemaFragment;

	private static final Class PRIMARY_INTERFACE_CLASS() {
		return (columnTypeClass == null) ? (columnTypeClass = loadClass("com.pribedex.tap.tools.metaedits.ColumnType"))
				: columnTypeClass;
	}

	public java.lang.String getColumnName() {
		return _ColumnName;
	}

	public void setColumnName(java.lang.String _value) {
		_ColumnName = _value;
	}

	public java.lang.String getAction() {
		if (_Action == null) {
			return "edit";
		} else {
			return _Action;
		}
	}

	public void setAction(java.lang.String _value) {
		_Action = _value;
	}

	public boolean isIsPrimaryKey() {
		return _IsPrimaryKey;
	}

	public void setIsPrimaryKey(boolean _value) {
		_IsPrimaryKey = _value;
		has_IsPrimaryKey = true;
	}

	public boolean isIsForeignKey() {
		return _IsForeignKey;
	}

	public void setIsForeignKey(boolean _value) {
		_IsForeignKey = _value;
		has_IsForeignKey = true;
	}

	public UnmarshallingEventHandler createUnmarshaller(
			UnmarshallingContext context) {
		return new ColumnTypeImpl.Unmarshaller(context);
	}

	public void serializeBody(XMLSerializer context) throws SAXException {
		if (has_IsPrimaryKey) {
			context.startElement("", "isPrimaryKey");
			context.endNamespaceDecls();
			context.endAttributes();
			try {
				context.text(
						DatatypeConverter.printBoolean(_IsPrimaryKey),
						"IsPrimaryKey");
			} catch (Exception e) {
				Util.handlePrintConversionException(this, e, context);
			}
			context.endElement();
		}
		if (has_IsForeignKey) {
			context.startElement("", "isForeignKey");
			context.endNamespaceDecls();
			context.endAttributes();
			try {
				context.text(
						DatatypeConverter.printBoolean(_IsForeignKey),
						"IsForeignKey");
			} catch (Exception e) {
				Util.handlePrintConversionException(this, e, context);
			}
			context.endElement();
		}
	}

	public void serializeAttributes(XMLSerializer context) throws SAXException {
		context.startAttribute("", "action");
		try {
			context.text((_Action), "Action");
		} catch (Exception e) {
			Util.handlePrintConversionException(this, e, context);
		}
		context.endAttribute();
		context.startAttribute("", "columnName");
		try {
			context.text((_ColumnName), "ColumnName");
		} catch (Exception e) {
			Util.handlePrintConversionException(this, e, context);
		}
		context.endAttribute();
	}

	public void serializeURIs(XMLSerializer context) throws SAXException {
	}

	public Class getPrimaryInterface() {
		return (columnTypeClass == null) ? (columnTypeClass = loadClass("com.pribedex.tap.tools.metaedits.ColumnType"))
				: columnTypeClass;
	}

	public DocumentDeclaration createRawValidator() {
		if (schemaFragment == null) {
			schemaFragment = SchemaDeserializer
					.deserialize("");
		}
		return new REDocumentDeclaration(
				schemaFragment);
	}

	// State machine: reads the action and columnName attributes, then the
	// optional isPrimaryKey and isForeignKey elements.
	public class Unmarshaller extends
			AbstractUnmarshallingEventHandlerImpl {

		public Unmarshaller(
				UnmarshallingContext context) {
			super(context, "-------------");
		}

		protected Unmarshaller(
				UnmarshallingContext context,
				int startState) {
			this(context);
			state = startState;
		}

		public Object owner() {
			return ColumnTypeImpl.this;
		}

		public void enterElement(String ___uri, String ___local, String ___qname,
				Attributes __atts) throws SAXException {
			int attIdx;
			while (true) {
				switch (state) {
				case 0:
					attIdx = context.getAttribute("", "action");
					if (attIdx >= 0) {
						String v = context.eatAttribute(attIdx);
						eatText2(v);
						state = 3;
						continue;
					}
					break;
				case 3:
					attIdx = context.getAttribute("", "columnName");
					if (attIdx >= 0) {
						String v = context.eatAttribute(attIdx);
						eatText1(v);
						state = 6;
						continue;
					}
					break;
				case 6:
					if (("isPrimaryKey" == ___local) && ("" == ___uri)) {
						context.pushAttributes(__atts, true);
						state = 7;
						return;
					}
					state = 9;
					continue;
				case 9:
					if (("isForeignKey" == ___local) && ("" == ___uri)) {
						context.pushAttributes(__atts, true);
						state = 10;
						return;
					}
					state = 12;
					continue;
				case 12:
					revertToParentFromEnterElement(___uri, ___local, ___qname,
							__atts);
					return;
				}
				super.enterElement(___uri, ___local, ___qname, __atts);
				return;
			}
		}

		private void eatText1(String value) throws SAXException {
			try {
				_ColumnName = value;
			} catch (Exception e) {
				handleParseConversionException(e);
			}
		}

		private void eatText2(String value) throws SAXException {
			try {
				_Action = value;
			} catch (Exception e) {
				handleParseConversionException(e);
			}
		}

		public void leaveElement(String ___uri, String ___local, String ___qname)
				throws SAXException {
			int attIdx;
			while (true) {
				switch (state) {
				case 0:
					attIdx = context.getAttribute("", "action");
					if (attIdx >= 0) {
						String v = context.eatAttribute(attIdx);
						eatText2(v);
						state = 3;
						continue;
					}
					break;
				case 3:
					attIdx = context.getAttribute("", "columnName");
					if (attIdx >= 0) {
						String v = context.eatAttribute(attIdx);
						eatText1(v);
						state = 6;
						continue;
					}
					break;
				case 6:
					state = 9;
					continue;
				case 8:
					if (("isPrimaryKey" == ___local) && ("" == ___uri)) {
						context.popAttributes();
						state = 9;
						return;
					}
					break;
				case 9:
					state = 12;
					continue;
				case 11:
					if (("isForeignKey" == ___local) && ("" == ___uri)) {
						context.popAttributes();
						state = 12;
						return;
					}
					break;
				case 12:
					revertToParentFromLeaveElement(___uri, ___local, ___qname);
					return;
				}
				super.leaveElement(___uri, ___local, ___qname);
				return;
			}
		}

		public void enterAttribute(String ___uri, String ___local, String ___qname)
				throws SAXException {
			while (true) {
				switch (state) {
				case 0:
					if (("action" == ___local) && ("" == ___uri)) {
						state = 1;
						return;
					}
					break;
				case 3:
					if (("columnName" == ___local) && ("" == ___uri)) {
						state = 4;
						return;
					}
					break;
				case 6:
					state = 9;
					continue;
				case 9:
					state = 12;
					continue;
				case 12:
					revertToParentFromEnterAttribute(___uri, ___local, ___qname);
					return;
				}
				super.enterAttribute(___uri, ___local, ___qname);
				return;
			}
		}

		public void leaveAttribute(String ___uri, String ___local,
				String ___qname) throws SAXException {
			int attIdx;
			while (true) {
				switch (state) {
				case 0:
					attIdx = context.getAttribute("", "action");
					if (attIdx >= 0) {
						String v = context.eatAttribute(attIdx);
						eatText2(v);
						state = 3;
						continue;
					}
					break;
				case 2:
					if (("action" == ___local) && ("" == ___uri)) {
						state = 3;
						return;
					}
					break;
				case 3:
					attIdx = context.getAttribute("", "columnName");
					if (attIdx >= 0) {
						String v = context.eatAttribute(attIdx);
						eatText1(v);
						state = 6;
						continue;
					}
					break;
				case 5:
					if (("columnName" == ___local) && ("" == ___uri)) {
						state = 6;
						return;
					}
					break;
				case 6:
					state = 9;
					continue;
				case 9:
					state = 12;
					continue;
				case 12:
					revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
					return;
				}
				super.leaveAttribute(___uri, ___local, ___qname);
				return;
			}
		}

		public void handleText(String value) throws SAXException {
			try {
				int attIdx;
				while (true) {
					switch (state) {
					case 0:
						attIdx = context.getAttribute("", "action");
						if (attIdx >= 0) {
							String v = context.eatAttribute(attIdx);
							eatText2(v);
							state = 3;
							continue;
						}
						return;
					case 1:
						eatText2(value);
						state = 2;
						return;
					case 3:
						attIdx = context.getAttribute("", "columnName");
						if (attIdx >= 0) {
							String v = context.eatAttribute(attIdx);
							eatText1(v);
							state = 6;
							continue;
						}
						return;
					case 4:
						eatText1(value);
						state = 5;
						return;
					case 6:
						state = 9;
						continue;
					case 7:
						eatText3(value);
						state = 8;
						return;
					case 9:
						state = 12;
						continue;
					case 10:
						eatText4(value);
						state = 11;
						return;
					case 12:
						revertToParentFromText(value);
						return;
					default:
						return;
					}
				}
			} catch (RuntimeException e) {
				handleUnexpectedTextException(value, e);
			}
		}

		private void eatText3(String value) throws SAXException {
			try {
				_IsPrimaryKey = DatatypeConverter.parseBoolean((WhiteSpaceProcessor
						.collapse(value)));
				has_IsPrimaryKey = true;
			} catch (Exception e) {
				handleParseConversionException(e);
			}
		}

		private void eatText4(String value) throws SAXException {
			try {
				_IsForeignKey = DatatypeConverter.parseBoolean((WhiteSpaceProcessor
						.collapse(value)));
				has_IsForeignKey = true;
			} catch (Exception e) {
				handleParseConversionException(e);
			}
		}
	}

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	static Class jaxbVersionClass;
	static Class columnTypeClass;
}
