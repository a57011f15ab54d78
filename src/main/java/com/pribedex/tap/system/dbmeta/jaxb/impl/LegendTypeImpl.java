package com.pribedex.tap.system.dbmeta.jaxb.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.DatatypeConverterImpl;
import com.sun.xml.bind.JAXBObject;
import com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.UnmarshallableObject;
import com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.UnmarshallingContext;
import com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.UnmarshallingEventHandler;
import com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.Util;
import com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.ValidatableObject;
import com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.XMLSerializable;
import com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.XMLSerializer;

import java.math.BigInteger;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class LegendTypeImpl implements com.pribedex.tap.system.dbmeta.jaxb.LegendType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{
    protected String _ColumnTypeCd;
    protected BigInteger _Order;
    protected String _LegendTypeCd;
    protected com.sun.xml.bind.util.ListImpl _LegendStructure;
    protected boolean has_UserEditable;
    protected boolean _UserEditable;
    protected String _Description;
    protected BigInteger _LegendId;
    protected boolean has_SupportsOuterJoin;
    protected boolean _SupportsOuterJoin;
    protected String _SecondaryAggregateFunction;
    protected BigInteger _DisplayOrder;
    protected String _AggregateFunction;
    protected String _Name;
    protected String _DisplayMask;
    
    
    public java.lang.String getColumnTypeCd()
    {
        return this._ColumnTypeCd;
    }
    
    
    public void setColumnTypeCd(java.lang.String _ColumnTypeCd)
    {
        this._ColumnTypeCd = _ColumnTypeCd;
    }
    
    
    public java.math.BigInteger getOrder()
    {
        return this._Order;
    }
    
    
    public void setOrder(java.math.BigInteger _Order)
    {
        this._Order = _Order;
    }
    
    
    public java.lang.String getLegendTypeCd()
    {
        return this._LegendTypeCd;
    }
    
    
    public void setLegendTypeCd(java.lang.String _LegendTypeCd)
    {
        this._LegendTypeCd = _LegendTypeCd;
    }
    
    
    protected com.sun.xml.bind.util.ListImpl _getLegendStructure()
    {
        if (_LegendStructure == null) {
            _LegendStructure = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _LegendStructure;
    }
    
    
    public java.util.List getLegendStructure()
    {
        return this._getLegendStructure();
    }
    
    
    public boolean isUserEditable()
    {
        return this._UserEditable;
    }
    
    
    public void setUserEditable(boolean _UserEditable)
    {
        this._UserEditable = _UserEditable;
        has_UserEditable = true;
    }
    
    
    public java.lang.String getDescription()
    {
        return this._Description;
    }
    
    
    public void setDescription(java.lang.String _Description)
    {
        this._Description = _Description;
    }
    
    
    public java.math.BigInteger getLegendId()
    {
        return this._LegendId;
    }
    
    
    public void setLegendId(java.math.BigInteger _LegendId)
    {
        this._LegendId = _LegendId;
    }
    
    
    public boolean isSupportsOuterJoin()
    {
        if (!has_SupportsOuterJoin) {
            return javax.xml.bind.DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("false"));
        }
        return this._SupportsOuterJoin;
    }
    
    
    public void setSupportsOuterJoin(boolean _SupportsOuterJoin)
    {
        this._SupportsOuterJoin = _SupportsOuterJoin;
        has_SupportsOuterJoin = true;
    }
    
    
    public java.lang.String getSecondaryAggregateFunction()
    {
        return this._SecondaryAggregateFunction;
    }
    
    
    public void setSecondaryAggregateFunction(java.lang.String _SecondaryAggregateFunction)
    {
        this._SecondaryAggregateFunction = _SecondaryAggregateFunction;
    }
    
    
    public java.math.BigInteger getDisplayOrder()
    {
        return this._DisplayOrder;
    }
    
    
    public void setDisplayOrder(java.math.BigInteger _DisplayOrder)
    {
        this._DisplayOrder = _DisplayOrder;
    }
    
    
    public java.lang.String getAggregateFunction()
    {
        return this._AggregateFunction;
    }
    
    
    public void setAggregateFunction(java.lang.String _AggregateFunction)
    {
        this._AggregateFunction = _AggregateFunction;
    }
    
    
    public java.lang.String getName()
    {
        return this._Name;
    }
    
    
    public void setName(java.lang.String _Name)
    {
        this._Name = _Name;
    }
    
    
    public java.lang.String getDisplayMask()
    {
        return this._DisplayMask;
    }
    
    
    public void setDisplayMask(java.lang.String _DisplayMask)
    {
        this._DisplayMask = _DisplayMask;
    }
    
    
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new LegendTypeImpl.Unmarshaller(context);
    }
    
    
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((_LegendStructure == null)?0 :_LegendStructure.size());
        while (idx!= len) {
            context.startElement("", "legend-structure");
            context.childAsURIs(((JAXBObject)_LegendStructure.get(idx)), "LegendStructure");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject)_LegendStructure.get(idx)), "LegendStructure");
            context.endAttributes();
            context.childAsBody(((JAXBObject)_LegendStructure.get(idx)), "LegendStructure");
            context.endElement();
            idx = idx+1;
        }
    }
    
    
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((_LegendStructure == null)?0 :_LegendStructure.size());
        if (_AggregateFunction!= null) {
            context.startAttribute("", "aggregate-function");
            try {
                context.text(_AggregateFunction, "AggregateFunction");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_ColumnTypeCd!= null) {
            context.startAttribute("", "column-type-cd");
            try {
                context.text(_ColumnTypeCd, "ColumnTypeCd");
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
        if (_DisplayMask!= null) {
            context.startAttribute("", "display-mask");
            try {
                context.text(_DisplayMask, "DisplayMask");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_DisplayOrder!= null) {
            context.startAttribute("", "display-order");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printInteger(_DisplayOrder), "DisplayOrder");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.startAttribute("", "legend-id");
        try {
            context.text(javax.xml.bind.DatatypeConverter.printInteger(_LegendId), "LegendId");
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (_LegendTypeCd!= null) {
            context.startAttribute("", "legend-type-cd");
            try {
                context.text(_LegendTypeCd, "LegendTypeCd");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.startAttribute("", "name");
        try {
            context.text(_Name, "Name");
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (_Order!= null) {
            context.startAttribute("", "order");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printInteger(_Order), "Order");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_SecondaryAggregateFunction!= null) {
            context.startAttribute("", "secondary-aggregate-function");
            try {
                context.text(_SecondaryAggregateFunction, "SecondaryAggregateFunction");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_SupportsOuterJoin) {
            context.startAttribute("", "supports-outer-join");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printBoolean(_SupportsOuterJoin), "SupportsOuterJoin");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_UserEditable) {
            context.startAttribute("", "user-editable");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printBoolean(_UserEditable), "UserEditable");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        while (idx!= len) {
            idx = idx+1;
        }
    }
    
    
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((_LegendStructure == null)?0 :_LegendStructure.size());
        while (idx!= len) {
            idx = idx+1;
        }
    }
    
    
    public Class getPrimaryInterface()
    {
        return (com.pribedex.tap.system.dbmeta.jaxb.LegendType.class);
    }
    
    
    public DocumentDeclaration createRawValidator()
    {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
 "\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.su"
+"n.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/gra"
+"mmar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expressi"
+"on\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000b"
+"expandedExpq\u0000~\u0000\u0002xpppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000pp"
+"sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsr\u0000\u001dcom.sun."
+"msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001ppsr\u0000 com.sun.msv.gram"
+"mar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000"
+"\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expq\u0000~\u0000\u0002xq\u0000~\u0000\u0003sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z"
+"\u0000\u0005valuexp\u0000psr\u0000\'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000"
+"\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.s"
+"un.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttri"
+"butesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003q\u0000~\u0000\u0017p\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0018pp\u0000sq\u0000~\u0000"
+"\u0011ppsq\u0000~\u0000\u0013q\u0000~\u0000\u0017psr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002"
+"\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\u0019xq\u0000~\u0000\u0003q\u0000~\u0000\u0017psr\u00002com.sun.msv.gr"
+"ammar.Expression$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\u0016\u0001"
+"psr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun."
+"msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Ex"
+"pression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000$psr\u0000#com.sun"
+".msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNamet\u0000\u0012Ljava/"
+"lang/String;L\u0000\fnamespaceURIq\u0000~\u0000+xq\u0000~\u0000&t\u00007com.pribedex.tap.sy"
+"stem.dbmeta.jaxb.LegendStructureTypet\u0000+http://java.sun.com/j"
+"axb/xjc/dummy-elementssq\u0000~\u0000\u0011ppsq\u0000~\u0000 q\u0000~\u0000\u0017psr\u0000\u001bcom.sun.msv.gr"
+"ammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Dataty"
+"pe;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~"
+"\u0000\u0003ppsr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000*com"
+".sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.su"
+"n.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\'com.sun.msv.da"
+"tatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUriq\u0000~\u0000+L\u0000\bt"
+"ypeNameq\u0000~\u0000+L\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteS"
+"paceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0005QNames"
+"r\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000"
+"\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000"
+"\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$NullSetExpression"
+"\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003ppsr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000"
+"\u0002L\u0000\tlocalNameq\u0000~\u0000+L\u0000\fnamespaceURIq\u0000~\u0000+xpq\u0000~\u0000<q\u0000~\u0000;sq\u0000~\u0000*t\u0000\u0004t"
+"ypet\u0000)http://www.w3.org/2001/XMLSchema-instanceq\u0000~\u0000)sq\u0000~\u0000*t\u0000"
+"\u0010legend-structuret\u0000\u0000q\u0000~\u0000)sq\u0000~\u0000\u0011ppsq\u0000~\u0000 q\u0000~\u0000\u0017psq\u0000~\u00001ppsr\u0000#com"
+".sun.msv.datatype.xsd.StringType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001Z\u0000\risAlwaysValidx"
+"q\u0000~\u00006q\u0000~\u0000;t\u0000\u0006stringsr\u00005com.sun.msv.datatype.xsd.WhiteSpacePr"
+"ocessor$Preserve\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000>\u0001q\u0000~\u0000Asq\u0000~\u0000Bq\u0000~\u0000Oq\u0000~\u0000;sq\u0000~\u0000"
+"*t\u0000\u0012aggregate-functionq\u0000~\u0000Iq\u0000~\u0000)sq\u0000~\u0000\u0011ppsq\u0000~\u0000 q\u0000~\u0000\u0017psq\u0000~\u00001pp"
+"sr\u0000\"com.sun.msv.datatype.xsd.TokenType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000Mq\u0000~\u0000;"
+"t\u0000\u0005tokenq\u0000~\u0000?\u0001q\u0000~\u0000Asq\u0000~\u0000Bq\u0000~\u0000Zq\u0000~\u0000;sq\u0000~\u0000*t\u0000\u000ecolumn-type-cdq\u0000"
+"~\u0000Iq\u0000~\u0000)sq\u0000~\u0000\u0011ppsq\u0000~\u0000 q\u0000~\u0000\u0017pq\u0000~\u0000Lsq\u0000~\u0000*t\u0000\u000bdescriptionq\u0000~\u0000Iq\u0000"
+"~\u0000)sq\u0000~\u0000\u0011ppsq\u0000~\u0000 q\u0000~\u0000\u0017pq\u0000~\u0000Lsq\u0000~\u0000*t\u0000\fdisplay-maskq\u0000~\u0000Iq\u0000~\u0000)s"
+"q\u0000~\u0000\u0011ppsq\u0000~\u0000 q\u0000~\u0000\u0017psq\u0000~\u00001ppsr\u0000$com.sun.msv.datatype.xsd.Inte"
+"gerType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000+com.sun.msv.datatype.xsd.IntegerDerive"
+"dType\u0099\u00f1]\u0090&6k\u00be\u0002\u0000\u0001L\u0000\nbaseFacetst\u0000)Lcom/sun/msv/datatype/xsd/XS"
+"DatatypeImpl;xq\u0000~\u00006q\u0000~\u0000;t\u0000\u0007integerq\u0000~\u0000?sr\u0000,com.sun.msv.datat"
+"ype.xsd.FractionDigitsFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001I\u0000\u0005scalexr\u0000;com.sun.ms"
+"v.datatype.xsd.DataTypeWithLexicalConstraintFacetT\u0090\u001c>\u001azb\u00ea\u0002\u0000\u0000"
+"xr\u0000*com.sun.msv.datatype.xsd.DataTypeWithFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0005Z\u0000\f"
+"isFacetFixedZ\u0000\u0012needValueCheckFlagL\u0000\bbaseTypeq\u0000~\u0000kL\u0000\fconcrete"
+"Typet\u0000\'Lcom/sun/msv/datatype/xsd/ConcreteType;L\u0000\tfacetNameq\u0000"
+"~\u0000+xq\u0000~\u00008ppq\u0000~\u0000?\u0001\u0000sr\u0000#com.sun.msv.datatype.xsd.NumberType\u0000\u0000\u0000"
+"\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u00006q\u0000~\u0000;t\u0000\u0007decimalq\u0000~\u0000?q\u0000~\u0000tt\u0000\u000efractionDigits\u0000\u0000\u0000\u0000"
+"q\u0000~\u0000Asq\u0000~\u0000Bq\u0000~\u0000mq\u0000~\u0000;sq\u0000~\u0000*t\u0000\rdisplay-orderq\u0000~\u0000Iq\u0000~\u0000)sq\u0000~\u0000 p"
+"pq\u0000~\u0000hsq\u0000~\u0000*t\u0000\tlegend-idq\u0000~\u0000Isq\u0000~\u0000\u0011ppsq\u0000~\u0000 q\u0000~\u0000\u0017pq\u0000~\u0000Lsq\u0000~\u0000*"
+"t\u0000\u000elegend-type-cdq\u0000~\u0000Iq\u0000~\u0000)sq\u0000~\u0000 ppq\u0000~\u0000Lsq\u0000~\u0000*t\u0000\u0004nameq\u0000~\u0000Isq"
+"\u0000~\u0000\u0011ppsq\u0000~\u0000 q\u0000~\u0000\u0017pq\u0000~\u0000hsq\u0000~\u0000*t\u0000\u0005orderq\u0000~\u0000Iq\u0000~\u0000)sq\u0000~\u0000\u0011ppsq\u0000~\u0000"
+" q\u0000~\u0000\u0017pq\u0000~\u0000Lsq\u0000~\u0000*t\u0000\u001csecondary-aggregate-functionq\u0000~\u0000Iq\u0000~\u0000)s"
+"q\u0000~\u0000\u0011ppsq\u0000~\u0000 q\u0000~\u0000\u0017psq\u0000~\u00001ppsr\u0000$com.sun.msv.datatype.xsd.Bool"
+"eanType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u00006q\u0000~\u0000;t\u0000\u0007booleanq\u0000~\u0000?q\u0000~\u0000Asq\u0000~\u0000Bq\u0000~\u0000\u0091"
+"q\u0000~\u0000;sq\u0000~\u0000*t\u0000\u0013supports-outer-joinq\u0000~\u0000Iq\u0000~\u0000)sq\u0000~\u0000\u0011ppsq\u0000~\u0000 q\u0000~"
+"\u0000\u0017pq\u0000~\u0000\u008esq\u0000~\u0000*t\u0000\ruser-editableq\u0000~\u0000Iq\u0000~\u0000)sr\u0000\"com.sun.msv.gram"
+"mar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/gram"
+"mar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.Expr"
+"essionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006p"
+"arentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\u001c\u0001pq\u0000~\u0000\u0015q\u0000~"
+"\u0000\u0007q\u0000~\u0000\u001fq\u0000~\u0000\u000fq\u0000~\u0000\u0012q\u0000~\u0000\bq\u0000~\u0000\u001cq\u0000~\u0000\u0010q\u0000~\u0000\u0088q\u0000~\u0000\u0006q\u0000~\u0000\u0084q\u0000~\u0000\fq\u0000~\u0000\nq\u0000~"
+"\u0000\u001eq\u0000~\u0000\tq\u0000~\u0000^q\u0000~\u0000}q\u0000~\u0000fq\u0000~\u0000\u0095q\u0000~\u0000\u008cq\u0000~\u0000/q\u0000~\u0000\u000eq\u0000~\u0000bq\u0000~\u0000Uq\u0000~\u0000Jq\u0000~"
+"\u0000\u0005q\u0000~\u0000\rq\u0000~\u0000\u000bx");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }
    
    // State machine that reads the attributes in schema order, then the legend-structure children.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {
        
        
        public Unmarshaller(UnmarshallingContext context)
        {
            super(context, "----------------------------------------");
        }
        
        protected Unmarshaller(UnmarshallingContext context, int startState)
        {
            this(context);
            this.state = startState;
        }
        
        public Object owner()
        {
            return (com.pribedex.tap.system.dbmeta.jaxb.impl.LegendTypeImpl.this);
        }
        
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs)
            throws SAXException
        {
            int attIdx;
            String value;
            content1 : 
            while (true) {
                switch (this.state) {
                    case  0 :
                        attIdx = context.getAttribute("", "aggregate-function");
                        if (attIdx>= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText4(value);
                            this.state = 3;
                            continue;
                        }
                        this.state = 3;
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "column-type-cd");
                        if (attIdx>= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText3(value);
                            this.state = 6;
                            continue;
                        }
                        this.state = 6;
                        continue;
                    case  6 :
                        attIdx = context.getAttribute("", "description");
                        if (attIdx>= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText10(value);
                            this.state = 9;
                            continue;
                        }
                        this.state = 9;
                        continue;
                    case  9 :
                        attIdx = context.getAttribute("", "display-mask");
                        if (attIdx>= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText6(value);
                            this.state = 12;
                            continue;
                        }
                        this.state = 12;
                        continue;
                    case  12 :
                        attIdx = context.getAttribute("", "display-order");
                        if (attIdx>= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText12(value);
                            this.state = 15;
                            continue;
                        }
                        this.state = 15;
                        continue;
                    case  15 :
                        attIdx = context.getAttribute("", "legend-id");
                        if (attIdx>= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText8(value);
                            this.state = 18;
                            continue;
                        }
                        break content1;
                    case  18 :
                        attIdx = context.getAttribute("", "legend-type-cd");
                        if (attIdx>= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText1(value);
                            this.state = 21;
                            continue;
                        }
                        this.state = 21;
                        continue;
                    case  21 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx>= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText7(value);
                            this.state = 24;
                            continue;
                        }
                        break content1;
                    case  24 :
                        attIdx = context.getAttribute("", "order");
                        if (attIdx>= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText5(value);
                            this.state = 27;
                            continue;
                        }
                        this.state = 27;
                        continue;
                    case  27 :
                        attIdx = context.getAttribute("", "secondary-aggregate-function");
                        if (attIdx>= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText2(value);
                            this.state = 30;
                            continue;
                        }
                        this.state = 30;
                        continue;
                    case  30 :
                        attIdx = context.getAttribute("", "supports-outer-join");
                        if (attIdx>= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText9(value);
                            this.state = 33;
                            continue;
                        }
                        this.state = 33;
                        continue;
                    case  33 :
                        attIdx = context.getAttribute("", "user-editable");
                        if (attIdx>= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText11(value);
                            this.state = 36;
                            continue;
                        }
                        this.state = 36;
                        continue;
                    case  36 :
                        if (("legend-structure" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(attrs, false);
                            this.state = 37;
                            return ;
                        }
                        this.state = 39;
                        continue;
                    case  37 :
                        attIdx = context.getAttribute("", "description");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                            return ;
                        }
                        attIdx = context.getAttribute("", "legend-structure-id");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                            return ;
                        }
                        break content1;
                    case  39 :
                        if (("legend-structure" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(attrs, false);
                            this.state = 37;
                            return ;
                        }
                        revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                        return ;
                    default:
                        break content1;
                }
            }
            super.enterElement(___uri, ___local, ___qname, attrs);
        }
        
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _LegendTypeCd = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
        private void eatText2(String value)
            throws SAXException
        {
            try {
                _SecondaryAggregateFunction = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
        private void eatText3(String value)
            throws SAXException
        {
            try {
                _ColumnTypeCd = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
        private void eatText4(String value)
            throws SAXException
        {
            try {
                _AggregateFunction = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
        private void eatText5(String value)
            throws SAXException
        {
            try {
                _Order = javax.xml.bind.DatatypeConverter.parseInteger(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
        private void eatText6(String value)
            throws SAXException
        {
            try {
                _DisplayMask = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
        private void eatText7(String value)
            throws SAXException
        {
            try {
                _Name = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
        private void eatText8(String value)
            throws SAXException
        {
            try {
                _LegendId = javax.xml.bind.DatatypeConverter.parseInteger(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
        private void eatText9(String value)
            throws SAXException
        {
            try {
                _SupportsOuterJoin = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_SupportsOuterJoin = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
        private void eatText10(String value)
            throws SAXException
        {
            try {
                _Description = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
        private void eatText11(String value)
            throws SAXException
        {
            try {
                _UserEditable = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_UserEditable = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
        private void eatText12(String value)
            throws SAXException
        {
            try {
                _DisplayOrder = javax.xml.bind.DatatypeConverter.parseInteger(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            String value;
            content1 : 
            while (true) {
                switch (this.state) {
                    case  0 :
                        attIdx = context.getAttribute("", "aggregate-function");
                        if (attIdx>= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText4(value);
                            this.state = 3;
                            continue;
                        }
                        this.state = 3;
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "column-type-cd");
                        if (attIdx>= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText3(value);
                            this.state = 6;
                            continue;
                        }
                        this.state = 6;
                        continue;
                    case  6 :
                        attIdx = context.getAttribute("", "description");
                        if (attIdx>= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText10(value);
                            this.state = 9;
                            continue;
                        }
                        this.state = 9;
                        continue;
                    case  9 :
                        attIdx = context.getAttribute("", "display-mask");
                        if (attIdx>= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText6(value);
                            this.state = 12;
                            continue;
                        }
                        this.state = 12;
                        continue;
                    case  12 :
                        attIdx = context.getAttribute("", "display-order");
                        if (attIdx>= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText12(value);
                            this.state = 15;
                            continue;
                        }
                        this.state = 15;
                        continue;
                    case  15 :
                        attIdx = context.getAttribute("", "legend-id");
                        if (attIdx>= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText8(value);
                            this.state = 18;
                            continue;
                        }
                        break content1;
                    case  18 :
                        attIdx = context.getAttribute("", "legend-type-cd");
                        if (attIdx>= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText1(value);
                            this.state = 21;
                            continue;
                        }
                        this.state = 21;
                        continue;
                    case  21 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx>= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText7(value);
                            this.state = 24;
                            continue;
                        }
                        break content1;
                    case  24 :
                        attIdx = context.getAttribute("", "order");
                        if (attIdx>= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText5(value);
                            this.state = 27;
                            continue;
                        }
                        this.state = 27;
                        continue;
                    case  27 :
                        attIdx = context.getAttribute("", "secondary-aggregate-function");
                        if (attIdx>= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText2(value);
                            this.state = 30;
                            continue;
                        }
                        this.state = 30;
                        continue;
                    case  30 :
                        attIdx = context.getAttribute("", "supports-outer-join");
                        if (attIdx>= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText9(value);
                            this.state = 33;
                            continue;
                        }
                        this.state = 33;
                        continue;
                    case  33 :
                        attIdx = context.getAttribute("", "user-editable");
                        if (attIdx>= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText11(value);
                            this.state = 36;
                            continue;
                        }
                        this.state = 36;
                        continue;
                    case  36 :
                        this.state = 39;
                        continue;
                    case  37 :
                        attIdx = context.getAttribute("", "description");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "legend-structure-id");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break content1;
                    case  38 :
                        if (("legend-structure" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            this.state = 39;
                            return ;
                        }
                        break content1;
                    case  39 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        break content1;
                }
            }
            super.leaveElement(___uri, ___local, ___qname);
        }
        
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            content1 : 
            while (true) {
                switch (this.state) {
                    case  0 :
                        if (("aggregate-function" == ___local)&&("" == ___uri)) {
                            this.state = 1;
                            return ;
                        }
                        this.state = 3;
                        continue;
                    case  3 :
                        if (("column-type-cd" == ___local)&&("" == ___uri)) {
                            this.state = 4;
                            return ;
                        }
                        this.state = 6;
                        continue;
                    case  6 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            this.state = 7;
                            return ;
                        }
                        this.state = 9;
                        continue;
                    case  9 :
                        if (("display-mask" == ___local)&&("" == ___uri)) {
                            this.state = 10;
                            return ;
                        }
                        this.state = 12;
                        continue;
                    case  12 :
                        if (("display-order" == ___local)&&("" == ___uri)) {
                            this.state = 13;
                            return ;
                        }
                        this.state = 15;
                        continue;
                    case  15 :
                        if (("legend-id" == ___local)&&("" == ___uri)) {
                            this.state = 16;
                            return ;
                        }
                        break content1;
                    case  18 :
                        if (("legend-type-cd" == ___local)&&("" == ___uri)) {
                            this.state = 19;
                            return ;
                        }
                        this.state = 21;
                        continue;
                    case  21 :
                        if (("name" == ___local)&&("" == ___uri)) {
                            this.state = 22;
                            return ;
                        }
                        break content1;
                    case  24 :
                        if (("order" == ___local)&&("" == ___uri)) {
                            this.state = 25;
                            return ;
                        }
                        this.state = 27;
                        continue;
                    case  27 :
                        if (("secondary-aggregate-function" == ___local)&&("" == ___uri)) {
                            this.state = 28;
                            return ;
                        }
                        this.state = 30;
                        continue;
                    case  30 :
                        if (("supports-outer-join" == ___local)&&("" == ___uri)) {
                            this.state = 31;
                            return ;
                        }
                        this.state = 33;
                        continue;
                    case  33 :
                        if (("user-editable" == ___local)&&("" == ___uri)) {
                            this.state = 34;
                            return ;
                        }
                        this.state = 36;
                        continue;
                    case  36 :
                        this.state = 39;
                        continue;
                    case  37 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            _getLegendStructure().add(((com.pribedex.tap.system.dbmeta.jaxb.impl.LegendStructureTypeImpl) spawnChildFromEnterAttribute(LegendStructureTypeImpl.class, 38, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("legend-structure-id" == ___local)&&("" == ___uri)) {
                            _getLegendStructure().add(((com.pribedex.tap.system.dbmeta.jaxb.impl.LegendStructureTypeImpl) spawnChildFromEnterAttribute(LegendStructureTypeImpl.class, 38, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break content1;
                    case  39 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break content1;
                }
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }
        
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            String value;
            content1 : 
            while (true) {
                switch (this.state) {
                    case  0 :
                        attIdx = context.getAttribute("", "aggregate-function");
                        if (attIdx>= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText4(value);
                            this.state = 3;
                            continue;
                        }
                        this.state = 3;
                        continue;
                    case  2 :
                        if (("aggregate-function" == ___local)&&("" == ___uri)) {
                            this.state = 3;
                            return ;
                        }
                        break content1;
                    case  3 :
                        attIdx = context.getAttribute("", "column-type-cd");
                        if (attIdx>= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText3(value);
                            this.state = 6;
                            continue;
                        }
                        this.state = 6;
                        continue;
                    case  5 :
                        if (("column-type-cd" == ___local)&&("" == ___uri)) {
                            this.state = 6;
                            return ;
                        }
                        break content1;
                    case  6 :
                        attIdx = context.getAttribute("", "description");
                        if (attIdx>= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText10(value);
                            this.state = 9;
                            continue;
                        }
                        this.state = 9;
                        continue;
                    case  8 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            this.state = 9;
                            return ;
                        }
                        break content1;
                    case  9 :
                        attIdx = context.getAttribute("", "display-mask");
                        if (attIdx>= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText6(value);
                            this.state = 12;
                            continue;
                        }
                        this.state = 12;
                        continue;
                    case  11 :
                        if (("display-mask" == ___local)&&("" == ___uri)) {
                            this.state = 12;
                            return ;
                        }
                        break content1;
                    case  12 :
                        attIdx = context.getAttribute("", "display-order");
                        if (attIdx>= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText12(value);
                            this.state = 15;
                            continue;
                        }
                        this.state = 15;
                        continue;
                    case  14 :
                        if (("display-order" == ___local)&&("" == ___uri)) {
                            this.state = 15;
                            return ;
                        }
                        break content1;
                    case  15 :
                        attIdx = context.getAttribute("", "legend-id");
                        if (attIdx>= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText8(value);
                            this.state = 18;
                            continue;
                        }
                        break content1;
                    case  17 :
                        if (("legend-id" == ___local)&&("" == ___uri)) {
                            this.state = 18;
                            return ;
                        }
                        break content1;
                    case  18 :
                        attIdx = context.getAttribute("", "legend-type-cd");
                        if (attIdx>= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText1(value);
                            this.state = 21;
                            continue;
                        }
                        this.state = 21;
                        continue;
                    case  20 :
                        if (("legend-type-cd" == ___local)&&("" == ___uri)) {
                            this.state = 21;
                            return ;
                        }
                        break content1;
                    case  21 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx>= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText7(value);
                            this.state = 24;
                            continue;
                        }
                        break content1;
                    case  23 :
                        if (("name" == ___local)&&("" == ___uri)) {
                            this.state = 24;
                            return ;
                        }
                        break content1;
                    case  24 :
                        attIdx = context.getAttribute("", "order");
                        if (attIdx>= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText5(value);
                            this.state = 27;
                            continue;
                        }
                        this.state = 27;
                        continue;
                    case  26 :
                        if (("order" == ___local)&&("" == ___uri)) {
                            this.state = 27;
                            return ;
                        }
                        break content1;
                    case  27 :
                        attIdx = context.getAttribute("", "secondary-aggregate-function");
                        if (attIdx>= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText2(value);
                            this.state = 30;
                            continue;
                        }
                        this.state = 30;
                        continue;
                    case  29 :
                        if (("secondary-aggregate-function" == ___local)&&("" == ___uri)) {
                            this.state = 30;
                            return ;
                        }
                        break content1;
                    case  30 :
                        attIdx = context.getAttribute("", "supports-outer-join");
                        if (attIdx>= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText9(value);
                            this.state = 33;
                            continue;
                        }
                        this.state = 33;
                        continue;
                    case  32 :
                        if (("supports-outer-join" == ___local)&&("" == ___uri)) {
                            this.state = 33;
                            return ;
                        }
                        break content1;
                    case  33 :
                        attIdx = context.getAttribute("", "user-editable");
                        if (attIdx>= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText11(value);
                            this.state = 36;
                            continue;
                        }
                        this.state = 36;
                        continue;
                    case  35 :
                        if (("user-editable" == ___local)&&("" == ___uri)) {
                            this.state = 36;
                            return ;
                        }
                        break content1;
                    case  36 :
                        this.state = 39;
                        continue;
                    case  37 :
                        attIdx = context.getAttribute("", "description");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "legend-structure-id");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break content1;
                    case  39 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break content1;
                }
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }
        
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                String v;
                content1 : 
                while (true) {
                    switch (this.state) {
                        case  0 :
                            attIdx = context.getAttribute("", "aggregate-function");
                            if (attIdx>= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText4(v);
                                this.state = 3;
                                continue;
                            }
                            this.state = 3;
                            continue;
                        case  1 :
                            eatText4(value);
                            this.state = 2;
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "column-type-cd");
                            if (attIdx>= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText3(v);
                                this.state = 6;
                                continue;
                            }
                            this.state = 6;
                            continue;
                        case  4 :
                            eatText3(value);
                            this.state = 5;
                            return ;
                        case  6 :
                            attIdx = context.getAttribute("", "description");
                            if (attIdx>= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText10(v);
                                this.state = 9;
                                continue;
                            }
                            this.state = 9;
                            continue;
                        case  7 :
                            eatText10(value);
                            this.state = 8;
                            return ;
                        case  9 :
                            attIdx = context.getAttribute("", "display-mask");
                            if (attIdx>= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText6(v);
                                this.state = 12;
                                continue;
                            }
                            this.state = 12;
                            continue;
                        case  10 :
                            eatText6(value);
                            this.state = 11;
                            return ;
                        case  12 :
                            attIdx = context.getAttribute("", "display-order");
                            if (attIdx>= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText12(v);
                                this.state = 15;
                                continue;
                            }
                            this.state = 15;
                            continue;
                        case  13 :
                            eatText12(value);
                            this.state = 14;
                            return ;
                        case  15 :
                            attIdx = context.getAttribute("", "legend-id");
                            if (attIdx>= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText8(v);
                                this.state = 18;
                                continue;
                            }
                            break content1;
                        case  16 :
                            eatText8(value);
                            this.state = 17;
                            return ;
                        case  18 :
                            attIdx = context.getAttribute("", "legend-type-cd");
                            if (attIdx>= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText1(v);
                                this.state = 21;
                                continue;
                            }
                            this.state = 21;
                            continue;
                        case  19 :
                            eatText1(value);
                            this.state = 20;
                            return ;
                        case  21 :
                            attIdx = context.getAttribute("", "name");
                            if (attIdx>= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText7(v);
                                this.state = 24;
                                continue;
                            }
                            break content1;
                        case  22 :
                            eatText7(value);
                            this.state = 23;
                            return ;
                        case  24 :
                            attIdx = context.getAttribute("", "order");
                            if (attIdx>= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText5(v);
                                this.state = 27;
                                continue;
                            }
                            this.state = 27;
                            continue;
                        case  25 :
                            eatText5(value);
                            this.state = 26;
                            return ;
                        case  27 :
                            attIdx = context.getAttribute("", "secondary-aggregate-function");
                            if (attIdx>= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText2(v);
                                this.state = 30;
                                continue;
                            }
                            this.state = 30;
                            continue;
                        case  28 :
                            eatText2(value);
                            this.state = 29;
                            return ;
                        case  30 :
                            attIdx = context.getAttribute("", "supports-outer-join");
                            if (attIdx>= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText9(v);
                                this.state = 33;
                                continue;
                            }
                            this.state = 33;
                            continue;
                        case  31 :
                            eatText9(value);
                            this.state = 32;
                            return ;
                        case  33 :
                            attIdx = context.getAttribute("", "user-editable");
                            if (attIdx>= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText11(v);
                                this.state = 36;
                                continue;
                            }
                            this.state = 36;
                            continue;
                        case  34 :
                            eatText11(value);
                            this.state = 35;
                            return ;
                        case  36 :
                            this.state = 39;
                            continue;
                        case  37 :
                            attIdx = context.getAttribute("", "description");
                            if (attIdx>= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "legend-structure-id");
                            if (attIdx>= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            break content1;
                        case  39 :
                            revertToParentFromText(value);
                            return ;
                        default:
                            break content1;
                    }
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }
    }
    
    public static final Class version = com.pribedex.tap.system.dbmeta.jaxb.impl.JAXBVersion.class;
    private static Grammar schemaFragment;
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return (com.pribedex.tap.system.dbmeta.jaxb.LegendType.class);
    }
}
