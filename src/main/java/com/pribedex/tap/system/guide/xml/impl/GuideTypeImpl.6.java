package com.pribedex.tap.system.guide.xml.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.pribedex.tap.system.guide.xml.GuideType;
import com.pribedex.tap.system.guide.xml.impl.runtime.UnmarshallableObject;
import com.pribedex.tap.system.guide.xml.impl.runtime.UnmarshallingContext;
import com.pribedex.tap.system.guide.xml.impl.runtime.UnmarshallingEventHandler;
import com.pribedex.tap.system.guide.xml.impl.runtime.Util;
import com.pribedex.tap.system.guide.xml.impl.runtime.ValidatableObject;
import com.pribedex.tap.system.guide.xml.impl.runtime.XMLSerializable;
import com.pribedex.tap.system.guide.xml.impl.runtime.XMLSerializer;

import java.util.ArrayList;
import java.util.List;
import org.xml.sax.SAXException;

public class GuideTypeImpl implements GuideType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    private static Grammar schemaFragment;
    static Class class$com$teradata$tap$system$guide$xml$impl$JAXBVersion;
    static Class class$com$teradata$tap$system$guide$xml$GuideType$PageType;
    static Class class$com$teradata$tap$system$guide$xml$GuideType$PageType$ActionsType;

    public static class PageTypeImpl implements PageType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

        protected NextPageType _NextPage;
        private static Grammar schemaFragment;
        protected PrevPageType _PrevPage;
        protected InstructionType _Instruction;
        protected ActionsType _Actions;
        protected String _PageID;
        protected String _PageText;

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext unmarshallingcontext) {
            return new Unmarshaller(unmarshallingcontext);
        }

        public void serializeBody(XMLSerializer xmlserializer)
            throws SAXException {
                {
                    xmlserializer.startElement("", "Instruction");
                    xmlserializer.childAsURIs((JAXBObject)_Instruction, "Instruction");
                    xmlserializer.endNamespaceDecls();
                    xmlserializer.childAsAttributes((JAXBObject)_Instruction, "Instruction");
                    xmlserializer.endAttributes();
                    xmlserializer.childAsBody((JAXBObject)_Instruction, "Instruction");
                    xmlserializer.endElement();
                }
                {
                    xmlserializer.startElement("", "Actions");
                    xmlserializer.childAsURIs((JAXBObject)_Actions, "Actions");
                    xmlserializer.endNamespaceDecls();
                    xmlserializer.childAsAttributes((JAXBObject)_Actions, "Actions");
                    xmlserializer.endAttributes();
                    xmlserializer.childAsBody((JAXBObject)_Actions, "Actions");
                    xmlserializer.endElement();
                }
                if (_NextPage != null) {
                    xmlserializer.startElement("", "NextPage");
                    xmlserializer.childAsURIs((JAXBObject)_NextPage, "NextPage");
                    xmlserializer.endNamespaceDecls();
                    xmlserializer.childAsAttributes((JAXBObject)_NextPage, "NextPage");
                    xmlserializer.endAttributes();
                    xmlserializer.childAsBody((JAXBObject)_NextPage, "NextPage");
                    xmlserializer.endElement();
                }
                if (_PrevPage != null) {
                    xmlserializer.startElement("", "PrevPage");
                    xmlserializer.childAsURIs((JAXBObject)_PrevPage, "PrevPage");
                    xmlserializer.endNamespaceDecls();
                    xmlserializer.childAsAttributes((JAXBObject)_PrevPage, "PrevPage");
                    xmlserializer.endAttributes();
                    xmlserializer.childAsBody((JAXBObject)_PrevPage, "PrevPage");
                    xmlserializer.endElement();
                }
            }

        public void serializeAttributes(XMLSerializer xmlserializer)
            throws SAXException {
                {
                    if (_PageID != null) {
                        xmlserializer.startAttribute("", "pageID");
                        try {
                            xmlserializer.text(_PageID, "PageID");
                        } catch (Exception exception) {
                            Util.handlePrintConversionException(this, exception, xmlserializer);
                        }
                        xmlserializer.endAttribute();
                    }
                }
                {
                    if (_PageText != null) {
                        xmlserializer.startAttribute("", "pageText");
                        try {
                            xmlserializer.text(_PageText, "PageText");
                        } catch (Exception exception1) {
                            Util.handlePrintConversionException(this, exception1, xmlserializer);
                        }
                        xmlserializer.endAttribute();
                    }
                }
            }

        public void serializeURIs(XMLSerializer xmlserializer)
            throws SAXException {
                {
                }
            }

        public Class getPrimaryInterface() {
            return (class$com$teradata$tap$system$guide$xml$GuideType$PageType == null) ? (class$com$teradata$tap$system$guide$xml$GuideType$PageType = class$("com.pribedex.tap.system.guide.xml.GuideType$PageType")) : class$com$teradata$tap$system$guide$xml$GuideType$PageType;
        }

        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null)
                schemaFragment = SchemaDeserializer.deserialize("");
            return new REDocumentDeclaration(schemaFragment);
        }

        public static class ActionsTypeImpl implements ActionsType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

            protected ListImpl _Action;
            protected String _LinkToContent;
            public static final Class version = (class$com$teradata$tap$system$guide$xml$impl$JAXBVersion == null) ? (class$com$teradata$tap$system$guide$xml$impl$JAXBVersion = GuideTypeImpl.class$("com.pribedex.tap.system.guide.xml.impl.JAXBVersion")) : class$com$teradata$tap$system$guide$xml$impl$JAXBVersion;
            private static Grammar schemaFragment;

            private static final Class PRIMARY_INTERFACE_CLASS() {
                return (class$com$teradata$tap$system$guide$xml$GuideType$PageType$ActionsType == null) ? (class$com$teradata$tap$system$guide$xml$GuideType$PageType$ActionsType = GuideTypeImpl.class$("com.pribedex.tap.system.guide.xml.GuideType$PageType$ActionsType")) : class$com$teradata$tap$system$guide$xml$GuideType$PageType$ActionsType;
            }

            protected ListImpl _getAction() {
                if (_Action == null)
                    _Action = new ListImpl(new ArrayList());
                return _Action;
            }

            public List getAction() {
                return _getAction();
            }

            public String getLinkToContent() {
                return _LinkToContent;
            }

            public void setLinkToContent(String value) {
                _LinkToContent = value;
            }

            public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext unmarshallingcontext) {
                return new Unmarshaller(unmarshallingcontext);
            }

            public void serializeBody(XMLSerializer xmlserializer)
                throws SAXException {
                    int idx = 0;
                    int len = (_Action == null) ? 0 : _Action.size();
                    while (idx != len) {
                        xmlserializer.startElement("", "Action");
                        int uriIdx = idx;
                        xmlserializer.childAsURIs((JAXBObject)_Action.get(uriIdx++), "Action");
                        xmlserializer.endNamespaceDecls();
                        int attrIdx = idx;
                        xmlserializer.childAsAttributes((JAXBObject)_Action.get(attrIdx++), "Action");
                        xmlserializer.endAttributes();
                        xmlserializer.childAsBody((JAXBObject)_Action.get(idx++), "Action");
                        xmlserializer.endElement();
                    }
                }

            public void serializeAttributes(XMLSerializer xmlserializer)
                throws SAXException {
                    int idx = 0;
                    int len = (_Action == null) ? 0 : _Action.size();
                    {
                        if (_LinkToContent != null) {
                            xmlserializer.startAttribute("", "linkToContent");
                            try {
                                xmlserializer.text(_LinkToContent, "LinkToContent");
                            } catch (Exception exception) {
                                Util.handlePrintConversionException(this, exception, xmlserializer);
                            }
                            xmlserializer.endAttribute();
                        }
                    }
                    // walks the Action list without emitting anything
                    do {
                        if (idx == len)
                            break;
                        idx++;
                    } while (true);
                }

            public void serializeURIs(XMLSerializer xmlserializer)
                throws SAXException {
                    int idx = 0;
                    int len = (_Action == null) ? 0 : _Action.size();
                    // walks the Action list without emitting anything
                    do {
                        if (idx == len)
                            break;
                        idx++;
                    } while (true);
                }

            public Class getPrimaryInterface() {
                return (class$com$teradata$tap$system$guide$xml$GuideType$PageType$ActionsType == null) ? (class$com$teradata$tap$system$guide$xml$GuideType$PageType$ActionsType = GuideTypeImpl.class$("com.pribedex.tap.system.guide.xml.GuideType$PageType$ActionsType")) : class$com$teradata$tap$system$guide$xml$GuideType$PageType$ActionsType;
            }

        }

    }

}
