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
			// an action never set is written as its default, since the schema requires the attribute
			context.text(getAction(), "Action");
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
					.deserialize(
"\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.su"
+"n.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/gra"
+"mmar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expressi"
+"on\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000b"
+"expandedExpq\u0000~\u0000\u0002xpppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsr\u0000\u001dcom.sun.msv.grammar."
+"ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001ppsr\u0000\'com.sun.msv.grammar.trex.Ele"
+"mentPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/Na"
+"meClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aigno"
+"reUndeclaredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003sr\u0000\u0011java.lan"
+"g.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000p\u0000sq\u0000~\u0000\u0000ppsr\u0000\u001bcom.sun.msv.gra"
+"mmar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatyp"
+"e;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000"
+"\u0003ppsr\u0000$com.sun.msv.datatype.xsd.BooleanType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000*co"
+"m.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.s"
+"un.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\'com.sun.msv.d"
+"atatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUrit\u0000\u0012Ljava"
+"/lang/String;L\u0000\btypeNameq\u0000~\u0000\u0019L\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/da"
+"tatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/X"
+"MLSchemat\u0000\u0007booleansr\u00005com.sun.msv.datatype.xsd.WhiteSpacePro"
+"cessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.White"
+"SpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expressio"
+"n$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003ppsr\u0000\u001bcom.sun.msv.util.S"
+"tringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0019L\u0000\fnamespaceURIq\u0000~\u0000\u0019xpq"
+"\u0000~\u0000\u001dq\u0000~\u0000\u001csq\u0000~\u0000\bppsr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000"
+"\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\u000bxq\u0000~\u0000\u0003q\u0000~\u0000\u000fpsq\u0000~\u0000\u0011ppsr\u0000\"com."
+"sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0016q\u0000~\u0000\u001ct\u0000\u0005QName"
+"q\u0000~\u0000 q\u0000~\u0000\"sq\u0000~\u0000#q\u0000~\u0000+q\u0000~\u0000\u001csr\u0000#com.sun.msv.grammar.SimpleName"
+"Class\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0019L\u0000\fnamespaceURIq\u0000~\u0000\u0019xr\u0000\u001dcom"
+".sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpt\u0000\u0004typet\u0000)http://www."
+"w3.org/2001/XMLSchema-instancesr\u00000com.sun.msv.grammar.Expres"
+"sion$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\u000e\u0001q\u0000~\u00003sq\u0000~\u0000-t\u0000\f"
+"isPrimaryKeyt\u0000\u0000q\u0000~\u00003sq\u0000~\u0000\bppsq\u0000~\u0000\nq\u0000~\u0000\u000fp\u0000sq\u0000~\u0000\u0000ppq\u0000~\u0000\u0014sq\u0000~\u0000\b"
+"ppsq\u0000~\u0000&q\u0000~\u0000\u000fpq\u0000~\u0000(q\u0000~\u0000/q\u0000~\u00003sq\u0000~\u0000-t\u0000\fisForeignKeyq\u0000~\u00007q\u0000~\u00003"
+"sq\u0000~\u0000&ppsq\u0000~\u0000\u0011ppsr\u0000#com.sun.msv.datatype.xsd.StringType\u0000\u0000\u0000\u0000\u0000"
+"\u0000\u0000\u0001\u0002\u0000\u0001Z\u0000\risAlwaysValidxq\u0000~\u0000\u0016q\u0000~\u0000\u001ct\u0000\u0006stringsr\u00005com.sun.msv.da"
+"tatype.xsd.WhiteSpaceProcessor$Preserve\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u001f\u0001q\u0000~"
+"\u0000\"sq\u0000~\u0000#q\u0000~\u0000Cq\u0000~\u0000\u001csq\u0000~\u0000-t\u0000\u0006actionq\u0000~\u00007sq\u0000~\u0000&ppq\u0000~\u0000@sq\u0000~\u0000-t\u0000\n"
+"columnNameq\u0000~\u00007sr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000"
+"\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$Closed"
+"Hash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N"
+"\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/gram"
+"mar/ExpressionPool;xp\u0000\u0000\u0000\t\u0001pq\u0000~\u0000\u0010q\u0000~\u0000:q\u0000~\u0000\u0006q\u0000~\u0000\tq\u0000~\u00008q\u0000~\u0000\u0005q\u0000~"
+"\u0000\u0007q\u0000~\u0000%q\u0000~\u0000;x");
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
