package com.pribedex.tap.system.dbmeta.jaxb.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.DatatypeConverterImpl;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.pribedex.tap.system.dbmeta.jaxb.DbTableType;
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

public class DbTableTypeImpl implements DbTableType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    protected ListImpl _Index;
    protected String _TableName;
    protected boolean has_Cost;
    protected double _Cost;
    protected ListImpl _GroupMultiColumn;
    protected boolean has_NumOfRows;
    protected long _NumOfRows;
    protected String _Plural;
    protected boolean has_Hideable;
    protected boolean _Hideable;
    protected String _Label;
    protected boolean has_View;
    protected boolean _View;
    protected String _Description;
    protected boolean has_Virtual;
    protected boolean _Virtual;
    protected ListImpl _DbColumn;
    protected boolean has_ExplicitJoin;
    protected boolean _ExplicitJoin;
    protected String _Tip;
    protected BigInteger _TableId;
    public final static Class version = (com.pribedex.tap.system.dbmeta.jaxb.impl.JAXBVersion.class);
    private static Grammar schemaFragment;

    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        return (com.pribedex.tap.system.dbmeta.jaxb.DbTableType.class);
    }

    @SuppressWarnings(value = { "all" })
    protected ListImpl _getIndex()
    {
        if (_Index == null) {
            _Index = new ListImpl(new ArrayList());
        }
        return _Index;
    }

    public List getIndex()
    {
        return this._getIndex();
    }

    public String getTableName()
    {
        return _TableName;
    }

    public void setTableName(String value)
    {
        _TableName = value;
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

    @SuppressWarnings(value = { "all" })
    protected ListImpl _getGroupMultiColumn()
    {
        if (_GroupMultiColumn == null) {
            _GroupMultiColumn = new ListImpl(new ArrayList());
        }
        return _GroupMultiColumn;
    }

    public List getGroupMultiColumn()
    {
        return this._getGroupMultiColumn();
    }

    public long getNumOfRows()
    {
        return _NumOfRows;
    }

    public void setNumOfRows(long value)
    {
        _NumOfRows = value;
        has_NumOfRows = true;
    }

    public String getPlural()
    {
        return _Plural;
    }

    public void setPlural(String value)
    {
        _Plural = value;
    }

    public boolean isHideable()
    {
        if (!this.has_Hideable) {
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("false"));
        } else {
            return _Hideable;
        }
    }

    public void setHideable(boolean value)
    {
        _Hideable = value;
        has_Hideable = true;
    }

    public String getLabel()
    {
        return _Label;
    }

    public void setLabel(String value)
    {
        _Label = value;
    }

    public boolean isView()
    {
        if (!this.has_View) {
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("false"));
        } else {
            return _View;
        }
    }

    public void setView(boolean value)
    {
        _View = value;
        has_View = true;
    }

    public String getDescription()
    {
        return _Description;
    }

    public void setDescription(String value)
    {
        _Description = value;
    }

    public boolean isVirtual()
    {
        if (!this.has_Virtual) {
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("false"));
        } else {
            return _Virtual;
        }
    }

    public void setVirtual(boolean value)
    {
        _Virtual = value;
        has_Virtual = true;
    }

    @SuppressWarnings(value = { "all" })
    protected ListImpl _getDbColumn()
    {
        if (_DbColumn == null) {
            _DbColumn = new ListImpl(new ArrayList());
        }
        return _DbColumn;
    }

    public List getDbColumn()
    {
        return this._getDbColumn();
    }

    public boolean isExplicitJoin()
    {
        if (!this.has_ExplicitJoin) {
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("false"));
        } else {
            return _ExplicitJoin;
        }
    }

    public void setExplicitJoin(boolean value)
    {
        _ExplicitJoin = value;
        has_ExplicitJoin = true;
    }

    public String getTip()
    {
        return _Tip;
    }

    public void setTip(String value)
    {
        _Tip = value;
    }

    public BigInteger getTableId()
    {
        return _TableId;
    }

    public void setTableId(BigInteger value)
    {
        _TableId = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new DbTableTypeImpl .Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx_3 = 0;
        int len_3;
        if (_Index == null) {
            len_3 = 0;
        } else {
            len_3 = _Index.size();
        }
        int idx_4 = 0;
        int len_4;
        if (_GroupMultiColumn == null) {
            len_4 = 0;
        } else {
            len_4 = _GroupMultiColumn.size();
        }
        int idx_5 = 0;
        int len_5;
        if (_DbColumn == null) {
            len_5 = 0;
        } else {
            len_5 = _DbColumn.size();
        }
        while (idx_3!= len_3) {
            context.startElement("", "index");
            int idx_6 = idx_3;
            context.childAsURIs(((JAXBObject) _Index.get(idx_6++)), "Index");
            context.endNamespaceDecls();
            idx_6 = idx_3;
            context.childAsAttributes(((JAXBObject) _Index.get(idx_6++)), "Index");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _Index.get(idx_3 ++)), "Index");
            context.endElement();
        }
        while (idx_5 != len_5) {
            context.startElement("", "db-column");
            int idx_9 = idx_5;
            context.childAsURIs(((JAXBObject) _DbColumn.get(idx_9++)), "DbColumn");
            context.endNamespaceDecls();
            idx_9 = idx_5;
            context.childAsAttributes(((JAXBObject) _DbColumn.get(idx_9++)), "DbColumn");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _DbColumn.get(idx_5 ++)), "DbColumn");
            context.endElement();
        }
        while (idx_4 != len_4) {
            context.startElement("", "group-multi-column");
            int idx_7 = idx_4;
            context.childAsURIs(((JAXBObject) _GroupMultiColumn.get(idx_7++)), "GroupMultiColumn");
            context.endNamespaceDecls();
            idx_7 = idx_4;
            context.childAsAttributes(((JAXBObject) _GroupMultiColumn.get(idx_7++)), "GroupMultiColumn");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _GroupMultiColumn.get(idx_4 ++)), "GroupMultiColumn");
            context.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx_3 = 0;
        int len_3;
        if (_Index == null) {
            len_3 = 0;
        } else {
            len_3 = _Index.size();
        }
        int idx_4 = 0;
        int len_4;
        if (_GroupMultiColumn == null) {
            len_4 = 0;
        } else {
            len_4 = _GroupMultiColumn.size();
        }
        int idx_5 = 0;
        int len_5;
        if (_DbColumn == null) {
            len_5 = 0;
        } else {
            len_5 = _DbColumn.size();
        }
        if (has_Cost) {
            context.startAttribute("", "cost");
            try {
                context.text(DatatypeConverter.printDouble(_Cost), "Cost");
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
        if (has_ExplicitJoin) {
            context.startAttribute("", "explicit-join");
            try {
                context.text(DatatypeConverter.printBoolean(_ExplicitJoin), "ExplicitJoin");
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
        if (has_NumOfRows) {
            context.startAttribute("", "num-of-rows");
            try {
                context.text(DatatypeConverter.printLong(_NumOfRows), "NumOfRows");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.startAttribute("", "plural");
        try {
            context.text(_Plural, "Plural");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "table-id");
        try {
            context.text(DatatypeConverter.printInteger(_TableId), "TableId");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "table-name");
        try {
            context.text(_TableName, "TableName");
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
        if (has_View) {
            context.startAttribute("", "view");
            try {
                context.text(DatatypeConverter.printBoolean(_View), "View");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_Virtual) {
            context.startAttribute("", "virtual");
            try {
                context.text(DatatypeConverter.printBoolean(_Virtual), "Virtual");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        while (idx_3 != len_3) {
            idx_3 += 1;
        }
        while (idx_5 != len_5) {
            idx_5 += 1;
        }
        while (idx_4 != len_4) {
            idx_4 += 1;
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx_3 = 0;
        int len_3;
        if (_Index == null) {
            len_3 = 0;
        } else {
            len_3 = _Index.size();
        }
        int idx_4 = 0;
        int len_4;
        if (_GroupMultiColumn == null) {
            len_4 = 0;
        } else {
            len_4 = _GroupMultiColumn.size();
        }
        int idx_5 = 0;
        int len_5;
        if (_DbColumn == null) {
            len_5 = 0;
        } else {
            len_5 = _DbColumn.size();
        }
        while (idx_3!= len_3) {
            idx_3 += 1;
        }
        while (idx_5 != len_5) {
            idx_5 += 1;
        }
        while (idx_4 != len_4) {
            idx_4 += 1;
        }
    }

    public Class getPrimaryInterface()
    {
        return (com.pribedex.tap.system.dbmeta.jaxb.DbTableType.class);
    }

    public DocumentDeclaration createRawValidator()
    {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((
 "\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.su"
+"n.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/gra"
+"mmar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expressi"
+"on\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000b"
+"expandedExpq\u0000~\u0000\u0002xpppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000pp"
+"sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~"
+"\u0000\u0000ppsr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001ppsr\u0000 "
+"com.sun.msv.grammar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.g"
+"rammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expq\u0000~\u0000\u0002xq\u0000~\u0000\u0003sr\u0000\u0011java.lang.Boo"
+"lean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000\'com.sun.msv.grammar.trex.Elem"
+"entPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/Nam"
+"eClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignor"
+"eUndeclaredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003q\u0000~\u0000\u0019p\u0000sq\u0000~\u0000\u0000"
+"ppsq\u0000~\u0000\u001app\u0000sq\u0000~\u0000\u0013ppsq\u0000~\u0000\u0015q\u0000~\u0000\u0019psr\u0000 com.sun.msv.grammar.Attri"
+"buteExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\u001bxq\u0000~\u0000\u0003q\u0000~\u0000\u0019psr"
+"\u00002com.sun.msv.grammar.Expression$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001"
+"\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\u0018\u0001psr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000"
+"\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.su"
+"n.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q"
+"\u0000~\u0000&psr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlo"
+"calNamet\u0000\u0012Ljava/lang/String;L\u0000\fnamespaceURIq\u0000~\u0000-xq\u0000~\u0000(t\u0000-com"
+".pribedex.tap.system.dbmeta.jaxb.IndexTypet\u0000+http://java.sun"
+".com/jaxb/xjc/dummy-elementssq\u0000~\u0000\u0013ppsq\u0000~\u0000\"q\u0000~\u0000\u0019psr\u0000\u001bcom.sun."
+"msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/"
+"Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPai"
+"r;xq\u0000~\u0000\u0003ppsr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000x"
+"r\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%"
+"com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\'com.sun."
+"msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUriq\u0000~"
+"\u0000-L\u0000\btypeNameq\u0000~\u0000-L\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/"
+"WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0005"
+"QNamesr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collap"
+"se\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcesso"
+"r\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$NullSetExpr"
+"ession\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003ppsr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ej"
+"B\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000-L\u0000\fnamespaceURIq\u0000~\u0000-xpq\u0000~\u0000>q\u0000~\u0000=sq\u0000~"
+"\u0000,t\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-instanceq\u0000~\u0000+sq"
+"\u0000~\u0000,t\u0000\u0005indext\u0000\u0000q\u0000~\u0000+sq\u0000~\u0000\u0015ppsq\u0000~\u0000\u001app\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u001app\u0000sq\u0000~\u0000\u0013"
+"ppsq\u0000~\u0000\u0015q\u0000~\u0000\u0019psq\u0000~\u0000\"q\u0000~\u0000\u0019pq\u0000~\u0000%q\u0000~\u0000)q\u0000~\u0000+sq\u0000~\u0000,t\u00000com.pribed"
+"ex.tap.system.dbmeta.jaxb.DbColumnTypeq\u0000~\u00000sq\u0000~\u0000\u0013ppsq\u0000~\u0000\"q\u0000~"
+"\u0000\u0019pq\u0000~\u00006q\u0000~\u0000Fq\u0000~\u0000+sq\u0000~\u0000,t\u0000\tdb-columnq\u0000~\u0000Ksq\u0000~\u0000\u0013ppsq\u0000~\u0000\u0015q\u0000~\u0000\u0019"
+"psq\u0000~\u0000\u001aq\u0000~\u0000\u0019p\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u001app\u0000sq\u0000~\u0000\u0013ppsq\u0000~\u0000\u0015q\u0000~\u0000\u0019psq\u0000~\u0000\"q\u0000~"
+"\u0000\u0019pq\u0000~\u0000%q\u0000~\u0000)q\u0000~\u0000+sq\u0000~\u0000,t\u00008com.pribedex.tap.system.dbmeta.ja"
+"xb.GroupMultiColumnTypeq\u0000~\u00000sq\u0000~\u0000\u0013ppsq\u0000~\u0000\"q\u0000~\u0000\u0019pq\u0000~\u00006q\u0000~\u0000Fq\u0000"
+"~\u0000+sq\u0000~\u0000,t\u0000\u0012group-multi-columnq\u0000~\u0000Kq\u0000~\u0000+sq\u0000~\u0000\u0013ppsq\u0000~\u0000\"q\u0000~\u0000\u0019p"
+"sq\u0000~\u00003ppsr\u0000#com.sun.msv.datatype.xsd.DoubleType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr"
+"\u0000+com.sun.msv.datatype.xsd.FloatingNumberType\u00fc\u00e3\u00b6\u0087\u008c\u00a8|\u00e0\u0002\u0000\u0000xq\u0000~"
+"\u00008q\u0000~\u0000=t\u0000\u0006doubleq\u0000~\u0000Aq\u0000~\u0000Csq\u0000~\u0000Dq\u0000~\u0000mq\u0000~\u0000=sq\u0000~\u0000,t\u0000\u0004costq\u0000~\u0000K"
+"q\u0000~\u0000+sq\u0000~\u0000\u0013ppsq\u0000~\u0000\"q\u0000~\u0000\u0019psq\u0000~\u00003ppsr\u0000#com.sun.msv.datatype.xs"
+"d.StringType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001Z\u0000\risAlwaysValidxq\u0000~\u00008q\u0000~\u0000=t\u0000\u0006strings"
+"r\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Preserve\u0000\u0000\u0000\u0000"
+"\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000@\u0001q\u0000~\u0000Csq\u0000~\u0000Dq\u0000~\u0000vq\u0000~\u0000=sq\u0000~\u0000,t\u0000\u000bdescriptionq\u0000~\u0000K"
+"q\u0000~\u0000+sq\u0000~\u0000\u0013ppsq\u0000~\u0000\"q\u0000~\u0000\u0019psq\u0000~\u00003ppsr\u0000$com.sun.msv.datatype.xs"
+"d.BooleanType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u00008q\u0000~\u0000=t\u0000\u0007booleanq\u0000~\u0000Aq\u0000~\u0000Csq\u0000~\u0000"
+"Dq\u0000~\u0000\u0081q\u0000~\u0000=sq\u0000~\u0000,t\u0000\rexplicit-joinq\u0000~\u0000Kq\u0000~\u0000+sq\u0000~\u0000\u0013ppsq\u0000~\u0000\"q\u0000~"
+"\u0000\u0019pq\u0000~\u0000~sq\u0000~\u0000,t\u0000\bhideableq\u0000~\u0000Kq\u0000~\u0000+sq\u0000~\u0000\"ppq\u0000~\u0000ssq\u0000~\u0000,t\u0000\u0005lab"
+"elq\u0000~\u0000Ksq\u0000~\u0000\u0013ppsq\u0000~\u0000\"q\u0000~\u0000\u0019psq\u0000~\u00003ppsr\u0000!com.sun.msv.datatype."
+"xsd.LongType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000+com.sun.msv.datatype.xsd.IntegerD"
+"erivedType\u0099\u00f1]\u0090&6k\u00be\u0002\u0000\u0001L\u0000\nbaseFacetst\u0000)Lcom/sun/msv/datatype/x"
+"sd/XSDatatypeImpl;xq\u0000~\u00008q\u0000~\u0000=t\u0000\u0004longq\u0000~\u0000Asr\u0000*com.sun.msv.dat"
+"atype.xsd.MaxInclusiveFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000#com.sun.msv.dataty"
+"pe.xsd.RangeFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\nlimitValuet\u0000\u0012Ljava/lang/Objec"
+"t;xr\u00009com.sun.msv.datatype.xsd.DataTypeWithValueConstraintFa"
+"cet\"\u00a7Ro\u00ca\u00c7\u008aT\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.DataTypeWithFacet"
+"\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0005Z\u0000\fisFacetFixedZ\u0000\u0012needValueCheckFlagL\u0000\bbaseTypeq\u0000"
+"~\u0000\u0091L\u0000\fconcreteTypet\u0000\'Lcom/sun/msv/datatype/xsd/ConcreteType;"
+"L\u0000\tfacetNameq\u0000~\u0000-xq\u0000~\u0000:ppq\u0000~\u0000A\u0000\u0001sr\u0000*com.sun.msv.datatype.xsd"
+".MinInclusiveFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0095ppq\u0000~\u0000A\u0000\u0000sr\u0000$com.sun.msv."
+"datatype.xsd.IntegerType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0090q\u0000~\u0000=t\u0000\u0007integerq\u0000~\u0000"
+"Asr\u0000,com.sun.msv.datatype.xsd.FractionDigitsFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001"
+"I\u0000\u0005scalexr\u0000;com.sun.msv.datatype.xsd.DataTypeWithLexicalCons"
+"traintFacetT\u0090\u001c>\u001azb\u00ea\u0002\u0000\u0000xq\u0000~\u0000\u0098ppq\u0000~\u0000A\u0001\u0000sr\u0000#com.sun.msv.datatyp"
+"e.xsd.NumberType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u00008q\u0000~\u0000=t\u0000\u0007decimalq\u0000~\u0000Aq\u0000~\u0000\u00a4t\u0000"
+"\u000efractionDigits\u0000\u0000\u0000\u0000q\u0000~\u0000\u009et\u0000\fminInclusivesr\u0000\u000ejava.lang.Long;\u008b\u00e4"
+"\u0090\u00cc\u008f#\u00df\u0002\u0000\u0001J\u0000\u0005valuexr\u0000\u0010java.lang.Number\u0086\u00ac\u0095\u001d\u000b\u0094\u00e0\u008b\u0002\u0000\u0000xp\u0080\u0000\u0000\u0000\u0000\u0000\u0000\u0000q\u0000~"
+"\u0000\u009et\u0000\fmaxInclusivesq\u0000~\u0000\u00a8\u007f\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ffq\u0000~\u0000Csq\u0000~\u0000Dq\u0000~\u0000\u0093q\u0000~\u0000=sq\u0000~\u0000,t\u0000"
+"\u000bnum-of-rowsq\u0000~\u0000Kq\u0000~\u0000+sq\u0000~\u0000\"ppq\u0000~\u0000ssq\u0000~\u0000,t\u0000\u0006pluralq\u0000~\u0000Ksq\u0000~\u0000"
+"\"ppsq\u0000~\u00003ppq\u0000~\u0000\u009eq\u0000~\u0000Csq\u0000~\u0000Dq\u0000~\u0000\u009fq\u0000~\u0000=sq\u0000~\u0000,t\u0000\btable-idq\u0000~\u0000Ks"
+"q\u0000~\u0000\"ppq\u0000~\u0000ssq\u0000~\u0000,t\u0000\ntable-nameq\u0000~\u0000Ksq\u0000~\u0000\u0013ppsq\u0000~\u0000\"q\u0000~\u0000\u0019pq\u0000~\u0000"
+"ssq\u0000~\u0000,t\u0000\u0003tipq\u0000~\u0000Kq\u0000~\u0000+sq\u0000~\u0000\u0013ppsq\u0000~\u0000\"q\u0000~\u0000\u0019pq\u0000~\u0000~sq\u0000~\u0000,t\u0000\u0004vie"
+"wq\u0000~\u0000Kq\u0000~\u0000+sq\u0000~\u0000\u0013ppsq\u0000~\u0000\"q\u0000~\u0000\u0019pq\u0000~\u0000~sq\u0000~\u0000,t\u0000\u0007virtualq\u0000~\u0000Kq\u0000~"
+"\u0000+sr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTab"
+"let\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-co"
+"m.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005cou"
+"ntB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/Expressio"
+"nPool;xp\u0000\u0000\u0000\'\u0001pq\u0000~\u0000\u0010q\u0000~\u0000\u00bfq\u0000~\u0000\u0017q\u0000~\u0000Lq\u0000~\u0000Zq\u0000~\u0000!q\u0000~\u0000Qq\u0000~\u0000_q\u0000~\u0000\bq"
+"\u0000~\u0000\u000fq\u0000~\u0000\u0014q\u0000~\u0000Yq\u0000~\u0000\u0011q\u0000~\u0000\tq\u0000~\u0000\u008cq\u0000~\u0000gq\u0000~\u0000\u001eq\u0000~\u0000Nq\u0000~\u0000\\q\u0000~\u0000\u00bbq\u0000~\u0000\nq"
+"\u0000~\u0000 q\u0000~\u0000Pq\u0000~\u0000^q\u0000~\u0000\u000eq\u0000~\u0000\u0006q\u0000~\u0000\u0012q\u0000~\u00001q\u0000~\u0000Uq\u0000~\u0000cq\u0000~\u0000\u0085q\u0000~\u0000\u000bq\u0000~\u0000\u00c3q"
+"\u0000~\u0000qq\u0000~\u0000\u0007q\u0000~\u0000|q\u0000~\u0000\fq\u0000~\u0000\u0005q\u0000~\u0000\rx"));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    // State machine: the table's attributes first, then index, db-column and group-multi-column children.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------------------------------------------");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return DbTableTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            String value;
            while (true) {
                switch (state) {
                    case  0:
                        attIdx = context.getAttribute("", "cost");
                        if (attIdx >= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText6(value);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3:
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText10(value);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  6:
                        attIdx = context.getAttribute("", "explicit-join");
                        if (attIdx >= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText12(value);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case  9:
                        attIdx = context.getAttribute("", "hideable");
                        if (attIdx >= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText3(value);
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case  12:
                        attIdx = context.getAttribute("", "label");
                        if (attIdx >= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText7(value);
                            state = 15;
                            continue;
                        }
                        break;
                    case  15:
                        attIdx = context.getAttribute("", "num-of-rows");
                        if (attIdx >= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText2(value);
                            state = 18;
                            continue;
                        }
                        state = 18;
                        continue;
                    case  18:
                        attIdx = context.getAttribute("", "plural");
                        if (attIdx >= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText5(value);
                            state = 21;
                            continue;
                        }
                        break;
                    case  21:
                        attIdx = context.getAttribute("", "table-id");
                        if (attIdx >= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText4(value);
                            state = 24;
                            continue;
                        }
                        break;
                    case  24:
                        attIdx = context.getAttribute("", "table-name");
                        if (attIdx >= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText8(value);
                            state = 27;
                            continue;
                        }
                        break;
                    case  27:
                        attIdx = context.getAttribute("", "tip");
                        if (attIdx >= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText11(value);
                            state = 30;
                            continue;
                        }
                        state = 30;
                        continue;
                    case  30:
                        attIdx = context.getAttribute("", "view");
                        if (attIdx >= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText9(value);
                            state = 33;
                            continue;
                        }
                        state = 33;
                        continue;
                    case  33:
                        attIdx = context.getAttribute("", "virtual");
                        if (attIdx >= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText1(value);
                            state = 36;
                            continue;
                        }
                        state = 36;
                        continue;
                    case  36:
                        if (("index" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 37;
                            return ;
                        }
                        state = 39;
                        continue;
                    case  37:
                        attIdx = context.getAttribute("", "index-id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  39:
                        if (("index" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 37;
                            return ;
                        }
                        if (("db-column" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 40;
                            return ;
                        }
                        break;
                    case  40:
                        attIdx = context.getAttribute("", "avg-value");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "column-id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  42:
                        if (("db-column" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 40;
                            return ;
                        }
                        if (("group-multi-column" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 43;
                            return ;
                        }
                        state = 45;
                        continue;
                    case  43:
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "group-multi-column-id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  45:
                        if (("group-multi-column" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 43;
                            return ;
                        }
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            String value;
            while (true) {
                switch (state) {
                    case  0:
                        attIdx = context.getAttribute("", "cost");
                        if (attIdx >= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText6(value);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3:
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText10(value);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  6:
                        attIdx = context.getAttribute("", "explicit-join");
                        if (attIdx >= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText12(value);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case  9:
                        attIdx = context.getAttribute("", "hideable");
                        if (attIdx >= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText3(value);
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case  12:
                        attIdx = context.getAttribute("", "label");
                        if (attIdx >= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText7(value);
                            state = 15;
                            continue;
                        }
                        break;
                    case  15:
                        attIdx = context.getAttribute("", "num-of-rows");
                        if (attIdx >= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText2(value);
                            state = 18;
                            continue;
                        }
                        state = 18;
                        continue;
                    case  18:
                        attIdx = context.getAttribute("", "plural");
                        if (attIdx >= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText5(value);
                            state = 21;
                            continue;
                        }
                        break;
                    case  21:
                        attIdx = context.getAttribute("", "table-id");
                        if (attIdx >= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText4(value);
                            state = 24;
                            continue;
                        }
                        break;
                    case  24:
                        attIdx = context.getAttribute("", "table-name");
                        if (attIdx >= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText8(value);
                            state = 27;
                            continue;
                        }
                        break;
                    case  27:
                        attIdx = context.getAttribute("", "tip");
                        if (attIdx >= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText11(value);
                            state = 30;
                            continue;
                        }
                        state = 30;
                        continue;
                    case  30:
                        attIdx = context.getAttribute("", "view");
                        if (attIdx >= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText9(value);
                            state = 33;
                            continue;
                        }
                        state = 33;
                        continue;
                    case  33:
                        attIdx = context.getAttribute("", "virtual");
                        if (attIdx >= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText1(value);
                            state = 36;
                            continue;
                        }
                        state = 36;
                        continue;
                    case  36:
                        state = 39;
                        continue;
                    case  37:
                        attIdx = context.getAttribute("", "index-id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  38:
                        if (("index" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 39;
                            return ;
                        }
                        break;
                    case  40:
                        attIdx = context.getAttribute("", "avg-value");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "column-id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  41:
                        if (("db-column" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 42;
                            return ;
                        }
                        break;
                    case  42:
                        state = 45;
                        continue;
                    case  43:
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "group-multi-column-id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  44:
                        if (("group-multi-column" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 45;
                            return ;
                        }
                        break;
                    case  45:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0:
                        if (("cost" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                    case  3:
                        if (("description" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue;
                    case  6:
                        if (("explicit-join" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue;
                    case  9:
                        if (("hideable" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        state = 12;
                        continue;
                    case  12:
                        if (("label" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        }
                        break;
                    case  15:
                        if (("num-of-rows" == ___local)&&("" == ___uri)) {
                            state = 16;
                            return ;
                        }
                        state = 18;
                        continue;
                    case  18:
                        if (("plural" == ___local)&&("" == ___uri)) {
                            state = 19;
                            return ;
                        }
                        break;
                    case  21:
                        if (("table-id" == ___local)&&("" == ___uri)) {
                            state = 22;
                            return ;
                        }
                        break;
                    case  24:
                        if (("table-name" == ___local)&&("" == ___uri)) {
                            state = 25;
                            return ;
                        }
                        break;
                    case  27:
                        if (("tip" == ___local)&&("" == ___uri)) {
                            state = 28;
                            return ;
                        }
                        state = 30;
                        continue;
                    case  30:
                        if (("view" == ___local)&&("" == ___uri)) {
                            state = 31;
                            return ;
                        }
                        state = 33;
                        continue;
                    case  33:
                        if (("virtual" == ___local)&&("" == ___uri)) {
                            state = 34;
                            return ;
                        }
                        state = 36;
                        continue;
                    case  36:
                        state = 39;
                        continue;
                    case  37:
                        if (("index-id" == ___local)&&("" == ___uri)) {
                            DbTableTypeImpl.this._getIndex().add(((IndexTypeImpl) spawnChildFromEnterAttribute((IndexTypeImpl.class), 38, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    case  40:
                        if (("avg-value" == ___local)&&("" == ___uri)) {
                            DbTableTypeImpl.this._getDbColumn().add(((DbColumnTypeImpl) spawnChildFromEnterAttribute((DbColumnTypeImpl.class), 41, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("column-id" == ___local)&&("" == ___uri)) {
                            DbTableTypeImpl.this._getDbColumn().add(((DbColumnTypeImpl) spawnChildFromEnterAttribute((DbColumnTypeImpl.class), 41, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    case  42:
                        state = 45;
                        continue;
                    case  43:
                        if (("description" == ___local)&&("" == ___uri)) {
                            DbTableTypeImpl.this._getGroupMultiColumn().add(((GroupMultiColumnTypeImpl) spawnChildFromEnterAttribute((GroupMultiColumnTypeImpl.class), 44, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("group-multi-column-id" == ___local)&&("" == ___uri)) {
                            DbTableTypeImpl.this._getGroupMultiColumn().add(((GroupMultiColumnTypeImpl) spawnChildFromEnterAttribute((GroupMultiColumnTypeImpl.class), 44, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    case  45:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            String value;
            while (true) {
                switch (state) {
                    case  0:
                        attIdx = context.getAttribute("", "cost");
                        if (attIdx >= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText6(value);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  2:
                        if (("cost" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3:
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText10(value);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  5:
                        if (("description" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  6:
                        attIdx = context.getAttribute("", "explicit-join");
                        if (attIdx >= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText12(value);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case  8:
                        if (("explicit-join" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  9:
                        attIdx = context.getAttribute("", "hideable");
                        if (attIdx >= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText3(value);
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case  11:
                        if (("hideable" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        break;
                    case  12:
                        attIdx = context.getAttribute("", "label");
                        if (attIdx >= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText7(value);
                            state = 15;
                            continue;
                        }
                        break;
                    case  14:
                        if (("label" == ___local)&&("" == ___uri)) {
                            state = 15;
                            return ;
                        }
                        break;
                    case  15:
                        attIdx = context.getAttribute("", "num-of-rows");
                        if (attIdx >= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText2(value);
                            state = 18;
                            continue;
                        }
                        state = 18;
                        continue;
                    case  17:
                        if (("num-of-rows" == ___local)&&("" == ___uri)) {
                            state = 18;
                            return ;
                        }
                        break;
                    case  18:
                        attIdx = context.getAttribute("", "plural");
                        if (attIdx >= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText5(value);
                            state = 21;
                            continue;
                        }
                        break;
                    case  20:
                        if (("plural" == ___local)&&("" == ___uri)) {
                            state = 21;
                            return ;
                        }
                        break;
                    case  21:
                        attIdx = context.getAttribute("", "table-id");
                        if (attIdx >= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText4(value);
                            state = 24;
                            continue;
                        }
                        break;
                    case  23:
                        if (("table-id" == ___local)&&("" == ___uri)) {
                            state = 24;
                            return ;
                        }
                        break;
                    case  24:
                        attIdx = context.getAttribute("", "table-name");
                        if (attIdx >= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText8(value);
                            state = 27;
                            continue;
                        }
                        break;
                    case  26:
                        if (("table-name" == ___local)&&("" == ___uri)) {
                            state = 27;
                            return ;
                        }
                        break;
                    case  27:
                        attIdx = context.getAttribute("", "tip");
                        if (attIdx >= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText11(value);
                            state = 30;
                            continue;
                        }
                        state = 30;
                        continue;
                    case  29:
                        if (("tip" == ___local)&&("" == ___uri)) {
                            state = 30;
                            return ;
                        }
                        break;
                    case  30:
                        attIdx = context.getAttribute("", "view");
                        if (attIdx >= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText9(value);
                            state = 33;
                            continue;
                        }
                        state = 33;
                        continue;
                    case  32:
                        if (("view" == ___local)&&("" == ___uri)) {
                            state = 33;
                            return ;
                        }
                        break;
                    case  33:
                        attIdx = context.getAttribute("", "virtual");
                        if (attIdx >= 0) {
                            value = context.eatAttribute(attIdx);
                            eatText1(value);
                            state = 36;
                            continue;
                        }
                        state = 36;
                        continue;
                    case  35:
                        if (("virtual" == ___local)&&("" == ___uri)) {
                            state = 36;
                            return ;
                        }
                        break;
                    case  36:
                        state = 39;
                        continue;
                    case  37:
                        attIdx = context.getAttribute("", "index-id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  40:
                        attIdx = context.getAttribute("", "avg-value");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "column-id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  42:
                        state = 45;
                        continue;
                    case  43:
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "group-multi-column-id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  45:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            String attValue;
            try {
                while (true) {
                    switch (state) {
                        case  0:
                            attIdx = context.getAttribute("", "cost");
                            if (attIdx >= 0) {
                                attValue = context.eatAttribute(attIdx);
                                eatText6(attValue);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        case  1:
                            eatText6(value);
                            state = 2;
                            return ;
                        case  3:
                            attIdx = context.getAttribute("", "description");
                            if (attIdx >= 0) {
                                attValue = context.eatAttribute(attIdx);
                                eatText10(attValue);
                                state = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                        case  4:
                            eatText10(value);
                            state = 5;
                            return ;
                        case  6:
                            attIdx = context.getAttribute("", "explicit-join");
                            if (attIdx >= 0) {
                                attValue = context.eatAttribute(attIdx);
                                eatText12(attValue);
                                state = 9;
                                continue;
                            }
                            state = 9;
                            continue;
                        case  7:
                            eatText12(value);
                            state = 8;
                            return ;
                        case  9:
                            attIdx = context.getAttribute("", "hideable");
                            if (attIdx >= 0) {
                                attValue = context.eatAttribute(attIdx);
                                eatText3(attValue);
                                state = 12;
                                continue;
                            }
                            state = 12;
                            continue;
                        case  10:
                            eatText3(value);
                            state = 11;
                            return ;
                        case  12:
                            attIdx = context.getAttribute("", "label");
                            if (attIdx >= 0) {
                                attValue = context.eatAttribute(attIdx);
                                eatText7(attValue);
                                state = 15;
                                continue;
                            }
                            return ;
                        case  13:
                            eatText7(value);
                            state = 14;
                            return ;
                        case  15:
                            attIdx = context.getAttribute("", "num-of-rows");
                            if (attIdx >= 0) {
                                attValue = context.eatAttribute(attIdx);
                                eatText2(attValue);
                                state = 18;
                                continue;
                            }
                            state = 18;
                            continue;
                        case  16:
                            eatText2(value);
                            state = 17;
                            return ;
                        case  18:
                            attIdx = context.getAttribute("", "plural");
                            if (attIdx >= 0) {
                                attValue = context.eatAttribute(attIdx);
                                eatText5(attValue);
                                state = 21;
                                continue;
                            }
                            return ;
                        case  19:
                            eatText5(value);
                            state = 20;
                            return ;
                        case  21:
                            attIdx = context.getAttribute("", "table-id");
                            if (attIdx >= 0) {
                                attValue = context.eatAttribute(attIdx);
                                eatText4(attValue);
                                state = 24;
                                continue;
                            }
                            return ;
                        case  22:
                            eatText4(value);
                            state = 23;
                            return ;
                        case  24:
                            attIdx = context.getAttribute("", "table-name");
                            if (attIdx >= 0) {
                                attValue = context.eatAttribute(attIdx);
                                eatText8(attValue);
                                state = 27;
                                continue;
                            }
                            return ;
                        case  25:
                            eatText8(value);
                            state = 26;
                            return ;
                        case  27:
                            attIdx = context.getAttribute("", "tip");
                            if (attIdx >= 0) {
                                attValue = context.eatAttribute(attIdx);
                                eatText11(attValue);
                                state = 30;
                                continue;
                            }
                            state = 30;
                            continue;
                        case  28:
                            eatText11(value);
                            state = 29;
                            return ;
                        case  30:
                            attIdx = context.getAttribute("", "view");
                            if (attIdx >= 0) {
                                attValue = context.eatAttribute(attIdx);
                                eatText9(attValue);
                                state = 33;
                                continue;
                            }
                            state = 33;
                            continue;
                        case  31:
                            eatText9(value);
                            state = 32;
                            return ;
                        case  33:
                            attIdx = context.getAttribute("", "virtual");
                            if (attIdx >= 0) {
                                attValue = context.eatAttribute(attIdx);
                                eatText1(attValue);
                                state = 36;
                                continue;
                            }
                            state = 36;
                            continue;
                        case  34:
                            eatText1(value);
                            state = 35;
                            return ;
                        case  36:
                            state = 39;
                            continue;
                        case  37:
                            attIdx = context.getAttribute("", "index-id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            return ;
                        case  40:
                            attIdx = context.getAttribute("", "avg-value");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "column-id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            return ;
                        case  42:
                            state = 45;
                            continue;
                        case  43:
                            attIdx = context.getAttribute("", "description");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "group-multi-column-id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            return ;
                        case  45:
                            revertToParentFromText(value);
                            return ;
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText6(String value)
            throws SAXException
        {
            try {
                _Cost = DatatypeConverter.parseDouble(WhiteSpaceProcessor.collapse(value));
                has_Cost = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText7(String value)
            throws SAXException
        {
            try {
                _Label = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText10(String value)
            throws SAXException
        {
            try {
                _Description = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try {
                _NumOfRows = DatatypeConverter.parseLong(WhiteSpaceProcessor.collapse(value));
                has_NumOfRows = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(String value)
            throws SAXException
        {
            try {
                _Hideable = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_Hideable = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText9(String value)
            throws SAXException
        {
            try {
                _View = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_View = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Virtual = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_Virtual = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText12(String value)
            throws SAXException
        {
            try {
                _ExplicitJoin = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_ExplicitJoin = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(String value)
            throws SAXException
        {
            try {
                _TableId = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText8(String value)
            throws SAXException
        {
            try {
                _TableName = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText11(String value)
            throws SAXException
        {
            try {
                _Tip = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText5(String value)
            throws SAXException
        {
            try {
                _Plural = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
