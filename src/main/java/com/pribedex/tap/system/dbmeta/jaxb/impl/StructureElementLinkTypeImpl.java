package com.pribedex.tap.system.dbmeta.jaxb.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.DatatypeConverterImpl;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.pribedex.tap.system.dbmeta.jaxb.StructureElementLinkType;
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

/**
 * <p>Java content class for StructureElementLinkType complex type.
 */
public class StructureElementLinkTypeImpl implements StructureElementLinkType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {


    // Attribute Accessor Fields
    protected boolean has_Completor;
    protected boolean _Completor;
    protected java.lang.String _Description;
    protected BigInteger _Order;
    protected BigInteger _StructureElementLinkId;
    protected BigInteger _RightStructureElementId;
    protected BigInteger _LeftStructureElementId;
    public final static Class version = (com.pribedex.tap.system.dbmeta.jaxb.impl.JAXBVersion.class);

    public boolean isCompletor() {
        if (has_Completor) {
            return _Completor;
        } else {
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("false"));
        }
    }

    public void setCompletor(boolean value) {
        _Completor = value;
        has_Completor = true;
    }

    public java.lang.String getDescription() {
        return _Description;
    }

    public void setDescription(java.lang.String value) {
        _Description = value;
    }

    public BigInteger getOrder() {
        return _Order;
    }

    public void setOrder(BigInteger value) {
        _Order = value;
    }

    public BigInteger getStructureElementLinkId() {
        return _StructureElementLinkId;
    }

    public void setStructureElementLinkId(BigInteger value) {
        _StructureElementLinkId = value;
    }

    public BigInteger getRightStructureElementId() {
        return _RightStructureElementId;
    }

    public void setRightStructureElementId(BigInteger value) {
        _RightStructureElementId = value;
    }

    public BigInteger getLeftStructureElementId() {
        return _LeftStructureElementId;
    }

    public void setLeftStructureElementId(BigInteger value) {
        _LeftStructureElementId = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new StructureElementLinkTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
            throws SAXException {
    }

    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        java.lang.String _tmp;
        if (has_Completor) {
            context.startAttribute("", "completor");
            try {
                context.text(DatatypeConverter.printBoolean(_Completor), "Completor");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        _tmp = _Description;
        if (_tmp != null) {
            context.startAttribute("", "description");
            try {
                context.text(_tmp, "Description");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        BigInteger _tmp0;
        _tmp0 = _LeftStructureElementId;
        if (_tmp0 != null) {
            context.startAttribute("", "left-structure-element-id");
            try {
                context.text(DatatypeConverter.printInteger(_tmp0), "LeftStructureElementId");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        BigInteger _tmp1;
        _tmp1 = _Order;
        if (_tmp1 != null) {
            context.startAttribute("", "order");
            try {
                context.text(DatatypeConverter.printInteger(_tmp1), "Order");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        BigInteger _tmp2;
        _tmp2 = _RightStructureElementId;
        if (_tmp2 != null) {
            context.startAttribute("", "right-structure-element-id");
            try {
                context.text(DatatypeConverter.printInteger(_tmp2), "RightStructureElementId");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        BigInteger _tmp3;
        _tmp3 = _StructureElementLinkId;
        context.startAttribute("", "structure-element-link-id");
        try {
            context.text(DatatypeConverter.printInteger(_tmp3), "StructureElementLinkId");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    public void serializeURIs(XMLSerializer context)
            throws SAXException {
    }

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return com.pribedex.tap.system.dbmeta.jaxb.StructureElementLinkType.class;
    }

    public Class getPrimaryInterface() {
        return (com.pribedex.tap.system.dbmeta.jaxb.StructureElementLinkType.class);
    }

    private static Grammar schemaFragment;

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    // State machine that consumes the attributes in schema order.
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------------");
        }

        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        public java.lang.Object owner() {
            return StructureElementLinkTypeImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts)
                throws SAXException {
            int attIdx;
            java.lang.String v;
            while (true) {
                switch (this.state) {
                    case 15:
                        if ((attIdx = context.getAttribute("", "structure-element-link-id")) >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            this.state = 18;
                            continue;
                        }
                        break;
                    case 12:
                        if ((attIdx = context.getAttribute("", "right-structure-element-id")) >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText2(v);
                            this.state = 15;
                        } else {
                            this.state = 15;
                        }
                        continue;
                    case 0:
                        if ((attIdx = context.getAttribute("", "completor")) >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText3(v);
                            this.state = 3;
                        } else {
                            this.state = 3;
                        }
                        continue;
                    case 3:
                        if ((attIdx = context.getAttribute("", "description")) >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText4(v);
                            this.state = 6;
                        } else {
                            this.state = 6;
                        }
                        continue;
                    case 6:
                        if ((attIdx = context.getAttribute("", "left-structure-element-id")) >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText5(v);
                            this.state = 9;
                        } else {
                            this.state = 9;
                        }
                        continue;
                    case 18:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    case 9:
                        if ((attIdx = context.getAttribute("", "order")) >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText6(v);
                            this.state = 12;
                        } else {
                            this.state = 12;
                        }
                        continue;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        private void eatText1(java.lang.String value)
                throws SAXException {
            try {
                _StructureElementLinkId = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(java.lang.String value)
                throws SAXException {
            try {
                _RightStructureElementId = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(java.lang.String value)
                throws SAXException {
            try {
                _Completor = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_Completor = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(java.lang.String value)
                throws SAXException {
            try {
                _Description = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText5(java.lang.String value)
                throws SAXException {
            try {
                _LeftStructureElementId = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText6(java.lang.String value)
                throws SAXException {
            try {
                _Order = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws SAXException {
            int attIdx;
            java.lang.String v;
            while (true) {
                switch (this.state) {
                    case 15:
                        if ((attIdx = context.getAttribute("", "structure-element-link-id")) >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            this.state = 18;
                            continue;
                        }
                        break;
                    case 12:
                        if ((attIdx = context.getAttribute("", "right-structure-element-id")) >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText2(v);
                            this.state = 15;
                        } else {
                            this.state = 15;
                        }
                        continue;
                    case 0:
                        if ((attIdx = context.getAttribute("", "completor")) >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText3(v);
                            this.state = 3;
                        } else {
                            this.state = 3;
                        }
                        continue;
                    case 3:
                        if ((attIdx = context.getAttribute("", "description")) >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText4(v);
                            this.state = 6;
                        } else {
                            this.state = 6;
                        }
                        continue;
                    case 18:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case 6:
                        if ((attIdx = context.getAttribute("", "left-structure-element-id")) >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText5(v);
                            this.state = 9;
                        } else {
                            this.state = 9;
                        }
                        continue;
                    case 9:
                        if ((attIdx = context.getAttribute("", "order")) >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText6(v);
                            this.state = 12;
                        } else {
                            this.state = 12;
                        }
                        continue;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws SAXException {
            while (true) {
                switch (this.state) {
                    case 0:
                        if (((___local == "completor") && (___uri == ""))) {
                            this.state = 1;
                            return;
                        }
                        this.state = 3;
                        continue;
                    case 15:
                        if (((___local == "structure-element-link-id") && (___uri == ""))) {
                            this.state = 16;
                            return;
                        }
                        break;
                    case 18:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    case 12:
                        if (((___local == "right-structure-element-id") && (___uri == ""))) {
                            this.state = 13;
                            return;
                        }
                        this.state = 15;
                        continue;
                    case 3:
                        if (((___local == "description") && (___uri == ""))) {
                            this.state = 4;
                            return;
                        }
                        this.state = 6;
                        continue;
                    case 6:
                        if (((___local == "left-structure-element-id") && (___uri == ""))) {
                            this.state = 7;
                            return;
                        }
                        this.state = 9;
                        continue;
                    case 9:
                        if (((___local == "order") && (___uri == ""))) {
                            this.state = 10;
                            return;
                        }
                        this.state = 12;
                        continue;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws SAXException {
            int attIdx;
            java.lang.String v;
            while (true) {
                switch (this.state) {
                    case 0:
                        if ((attIdx = context.getAttribute("", "completor")) >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText3(v);
                            this.state = 3;
                        } else {
                            this.state = 3;
                        }
                        continue;
                    case 2:
                        if (((___local == "completor") && (___uri == ""))) {
                            this.state = 3;
                            return;
                        }
                        break;
                    case 15:
                        if ((attIdx = context.getAttribute("", "structure-element-link-id")) >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            this.state = 18;
                            continue;
                        }
                        break;
                    case 17:
                        if (((___local == "structure-element-link-id") && (___uri == ""))) {
                            this.state = 18;
                            return;
                        }
                        break;
                    case 18:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    case 12:
                        if ((attIdx = context.getAttribute("", "right-structure-element-id")) >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText2(v);
                            this.state = 15;
                        } else {
                            this.state = 15;
                        }
                        continue;
                    case 14:
                        if (((___local == "right-structure-element-id") && (___uri == ""))) {
                            this.state = 15;
                            return;
                        }
                        break;
                    case 3:
                        if ((attIdx = context.getAttribute("", "description")) >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText4(v);
                            this.state = 6;
                        } else {
                            this.state = 6;
                        }
                        continue;
                    case 5:
                        if (((___local == "description") && (___uri == ""))) {
                            this.state = 6;
                            return;
                        }
                        break;
                    case 6:
                        if ((attIdx = context.getAttribute("", "left-structure-element-id")) >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText5(v);
                            this.state = 9;
                        } else {
                            this.state = 9;
                        }
                        continue;
                    case 8:
                        if (((___local == "left-structure-element-id") && (___uri == ""))) {
                            this.state = 9;
                            return;
                        }
                        break;
                    case 9:
                        if ((attIdx = context.getAttribute("", "order")) >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText6(v);
                            this.state = 12;
                        } else {
                            this.state = 12;
                        }
                        continue;
                    case 11:
                        if (((___local == "order") && (___uri == ""))) {
                            this.state = 12;
                            return;
                        }
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        public void handleText(java.lang.String value)
                throws SAXException {
            try {
                int attIdx;
                java.lang.String v;
                while (true) {
                    switch (this.state) {
                        case 12:
                            if ((attIdx = context.getAttribute("", "right-structure-element-id")) >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText2(v);
                                this.state = 15;
                            } else {
                                this.state = 15;
                            }
                            continue;
                        case 18:
                            revertToParentFromText(value);
                            return;
                        case 0:
                            if ((attIdx = context.getAttribute("", "completor")) >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText3(v);
                                this.state = 3;
                            } else {
                                this.state = 3;
                            }
                            continue;
                        case 6:
                            if ((attIdx = context.getAttribute("", "left-structure-element-id")) >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText5(v);
                                this.state = 9;
                            } else {
                                this.state = 9;
                            }
                            continue;
                        case 15:
                            if ((attIdx = context.getAttribute("", "structure-element-link-id")) >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText1(v);
                                this.state = 18;
                                continue;
                            }
                            return;
                        case 16:
                            eatText1(value);
                            this.state = 17;
                            return;
                        case 1:
                            eatText3(value);
                            this.state = 2;
                            return;
                        case 7:
                            eatText5(value);
                            this.state = 8;
                            return;
                        case 4:
                            eatText4(value);
                            this.state = 5;
                            return;
                        case 13:
                            eatText2(value);
                            this.state = 14;
                            return;
                        case 3:
                            if ((attIdx = context.getAttribute("", "description")) >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText4(v);
                                this.state = 6;
                            } else {
                                this.state = 6;
                            }
                            continue;
                        case 10:
                            eatText6(value);
                            this.state = 11;
                            return;
                        case 9:
                            if ((attIdx = context.getAttribute("", "order")) >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText6(v);
                                this.state = 12;
                            } else {
                                this.state = 12;
                            }
                            continue;
                        default:
                            return;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }


    }

}
