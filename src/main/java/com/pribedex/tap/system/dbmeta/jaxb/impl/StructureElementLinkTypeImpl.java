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
            schemaFragment = SchemaDeserializer.deserialize(
 "\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.su"
+"n.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/gra"
+"mmar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expressi"
+"on\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000b"
+"expandedExpq\u0000~\u0000\u0002xpppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsr\u0000\u001dcom."
+"sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001ppsr\u0000 com.sun.msv."
+"grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClasst\u0000\u001fLco"
+"m/sun/msv/grammar/NameClass;xq\u0000~\u0000\u0003sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5"
+"\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003"
+"L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004name"
+"t\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0003ppsr\u0000$com.sun.msv.data"
+"type.xsd.BooleanType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd."
+"BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.Con"
+"creteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\'com.sun.msv.datatype.xsd.XSDatatypeI"
+"mpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUrit\u0000\u0012Ljava/lang/String;L\u0000\btypeNam"
+"eq\u0000~\u0000\u0019L\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpacePr"
+"ocessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0007booleansr\u00005c"
+"om.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001"
+"\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002"
+"\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000"
+"\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003ppsr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\t"
+"localNameq\u0000~\u0000\u0019L\u0000\fnamespaceURIq\u0000~\u0000\u0019xpq\u0000~\u0000\u001dq\u0000~\u0000\u001csr\u0000#com.sun.ms"
+"v.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0019L\u0000\fname"
+"spaceURIq\u0000~\u0000\u0019xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpt"
+"\u0000\tcompletort\u0000\u0000sr\u00000com.sun.msv.grammar.Expression$EpsilonExpr"
+"ession\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\u000f\u0001psq\u0000~\u0000\nppsq\u0000~\u0000\fq\u0000~\u0000\u0010psq\u0000~\u0000\u0011pps"
+"r\u0000#com.sun.msv.datatype.xsd.StringType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001Z\u0000\risAlways"
+"Validxq\u0000~\u0000\u0016q\u0000~\u0000\u001ct\u0000\u0006stringsr\u00005com.sun.msv.datatype.xsd.WhiteS"
+"paceProcessor$Preserve\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u001f\u0001q\u0000~\u0000\"sq\u0000~\u0000#q\u0000~\u00002q\u0000~\u0000"
+"\u001csq\u0000~\u0000%t\u0000\u000bdescriptionq\u0000~\u0000)q\u0000~\u0000+sq\u0000~\u0000\nppsq\u0000~\u0000\fq\u0000~\u0000\u0010psq\u0000~\u0000\u0011pps"
+"r\u0000$com.sun.msv.datatype.xsd.IntegerType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000+com.su"
+"n.msv.datatype.xsd.IntegerDerivedType\u0099\u00f1]\u0090&6k\u00be\u0002\u0000\u0001L\u0000\nbaseFacet"
+"st\u0000)Lcom/sun/msv/datatype/xsd/XSDatatypeImpl;xq\u0000~\u0000\u0016q\u0000~\u0000\u001ct\u0000\u0007i"
+"ntegerq\u0000~\u0000 sr\u0000,com.sun.msv.datatype.xsd.FractionDigitsFacet\u0000"
+"\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001I\u0000\u0005scalexr\u0000;com.sun.msv.datatype.xsd.DataTypeWithL"
+"exicalConstraintFacetT\u0090\u001c>\u001azb\u00ea\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd"
+".DataTypeWithFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0005Z\u0000\fisFacetFixedZ\u0000\u0012needValueChec"
+"kFlagL\u0000\bbaseTypeq\u0000~\u0000=L\u0000\fconcreteTypet\u0000\'Lcom/sun/msv/datatype"
+"/xsd/ConcreteType;L\u0000\tfacetNameq\u0000~\u0000\u0019xq\u0000~\u0000\u0018ppq\u0000~\u0000 \u0001\u0000sr\u0000#com.su"
+"n.msv.datatype.xsd.NumberType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0016q\u0000~\u0000\u001ct\u0000\u0007decima"
+"lq\u0000~\u0000 q\u0000~\u0000Ft\u0000\u000efractionDigits\u0000\u0000\u0000\u0000q\u0000~\u0000\"sq\u0000~\u0000#q\u0000~\u0000?q\u0000~\u0000\u001csq\u0000~\u0000%t"
+"\u0000\u0019left-structure-element-idq\u0000~\u0000)q\u0000~\u0000+sq\u0000~\u0000\nppsq\u0000~\u0000\fq\u0000~\u0000\u0010pq\u0000~"
+"\u0000:sq\u0000~\u0000%t\u0000\u0005orderq\u0000~\u0000)q\u0000~\u0000+sq\u0000~\u0000\nppsq\u0000~\u0000\fq\u0000~\u0000\u0010pq\u0000~\u0000:sq\u0000~\u0000%t\u0000\u001a"
+"right-structure-element-idq\u0000~\u0000)q\u0000~\u0000+sq\u0000~\u0000\fppq\u0000~\u0000:sq\u0000~\u0000%t\u0000\u0019st"
+"ructure-element-link-idq\u0000~\u0000)sr\u0000\"com.sun.msv.grammar.Expressi"
+"onPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/Expressi"
+"onPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$C"
+"losedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom"
+"/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\n\u0001pq\u0000~\u0000\u000bq\u0000~\u0000\u0007q\u0000~\u0000-q\u0000~\u0000\u0005"
+"q\u0000~\u0000\tq\u0000~\u0000Pq\u0000~\u00008q\u0000~\u0000\bq\u0000~\u0000\u0006q\u0000~\u0000Lx");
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
