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
private static Grammar schemaFragment;
	  
	public static class PageTypeImpl implements GuideType.PageType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {
	    private static Grammar schemaFragment;

	    
	    public static class ActionsTypeImpl implements GuideType.PageType.ActionsType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {
	        private static Grammar schemaFragment;

	        
	        public DocumentDeclaration createRawValidator() {
	            if(schemaFragment == null) {
	                schemaFragment = SchemaDeserializer.deserialize("");
	            }
	            return new REDocumentDeclaration(schemaFragment);
	        }
	        
	        public static class ActionTypeImpl implements GuideType.PageType.ActionsType.ActionType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {
	            protected String _Url;
	            protected String _Urltext;
	            public final static Class version = (com.pribedex.tap.system.guide.xml.impl.JAXBVersion.class);
	            private static Grammar schemaFragment;

	            private static final Class PRIMARY_INTERFACE_CLASS() {
	                return (com.pribedex.tap.system.guide.xml.GuideType.PageType.ActionsType.ActionType.class);
	            }
	            
	            public String getUrl() {
	                return _Url;
	            }
	            
	            public void setUrl(String value) {
	                _Url = value;
	            }
	            
	            public String getUrltext() {
	                return _Urltext;
	            }
	            
	            public void setUrltext(String value) {
	                _Urltext = value;
	            }
	            
	            public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
	                return new GuideTypeImpl.PageTypeImpl.ActionsTypeImpl.ActionTypeImpl.Unmarshaller(context);
	            }
	            
	            public void serializeBody(XMLSerializer context)
	                throws SAXException
	            {
	            }
	            
	            public void serializeAttributes(XMLSerializer context)
	                throws SAXException
	            {
	                if (_Url!= null) {
	                    context.startAttribute("", "url");
	                    try {
	                        context.text(_Url, "Url");
	                    } catch (Exception e) {
	                        Util.handlePrintConversionException(this, e, context);
	                    }
	                    context.endAttribute();
	                }
	                if (_Urltext!= null) {
	                    context.startAttribute("", "urltext");
	                    try {
	                        context.text(_Urltext, "Urltext");
	                    } catch (Exception e) {
	                        Util.handlePrintConversionException(this, e, context);
	                    }
	                    context.endAttribute();
	                }
	            }
	            
	            public void serializeURIs(XMLSerializer context)
	                throws SAXException
	            {
	            }
	            
	            public Class getPrimaryInterface() {
	                return (com.pribedex.tap.system.guide.xml.GuideType.PageType.ActionsType.ActionType.class);
	            }
	            
	            public DocumentDeclaration createRawValidator() {
	                if(schemaFragment == null) {
	                    schemaFragment = SchemaDeserializer.deserialize("");
	                }
	                return new REDocumentDeclaration(schemaFragment);
	            }

	            // States 0-2 read the "url" attribute, 3-5 the "urltext" attribute; state 6 hands control back to the parent.
	            public class Unmarshaller
	                extends AbstractUnmarshallingEventHandlerImpl
	            {

	                public Unmarshaller(UnmarshallingContext context) {
	                    super(context, "-------");
	                }

	                protected Unmarshaller(UnmarshallingContext context, int startState) {
	                    this(context);
	                    state = startState;
	                }

	                public Object owner() {
	                    return GuideTypeImpl.PageTypeImpl.ActionsTypeImpl.ActionTypeImpl.this;
	                }

	                public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
	                    throws SAXException
	                {
	                    int attIdx;
	                    do {
	                        switch (state) {
	                            case  0 :
	                                attIdx = context.getAttribute("", "url");
	                                if (attIdx >= 0) {
	                                    final String v = context.eatAttribute(attIdx);
	                                    eatText2(v);
	                                }
	                                state = 3;
	                                continue;
	                            case  3 :
	                                attIdx = context.getAttribute("", "urltext");
	                                if (attIdx >= 0) {
	                                    final String v = context.eatAttribute(attIdx);
	                                    eatText1(v);
	                                }
	                                state = 6;
	                                continue;
	                            case  6 :
	                                break;
	                            default:
	                                super.enterElement(___uri, ___local, ___qname, __atts);
	                                return ;
	                        }
	                        break;
	                    } while (true);
	                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
	                }

	                private void eatText1(final String value)
	                    throws SAXException
	                {
	                    try {
	                        _Urltext = value;
	                    } catch (java.lang.Exception e) {
	                        handleParseConversionException(e);
	                    }
	                }

	                private void eatText2(final String value)
	                    throws SAXException
	                {
	                    try {
	                        _Url = value;
	                    } catch (java.lang.Exception e) {
	                        handleParseConversionException(e);
	                    }
	                }

	                public void leaveElement(String ___uri, String ___local, String ___qname)
	                    throws SAXException
	                {
	                    int attIdx;
	                    do {
	                        switch (state) {
	                            case  0 :
	                                attIdx = context.getAttribute("", "url");
	                                if (attIdx >= 0) {
	                                    final String v = context.eatAttribute(attIdx);
	                                    eatText2(v);
	                                }
	                                state = 3;
	                                continue;
	                            case  3 :
	                                attIdx = context.getAttribute("", "urltext");
	                                if (attIdx >= 0) {
	                                    final String v = context.eatAttribute(attIdx);
	                                    eatText1(v);
	                                }
	                                state = 6;
	                                continue;
	                            case  6 :
	                                break;
	                            default:
	                                super.leaveElement(___uri, ___local, ___qname);
	                                return ;
	                        }
	                        break;
	                    } while (true);
	                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
	                }

	                public void enterAttribute(String ___uri, String ___local, String ___qname)
	                    throws SAXException
	                {
	                    do {
	                        switch (state) {
	                            case  0 :
	                                if (("url" == ___local)&&("" == ___uri)) {
	                                    state = 1;
	                                    return ;
	                                }
	                                state = 3;
	                                continue;
	                            case  3 :
	                                if (("urltext" == ___local)&&("" == ___uri)) {
	                                    state = 4;
	                                    return ;
	                                }
	                                state = 6;
	                                continue;
	                            case  6 :
	                                break;
	                            default:
	                                super.enterAttribute(___uri, ___local, ___qname);
	                                return ;
	                        }
	                        break;
	                    } while (true);
	                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
	                }

	                public void leaveAttribute(String ___uri, String ___local, String ___qname)
	                    throws SAXException
	                {
	                    int attIdx;
	                    do {
	                        switch (state) {
	                            case  0 :
	                                attIdx = context.getAttribute("", "url");
	                                if (attIdx >= 0) {
	                                    final String v = context.eatAttribute(attIdx);
	                                    eatText2(v);
	                                }
	                                state = 3;
	                                continue;
	                            case  2 :
	                                if (("url" == ___local)&&("" == ___uri)) {
	                                    state = 3;
	                                    return ;
	                                }
	                                break;
	                            case  3 :
	                                attIdx = context.getAttribute("", "urltext");
	                                if (attIdx >= 0) {
	                                    final String v = context.eatAttribute(attIdx);
	                                    eatText1(v);
	                                }
	                                state = 6;
	                                continue;
	                            case  5 :
	                                if (("urltext" == ___local)&&("" == ___uri)) {
	                                    state = 6;
	                                    return ;
	                                }
	                                break;
	                            case  6 :
	                                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
	                                return ;
	                            default:
	                                break;
	                        }
	                        break;
	                    } while (true);
	                    super.leaveAttribute(___uri, ___local, ___qname);
	                }

	                public void handleText(final String value)
	                    throws SAXException
	                {
	                    int attIdx;
	                    try {
	                        do {
	                            switch (state) {
	                                case  0 :
	                                    attIdx = context.getAttribute("", "url");
	                                    if (attIdx >= 0) {
	                                        final String v = context.eatAttribute(attIdx);
	                                        eatText2(v);
	                                    }
	                                    state = 3;
	                                    continue;
	                                case  1 :
	                                    eatText2(value);
	                                    state = 2;
	                                    return ;
	                                case  3 :
	                                    attIdx = context.getAttribute("", "urltext");
	                                    if (attIdx >= 0) {
	                                        final String v = context.eatAttribute(attIdx);
	                                        eatText1(v);
	                                    }
	                                    state = 6;
	                                    continue;
	                                case  4 :
	                                    eatText1(value);
	                                    state = 5;
	                                    return ;
	                                case  6 :
	                                    break;
	                                default:
	                                    return ;
	                            }
	                            break;
	                        } while (true);
	                        revertToParentFromText(value);
	                    } catch (RuntimeException e) {
	                        handleUnexpectedTextException(value, e);
	                    }
	                }

	            }

	        }

	    }

	}

}
