package com.pribedex.tap.system.dbmeta.jaxb.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.pribedex.tap.system.dbmeta.jaxb.LegendStructureType;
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

public class LegendStructureTypeImpl implements LegendStructureType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    protected BigInteger _PrimaryStructureElementId;
    protected String _Description;
    protected BigInteger _SecondaryStructureElementId;
    protected BigInteger _LegendStructureId;
    protected BigInteger _SecondaryStructureId;
    protected BigInteger _PrimaryStructureId;
    protected BigInteger _TimeIntervalId;
    protected String _Name;
    public final static Class version;

    static {
        version = ((LegendStructureTypeImpl.jaxbVersionClass) == null ? (LegendStructureTypeImpl.jaxbVersionClass = LegendStructureTypeImpl.loadClass("com.pribedex.tap.system.dbmeta.jaxb.impl.JAXBVersion")) : LegendStructureTypeImpl.jaxbVersionClass);
    }

    private static Grammar schemaFragment;
    static Class jaxbVersionClass;
    static Class legendStructureTypeClass;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ((legendStructureTypeClass) == null ? (legendStructureTypeClass = LegendStructureTypeImpl.loadClass("com.pribedex.tap.system.dbmeta.jaxb.LegendStructureType")) : legendStructureTypeClass);
    }

    public BigInteger getPrimaryStructureElementId() {
        return _PrimaryStructureElementId;
    }

    public void setPrimaryStructureElementId(BigInteger value) {
        _PrimaryStructureElementId = value;
    }

    public String getDescription() {
        return _Description;
    }

    public void setDescription(String value) {
        _Description = value;
    }

    public BigInteger getSecondaryStructureElementId() {
        return _SecondaryStructureElementId;
    }

    public void setSecondaryStructureElementId(BigInteger value) {
        _SecondaryStructureElementId = value;
    }

    public BigInteger getLegendStructureId() {
        return _LegendStructureId;
    }

    public void setLegendStructureId(BigInteger value) {
        _LegendStructureId = value;
    }

    public BigInteger getSecondaryStructureId() {
        return _SecondaryStructureId;
    }

    public void setSecondaryStructureId(BigInteger value) {
        _SecondaryStructureId = value;
    }

    public BigInteger getPrimaryStructureId() {
        return _PrimaryStructureId;
    }

    public void setPrimaryStructureId(BigInteger value) {
        _PrimaryStructureId = value;
    }

    public BigInteger getTimeIntervalId() {
        return _TimeIntervalId;
    }

    public void setTimeIntervalId(BigInteger value) {
        _TimeIntervalId = value;
    }

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        _Name = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new LegendStructureTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException {
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException {
        if (_Description != null) {
            context.startAttribute("", "description");
            try {
                context.text(((String) _Description), "Description");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.startAttribute("", "legend-structure-id");
        try {
            context.text(DatatypeConverter.printInteger(((BigInteger) _LegendStructureId)), "LegendStructureId");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "name");
        try {
            context.text(((String) _Name), "Name");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (_PrimaryStructureElementId != null) {
            context.startAttribute("", "primary-structure-element-id");
            try {
                context.text(DatatypeConverter.printInteger(((BigInteger) _PrimaryStructureElementId)), "PrimaryStructureElementId");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_PrimaryStructureId != null) {
            context.startAttribute("", "primary-structure-id");
            try {
                context.text(DatatypeConverter.printInteger(((BigInteger) _PrimaryStructureId)), "PrimaryStructureId");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_SecondaryStructureElementId != null) {
            context.startAttribute("", "secondary-structure-element-id");
            try {
                context.text(DatatypeConverter.printInteger(((BigInteger) _SecondaryStructureElementId)), "SecondaryStructureElementId");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_SecondaryStructureId != null) {
            context.startAttribute("", "secondary-structure-id");
            try {
                context.text(DatatypeConverter.printInteger(((BigInteger) _SecondaryStructureId)), "SecondaryStructureId");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_TimeIntervalId != null) {
            context.startAttribute("", "time-interval-id");
            try {
                context.text(DatatypeConverter.printInteger(((BigInteger) _TimeIntervalId)), "TimeIntervalId");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException {
    }

    public Class getPrimaryInterface() {
        return (LegendStructureType.class);
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((
 "\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.su"
+"n.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/gra"
+"mmar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expressi"
+"on\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000b"
+"expandedExpq\u0000~\u0000\u0002xpppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000pp"
+"sq\u0000~\u0000\u0000ppsr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001pp"
+"sr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000"
+"\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xq\u0000~\u0000\u0003sr\u0000\u0011java.l"
+"ang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000\u001bcom.sun.msv.grammar.Da"
+"taExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006ex"
+"ceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0003ppsr\u0000#"
+"com.sun.msv.datatype.xsd.StringType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001Z\u0000\risAlwaysVal"
+"idxr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000x"
+"r\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\'com.s"
+"un.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUri"
+"t\u0000\u0012Ljava/lang/String;L\u0000\btypeNameq\u0000~\u0000\u001bL\u0000\nwhiteSpacet\u0000.Lcom/su"
+"n/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.or"
+"g/2001/XMLSchemat\u0000\u0006stringsr\u00005com.sun.msv.datatype.xsd.WhiteS"
+"paceProcessor$Preserve\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xs"
+"d.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xp\u0001sr\u00000com.sun.msv.grammar.E"
+"xpression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003ppsr\u0000\u001bcom.sun.ms"
+"v.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u001bL\u0000\fnamespaceURI"
+"q\u0000~\u0000\u001bxpq\u0000~\u0000\u001fq\u0000~\u0000\u001esr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000"
+"\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u001bL\u0000\fnamespaceURIq\u0000~\u0000\u001bxr\u0000\u001dcom.sun.msv."
+"grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpt\u0000\u000bdescriptiont\u0000\u0000sr\u00000com.sun.m"
+"sv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~"
+"\u0000\u0011\u0001psq\u0000~\u0000\u000eppsq\u0000~\u0000\u0013ppsr\u0000$com.sun.msv.datatype.xsd.IntegerType"
+"\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000+com.sun.msv.datatype.xsd.IntegerDerivedType\u0099\u00f1"
+"]\u0090&6k\u00be\u0002\u0000\u0001L\u0000\nbaseFacetst\u0000)Lcom/sun/msv/datatype/xsd/XSDatatyp"
+"eImpl;xq\u0000~\u0000\u0018q\u0000~\u0000\u001et\u0000\u0007integersr\u00005com.sun.msv.datatype.xsd.Whit"
+"eSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000!sr\u0000,com.sun.msv.dat"
+"atype.xsd.FractionDigitsFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001I\u0000\u0005scalexr\u0000;com.sun."
+"msv.datatype.xsd.DataTypeWithLexicalConstraintFacetT\u0090\u001c>\u001azb\u00ea\u0002"
+"\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.DataTypeWithFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0005Z"
+"\u0000\fisFacetFixedZ\u0000\u0012needValueCheckFlagL\u0000\bbaseTypeq\u0000~\u00003L\u0000\fconcre"
+"teTypet\u0000\'Lcom/sun/msv/datatype/xsd/ConcreteType;L\u0000\tfacetName"
+"q\u0000~\u0000\u001bxq\u0000~\u0000\u001appq\u0000~\u00007\u0001\u0000sr\u0000#com.sun.msv.datatype.xsd.NumberType\u0000"
+"\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0018q\u0000~\u0000\u001et\u0000\u0007decimalq\u0000~\u00007q\u0000~\u0000>t\u0000\u000efractionDigits\u0000\u0000"
+"\u0000\u0000q\u0000~\u0000$sq\u0000~\u0000%q\u0000~\u00005q\u0000~\u0000\u001esq\u0000~\u0000\'t\u0000\u0013legend-structure-idq\u0000~\u0000+sq\u0000~"
+"\u0000\u000eppq\u0000~\u0000\u0016sq\u0000~\u0000\'t\u0000\u0004nameq\u0000~\u0000+sq\u0000~\u0000\fppsq\u0000~\u0000\u000eq\u0000~\u0000\u0012pq\u0000~\u00000sq\u0000~\u0000\'t\u0000"
+"\u001cprimary-structure-element-idq\u0000~\u0000+q\u0000~\u0000-sq\u0000~\u0000\fppsq\u0000~\u0000\u000eq\u0000~\u0000\u0012pq"
+"\u0000~\u00000sq\u0000~\u0000\'t\u0000\u0014primary-structure-idq\u0000~\u0000+q\u0000~\u0000-sq\u0000~\u0000\fppsq\u0000~\u0000\u000eq\u0000~"
+"\u0000\u0012pq\u0000~\u00000sq\u0000~\u0000\'t\u0000\u001esecondary-structure-element-idq\u0000~\u0000+q\u0000~\u0000-sq\u0000"
+"~\u0000\fppsq\u0000~\u0000\u000eq\u0000~\u0000\u0012pq\u0000~\u00000sq\u0000~\u0000\'t\u0000\u0016secondary-structure-idq\u0000~\u0000+q\u0000"
+"~\u0000-sq\u0000~\u0000\fppsq\u0000~\u0000\u000eq\u0000~\u0000\u0012pq\u0000~\u00000sq\u0000~\u0000\'t\u0000\u0010time-interval-idq\u0000~\u0000+q\u0000"
+"~\u0000-sr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTa"
+"blet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-c"
+"om.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005co"
+"untB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/Expressi"
+"onPool;xp\u0000\u0000\u0000\r\u0001pq\u0000~\u0000Wq\u0000~\u0000Sq\u0000~\u0000\bq\u0000~\u0000\tq\u0000~\u0000\rq\u0000~\u0000Oq\u0000~\u0000\u0005q\u0000~\u0000\u0007q\u0000~\u0000K"
+"q\u0000~\u0000Gq\u0000~\u0000\u000bq\u0000~\u0000\u0006q\u0000~\u0000\nx"));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------------------");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (LegendStructureTypeImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException {
            int attIdx;
            String v;
L0:
            do {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText6(v);
                            state = 3;
                            continue L0;
                        }
                        state = 3;
                        continue L0;
                    case  3 :
                        attIdx = context.getAttribute("", "legend-structure-id");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText5(v);
                            state = 6;
                            continue L0;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText7(v);
                            state = 9;
                            continue L0;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "primary-structure-element-id");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 12;
                            continue L0;
                        }
                        state = 12;
                        continue L0;
                    case  12 :
                        attIdx = context.getAttribute("", "primary-structure-id");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 15;
                            continue L0;
                        }
                        state = 15;
                        continue L0;
                    case  15 :
                        attIdx = context.getAttribute("", "secondary-structure-element-id");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText8(v);
                            state = 18;
                            continue L0;
                        }
                        state = 18;
                        continue L0;
                    case  18 :
                        attIdx = context.getAttribute("", "secondary-structure-id");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 21;
                            continue L0;
                        }
                        state = 21;
                        continue L0;
                    case  21 :
                        attIdx = context.getAttribute("", "time-interval-id");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 24;
                            continue L0;
                        }
                        state = 24;
                        continue L0;
                    case  24 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            } while (true);
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(String value)
            throws SAXException {
            try {
                _TimeIntervalId = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(((String) value)));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
            throws SAXException {
            try {
                _PrimaryStructureElementId = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(((String) value)));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(String value)
            throws SAXException {
            try {
                _SecondaryStructureId = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(((String) value)));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(String value)
            throws SAXException {
            try {
                _PrimaryStructureId = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(((String) value)));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText5(String value)
            throws SAXException {
            try {
                _LegendStructureId = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(((String) value)));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText6(String value)
            throws SAXException {
            try {
                _Description = ((String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText7(String value)
            throws SAXException {
            try {
                _Name = ((String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText8(String value)
            throws SAXException {
            try {
                _SecondaryStructureElementId = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(((String) value)));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException {
            int attIdx;
            String v;
L0:
            do {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText6(v);
                            state = 3;
                            continue L0;
                        }
                        state = 3;
                        continue L0;
                    case  3 :
                        attIdx = context.getAttribute("", "legend-structure-id");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText5(v);
                            state = 6;
                            continue L0;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText7(v);
                            state = 9;
                            continue L0;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "primary-structure-element-id");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 12;
                            continue L0;
                        }
                        state = 12;
                        continue L0;
                    case  12 :
                        attIdx = context.getAttribute("", "primary-structure-id");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 15;
                            continue L0;
                        }
                        state = 15;
                        continue L0;
                    case  15 :
                        attIdx = context.getAttribute("", "secondary-structure-element-id");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText8(v);
                            state = 18;
                            continue L0;
                        }
                        state = 18;
                        continue L0;
                    case  18 :
                        attIdx = context.getAttribute("", "secondary-structure-id");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 21;
                            continue L0;
                        }
                        state = 21;
                        continue L0;
                    case  21 :
                        attIdx = context.getAttribute("", "time-interval-id");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 24;
                            continue L0;
                        }
                        state = 24;
                        continue L0;
                    case  24 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            } while (true);
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException {
L0:
            do {
                switch (state) {
                    case  0 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue L0;
                    case  3 :
                        if (("legend-structure-id" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  6 :
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        break;
                    case  9 :
                        if (("primary-structure-element-id" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        state = 12;
                        continue L0;
                    case  12 :
                        if (("primary-structure-id" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        }
                        state = 15;
                        continue L0;
                    case  15 :
                        if (("secondary-structure-element-id" == ___local)&&("" == ___uri)) {
                            state = 16;
                            return ;
                        }
                        state = 18;
                        continue L0;
                    case  18 :
                        if (("secondary-structure-id" == ___local)&&("" == ___uri)) {
                            state = 19;
                            return ;
                        }
                        state = 21;
                        continue L0;
                    case  21 :
                        if (("time-interval-id" == ___local)&&("" == ___uri)) {
                            state = 22;
                            return ;
                        }
                        state = 24;
                        continue L0;
                    case  24 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            } while (true);
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException {
            int attIdx;
L0:
            do {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText6(v);
                            state = 3;
                            continue L0;
                        }
                        state = 3;
                        continue L0;
                    case  2 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "legend-structure-id");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText5(v);
                            state = 6;
                            continue L0;
                        }
                        break;
                    case  5 :
                        if (("legend-structure-id" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText7(v);
                            state = 9;
                            continue L0;
                        }
                        break;
                    case  8 :
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "primary-structure-element-id");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 12;
                            continue L0;
                        }
                        state = 12;
                        continue L0;
                    case  11 :
                        if (("primary-structure-element-id" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        break;
                    case  12 :
                        attIdx = context.getAttribute("", "primary-structure-id");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 15;
                            continue L0;
                        }
                        state = 15;
                        continue L0;
                    case  14 :
                        if (("primary-structure-id" == ___local)&&("" == ___uri)) {
                            state = 15;
                            return ;
                        }
                        break;
                    case  15 :
                        attIdx = context.getAttribute("", "secondary-structure-element-id");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText8(v);
                            state = 18;
                            continue L0;
                        }
                        state = 18;
                        continue L0;
                    case  17 :
                        if (("secondary-structure-element-id" == ___local)&&("" == ___uri)) {
                            state = 18;
                            return ;
                        }
                        break;
                    case  18 :
                        attIdx = context.getAttribute("", "secondary-structure-id");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 21;
                            continue L0;
                        }
                        state = 21;
                        continue L0;
                    case  20 :
                        if (("secondary-structure-id" == ___local)&&("" == ___uri)) {
                            state = 21;
                            return ;
                        }
                        break;
                    case  21 :
                        attIdx = context.getAttribute("", "time-interval-id");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 24;
                            continue L0;
                        }
                        state = 24;
                        continue L0;
                    case  23 :
                        if (("time-interval-id" == ___local)&&("" == ___uri)) {
                            state = 24;
                            return ;
                        }
                        break;
                    case  24 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            } while (true);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException {
            try {
                int attIdx;
L0:
                do {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "description");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText6(v);
                                state = 3;
                                continue L0;
                            }
                            state = 3;
                            continue L0;
                        case  1 :
                            eatText6(value);
                            state = 2;
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "legend-structure-id");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText5(v);
                                state = 6;
                                continue L0;
                            }
                            return ;
                        case  4 :
                            eatText5(value);
                            state = 5;
                            return ;
                        case  6 :
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText7(v);
                                state = 9;
                                continue L0;
                            }
                            return ;
                        case  7 :
                            eatText7(value);
                            state = 8;
                            return ;
                        case  9 :
                            attIdx = context.getAttribute("", "primary-structure-element-id");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 12;
                                continue L0;
                            }
                            state = 12;
                            continue L0;
                        case  10 :
                            eatText2(value);
                            state = 11;
                            return ;
                        case  12 :
                            attIdx = context.getAttribute("", "primary-structure-id");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText4(v);
                                state = 15;
                                continue L0;
                            }
                            state = 15;
                            continue L0;
                        case  13 :
                            eatText4(value);
                            state = 14;
                            return ;
                        case  15 :
                            attIdx = context.getAttribute("", "secondary-structure-element-id");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText8(v);
                                state = 18;
                                continue L0;
                            }
                            state = 18;
                            continue L0;
                        case  16 :
                            eatText8(value);
                            state = 17;
                            return ;
                        case  18 :
                            attIdx = context.getAttribute("", "secondary-structure-id");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText3(v);
                                state = 21;
                                continue L0;
                            }
                            state = 21;
                            continue L0;
                        case  19 :
                            eatText3(value);
                            state = 20;
                            return ;
                        case  21 :
                            attIdx = context.getAttribute("", "time-interval-id");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 24;
                                continue L0;
                            }
                            state = 24;
                            continue L0;
                        case  22 :
                            eatText1(value);
                            state = 23;
                            return ;
                        case  24 :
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
