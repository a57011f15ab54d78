package com.pribedex.tap.system.dbmeta.jaxb.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.pribedex.tap.system.dbmeta.jaxb.ColumnJoinType;
import com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.UnmarshallableObject;
import com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.UnmarshallingContext;
import com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.UnmarshallingEventHandler;
import com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.Util;
import com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.ValidatableObject;
import com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.XMLSerializable;
import com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.XMLSerializer;

import java.math.BigInteger;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ColumnJoinTypeImpl implements ColumnJoinType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {
	public final static java.lang.Class version = (com.pribedex.tap.system.dbmeta.jaxb.impl.JAXBVersion.class);

	protected BigInteger _LeftColumnId;
	protected BigInteger _ColumnJoinId;
	protected String _Description;
	protected String _Operator;
	protected BigInteger _RightColumnId;
	private static Grammar schemaFragment;

	private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
		return (ColumnJoinType.class);
	}

	public BigInteger getLeftColumnId() {
		return _LeftColumnId;
	}

	public void setLeftColumnId(BigInteger value) {
		_LeftColumnId = value;
	}

	public BigInteger getColumnJoinId() {
		return _ColumnJoinId;
	}

	public void setColumnJoinId(BigInteger value) {
		_ColumnJoinId = value;
	}

	public String getDescription() {
		return _Description;
	}

	public void setDescription(String value) {
		_Description = value;
	}

	public String getOperator() {
		if (_Operator == null) {
			return "";
		} else {
			return _Operator;
		}
	}

	public void setOperator(String value) {
		_Operator = value;
	}

	public BigInteger getRightColumnId() {
		return _RightColumnId;
	}

	public void setRightColumnId(BigInteger value) {
		_RightColumnId = value;
	}

	public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
		return new ColumnJoinTypeImpl.Unmarshaller(context);
	}

	public void serializeBody(XMLSerializer context) throws SAXException {

	}

	public void serializeAttributes(XMLSerializer context) throws SAXException {
		context.startAttribute("", "column-join-id");
		try {
			context.text(DatatypeConverter.printInteger(_ColumnJoinId), "ColumnJoinId");
		} catch (Exception e) {
			Util.handlePrintConversionException(this, e, context);
		}

		context.endAttribute();
		if (_Description != null) {
			context.startAttribute("", "description");
			try {
				context.text(_Description, "Description");
			} catch (Exception e) {
				Util.handlePrintConversionException(this, e, context);
			}

			context.endAttribute();
		}
		context.startAttribute("", "left-column-id");
		try {
			context.text(DatatypeConverter.printInteger(_LeftColumnId), "LeftColumnId");
		} catch (Exception e) {
			Util.handlePrintConversionException(this, e, context);
		}

		context.endAttribute();
		if (_Operator != null) {
			context.startAttribute("", "operator");
			try {
				context.text(_Operator, "Operator");
			} catch (Exception e) {
				Util.handlePrintConversionException(this, e, context);
			}

			context.endAttribute();
		}
		context.startAttribute("", "right-column-id");
		try {
			context.text(DatatypeConverter.printInteger(_RightColumnId), "RightColumnId");
		} catch (Exception e) {
			Util.handlePrintConversionException(this, e, context);
		}

		context.endAttribute();
	}

	public void serializeURIs(XMLSerializer context) throws SAXException {

	}

	public java.lang.Class getPrimaryInterface() {
		return (ColumnJoinType.class);
	}

	public DocumentDeclaration createRawValidator() {
		if (schemaFragment == null) {
			schemaFragment = SchemaDeserializer.deserialize(
 "\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.su"
+"n.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/gra"
+"mmar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expressi"
+"on\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000b"
+"expandedExpq\u0000~\u0000\u0002xpppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsr\u0000 com.sun.msv."
+"grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClasst\u0000\u001fLco"
+"m/sun/msv/grammar/NameClass;xq\u0000~\u0000\u0003ppsr\u0000\u001bcom.sun.msv.grammar."
+"DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006"
+"exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0003ppsr"
+"\u0000$com.sun.msv.datatype.xsd.IntegerType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000+com.sun"
+".msv.datatype.xsd.IntegerDerivedType\u0099\u00f1]\u0090&6k\u00be\u0002\u0000\u0001L\u0000\nbaseFacets"
+"t\u0000)Lcom/sun/msv/datatype/xsd/XSDatatypeImpl;xr\u0000*com.sun.msv."
+"datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.dat"
+"atype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\'com.sun.msv.datatype.xs"
+"d.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUrit\u0000\u0012Ljava/lang/Stri"
+"ng;L\u0000\btypeNameq\u0000~\u0000\u0016L\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd"
+"/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000"
+"\u0007integersr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Col"
+"lapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProce"
+"ssor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u0000,com.sun.msv.datatype.xsd.FractionDigits"
+"Facet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001I\u0000\u0005scalexr\u0000;com.sun.msv.datatype.xsd.DataTyp"
+"eWithLexicalConstraintFacetT\u0090\u001c>\u001azb\u00ea\u0002\u0000\u0000xr\u0000*com.sun.msv.dataty"
+"pe.xsd.DataTypeWithFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0005Z\u0000\fisFacetFixedZ\u0000\u0012needVal"
+"ueCheckFlagL\u0000\bbaseTypeq\u0000~\u0000\u0012L\u0000\fconcreteTypet\u0000\'Lcom/sun/msv/da"
+"tatype/xsd/ConcreteType;L\u0000\tfacetNameq\u0000~\u0000\u0016xq\u0000~\u0000\u0015ppq\u0000~\u0000\u001d\u0001\u0000sr\u0000#"
+"com.sun.msv.datatype.xsd.NumberType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0013q\u0000~\u0000\u0019t\u0000\u0007"
+"decimalq\u0000~\u0000\u001dq\u0000~\u0000$t\u0000\u000efractionDigits\u0000\u0000\u0000\u0000sr\u00000com.sun.msv.gramma"
+"r.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003ppsr\u0000\u001bcom.sun"
+".msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0016L\u0000\fnamespace"
+"URIq\u0000~\u0000\u0016xpq\u0000~\u0000\u001aq\u0000~\u0000\u0019sr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000"
+"\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0016L\u0000\fnamespaceURIq\u0000~\u0000\u0016xr\u0000\u001dcom.sun.m"
+"sv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpt\u0000\u000ecolumn-join-idt\u0000\u0000sr\u0000\u001dcom"
+".sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001ppsq\u0000~\u0000\tsr\u0000\u0011java."
+"lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psq\u0000~\u0000\fppsr\u0000#com.sun.msv.d"
+"atatype.xsd.StringType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001Z\u0000\risAlwaysValidxq\u0000~\u0000\u0013q\u0000~\u0000\u0019"
+"t\u0000\u0006stringsr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Pr"
+"eserve\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u001c\u0001q\u0000~\u0000(sq\u0000~\u0000)q\u0000~\u00008q\u0000~\u0000\u0019sq\u0000~\u0000+t\u0000\u000bdescri"
+"ptionq\u0000~\u0000/sr\u00000com.sun.msv.grammar.Expression$EpsilonExpressi"
+"on\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u00003\u0001psq\u0000~\u0000\tppq\u0000~\u0000\u000fsq\u0000~\u0000+t\u0000\u000eleft-column"
+"-idq\u0000~\u0000/sq\u0000~\u00000ppsq\u0000~\u0000\tq\u0000~\u00004pq\u0000~\u00005sq\u0000~\u0000+t\u0000\boperatorq\u0000~\u0000/q\u0000~\u0000?"
+"sq\u0000~\u0000\tppq\u0000~\u0000\u000fsq\u0000~\u0000+t\u0000\u000fright-column-idq\u0000~\u0000/sr\u0000\"com.sun.msv.gr"
+"ammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/gr"
+"ammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.Ex"
+"pressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000"
+"\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\u0006\u0001pq\u0000~\u00001q"
+"\u0000~\u0000\u0005q\u0000~\u0000\bq\u0000~\u0000Dq\u0000~\u0000\u0007q\u0000~\u0000\u0006x");
		}
		return new REDocumentDeclaration(schemaFragment);
	}

	public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

		public Unmarshaller(UnmarshallingContext context) {
			super(context, "----------------");
		}

		protected Unmarshaller(UnmarshallingContext context, int startState) {
			this(context);
			this.state = startState;
		}

		public java.lang.Object owner() {
			return ColumnJoinTypeImpl.this;
		}

		public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
			throws SAXException {
			int attIdx;
			outer:while (true) {
				switch (this.state) {
					case  15 :
						break outer;
					case  9 :
						attIdx = this.context.getAttribute("", "operator");
						if (attIdx >= 0) {
							String v = this.context.eatAttribute(attIdx);
							this.eatText1(v);
							this.state = 12;
							continue outer;
						}
						this.state = 12;
						continue outer;
					case  3 :
						attIdx = this.context.getAttribute("", "description");
						if (attIdx >= 0) {
							String v = this.context.eatAttribute(attIdx);
							this.eatText4(v);
							this.state = 6;
							continue outer;
						}
						this.state = 6;
						continue outer;
					case  6 :
						attIdx = this.context.getAttribute("", "left-column-id");
						if (attIdx >= 0) {
							String v = this.context.eatAttribute(attIdx);
							this.eatText2(v);
							this.state = 9;
							continue outer;
						}
						break outer;
					case  0 :
						attIdx = this.context.getAttribute("", "column-join-id");
						if (attIdx >= 0) {
							String v = this.context.eatAttribute(attIdx);
							this.eatText3(v);
							this.state = 3;
							continue outer;
						}
						break outer;
					case  12 :
						attIdx = this.context.getAttribute("", "right-column-id");
						if (attIdx >= 0) {
							String v = this.context.eatAttribute(attIdx);
							this.eatText5(v);
							this.state = 15;
							continue outer;
						}
						break outer;
				}
				break outer;
			}
			switch (this.state) {
				case  15 :
					this.revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
					return;
			}
			super.enterElement(___uri, ___local, ___qname, __atts);
		}

		private void eatText1(String value) throws SAXException {
			try {
				_Operator = value;
			} catch (java.lang.Exception e) {
				handleParseConversionException(e);
			}
		}

		private void eatText2(String value) throws SAXException {
			try {
				_LeftColumnId = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
			} catch (java.lang.Exception e) {
				handleParseConversionException(e);
			}
		}

		private void eatText3(String value) throws SAXException {
			try {
				_ColumnJoinId = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
			} catch (java.lang.Exception e) {
				handleParseConversionException(e);
			}
		}

		private void eatText4(String value) throws SAXException {
			try {
				_Description = value;
			} catch (java.lang.Exception e) {
				handleParseConversionException(e);
			}
		}

		private void eatText5(String value) throws SAXException {
			try {
				_RightColumnId = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
			} catch (java.lang.Exception e) {
				handleParseConversionException(e);
			}
		}

		public void leaveElement(String ___uri, String ___local, String ___qname)
			throws SAXException {
			int attIdx;
			outer:while (true) {
				switch (this.state) {
					case  15 :
						break outer;
					case  9 :
						attIdx = this.context.getAttribute("", "operator");
						if (attIdx >= 0) {
							String v = this.context.eatAttribute(attIdx);
							this.eatText1(v);
							this.state = 12;
							continue outer;
						}
						this.state = 12;
						continue outer;
					case  3 :
						attIdx = this.context.getAttribute("", "description");
						if (attIdx >= 0) {
							String v = this.context.eatAttribute(attIdx);
							this.eatText4(v);
							this.state = 6;
							continue outer;
						} else {
							this.state = 6;
							continue outer;
						}
					case  6 :
						attIdx = this.context.getAttribute("", "left-column-id");
						if (attIdx >= 0) {
							String v = this.context.eatAttribute(attIdx);
							this.eatText2(v);
							this.state = 9;
							continue outer;
						}
						break outer;
					case  0 :
						attIdx = this.context.getAttribute("", "column-join-id");
						if (attIdx >= 0) {
							String v = this.context.eatAttribute(attIdx);
							this.eatText3(v);
							this.state = 3;
							continue outer;
						}
						break outer;
					case  12 :
						attIdx = this.context.getAttribute("", "right-column-id");
						if (attIdx >= 0) {
							String v = this.context.eatAttribute(attIdx);
							this.eatText5(v);
							this.state = 15;
							continue outer;
						}
						break outer;
				}
				break outer;
			}
			switch (this.state) {
				case  15 :
					this.revertToParentFromLeaveElement(___uri, ___local, ___qname);
					return;
			}
			super.leaveElement(___uri, ___local, ___qname);
		}

		public void enterAttribute(String ___uri, String ___local, String ___qname)
			throws SAXException {
			outer:while (true) {
				switch (this.state) {
					case  12 :
						if (("right-column-id" == ___local) && ("" == ___uri)) {
							this.state = 13;
							return;
						}
						break;
					case  9 :
						if (("operator" == ___local) && ("" == ___uri)) {
							this.state = 10;
							return;
						}
						this.state = 12;
						continue outer;
					case  0 :
						if (("column-join-id" == ___local) && ("" == ___uri)) {
							this.state = 1;
							return;
						}
						break;
					case  3 :
						if (("description" == ___local) && ("" == ___uri)) {
							this.state = 4;
							return;
						}
						this.state = 6;
						continue outer;
					case  15 :
						break;
					case  6 :
						if (("left-column-id" == ___local) && ("" == ___uri)) {
							this.state = 7;
							return;
						}
						break;
				}
				break outer;
			}
			switch (this.state) {
				case  15 :
					this.revertToParentFromEnterAttribute(___uri, ___local, ___qname);
					return;
			}
			super.enterAttribute(___uri, ___local, ___qname);
		}

		public void leaveAttribute(String ___uri, String ___local, String ___qname)
			throws SAXException {
			int attIdx;
			outer:while (true) {
				switch (this.state) {
					case  15 :
						break outer;
					case  0 :
						attIdx = this.context.getAttribute("", "column-join-id");
						if (attIdx >= 0) {
							String v = this.context.eatAttribute(attIdx);
							this.eatText3(v);
							this.state = 3;
							continue outer;
						}
						break outer;
					case  3 :
						attIdx = this.context.getAttribute("", "description");
						if (attIdx >= 0) {
							String v = this.context.eatAttribute(attIdx);
							this.eatText4(v);
							this.state = 6;
							continue outer;
						} else {
							this.state = 6;
							continue outer;
						}
					case  12 :
						attIdx = this.context.getAttribute("", "right-column-id");
						if (attIdx >= 0) {
							String v = this.context.eatAttribute(attIdx);
							this.eatText5(v);
							this.state = 15;
							continue outer;
						}
						break outer;
					case  9 :
						attIdx = this.context.getAttribute("", "operator");
						if (attIdx >= 0) {
							String v = this.context.eatAttribute(attIdx);
							this.eatText1(v);
							this.state = 12;
							continue outer;
						} else {
							this.state = 12;
							continue outer;
						}
					case  6 :
						attIdx = this.context.getAttribute("", "left-column-id");
						if (attIdx >= 0) {
							String v = this.context.eatAttribute(attIdx);
							this.eatText2(v);
							this.state = 9;
							continue outer;
						}
						break outer;
					case  14 :
						if (("right-column-id" == ___local) && ("" == ___uri)) {
							this.state = 15;
							return;
						}
						break;
					case  11 :
						if (("operator" == ___local) && ("" == ___uri)) {
							this.state = 12;
							return;
						}
						break;
					case  5 :
						if (("description" == ___local) && ("" == ___uri)) {
							this.state = 6;
							return;
						}
						break;
					case  2 :
						if (("column-join-id" == ___local) && ("" == ___uri)) {
							this.state = 3;
							return;
						}
						break;
					case  8 :
						if (("left-column-id" == ___local) && ("" == ___uri)) {
							this.state = 9;
							return;
						}
						break;
				}
				break outer;
			}
			switch (this.state) {
				case  15 :
					this.revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
					return;
			}
			super.leaveAttribute(___uri, ___local, ___qname);
		}

		public void handleText(String value) throws SAXException {
			try {
				int attIdx;
				outer:while (true) {
					switch (this.state) {
						case  15 :
							break outer;
						case  6 :
							attIdx = this.context.getAttribute("", "left-column-id");
							if (attIdx >= 0) {
								String v = this.context.eatAttribute(attIdx);
								this.eatText2(v);
								this.state = 9;
								continue outer;
							}
							return;
						case  3 :
							attIdx = this.context.getAttribute("", "description");
							if (attIdx >= 0) {
								String v = this.context.eatAttribute(attIdx);
								this.eatText4(v);
								this.state = 6;
								continue outer;
							} else {
								this.state = 6;
								continue outer;
							}
						case  9 :
							attIdx = this.context.getAttribute("", "operator");
							if (attIdx >= 0) {
								String v = this.context.eatAttribute(attIdx);
								this.eatText1(v);
								this.state = 12;
								continue outer;
							} else {
								this.state = 12;
								continue outer;
							}
						case  12 :
							attIdx = this.context.getAttribute("", "right-column-id");
							if (attIdx >= 0) {
								String v = this.context.eatAttribute(attIdx);
								this.eatText5(v);
								this.state = 15;
								continue outer;
							}
							return;
						case  10 :
							this.eatText1(value);
							this.state = 11;
							return;
						case  1 :
							this.eatText3(value);
							this.state = 2;
							return;
						case  13 :
							this.eatText5(value);
							this.state = 14;
							return;
						case  0 :
							attIdx = this.context.getAttribute("", "column-join-id");
							if (attIdx >= 0) {
								String v = this.context.eatAttribute(attIdx);
								this.eatText3(v);
								this.state = 3;
								continue outer;
							}
							return;
						case  7 :
							this.eatText2(value);
							this.state = 8;
							return;
						case  4 :
							this.eatText4(value);
							this.state = 5;
							return;
					}
					return;
				}
				this.revertToParentFromText(value);
			} catch (RuntimeException e) {
				handleUnexpectedTextException(value, e);
			}
		}

	}

}
