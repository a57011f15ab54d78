package com.pribedex.tap.system.dbmeta.jaxb.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.pribedex.tap.system.dbmeta.jaxb.SemanticType;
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

@SuppressWarnings({"rawtypes"})
public class SemanticTypeImpl implements SemanticType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    protected String _OwnerApp;
    protected ListImpl _Indicator;
    protected String _Description;
    protected BigInteger _Order;
    protected BigInteger _DisplayOrder;
    protected String _Name;
    protected BigInteger _SemanticId;
    public static final Class version = (com.pribedex.tap.system.dbmeta.jaxb.impl.JAXBVersion.class);
    private static Grammar schemaFragment;
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return (SemanticType.class);
    }

    public String getOwnerApp() {
        return _OwnerApp;
    }

    public void setOwnerApp(String value) {
        _OwnerApp = value;
    }

    protected ListImpl _getIndicator() {
        if (_Indicator == null) {
            _Indicator = new ListImpl(new ArrayList());
        }
        return _Indicator;
    }

    public List getIndicator() {
        return this._getIndicator();
    }

    public String getDescription() {
        return _Description;
    }

    public void setDescription(String value) {
        _Description = value;
    }

    public BigInteger getOrder() {
        return _Order;
    }

    public void setOrder(BigInteger value) {
        _Order = value;
    }

    public BigInteger getDisplayOrder() {
        return _DisplayOrder;
    }

    public void setDisplayOrder(BigInteger value) {
        _DisplayOrder = value;
    }

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        _Name = value;
    }

    public BigInteger getSemanticId() {
        return _SemanticId;
    }

    public void setSemanticId(BigInteger value) {
        _SemanticId = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SemanticTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = (this._Indicator == null) ? 0 : this._Indicator.size();
        while (idx!= len) {
            context.startElement("", "indicator");
            int idx_0 = idx;
            context.childAsURIs(((JAXBObject) this._Indicator.get(idx_0++)), "Indicator");
            context.endNamespaceDecls();
            int idx_1 = idx;
            context.childAsAttributes(((JAXBObject) this._Indicator.get(idx_1++)), "Indicator");
            context.endAttributes();
            context.childAsBody(((JAXBObject) this._Indicator.get(idx++)), "Indicator");
            context.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = (this._Indicator == null) ? 0 : this._Indicator.size();
        if (_Description!= null) {
            context.startAttribute("", "description");
            try {
                context.text(((String) _Description), "Description");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_DisplayOrder!= null) {
            context.startAttribute("", "display-order");
            try {
                context.text(DatatypeConverter.printInteger(((BigInteger) _DisplayOrder)), "DisplayOrder");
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
        if (_Order!= null) {
            context.startAttribute("", "order");
            try {
                context.text(DatatypeConverter.printInteger(((BigInteger) _Order)), "Order");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_OwnerApp!= null) {
            context.startAttribute("", "owner-app");
            try {
                context.text(((String) _OwnerApp), "OwnerApp");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.startAttribute("", "semantic-id");
        try {
            context.text(DatatypeConverter.printInteger(((BigInteger) _SemanticId)), "SemanticId");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        while (idx!= len) {
            idx += 1;
        }
    }

    public void serializeURIs(XMLSerializer context)
            throws SAXException {
        int len = (this._Indicator == null) ? 0 : this._Indicator.size();
        int idx = 0;
        while (idx!= len) {
            idx += 1;
        }
    }

    public Class getPrimaryInterface() {
        return (SemanticType.class);
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    // State machine that reads the semantic-type attributes, then its indicator child elements.
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------------------");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (SemanticTypeImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            int attIdx;
            do {
                switch (state) {
                    case 21:
                        if (("indicator" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 19;
                            return ;
                        }
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case 19:
                        attIdx = context.getAttribute("", "data-type");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "indicator-id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case 18:
                        state = 21;
                        continue;
                    case 15:
                        attIdx = context.getAttribute("", "semantic-id");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 18;
                            continue;
                        }
                        break;
                    case 12:
                        attIdx = context.getAttribute("", "owner-app");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText5(v);
                            state = 15;
                            continue;
                        }
                        state = 15;
                        continue;
                    case 9:
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText6(v);
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case 6:
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 9;
                            continue;
                        }
                        break;
                    case 3:
                        attIdx = context.getAttribute("", "display-order");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case 0:
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            } while (true);
        }

        private void eatText1(String value)
                throws SAXException {
            try {
                _DisplayOrder = ((DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(((String) value)))));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
                throws SAXException {
            try {
                _Name = ((value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(String value)
                throws SAXException {
            try {
                _SemanticId = ((DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(((String) value)))));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(String value)
                throws SAXException {
            try {
                _Description = ((value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText5(String value)
                throws SAXException {
            try {
                _OwnerApp = ((value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText6(String value)
                throws SAXException {
            try {
                _Order = ((DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(((String) value)))));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            do {
                switch (state) {
                    case 21:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case 20:
                        if (("indicator" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 21;
                            return ;
                        }
                        break;
                    case 19:
                        attIdx = context.getAttribute("", "data-type");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "indicator-id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case 18:
                        state = 21;
                        continue;
                    case 15:
                        attIdx = context.getAttribute("", "semantic-id");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 18;
                            continue;
                        }
                        break;
                    case 12:
                        attIdx = context.getAttribute("", "owner-app");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText5(v);
                            state = 15;
                            continue;
                        }
                        state = 15;
                        continue;
                    case 9:
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText6(v);
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case 6:
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 9;
                            continue;
                        }
                        break;
                    case 3:
                        attIdx = context.getAttribute("", "display-order");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case 0:
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            } while (true);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            do {
                switch (state) {
                    case 21:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case 19:
                        if (("data-type" == ___local)&&("" == ___uri)) {
                            _getIndicator().add(((IndicatorTypeImpl) spawnChildFromEnterAttribute((IndicatorTypeImpl.class), 20, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("indicator-id" == ___local)&&("" == ___uri)) {
                            _getIndicator().add(((IndicatorTypeImpl) spawnChildFromEnterAttribute((IndicatorTypeImpl.class), 20, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    case 18:
                        state = 21;
                        continue;
                    case 15:
                        if (("semantic-id" == ___local)&&("" == ___uri)) {
                            state = 16;
                            return ;
                        }
                        break;
                    case 12:
                        if (("owner-app" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        }
                        state = 15;
                        continue;
                    case 9:
                        if (("order" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        state = 12;
                        continue;
                    case 6:
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        break;
                    case 3:
                        if (("display-order" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue;
                    case 0:
                        if (("description" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            } while (true);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            do {
                switch (state) {
                    case 21:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case 19:
                        attIdx = context.getAttribute("", "data-type");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "indicator-id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case 18:
                        state = 21;
                        continue;
                    case 17:
                        if (("semantic-id" == ___local)&&("" == ___uri)) {
                            state = 18;
                            return ;
                        }
                        break;
                    case 15:
                        attIdx = context.getAttribute("", "semantic-id");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 18;
                            continue;
                        }
                        break;
                    case 14:
                        if (("owner-app" == ___local)&&("" == ___uri)) {
                            state = 15;
                            return ;
                        }
                        break;
                    case 12:
                        attIdx = context.getAttribute("", "owner-app");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText5(v);
                            state = 15;
                            continue;
                        }
                        state = 15;
                        continue;
                    case 11:
                        if (("order" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        break;
                    case 9:
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText6(v);
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case 8:
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case 6:
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 9;
                            continue;
                        }
                        break;
                    case 5:
                        if (("display-order" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case 3:
                        attIdx = context.getAttribute("", "display-order");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case 2:
                        if (("description" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case 0:
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            } while (true);
        }

        public void handleText(String value)
                throws SAXException {
            try {
                do {
                    switch (state) {
                        case 21:
                            break;
                        case 19:
                            int attIdx = context.getAttribute("", "data-type");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "indicator-id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            return ;
                        case 18:
                            state = 21;
                            continue;
                        case 16:
                            eatText3(value);
                            state = 17;
                            return ;
                        case 15:
                            attIdx = context.getAttribute("", "semantic-id");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText3(v);
                                state = 18;
                                continue;
                            }
                            return ;
                        case 13:
                            eatText5(value);
                            state = 14;
                            return ;
                        case 12:
                            attIdx = context.getAttribute("", "owner-app");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText5(v);
                                state = 15;
                                continue;
                            }
                            state = 15;
                            continue;
                        case 10:
                            eatText6(value);
                            state = 11;
                            return ;
                        case 9:
                            attIdx = context.getAttribute("", "order");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText6(v);
                                state = 12;
                                continue;
                            }
                            state = 12;
                            continue;
                        case 7:
                            eatText2(value);
                            state = 8;
                            return ;
                        case 6:
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 9;
                                continue;
                            }
                            return ;
                        case 4:
                            eatText1(value);
                            state = 5;
                            return ;
                        case 3:
                            attIdx = context.getAttribute("", "display-order");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                        case 1:
                            eatText4(value);
                            state = 2;
                            return ;
                        case 0:
                            attIdx = context.getAttribute("", "description");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText4(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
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
