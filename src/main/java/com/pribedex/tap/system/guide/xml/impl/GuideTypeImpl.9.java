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

public class GuideTypeImpl
    implements GuideType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{


    public static class PageTypeImpl implements GuideType.PageType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        public static class InstructionTypeImpl implements GuideType.PageType.InstructionType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
        {

            protected String _LinkToContent;
            public final static Class version = (com.pribedex.tap.system.guide.xml.impl.JAXBVersion.class);

            public String getLinkToContent() {
                return _LinkToContent;
            }

            public void setLinkToContent(String value) {
                _LinkToContent = value;
            }

            public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
                return new InstructionTypeImpl.Unmarshaller(context);
            }

            public void serializeBody(XMLSerializer context)
                throws SAXException
            {
            }

            public void serializeAttributes(XMLSerializer context)
                throws SAXException
            {
                if (_LinkToContent!= null) {
                    context.startAttribute("", "linkToContent");
                    try {
                        context.text(_LinkToContent, "LinkToContent");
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
                return (com.pribedex.tap.system.guide.xml.GuideType.PageType.InstructionType.class);
            }

            public DocumentDeclaration createRawValidator() {
                if (schemaFragment == null) {
                    schemaFragment = SchemaDeserializer.deserialize("");
                }
                return new REDocumentDeclaration(schemaFragment);
            }

            private final static Class PRIMARY_INTERFACE_CLASS() {
                return (com.pribedex.tap.system.guide.xml.GuideType.PageType.InstructionType.class);
            }

            private static Grammar schemaFragment;

            // State machine reading the optional "linkToContent" attribute.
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
                    return InstructionTypeImpl.this;
                }

                public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                    throws SAXException
                {
                    int attIdx;
                    WX:
                    do {
                        TransitionSwitch:
                        switch (state) {
                            case  0 :
                                if (((attIdx = context.getAttribute("", "linkToContent"))>= 0)) {
                                    {
                                        String v = context.eatAttribute(attIdx);
                                        eatText1(v);
                                        state = 3;
                                        continue WX;
                                    }
                                }
                                state = 3;
                                continue WX;
                            case  3 :
                                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            default:
                                super.enterElement(___uri, ___local, ___qname, __atts);
                                break;
                        }
                        break;
                    } while (true);
                }

                private void eatText1(String value) throws SAXException {
                    try {
                        InstructionTypeImpl.this._LinkToContent = value;
                    } catch (Exception e) {
                        handleParseConversionException(e);
                    }
                }

                public void leaveElement(String ___uri, String ___local, String ___qname)
                    throws SAXException
                {
                    int attIdx;
                    WX:
                    do {
                        TransitionSwitch:
                        switch (state) {
                            case  0 :
                                if (((attIdx = context.getAttribute("", "linkToContent"))>= 0)) {
                                    {
                                        String v = context.eatAttribute(attIdx);
                                        eatText1(v);
                                        state = 3;
                                        continue WX;
                                    }
                                }
                                state = 3;
                                continue WX;
                            case  3 :
                                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                                return ;
                            default:
                                super.leaveElement(___uri, ___local, ___qname);
                                break;
                        }
                        break;
                    } while (true);
                }

                public void enterAttribute(String ___uri, String ___local, String ___qname)
                    throws SAXException
                {
                    WX:
                    do {
                        TransitionSwitch:
                        switch (state) {
                            case  0 :
                                if (("linkToContent" == ___local)&&("" == ___uri)) {
                                    state = 1;
                                    return ;
                                }
                                state = 3;
                                continue WX;
                            case  3 :
                                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                                return ;
                            default:
                                super.enterAttribute(___uri, ___local, ___qname);
                                break;
                        }
                        break;
                    } while (true);
                }

                public void leaveAttribute(String ___uri, String ___local, String ___qname)
                    throws SAXException
                {
                    int attIdx;
                    WX:
                    do {
                        TransitionSwitch:
                        switch (state) {
                            case  0 :
                                if (((attIdx = context.getAttribute("", "linkToContent"))>= 0)) {
                                    {
                                        String v = context.eatAttribute(attIdx);
                                        eatText1(v);
                                        state = 3;
                                        continue WX;
                                    }
                                }
                                state = 3;
                                continue WX;
                            case  2 :
                                if (("linkToContent" == ___local)&&("" == ___uri)) {
                                    state = 3;
                                    return ;
                                }
                                super.leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            case  3 :
                                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                                return ;
                            default:
                                super.leaveAttribute(___uri, ___local, ___qname);
                                break;
                        }
                        break;
                    } while (true);
                }

                public void handleText(String value)
                    throws SAXException
                {
                    int attIdx;
                    try {
                        WX:
                        do {
                            TransitionSwitch:
                            switch (state) {
                                case  0 :
                                    if (((attIdx = context.getAttribute("", "linkToContent"))>= 0)) {
                                        {
                                            String v = context.eatAttribute(attIdx);
                                            eatText1(v);
                                            state = 3;
                                            continue WX;
                                        }
                                    }
                                    state = 3;
                                    continue WX;
                                case  1 :
                                    eatText1(value);
                                    state = 2;
                                    return ;
                                case  3 :
                                    revertToParentFromText(value);
                                    return ;
                            }
                            break;
                        } while (true);
                    } catch (RuntimeException e) {
                        handleUnexpectedTextException(value, e);
                    }
                }

            }

        }

    }
}
