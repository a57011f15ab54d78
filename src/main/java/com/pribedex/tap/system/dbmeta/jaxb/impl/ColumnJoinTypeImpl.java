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
			schemaFragment = SchemaDeserializer.deserialize("");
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
