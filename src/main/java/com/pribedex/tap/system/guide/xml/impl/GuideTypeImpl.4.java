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

public class GuideTypeImpl implements GuideType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    static Class class$com$teradata$tap$system$guide$xml$impl$JAXBVersion;
    static Class class$com$teradata$tap$system$guide$xml$GuideType$RelatedLinksType$HelpLinkType;

    public static class RelatedLinksTypeImpl implements GuideType.RelatedLinksType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        public static class HelpLinkTypeImpl implements GuideType.RelatedLinksType.HelpLinkType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
        {

            protected String _Linktext;
            protected String _LinkToFile;
            public static final Class version;

            private static final Class PRIMARY_INTERFACE_CLASS()
            {
                return (GuideTypeImpl.class$com$teradata$tap$system$guide$xml$GuideType$RelatedLinksType$HelpLinkType == null ? (GuideTypeImpl.class$com$teradata$tap$system$guide$xml$GuideType$RelatedLinksType$HelpLinkType = GuideTypeImpl.class$("com.pribedex.tap.system.guide.xml.GuideType$RelatedLinksType$HelpLinkType")) : GuideTypeImpl.class$com$teradata$tap$system$guide$xml$GuideType$RelatedLinksType$HelpLinkType);
            }

            public String getLinktext()
            {
                return _Linktext;
            }

            public void setLinktext(String value)
            {
                _Linktext = value;
            }

            public String getLinkToFile()
            {
                return _LinkToFile;
            }

            public void setLinkToFile(String value)
            {
                _LinkToFile = value;
            }

            public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
            {
                return new Unmarshaller(context);
            }

            public void serializeBody(XMLSerializer context)
                throws SAXException
            {
            }

            public void serializeAttributes(XMLSerializer context)
                throws SAXException
            {
                if (_LinkToFile != null)
                {
                    context.startAttribute("", "linkToFile");
                    try
                    {
                        context.text(_LinkToFile, "LinkToFile");
                    }
                    catch (Exception e)
                    {
                        Util.handlePrintConversionException(this, e, context);
                    }
                    context.endAttribute();
                }
                if (_Linktext != null)
                {
                    context.startAttribute("", "linktext");
                    try
                    {
                        context.text(_Linktext, "Linktext");
                    }
                    catch (Exception e)
                    {
                        Util.handlePrintConversionException(this, e, context);
                    }
                    context.endAttribute();
                }
            }

            public void serializeURIs(XMLSerializer context)
                throws SAXException
            {
            }

            public Class getPrimaryInterface()
            {
                return (GuideTypeImpl.class$com$teradata$tap$system$guide$xml$GuideType$RelatedLinksType$HelpLinkType == null ? (GuideTypeImpl.class$com$teradata$tap$system$guide$xml$GuideType$RelatedLinksType$HelpLinkType = GuideTypeImpl.class$("com.pribedex.tap.system.guide.xml.GuideType$RelatedLinksType$HelpLinkType")) : GuideTypeImpl.class$com$teradata$tap$system$guide$xml$GuideType$RelatedLinksType$HelpLinkType);
            }

            public DocumentDeclaration createRawValidator()
            {
                if (schemaFragment == null)
                {
                    schemaFragment = SchemaDeserializer.deserialize("");
                }
                return new REDocumentDeclaration(schemaFragment);
            }

            private static Grammar schemaFragment;

            static
            {
                version = (GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$JAXBVersion == null ? (GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$JAXBVersion = GuideTypeImpl.class$("com.pribedex.tap.system.guide.xml.impl.JAXBVersion")) : GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$JAXBVersion);
            }

            public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
            {

                public Unmarshaller(UnmarshallingContext context)
                {
                    super(context, "-------");
                }

                protected Unmarshaller(UnmarshallingContext context, int startState)
                {
                    this(context);
                    state = startState;
                }

                public Object owner()
                {
                    return HelpLinkTypeImpl.this;
                }

                public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                    throws SAXException
                {
                    for (;;)
                    {
                        switch (state)
                        {
                        case 0:
                        {
                            int attIdx;
                            if ((attIdx = context.getAttribute("", "linkToFile")) >= 0)
                            {
                                String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        }

                        case 3:
                        {
                            int attIdx;
                            if ((attIdx = context.getAttribute("", "linktext")) >= 0)
                            {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                        }

                        case 6:
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return;

                        default:
                            super.enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                    }
                }

                private void eatText1(String value)
                    throws SAXException
                {
                    try
                    {
                        _Linktext = value;
                        return;
                    }
                    catch (Exception e)
                    {
                        handleParseConversionException(e);
                        return;
                    }
                }

                private void eatText2(String value)
                    throws SAXException
                {
                    try
                    {
                        _LinkToFile = value;
                        return;
                    }
                    catch (Exception e)
                    {
                        handleParseConversionException(e);
                        return;
                    }
                }

                public void leaveElement(String ___uri, String ___local, String ___qname)
                    throws SAXException
                {
                    for (;;)
                    {
                        switch (state)
                        {
                        case 0:
                        {
                            int attIdx;
                            if ((attIdx = context.getAttribute("", "linkToFile")) >= 0)
                            {
                                String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        }

                        case 3:
                        {
                            int attIdx;
                            if ((attIdx = context.getAttribute("", "linktext")) >= 0)
                            {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                        }

                        case 6:
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return;

                        default:
                            super.leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                    }
                }

                public void enterAttribute(String ___uri, String ___local, String ___qname)
                    throws SAXException
                {
                    for (;;)
                        switch (state)
                        {
                        case 0:
                            if (("linkToFile" == ___local) && ("" == ___uri))
                            {
                                state = 1;
                                return;
                            } else
                            {
                                state = 3;
                                continue;
                            }

                        case 3:
                            if (("linktext" == ___local) && ("" == ___uri))
                            {
                                state = 4;
                                return;
                            } else
                            {
                                state = 6;
                                continue;
                            }

                        case 6:
                            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                            return;

                        default:
                            super.enterAttribute(___uri, ___local, ___qname);
                            return;
                        }
                }

                public void leaveAttribute(String ___uri, String ___local, String ___qname)
                    throws SAXException
                {
                    for (;;)
                    {
                        switch (state)
                        {
                        case 0:
                        {
                            int attIdx;
                            if ((attIdx = context.getAttribute("", "linkToFile")) >= 0)
                            {
                                String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        }

                        case 2:
                            if (("linkToFile" == ___local) && ("" == ___uri))
                            {
                                state = 3;
                                return;
                            }
                            break;

                        case 3:
                        {
                            int attIdx;
                            if ((attIdx = context.getAttribute("", "linktext")) >= 0)
                            {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                        }

                        case 5:
                            if (("linktext" == ___local) && ("" == ___uri))
                            {
                                state = 6;
                                return;
                            }
                            break;

                        case 6:
                            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                }

                public void handleText(String value)
                    throws SAXException
                {
                    try
                    {
                        for (;;)
                            switch (state)
                            {
                            case 0:
                            {
                                int attIdx;
                                if ((attIdx = context.getAttribute("", "linkToFile")) >= 0)
                                {
                                    String v = context.eatAttribute(attIdx);
                                    eatText2(v);
                                    state = 3;
                                    continue;
                                }
                                state = 3;
                                continue;
                            }

                            case 1:
                                eatText2(value);
                                state = 2;
                                return;

                            case 3:
                            {
                                int attIdx;
                                if ((attIdx = context.getAttribute("", "linktext")) >= 0)
                                {
                                    String v = context.eatAttribute(attIdx);
                                    eatText1(v);
                                    state = 6;
                                    continue;
                                }
                                state = 6;
                                continue;
                            }

                            case 4:
                                eatText1(value);
                                state = 5;
                                return;

                            case 6:
                                revertToParentFromText(value);
                                return;

                            default:
                                return;
                            }
                    }
                    catch (RuntimeException e)
                    {
                        handleUnexpectedTextException(value, e);
                        return;
                    }
                }

            }

        }

    }

}
