package com.pribedex.tap.system.dbmeta.jaxb.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.pribedex.tap.system.dbmeta.jaxb.CategoryTableDefinedConditionType;
import com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.UnmarshallableObject;
import com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.UnmarshallingContext;
import com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.UnmarshallingEventHandler;
import com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.Util;
import com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.ValidatableObject;
import com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.XMLSerializable;
import com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.XMLSerializer;

import org.xml.sax.SAXException;

public class CategoryTableDefinedConditionTypeImpl implements CategoryTableDefinedConditionType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    protected java.lang.String _SortDirection;
    protected java.math.BigInteger _SortColId;
    protected java.math.BigInteger _OuterJoinColId;
    protected java.lang.String _ComparisonOperator;
    protected java.math.BigInteger _DescColId;
    protected java.lang.String _Description;
    protected java.lang.String _OuterJoinValue;
    protected java.lang.String _FilterValue;
    protected java.math.BigInteger _FilterColId;
    protected java.math.BigInteger _SecColId;
    protected java.math.BigInteger _CategoryTableConditionId;
    protected java.math.BigInteger _PriColId;
    protected java.math.BigInteger _TableId;
    public final static Class version = com.pribedex.tap.system.dbmeta.jaxb.impl.JAXBVersion.class;
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (CategoryTableDefinedConditionType.class);
    }

    public java.lang.String getSortDirection() {
        return _SortDirection;
    }

    public void setSortDirection(java.lang.String value) {
        _SortDirection = value;
    }

    public java.math.BigInteger getSortColId() {
        return _SortColId;
    }

    public void setSortColId(java.math.BigInteger value) {
        _SortColId = value;
    }

    public java.math.BigInteger getOuterJoinColId() {
        return _OuterJoinColId;
    }

    public void setOuterJoinColId(java.math.BigInteger value) {
        _OuterJoinColId = value;
    }

    public java.lang.String getComparisonOperator() {
        if (_ComparisonOperator == null) {
            return "null";
        }
        return _ComparisonOperator;
    }

    public void setComparisonOperator(java.lang.String value) {
        _ComparisonOperator = value;
    }

    public java.math.BigInteger getDescColId() {
        return _DescColId;
    }

    public void setDescColId(java.math.BigInteger value) {
        _DescColId = value;
    }

    public java.lang.String getDescription() {
        return _Description;
    }

    public void setDescription(java.lang.String value) {
        _Description = value;
    }

    public java.lang.String getOuterJoinValue() {
        return _OuterJoinValue;
    }

    public void setOuterJoinValue(java.lang.String value) {
        _OuterJoinValue = value;
    }

    public java.lang.String getFilterValue() {
        return _FilterValue;
    }

    public void setFilterValue(java.lang.String value) {
        _FilterValue = value;
    }

    public java.math.BigInteger getFilterColId() {
        return _FilterColId;
    }

    public void setFilterColId(java.math.BigInteger value) {
        _FilterColId = value;
    }

    public java.math.BigInteger getSecColId() {
        return _SecColId;
    }

    public void setSecColId(java.math.BigInteger value) {
        _SecColId = value;
    }

    public java.math.BigInteger getCategoryTableConditionId() {
        return _CategoryTableConditionId;
    }

    public void setCategoryTableConditionId(java.math.BigInteger value) {
        _CategoryTableConditionId = value;
    }

    public java.math.BigInteger getPriColId() {
        return _PriColId;
    }

    public void setPriColId(java.math.BigInteger value) {
        _PriColId = value;
    }

    public java.math.BigInteger getTableId() {
        return _TableId;
    }

    public void setTableId(java.math.BigInteger value) {
        _TableId = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new CategoryTableDefinedConditionTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        context.startAttribute("", "category-table-condition-id");
        try {
            context.text(javax.xml.bind.DatatypeConverter.printInteger(_CategoryTableConditionId), "CategoryTableConditionId");
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (_ComparisonOperator!= null) {
            context.startAttribute("", "comparison-operator");
            try {
                context.text(_ComparisonOperator, "ComparisonOperator");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_DescColId!= null) {
            context.startAttribute("", "desc-col-id");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printInteger(_DescColId), "DescColId");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Description!= null) {
            context.startAttribute("", "description");
            try {
                context.text(_Description, "Description");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_FilterColId!= null) {
            context.startAttribute("", "filter-col-id");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printInteger(_FilterColId), "FilterColId");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_FilterValue!= null) {
            context.startAttribute("", "filter-value");
            try {
                context.text(_FilterValue, "FilterValue");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_OuterJoinColId!= null) {
            context.startAttribute("", "outer-join-col-id");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printInteger(_OuterJoinColId), "OuterJoinColId");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_OuterJoinValue!= null) {
            context.startAttribute("", "outer-join-value");
            try {
                context.text(_OuterJoinValue, "OuterJoinValue");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_PriColId!= null) {
            context.startAttribute("", "pri-col-id");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printInteger(_PriColId), "PriColId");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_SecColId!= null) {
            context.startAttribute("", "sec-col-id");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printInteger(_SecColId), "SecColId");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_SortColId!= null) {
            context.startAttribute("", "sort-col-id");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printInteger(_SortColId), "SortColId");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_SortDirection!= null) {
            context.startAttribute("", "sort-direction");
            try {
                context.text(_SortDirection, "SortDirection");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_TableId!= null) {
            context.startAttribute("", "table-id");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printInteger(_TableId), "TableId");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (CategoryTableDefinedConditionType.class);
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
 "\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.su"
+"n.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/gra"
+"mmar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expressi"
+"on\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000b"
+"expandedExpq\u0000~\u0000\u0002xpppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000pp"
+"sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsr\u0000 com.sun."
+"msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClasst\u0000"
+"\u001fLcom/sun/msv/grammar/NameClass;xq\u0000~\u0000\u0003ppsr\u0000\u001bcom.sun.msv.gram"
+"mar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype"
+";L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0003"
+"ppsr\u0000$com.sun.msv.datatype.xsd.IntegerType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000+com"
+".sun.msv.datatype.xsd.IntegerDerivedType\u0099\u00f1]\u0090&6k\u00be\u0002\u0000\u0001L\u0000\nbaseFa"
+"cetst\u0000)Lcom/sun/msv/datatype/xsd/XSDatatypeImpl;xr\u0000*com.sun."
+"msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv"
+".datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\'com.sun.msv.datatyp"
+"e.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUrit\u0000\u0012Ljava/lang/"
+"String;L\u0000\btypeNameq\u0000~\u0000\u001eL\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype"
+"/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSche"
+"mat\u0000\u0007integersr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor"
+"$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceP"
+"rocessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u0000,com.sun.msv.datatype.xsd.FractionDi"
+"gitsFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001I\u0000\u0005scalexr\u0000;com.sun.msv.datatype.xsd.Dat"
+"aTypeWithLexicalConstraintFacetT\u0090\u001c>\u001azb\u00ea\u0002\u0000\u0000xr\u0000*com.sun.msv.da"
+"tatype.xsd.DataTypeWithFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0005Z\u0000\fisFacetFixedZ\u0000\u0012nee"
+"dValueCheckFlagL\u0000\bbaseTypeq\u0000~\u0000\u001aL\u0000\fconcreteTypet\u0000\'Lcom/sun/ms"
+"v/datatype/xsd/ConcreteType;L\u0000\tfacetNameq\u0000~\u0000\u001exq\u0000~\u0000\u001dppq\u0000~\u0000%\u0001\u0000"
+"sr\u0000#com.sun.msv.datatype.xsd.NumberType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u001bq\u0000~\u0000"
+"!t\u0000\u0007decimalq\u0000~\u0000%q\u0000~\u0000,t\u0000\u000efractionDigits\u0000\u0000\u0000\u0000sr\u00000com.sun.msv.gr"
+"ammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003ppsr\u0000\u001bcom"
+".sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u001eL\u0000\fnames"
+"paceURIq\u0000~\u0000\u001expq\u0000~\u0000\"q\u0000~\u0000!sr\u0000#com.sun.msv.grammar.SimpleNameCl"
+"ass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u001eL\u0000\fnamespaceURIq\u0000~\u0000\u001exr\u0000\u001dcom.s"
+"un.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpt\u0000\u001bcategory-table-condi"
+"tion-idt\u0000\u0000sr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001"
+"ppsq\u0000~\u0000\u0011sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psq\u0000~\u0000\u0014pp"
+"sr\u0000#com.sun.msv.datatype.xsd.StringType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001Z\u0000\risAlway"
+"sValidxq\u0000~\u0000\u001bq\u0000~\u0000!t\u0000\u0006stringsr\u00005com.sun.msv.datatype.xsd.White"
+"SpaceProcessor$Preserve\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000$\u0001q\u0000~\u00000sq\u0000~\u00001q\u0000~\u0000@q\u0000~"
+"\u0000!sq\u0000~\u00003t\u0000\u0013comparison-operatorq\u0000~\u00007sr\u00000com.sun.msv.grammar.E"
+"xpression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000;\u0001psq\u0000~\u00008pp"
+"sq\u0000~\u0000\u0011q\u0000~\u0000<pq\u0000~\u0000\u0017sq\u0000~\u00003t\u0000\u000bdesc-col-idq\u0000~\u00007q\u0000~\u0000Gsq\u0000~\u00008ppsq\u0000~\u0000"
+"\u0011q\u0000~\u0000<pq\u0000~\u0000=sq\u0000~\u00003t\u0000\u000bdescriptionq\u0000~\u00007q\u0000~\u0000Gsq\u0000~\u00008ppsq\u0000~\u0000\u0011q\u0000~\u0000"
+"<pq\u0000~\u0000\u0017sq\u0000~\u00003t\u0000\rfilter-col-idq\u0000~\u00007q\u0000~\u0000Gsq\u0000~\u00008ppsq\u0000~\u0000\u0011q\u0000~\u0000<pq"
+"\u0000~\u0000=sq\u0000~\u00003t\u0000\ffilter-valueq\u0000~\u00007q\u0000~\u0000Gsq\u0000~\u00008ppsq\u0000~\u0000\u0011q\u0000~\u0000<pq\u0000~\u0000\u0017"
+"sq\u0000~\u00003t\u0000\u0011outer-join-col-idq\u0000~\u00007q\u0000~\u0000Gsq\u0000~\u00008ppsq\u0000~\u0000\u0011q\u0000~\u0000<pq\u0000~\u0000"
+"=sq\u0000~\u00003t\u0000\u0010outer-join-valueq\u0000~\u00007q\u0000~\u0000Gsq\u0000~\u00008ppsq\u0000~\u0000\u0011q\u0000~\u0000<pq\u0000~\u0000"
+"\u0017sq\u0000~\u00003t\u0000\npri-col-idq\u0000~\u00007q\u0000~\u0000Gsq\u0000~\u00008ppsq\u0000~\u0000\u0011q\u0000~\u0000<pq\u0000~\u0000\u0017sq\u0000~\u0000"
+"3t\u0000\nsec-col-idq\u0000~\u00007q\u0000~\u0000Gsq\u0000~\u00008ppsq\u0000~\u0000\u0011q\u0000~\u0000<pq\u0000~\u0000\u0017sq\u0000~\u00003t\u0000\u000bso"
+"rt-col-idq\u0000~\u00007q\u0000~\u0000Gsq\u0000~\u00008ppsq\u0000~\u0000\u0011q\u0000~\u0000<psq\u0000~\u0000\u0014ppsr\u0000\"com.sun.m"
+"sv.datatype.xsd.TokenType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000>q\u0000~\u0000!t\u0000\u0005tokenq\u0000~\u0000%"
+"\u0001q\u0000~\u00000sq\u0000~\u00001q\u0000~\u0000rq\u0000~\u0000!sq\u0000~\u00003t\u0000\u000esort-directionq\u0000~\u00007q\u0000~\u0000Gsq\u0000~\u0000"
+"8ppsq\u0000~\u0000\u0011q\u0000~\u0000<pq\u0000~\u0000\u0017sq\u0000~\u00003t\u0000\btable-idq\u0000~\u00007q\u0000~\u0000Gsr\u0000\"com.sun.m"
+"sv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/m"
+"sv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.gramm"
+"ar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVers"
+"ionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\u0018\u0001pq"
+"\u0000~\u0000\u0006q\u0000~\u0000vq\u0000~\u0000\tq\u0000~\u0000\fq\u0000~\u00009q\u0000~\u0000\u000bq\u0000~\u0000]q\u0000~\u0000\nq\u0000~\u0000Uq\u0000~\u0000\bq\u0000~\u0000eq\u0000~\u0000Yq"
+"\u0000~\u0000\u0005q\u0000~\u0000\rq\u0000~\u0000\u0010q\u0000~\u0000\u000eq\u0000~\u0000aq\u0000~\u0000Iq\u0000~\u0000iq\u0000~\u0000Mq\u0000~\u0000Qq\u0000~\u0000\u000fq\u0000~\u0000mq\u0000~\u0000\u0007x");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------------------------------------");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return (CategoryTableDefinedConditionTypeImpl.this);
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer : while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "category-table-condition-id");
                        if (attIdx >= 0) {
                            final java.lang.String vv = context.eatAttribute(attIdx);
                            eatText1(vv);
                            state  = 3;
                            continue;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "comparison-operator");
                        if (attIdx >= 0) {
                            final java.lang.String vv = context.eatAttribute(attIdx);
                            eatText4(vv);
                            state  = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        attIdx = context.getAttribute("", "desc-col-id");
                        if (attIdx >= 0) {
                            final java.lang.String vv = context.eatAttribute(attIdx);
                            eatText5(vv);
                            state  = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            final java.lang.String vv = context.eatAttribute(attIdx);
                            eatText7(vv);
                            state  = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case  12 :
                        attIdx = context.getAttribute("", "filter-col-id");
                        if (attIdx >= 0) {
                            final java.lang.String vv = context.eatAttribute(attIdx);
                            eatText9(vv);
                            state  = 15;
                            continue;
                        }
                        state = 15;
                        continue;
                    case  15 :
                        attIdx = context.getAttribute("", "filter-value");
                        if (attIdx >= 0) {
                            final java.lang.String vv = context.eatAttribute(attIdx);
                            eatText10(vv);
                            state  = 18;
                            continue;
                        }
                        state = 18;
                        continue;
                    case  18 :
                        attIdx = context.getAttribute("", "outer-join-col-id");
                        if (attIdx >= 0) {
                            final java.lang.String vv = context.eatAttribute(attIdx);
                            eatText2(vv);
                            state  = 21;
                            continue;
                        }
                        state = 21;
                        continue;
                    case  21 :
                        attIdx = context.getAttribute("", "outer-join-value");
                        if (attIdx >= 0) {
                            final java.lang.String vv = context.eatAttribute(attIdx);
                            eatText3(vv);
                            state  = 24;
                            continue;
                        }
                        state = 24;
                        continue;
                    case  24 :
                        attIdx = context.getAttribute("", "pri-col-id");
                        if (attIdx >= 0) {
                            final java.lang.String vv = context.eatAttribute(attIdx);
                            eatText8(vv);
                            state  = 27;
                            continue;
                        }
                        state = 27;
                        continue;
                    case  27 :
                        attIdx = context.getAttribute("", "sec-col-id");
                        if (attIdx >= 0) {
                            final java.lang.String vv = context.eatAttribute(attIdx);
                            eatText11(vv);
                            state  = 30;
                            continue;
                        }
                        state = 30;
                        continue;
                    case  30 :
                        attIdx = context.getAttribute("", "sort-col-id");
                        if (attIdx >= 0) {
                            final java.lang.String vv = context.eatAttribute(attIdx);
                            eatText13(vv);
                            state  = 33;
                            continue;
                        }
                        state = 33;
                        continue;
                    case  33 :
                        attIdx = context.getAttribute("", "sort-direction");
                        if (attIdx >= 0) {
                            final java.lang.String vv = context.eatAttribute(attIdx);
                            eatText12(vv);
                            state  = 36;
                            continue;
                        }
                        state = 36;
                        continue;
                    case  36 :
                        attIdx = context.getAttribute("", "table-id");
                        if (attIdx >= 0) {
                            final java.lang.String vv = context.eatAttribute(attIdx);
                            eatText6(vv);
                            state  = 39;
                            continue;
                        }
                        state = 39;
                        continue;
                    case  39 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    default:
                        break outer;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _CategoryTableConditionId = ((java.math.BigInteger) javax.xml.bind.DatatypeConverter.parseInteger(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _OuterJoinColId = ((java.math.BigInteger) javax.xml.bind.DatatypeConverter.parseInteger(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _OuterJoinValue = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _ComparisonOperator = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText5(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _DescColId = ((java.math.BigInteger) javax.xml.bind.DatatypeConverter.parseInteger(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText6(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _TableId = ((java.math.BigInteger) javax.xml.bind.DatatypeConverter.parseInteger(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText7(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Description = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText8(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _PriColId = ((java.math.BigInteger) javax.xml.bind.DatatypeConverter.parseInteger(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText9(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _FilterColId = ((java.math.BigInteger) javax.xml.bind.DatatypeConverter.parseInteger(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText10(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _FilterValue = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText11(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _SecColId = ((java.math.BigInteger) javax.xml.bind.DatatypeConverter.parseInteger(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText12(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _SortDirection = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText13(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _SortColId = ((java.math.BigInteger) javax.xml.bind.DatatypeConverter.parseInteger(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer : while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "category-table-condition-id");
                        if (attIdx >= 0) {
                            final java.lang.String vv = context.eatAttribute(attIdx);
                            eatText1(vv);
                            state  = 3;
                            continue;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "comparison-operator");
                        if (attIdx >= 0) {
                            final java.lang.String vv = context.eatAttribute(attIdx);
                            eatText4(vv);
                            state  = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        attIdx = context.getAttribute("", "desc-col-id");
                        if (attIdx >= 0) {
                            final java.lang.String vv = context.eatAttribute(attIdx);
                            eatText5(vv);
                            state  = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            final java.lang.String vv = context.eatAttribute(attIdx);
                            eatText7(vv);
                            state  = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case  12 :
                        attIdx = context.getAttribute("", "filter-col-id");
                        if (attIdx >= 0) {
                            final java.lang.String vv = context.eatAttribute(attIdx);
                            eatText9(vv);
                            state  = 15;
                            continue;
                        }
                        state = 15;
                        continue;
                    case  15 :
                        attIdx = context.getAttribute("", "filter-value");
                        if (attIdx >= 0) {
                            final java.lang.String vv = context.eatAttribute(attIdx);
                            eatText10(vv);
                            state  = 18;
                            continue;
                        }
                        state = 18;
                        continue;
                    case  18 :
                        attIdx = context.getAttribute("", "outer-join-col-id");
                        if (attIdx >= 0) {
                            final java.lang.String vv = context.eatAttribute(attIdx);
                            eatText2(vv);
                            state  = 21;
                            continue;
                        }
                        state = 21;
                        continue;
                    case  21 :
                        attIdx = context.getAttribute("", "outer-join-value");
                        if (attIdx >= 0) {
                            final java.lang.String vv = context.eatAttribute(attIdx);
                            eatText3(vv);
                            state  = 24;
                            continue;
                        }
                        state = 24;
                        continue;
                    case  24 :
                        attIdx = context.getAttribute("", "pri-col-id");
                        if (attIdx >= 0) {
                            final java.lang.String vv = context.eatAttribute(attIdx);
                            eatText8(vv);
                            state  = 27;
                            continue;
                        }
                        state = 27;
                        continue;
                    case  27 :
                        attIdx = context.getAttribute("", "sec-col-id");
                        if (attIdx >= 0) {
                            final java.lang.String vv = context.eatAttribute(attIdx);
                            eatText11(vv);
                            state  = 30;
                            continue;
                        }
                        state = 30;
                        continue;
                    case  30 :
                        attIdx = context.getAttribute("", "sort-col-id");
                        if (attIdx >= 0) {
                            final java.lang.String vv = context.eatAttribute(attIdx);
                            eatText13(vv);
                            state  = 33;
                            continue;
                        }
                        state = 33;
                        continue;
                    case  33 :
                        attIdx = context.getAttribute("", "sort-direction");
                        if (attIdx >= 0) {
                            final java.lang.String vv = context.eatAttribute(attIdx);
                            eatText12(vv);
                            state  = 36;
                            continue;
                        }
                        state = 36;
                        continue;
                    case  36 :
                        attIdx = context.getAttribute("", "table-id");
                        if (attIdx >= 0) {
                            final java.lang.String vv = context.eatAttribute(attIdx);
                            eatText6(vv);
                            state  = 39;
                            continue;
                        }
                        state = 39;
                        continue;
                    case  39 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    default:
                        break outer;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            outer : while (true) {
                switch (state) {
                    case  0 :
                        if (("category-table-condition-id" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return;
                        }
                        break;
                    case  3 :
                        if (("comparison-operator" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        if (("desc-col-id" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return;
                        }
                        state = 12;
                        continue;
                    case  12 :
                        if (("filter-col-id" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return;
                        }
                        state = 15;
                        continue;
                    case  15 :
                        if (("filter-value" == ___local)&&("" == ___uri)) {
                            state = 16;
                            return;
                        }
                        state = 18;
                        continue;
                    case  18 :
                        if (("outer-join-col-id" == ___local)&&("" == ___uri)) {
                            state = 19;
                            return;
                        }
                        state = 21;
                        continue;
                    case  21 :
                        if (("outer-join-value" == ___local)&&("" == ___uri)) {
                            state = 22;
                            return;
                        }
                        state = 24;
                        continue;
                    case  24 :
                        if (("pri-col-id" == ___local)&&("" == ___uri)) {
                            state = 25;
                            return;
                        }
                        state = 27;
                        continue;
                    case  27 :
                        if (("sec-col-id" == ___local)&&("" == ___uri)) {
                            state = 28;
                            return;
                        }
                        state = 30;
                        continue;
                    case  30 :
                        if (("sort-col-id" == ___local)&&("" == ___uri)) {
                            state = 31;
                            return;
                        }
                        state = 33;
                        continue;
                    case  33 :
                        if (("sort-direction" == ___local)&&("" == ___uri)) {
                            state = 34;
                            return;
                        }
                        state = 36;
                        continue;
                    case  36 :
                        if (("table-id" == ___local)&&("" == ___uri)) {
                            state = 37;
                            return;
                        }
                        state = 39;
                        continue;
                    case  39 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        break outer;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer : while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "category-table-condition-id");
                        if (attIdx >= 0) {
                            final java.lang.String vv = context.eatAttribute(attIdx);
                            eatText1(vv);
                            state  = 3;
                            continue;
                        }
                        break;
                    case  2 :
                        if (("category-table-condition-id" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "comparison-operator");
                        if (attIdx >= 0) {
                            final java.lang.String vv = context.eatAttribute(attIdx);
                            eatText4(vv);
                            state  = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  5 :
                        if (("comparison-operator" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "desc-col-id");
                        if (attIdx >= 0) {
                            final java.lang.String vv = context.eatAttribute(attIdx);
                            eatText5(vv);
                            state  = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case  8 :
                        if (("desc-col-id" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            final java.lang.String vv = context.eatAttribute(attIdx);
                            eatText7(vv);
                            state  = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case  11 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return;
                        }
                        break;
                    case  12 :
                        attIdx = context.getAttribute("", "filter-col-id");
                        if (attIdx >= 0) {
                            final java.lang.String vv = context.eatAttribute(attIdx);
                            eatText9(vv);
                            state  = 15;
                            continue;
                        }
                        state = 15;
                        continue;
                    case  14 :
                        if (("filter-col-id" == ___local)&&("" == ___uri)) {
                            state = 15;
                            return;
                        }
                        break;
                    case  15 :
                        attIdx = context.getAttribute("", "filter-value");
                        if (attIdx >= 0) {
                            final java.lang.String vv = context.eatAttribute(attIdx);
                            eatText10(vv);
                            state  = 18;
                            continue;
                        }
                        state = 18;
                        continue;
                    case  17 :
                        if (("filter-value" == ___local)&&("" == ___uri)) {
                            state = 18;
                            return;
                        }
                        break;
                    case  18 :
                        attIdx = context.getAttribute("", "outer-join-col-id");
                        if (attIdx >= 0) {
                            final java.lang.String vv = context.eatAttribute(attIdx);
                            eatText2(vv);
                            state  = 21;
                            continue;
                        }
                        state = 21;
                        continue;
                    case  20 :
                        if (("outer-join-col-id" == ___local)&&("" == ___uri)) {
                            state = 21;
                            return;
                        }
                        break;
                    case  21 :
                        attIdx = context.getAttribute("", "outer-join-value");
                        if (attIdx >= 0) {
                            final java.lang.String vv = context.eatAttribute(attIdx);
                            eatText3(vv);
                            state  = 24;
                            continue;
                        }
                        state = 24;
                        continue;
                    case  23 :
                        if (("outer-join-value" == ___local)&&("" == ___uri)) {
                            state = 24;
                            return;
                        }
                        break;
                    case  24 :
                        attIdx = context.getAttribute("", "pri-col-id");
                        if (attIdx >= 0) {
                            final java.lang.String vv = context.eatAttribute(attIdx);
                            eatText8(vv);
                            state  = 27;
                            continue;
                        }
                        state = 27;
                        continue;
                    case  26 :
                        if (("pri-col-id" == ___local)&&("" == ___uri)) {
                            state = 27;
                            return;
                        }
                        break;
                    case  27 :
                        attIdx = context.getAttribute("", "sec-col-id");
                        if (attIdx >= 0) {
                            final java.lang.String vv = context.eatAttribute(attIdx);
                            eatText11(vv);
                            state  = 30;
                            continue;
                        }
                        state = 30;
                        continue;
                    case  29 :
                        if (("sec-col-id" == ___local)&&("" == ___uri)) {
                            state = 30;
                            return;
                        }
                        break;
                    case  30 :
                        attIdx = context.getAttribute("", "sort-col-id");
                        if (attIdx >= 0) {
                            final java.lang.String vv = context.eatAttribute(attIdx);
                            eatText13(vv);
                            state  = 33;
                            continue;
                        }
                        state = 33;
                        continue;
                    case  32 :
                        if (("sort-col-id" == ___local)&&("" == ___uri)) {
                            state = 33;
                            return;
                        }
                        break;
                    case  33 :
                        attIdx = context.getAttribute("", "sort-direction");
                        if (attIdx >= 0) {
                            final java.lang.String vv = context.eatAttribute(attIdx);
                            eatText12(vv);
                            state  = 36;
                            continue;
                        }
                        state = 36;
                        continue;
                    case  35 :
                        if (("sort-direction" == ___local)&&("" == ___uri)) {
                            state = 36;
                            return;
                        }
                        break;
                    case  36 :
                        attIdx = context.getAttribute("", "table-id");
                        if (attIdx >= 0) {
                            final java.lang.String vv = context.eatAttribute(attIdx);
                            eatText6(vv);
                            state  = 39;
                            continue;
                        }
                        state = 39;
                        continue;
                    case  38 :
                        if (("table-id" == ___local)&&("" == ___uri)) {
                            state = 39;
                            return;
                        }
                        break;
                    case  39 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        break outer;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "category-table-condition-id");
                            if (attIdx >= 0) {
                                final java.lang.String vv = context.eatAttribute(attIdx);
                                eatText1(vv);
                                state  = 3;
                                continue;
                            }
                            return;
                        case  1 :
                            eatText1(value);
                            state = 2;
                            return;
                        case  3 :
                            attIdx = context.getAttribute("", "comparison-operator");
                            if (attIdx >= 0) {
                                final java.lang.String vv = context.eatAttribute(attIdx);
                                eatText4(vv);
                                state  = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                        case  4 :
                            eatText4(value);
                            state = 5;
                            return;
                        case  6 :
                            attIdx = context.getAttribute("", "desc-col-id");
                            if (attIdx >= 0) {
                                final java.lang.String vv = context.eatAttribute(attIdx);
                                eatText5(vv);
                                state  = 9;
                                continue;
                            }
                            state = 9;
                            continue;
                        case  7 :
                            eatText5(value);
                            state = 8;
                            return;
                        case  9 :
                            attIdx = context.getAttribute("", "description");
                            if (attIdx >= 0) {
                                final java.lang.String vv = context.eatAttribute(attIdx);
                                eatText7(vv);
                                state  = 12;
                                continue;
                            }
                            state = 12;
                            continue;
                        case  10 :
                            eatText7(value);
                            state = 11;
                            return;
                        case  12 :
                            attIdx = context.getAttribute("", "filter-col-id");
                            if (attIdx >= 0) {
                                final java.lang.String vv = context.eatAttribute(attIdx);
                                eatText9(vv);
                                state  = 15;
                                continue;
                            }
                            state = 15;
                            continue;
                        case  13 :
                            eatText9(value);
                            state = 14;
                            return;
                        case  15 :
                            attIdx = context.getAttribute("", "filter-value");
                            if (attIdx >= 0) {
                                final java.lang.String vv = context.eatAttribute(attIdx);
                                eatText10(vv);
                                state  = 18;
                                continue;
                            }
                            state = 18;
                            continue;
                        case  16 :
                            eatText10(value);
                            state = 17;
                            return;
                        case  18 :
                            attIdx = context.getAttribute("", "outer-join-col-id");
                            if (attIdx >= 0) {
                                final java.lang.String vv = context.eatAttribute(attIdx);
                                eatText2(vv);
                                state  = 21;
                                continue;
                            }
                            state = 21;
                            continue;
                        case  19 :
                            eatText2(value);
                            state = 20;
                            return;
                        case  21 :
                            attIdx = context.getAttribute("", "outer-join-value");
                            if (attIdx >= 0) {
                                final java.lang.String vv = context.eatAttribute(attIdx);
                                eatText3(vv);
                                state  = 24;
                                continue;
                            }
                            state = 24;
                            continue;
                        case  22 :
                            eatText3(value);
                            state = 23;
                            return;
                        case  24 :
                            attIdx = context.getAttribute("", "pri-col-id");
                            if (attIdx >= 0) {
                                final java.lang.String vv = context.eatAttribute(attIdx);
                                eatText8(vv);
                                state  = 27;
                                continue;
                            }
                            state = 27;
                            continue;
                        case  25 :
                            eatText8(value);
                            state = 26;
                            return;
                        case  27 :
                            attIdx = context.getAttribute("", "sec-col-id");
                            if (attIdx >= 0) {
                                final java.lang.String vv = context.eatAttribute(attIdx);
                                eatText11(vv);
                                state  = 30;
                                continue;
                            }
                            state = 30;
                            continue;
                        case  28 :
                            eatText11(value);
                            state = 29;
                            return;
                        case  30 :
                            attIdx = context.getAttribute("", "sort-col-id");
                            if (attIdx >= 0) {
                                final java.lang.String vv = context.eatAttribute(attIdx);
                                eatText13(vv);
                                state  = 33;
                                continue;
                            }
                            state = 33;
                            continue;
                        case  31 :
                            eatText13(value);
                            state = 32;
                            return;
                        case  33 :
                            attIdx = context.getAttribute("", "sort-direction");
                            if (attIdx >= 0) {
                                final java.lang.String vv = context.eatAttribute(attIdx);
                                eatText12(vv);
                                state  = 36;
                                continue;
                            }
                            state = 36;
                            continue;
                        case  34 :
                            eatText12(value);
                            state = 35;
                            return;
                        case  36 :
                            attIdx = context.getAttribute("", "table-id");
                            if (attIdx >= 0) {
                                final java.lang.String vv = context.eatAttribute(attIdx);
                                eatText6(vv);
                                state  = 39;
                                continue;
                            }
                            state = 39;
                            continue;
                        case  37 :
                            eatText6(value);
                            state = 38;
                            return;
                        case  39 :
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
