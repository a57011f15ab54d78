package com.pribedex.tap.system.dbmeta.jaxb.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.pribedex.tap.system.dbmeta.jaxb.StructureType;
import com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.UnmarshallableObject;
import com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.UnmarshallingContext;
import com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.UnmarshallingEventHandler;
import com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.Util;
import com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.ValidatableObject;
import com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.XMLSerializable;
import com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.XMLSerializer;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class StructureTypeImpl implements StructureType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    protected ListImpl _Link;
    protected BigInteger _StructureId;
    protected String _Description;
    protected ListImpl _Element;
    protected String _Name;
    public final static Class version = (com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.jaxbVersionClass == null) ? (com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.jaxbVersionClass = com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.loadClass("com.pribedex.tap.system.dbmeta.jaxb.impl.JAXBVersion")) : com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.jaxbVersionClass;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureTypeClass == null) ? (com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureTypeClass = com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.loadClass("com.pribedex.tap.system.dbmeta.jaxb.StructureType")) : com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureTypeClass;
    }

    protected ListImpl _getLink() {
        if (_Link == null) {
            _Link = new ListImpl(new ArrayList());
        }
        return _Link;
    }

    public List getLink() {
        return this._getLink();
    }

    public BigInteger getStructureId() {
        return _StructureId;
    }

    public void setStructureId(BigInteger value) {
        _StructureId = value;
    }

    public String getDescription() {
        return _Description;
    }

    public void setDescription(String value) {
        _Description = value;
    }

    protected ListImpl _getElement() {
        if (_Element == null) {
            _Element = new ListImpl(new ArrayList());
        }
        return _Element;
    }

    public List getElement() {
        return this._getElement();
    }

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        _Name = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new StructureTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
            throws SAXException
    {
        int idx = 0;
        int len = (_Link == null) ? 0 : _Link.size();
        int idx1 = 0;
        int len1 = (_Element == null) ? 0: _Element.size();
        while (idx1!= len1) {
            context.startElement("", "element");
            int idx_2 = idx1;
            context.childAsURIs(((JAXBObject)(_Element.get(idx_2++))), "Element");
            context.endNamespaceDecls();
            int idx_3 = idx1;
            context.childAsAttributes(((JAXBObject)(_Element.get(idx_3++))), "Element");
            context.endAttributes();
            context.childAsBody(((JAXBObject)(_Element.get(idx1++))), "Element");
            context.endElement();
        }
        while (idx!= len) {
            context.startElement("", "link");
            int idx_0 = idx;
            context.childAsURIs(((JAXBObject)(_Link.get(idx_0++))), "Link");
            context.endNamespaceDecls();
            int idx_1 = idx;
            context.childAsAttributes(((JAXBObject)(_Link.get(idx_1++))), "Link");
            context.endAttributes();
            context.childAsBody(((JAXBObject)(_Link.get(idx++))), "Link");
            context.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer context)
            throws SAXException
    {
        int idx = 0;
        int len = (this._Link == null) ? 0 : this._Link.size();
        int idx1 = 0;
        int len1 = (this._Element == null) ? 0 : this._Element.size();
        if (_Description!= null) {
            context.startAttribute("", "description");
            try {
                context.text(((String) _Description), "Description");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.startAttribute("", "name");
        try {
            context.text(((String) _Name), "Name");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "structure-id");
        try {
            context.text(DatatypeConverter.printInteger(((BigInteger) _StructureId)), "StructureId");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        while (idx1 != len1) {
            idx1 += 1;
        }
        while (idx != len) {
            idx += 1;
        }
    }

    public void serializeURIs(XMLSerializer context)
            throws SAXException
    {
        int idx = 0;
        int len = (this._Link == null) ? 0 : this._Link.size();
        int len1 = (this._Element == null) ? 0 : this._Element.size();
        for (int idx1 = 0; idx1 != len1; ++idx1) {}
        while (idx!= len) {
            ++idx;
        }
    }

    public Class getPrimaryInterface() {
        return (com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureTypeClass == null) ? (com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureTypeClass = com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.loadClass("com.pribedex.tap.system.dbmeta.jaxb.StructureType")) : com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureTypeClass;
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    static private Grammar schemaFragment;
    static java.lang.Class jaxbVersionClass;
    static java.lang.Class structureTypeClass;
    static java.lang.Class structureElementLinkTypeImplClass;
    static java.lang.Class structureElementTypeImplClass;

    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------------");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return StructureTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
        {
            int attIdx;
            OUTER:
            while (true) {
                TOP:
                do {
                    switch (this.state) {
                        case  0 :
                            attIdx = context.getAttribute("", "description");
                            if (attIdx >= 0) {
                                String s;
                                s = context.eatAttribute(attIdx);
                                eatText2(s);
                                this.state = 3;
                                continue OUTER;
                            }
                            this.state = 3;
                            continue OUTER;

                        case  3 :
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                String s;
                                s = context.eatAttribute(attIdx);
                                eatText1(s);
                                this.state = 6;
                                continue OUTER;
                            }
                            break OUTER;

                        case  6 :
                            attIdx = context.getAttribute("", "structure-id");
                            if (attIdx >= 0) {
                                String s;
                                s = context.eatAttribute(attIdx);
                                eatText3(s);
                                this.state = 9;
                                continue OUTER;
                            }
                            break OUTER;

                        case  9 :
                            if (((("element" == ___local)&&("" == ___uri))&&(true))) {
                                context.pushAttributes(__atts, false);
                                state = 10;
                                return;
                            } else {
                                state = 12;
                            }
                            continue OUTER;

                        case  10 :
                            attIdx = context.getAttribute("", "description");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return;
                            }
                            attIdx = context.getAttribute("", "display-order");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return;
                            }
                            attIdx = context.getAttribute("", "incomplete");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return;
                            }
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return;
                            }
                            break OUTER;

                        case  12 :
                            if (((("link" == ___local)&&("" == ___uri))&&(true))) {
                                context.pushAttributes(__atts, false);
                                state = 13;
                                return;
                            } else {
                                if (((("element" == ___local)&&("" == ___uri))&&(true))) {
                                    context.pushAttributes(__atts, false);
                                    state = 10;
                                    return;
                                } else {
                                    state = 15;
                                }
                            }
                            continue OUTER;

                        case  13 :
                            attIdx = context.getAttribute("", "completor");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return;
                            }
                            attIdx = context.getAttribute("", "description");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return;
                            }
                            attIdx = context.getAttribute("", "left-structure-element-id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return;
                            }
                            attIdx = context.getAttribute("", "order");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return;
                            }
                            attIdx = context.getAttribute("", "right-structure-element-id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return;
                            }
                            attIdx = context.getAttribute("", "structure-element-link-id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return;
                            }
                            break OUTER;

                        case  15 :
                            if (((("link" == ___local)&&("" == ___uri))&&(true))) {
                                context.pushAttributes(__atts, false);
                                state = 13;
                                return;
                            } else {
                                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                                return;
                            }
                            // unreachable

                        case  2 :
                            /** fall through */
                        case  11 :
                            /** fall through */
                        case  4 :
                            /** fall through */
                        case  7 :
                            /** fall through */
                        case  5 :
                            /** fall through */
                        case  8 :
                            /** fall through */
                        case  14 :
                            /**
                             * this state has been known to accept no attribute/
                             * element -- An attempt to receive an undeclared
                             * attribute from this state will be caught in this
                             * block.
                             */
                            /** fall through */
                        default :
                            break TOP;

                    }
                } while (false);
                break OUTER;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(String value)
                throws SAXException
        {
            try {
                _Name = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
                throws SAXException
        {
            try {
                _Description = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(String value)
                throws SAXException
        {
            try {
                _StructureId = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
        {
            int attIdx;
            OUTER:
            while (true) {
                TOP:
                do {
                    switch (this.state) {
                        case  0 :
                            attIdx = context.getAttribute("", "description");
                            if (attIdx >= 0) {
                                String s;
                                s = context.eatAttribute(attIdx);
                                eatText2(s);
                                this.state = 3;
                                continue OUTER;
                            }
                            this.state = 3;
                            continue OUTER;

                        case  3 :
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                String s;
                                s = context.eatAttribute(attIdx);
                                eatText1(s);
                                this.state = 6;
                                continue OUTER;
                            }
                            break OUTER;

                        case  6 :
                            attIdx = context.getAttribute("", "structure-id");
                            if (attIdx >= 0) {
                                String s;
                                s = context.eatAttribute(attIdx);
                                eatText3(s);
                                this.state = 9;
                                continue OUTER;
                            }
                            break OUTER;

                        case  9 :
                            state = 12;
                            continue OUTER;

                        case  11 :
                            /** this state has been known to accept only the child element/ */
                            /** from inside {<element, *> ... } */
                            if (((("element" == ___local)&&("" == ___uri))&&(true))) {
                                context.popAttributes();
                                state = 12;
                                return;
                            }
                            break OUTER;

                        case  12 :
                            state = 15;
                            continue OUTER;

                        case  10 :
                            attIdx = context.getAttribute("", "description");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return;
                            }
                            attIdx = context.getAttribute("", "display-order");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return;
                            }
                            attIdx = context.getAttribute("", "incomplete");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return;
                            }
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return;
                            }
                            break OUTER;

                        case  13 :
                            attIdx = context.getAttribute("", "completor");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return;
                            }
                            attIdx = context.getAttribute("", "description");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return;
                            }
                            attIdx = context.getAttribute("", "left-structure-element-id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return;
                            }
                            attIdx = context.getAttribute("", "order");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return;
                            }
                            attIdx = context.getAttribute("", "right-structure-element-id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return;
                            }
                            attIdx = context.getAttribute("", "structure-element-link-id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return;
                            }
                            break OUTER;

                        case  14 :
                            /** this state has been known to accept only the child element/ */
                            /** from inside {<link, *> ... } */
                            if (((("link" == ___local)&&("" == ___uri))&&(true))) {
                                context.popAttributes();
                                state = 15;
                                return;
                            }
                            break OUTER;

                        case  15 :
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return;

                        case  1 :
                            /** fall through */
                        case  2 :
                            /** fall through */
                        case  4 :
                            /** fall through */
                        case  7 :
                            /** fall through */
                        case  5 :
                            /** fall through */
                        case  8 :
                            /** fall through */
                        default :
                            break TOP;

                    }
                } while (false);
                break OUTER;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
        {
            OUTER:
            while (true) {
                TOP:
                do {
                    switch (this.state) {
                        case  0 :
                            if (((("description" == ___local)&&("" == ___uri))&&(true))) {
                                state = 1;
                                return;
                            } else {
                                state = 3;
                                continue OUTER;
                            }
                            // unreachable

                        case  3 :
                            if (((("name" == ___local)&&("" == ___uri))&&(true))) {
                                state = 4;
                                return;
                            } else {
                                break TOP;
                            }
                            // unreachable

                        case  6 :
                            if (((("structure-id" == ___local)&&("" == ___uri))&&(true))) {
                                state = 7;
                                return;
                            } else {
                                break TOP;
                            }
                            // unreachable

                        case  9 :
                            state = 12;
                            continue OUTER;

                        case  10 :
                            // CallChildStart -- call any sub methods to get the
                            // spawned handler
                            if (((("description" == ___local)&&("" == ___uri))&&(true))) {
                                _getElement().add(((StructureElementTypeImpl)spawnChildFromEnterAttribute((((com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementTypeImplClass == null)?(com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementTypeImplClass = com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.loadClass("com.pribedex.tap.system.dbmeta.jaxb.impl.StructureElementTypeImpl")):com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementTypeImplClass)), 11, ___uri, ___local, ___qname)));
                                return;
                            } else {
                                if (((("display-order" == ___local)&&("" == ___uri))&&(true))) {
                                    _getElement().add(((StructureElementTypeImpl)spawnChildFromEnterAttribute((((com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementTypeImplClass == null)?(com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementTypeImplClass = com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.loadClass("com.pribedex.tap.system.dbmeta.jaxb.impl.StructureElementTypeImpl")):com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementTypeImplClass)), 11, ___uri, ___local, ___qname)));
                                    return;
                                } else {
                                    if (((("incomplete" == ___local)&&("" == ___uri))&&(true))) {
                                        _getElement().add(((StructureElementTypeImpl)spawnChildFromEnterAttribute((((com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementTypeImplClass == null)?(com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementTypeImplClass = com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.loadClass("com.pribedex.tap.system.dbmeta.jaxb.impl.StructureElementTypeImpl")):com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementTypeImplClass)), 11, ___uri, ___local, ___qname)));
                                        return;
                                    } else {
                                        if (((("name" == ___local)&&("" == ___uri))&&(true))) {
                                            _getElement().add(((StructureElementTypeImpl)spawnChildFromEnterAttribute((((com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementTypeImplClass == null)?(com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementTypeImplClass = com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.loadClass("com.pribedex.tap.system.dbmeta.jaxb.impl.StructureElementTypeImpl")):com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementTypeImplClass)), 11, ___uri, ___local, ___qname)));
                                            return;
                                        } else {
                                            break TOP;
                                        }
                                    }
                                }
                            }

                        case  12 :
                            state = 15;
                            continue OUTER;

                        case  13 :
                            // CallChildStart -- call any sub methods to get the
                            // spawned handler
                            if (((("completor" == ___local)&&("" == ___uri))&&(true))) {
                                _getLink().add(((StructureElementLinkTypeImpl)spawnChildFromEnterAttribute((((com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementLinkTypeImplClass == null)?(com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementLinkTypeImplClass = com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.loadClass("com.pribedex.tap.system.dbmeta.jaxb.impl.StructureElementLinkTypeImpl")):com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementLinkTypeImplClass)), 14, ___uri, ___local, ___qname)));
                                return;
                            } else {
                                if (((("description" == ___local)&&("" == ___uri))&&(true))) {
                                    _getLink().add(((StructureElementLinkTypeImpl)spawnChildFromEnterAttribute((((com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementLinkTypeImplClass == null)?(com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementLinkTypeImplClass = com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.loadClass("com.pribedex.tap.system.dbmeta.jaxb.impl.StructureElementLinkTypeImpl")):com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementLinkTypeImplClass)), 14, ___uri, ___local, ___qname)));
                                    return;
                                } else {
                                    if (((("left-structure-element-id" == ___local)&&("" == ___uri))&&(true))) {
                                        _getLink().add(((StructureElementLinkTypeImpl)spawnChildFromEnterAttribute((((com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementLinkTypeImplClass == null)?(com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementLinkTypeImplClass = com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.loadClass("com.pribedex.tap.system.dbmeta.jaxb.impl.StructureElementLinkTypeImpl")):com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementLinkTypeImplClass)), 14, ___uri, ___local, ___qname)));
                                        return;
                                    } else {
                                        if (((("order" == ___local)&&("" == ___uri))&&(true))) {
                                            _getLink().add(((StructureElementLinkTypeImpl)spawnChildFromEnterAttribute((((com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementLinkTypeImplClass == null)?(com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementLinkTypeImplClass = com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.loadClass("com.pribedex.tap.system.dbmeta.jaxb.impl.StructureElementLinkTypeImpl")):com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementLinkTypeImplClass)), 14, ___uri, ___local, ___qname)));
                                            return;
                                        } else {
                                            if (((("right-structure-element-id" == ___local)&&("" == ___uri))&&(true))) {
                                                _getLink().add(((StructureElementLinkTypeImpl)spawnChildFromEnterAttribute((((com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementLinkTypeImplClass == null)?(com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementLinkTypeImplClass = com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.loadClass("com.pribedex.tap.system.dbmeta.jaxb.impl.StructureElementLinkTypeImpl")):com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementLinkTypeImplClass)), 14, ___uri, ___local, ___qname)));
                                                return;
                                            } else {
                                                if (((("structure-element-link-id" == ___local)&&("" == ___uri))&&(true))) {
                                                    _getLink().add(((StructureElementLinkTypeImpl)spawnChildFromEnterAttribute((((com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementLinkTypeImplClass == null)?(com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementLinkTypeImplClass = com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.loadClass("com.pribedex.tap.system.dbmeta.jaxb.impl.StructureElementLinkTypeImpl")):com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementLinkTypeImplClass)), 14, ___uri, ___local, ___qname)));
                                                    return;
                                                } else {
                                                    break TOP;
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                        case  15 :
                            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                            return;

                        case  1 :
                            /** fall through */
                        case  4 :
                            /** fall through */
                        case  7 :
                            /** fall through */
                        case  2 :
                            /** fall through */
                        case  5 :
                            /** fall through */
                        case  8 :
                            /** fall through */
                        case  11 :
                            /** fall through */
                        case  14 :
                            /**
                             * this state has been known to accept no attribute/
                             * element -- An attempt to receive an undeclared
                             * attribute from this state will be caught in this
                             * block.
                             */
                            /** fall through */
                        default :
                            break TOP;

                    }
                } while (false);
                break OUTER;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
        {
            int attIdx;
            OUTER:
            while (true) {
                TOP:
                do {
                    switch (this.state) {
                        case  0 :
                            attIdx = context.getAttribute("", "description");
                            if (attIdx >= 0) {
                                String s;
                                s = context.eatAttribute(attIdx);
                                eatText2(s);
                                this.state = 3;
                                continue OUTER;
                            }
                            this.state = 3;
                            continue OUTER;

                        case  2 :
                            if (((("description" == ___local)&&("" == ___uri))&&(true))) {
                                state = 3;
                                return;
                            } else {
                                break TOP;
                            }
                            // unreachable

                        case  3 :
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                String s;
                                s = context.eatAttribute(attIdx);
                                eatText1(s);
                                this.state = 6;
                                continue OUTER;
                            }
                            break OUTER;

                        case  5 :
                            if (((("name" == ___local)&&("" == ___uri))&&(true))) {
                                state = 6;
                                return;
                            } else {
                                break TOP;
                            }
                            // unreachable

                        case  6 :
                            attIdx = context.getAttribute("", "structure-id");
                            if (attIdx >= 0) {
                                String s;
                                s = context.eatAttribute(attIdx);
                                eatText3(s);
                                this.state = 9;
                                continue OUTER;
                            }
                            break OUTER;

                        case  8 :
                            if (((("structure-id" == ___local)&&("" == ___uri))&&(true))) {
                                state = 9;
                                return;
                            } else {
                                break TOP;
                            }
                            // unreachable

                        case  9 :
                            state = 12;
                            continue OUTER;

                        case  12 :
                            state = 15;
                            continue OUTER;

                        case  10 :
                            attIdx = context.getAttribute("", "description");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return;
                            }
                            attIdx = context.getAttribute("", "display-order");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return;
                            }
                            attIdx = context.getAttribute("", "incomplete");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return;
                            }
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return;
                            }
                            break OUTER;

                        case  15 :
                            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            return;

                        case  13 :
                            attIdx = context.getAttribute("", "completor");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return;
                            }
                            attIdx = context.getAttribute("", "description");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return;
                            }
                            attIdx = context.getAttribute("", "left-structure-element-id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return;
                            }
                            attIdx = context.getAttribute("", "order");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return;
                            }
                            attIdx = context.getAttribute("", "right-structure-element-id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return;
                            }
                            attIdx = context.getAttribute("", "structure-element-link-id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return;
                            }
                            break OUTER;

                        case  1 :
                            /** fall through */
                        default :
                            break TOP;

                    }
                } while (false);
                break OUTER;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
                throws SAXException
        {
            int attIdx;
            try {
                OUTER:
                while (true) {
                    switch (this.state) {
                        case  0 :
                            attIdx = context.getAttribute("", "description");
                            if (attIdx >= 0) {
                                String s;
                                s = context.eatAttribute(attIdx);
                                eatText2(s);
                                this.state = 3;
                                continue OUTER;
                            }
                            this.state = 3;
                            continue OUTER;

                        case  1 :
                            eatText2(value);
                            state = 2;
                            return;

                        case  3 :
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                String s;
                                s = context.eatAttribute(attIdx);
                                eatText1(s);
                                this.state = 6;
                                continue OUTER;
                            }
                            return;

                        case  4 :
                            eatText1(value);
                            state = 5;
                            return;

                        case  6 :
                            attIdx = context.getAttribute("", "structure-id");
                            if (attIdx >= 0) {
                                String s;
                                s = context.eatAttribute(attIdx);
                                eatText3(s);
                                this.state = 9;
                                continue OUTER;
                            }
                            return;

                        case  7 :
                            eatText3(value);
                            state = 8;
                            return;

                        case  9 :
                            state = 12;
                            continue OUTER;

                        case  12 :
                            state = 15;
                            continue OUTER;

                        case  15 :
                            revertToParentFromText(value);
                            return;

                        case  10 :
                            attIdx = context.getAttribute("", "description");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            attIdx = context.getAttribute("", "display-order");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            attIdx = context.getAttribute("", "incomplete");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            return;

                        case  13 :
                            attIdx = context.getAttribute("", "completor");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            attIdx = context.getAttribute("", "description");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            attIdx = context.getAttribute("", "left-structure-element-id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            attIdx = context.getAttribute("", "order");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            attIdx = context.getAttribute("", "right-structure-element-id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            attIdx = context.getAttribute("", "structure-element-link-id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            return;

                        case  11 :
                            /** fall through */
                        case  14 :
                            /** fall through */
                        default :
                            // text in any other state is ignored
                            return;

                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
