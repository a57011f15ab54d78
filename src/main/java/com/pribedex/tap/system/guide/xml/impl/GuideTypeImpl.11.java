package com.pribedex.tap.system.guide.xml.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.pribedex.tap.system.guide.xml.GuideType;
import com.pribedex.tap.system.guide.xml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.pribedex.tap.system.guide.xml.impl.runtime.UnmarshallableObject;
import com.pribedex.tap.system.guide.xml.impl.runtime.UnmarshallingContext;
import com.pribedex.tap.system.guide.xml.impl.runtime.UnmarshallingEventHandler;
import com.pribedex.tap.system.guide.xml.impl.runtime.Util;
import com.pribedex.tap.system.guide.xml.impl.runtime.ValidatableObject;
import com.pribedex.tap.system.guide.xml.impl.runtime.XMLSerializable;
import com.pribedex.tap.system.guide.xml.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class GuideTypeImpl implements GuideType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject{
	static Class class$com$teradata$tap$system$guide$xml$impl$JAXBVersion;
	static Class class$com$teradata$tap$system$guide$xml$GuideType$PageType$PrevPageType;
	static Class class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$InstructionTypeImpl;
	static Class class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$ActionsTypeImpl;
	static Class class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$NextPageTypeImpl;
	static Class class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$PrevPageTypeImpl;

	public static class PageTypeImpl implements PageType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject{
		protected PageType.NextPageType _NextPage;
		protected PageType.ActionsType _Actions;
		protected PageType.InstructionType _Instruction;
		protected PageType.PrevPageType _PrevPage;
		protected java.lang.String _PageID;
		protected java.lang.String _PageText;

		public static class PrevPageTypeImpl implements PageType.PrevPageType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject{
			protected java.lang.String _PageID;
			public static final Class version = (class$com$teradata$tap$system$guide$xml$impl$JAXBVersion == null) ? (class$com$teradata$tap$system$guide$xml$impl$JAXBVersion = class$("com.pribedex.tap.system.guide.xml.impl.JAXBVersion")):class$com$teradata$tap$system$guide$xml$impl$JAXBVersion;
			private static Grammar schemaFragment;

			private static final Class PRIMARY_INTERFACE_CLASS(){
				return (class$com$teradata$tap$system$guide$xml$GuideType$PageType$PrevPageType == null) ? (class$com$teradata$tap$system$guide$xml$GuideType$PageType$PrevPageType = class$("com.pribedex.tap.system.guide.xml.GuideType$PageType$PrevPageType")):class$com$teradata$tap$system$guide$xml$GuideType$PageType$PrevPageType;
			}

			public java.lang.String getPageID(){
				return _PageID;
			}

			public void setPageID(java.lang.String value){
				_PageID = value;
			}

			public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context){
				return new Unmarshaller(context);
			}

			public void serializeBody(XMLSerializer context) throws SAXException{
			}

			public void serializeAttributes(XMLSerializer context) throws SAXException{
				if (_PageID != null) {
					context.startAttribute("", "pageID");
					try {
						context.text(_PageID, "PageID");
					} catch (Exception e) {
						Util.handlePrintConversionException(this, e, context);
					}
					context.endAttribute();
				}
			}

			public void serializeURIs(XMLSerializer context) throws SAXException{
			}

			public Class getPrimaryInterface(){
				return (class$com$teradata$tap$system$guide$xml$GuideType$PageType$PrevPageType == null) ? (class$com$teradata$tap$system$guide$xml$GuideType$PageType$PrevPageType = class$("com.pribedex.tap.system.guide.xml.GuideType$PageType$PrevPageType")):class$com$teradata$tap$system$guide$xml$GuideType$PageType$PrevPageType;
			}

			public DocumentDeclaration createRawValidator(){
				if (schemaFragment == null) {
					schemaFragment = SchemaDeserializer.deserialize("");
				}
				return new REDocumentDeclaration(schemaFragment);
			}

			public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl{

				public Unmarshaller(UnmarshallingContext context){
					super(context, "----");
				}

				protected Unmarshaller(UnmarshallingContext context, int state){
					this(context);
					this.state = state;
				}

				public Object owner(){
					return PrevPageTypeImpl.this;
				}

				public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws SAXException{
					while (true) {
						switch (state) {
							case 0 :
								{
									int attIdx;
									attIdx = context.getAttribute("", "pageID");
									if (attIdx >= 0) {
										final String $tmp = context.eatAttribute(attIdx);
										eatText1($tmp);
										state = 3;
										continue;
									}
									state = 3;
									continue;
								}
							case 3 :
								revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
								return;
							default:
								super.enterElement(___uri, ___local, ___qname, __atts);
								return;
						}
					}
				}

				private void eatText1(String value) throws SAXException{
					try {
						_PageID = value;
					} catch (Exception e) {
						handleParseConversionException(e);
					}
				}

				public void leaveElement(String ___uri, String ___local, String ___qname) throws SAXException{
					while (true) {
						switch (state) {
							case 0 :
								{
									int attIdx;
									attIdx = context.getAttribute("", "pageID");
									if (attIdx >= 0) {
										final String $tmp = context.eatAttribute(attIdx);
										eatText1($tmp);
										state = 3;
										continue;
									}
									state = 3;
									continue;
								}
							case 3 :
								revertToParentFromLeaveElement(___uri, ___local, ___qname);
								return;
							default:
								super.leaveElement(___uri, ___local, ___qname);
								return;
						}
					}
				}

				public void enterAttribute(String ___uri, String ___local, String ___qname) throws SAXException{
					while (true) {
						switch (state) {
							case 0 :
								if (("pageID" == ___local)&&("" == ___uri)) {
									state = 1;
									return;
								}
								state = 3;
								continue;
							case 3 :
								revertToParentFromEnterAttribute(___uri, ___local, ___qname);
								return;
							default:
								super.enterAttribute(___uri, ___local, ___qname);
								return;
						}
					}
				}

				public void leaveAttribute(String ___uri, String ___local, String ___qname) throws SAXException{
					while (true) {
						switch (state) {
							case 0 :
								{
									int attIdx;
									attIdx = context.getAttribute("", "pageID");
									if (attIdx >= 0) {
										final String $tmp = context.eatAttribute(attIdx);
										eatText1($tmp);
										state = 3;
										continue;
									}
									state = 3;
									continue;
								}
							case 2 :
								if (("pageID" == ___local)&&("" == ___uri)) {
									state = 3;
									return;
								}
								break;
							case 3 :
								revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
								return;
							default:
								break;
						}
						super.leaveAttribute(___uri, ___local, ___qname);
						return;
					}
				}

				public void handleText(String value) throws SAXException{
					try {
						while (true) {
							switch (state) {
								case 0 :
									{
										int attIdx;
										attIdx = context.getAttribute("", "pageID");
										if (attIdx >= 0) {
											final String $tmp = context.eatAttribute(attIdx);
											eatText1($tmp);
											state = 3;
											continue;
										}
										state = 3;
										continue;
									}
								case 1 :
									eatText1(value);
									state = 2;
									return;
								case 3 :
									revertToParentFromText(value);
									return;
								default:
									return;
							}
						}
					} catch (RuntimeException e) {
						handleUnexpectedTextException(value, e);
						return;
					}
				}

			}

		}

		public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl{

			public Unmarshaller(UnmarshallingContext context){
				super(context, "-------------------");
			}

			protected Unmarshaller(UnmarshallingContext context, int state){
				this(context);
				this.state = state;
			}

			public Object owner(){
				return PageTypeImpl.this;
			}

			public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws SAXException{
				while (true) {
					switch (state) {
						case 0 :
							{
								int attIdx;
								attIdx = context.getAttribute("", "pageID");
								if (attIdx >= 0) {
									final String $tmp = context.eatAttribute(attIdx);
									eatText2($tmp);
									state = 3;
									continue;
								}
								state = 3;
								continue;
							}
						case 3 :
							{
								int attIdx;
								attIdx = context.getAttribute("", "pageText");
								if (attIdx >= 0) {
									final String $tmp = context.eatAttribute(attIdx);
									eatText1($tmp);
									state = 6;
									continue;
								}
								state = 6;
								continue;
							}
						case 6 :
							if (("Instruction" == ___local)&&("" == ___uri)) {
								context.pushAttributes(__atts, false);
								state = 7;
								return;
							}
							break;
						case 7 :
							{
								int attIdx;
								attIdx = context.getAttribute("", "linkToContent");
								if (attIdx >= 0) {
									context.consumeAttribute(attIdx);
									context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
									return;
								}
								_Instruction =((InstructionTypeImpl) spawnChildFromEnterElement((class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$InstructionTypeImpl == null) ? (class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$InstructionTypeImpl = class$("com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl$PageTypeImpl$InstructionTypeImpl")):class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$InstructionTypeImpl, 8, ___uri, ___local, ___qname, __atts));
								return;
							}
						case 9 :
							if (("Actions" == ___local)&&("" == ___uri)) {
								context.pushAttributes(__atts, false);
								state = 10;
								return;
							}
							break;
						case 10 :
							{
								int attIdx;
								attIdx = context.getAttribute("", "linkToContent");
								if (attIdx >= 0) {
									context.consumeAttribute(attIdx);
									context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
									return;
								}
								if (("Action" == ___local)&&("" == ___uri)) {
									_Actions =((ActionsTypeImpl) spawnChildFromEnterElement((class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$ActionsTypeImpl == null) ? (class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$ActionsTypeImpl = class$("com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl$PageTypeImpl$ActionsTypeImpl")):class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$ActionsTypeImpl, 11, ___uri, ___local, ___qname, __atts));
									return;
								}
								break;
							}
						case 12 :
							if (("NextPage" == ___local)&&("" == ___uri)) {
								context.pushAttributes(__atts, false);
								state = 13;
								return;
							}
							state = 15;
							continue;
						case 13 :
							{
								int attIdx;
								attIdx = context.getAttribute("", "pageID");
								if (attIdx >= 0) {
									context.consumeAttribute(attIdx);
									context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
									return;
								}
								_NextPage =((NextPageTypeImpl) spawnChildFromEnterElement((class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$NextPageTypeImpl == null) ? (class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$NextPageTypeImpl = class$("com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl$PageTypeImpl$NextPageTypeImpl")):class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$NextPageTypeImpl, 14, ___uri, ___local, ___qname, __atts));
								return;
							}
						case 15 :
							if (("PrevPage" == ___local)&&("" == ___uri)) {
								context.pushAttributes(__atts, false);
								state = 16;
								return;
							}
							state = 18;
							continue;
						case 16 :
							{
								int attIdx;
								attIdx = context.getAttribute("", "pageID");
								if (attIdx >= 0) {
									context.consumeAttribute(attIdx);
									context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
									return;
								}
								_PrevPage =((PrevPageTypeImpl) spawnChildFromEnterElement((class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$PrevPageTypeImpl == null) ? (class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$PrevPageTypeImpl = class$("com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl$PageTypeImpl$PrevPageTypeImpl")):class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$PrevPageTypeImpl, 17, ___uri, ___local, ___qname, __atts));
								return;
							}
						case 18 :
							revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
							return;
						default:
							break;
					}
					super.enterElement(___uri, ___local, ___qname, __atts);
					return;
				}
			}

			private void eatText1(String value) throws SAXException{
				try {
					_PageText = value;
				} catch (Exception e) {
					handleParseConversionException(e);
				}
			}

			private void eatText2(String value) throws SAXException{
				try {
					_PageID = value;
				} catch (Exception e) {
					handleParseConversionException(e);
				}
			}

		}

	}

}
