package com.pribedex.tap.system.dbmeta.jaxb.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.DatatypeConverterImpl;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.pribedex.tap.system.dbmeta.jaxb.TableJoinType;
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

public class TableJoinTypeImpl implements TableJoinType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    protected String _RightMultiple;
    protected BigInteger _TableJoinId;
    protected String _Description;
    protected BigInteger _LeftTableId;
    protected boolean has_Cost;
    protected double _Cost;
    protected String _LeftMultiple;
    protected boolean has_LeftExplicitJoin;
    protected boolean _LeftExplicitJoin;
    protected BigInteger _RightTableId;
    protected ListImpl _ColumnJoin;
    protected boolean has_RightExplicitJoin;
    protected boolean _RightExplicitJoin;
    public final static java.lang.Class version = (com.pribedex.tap.system.dbmeta.jaxb.impl.JAXBVersion.class);
    private static Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS()
    {
        return (TableJoinType.class);
    }

    public String getRightMultiple()
    {
        return _RightMultiple;
    }

    public void setRightMultiple(String value)
    {
        _RightMultiple = value;
    }

    public BigInteger getTableJoinId()
    {
        return _TableJoinId;
    }

    public void setTableJoinId(BigInteger value)
    {
        _TableJoinId = value;
    }

    public String getDescription()
    {
        return _Description;
    }

    public void setDescription(String value)
    {
        _Description = value;
    }

    public BigInteger getLeftTableId()
    {
        return _LeftTableId;
    }

    public void setLeftTableId(BigInteger value)
    {
        _LeftTableId = value;
    }

    public double getCost()
    {
        return _Cost;
    }

    public void setCost(double value)
    {
        _Cost = value;
        has_Cost = true;
    }

    public String getLeftMultiple()
    {
        return _LeftMultiple;
    }

    public void setLeftMultiple(String value)
    {
        _LeftMultiple = value;
    }

    public boolean isLeftExplicitJoin()
    {
        if (!has_LeftExplicitJoin)
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("false"));
        else
            return _LeftExplicitJoin;
    }

    public void setLeftExplicitJoin(boolean value)
    {
        _LeftExplicitJoin = value;
        has_LeftExplicitJoin = true;
    }

    public BigInteger getRightTableId()
    {
        return _RightTableId;
    }

    public void setRightTableId(BigInteger value)
    {
        _RightTableId = value;
    }

    protected ListImpl _getColumnJoin()
    {
        if (_ColumnJoin == null)
            _ColumnJoin = new ListImpl(new ArrayList());
        return _ColumnJoin;
    }

    public List getColumnJoin()
    {
        return _getColumnJoin();
    }

    public boolean isRightExplicitJoin()
    {
        if (!has_RightExplicitJoin)
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("false"));
        else
            return _RightExplicitJoin;
    }

    public void setRightExplicitJoin(boolean value)
    {
        _RightExplicitJoin = value;
        has_RightExplicitJoin = true;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new TableJoinTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _ColumnJoin == null ? 0 : _ColumnJoin.size();
        while (idx != len) 
        {
            context.startElement("", "column-join");
            int idx_2 = idx;
            context.childAsURIs(((JAXBObject) _ColumnJoin.get(idx_2++)), "ColumnJoin");
            context.endNamespaceDecls();
            int idx_3 = idx;
            context.childAsAttributes(((JAXBObject) _ColumnJoin.get(idx_3++)), "ColumnJoin");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _ColumnJoin.get(idx++)), "ColumnJoin");
            context.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _ColumnJoin == null ? 0 : _ColumnJoin.size();
        if (has_Cost) {
            context.startAttribute("", "cost");
            try {
                context.text(DatatypeConverter.printDouble(_Cost), "Cost");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Description!= null) {
            context.startAttribute("", "description");
            try {
                context.text(((String) _Description), "Description");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_LeftExplicitJoin) {
            context.startAttribute("", "left-explicit-join");
            try {
                context.text(DatatypeConverter.printBoolean(_LeftExplicitJoin), "LeftExplicitJoin");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.startAttribute("", "left-multiple");
        try {
            context.text(((String) _LeftMultiple), "LeftMultiple");
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "left-table-id");
        try {
            context.text(DatatypeConverter.printInteger(_LeftTableId), "LeftTableId");
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (has_RightExplicitJoin) {
            context.startAttribute("", "right-explicit-join");
            try {
                context.text(DatatypeConverter.printBoolean(_RightExplicitJoin), "RightExplicitJoin");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.startAttribute("", "right-multiple");
        try {
            context.text(((String) _RightMultiple), "RightMultiple");
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "right-table-id");
        try {
            context.text(DatatypeConverter.printInteger(_RightTableId), "RightTableId");
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "table-join-id");
        try {
            context.text(DatatypeConverter.printInteger(_TableJoinId), "TableJoinId");
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        while (idx != len) 
            idx++;
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _ColumnJoin == null ? 0 : _ColumnJoin.size();
        while (idx != len) 
        {
            idx++;
        }
    }

    public Class getPrimaryInterface()
    {
        return (TableJoinType.class);
    }

    public DocumentDeclaration createRawValidator()
    {
        if (schemaFragment == null)
            schemaFragment = SchemaDeserializer.deserialize((
 "\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.su"
+"n.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/gra"
+"mmar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expressi"
+"on\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000b"
+"expandedExpq\u0000~\u0000\u0002xpppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000pp"
+"sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsr\u0000 com.sun.msv.grammar.OneOrMoreExp"
+"\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003exp"
+"q\u0000~\u0000\u0002xq\u0000~\u0000\u0003ppsr\u0000\'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000"
+"\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom"
+".sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAtt"
+"ributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003pp\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0011pp\u0000sr\u0000\u001dcom"
+".sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001ppsq\u0000~\u0000\u000esr\u0000\u0011java."
+"lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000 com.sun.msv.grammar.A"
+"ttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\u0012xq\u0000~\u0000\u0003q\u0000~\u0000"
+"\u001bpsr\u00002com.sun.msv.grammar.Expression$AnyStringExpression\u0000\u0000\u0000\u0000"
+"\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\u001a\u0001psr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000"
+"\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000co"
+"m.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000"
+"~\u0000\u0003q\u0000~\u0000 psr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L"
+"\u0000\tlocalNamet\u0000\u0012Ljava/lang/String;L\u0000\fnamespaceURIq\u0000~\u0000\'xq\u0000~\u0000\"t\u0000"
+"2com.pribedex.tap.system.dbmeta.jaxb.ColumnJoinTypet\u0000+http:/"
+"/java.sun.com/jaxb/xjc/dummy-elementssq\u0000~\u0000\u0017ppsq\u0000~\u0000\u001cq\u0000~\u0000\u001bpsr\u0000"
+"\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/"
+"datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/"
+"StringPair;xq\u0000~\u0000\u0003ppsr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000"
+"\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000"
+"\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000"
+"\'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamesp"
+"aceUriq\u0000~\u0000\'L\u0000\btypeNameq\u0000~\u0000\'L\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/data"
+"type/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XML"
+"Schemat\u0000\u0005QNamesr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcess"
+"or$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpac"
+"eProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$Nu"
+"llSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003ppsr\u0000\u001bcom.sun.msv.util.Strin"
+"gPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\'L\u0000\fnamespaceURIq\u0000~\u0000\'xpq\u0000~\u00008"
+"q\u0000~\u00007sq\u0000~\u0000&t\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-instan"
+"ceq\u0000~\u0000%sq\u0000~\u0000&t\u0000\u000bcolumn-joint\u0000\u0000sq\u0000~\u0000\u0017ppsq\u0000~\u0000\u001cq\u0000~\u0000\u001bpsq\u0000~\u0000-ppsr"
+"\u0000#com.sun.msv.datatype.xsd.DoubleType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000+com.sun."
+"msv.datatype.xsd.FloatingNumberType\u00fc\u00e3\u00b6\u0087\u008c\u00a8|\u00e0\u0002\u0000\u0000xq\u0000~\u00002q\u0000~\u00007t\u0000\u0006"
+"doubleq\u0000~\u0000;q\u0000~\u0000=sq\u0000~\u0000>q\u0000~\u0000Lq\u0000~\u00007sq\u0000~\u0000&t\u0000\u0004costq\u0000~\u0000Eq\u0000~\u0000%sq\u0000~\u0000"
+"\u0017ppsq\u0000~\u0000\u001cq\u0000~\u0000\u001bpsq\u0000~\u0000-ppsr\u0000#com.sun.msv.datatype.xsd.StringTy"
+"pe\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001Z\u0000\risAlwaysValidxq\u0000~\u00002q\u0000~\u00007t\u0000\u0006stringsr\u00005com.sun"
+".msv.datatype.xsd.WhiteSpaceProcessor$Preserve\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000"
+"~\u0000:\u0001q\u0000~\u0000=sq\u0000~\u0000>q\u0000~\u0000Uq\u0000~\u00007sq\u0000~\u0000&t\u0000\u000bdescriptionq\u0000~\u0000Eq\u0000~\u0000%sq\u0000~\u0000"
+"\u0017ppsq\u0000~\u0000\u001cq\u0000~\u0000\u001bpsq\u0000~\u0000-ppsr\u0000$com.sun.msv.datatype.xsd.BooleanT"
+"ype\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u00002q\u0000~\u00007t\u0000\u0007booleanq\u0000~\u0000;q\u0000~\u0000=sq\u0000~\u0000>q\u0000~\u0000`q\u0000~\u0000"
+"7sq\u0000~\u0000&t\u0000\u0012left-explicit-joinq\u0000~\u0000Eq\u0000~\u0000%sq\u0000~\u0000\u001cppq\u0000~\u0000Rsq\u0000~\u0000&t\u0000\r"
+"left-multipleq\u0000~\u0000Esq\u0000~\u0000\u001cppsq\u0000~\u0000-ppsr\u0000$com.sun.msv.datatype.x"
+"sd.IntegerType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000+com.sun.msv.datatype.xsd.Intege"
+"rDerivedType\u0099\u00f1]\u0090&6k\u00be\u0002\u0000\u0001L\u0000\nbaseFacetst\u0000)Lcom/sun/msv/datatype"
+"/xsd/XSDatatypeImpl;xq\u0000~\u00002q\u0000~\u00007t\u0000\u0007integerq\u0000~\u0000;sr\u0000,com.sun.ms"
+"v.datatype.xsd.FractionDigitsFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001I\u0000\u0005scalexr\u0000;com"
+".sun.msv.datatype.xsd.DataTypeWithLexicalConstraintFacetT\u0090\u001c>"
+"\u001azb\u00ea\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.DataTypeWithFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000"
+"\u0001\u0002\u0000\u0005Z\u0000\fisFacetFixedZ\u0000\u0012needValueCheckFlagL\u0000\bbaseTypeq\u0000~\u0000kL\u0000\fc"
+"oncreteTypet\u0000\'Lcom/sun/msv/datatype/xsd/ConcreteType;L\u0000\tface"
+"tNameq\u0000~\u0000\'xq\u0000~\u00004ppq\u0000~\u0000;\u0001\u0000sr\u0000#com.sun.msv.datatype.xsd.Number"
+"Type\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u00002q\u0000~\u00007t\u0000\u0007decimalq\u0000~\u0000;q\u0000~\u0000tt\u0000\u000efractionDig"
+"its\u0000\u0000\u0000\u0000q\u0000~\u0000=sq\u0000~\u0000>q\u0000~\u0000mq\u0000~\u00007sq\u0000~\u0000&t\u0000\rleft-table-idq\u0000~\u0000Esq\u0000~\u0000"
+"\u0017ppsq\u0000~\u0000\u001cq\u0000~\u0000\u001bpq\u0000~\u0000]sq\u0000~\u0000&t\u0000\u0013right-explicit-joinq\u0000~\u0000Eq\u0000~\u0000%sq"
+"\u0000~\u0000\u001cppq\u0000~\u0000Rsq\u0000~\u0000&t\u0000\u000eright-multipleq\u0000~\u0000Esq\u0000~\u0000\u001cppq\u0000~\u0000hsq\u0000~\u0000&t\u0000"
+"\u000eright-table-idq\u0000~\u0000Esq\u0000~\u0000\u001cppq\u0000~\u0000hsq\u0000~\u0000&t\u0000\rtable-join-idq\u0000~\u0000E"
+"sr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTable"
+"t\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com."
+"sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005count"
+"B\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionP"
+"ool;xp\u0000\u0000\u0000\u0012\u0001pq\u0000~\u0000\u0010q\u0000~\u0000Pq\u0000~\u0000\u0019q\u0000~\u0000\u0006q\u0000~\u0000\u0015q\u0000~\u0000\u0007q\u0000~\u0000\u0018q\u0000~\u0000\bq\u0000~\u0000\rq\u0000~"
+"\u0000+q\u0000~\u0000\u000bq\u0000~\u0000\nq\u0000~\u0000[q\u0000~\u0000\tq\u0000~\u0000\fq\u0000~\u0000zq\u0000~\u0000Fq\u0000~\u0000\u0005x"));
        return new REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context)
        {
            super(context, "-------------------------------");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState)
        {
            this(context);
            state = startState;
        }

        public Object owner()
        {
            return TableJoinTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  3 :
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            final String s = context.eatAttribute(attIdx);
                            eatText2(s);
                            state = 6;
                        } else {
                            state = 6;
                        }
                        continue;
                    case  6 :
                        attIdx = context.getAttribute("", "left-explicit-join");
                        if (attIdx >= 0) {
                            final String s = context.eatAttribute(attIdx);
                            eatText7(s);
                            state = 9;
                        } else {
                            state = 9;
                        }
                        continue;
                    case  12 :
                        attIdx = context.getAttribute("", "left-table-id");
                        if (attIdx >= 0) {
                            final String s = context.eatAttribute(attIdx);
                            eatText9(s);
                            state = 15;
                        } else {
                            break;
                        }
                        continue;
                    case  15 :
                        attIdx = context.getAttribute("", "right-explicit-join");
                        if (attIdx >= 0) {
                            final String s = context.eatAttribute(attIdx);
                            eatText8(s);
                            state = 18;
                        } else {
                            state = 18;
                        }
                        continue;
                    case  0 :
                        attIdx = context.getAttribute("", "cost");
                        if (attIdx >= 0) {
                            final String s = context.eatAttribute(attIdx);
                            eatText5(s);
                            state = 3;
                        } else {
                            state = 3;
                        }
                        continue;
                    case  18 :
                        attIdx = context.getAttribute("", "right-multiple");
                        if (attIdx >= 0) {
                            final String s = context.eatAttribute(attIdx);
                            eatText3(s);
                            state = 21;
                        } else {
                            break;
                        }
                        continue;
                    case  21 :
                        attIdx = context.getAttribute("", "right-table-id");
                        if (attIdx >= 0) {
                            final String s = context.eatAttribute(attIdx);
                            eatText1(s);
                            state = 24;
                        } else {
                            break;
                        }
                        continue;
                    case  24 :
                        attIdx = context.getAttribute("", "table-join-id");
                        if (attIdx >= 0) {
                            final String s = context.eatAttribute(attIdx);
                            eatText4(s);
                            state = 27;
                        } else {
                            break;
                        }
                        continue;
                    case  28 :
                        attIdx = context.getAttribute("", "column-join-id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        } else {
                            break;
                        }
                    case  27 :
                        if (("column-join" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 28;
                            return ;
                        } else {
                            break;
                        }
                    case  30 :
                        if (("column-join" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 28;
                            return ;
                        } else {
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                    case  9 :
                        attIdx = context.getAttribute("", "left-multiple");
                        if (attIdx >= 0) {
                            final String s = context.eatAttribute(attIdx);
                            eatText6(s);
                            state = 12;
                        } else {
                            break;
                        }
                        continue;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        private void eatText1(final String value)
            throws SAXException
        {
            try {
                _RightTableId = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(final String value)
            throws SAXException
        {
            try {
                _Description = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(final String value)
            throws SAXException
        {
            try {
                _RightMultiple = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(final String value)
            throws SAXException
        {
            try {
                _TableJoinId = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText5(final String value)
            throws SAXException
        {
            try {
                _Cost = DatatypeConverter.parseDouble(WhiteSpaceProcessor.collapse(value));
                has_Cost = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText6(final String value)
            throws SAXException
        {
            try {
                _LeftMultiple = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText7(final String value)
            throws SAXException
        {
            try {
                _LeftExplicitJoin = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_LeftExplicitJoin = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText8(final String value)
            throws SAXException
        {
            try {
                _RightExplicitJoin = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_RightExplicitJoin = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText9(final String value)
            throws SAXException
        {
            try {
                _LeftTableId = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  18 :
                        attIdx = context.getAttribute("", "right-multiple");
                        if (attIdx >= 0) {
                            final String s = context.eatAttribute(attIdx);
                            eatText3(s);
                            state = 21;
                        } else {
                            break;
                        }
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            final String s = context.eatAttribute(attIdx);
                            eatText2(s);
                            state = 6;
                        } else {
                            state = 6;
                        }
                        continue;
                    case  12 :
                        attIdx = context.getAttribute("", "left-table-id");
                        if (attIdx >= 0) {
                            final String s = context.eatAttribute(attIdx);
                            eatText9(s);
                            state = 15;
                        } else {
                            break;
                        }
                        continue;
                    case  15 :
                        attIdx = context.getAttribute("", "right-explicit-join");
                        if (attIdx >= 0) {
                            final String s = context.eatAttribute(attIdx);
                            eatText8(s);
                            state = 18;
                        } else {
                            state = 18;
                        }
                        continue;
                    case  0 :
                        attIdx = context.getAttribute("", "cost");
                        if (attIdx >= 0) {
                            final String s = context.eatAttribute(attIdx);
                            eatText5(s);
                            state = 3;
                        } else {
                            state = 3;
                        }
                        continue;
                    case  30 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  6 :
                        attIdx = context.getAttribute("", "left-explicit-join");
                        if (attIdx >= 0) {
                            final String s = context.eatAttribute(attIdx);
                            eatText7(s);
                            state = 9;
                        } else {
                            state = 9;
                        }
                        continue;
                    case  24 :
                        attIdx = context.getAttribute("", "table-join-id");
                        if (attIdx >= 0) {
                            final String s = context.eatAttribute(attIdx);
                            eatText4(s);
                            state = 27;
                        } else {
                            break;
                        }
                        continue;
                    case  21 :
                        attIdx = context.getAttribute("", "right-table-id");
                        if (attIdx >= 0) {
                            final String s = context.eatAttribute(attIdx);
                            eatText1(s);
                            state = 24;
                        } else {
                            break;
                        }
                        continue;
                    case  28 :
                        attIdx = context.getAttribute("", "column-join-id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        } else {
                            break;
                        }
                    case  9 :
                        attIdx = context.getAttribute("", "left-multiple");
                        if (attIdx >= 0) {
                            final String s = context.eatAttribute(attIdx);
                            eatText6(s);
                            state = 12;
                        } else {
                            break;
                        }
                        continue;
                    case  29 :
                        if (("column-join" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 30;
                            return ;
                        } else {
                            break;
                        }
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
                    case  3 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        } else {
                            state = 6;
                            continue;
                        }
                    case  6 :
                        if (("left-explicit-join" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        } else {
                            state = 9;
                            continue;
                        }
                    case  12 :
                        if (("left-table-id" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        } else {
                            break;
                        }
                    case  15 :
                        if (("right-explicit-join" == ___local)&&("" == ___uri)) {
                            state = 16;
                            return ;
                        } else {
                            state = 18;
                            continue;
                        }
                    case  0 :
                        if (("cost" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        } else {
                            state = 3;
                            continue;
                        }
                    case  18 :
                        if (("right-multiple" == ___local)&&("" == ___uri)) {
                            state = 19;
                            return ;
                        } else {
                            break;
                        }
                    case  21 :
                        if (("right-table-id" == ___local)&&("" == ___uri)) {
                            state = 22;
                            return ;
                        } else {
                            break;
                        }
                    case  24 :
                        if (("table-join-id" == ___local)&&("" == ___uri)) {
                            state = 25;
                            return ;
                        } else {
                            break;
                        }
                    case  28 :
                        if (("column-join-id" == ___local)&&("" == ___uri)) {
                            TableJoinTypeImpl.this._getColumnJoin().add(((ColumnJoinTypeImpl) spawnChildFromEnterAttribute((ColumnJoinTypeImpl.class), 29, ___uri, ___local, ___qname)));
                            return ;
                        } else {
                            break;
                        }
                    case  30 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  9 :
                        if (("left-multiple" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        } else {
                            break;
                        }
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
                    case  18 :
                        attIdx = context.getAttribute("", "right-multiple");
                        if (attIdx >= 0) {
                            final String s = context.eatAttribute(attIdx);
                            eatText3(s);
                            state = 21;
                        } else {
                            break;
                        }
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            final String s = context.eatAttribute(attIdx);
                            eatText2(s);
                            state = 6;
                        } else {
                            state = 6;
                        }
                        continue;
                    case  12 :
                        attIdx = context.getAttribute("", "left-table-id");
                        if (attIdx >= 0) {
                            final String s = context.eatAttribute(attIdx);
                            eatText9(s);
                            state = 15;
                        } else {
                            break;
                        }
                        continue;
                    case  15 :
                        attIdx = context.getAttribute("", "right-explicit-join");
                        if (attIdx >= 0) {
                            final String s = context.eatAttribute(attIdx);
                            eatText8(s);
                            state = 18;
                        } else {
                            state = 18;
                        }
                        continue;
                    case  0 :
                        attIdx = context.getAttribute("", "cost");
                        if (attIdx >= 0) {
                            final String s = context.eatAttribute(attIdx);
                            eatText5(s);
                            state = 3;
                        } else {
                            state = 3;
                        }
                        continue;
                    case  30 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  6 :
                        attIdx = context.getAttribute("", "left-explicit-join");
                        if (attIdx >= 0) {
                            final String s = context.eatAttribute(attIdx);
                            eatText7(s);
                            state = 9;
                        } else {
                            state = 9;
                        }
                        continue;
                    case  24 :
                        attIdx = context.getAttribute("", "table-join-id");
                        if (attIdx >= 0) {
                            final String s = context.eatAttribute(attIdx);
                            eatText4(s);
                            state = 27;
                        } else {
                            break;
                        }
                        continue;
                    case  21 :
                        attIdx = context.getAttribute("", "right-table-id");
                        if (attIdx >= 0) {
                            final String s = context.eatAttribute(attIdx);
                            eatText1(s);
                            state = 24;
                        } else {
                            break;
                        }
                        continue;
                    case  28 :
                        attIdx = context.getAttribute("", "column-join-id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        } else {
                            break;
                        }
                    case  9 :
                        attIdx = context.getAttribute("", "left-multiple");
                        if (attIdx >= 0) {
                            final String s = context.eatAttribute(attIdx);
                            eatText6(s);
                            state = 12;
                        } else {
                            break;
                        }
                        continue;
                    case  2 :
                        if (("cost" == ___local)&&("" == ___uri)) {
                            state = 3;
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
                        if (("left-explicit-join" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        } else {
                            break;
                        }
                    case  11 :
                        if (("left-multiple" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        } else {
                            break;
                        }
                    case  14 :
                        if (("left-table-id" == ___local)&&("" == ___uri)) {
                            state = 15;
                            return ;
                        } else {
                            break;
                        }
                    case  17 :
                        if (("right-explicit-join" == ___local)&&("" == ___uri)) {
                            state = 18;
                            return ;
                        } else {
                            break;
                        }
                    case  20 :
                        if (("right-multiple" == ___local)&&("" == ___uri)) {
                            state = 21;
                            return ;
                        } else {
                            break;
                        }
                    case  23 :
                        if (("right-table-id" == ___local)&&("" == ___uri)) {
                            state = 24;
                            return ;
                        } else {
                            break;
                        }
                    case  26 :
                        if (("table-join-id" == ___local)&&("" == ___uri)) {
                            state = 27;
                            return ;
                        } else {
                            break;
                        }
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        public void handleText(final String value)
            throws SAXException
        {
            int attIdx;
            try {
                while (true) {
                    switch (state) {
                        case  18 :
                            attIdx = context.getAttribute("", "right-multiple");
                            if (attIdx >= 0) {
                                final String s = context.eatAttribute(attIdx);
                                eatText3(s);
                                state = 21;
                                continue;
                            }
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "description");
                            if (attIdx >= 0) {
                                final String s = context.eatAttribute(attIdx);
                                eatText2(s);
                                state = 6;
                            } else {
                                state = 6;
                            }
                            continue;
                        case  12 :
                            attIdx = context.getAttribute("", "left-table-id");
                            if (attIdx >= 0) {
                                final String s = context.eatAttribute(attIdx);
                                eatText9(s);
                                state = 15;
                                continue;
                            }
                            return ;
                        case  15 :
                            attIdx = context.getAttribute("", "right-explicit-join");
                            if (attIdx >= 0) {
                                final String s = context.eatAttribute(attIdx);
                                eatText8(s);
                                state = 18;
                            } else {
                                state = 18;
                            }
                            continue;
                        case  0 :
                            attIdx = context.getAttribute("", "cost");
                            if (attIdx >= 0) {
                                final String s = context.eatAttribute(attIdx);
                                eatText5(s);
                                state = 3;
                            } else {
                                state = 3;
                            }
                            continue;
                        case  30 :
                            revertToParentFromText(value);
                            return ;
                        case  6 :
                            attIdx = context.getAttribute("", "left-explicit-join");
                            if (attIdx >= 0) {
                                final String s = context.eatAttribute(attIdx);
                                eatText7(s);
                                state = 9;
                            } else {
                                state = 9;
                            }
                            continue;
                        case  24 :
                            attIdx = context.getAttribute("", "table-join-id");
                            if (attIdx >= 0) {
                                final String s = context.eatAttribute(attIdx);
                                eatText4(s);
                                state = 27;
                                continue;
                            }
                            return ;
                        case  21 :
                            attIdx = context.getAttribute("", "right-table-id");
                            if (attIdx >= 0) {
                                final String s = context.eatAttribute(attIdx);
                                eatText1(s);
                                state = 24;
                                continue;
                            }
                            return ;
                        case  28 :
                            attIdx = context.getAttribute("", "column-join-id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            return ;
                        case  16 :
                            eatText8(value);
                            state = 17;
                            return ;
                        case  9 :
                            attIdx = context.getAttribute("", "left-multiple");
                            if (attIdx >= 0) {
                                final String s = context.eatAttribute(attIdx);
                                eatText6(s);
                                state = 12;
                                continue;
                            }
                            return ;
                        case  10 :
                            eatText6(value);
                            state = 11;
                            return ;
                        case  13 :
                            eatText9(value);
                            state = 14;
                            return ;
                        case  19 :
                            eatText3(value);
                            state = 20;
                            return ;
                        case  22 :
                            eatText1(value);
                            state = 23;
                            return ;
                        case  25 :
                            eatText4(value);
                            state = 26;
                            return ;
                        case  1 :
                            eatText5(value);
                            state = 2;
                            return ;
                        case  4 :
                            eatText2(value);
                            state = 5;
                            return ;
                        case  7 :
                            eatText7(value);
                            state = 8;
                            return ;
                    }
                    return ;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
