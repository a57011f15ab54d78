package com.pribedex.tap.system.guide.xml.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.validator.SchemaDeserializer;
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

public class GuideTypeImpl implements com.pribedex.tap.system.guide.xml.GuideType, com.sun.xml.bind.JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    // Lazily resolved class references, loaded by name through class$
    static Class class$com$teradata$tap$system$guide$xml$impl$JAXBVersion;
    static Class class$com$teradata$tap$system$guide$xml$GuideType$PageType$NextPageType;

    public static class PageTypeImpl implements com.pribedex.tap.system.guide.xml.GuideType.PageType, com.sun.xml.bind.JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        protected String _PageID;

        public static class NextPageTypeImpl implements com.pribedex.tap.system.guide.xml.GuideType.PageType.NextPageType, com.sun.xml.bind.JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
        {

            protected String _PageID;
            public static final Class version = (GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$JAXBVersion == null?(GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$JAXBVersion = GuideTypeImpl.class$("com.pribedex.tap.system.guide.xml.impl.JAXBVersion")):GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$JAXBVersion);
            private static Grammar schemaFragment;

            private static final Class PRIMARY_INTERFACE_CLASS() {
                return (GuideTypeImpl.class$com$teradata$tap$system$guide$xml$GuideType$PageType$NextPageType == null?(GuideTypeImpl.class$com$teradata$tap$system$guide$xml$GuideType$PageType$NextPageType = GuideTypeImpl.class$("com.pribedex.tap.system.guide.xml.GuideType$PageType$NextPageType")):GuideTypeImpl.class$com$teradata$tap$system$guide$xml$GuideType$PageType$NextPageType);
            }

            public String getPageID() {
                return _PageID;
            }

            public void setPageID(String value) {
                _PageID = value;
            }

            public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
                return new GuideTypeImpl.PageTypeImpl.NextPageTypeImpl.Unmarshaller(context);
            }

            public void serializeBody(XMLSerializer context)
                throws SAXException
            {
            }

            public void serializeAttributes(XMLSerializer context)
                throws SAXException
            {
                if (_PageID!= null) {
                    context.startAttribute("", "pageID");
                    try {
                        context.text(_PageID, "PageID");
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
                return (GuideTypeImpl.class$com$teradata$tap$system$guide$xml$GuideType$PageType$NextPageType == null?(GuideTypeImpl.class$com$teradata$tap$system$guide$xml$GuideType$PageType$NextPageType = GuideTypeImpl.class$("com.pribedex.tap.system.guide.xml.GuideType$PageType$NextPageType")):GuideTypeImpl.class$com$teradata$tap$system$guide$xml$GuideType$PageType$NextPageType);
            }

            public DocumentDeclaration createRawValidator() {
                if (schemaFragment == null) {
                    schemaFragment = SchemaDeserializer.deserialize("");
                }
                return new REDocumentDeclaration(schemaFragment);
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
                    return NextPageTypeImpl.this;
                }

                public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                    throws SAXException
                {
                    while (true) {
                        switch (state) {
                            case 0:
                                {
                                    int attIdx = context.getAttribute("", "pageID");
                                    if (attIdx >= 0) {
                                        String v = context.eatAttribute(attIdx);
                                        eatText1(v);
                                        state = 3;
                                        continue;
                                    }
                                    state = 3;
                                    continue;
                                }
                            case 3:
                                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                                return;
                        }
                        break;
                    }
                    super.enterElement(___uri, ___local, ___qname, __atts);
                }

                private void eatText1(String value)
                    throws SAXException
                {
                    try {
                        _PageID = value;
                    } catch (Exception e) {
                        handleParseConversionException(e);
                    }
                }

                public void leaveElement(String ___uri, String ___local, String ___qname)
                    throws SAXException
                {
                    while (true) {
                        switch (state) {
                            case 0:
                                {
                                    int attIdx = context.getAttribute("", "pageID");
                                    if (attIdx >= 0) {
                                        String v = context.eatAttribute(attIdx);
                                        eatText1(v);
                                        state = 3;
                                        continue;
                                    }
                                    state = 3;
                                    continue;
                                }
                            case 3:
                                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                                return;
                        }
                        break;
                    }
                    super.leaveElement(___uri, ___local, ___qname);
                }

                public void enterAttribute(String ___uri, String ___local, String ___qname)
                    throws SAXException
                {
                    while (true) {
                        switch (state) {
                            case 0:
                                if (("pageID" == ___local)&&("" == ___uri)) {
                                    state = 1;
                                    return;
                                }
                                state = 3;
                                continue;
                            case 3:
                                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                                return;
                        }
                        break;
                    }
                    super.enterAttribute(___uri, ___local, ___qname);
                }

                public void leaveAttribute(String ___uri, String ___local, String ___qname)
                    throws SAXException
                {
                    while (true) {
                        switch (state) {
                            case 0:
                                {
                                    int attIdx = context.getAttribute("", "pageID");
                                    if (attIdx >= 0) {
                                        String v = context.eatAttribute(attIdx);
                                        eatText1(v);
                                        state = 3;
                                        continue;
                                    }
                                    state = 3;
                                    continue;
                                }
                            case 2:
                                if (("pageID" == ___local)&&("" == ___uri)) {
                                    state = 3;
                                    return;
                                }
                                break;
                            case 3:
                                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                                return;
                        }
                        break;
                    }
                    super.leaveAttribute(___uri, ___local, ___qname);
                }

                public void handleText(String value)
                    throws SAXException
                {
                    try {
                        while (true) {
                            switch (state) {
                                case 0:
                                    {
                                        int attIdx = context.getAttribute("", "pageID");
                                        if (attIdx >= 0) {
                                            String v = context.eatAttribute(attIdx);
                                            eatText1(v);
                                            state = 3;
                                            continue;
                                        }
                                        state = 3;
                                        continue;
                                    }
                                case 1:
                                    eatText1(value);
                                    state = 2;
                                    return;
                                case 3:
                                    revertToParentFromText(value);
                                    return;
                            }
                            break;
                        }
                    } catch (RuntimeException e) {
                        handleUnexpectedTextException(value, e);
                    }
                }

            }

        }

    }

}
