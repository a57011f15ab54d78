package com.pribedex.tap.system.dbmeta.jaxb.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.DatatypeConverterImpl;
import com.sun.xml.bind.JAXBObject;
import com.pribedex.tap.system.dbmeta.jaxb.CategoryMultiColumnConditionType;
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

public class CategoryMultiColumnConditionTypeImpl implements CategoryMultiColumnConditionType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    protected boolean has_OuterJoin;
    protected boolean _OuterJoin;
    protected String _ComparisonOperator;
    protected String _Value;
    protected String _Description;
    protected BigInteger _NumOfRows;
    protected BigInteger _GroupMultiColumnId;
    protected boolean has_Hideable;
    protected boolean _Hideable;
    protected BigInteger _DisplayOrder;
    protected String _Tip;
    protected String _Label;
    protected BigInteger _CategoryMultiColumnConditionId;
    protected String _Value2;
    public static final Class version = (com.pribedex.tap.system.dbmeta.jaxb.impl.JAXBVersion.class);
    private static Grammar schemaFragment;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return (CategoryMultiColumnConditionType.class);
    }

    public boolean isOuterJoin() {
        if (!has_OuterJoin) {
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
        return _ComparisonOperator;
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

    public BigInteger getNumOfRows() {
        return _NumOfRows;
    }

    public void setNumOfRows(BigInteger value) {
        _NumOfRows = value;
    }

    public BigInteger getGroupMultiColumnId() {
        return _GroupMultiColumnId;
    }

    public void setGroupMultiColumnId(BigInteger value) {
        _GroupMultiColumnId = value;
    }

    public boolean isHideable() {
        if (!has_Hideable) {
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("false"));
        } else {
            return _Hideable;
        }
    }

    public void setHideable(boolean value) {
        _Hideable = value;
        has_Hideable = true;
    }

    public BigInteger getDisplayOrder() {
        return _DisplayOrder;
    }

    public void setDisplayOrder(BigInteger value) {
        _DisplayOrder = value;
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

    public BigInteger getCategoryMultiColumnConditionId() {
        return _CategoryMultiColumnConditionId;
    }

    public void setCategoryMultiColumnConditionId(BigInteger value) {
        _CategoryMultiColumnConditionId = value;
    }

    public String getValue2() {
        return _Value2;
    }

    public void setValue2(String value) {
        _Value2 = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        context.startAttribute("", "category-multi-column-condition-id");
        try {
            context.text(DatatypeConverter.printInteger(_CategoryMultiColumnConditionId), "CategoryMultiColumnConditionId");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (_ComparisonOperator!= null) {
            context.startAttribute("", "comparison-operator");
            try {
                context.text(_ComparisonOperator, "ComparisonOperator");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Description!= null) {
            context.startAttribute("", "description");
            try {
                context.text(_Description, "Description");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.startAttribute("", "display-order");
        try {
            context.text(DatatypeConverter.printInteger(_DisplayOrder), "DisplayOrder");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "group-multi-column-id");
        try {
            context.text(DatatypeConverter.printInteger(_GroupMultiColumnId), "GroupMultiColumnId");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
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
        if (_Value2!= null) {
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
        return (CategoryMultiColumnConditionType.class);
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
 "\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.su"
+"n.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/gra"
+"mmar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expressi"
+"on\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000b"
+"expandedExpq\u0000~\u0000\u0002xpppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000pp"
+"sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsr\u0000 com.sun.msv.gram"
+"mar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClasst\u0000\u001fLcom/su"
+"n/msv/grammar/NameClass;xq\u0000~\u0000\u0003ppsr\u0000\u001bcom.sun.msv.grammar.Data"
+"Exp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exce"
+"ptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0003ppsr\u0000$co"
+"m.sun.msv.datatype.xsd.IntegerType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000+com.sun.msv"
+".datatype.xsd.IntegerDerivedType\u0099\u00f1]\u0090&6k\u00be\u0002\u0000\u0001L\u0000\nbaseFacetst\u0000)L"
+"com/sun/msv/datatype/xsd/XSDatatypeImpl;xr\u0000*com.sun.msv.data"
+"type.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatyp"
+"e.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\'com.sun.msv.datatype.xsd.XS"
+"DatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUrit\u0000\u0012Ljava/lang/String;L"
+"\u0000\btypeNameq\u0000~\u0000\u001dL\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/Whi"
+"teSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0007int"
+"egersr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collaps"
+"e\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor"
+"\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u0000,com.sun.msv.datatype.xsd.FractionDigitsFace"
+"t\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001I\u0000\u0005scalexr\u0000;com.sun.msv.datatype.xsd.DataTypeWit"
+"hLexicalConstraintFacetT\u0090\u001c>\u001azb\u00ea\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.x"
+"sd.DataTypeWithFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0005Z\u0000\fisFacetFixedZ\u0000\u0012needValueCh"
+"eckFlagL\u0000\bbaseTypeq\u0000~\u0000\u0019L\u0000\fconcreteTypet\u0000\'Lcom/sun/msv/dataty"
+"pe/xsd/ConcreteType;L\u0000\tfacetNameq\u0000~\u0000\u001dxq\u0000~\u0000\u001cppq\u0000~\u0000$\u0001\u0000sr\u0000#com."
+"sun.msv.datatype.xsd.NumberType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u001aq\u0000~\u0000 t\u0000\u0007deci"
+"malq\u0000~\u0000$q\u0000~\u0000+t\u0000\u000efractionDigits\u0000\u0000\u0000\u0000sr\u00000com.sun.msv.grammar.Ex"
+"pression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003ppsr\u0000\u001bcom.sun.msv"
+".util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u001dL\u0000\fnamespaceURIq"
+"\u0000~\u0000\u001dxpq\u0000~\u0000!q\u0000~\u0000 sr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000"
+"\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u001dL\u0000\fnamespaceURIq\u0000~\u0000\u001dxr\u0000\u001dcom.sun.msv.g"
+"rammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpt\u0000\"category-multi-column-condit"
+"ion-idt\u0000\u0000sr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001p"
+"psq\u0000~\u0000\u0010sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psq\u0000~\u0000\u0013pps"
+"r\u0000#com.sun.msv.datatype.xsd.StringType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001Z\u0000\risAlways"
+"Validxq\u0000~\u0000\u001aq\u0000~\u0000 t\u0000\u0006stringsr\u00005com.sun.msv.datatype.xsd.WhiteS"
+"paceProcessor$Preserve\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000#\u0001q\u0000~\u0000/sq\u0000~\u00000q\u0000~\u0000?q\u0000~\u0000"
+" sq\u0000~\u00002t\u0000\u0013comparison-operatorq\u0000~\u00006sr\u00000com.sun.msv.grammar.Ex"
+"pression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000:\u0001psq\u0000~\u00007pps"
+"q\u0000~\u0000\u0010q\u0000~\u0000;pq\u0000~\u0000<sq\u0000~\u00002t\u0000\u000bdescriptionq\u0000~\u00006q\u0000~\u0000Fsq\u0000~\u0000\u0010ppq\u0000~\u0000\u0016s"
+"q\u0000~\u00002t\u0000\rdisplay-orderq\u0000~\u00006sq\u0000~\u0000\u0010ppq\u0000~\u0000\u0016sq\u0000~\u00002t\u0000\u0015group-multi-"
+"column-idq\u0000~\u00006sq\u0000~\u00007ppsq\u0000~\u0000\u0010q\u0000~\u0000;psq\u0000~\u0000\u0013ppsr\u0000$com.sun.msv.da"
+"tatype.xsd.BooleanType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u001aq\u0000~\u0000 t\u0000\u0007booleanq\u0000~\u0000$q"
+"\u0000~\u0000/sq\u0000~\u00000q\u0000~\u0000Wq\u0000~\u0000 sq\u0000~\u00002t\u0000\bhideableq\u0000~\u00006q\u0000~\u0000Fsq\u0000~\u0000\u0010ppq\u0000~\u0000<"
+"sq\u0000~\u00002t\u0000\u0005labelq\u0000~\u00006sq\u0000~\u00007ppsq\u0000~\u0000\u0010q\u0000~\u0000;pq\u0000~\u0000\u0016sq\u0000~\u00002t\u0000\u000bnum-of-"
+"rowsq\u0000~\u00006q\u0000~\u0000Fsq\u0000~\u00007ppsq\u0000~\u0000\u0010q\u0000~\u0000;pq\u0000~\u0000Tsq\u0000~\u00002t\u0000\nouter-joinq\u0000"
+"~\u00006q\u0000~\u0000Fsq\u0000~\u00007ppsq\u0000~\u0000\u0010q\u0000~\u0000;pq\u0000~\u0000<sq\u0000~\u00002t\u0000\u0003tipq\u0000~\u00006q\u0000~\u0000Fsq\u0000~\u0000"
+"7ppsq\u0000~\u0000\u0010q\u0000~\u0000;pq\u0000~\u0000<sq\u0000~\u00002t\u0000\u0005valueq\u0000~\u00006q\u0000~\u0000Fsq\u0000~\u00007ppsq\u0000~\u0000\u0010q\u0000"
+"~\u0000;pq\u0000~\u0000<sq\u0000~\u00002t\u0000\u0006value2q\u0000~\u00006q\u0000~\u0000Fsr\u0000\"com.sun.msv.grammar.Ex"
+"pressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/Ex"
+"pressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.Expression"
+"Pool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt"
+"\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\u0013\u0001pq\u0000~\u00008q\u0000~\u0000nq\u0000~\u0000"
+"\u000bq\u0000~\u0000\u0005q\u0000~\u0000jq\u0000~\u0000Hq\u0000~\u0000bq\u0000~\u0000fq\u0000~\u0000\nq\u0000~\u0000\u0007q\u0000~\u0000\rq\u0000~\u0000\bq\u0000~\u0000\tq\u0000~\u0000\fq\u0000~\u0000"
+"\u0006q\u0000~\u0000\u000eq\u0000~\u0000Rq\u0000~\u0000^q\u0000~\u0000\u000fx");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------------------------------");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return CategoryMultiColumnConditionTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "category-multi-column-condition-id");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 3;
                            continue;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "comparison-operator");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 6;
                        } else {
                            state = 6;
                        }
                        continue;
                    case  6 :
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText7(v);
                            state = 9;
                        } else {
                            state = 9;
                        }
                        continue;
                    case  9 :
                        attIdx = context.getAttribute("", "display-order");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 12;
                            continue;
                        }
                        break;
                    case  12 :
                        attIdx = context.getAttribute("", "group-multi-column-id");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText11(v);
                            state = 15;
                            continue;
                        }
                        break;
                    case  15 :
                        attIdx = context.getAttribute("", "hideable");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText5(v);
                            state = 18;
                        } else {
                            state = 18;
                        }
                        continue;
                    case  18 :
                        attIdx = context.getAttribute("", "label");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 21;
                            continue;
                        }
                        break;
                    case  21 :
                        attIdx = context.getAttribute("", "num-of-rows");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText8(v);
                            state = 24;
                        } else {
                            state = 24;
                        }
                        continue;
                    case  24 :
                        attIdx = context.getAttribute("", "outer-join");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText6(v);
                            state = 27;
                        } else {
                            state = 27;
                        }
                        continue;
                    case  27 :
                        attIdx = context.getAttribute("", "tip");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText9(v);
                            state = 30;
                        } else {
                            state = 30;
                        }
                        continue;
                    case  30 :
                        attIdx = context.getAttribute("", "value");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText10(v);
                            state = 33;
                        } else {
                            state = 33;
                        }
                        continue;
                    case  33 :
                        attIdx = context.getAttribute("", "value2");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText12(v);
                            state = 36;
                        } else {
                            state = 36;
                        }
                        continue;
                    case  36 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    default:
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                _DisplayOrder = DatatypeConverter.parseInteger(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try {
                _Label = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(String value)
            throws SAXException
        {
            try {
                _ComparisonOperator = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(String value)
            throws SAXException
        {
            try {
                _CategoryMultiColumnConditionId = DatatypeConverter.parseInteger(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText5(String value)
            throws SAXException
        {
            try {
                _Hideable = DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_Hideable = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText6(String value)
            throws SAXException
        {
            try {
                _OuterJoin = DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_OuterJoin = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText7(String value)
            throws SAXException
        {
            try {
                _Description = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText8(String value)
            throws SAXException
        {
            try {
                _NumOfRows = DatatypeConverter.parseInteger(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText9(String value)
            throws SAXException
        {
            try {
                _Tip = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText10(String value)
            throws SAXException
        {
            try {
                _Value = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText11(String value)
            throws SAXException
        {
            try {
                _GroupMultiColumnId = DatatypeConverter.parseInteger(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText12(String value)
            throws SAXException
        {
            try {
                _Value2 = value;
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
                        attIdx = context.getAttribute("", "category-multi-column-condition-id");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 3;
                            continue;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "comparison-operator");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 6;
                        } else {
                            state = 6;
                        }
                        continue;
                    case  6 :
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText7(v);
                            state = 9;
                        } else {
                            state = 9;
                        }
                        continue;
                    case  9 :
                        attIdx = context.getAttribute("", "display-order");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 12;
                            continue;
                        }
                        break;
                    case  12 :
                        attIdx = context.getAttribute("", "group-multi-column-id");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText11(v);
                            state = 15;
                            continue;
                        }
                        break;
                    case  15 :
                        attIdx = context.getAttribute("", "hideable");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText5(v);
                            state = 18;
                        } else {
                            state = 18;
                        }
                        continue;
                    case  18 :
                        attIdx = context.getAttribute("", "label");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 21;
                            continue;
                        }
                        break;
                    case  21 :
                        attIdx = context.getAttribute("", "num-of-rows");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText8(v);
                            state = 24;
                        } else {
                            state = 24;
                        }
                        continue;
                    case  24 :
                        attIdx = context.getAttribute("", "outer-join");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText6(v);
                            state = 27;
                        } else {
                            state = 27;
                        }
                        continue;
                    case  27 :
                        attIdx = context.getAttribute("", "tip");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText9(v);
                            state = 30;
                        } else {
                            state = 30;
                        }
                        continue;
                    case  30 :
                        attIdx = context.getAttribute("", "value");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText10(v);
                            state = 33;
                        } else {
                            state = 33;
                        }
                        continue;
                    case  33 :
                        attIdx = context.getAttribute("", "value2");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText12(v);
                            state = 36;
                        } else {
                            state = 36;
                        }
                        continue;
                    case  36 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        if (("category-multi-column-condition-id" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return;
                        }
                        break;
                    case  3 :
                        if (("comparison-operator" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        } else {
                            state = 6;
                            continue;
                        }
                    case  6 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return;
                        } else {
                            state = 9;
                            continue;
                        }
                    case  9 :
                        if (("display-order" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return;
                        }
                        break;
                    case  12 :
                        if (("group-multi-column-id" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return;
                        }
                        break;
                    case  15 :
                        if (("hideable" == ___local)&&("" == ___uri)) {
                            state = 16;
                            return;
                        } else {
                            state = 18;
                            continue;
                        }
                    case  18 :
                        if (("label" == ___local)&&("" == ___uri)) {
                            state = 19;
                            return;
                        }
                        break;
                    case  21 :
                        if (("num-of-rows" == ___local)&&("" == ___uri)) {
                            state = 22;
                            return;
                        } else {
                            state = 24;
                            continue;
                        }
                    case  24 :
                        if (("outer-join" == ___local)&&("" == ___uri)) {
                            state = 25;
                            return;
                        } else {
                            state = 27;
                            continue;
                        }
                    case  27 :
                        if (("tip" == ___local)&&("" == ___uri)) {
                            state = 28;
                            return;
                        } else {
                            state = 30;
                            continue;
                        }
                    case  30 :
                        if (("value" == ___local)&&("" == ___uri)) {
                            state = 31;
                            return;
                        } else {
                            state = 33;
                            continue;
                        }
                    case  33 :
                        if (("value2" == ___local)&&("" == ___uri)) {
                            state = 34;
                            return;
                        } else {
                            state = 36;
                            continue;
                        }
                    case  36 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "category-multi-column-condition-id");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 3;
                            continue;
                        }
                        break;
                    case  2 :
                        if (("category-multi-column-condition-id" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "comparison-operator");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 6;
                        } else {
                            state = 6;
                        }
                        continue;
                    case  5 :
                        if (("comparison-operator" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText7(v);
                            state = 9;
                        } else {
                            state = 9;
                        }
                        continue;
                    case  8 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "display-order");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 12;
                            continue;
                        }
                        break;
                    case  11 :
                        if (("display-order" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return;
                        }
                        break;
                    case  12 :
                        attIdx = context.getAttribute("", "group-multi-column-id");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText11(v);
                            state = 15;
                            continue;
                        }
                        break;
                    case  14 :
                        if (("group-multi-column-id" == ___local)&&("" == ___uri)) {
                            state = 15;
                            return;
                        }
                        break;
                    case  15 :
                        attIdx = context.getAttribute("", "hideable");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText5(v);
                            state = 18;
                        } else {
                            state = 18;
                        }
                        continue;
                    case  17 :
                        if (("hideable" == ___local)&&("" == ___uri)) {
                            state = 18;
                            return;
                        }
                        break;
                    case  18 :
                        attIdx = context.getAttribute("", "label");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 21;
                            continue;
                        }
                        break;
                    case  20 :
                        if (("label" == ___local)&&("" == ___uri)) {
                            state = 21;
                            return;
                        }
                        break;
                    case  21 :
                        attIdx = context.getAttribute("", "num-of-rows");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText8(v);
                            state = 24;
                        } else {
                            state = 24;
                        }
                        continue;
                    case  23 :
                        if (("num-of-rows" == ___local)&&("" == ___uri)) {
                            state = 24;
                            return;
                        }
                        break;
                    case  24 :
                        attIdx = context.getAttribute("", "outer-join");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText6(v);
                            state = 27;
                        } else {
                            state = 27;
                        }
                        continue;
                    case  26 :
                        if (("outer-join" == ___local)&&("" == ___uri)) {
                            state = 27;
                            return;
                        }
                        break;
                    case  27 :
                        attIdx = context.getAttribute("", "tip");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText9(v);
                            state = 30;
                        } else {
                            state = 30;
                        }
                        continue;
                    case  29 :
                        if (("tip" == ___local)&&("" == ___uri)) {
                            state = 30;
                            return;
                        }
                        break;
                    case  30 :
                        attIdx = context.getAttribute("", "value");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText10(v);
                            state = 33;
                        } else {
                            state = 33;
                        }
                        continue;
                    case  32 :
                        if (("value" == ___local)&&("" == ___uri)) {
                            state = 33;
                            return;
                        }
                        break;
                    case  33 :
                        attIdx = context.getAttribute("", "value2");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText12(v);
                            state = 36;
                        } else {
                            state = 36;
                        }
                        continue;
                    case  35 :
                        if (("value2" == ___local)&&("" == ___uri)) {
                            state = 36;
                            return;
                        }
                        break;
                    case  36 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "category-multi-column-condition-id");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText4(v);
                                state = 3;
                                continue;
                            }
                            return;
                        case  1 :
                            eatText4(value);
                            state = 2;
                            return;
                        case  3 :
                            attIdx = context.getAttribute("", "comparison-operator");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText3(v);
                                state = 6;
                            } else {
                                state = 6;
                            }
                            continue;
                        case  4 :
                            eatText3(value);
                            state = 5;
                            return;
                        case  6 :
                            attIdx = context.getAttribute("", "description");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText7(v);
                                state = 9;
                            } else {
                                state = 9;
                            }
                            continue;
                        case  7 :
                            eatText7(value);
                            state = 8;
                            return;
                        case  9 :
                            attIdx = context.getAttribute("", "display-order");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 12;
                                continue;
                            }
                            return;
                        case  10 :
                            eatText1(value);
                            state = 11;
                            return;
                        case  12 :
                            attIdx = context.getAttribute("", "group-multi-column-id");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText11(v);
                                state = 15;
                                continue;
                            }
                            return;
                        case  13 :
                            eatText11(value);
                            state = 14;
                            return;
                        case  15 :
                            attIdx = context.getAttribute("", "hideable");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText5(v);
                                state = 18;
                            } else {
                                state = 18;
                            }
                            continue;
                        case  16 :
                            eatText5(value);
                            state = 17;
                            return;
                        case  18 :
                            attIdx = context.getAttribute("", "label");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 21;
                                continue;
                            }
                            return;
                        case  19 :
                            eatText2(value);
                            state = 20;
                            return;
                        case  21 :
                            attIdx = context.getAttribute("", "num-of-rows");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText8(v);
                                state = 24;
                            } else {
                                state = 24;
                            }
                            continue;
                        case  22 :
                            eatText8(value);
                            state = 23;
                            return;
                        case  24 :
                            attIdx = context.getAttribute("", "outer-join");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText6(v);
                                state = 27;
                            } else {
                                state = 27;
                            }
                            continue;
                        case  25 :
                            eatText6(value);
                            state = 26;
                            return;
                        case  27 :
                            attIdx = context.getAttribute("", "tip");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText9(v);
                                state = 30;
                            } else {
                                state = 30;
                            }
                            continue;
                        case  28 :
                            eatText9(value);
                            state = 29;
                            return;
                        case  30 :
                            attIdx = context.getAttribute("", "value");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText10(v);
                                state = 33;
                            } else {
                                state = 33;
                            }
                            continue;
                        case  31 :
                            eatText10(value);
                            state = 32;
                            return;
                        case  33 :
                            attIdx = context.getAttribute("", "value2");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText12(v);
                                state = 36;
                            } else {
                                state = 36;
                            }
                            continue;
                        case  34 :
                            eatText12(value);
                            state = 35;
                            return;
                        case  36 :
                            revertToParentFromText(value);
                            return;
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
