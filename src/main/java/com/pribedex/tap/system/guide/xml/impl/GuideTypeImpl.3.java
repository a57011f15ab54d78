package com.pribedex.tap.system.guide.xml.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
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

public class GuideTypeImpl implements GuideType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    protected String _GuideID;
    private static com.sun.msv.grammar.Grammar schemaFragment;
    static Class class$com$teradata$tap$system$guide$xml$impl$JAXBVersion;
    static Class class$com$teradata$tap$system$guide$xml$GuideType$RelatedLinksType$GuideLinkType;

    /**
     * This object is used as an auxiliary object for marshalling/unmarshalling a nested instance of the RelatedLinksType content object.
     * 
     */
    public static class RelatedLinksTypeImpl implements GuideType.RelatedLinksType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
    {


        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
            }
            return new REDocumentDeclaration(schemaFragment) ;
        }
    
        private static com.sun.msv.grammar.Grammar schemaFragment;
    
        /**
         * This object is used as an auxiliary object for marshalling/unmarshalling a nested instance of the RelatedLinksType.GuideLinkType content object.
         * 
         */
        public static class GuideLinkTypeImpl implements GuideType.RelatedLinksType.GuideLinkType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
        {

            protected String _GuideID;
            public final static Class version = com.pribedex.tap.system.guide.xml.impl.JAXBVersion.class;
            private final static Class PRIMARY_INTERFACE_CLASS() {
                return com.pribedex.tap.system.guide.xml.GuideType.RelatedLinksType.GuideLinkType.class;
            }

            private static com.sun.msv.grammar.Grammar schemaFragment;

            /**
             * Gets the value of the GuideID property.
             * 
             */
            public String getGuideID() {
                return _GuideID;
            }
            /**
             * Sets the value of the GuideID property.
             * 
             */
            public void setGuideID(String value) {
                _GuideID = value;
            }

            public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
                return new GuideLinkTypeImpl.Unmarshaller(context);
            }

            public void serializeBody(XMLSerializer context)
                throws SAXException
            {
                ;
            }

            public void serializeAttributes(XMLSerializer context)
                throws SAXException
            {

                if ((_GuideID)!= null) {
                    context.startAttribute("", "guideID");
                    try {
                        context.text(_GuideID, "GuideID");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                    context.endAttribute();
                }
            }

            public void serializeURIs(XMLSerializer context)
                throws SAXException
            {
                ;
            }

            public Class getPrimaryInterface() {
                return (GuideType.RelatedLinksType.GuideLinkType.class);
            }

            public DocumentDeclaration createRawValidator() {
                if (schemaFragment == null) {
                    schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
                }
                return new REDocumentDeclaration(schemaFragment) ;
            }

            public class Unmarshaller
                extends AbstractUnmarshallingEventHandlerImpl
            {


                public Unmarshaller(UnmarshallingContext context) {
                    super(context, "----");
                }

                protected Unmarshaller(UnmarshallingContext context, int startState) {
                    this(context);
                    state = startState;
                }

                public Object owner() {
                    return GuideLinkTypeImpl.this;
                }

                public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                    throws SAXException
                {
                    int attIdx;
                    outer: while (true) {
                        switch (state) {
                            case  0 :
                                attIdx = context.getAttribute("", "guideID");
                                if (attIdx >= 0) {
                                    final String $value = context.eatAttribute(attIdx);
                                    this.eatText1($value);
                                    state = 3;
                                    continue outer;
                                }
                                state = 3;
                                continue outer;
                            case  3 :
                                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                                return;
                            default:
                                break outer;
                        }
                    }
                    super.enterElement(___uri, ___local, ___qname, __atts);
                }

                private void eatText1(final String value)
                    throws SAXException
                {
                    try {
                        _GuideID = value;
                    } catch (Exception e) {
                        handleParseConversionException(e);
                    }
                }

                public void leaveElement(String ___uri, String ___local, String ___qname)
                    throws SAXException
                {
                    int attIdx;
                    outer: while (true) {
                        switch (state) {
                            case  0 :
                                attIdx = context.getAttribute("", "guideID");
                                if (attIdx >= 0) {
                                    final String $value = context.eatAttribute(attIdx);
                                    this.eatText1($value);
                                    state = 3;
                                    continue outer;
                                }
                                state = 3;
                                continue outer;
                            case  3 :
                                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                                return;
                            default:
                                break outer;
                        }
                    }
                    super.leaveElement(___uri, ___local, ___qname);
                }

                public void enterAttribute(String ___uri, String ___local, String ___qname)
                    throws SAXException
                {
                    while (true) {
                        switch (state) {
                            case  0 :
                                if (("guideID" == ___local)&&("" == ___uri)) {
                                    state = 1;
                                    return;
                                }
                                state = 3;
                                continue;
                            case  3 :
                                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                                return;
                            default:
                                break;
                        }
                        break;
                    }
                    super.enterAttribute(___uri, ___local, ___qname);
                }

                public void leaveAttribute(String ___uri, String ___local, String ___qname)
                    throws SAXException
                {
                    int attIdx;
                    outer: while (true) {
                        switch (state) {
                            case  0 :
                                attIdx = context.getAttribute("", "guideID");
                                if (attIdx >= 0) {
                                    final String $value = context.eatAttribute(attIdx);
                                    this.eatText1($value);
                                    state = 3;
                                    continue outer;
                                }
                                state = 3;
                                continue outer;
                            case  2 :
                                if (("guideID" == ___local)&&("" == ___uri)) {
                                    state = 3;
                                    return;
                                }
                                break;
                            case  3 :
                                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                                return;
                            default:
                                break;
                        }
                        break outer;
                    }
                    super.leaveAttribute(___uri, ___local, ___qname);
                }

                public void handleText(final String value)
                    throws SAXException
                {
                    try {
                        int attIdx;
                        outer: while (true) {
                            switch (state) {
                                case  0 :
                                    attIdx = context.getAttribute("", "guideID");
                                    if (attIdx >= 0) {
                                        final String $value = context.eatAttribute(attIdx);
                                        this.eatText1($value);
                                        state = 3;
                                        continue outer;
                                    }
                                    state = 3;
                                    continue outer;
                                case  1 :
                                    this.eatText1(value);
                                    state = 2;
                                    return;
                                case  3 :
                                    break outer;
                            }
                            return;
                        }
                        revertToParentFromText(value);
                    } catch (RuntimeException e) {
                        handleUnexpectedTextException(value, e);
                    }
                }

            }

        }

    }

}
