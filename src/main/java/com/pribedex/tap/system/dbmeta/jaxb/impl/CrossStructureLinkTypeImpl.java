package com.pribedex.tap.system.dbmeta.jaxb.impl;

import java.math.BigInteger;

public class CrossStructureLinkTypeImpl implements com.pribedex.tap.system.dbmeta.jaxb.CrossStructureLinkType, com.sun.xml.bind.JAXBObject, com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.UnmarshallableObject, com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.XMLSerializable, com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.ValidatableObject
{

    protected String _LinkTypeCd;
    protected BigInteger _CrossStructureLinkId;
    protected BigInteger _PrimaryStructureElementId;
    protected String _Description;
    protected BigInteger _SecondaryStructureElementId;
    protected BigInteger _Order;
    protected BigInteger _SecondaryStructureId;
    protected boolean has_SupportsOuterJoin;
    protected boolean _SupportsOuterJoin;
    protected BigInteger _PrimaryStructureId;
    protected BigInteger _TimeIntervalId;
    protected BigInteger _DisplayOrder;
    protected String _Name;
    public final static Class version = (com.pribedex.tap.system.dbmeta.jaxb.impl.CrossStructureLinkTypeImpl.jaxbVersionClass == null?(com.pribedex.tap.system.dbmeta.jaxb.impl.CrossStructureLinkTypeImpl.jaxbVersionClass = com.pribedex.tap.system.dbmeta.jaxb.impl.CrossStructureLinkTypeImpl.loadClass("com.pribedex.tap.system.dbmeta.jaxb.impl.JAXBVersion")):com.pribedex.tap.system.dbmeta.jaxb.impl.CrossStructureLinkTypeImpl.jaxbVersionClass);
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (com.pribedex.tap.system.dbmeta.jaxb.impl.CrossStructureLinkTypeImpl.crossStructureLinkTypeClass == null?(com.pribedex.tap.system.dbmeta.jaxb.impl.CrossStructureLinkTypeImpl.crossStructureLinkTypeClass = com.pribedex.tap.system.dbmeta.jaxb.impl.CrossStructureLinkTypeImpl.loadClass("com.pribedex.tap.system.dbmeta.jaxb.CrossStructureLinkType")):com.pribedex.tap.system.dbmeta.jaxb.impl.CrossStructureLinkTypeImpl.crossStructureLinkTypeClass);
    }

    public String getLinkTypeCd() {
        return _LinkTypeCd;
    }

    public void setLinkTypeCd(String value) {
        _LinkTypeCd = value;
    }

    public BigInteger getCrossStructureLinkId() {
        return _CrossStructureLinkId;
    }

    public void setCrossStructureLinkId(BigInteger value) {
        _CrossStructureLinkId = value;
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

    public BigInteger getOrder() {
        return _Order;
    }

    public void setOrder(BigInteger value) {
        _Order = value;
    }

    public BigInteger getSecondaryStructureId() {
        return _SecondaryStructureId;
    }

    public void setSecondaryStructureId(BigInteger value) {
        _SecondaryStructureId = value;
    }

    public boolean isSupportsOuterJoin() {
        if (!has_SupportsOuterJoin) {
            return javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.DatatypeConverterImpl.installHook("false"));
        } else {
            return _SupportsOuterJoin;
        }
    }

    public void setSupportsOuterJoin(boolean value) {
        _SupportsOuterJoin = value;
        has_SupportsOuterJoin = true;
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

    public com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.UnmarshallingContext context) {
        return new com.pribedex.tap.system.dbmeta.jaxb.impl.CrossStructureLinkTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeAttributes(com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startAttribute("", "cross-structure-link-id");
        try {
            context.text(javax.xml.bind.DatatypeConverter.printInteger(_CrossStructureLinkId), "CrossStructureLinkId");
        } catch (Exception e) {
            com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (_Description!= null) {
            context.startAttribute("", "description");
            try {
                context.text(_Description, "Description");
            } catch (Exception e) {
                com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_DisplayOrder!= null) {
            context.startAttribute("", "display-order");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printInteger(_DisplayOrder), "DisplayOrder");
            } catch (Exception e) {
                com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_LinkTypeCd!= null) {
            context.startAttribute("", "link-type-cd");
            try {
                context.text(_LinkTypeCd, "LinkTypeCd");
            } catch (Exception e) {
                com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.startAttribute("", "name");
        try {
            context.text(_Name, "Name");
        } catch (Exception e) {
            com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (_Order!= null) {
            context.startAttribute("", "order");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printInteger(_Order), "Order");
            } catch (Exception e) {
                com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_PrimaryStructureElementId!= null) {
            context.startAttribute("", "primary-structure-element-id");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printInteger(_PrimaryStructureElementId), "PrimaryStructureElementId");
            } catch (Exception e) {
                com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_PrimaryStructureId!= null) {
            context.startAttribute("", "primary-structure-id");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printInteger(_PrimaryStructureId), "PrimaryStructureId");
            } catch (Exception e) {
                com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_SecondaryStructureElementId!= null) {
            context.startAttribute("", "secondary-structure-element-id");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printInteger(_SecondaryStructureElementId), "SecondaryStructureElementId");
            } catch (Exception e) {
                com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_SecondaryStructureId!= null) {
            context.startAttribute("", "secondary-structure-id");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printInteger(_SecondaryStructureId), "SecondaryStructureId");
            } catch (Exception e) {
                com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_SupportsOuterJoin) {
            context.startAttribute("", "supports-outer-join");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printBoolean(_SupportsOuterJoin), "SupportsOuterJoin");
            } catch (Exception e) {
                com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_TimeIntervalId!= null) {
            context.startAttribute("", "time-interval-id");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printInteger(_TimeIntervalId), "TimeIntervalId");
            } catch (Exception e) {
                com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    public void serializeURIs(com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public Class getPrimaryInterface() {
        return (com.pribedex.tap.system.dbmeta.jaxb.impl.CrossStructureLinkTypeImpl.crossStructureLinkTypeClass == null?(com.pribedex.tap.system.dbmeta.jaxb.impl.CrossStructureLinkTypeImpl.crossStructureLinkTypeClass = com.pribedex.tap.system.dbmeta.jaxb.impl.CrossStructureLinkTypeImpl.loadClass("com.pribedex.tap.system.dbmeta.jaxb.CrossStructureLinkType")):com.pribedex.tap.system.dbmeta.jaxb.impl.CrossStructureLinkTypeImpl.crossStructureLinkTypeClass);
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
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
+"rammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpt\u0000\u0017cross-structure-link-idt\u0000\u0000sr"
+"\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001ppsq\u0000~\u0000\u0010sr\u0000\u0011"
+"java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psq\u0000~\u0000\u0013ppsr\u0000#com.sun."
+"msv.datatype.xsd.StringType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001Z\u0000\risAlwaysValidxq\u0000~\u0000\u001a"
+"q\u0000~\u0000 t\u0000\u0006stringsr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcess"
+"or$Preserve\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000#\u0001q\u0000~\u0000/sq\u0000~\u00000q\u0000~\u0000?q\u0000~\u0000 sq\u0000~\u00002t\u0000\u000bd"
+"escriptionq\u0000~\u00006sr\u00000com.sun.msv.grammar.Expression$EpsilonExp"
+"ression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000:\u0001psq\u0000~\u00007ppsq\u0000~\u0000\u0010q\u0000~\u0000;pq\u0000~\u0000\u0016sq\u0000"
+"~\u00002t\u0000\rdisplay-orderq\u0000~\u00006q\u0000~\u0000Fsq\u0000~\u00007ppsq\u0000~\u0000\u0010q\u0000~\u0000;pq\u0000~\u0000<sq\u0000~\u00002"
+"t\u0000\flink-type-cdq\u0000~\u00006q\u0000~\u0000Fsq\u0000~\u0000\u0010ppq\u0000~\u0000<sq\u0000~\u00002t\u0000\u0004nameq\u0000~\u00006sq\u0000~"
+"\u00007ppsq\u0000~\u0000\u0010q\u0000~\u0000;pq\u0000~\u0000\u0016sq\u0000~\u00002t\u0000\u0005orderq\u0000~\u00006q\u0000~\u0000Fsq\u0000~\u00007ppsq\u0000~\u0000\u0010q"
+"\u0000~\u0000;pq\u0000~\u0000\u0016sq\u0000~\u00002t\u0000\u001cprimary-structure-element-idq\u0000~\u00006q\u0000~\u0000Fsq\u0000"
+"~\u00007ppsq\u0000~\u0000\u0010q\u0000~\u0000;pq\u0000~\u0000\u0016sq\u0000~\u00002t\u0000\u0014primary-structure-idq\u0000~\u00006q\u0000~\u0000"
+"Fsq\u0000~\u00007ppsq\u0000~\u0000\u0010q\u0000~\u0000;pq\u0000~\u0000\u0016sq\u0000~\u00002t\u0000\u001esecondary-structure-eleme"
+"nt-idq\u0000~\u00006q\u0000~\u0000Fsq\u0000~\u00007ppsq\u0000~\u0000\u0010q\u0000~\u0000;pq\u0000~\u0000\u0016sq\u0000~\u00002t\u0000\u0016secondary-s"
+"tructure-idq\u0000~\u00006q\u0000~\u0000Fsq\u0000~\u00007ppsq\u0000~\u0000\u0010q\u0000~\u0000;psq\u0000~\u0000\u0013ppsr\u0000$com.sun"
+".msv.datatype.xsd.BooleanType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u001aq\u0000~\u0000 t\u0000\u0007boolea"
+"nq\u0000~\u0000$q\u0000~\u0000/sq\u0000~\u00000q\u0000~\u0000lq\u0000~\u0000 sq\u0000~\u00002t\u0000\u0013supports-outer-joinq\u0000~\u00006"
+"q\u0000~\u0000Fsq\u0000~\u00007ppsq\u0000~\u0000\u0010q\u0000~\u0000;pq\u0000~\u0000\u0016sq\u0000~\u00002t\u0000\u0010time-interval-idq\u0000~\u00006"
+"q\u0000~\u0000Fsr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexp"
+"Tablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000"
+"-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005"
+"countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/Expres"
+"sionPool;xp\u0000\u0000\u0000\u0015\u0001pq\u0000~\u0000[q\u0000~\u0000Sq\u0000~\u0000Lq\u0000~\u0000\u0006q\u0000~\u0000cq\u0000~\u0000gq\u0000~\u0000Wq\u0000~\u0000\fq\u0000~"
+"\u0000\u0005q\u0000~\u0000\u000bq\u0000~\u0000\nq\u0000~\u0000\rq\u0000~\u0000pq\u0000~\u0000\u000eq\u0000~\u0000_q\u0000~\u0000\u0007q\u0000~\u0000Hq\u0000~\u00008q\u0000~\u0000\bq\u0000~\u0000\tq\u0000~"
+"\u0000\u000fx");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // Resolves a class by name, reporting a missing class as a linkage error.
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static Class jaxbVersionClass;
    static Class crossStructureLinkTypeClass;

    // State machine that reads the attributes in schema order; even states wait for an attribute,
    // the odd ones in between track its text and its end.
    public class Unmarshaller
        extends com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.UnmarshallingContext context) {
            super(context, "-------------------------------------");
        }

        protected Unmarshaller(com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return com.pribedex.tap.system.dbmeta.jaxb.impl.CrossStructureLinkTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  6 :
                        attIdx = context.getAttribute("", "display-order");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText3($value);
                            state = 9;
                            continue;
                        } else {
                            state = 9;
                            continue;
                        }
                    case  12 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText12($value);
                            state = 15;
                            continue;
                        } else {
                            break;
                        }
                    case  18 :
                        attIdx = context.getAttribute("", "primary-structure-element-id");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText11($value);
                            state = 21;
                            continue;
                        } else {
                            state = 21;
                            continue;
                        }
                    case  36 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  0 :
                        attIdx = context.getAttribute("", "cross-structure-link-id");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText4($value);
                            state = 3;
                            continue;
                        } else {
                            break;
                        }
                    case  3 :
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText2($value);
                            state = 6;
                            continue;
                        } else {
                            state = 6;
                            continue;
                        }
                    case  9 :
                        attIdx = context.getAttribute("", "link-type-cd");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText9($value);
                            state = 12;
                            continue;
                        } else {
                            state = 12;
                            continue;
                        }
                    case  24 :
                        attIdx = context.getAttribute("", "secondary-structure-element-id");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText8($value);
                            state = 27;
                            continue;
                        } else {
                            state = 27;
                            continue;
                        }
                    case  30 :
                        attIdx = context.getAttribute("", "supports-outer-join");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText5($value);
                            state = 33;
                            continue;
                        } else {
                            state = 33;
                            continue;
                        }
                    case  27 :
                        attIdx = context.getAttribute("", "secondary-structure-id");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 30;
                            continue;
                        } else {
                            state = 30;
                            continue;
                        }
                    case  21 :
                        attIdx = context.getAttribute("", "primary-structure-id");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText10($value);
                            state = 24;
                            continue;
                        } else {
                            state = 24;
                            continue;
                        }
                    case  33 :
                        attIdx = context.getAttribute("", "time-interval-id");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText7($value);
                            state = 36;
                            continue;
                        } else {
                            state = 36;
                            continue;
                        }
                    case  15 :
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText6($value);
                            state = 18;
                            continue;
                        } else {
                            state = 18;
                            continue;
                        }
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            } while (true);
        }

        private void eatText1(String $value)
            throws org.xml.sax.SAXException
        {
            try {
                _SecondaryStructureId = javax.xml.bind.DatatypeConverter.parseInteger(com.sun.xml.bind.WhiteSpaceProcessor.collapse($value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String $value)
            throws org.xml.sax.SAXException
        {
            try {
                _Description = $value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(String $value)
            throws org.xml.sax.SAXException
        {
            try {
                _DisplayOrder = javax.xml.bind.DatatypeConverter.parseInteger(com.sun.xml.bind.WhiteSpaceProcessor.collapse($value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(String $value)
            throws org.xml.sax.SAXException
        {
            try {
                _CrossStructureLinkId = javax.xml.bind.DatatypeConverter.parseInteger(com.sun.xml.bind.WhiteSpaceProcessor.collapse($value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText5(String $value)
            throws org.xml.sax.SAXException
        {
            try {
                _SupportsOuterJoin = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse($value));
                has_SupportsOuterJoin = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText6(String $value)
            throws org.xml.sax.SAXException
        {
            try {
                _Order = javax.xml.bind.DatatypeConverter.parseInteger(com.sun.xml.bind.WhiteSpaceProcessor.collapse($value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText7(String $value)
            throws org.xml.sax.SAXException
        {
            try {
                _TimeIntervalId = javax.xml.bind.DatatypeConverter.parseInteger(com.sun.xml.bind.WhiteSpaceProcessor.collapse($value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText8(String $value)
            throws org.xml.sax.SAXException
        {
            try {
                _SecondaryStructureElementId = javax.xml.bind.DatatypeConverter.parseInteger(com.sun.xml.bind.WhiteSpaceProcessor.collapse($value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText9(String $value)
            throws org.xml.sax.SAXException
        {
            try {
                _LinkTypeCd = $value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText10(String $value)
            throws org.xml.sax.SAXException
        {
            try {
                _PrimaryStructureId = javax.xml.bind.DatatypeConverter.parseInteger(com.sun.xml.bind.WhiteSpaceProcessor.collapse($value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText11(String $value)
            throws org.xml.sax.SAXException
        {
            try {
                _PrimaryStructureElementId = javax.xml.bind.DatatypeConverter.parseInteger(com.sun.xml.bind.WhiteSpaceProcessor.collapse($value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText12(String $value)
            throws org.xml.sax.SAXException
        {
            try {
                _Name = $value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  6 :
                        attIdx = context.getAttribute("", "display-order");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText3($value);
                            state = 9;
                            continue;
                        } else {
                            state = 9;
                            continue;
                        }
                    case  12 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText12($value);
                            state = 15;
                            continue;
                        } else {
                            break;
                        }
                    case  3 :
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText2($value);
                            state = 6;
                            continue;
                        } else {
                            state = 6;
                            continue;
                        }
                    case  18 :
                        attIdx = context.getAttribute("", "primary-structure-element-id");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText11($value);
                            state = 21;
                            continue;
                        } else {
                            state = 21;
                            continue;
                        }
                    case  36 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  0 :
                        attIdx = context.getAttribute("", "cross-structure-link-id");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText4($value);
                            state = 3;
                            continue;
                        } else {
                            break;
                        }
                    case  9 :
                        attIdx = context.getAttribute("", "link-type-cd");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText9($value);
                            state = 12;
                            continue;
                        } else {
                            state = 12;
                            continue;
                        }
                    case  24 :
                        attIdx = context.getAttribute("", "secondary-structure-element-id");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText8($value);
                            state = 27;
                            continue;
                        } else {
                            state = 27;
                            continue;
                        }
                    case  30 :
                        attIdx = context.getAttribute("", "supports-outer-join");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText5($value);
                            state = 33;
                            continue;
                        } else {
                            state = 33;
                            continue;
                        }
                    case  27 :
                        attIdx = context.getAttribute("", "secondary-structure-id");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 30;
                            continue;
                        } else {
                            state = 30;
                            continue;
                        }
                    case  21 :
                        attIdx = context.getAttribute("", "primary-structure-id");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText10($value);
                            state = 24;
                            continue;
                        } else {
                            state = 24;
                            continue;
                        }
                    case  33 :
                        attIdx = context.getAttribute("", "time-interval-id");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText7($value);
                            state = 36;
                            continue;
                        } else {
                            state = 36;
                            continue;
                        }
                    case  15 :
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText6($value);
                            state = 18;
                            continue;
                        } else {
                            state = 18;
                            continue;
                        }
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            } while (true);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            do {
                switch (state) {
                    case  9 :
                        if (("link-type-cd" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        } else {
                            state = 12;
                            continue;
                        }
                    case  6 :
                        if (("display-order" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        } else {
                            state = 9;
                            continue;
                        }
                    case  18 :
                        if (("primary-structure-element-id" == ___local)&&("" == ___uri)) {
                            state = 19;
                            return ;
                        } else {
                            state = 21;
                            continue;
                        }
                    case  30 :
                        if (("supports-outer-join" == ___local)&&("" == ___uri)) {
                            state = 31;
                            return ;
                        } else {
                            state = 33;
                            continue;
                        }
                    case  12 :
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        } else {
                            break;
                        }
                    case  27 :
                        if (("secondary-structure-id" == ___local)&&("" == ___uri)) {
                            state = 28;
                            return ;
                        } else {
                            state = 30;
                            continue;
                        }
                    case  33 :
                        if (("time-interval-id" == ___local)&&("" == ___uri)) {
                            state = 34;
                            return ;
                        } else {
                            state = 36;
                            continue;
                        }
                    case  36 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  21 :
                        if (("primary-structure-id" == ___local)&&("" == ___uri)) {
                            state = 22;
                            return ;
                        } else {
                            state = 24;
                            continue;
                        }
                    case  15 :
                        if (("order" == ___local)&&("" == ___uri)) {
                            state = 16;
                            return ;
                        } else {
                            state = 18;
                            continue;
                        }
                    case  24 :
                        if (("secondary-structure-element-id" == ___local)&&("" == ___uri)) {
                            state = 25;
                            return ;
                        } else {
                            state = 27;
                            continue;
                        }
                    case  3 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        } else {
                            state = 6;
                            continue;
                        }
                    case  0 :
                        if (("cross-structure-link-id" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        } else {
                            break;
                        }
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            } while (true);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  15 :
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText6($value);
                            state = 18;
                            continue;
                        } else {
                            state = 18;
                            continue;
                        }
                    case  14 :
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 15;
                            return ;
                        } else {
                            break;
                        }
                    case  3 :
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText2($value);
                            state = 6;
                            continue;
                        } else {
                            state = 6;
                            continue;
                        }
                    case  18 :
                        attIdx = context.getAttribute("", "primary-structure-element-id");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText11($value);
                            state = 21;
                            continue;
                        } else {
                            state = 21;
                            continue;
                        }
                    case  26 :
                        if (("secondary-structure-element-id" == ___local)&&("" == ___uri)) {
                            state = 27;
                            return ;
                        } else {
                            break;
                        }
                    case  20 :
                        if (("primary-structure-element-id" == ___local)&&("" == ___uri)) {
                            state = 21;
                            return ;
                        } else {
                            break;
                        }
                    case  17 :
                        if (("order" == ___local)&&("" == ___uri)) {
                            state = 18;
                            return ;
                        } else {
                            break;
                        }
                    case  11 :
                        if (("link-type-cd" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        } else {
                            break;
                        }
                    case  21 :
                        attIdx = context.getAttribute("", "primary-structure-id");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText10($value);
                            state = 24;
                            continue;
                        } else {
                            state = 24;
                            continue;
                        }
                    case  29 :
                        if (("secondary-structure-id" == ___local)&&("" == ___uri)) {
                            state = 30;
                            return ;
                        } else {
                            break;
                        }
                    case  5 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        } else {
                            break;
                        }
                    case  8 :
                        if (("display-order" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        } else {
                            break;
                        }
                    case  24 :
                        attIdx = context.getAttribute("", "secondary-structure-element-id");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText8($value);
                            state = 27;
                            continue;
                        } else {
                            state = 27;
                            continue;
                        }
                    case  23 :
                        if (("primary-structure-id" == ___local)&&("" == ___uri)) {
                            state = 24;
                            return ;
                        } else {
                            break;
                        }
                    case  33 :
                        attIdx = context.getAttribute("", "time-interval-id");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText7($value);
                            state = 36;
                            continue;
                        } else {
                            state = 36;
                            continue;
                        }
                    case  36 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  0 :
                        attIdx = context.getAttribute("", "cross-structure-link-id");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText4($value);
                            state = 3;
                            continue;
                        } else {
                            break;
                        }
                    case  32 :
                        if (("supports-outer-join" == ___local)&&("" == ___uri)) {
                            state = 33;
                            return ;
                        } else {
                            break;
                        }
                    case  30 :
                        attIdx = context.getAttribute("", "supports-outer-join");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText5($value);
                            state = 33;
                            continue;
                        } else {
                            state = 33;
                            continue;
                        }
                    case  35 :
                        if (("time-interval-id" == ___local)&&("" == ___uri)) {
                            state = 36;
                            return ;
                        } else {
                            break;
                        }
                    case  9 :
                        attIdx = context.getAttribute("", "link-type-cd");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText9($value);
                            state = 12;
                            continue;
                        } else {
                            state = 12;
                            continue;
                        }
                    case  27 :
                        attIdx = context.getAttribute("", "secondary-structure-id");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 30;
                            continue;
                        } else {
                            state = 30;
                            continue;
                        }
                    case  6 :
                        attIdx = context.getAttribute("", "display-order");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText3($value);
                            state = 9;
                            continue;
                        } else {
                            state = 9;
                            continue;
                        }
                    case  2 :
                        if (("cross-structure-link-id" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        } else {
                            break;
                        }
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            } while (true);
        }

        public void handleText(String $value)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            try {
                do {
                    switch (state) {
                        case  7 :
                            eatText3($value);
                            state = 8;
                            return ;
                        case  16 :
                            eatText6($value);
                            state = 17;
                            return ;
                        case  31 :
                            eatText5($value);
                            state = 32;
                            return ;
                        case  33 :
                            attIdx = context.getAttribute("", "time-interval-id");
                            if (attIdx >= 0) {
                                String attValue = context.eatAttribute(attIdx);
                                eatText7(attValue);
                                state = 36;
                                continue;
                            } else {
                                state = 36;
                                continue;
                            }
                        case  4 :
                            eatText2($value);
                            state = 5;
                            return ;
                        case  27 :
                            attIdx = context.getAttribute("", "secondary-structure-id");
                            if (attIdx >= 0) {
                                String attValue = context.eatAttribute(attIdx);
                                eatText1(attValue);
                                state = 30;
                                continue;
                            } else {
                                state = 30;
                                continue;
                            }
                        case  1 :
                            eatText4($value);
                            state = 2;
                            return ;
                        case  10 :
                            eatText9($value);
                            state = 11;
                            return ;
                        case  24 :
                            attIdx = context.getAttribute("", "secondary-structure-element-id");
                            if (attIdx >= 0) {
                                String attValue = context.eatAttribute(attIdx);
                                eatText8(attValue);
                                state = 27;
                                continue;
                            } else {
                                state = 27;
                                continue;
                            }
                        case  21 :
                            attIdx = context.getAttribute("", "primary-structure-id");
                            if (attIdx >= 0) {
                                String attValue = context.eatAttribute(attIdx);
                                eatText10(attValue);
                                state = 24;
                                continue;
                            } else {
                                state = 24;
                                continue;
                            }
                        case  0 :
                            attIdx = context.getAttribute("", "cross-structure-link-id");
                            if (attIdx >= 0) {
                                String attValue = context.eatAttribute(attIdx);
                                eatText4(attValue);
                                state = 3;
                                continue;
                            } else {
                                return ;
                            }
                        case  36 :
                            revertToParentFromText($value);
                            return ;
                        case  18 :
                            attIdx = context.getAttribute("", "primary-structure-element-id");
                            if (attIdx >= 0) {
                                String attValue = context.eatAttribute(attIdx);
                                eatText11(attValue);
                                state = 21;
                                continue;
                            } else {
                                state = 21;
                                continue;
                            }
                        case  22 :
                            eatText10($value);
                            state = 23;
                            return ;
                        case  34 :
                            eatText7($value);
                            state = 35;
                            return ;
                        case  28 :
                            eatText1($value);
                            state = 29;
                            return ;
                        case  19 :
                            eatText11($value);
                            state = 20;
                            return ;
                        case  13 :
                            eatText12($value);
                            state = 14;
                            return ;
                        case  15 :
                            attIdx = context.getAttribute("", "order");
                            if (attIdx >= 0) {
                                String attValue = context.eatAttribute(attIdx);
                                eatText6(attValue);
                                state = 18;
                                continue;
                            } else {
                                state = 18;
                                continue;
                            }
                        case  12 :
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                String attValue = context.eatAttribute(attIdx);
                                eatText12(attValue);
                                state = 15;
                                continue;
                            } else {
                                return ;
                            }
                        case  9 :
                            attIdx = context.getAttribute("", "link-type-cd");
                            if (attIdx >= 0) {
                                String attValue = context.eatAttribute(attIdx);
                                eatText9(attValue);
                                state = 12;
                                continue;
                            } else {
                                state = 12;
                                continue;
                            }
                        case  6 :
                            attIdx = context.getAttribute("", "display-order");
                            if (attIdx >= 0) {
                                String attValue = context.eatAttribute(attIdx);
                                eatText3(attValue);
                                state = 9;
                                continue;
                            } else {
                                state = 9;
                                continue;
                            }
                        case  25 :
                            eatText8($value);
                            state = 26;
                            return ;
                        case  30 :
                            attIdx = context.getAttribute("", "supports-outer-join");
                            if (attIdx >= 0) {
                                String attValue = context.eatAttribute(attIdx);
                                eatText5(attValue);
                                state = 33;
                                continue;
                            } else {
                                state = 33;
                                continue;
                            }
                        case  3 :
                            attIdx = context.getAttribute("", "description");
                            if (attIdx >= 0) {
                                String attValue = context.eatAttribute(attIdx);
                                eatText2(attValue);
                                state = 6;
                                continue;
                            } else {
                                state = 6;
                                continue;
                            }
                    }
                    return ;
                } while (true);
            } catch (RuntimeException e) {
                handleUnexpectedTextException($value, e);
            }
        }

    }

}
