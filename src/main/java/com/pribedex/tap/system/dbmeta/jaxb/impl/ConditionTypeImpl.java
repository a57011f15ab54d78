package com.pribedex.tap.system.dbmeta.jaxb.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.DatatypeConverterImpl;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.pribedex.tap.system.dbmeta.jaxb.ConditionType;
import com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.UnmarshallableObject;
import com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.UnmarshallingContext;
import com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.UnmarshallingEventHandler;
import com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.Util;
import com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.ValidatableObject;
import com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.XMLSerializable;
import com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.XMLSerializer;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ConditionTypeImpl implements ConditionType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    protected boolean has_OuterJoin;
    protected boolean _OuterJoin;
    protected String _ComparisonOperator;
    protected String _Value;
    protected String _Description;
    protected java.math.BigInteger _SequenceNumber;
    protected java.math.BigInteger _ConditionId;
    protected java.math.BigInteger _NumOfRows;
    protected boolean has_Hideable;
    protected boolean _Hideable;
    protected String _Tip;
    protected String _Label;
    protected String _Value2;
    public final static Class version = (com.pribedex.tap.system.dbmeta.jaxb.impl.ConditionTypeImpl.jaxbVersionClass == null) ?(com.pribedex.tap.system.dbmeta.jaxb.impl.ConditionTypeImpl.jaxbVersionClass = com.pribedex.tap.system.dbmeta.jaxb.impl.ConditionTypeImpl.loadClass("com.pribedex.tap.system.dbmeta.jaxb.impl.JAXBVersion")) :com.pribedex.tap.system.dbmeta.jaxb.impl.ConditionTypeImpl.jaxbVersionClass;
    private static com.sun.msv.grammar.Grammar schemaFragment;
    static Class jaxbVersionClass;
    static Class conditionTypeClass;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (conditionTypeClass == null) ?(conditionTypeClass = com.pribedex.tap.system.dbmeta.jaxb.impl.ConditionTypeImpl.loadClass("com.pribedex.tap.system.dbmeta.jaxb.ConditionType")) :conditionTypeClass;
    }

    public boolean isOuterJoin() {
        if (has_OuterJoin == false) {
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("false"));
        } else {
            return _OuterJoin;
        }
    }

    public void setOuterJoin(boolean value) {
        _OuterJoin = value;
        has_OuterJoin = true;
    }

    public String getComparisonOperator() {
        if (_ComparisonOperator == null) {
            return "null"
            ;
        } else {
            return _ComparisonOperator;
        }
    }

    public void setComparisonOperator(String value) {
        _ComparisonOperator = value;
    }

    public String getValue() {
        return _Value;
    }

    public void setValue(String value) {
        _Value = value;
    }

    public String getDescription() {
        return _Description;
    }

    public void setDescription(String value) {
        _Description = value;
    }

    public java.math.BigInteger getSequenceNumber() {
        return _SequenceNumber;
    }

    public void setSequenceNumber(java.math.BigInteger value) {
        _SequenceNumber = value;
    }

    public java.math.BigInteger getConditionId() {
        return _ConditionId;
    }

    public void setConditionId(java.math.BigInteger value) {
        _ConditionId = value;
    }

    public java.math.BigInteger getNumOfRows() {
        return _NumOfRows;
    }

    public void setNumOfRows(java.math.BigInteger value) {
        _NumOfRows = value;
    }

    public boolean isHideable() {
        if (has_Hideable == false) {
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("false"));
        } else {
            return _Hideable;
        }
    }

    public void setHideable(boolean value) {
        _Hideable = value;
        has_Hideable = true;
    }

    public String getTip() {
        return _Tip;
    }

    public void setTip(String value) {
        _Tip = value;
    }

    public String getLabel() {
        return _Label;
    }

    public void setLabel(String value) {
        _Label = value;
    }

    public String getValue2() {
        return _Value2;
    }

    public void setValue2(String value) {
        _Value2 = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new com.pribedex.tap.system.dbmeta.jaxb.impl.ConditionTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if (_ComparisonOperator!= null) {
            context.startAttribute("", "comparison-operator");
            try {
                context.text(_ComparisonOperator, "ComparisonOperator");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.startAttribute("", "condition-id");
        try {
            context.text(DatatypeConverter.printInteger(_ConditionId), "ConditionId");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (_Description!= null) {
            context.startAttribute("", "description");
            try {
                context.text(_Description, "Description");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_Hideable) {
            context.startAttribute("", "hideable");
            try {
                context.text(DatatypeConverter.printBoolean(_Hideable), "Hideable");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.startAttribute("", "label");
        try {
            context.text(_Label, "Label");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (_NumOfRows!= null) {
            context.startAttribute("", "num-of-rows");
            try {
                context.text(DatatypeConverter.printInteger(_NumOfRows), "NumOfRows");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_OuterJoin) {
            context.startAttribute("", "outer-join");
            try {
                context.text(DatatypeConverter.printBoolean(_OuterJoin), "OuterJoin");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.startAttribute("", "sequence-number");
        try {
            context.text(DatatypeConverter.printInteger(_SequenceNumber), "SequenceNumber");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (_Tip!= null) {
            context.startAttribute("", "tip");
            try {
                context.text(_Tip, "Tip");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Value!= null) {
            context.startAttribute("", "value");
            try {
                context.text(_Value, "Value");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Value2 != null) {
            context.startAttribute("", "value2");
            try {
                context.text(_Value2, "Value2");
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
        return (conditionTypeClass == null)?(conditionTypeClass = com.pribedex.tap.system.dbmeta.jaxb.impl.ConditionTypeImpl.loadClass("com.pribedex.tap.system.dbmeta.jaxb.ConditionType")) :conditionTypeClass;
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize(
 "\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.su"
+"n.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/gra"
+"mmar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expressi"
+"on\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000b"
+"expandedExpq\u0000~\u0000\u0002xpppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000pp"
+"sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsr\u0000\u001dcom.sun.msv.grammar.Choi"
+"ceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001ppsr\u0000 com.sun.msv.grammar.AttributeExp"
+"\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/Na"
+"meClass;xq\u0000~\u0000\u0003sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr"
+"\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng"
+"/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util"
+"/StringPair;xq\u0000~\u0000\u0003ppsr\u0000#com.sun.msv.datatype.xsd.StringType\u0000"
+"\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001Z\u0000\risAlwaysValidxr\u0000*com.sun.msv.datatype.xsd.Built"
+"inAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.Concrete"
+"Type\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000"
+"\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUrit\u0000\u0012Ljava/lang/String;L\u0000\btypeNameq\u0000~\u0000"
+"\u001eL\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcess"
+"or;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0006stringsr\u00005com.sun"
+".msv.datatype.xsd.WhiteSpaceProcessor$Preserve\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000"
+",com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xp\u0001s"
+"r\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002"
+"\u0000\u0000xq\u0000~\u0000\u0003ppsr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocal"
+"Nameq\u0000~\u0000\u001eL\u0000\fnamespaceURIq\u0000~\u0000\u001expq\u0000~\u0000\"q\u0000~\u0000!sr\u0000#com.sun.msv.gra"
+"mmar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u001eL\u0000\fnamespace"
+"URIq\u0000~\u0000\u001exr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpt\u0000\u0013com"
+"parison-operatort\u0000\u0000sr\u00000com.sun.msv.grammar.Expression$Epsilo"
+"nExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\u0014\u0001psq\u0000~\u0000\u0011ppsq\u0000~\u0000\u0016ppsr\u0000$com."
+"sun.msv.datatype.xsd.IntegerType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000+com.sun.msv.d"
+"atatype.xsd.IntegerDerivedType\u0099\u00f1]\u0090&6k\u00be\u0002\u0000\u0001L\u0000\nbaseFacetst\u0000)Lco"
+"m/sun/msv/datatype/xsd/XSDatatypeImpl;xq\u0000~\u0000\u001bq\u0000~\u0000!t\u0000\u0007integers"
+"r\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000"
+"\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000$sr\u0000,com.sun.msv.datatype.xsd.FractionDigitsFace"
+"t\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001I\u0000\u0005scalexr\u0000;com.sun.msv.datatype.xsd.DataTypeWit"
+"hLexicalConstraintFacetT\u0090\u001c>\u001azb\u00ea\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.x"
+"sd.DataTypeWithFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0005Z\u0000\fisFacetFixedZ\u0000\u0012needValueCh"
+"eckFlagL\u0000\bbaseTypeq\u0000~\u00006L\u0000\fconcreteTypet\u0000\'Lcom/sun/msv/dataty"
+"pe/xsd/ConcreteType;L\u0000\tfacetNameq\u0000~\u0000\u001exq\u0000~\u0000\u001dppq\u0000~\u0000:\u0001\u0000sr\u0000#com."
+"sun.msv.datatype.xsd.NumberType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u001bq\u0000~\u0000!t\u0000\u0007deci"
+"malq\u0000~\u0000:q\u0000~\u0000At\u0000\u000efractionDigits\u0000\u0000\u0000\u0000q\u0000~\u0000\'sq\u0000~\u0000(q\u0000~\u00008q\u0000~\u0000!sq\u0000~\u0000"
+"*t\u0000\fcondition-idq\u0000~\u0000.sq\u0000~\u0000\u000fppsq\u0000~\u0000\u0011q\u0000~\u0000\u0015pq\u0000~\u0000\u0019sq\u0000~\u0000*t\u0000\u000bdescr"
+"iptionq\u0000~\u0000.q\u0000~\u00000sq\u0000~\u0000\u000fppsq\u0000~\u0000\u0011q\u0000~\u0000\u0015psq\u0000~\u0000\u0016ppsr\u0000$com.sun.msv."
+"datatype.xsd.BooleanType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u001bq\u0000~\u0000!t\u0000\u0007booleanq\u0000~\u0000"
+":q\u0000~\u0000\'sq\u0000~\u0000(q\u0000~\u0000Pq\u0000~\u0000!sq\u0000~\u0000*t\u0000\bhideableq\u0000~\u0000.q\u0000~\u00000sq\u0000~\u0000\u0011ppq\u0000~"
+"\u0000\u0019sq\u0000~\u0000*t\u0000\u0005labelq\u0000~\u0000.sq\u0000~\u0000\u000fppsq\u0000~\u0000\u0011q\u0000~\u0000\u0015pq\u0000~\u00003sq\u0000~\u0000*t\u0000\u000bnum-o"
+"f-rowsq\u0000~\u0000.q\u0000~\u00000sq\u0000~\u0000\u000fppsq\u0000~\u0000\u0011q\u0000~\u0000\u0015pq\u0000~\u0000Msq\u0000~\u0000*t\u0000\nouter-join"
+"q\u0000~\u0000.q\u0000~\u00000sq\u0000~\u0000\u0011ppq\u0000~\u00003sq\u0000~\u0000*t\u0000\u000fsequence-numberq\u0000~\u0000.sq\u0000~\u0000\u000fpp"
+"sq\u0000~\u0000\u0011q\u0000~\u0000\u0015pq\u0000~\u0000\u0019sq\u0000~\u0000*t\u0000\u0003tipq\u0000~\u0000.q\u0000~\u00000sq\u0000~\u0000\u000fppsq\u0000~\u0000\u0011q\u0000~\u0000\u0015pq"
+"\u0000~\u0000\u0019sq\u0000~\u0000*t\u0000\u0005valueq\u0000~\u0000.q\u0000~\u00000sq\u0000~\u0000\u000fppsq\u0000~\u0000\u0011q\u0000~\u0000\u0015pq\u0000~\u0000\u0019sq\u0000~\u0000*t"
+"\u0000\u0006value2q\u0000~\u0000.q\u0000~\u00000sr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000"
+"\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$Clo"
+"sedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7"
+"j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/g"
+"rammar/ExpressionPool;xp\u0000\u0000\u0000\u0012\u0001pq\u0000~\u0000Kq\u0000~\u0000\u000eq\u0000~\u0000\rq\u0000~\u0000bq\u0000~\u0000\u0006q\u0000~\u0000\b"
+"q\u0000~\u0000jq\u0000~\u0000\nq\u0000~\u0000\fq\u0000~\u0000\u0010q\u0000~\u0000Wq\u0000~\u0000\u0005q\u0000~\u0000[q\u0000~\u0000Gq\u0000~\u0000fq\u0000~\u0000\u0007q\u0000~\u0000\u000bq\u0000~\u0000\t"
+"x");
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

    /**
     * State machine that consumes the condition attributes in schema order.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------------------------------");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return ConditionTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "comparison-operator");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText11(v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "condition-id");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 6;
                            continue;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText5(v);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        attIdx = context.getAttribute("", "hideable");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case  12 :
                        attIdx = context.getAttribute("", "label");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 15;
                            continue;
                        }
                        break;
                    case  15 :
                        attIdx = context.getAttribute("", "num-of-rows");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 18;
                            continue;
                        }
                        state = 18;
                        continue;
                    case  18 :
                        attIdx = context.getAttribute("", "outer-join");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText10(v);
                            state = 21;
                            continue;
                        }
                        state = 21;
                        continue;
                    case  21 :
                        attIdx = context.getAttribute("", "sequence-number");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText8(v);
                            state = 24;
                            continue;
                        }
                        break;
                    case  24 :
                        attIdx = context.getAttribute("", "tip");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText7(v);
                            state = 27;
                            continue;
                        }
                        state = 27;
                        continue;
                    case  27 :
                        attIdx = context.getAttribute("", "value");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText6(v);
                            state = 30;
                            continue;
                        }
                        state = 30;
                        continue;
                    case  30 :
                        attIdx = context.getAttribute("", "value2");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText9(v);
                            state = 33;
                            continue;
                        }
                        state = 33;
                        continue;
                    case  33 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(final String value)
            throws SAXException
        {
            try {
                _NumOfRows = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(final String value)
            throws SAXException
        {
            try {
                _Label = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(final String value)
            throws SAXException
        {
            try {
                _ConditionId = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(final String value)
            throws SAXException
        {
            try {
                _Hideable = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_Hideable = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText5(final String value)
            throws SAXException
        {
            try {
                _Description = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText6(final String value)
            throws SAXException
        {
            try {
                _Value = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText7(final String value)
            throws SAXException
        {
            try {
                _Tip = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText8(final String value)
            throws SAXException
        {
            try {
                _SequenceNumber = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText9(final String value)
            throws SAXException
        {
            try {
                _Value2 = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText10(final String value)
            throws SAXException
        {
            try {
                _OuterJoin = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_OuterJoin = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText11(final String value)
            throws SAXException
        {
            try {
                _ComparisonOperator = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "comparison-operator");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText11(v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "condition-id");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 6;
                            continue;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText5(v);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        attIdx = context.getAttribute("", "hideable");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case  12 :
                        attIdx = context.getAttribute("", "label");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 15;
                            continue;
                        }
                        break;
                    case  15 :
                        attIdx = context.getAttribute("", "num-of-rows");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 18;
                            continue;
                        }
                        state = 18;
                        continue;
                    case  18 :
                        attIdx = context.getAttribute("", "outer-join");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText10(v);
                            state = 21;
                            continue;
                        }
                        state = 21;
                        continue;
                    case  21 :
                        attIdx = context.getAttribute("", "sequence-number");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText8(v);
                            state = 24;
                            continue;
                        }
                        break;
                    case  24 :
                        attIdx = context.getAttribute("", "tip");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText7(v);
                            state = 27;
                            continue;
                        }
                        state = 27;
                        continue;
                    case  27 :
                        attIdx = context.getAttribute("", "value");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText6(v);
                            state = 30;
                            continue;
                        }
                        state = 30;
                        continue;
                    case  30 :
                        attIdx = context.getAttribute("", "value2");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText9(v);
                            state = 33;
                            continue;
                        }
                        state = 33;
                        continue;
                    case  33 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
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
                    case  0 :
                        if (("comparison-operator" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        if (("condition-id" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  6 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        if (("hideable" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        state = 12;
                        continue;
                    case  12 :
                        if (("label" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        }
                        break;
                    case  15 :
                        if (("num-of-rows" == ___local)&&("" == ___uri)) {
                            state = 16;
                            return ;
                        }
                        state = 18;
                        continue;
                    case  18 :
                        if (("outer-join" == ___local)&&("" == ___uri)) {
                            state = 19;
                            return ;
                        }
                        state = 21;
                        continue;
                    case  21 :
                        if (("sequence-number" == ___local)&&("" == ___uri)) {
                            state = 22;
                            return ;
                        }
                        break;
                    case  24 :
                        if (("tip" == ___local)&&("" == ___uri)) {
                            state = 25;
                            return ;
                        }
                        state = 27;
                        continue;
                    case  27 :
                        if (("value" == ___local)&&("" == ___uri)) {
                            state = 28;
                            return ;
                        }
                        state = 30;
                        continue;
                    case  30 :
                        if (("value2" == ___local)&&("" == ___uri)) {
                            state = 31;
                            return ;
                        }
                        state = 33;
                        continue;
                    case  33 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "comparison-operator");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText11(v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  2 :
                        if (("comparison-operator" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "condition-id");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 6;
                            continue;
                        }
                        break;
                    case  5 :
                        if (("condition-id" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText5(v);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case  8 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "hideable");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case  11 :
                        if (("hideable" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        break;
                    case  12 :
                        attIdx = context.getAttribute("", "label");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 15;
                            continue;
                        }
                        break;
                    case  14 :
                        if (("label" == ___local)&&("" == ___uri)) {
                            state = 15;
                            return ;
                        }
                        break;
                    case  15 :
                        attIdx = context.getAttribute("", "num-of-rows");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 18;
                            continue;
                        }
                        state = 18;
                        continue;
                    case  17 :
                        if (("num-of-rows" == ___local)&&("" == ___uri)) {
                            state = 18;
                            return ;
                        }
                        break;
                    case  18 :
                        attIdx = context.getAttribute("", "outer-join");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText10(v);
                            state = 21;
                            continue;
                        }
                        state = 21;
                        continue;
                    case  20 :
                        if (("outer-join" == ___local)&&("" == ___uri)) {
                            state = 21;
                            return ;
                        }
                        break;
                    case  21 :
                        attIdx = context.getAttribute("", "sequence-number");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText8(v);
                            state = 24;
                            continue;
                        }
                        break;
                    case  23 :
                        if (("sequence-number" == ___local)&&("" == ___uri)) {
                            state = 24;
                            return ;
                        }
                        break;
                    case  24 :
                        attIdx = context.getAttribute("", "tip");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText7(v);
                            state = 27;
                            continue;
                        }
                        state = 27;
                        continue;
                    case  26 :
                        if (("tip" == ___local)&&("" == ___uri)) {
                            state = 27;
                            return ;
                        }
                        break;
                    case  27 :
                        attIdx = context.getAttribute("", "value");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText6(v);
                            state = 30;
                            continue;
                        }
                        state = 30;
                        continue;
                    case  29 :
                        if (("value" == ___local)&&("" == ___uri)) {
                            state = 30;
                            return ;
                        }
                        break;
                    case  30 :
                        attIdx = context.getAttribute("", "value2");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText9(v);
                            state = 33;
                            continue;
                        }
                        state = 33;
                        continue;
                    case  32 :
                        if (("value2" == ___local)&&("" == ___uri)) {
                            state = 33;
                            return ;
                        }
                        break;
                    case  33 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(final String value)
            throws SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "comparison-operator");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                eatText11(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        case  1 :
                            eatText11(value);
                            state = 2;
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "condition-id");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                eatText3(v);
                                state = 6;
                                continue;
                            }
                            return ;
                        case  4 :
                            eatText3(value);
                            state = 5;
                            return ;
                        case  6 :
                            attIdx = context.getAttribute("", "description");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                eatText5(v);
                                state = 9;
                                continue;
                            }
                            state = 9;
                            continue;
                        case  7 :
                            eatText5(value);
                            state = 8;
                            return ;
                        case  9 :
                            attIdx = context.getAttribute("", "hideable");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                eatText4(v);
                                state = 12;
                                continue;
                            }
                            state = 12;
                            continue;
                        case  10 :
                            eatText4(value);
                            state = 11;
                            return ;
                        case  12 :
                            attIdx = context.getAttribute("", "label");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 15;
                                continue;
                            }
                            return ;
                        case  13 :
                            eatText2(value);
                            state = 14;
                            return ;
                        case  15 :
                            attIdx = context.getAttribute("", "num-of-rows");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 18;
                                continue;
                            }
                            state = 18;
                            continue;
                        case  16 :
                            eatText1(value);
                            state = 17;
                            return ;
                        case  18 :
                            attIdx = context.getAttribute("", "outer-join");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                eatText10(v);
                                state = 21;
                                continue;
                            }
                            state = 21;
                            continue;
                        case  19 :
                            eatText10(value);
                            state = 20;
                            return ;
                        case  21 :
                            attIdx = context.getAttribute("", "sequence-number");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                eatText8(v);
                                state = 24;
                                continue;
                            }
                            return ;
                        case  22 :
                            eatText8(value);
                            state = 23;
                            return ;
                        case  24 :
                            attIdx = context.getAttribute("", "tip");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                eatText7(v);
                                state = 27;
                                continue;
                            }
                            state = 27;
                            continue;
                        case  25 :
                            eatText7(value);
                            state = 26;
                            return ;
                        case  27 :
                            attIdx = context.getAttribute("", "value");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                eatText6(v);
                                state = 30;
                                continue;
                            }
                            state = 30;
                            continue;
                        case  28 :
                            eatText6(value);
                            state = 29;
                            return ;
                        case  30 :
                            attIdx = context.getAttribute("", "value2");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                eatText9(v);
                                state = 33;
                                continue;
                            }
                            state = 33;
                            continue;
                        case  31 :
                            eatText9(value);
                            state = 32;
                            return ;
                        case  33 :
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
