package com.pribedex.tap.system.dbmeta.jaxb.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.DatatypeConverterImpl;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.pribedex.tap.system.dbmeta.jaxb.CategoryMultiColumnConditionType;
import com.pribedex.tap.system.dbmeta.jaxb.CategoryTableDefinedConditionType;
import com.pribedex.tap.system.dbmeta.jaxb.DbColumnType;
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

public class DbColumnTypeImpl implements DbColumnType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    protected ListImpl _CategoryCondition;
    protected String _Type;
    protected BigInteger _NumRowsFromColStats;
    protected BigInteger _Order;
    protected BigInteger _NumOfNegative;
    protected BigInteger _Fracdigits;
    protected BigInteger _ColumnId;
    protected String _MinValue;
    protected String _Label;
    protected CategoryMultiColumnConditionType _CategoryMultiColumn;
    protected BigInteger _NumOfNull;
    protected BigInteger _NumOfZero;
    protected String _Formula;
    protected String _Sqltype;
    protected BigInteger _NumOfBlank;
    protected boolean has_ForeignKey;
    protected boolean _ForeignKey;
    protected String _Description;
    protected BigInteger _FkOrder;
    protected BigInteger _ColumnLength;
    protected String _AvgValue;
    protected BigInteger _DisplayOrder;
    protected BigInteger _PkOrder;
    protected String _Tip;
    protected String _MaxValue;
    protected BigInteger _NumOfPositive;
    protected boolean has_Hideable;
    protected boolean _Hideable;
    protected String _ColumnName;
    protected CategoryTableDefinedConditionType _CategoryTableDefined;
    protected boolean has_Virtual;
    protected boolean _Virtual;
    protected boolean has_PartOfPrimaryKey;
    protected boolean _PartOfPrimaryKey;
    public final static Class version;

    static
    {
        Class c = DbColumnTypeImpl.jaxbVersionClass;
        if (DbColumnTypeImpl.jaxbVersionClass == null)
        {
            c = DbColumnTypeImpl.jaxbVersionClass = loadClass("com.pribedex.tap.system.dbmeta.jaxb.impl.JAXBVersion");
        }
        version = c;
    }

    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        Class c = dbColumnTypeClass;
        if (dbColumnTypeClass == null)
        {
            c = dbColumnTypeClass = loadClass("com.pribedex.tap.system.dbmeta.jaxb.DbColumnType");
        }
        return c;
    }

    protected ListImpl _getCategoryCondition()
    {
        if (_CategoryCondition == null)
        {
            _CategoryCondition = new ListImpl(new ArrayList());
        }
        return _CategoryCondition;
    }

    public List getCategoryCondition()
    {
        return _getCategoryCondition();
    }

    public String getType()
    {
        return _Type;
    }

    public void setType(String value)
    {
        _Type = value;
    }

    public BigInteger getNumRowsFromColStats()
    {
        return _NumRowsFromColStats;
    }

    public void setNumRowsFromColStats(BigInteger value)
    {
        _NumRowsFromColStats = value;
    }

    public BigInteger getOrder()
    {
        return _Order;
    }

    public void setOrder(BigInteger value)
    {
        _Order = value;
    }

    public BigInteger getNumOfNegative()
    {
        return _NumOfNegative;
    }

    public void setNumOfNegative(BigInteger value)
    {
        _NumOfNegative = value;
    }

    public BigInteger getFracdigits()
    {
        return _Fracdigits;
    }

    public void setFracdigits(BigInteger value)
    {
        _Fracdigits = value;
    }

    public BigInteger getColumnId()
    {
        return _ColumnId;
    }

    public void setColumnId(BigInteger value)
    {
        _ColumnId = value;
    }

    public String getMinValue()
    {
        return _MinValue;
    }

    public void setMinValue(String value)
    {
        _MinValue = value;
    }

    public String getLabel()
    {
        return _Label;
    }

    public void setLabel(String value)
    {
        _Label = value;
    }

    public CategoryMultiColumnConditionType getCategoryMultiColumn()
    {
        return _CategoryMultiColumn;
    }

    public void setCategoryMultiColumn(CategoryMultiColumnConditionType value)
    {
        _CategoryMultiColumn = value;
    }

    public BigInteger getNumOfNull()
    {
        return _NumOfNull;
    }

    public void setNumOfNull(BigInteger value)
    {
        _NumOfNull = value;
    }

    public BigInteger getNumOfZero()
    {
        return _NumOfZero;
    }

    public void setNumOfZero(BigInteger value)
    {
        _NumOfZero = value;
    }

    public String getFormula()
    {
        return _Formula;
    }

    public void setFormula(String value)
    {
        _Formula = value;
    }

    public String getSqltype()
    {
        return _Sqltype;
    }

    public void setSqltype(String value)
    {
        _Sqltype = value;
    }

    public BigInteger getNumOfBlank()
    {
        return _NumOfBlank;
    }

    public void setNumOfBlank(BigInteger value)
    {
        _NumOfBlank = value;
    }

    public boolean isForeignKey()
    {
        if (!has_ForeignKey)
        {
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("false"));
        } else
        {
            return _ForeignKey;
        }
    }

    public void setForeignKey(boolean value)
    {
        _ForeignKey = value;
        has_ForeignKey = true;
    }

    public String getDescription()
    {
        return _Description;
    }

    public void setDescription(String value)
    {
        _Description = value;
    }

    public BigInteger getFkOrder()
    {
        return _FkOrder;
    }

    public void setFkOrder(BigInteger value)
    {
        _FkOrder = value;
    }

    public BigInteger getColumnLength()
    {
        return _ColumnLength;
    }

    public void setColumnLength(BigInteger value)
    {
        _ColumnLength = value;
    }

    public String getAvgValue()
    {
        return _AvgValue;
    }

    public void setAvgValue(String value)
    {
        _AvgValue = value;
    }

    public BigInteger getDisplayOrder()
    {
        return _DisplayOrder;
    }

    public void setDisplayOrder(BigInteger value)
    {
        _DisplayOrder = value;
    }

    public BigInteger getPkOrder()
    {
        return _PkOrder;
    }

    public void setPkOrder(BigInteger value)
    {
        _PkOrder = value;
    }

    public String getTip()
    {
        return _Tip;
    }

    public void setTip(String value)
    {
        _Tip = value;
    }

    public String getMaxValue()
    {
        return _MaxValue;
    }

    public void setMaxValue(String value)
    {
        _MaxValue = value;
    }

    public BigInteger getNumOfPositive()
    {
        return _NumOfPositive;
    }

    public void setNumOfPositive(BigInteger value)
    {
        _NumOfPositive = value;
    }

    public boolean isHideable()
    {
        if (!has_Hideable)
        {
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("false"));
        } else
        {
            return _Hideable;
        }
    }

    public void setHideable(boolean value)
    {
        _Hideable = value;
        has_Hideable = true;
    }

    public String getColumnName()
    {
        return _ColumnName;
    }

    public void setColumnName(String value)
    {
        _ColumnName = value;
    }

    public CategoryTableDefinedConditionType getCategoryTableDefined()
    {
        return _CategoryTableDefined;
    }

    public void setCategoryTableDefined(CategoryTableDefinedConditionType value)
    {
        _CategoryTableDefined = value;
    }

    public boolean isVirtual()
    {
        if (!has_Virtual)
        {
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("false"));
        } else
        {
            return _Virtual;
        }
    }

    public void setVirtual(boolean value)
    {
        _Virtual = value;
        has_Virtual = true;
    }

    public boolean isPartOfPrimaryKey()
    {
        if (!has_PartOfPrimaryKey)
        {
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("false"));
        } else
        {
            return _PartOfPrimaryKey;
        }
    }

    public void setPartOfPrimaryKey(boolean value)
    {
        _PartOfPrimaryKey = value;
        has_PartOfPrimaryKey = true;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int ______idx_length = _CategoryCondition == null ? 0 : _CategoryCondition.size();
        final int __idx_length = ______idx_length;
        while (idx != __idx_length)
        {
            context.startElement("", "category-condition");
            int uriIndex = idx + 0;
            context.childAsURIs((JAXBObject)_CategoryCondition.get(uriIndex++), "CategoryCondition");
            context.endNamespaceDecls();
            int attIdx = idx + 0;
            context.childAsAttributes((JAXBObject)_CategoryCondition.get(attIdx++), "CategoryCondition");
            context.endAttributes();
            context.childAsBody((JAXBObject)_CategoryCondition.get(idx++), "CategoryCondition");
            context.endElement();
        }
        if (_CategoryTableDefined != null)
        {
            context.startElement("", "category-table-defined");
            context.childAsURIs((JAXBObject)_CategoryTableDefined, "CategoryTableDefined");
            context.endNamespaceDecls();
            context.childAsAttributes((JAXBObject)_CategoryTableDefined, "CategoryTableDefined");
            context.endAttributes();
            context.childAsBody((JAXBObject)_CategoryTableDefined, "CategoryTableDefined");
            context.endElement();
        }
        if (_CategoryMultiColumn != null)
        {
            context.startElement("", "category-multi-column");
            context.childAsURIs((JAXBObject)_CategoryMultiColumn, "CategoryMultiColumn");
            context.endNamespaceDecls();
            context.childAsAttributes((JAXBObject)_CategoryMultiColumn, "CategoryMultiColumn");
            context.endAttributes();
            context.childAsBody((JAXBObject)_CategoryMultiColumn, "CategoryMultiColumn");
            context.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int ______idx_length = _CategoryCondition == null ? 0 : _CategoryCondition.size();
        final int __idx_length = ______idx_length;
        if (_AvgValue != null)
        {
            context.startAttribute("", "avg-value");
            try
            {
                context.text(_AvgValue, "AvgValue");
            }
            catch (Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.startAttribute("", "column-id");
        try
        {
            context.text(DatatypeConverter.printInteger(_ColumnId), "ColumnId");
        }
        catch (Exception e)
        {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (_ColumnLength != null)
        {
            context.startAttribute("", "column-length");
            try
            {
                context.text(DatatypeConverter.printInteger(_ColumnLength), "ColumnLength");
            }
            catch (Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.startAttribute("", "column-name");
        try
        {
            context.text(_ColumnName, "ColumnName");
        }
        catch (Exception e)
        {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (_Description != null)
        {
            context.startAttribute("", "description");
            try
            {
                context.text(_Description, "Description");
            }
            catch (Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_DisplayOrder != null)
        {
            context.startAttribute("", "display-order");
            try
            {
                context.text(DatatypeConverter.printInteger(_DisplayOrder), "DisplayOrder");
            }
            catch (Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_FkOrder != null)
        {
            context.startAttribute("", "fk-order");
            try
            {
                context.text(DatatypeConverter.printInteger(_FkOrder), "FkOrder");
            }
            catch (Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_ForeignKey)
        {
            context.startAttribute("", "foreign-key");
            try
            {
                context.text(DatatypeConverter.printBoolean(_ForeignKey), "ForeignKey");
            }
            catch (Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Formula != null)
        {
            context.startAttribute("", "formula");
            try
            {
                context.text(_Formula, "Formula");
            }
            catch (Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Fracdigits != null)
        {
            context.startAttribute("", "fracdigits");
            try
            {
                context.text(DatatypeConverter.printInteger(_Fracdigits), "Fracdigits");
            }
            catch (Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_Hideable)
        {
            context.startAttribute("", "hideable");
            try
            {
                context.text(DatatypeConverter.printBoolean(_Hideable), "Hideable");
            }
            catch (Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.startAttribute("", "label");
        try
        {
            context.text(_Label, "Label");
        }
        catch (Exception e)
        {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (_MaxValue != null)
        {
            context.startAttribute("", "max-value");
            try
            {
                context.text(_MaxValue, "MaxValue");
            }
            catch (Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_MinValue != null)
        {
            context.startAttribute("", "min-value");
            try
            {
                context.text(_MinValue, "MinValue");
            }
            catch (Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_NumOfBlank != null)
        {
            context.startAttribute("", "num-of-blank");
            try
            {
                context.text(DatatypeConverter.printInteger(_NumOfBlank), "NumOfBlank");
            }
            catch (Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_NumOfNegative != null)
        {
            context.startAttribute("", "num-of-negative");
            try
            {
                context.text(DatatypeConverter.printInteger(_NumOfNegative), "NumOfNegative");
            }
            catch (Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_NumOfNull != null)
        {
            context.startAttribute("", "num-of-null");
            try
            {
                context.text(DatatypeConverter.printInteger(_NumOfNull), "NumOfNull");
            }
            catch (Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_NumOfPositive != null)
        {
            context.startAttribute("", "num-of-positive");
            try
            {
                context.text(DatatypeConverter.printInteger(_NumOfPositive), "NumOfPositive");
            }
            catch (Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_NumOfZero != null)
        {
            context.startAttribute("", "num-of-zero");
            try
            {
                context.text(DatatypeConverter.printInteger(_NumOfZero), "NumOfZero");
            }
            catch (Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_NumRowsFromColStats != null)
        {
            context.startAttribute("", "num-rows-from-col-stats");
            try
            {
                context.text(DatatypeConverter.printInteger(_NumRowsFromColStats), "NumRowsFromColStats");
            }
            catch (Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Order != null)
        {
            context.startAttribute("", "order");
            try
            {
                context.text(DatatypeConverter.printInteger(_Order), "Order");
            }
            catch (Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_PartOfPrimaryKey)
        {
            context.startAttribute("", "part-of-primary-key");
            try
            {
                context.text(DatatypeConverter.printBoolean(_PartOfPrimaryKey), "PartOfPrimaryKey");
            }
            catch (Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_PkOrder != null)
        {
            context.startAttribute("", "pk-order");
            try
            {
                context.text(DatatypeConverter.printInteger(_PkOrder), "PkOrder");
            }
            catch (Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Sqltype != null)
        {
            context.startAttribute("", "sqltype");
            try
            {
                context.text(_Sqltype, "Sqltype");
            }
            catch (Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Tip != null)
        {
            context.startAttribute("", "tip");
            try
            {
                context.text(_Tip, "Tip");
            }
            catch (Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Type != null)
        {
            context.startAttribute("", "type");
            try
            {
                context.text(_Type, "Type");
            }
            catch (Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_Virtual)
        {
            context.startAttribute("", "virtual");
            try
            {
                context.text(DatatypeConverter.printBoolean(_Virtual), "Virtual");
            }
            catch (Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        do
        {
            if (idx == __idx_length)
            {
                return;
            }
            idx++;
        } while (true);
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int ______idx_length = _CategoryCondition == null ? 0 : _CategoryCondition.size();
        final int __idx_length = ______idx_length;
        do
        {
            if (idx == __idx_length)
            {
                return;
            }
            idx++;
        } while (true);
    }

    public Class getPrimaryInterface()
    {
        Class c = dbColumnTypeClass;
        if (dbColumnTypeClass == null)
        {
            c = dbColumnTypeClass = loadClass("com.pribedex.tap.system.dbmeta.jaxb.DbColumnType");
        }
        return c;
    }

    public DocumentDeclaration createRawValidator()
    {
        if (schemaFragment == null)
        {
            schemaFragment = SchemaDeserializer.deserialize(
 "\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.su"
+"n.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/gra"
+"mmar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expressi"
+"on\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000b"
+"expandedExpq\u0000~\u0000\u0002xpppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000pp"
+"sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~"
+"\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000pp"
+"sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~"
+"\u0000\u0000ppsr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001ppsr\u0000 "
+"com.sun.msv.grammar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.g"
+"rammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expq\u0000~\u0000\u0002xq\u0000~\u0000\u0003sr\u0000\u0011java.lang.Boo"
+"lean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000\'com.sun.msv.grammar.trex.Elem"
+"entPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/Nam"
+"eClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignor"
+"eUndeclaredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003q\u0000~\u0000(p\u0000sq\u0000~\u0000\u0000"
+"ppsq\u0000~\u0000)pp\u0000sq\u0000~\u0000\"ppsq\u0000~\u0000$q\u0000~\u0000(psr\u0000 com.sun.msv.grammar.Attri"
+"buteExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000*xq\u0000~\u0000\u0003q\u0000~\u0000(psr"
+"\u00002com.sun.msv.grammar.Expression$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001"
+"\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\'\u0001psr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000"
+"\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.su"
+"n.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q"
+"\u0000~\u00005psr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlo"
+"calNamet\u0000\u0012Ljava/lang/String;L\u0000\fnamespaceURIq\u0000~\u0000<xq\u0000~\u00007t\u00009com"
+".pribedex.tap.system.dbmeta.jaxb.CategoryConditionTypet\u0000+htt"
+"p://java.sun.com/jaxb/xjc/dummy-elementssq\u0000~\u0000\"ppsq\u0000~\u00001q\u0000~\u0000(p"
+"sr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relax"
+"ng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/ut"
+"il/StringPair;xq\u0000~\u0000\u0003ppsr\u0000\"com.sun.msv.datatype.xsd.QnameType"
+"\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000"
+"\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000"
+"xr\u0000\'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnam"
+"espaceUriq\u0000~\u0000<L\u0000\btypeNameq\u0000~\u0000<L\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/d"
+"atatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/"
+"XMLSchemat\u0000\u0005QNamesr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProc"
+"essor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteS"
+"paceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression"
+"$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003ppsr\u0000\u001bcom.sun.msv.util.St"
+"ringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000<L\u0000\fnamespaceURIq\u0000~\u0000<xpq\u0000"
+"~\u0000Mq\u0000~\u0000Lsq\u0000~\u0000;t\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-ins"
+"tanceq\u0000~\u0000:sq\u0000~\u0000;t\u0000\u0012category-conditiont\u0000\u0000q\u0000~\u0000:sq\u0000~\u0000\"ppsq\u0000~\u0000)q"
+"\u0000~\u0000(p\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000)pp\u0000sq\u0000~\u0000\"ppsq\u0000~\u0000$q\u0000~\u0000(psq\u0000~\u00001q\u0000~\u0000(pq\u0000~\u00004"
+"q\u0000~\u00008q\u0000~\u0000:sq\u0000~\u0000;t\u0000Ecom.pribedex.tap.system.dbmeta.jaxb.Categ"
+"oryTableDefinedConditionTypeq\u0000~\u0000?sq\u0000~\u0000\"ppsq\u0000~\u00001q\u0000~\u0000(pq\u0000~\u0000Eq\u0000"
+"~\u0000Uq\u0000~\u0000:sq\u0000~\u0000;t\u0000\u0016category-table-definedq\u0000~\u0000Zq\u0000~\u0000:sq\u0000~\u0000\"ppsq\u0000"
+"~\u0000)q\u0000~\u0000(p\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000)pp\u0000sq\u0000~\u0000\"ppsq\u0000~\u0000$q\u0000~\u0000(psq\u0000~\u00001q\u0000~\u0000(pq"
+"\u0000~\u00004q\u0000~\u00008q\u0000~\u0000:sq\u0000~\u0000;t\u0000Dcom.pribedex.tap.system.dbmeta.jaxb.C"
+"ategoryMultiColumnConditionTypeq\u0000~\u0000?sq\u0000~\u0000\"ppsq\u0000~\u00001q\u0000~\u0000(pq\u0000~\u0000"
+"Eq\u0000~\u0000Uq\u0000~\u0000:sq\u0000~\u0000;t\u0000\u0015category-multi-columnq\u0000~\u0000Zq\u0000~\u0000:sq\u0000~\u0000\"pps"
+"q\u0000~\u00001q\u0000~\u0000(psq\u0000~\u0000Bppsr\u0000#com.sun.msv.datatype.xsd.StringType\u0000\u0000"
+"\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001Z\u0000\risAlwaysValidxq\u0000~\u0000Gq\u0000~\u0000Lt\u0000\u0006stringsr\u00005com.sun.msv"
+".datatype.xsd.WhiteSpaceProcessor$Preserve\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000O\u0001"
+"q\u0000~\u0000Rsq\u0000~\u0000Sq\u0000~\u0000zq\u0000~\u0000Lsq\u0000~\u0000;t\u0000\tavg-valueq\u0000~\u0000Zq\u0000~\u0000:sq\u0000~\u00001ppsq\u0000"
+"~\u0000Bppsr\u0000$com.sun.msv.datatype.xsd.IntegerType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000+"
+"com.sun.msv.datatype.xsd.IntegerDerivedType\u0099\u00f1]\u0090&6k\u00be\u0002\u0000\u0001L\u0000\nbas"
+"eFacetst\u0000)Lcom/sun/msv/datatype/xsd/XSDatatypeImpl;xq\u0000~\u0000Gq\u0000~"
+"\u0000Lt\u0000\u0007integerq\u0000~\u0000Psr\u0000,com.sun.msv.datatype.xsd.FractionDigits"
+"Facet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001I\u0000\u0005scalexr\u0000;com.sun.msv.datatype.xsd.DataTyp"
+"eWithLexicalConstraintFacetT\u0090\u001c>\u001azb\u00ea\u0002\u0000\u0000xr\u0000*com.sun.msv.dataty"
+"pe.xsd.DataTypeWithFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0005Z\u0000\fisFacetFixedZ\u0000\u0012needVal"
+"ueCheckFlagL\u0000\bbaseTypeq\u0000~\u0000\u0084L\u0000\fconcreteTypet\u0000\'Lcom/sun/msv/da"
+"tatype/xsd/ConcreteType;L\u0000\tfacetNameq\u0000~\u0000<xq\u0000~\u0000Ippq\u0000~\u0000P\u0001\u0000sr\u0000#"
+"com.sun.msv.datatype.xsd.NumberType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000Gq\u0000~\u0000Lt\u0000\u0007"
+"decimalq\u0000~\u0000Pq\u0000~\u0000\u008dt\u0000\u000efractionDigits\u0000\u0000\u0000\u0000q\u0000~\u0000Rsq\u0000~\u0000Sq\u0000~\u0000\u0086q\u0000~\u0000Ls"
+"q\u0000~\u0000;t\u0000\tcolumn-idq\u0000~\u0000Zsq\u0000~\u0000\"ppsq\u0000~\u00001q\u0000~\u0000(pq\u0000~\u0000\u0081sq\u0000~\u0000;t\u0000\rcolu"
+"mn-lengthq\u0000~\u0000Zq\u0000~\u0000:sq\u0000~\u00001ppq\u0000~\u0000wsq\u0000~\u0000;t\u0000\u000bcolumn-nameq\u0000~\u0000Zsq\u0000"
+"~\u0000\"ppsq\u0000~\u00001q\u0000~\u0000(pq\u0000~\u0000wsq\u0000~\u0000;t\u0000\u000bdescriptionq\u0000~\u0000Zq\u0000~\u0000:sq\u0000~\u0000\"pp"
+"sq\u0000~\u00001q\u0000~\u0000(pq\u0000~\u0000\u0081sq\u0000~\u0000;t\u0000\rdisplay-orderq\u0000~\u0000Zq\u0000~\u0000:sq\u0000~\u0000\"ppsq\u0000"
+"~\u00001q\u0000~\u0000(pq\u0000~\u0000\u0081sq\u0000~\u0000;t\u0000\bfk-orderq\u0000~\u0000Zq\u0000~\u0000:sq\u0000~\u0000\"ppsq\u0000~\u00001q\u0000~\u0000("
+"psq\u0000~\u0000Bppsr\u0000$com.sun.msv.datatype.xsd.BooleanType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000"
+"xq\u0000~\u0000Gq\u0000~\u0000Lt\u0000\u0007booleanq\u0000~\u0000Pq\u0000~\u0000Rsq\u0000~\u0000Sq\u0000~\u0000\u00abq\u0000~\u0000Lsq\u0000~\u0000;t\u0000\u000bfore"
+"ign-keyq\u0000~\u0000Zq\u0000~\u0000:sq\u0000~\u0000\"ppsq\u0000~\u00001q\u0000~\u0000(pq\u0000~\u0000wsq\u0000~\u0000;t\u0000\u0007formulaq\u0000"
+"~\u0000Zq\u0000~\u0000:sq\u0000~\u0000\"ppsq\u0000~\u00001q\u0000~\u0000(pq\u0000~\u0000\u0081sq\u0000~\u0000;t\u0000\nfracdigitsq\u0000~\u0000Zq\u0000~"
+"\u0000:sq\u0000~\u0000\"ppsq\u0000~\u00001q\u0000~\u0000(pq\u0000~\u0000\u00a8sq\u0000~\u0000;t\u0000\bhideableq\u0000~\u0000Zq\u0000~\u0000:sq\u0000~\u00001"
+"ppq\u0000~\u0000wsq\u0000~\u0000;t\u0000\u0005labelq\u0000~\u0000Zsq\u0000~\u0000\"ppsq\u0000~\u00001q\u0000~\u0000(pq\u0000~\u0000wsq\u0000~\u0000;t\u0000\t"
+"max-valueq\u0000~\u0000Zq\u0000~\u0000:sq\u0000~\u0000\"ppsq\u0000~\u00001q\u0000~\u0000(pq\u0000~\u0000wsq\u0000~\u0000;t\u0000\tmin-val"
+"ueq\u0000~\u0000Zq\u0000~\u0000:sq\u0000~\u0000\"ppsq\u0000~\u00001q\u0000~\u0000(pq\u0000~\u0000\u0081sq\u0000~\u0000;t\u0000\fnum-of-blankq\u0000"
+"~\u0000Zq\u0000~\u0000:sq\u0000~\u0000\"ppsq\u0000~\u00001q\u0000~\u0000(pq\u0000~\u0000\u0081sq\u0000~\u0000;t\u0000\u000fnum-of-negativeq\u0000~"
+"\u0000Zq\u0000~\u0000:sq\u0000~\u0000\"ppsq\u0000~\u00001q\u0000~\u0000(pq\u0000~\u0000\u0081sq\u0000~\u0000;t\u0000\u000bnum-of-nullq\u0000~\u0000Zq\u0000~"
+"\u0000:sq\u0000~\u0000\"ppsq\u0000~\u00001q\u0000~\u0000(pq\u0000~\u0000\u0081sq\u0000~\u0000;t\u0000\u000fnum-of-positiveq\u0000~\u0000Zq\u0000~\u0000"
+":sq\u0000~\u0000\"ppsq\u0000~\u00001q\u0000~\u0000(pq\u0000~\u0000\u0081sq\u0000~\u0000;t\u0000\u000bnum-of-zeroq\u0000~\u0000Zq\u0000~\u0000:sq\u0000~"
+"\u0000\"ppsq\u0000~\u00001q\u0000~\u0000(pq\u0000~\u0000\u0081sq\u0000~\u0000;t\u0000\u0017num-rows-from-col-statsq\u0000~\u0000Zq\u0000"
+"~\u0000:sq\u0000~\u0000\"ppsq\u0000~\u00001q\u0000~\u0000(pq\u0000~\u0000\u0081sq\u0000~\u0000;t\u0000\u0005orderq\u0000~\u0000Zq\u0000~\u0000:sq\u0000~\u0000\"pp"
+"sq\u0000~\u00001q\u0000~\u0000(pq\u0000~\u0000\u00a8sq\u0000~\u0000;t\u0000\u0013part-of-primary-keyq\u0000~\u0000Zq\u0000~\u0000:sq\u0000~\u0000"
+"\"ppsq\u0000~\u00001q\u0000~\u0000(pq\u0000~\u0000\u0081sq\u0000~\u0000;t\u0000\bpk-orderq\u0000~\u0000Zq\u0000~\u0000:sq\u0000~\u0000\"ppsq\u0000~\u0000"
+"1q\u0000~\u0000(pq\u0000~\u0000wsq\u0000~\u0000;t\u0000\u0007sqltypeq\u0000~\u0000Zq\u0000~\u0000:sq\u0000~\u0000\"ppsq\u0000~\u00001q\u0000~\u0000(pq\u0000"
+"~\u0000wsq\u0000~\u0000;t\u0000\u0003tipq\u0000~\u0000Zq\u0000~\u0000:sq\u0000~\u0000\"ppsq\u0000~\u00001q\u0000~\u0000(pq\u0000~\u0000wsq\u0000~\u0000;t\u0000\u0004t"
+"ypeq\u0000~\u0000Zq\u0000~\u0000:sq\u0000~\u0000\"ppsq\u0000~\u00001q\u0000~\u0000(pq\u0000~\u0000\u00a8sq\u0000~\u0000;t\u0000\u0007virtualq\u0000~\u0000Zq"
+"\u0000~\u0000:sr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpT"
+"ablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-"
+"com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005c"
+"ountB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/Express"
+"ionPool;xp\u0000\u0000\u0000E\u0001pq\u0000~\u0000\u000bq\u0000~\u0000\u0093q\u0000~\u0000\u001eq\u0000~\u0000\u00d2q\u0000~\u0000\nq\u0000~\u0000qq\u0000~\u0000dq\u0000~\u0000@q\u0000~\u0000"
+"\u001cq\u0000~\u0000\u0012q\u0000~\u0000\u00e2q\u0000~\u0000\u001dq\u0000~\u0000mq\u0000~\u0000`q\u0000~\u00000q\u0000~\u0000\u00deq\u0000~\u0000\u0013q\u0000~\u0000\u0017q\u0000~\u0000hq\u0000~\u0000\u00beq\u0000~\u0000"
+"\u001aq\u0000~\u0000[q\u0000~\u0000\u0007q\u0000~\u0000\u00d6q\u0000~\u0000\u00daq\u0000~\u0000\u00b7q\u0000~\u0000\u00e6q\u0000~\u0000 q\u0000~\u0000\rq\u0000~\u0000\u00a6q\u0000~\u0000\u00afq\u0000~\u0000\tq\u0000~\u0000"
+"#q\u0000~\u0000\u000fq\u0000~\u0000\u00ceq\u0000~\u0000\u00b3q\u0000~\u0000\u0019q\u0000~\u0000jq\u0000~\u0000]q\u0000~\u0000-q\u0000~\u0000\u009eq\u0000~\u0000\u0010q\u0000~\u0000\u0015q\u0000~\u0000\fq\u0000~\u0000"
+"\u00eeq\u0000~\u0000\u00c6q\u0000~\u0000\u0016q\u0000~\u0000\u00caq\u0000~\u0000\u0014q\u0000~\u0000\u00f2q\u0000~\u0000\u00f6q\u0000~\u0000!q\u0000~\u0000\u009aq\u0000~\u0000\u001fq\u0000~\u0000\u00c2q\u0000~\u0000\u0011q\u0000~\u0000"
+"\u00eaq\u0000~\u0000&q\u0000~\u0000\u001bq\u0000~\u0000\bq\u0000~\u0000\u0005q\u0000~\u0000uq\u0000~\u0000\u0018q\u0000~\u0000\u0006q\u0000~\u0000\u000eq\u0000~\u0000\u00a2q\u0000~\u0000lq\u0000~\u0000_q\u0000~\u0000"
+"/x");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private static Grammar schemaFragment;
    static Class jaxbVersionClass;
    static Class dbColumnTypeClass;
    static Class categoryTableDefinedConditionTypeImplClass;
    static Class categoryMultiColumnConditionTypeImplClass;
    static Class categoryConditionTypeImplClass;


    // State machine: attributes are consumed in schema order, then the category child elements.
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context)
        {
            super(context, "-------------------------------------------------------------------------------------------");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState)
        {
            this(context);
            state = startState;
        }

        public Object owner()
        {
            return DbColumnTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            String v;
            do
            {
                switch (state)
                {
                case 0:
                    attIdx = context.getAttribute("", "avg-value");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatAvgValue(v);
                        state = 3;
                    } else
                    {
                        state = 3;
                    }
                    continue;

                case 3:
                    attIdx = context.getAttribute("", "column-id");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatColumnId(v);
                        state = 6;
                        continue;
                    }
                    break;

                case 6:
                    attIdx = context.getAttribute("", "column-length");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatColumnLength(v);
                        state = 9;
                    } else
                    {
                        state = 9;
                    }
                    continue;

                case 9:
                    attIdx = context.getAttribute("", "column-name");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatColumnName(v);
                        state = 12;
                        continue;
                    }
                    break;

                case 12:
                    attIdx = context.getAttribute("", "description");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatDescription(v);
                        state = 15;
                    } else
                    {
                        state = 15;
                    }
                    continue;

                case 15:
                    attIdx = context.getAttribute("", "display-order");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatDisplayOrder(v);
                        state = 18;
                    } else
                    {
                        state = 18;
                    }
                    continue;

                case 18:
                    attIdx = context.getAttribute("", "fk-order");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatFkOrder(v);
                        state = 21;
                    } else
                    {
                        state = 21;
                    }
                    continue;

                case 21:
                    attIdx = context.getAttribute("", "foreign-key");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatForeignKey(v);
                        state = 24;
                    } else
                    {
                        state = 24;
                    }
                    continue;

                case 24:
                    attIdx = context.getAttribute("", "formula");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatFormula(v);
                        state = 27;
                    } else
                    {
                        state = 27;
                    }
                    continue;

                case 27:
                    attIdx = context.getAttribute("", "fracdigits");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatFracdigits(v);
                        state = 30;
                    } else
                    {
                        state = 30;
                    }
                    continue;

                case 30:
                    attIdx = context.getAttribute("", "hideable");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatHideable(v);
                        state = 33;
                    } else
                    {
                        state = 33;
                    }
                    continue;

                case 33:
                    attIdx = context.getAttribute("", "label");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatLabel(v);
                        state = 36;
                        continue;
                    }
                    break;

                case 36:
                    attIdx = context.getAttribute("", "max-value");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatMaxValue(v);
                        state = 39;
                    } else
                    {
                        state = 39;
                    }
                    continue;

                case 39:
                    attIdx = context.getAttribute("", "min-value");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatMinValue(v);
                        state = 42;
                    } else
                    {
                        state = 42;
                    }
                    continue;

                case 42:
                    attIdx = context.getAttribute("", "num-of-blank");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatNumOfBlank(v);
                        state = 45;
                    } else
                    {
                        state = 45;
                    }
                    continue;

                case 45:
                    attIdx = context.getAttribute("", "num-of-negative");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatNumOfNegative(v);
                        state = 48;
                    } else
                    {
                        state = 48;
                    }
                    continue;

                case 48:
                    attIdx = context.getAttribute("", "num-of-null");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatNumOfNull(v);
                        state = 51;
                    } else
                    {
                        state = 51;
                    }
                    continue;

                case 51:
                    attIdx = context.getAttribute("", "num-of-positive");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatNumOfPositive(v);
                        state = 54;
                    } else
                    {
                        state = 54;
                    }
                    continue;

                case 54:
                    attIdx = context.getAttribute("", "num-of-zero");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatNumOfZero(v);
                        state = 57;
                    } else
                    {
                        state = 57;
                    }
                    continue;

                case 57:
                    attIdx = context.getAttribute("", "num-rows-from-col-stats");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatNumRowsFromColStats(v);
                        state = 60;
                    } else
                    {
                        state = 60;
                    }
                    continue;

                case 60:
                    attIdx = context.getAttribute("", "order");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatOrder(v);
                        state = 63;
                    } else
                    {
                        state = 63;
                    }
                    continue;

                case 63:
                    attIdx = context.getAttribute("", "part-of-primary-key");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatPartOfPrimaryKey(v);
                        state = 66;
                    } else
                    {
                        state = 66;
                    }
                    continue;

                case 66:
                    attIdx = context.getAttribute("", "pk-order");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatPkOrder(v);
                        state = 69;
                    } else
                    {
                        state = 69;
                    }
                    continue;

                case 69:
                    attIdx = context.getAttribute("", "sqltype");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatSqltype(v);
                        state = 72;
                    } else
                    {
                        state = 72;
                    }
                    continue;

                case 72:
                    attIdx = context.getAttribute("", "tip");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatTip(v);
                        state = 75;
                    } else
                    {
                        state = 75;
                    }
                    continue;

                case 75:
                    attIdx = context.getAttribute("", "type");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatType(v);
                        state = 78;
                    } else
                    {
                        state = 78;
                    }
                    continue;

                case 78:
                    attIdx = context.getAttribute("", "virtual");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatVirtual(v);
                        state = 81;
                    } else
                    {
                        state = 81;
                    }
                    continue;

                case 81:
                    if ("category-condition" == ___local && "" == ___uri)
                    {
                        context.pushAttributes(__atts, false);
                        state = 82;
                        return;
                    } else
                    {
                        state = 84;
                        continue;
                    }

                case 82:
                    attIdx = context.getAttribute("", "aggregate-function");
                    if (attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    attIdx = context.getAttribute("", "category-condition-id");
                    if (attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    break;

                case 84:
                    if ("category-condition" == ___local && "" == ___uri)
                    {
                        context.pushAttributes(__atts, false);
                        state = 82;
                        return;
                    }
                    if ("category-table-defined" == ___local && "" == ___uri)
                    {
                        context.pushAttributes(__atts, false);
                        state = 85;
                        return;
                    } else
                    {
                        state = 87;
                        continue;
                    }

                case 85:
                    attIdx = context.getAttribute("", "category-table-condition-id");
                    if (attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    break;

                case 87:
                    if ("category-multi-column" == ___local && "" == ___uri)
                    {
                        context.pushAttributes(__atts, false);
                        state = 88;
                        return;
                    } else
                    {
                        state = 90;
                        continue;
                    }

                case 88:
                    attIdx = context.getAttribute("", "category-multi-column-condition-id");
                    if (attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    break;

                case 90:
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
                }
                break;
            } while (true);
            super.enterElement(___uri, ___local, ___qname, __atts);
            return;
        }

        private void eatDescription(String value)
            throws SAXException
        {
            try
            {
                DbColumnTypeImpl.this._Description = value;
            }
            catch (Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatFormula(String value)
            throws SAXException
        {
            try
            {
                DbColumnTypeImpl.this._Formula = value;
            }
            catch (Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatColumnName(String value)
            throws SAXException
        {
            try
            {
                DbColumnTypeImpl.this._ColumnName = value;
            }
            catch (Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatAvgValue(String value)
            throws SAXException
        {
            try
            {
                DbColumnTypeImpl.this._AvgValue = value;
            }
            catch (Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatColumnLength(String value)
            throws SAXException
        {
            try
            {
                DbColumnTypeImpl.this._ColumnLength = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
            }
            catch (Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatOrder(String value)
            throws SAXException
        {
            try
            {
                DbColumnTypeImpl.this._Order = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
            }
            catch (Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatFkOrder(String value)
            throws SAXException
        {
            try
            {
                DbColumnTypeImpl.this._FkOrder = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
            }
            catch (Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatNumOfBlank(String value)
            throws SAXException
        {
            try
            {
                DbColumnTypeImpl.this._NumOfBlank = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
            }
            catch (Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatColumnId(String value)
            throws SAXException
        {
            try
            {
                DbColumnTypeImpl.this._ColumnId = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
            }
            catch (Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatNumOfNull(String value)
            throws SAXException
        {
            try
            {
                DbColumnTypeImpl.this._NumOfNull = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
            }
            catch (Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatLabel(String value)
            throws SAXException
        {
            try
            {
                DbColumnTypeImpl.this._Label = value;
            }
            catch (Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatNumOfZero(String value)
            throws SAXException
        {
            try
            {
                DbColumnTypeImpl.this._NumOfZero = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
            }
            catch (Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatType(String value)
            throws SAXException
        {
            try
            {
                DbColumnTypeImpl.this._Type = value;
            }
            catch (Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatMinValue(String value)
            throws SAXException
        {
            try
            {
                DbColumnTypeImpl.this._MinValue = value;
            }
            catch (Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatHideable(String value)
            throws SAXException
        {
            try
            {
                DbColumnTypeImpl.this._Hideable = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                DbColumnTypeImpl.this.has_Hideable = true;
            }
            catch (Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatFracdigits(String value)
            throws SAXException
        {
            try
            {
                DbColumnTypeImpl.this._Fracdigits = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
            }
            catch (Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatNumRowsFromColStats(String value)
            throws SAXException
        {
            try
            {
                DbColumnTypeImpl.this._NumRowsFromColStats = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
            }
            catch (Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatSqltype(String value)
            throws SAXException
        {
            try
            {
                DbColumnTypeImpl.this._Sqltype = value;
            }
            catch (Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatTip(String value)
            throws SAXException
        {
            try
            {
                DbColumnTypeImpl.this._Tip = value;
            }
            catch (Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatPkOrder(String value)
            throws SAXException
        {
            try
            {
                DbColumnTypeImpl.this._PkOrder = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
            }
            catch (Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatNumOfPositive(String value)
            throws SAXException
        {
            try
            {
                DbColumnTypeImpl.this._NumOfPositive = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
            }
            catch (Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatVirtual(String value)
            throws SAXException
        {
            try
            {
                DbColumnTypeImpl.this._Virtual = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                DbColumnTypeImpl.this.has_Virtual = true;
            }
            catch (Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatNumOfNegative(String value)
            throws SAXException
        {
            try
            {
                DbColumnTypeImpl.this._NumOfNegative = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
            }
            catch (Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatPartOfPrimaryKey(String value)
            throws SAXException
        {
            try
            {
                DbColumnTypeImpl.this._PartOfPrimaryKey = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                DbColumnTypeImpl.this.has_PartOfPrimaryKey = true;
            }
            catch (Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatMaxValue(String value)
            throws SAXException
        {
            try
            {
                DbColumnTypeImpl.this._MaxValue = value;
            }
            catch (Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatForeignKey(String value)
            throws SAXException
        {
            try
            {
                DbColumnTypeImpl.this._ForeignKey = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                DbColumnTypeImpl.this.has_ForeignKey = true;
            }
            catch (Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatDisplayOrder(String value)
            throws SAXException
        {
            try
            {
                DbColumnTypeImpl.this._DisplayOrder = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
            }
            catch (Exception e)
            {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            String v;
            do
            {
                switch (state)
                {
                case 0:
                    attIdx = context.getAttribute("", "avg-value");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatAvgValue(v);
                        state = 3;
                    } else
                    {
                        state = 3;
                    }
                    continue;

                case 3:
                    attIdx = context.getAttribute("", "column-id");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatColumnId(v);
                        state = 6;
                        continue;
                    }
                    break;

                case 6:
                    attIdx = context.getAttribute("", "column-length");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatColumnLength(v);
                        state = 9;
                    } else
                    {
                        state = 9;
                    }
                    continue;

                case 9:
                    attIdx = context.getAttribute("", "column-name");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatColumnName(v);
                        state = 12;
                        continue;
                    }
                    break;

                case 12:
                    attIdx = context.getAttribute("", "description");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatDescription(v);
                        state = 15;
                    } else
                    {
                        state = 15;
                    }
                    continue;

                case 15:
                    attIdx = context.getAttribute("", "display-order");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatDisplayOrder(v);
                        state = 18;
                    } else
                    {
                        state = 18;
                    }
                    continue;

                case 18:
                    attIdx = context.getAttribute("", "fk-order");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatFkOrder(v);
                        state = 21;
                    } else
                    {
                        state = 21;
                    }
                    continue;

                case 21:
                    attIdx = context.getAttribute("", "foreign-key");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatForeignKey(v);
                        state = 24;
                    } else
                    {
                        state = 24;
                    }
                    continue;

                case 24:
                    attIdx = context.getAttribute("", "formula");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatFormula(v);
                        state = 27;
                    } else
                    {
                        state = 27;
                    }
                    continue;

                case 27:
                    attIdx = context.getAttribute("", "fracdigits");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatFracdigits(v);
                        state = 30;
                    } else
                    {
                        state = 30;
                    }
                    continue;

                case 30:
                    attIdx = context.getAttribute("", "hideable");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatHideable(v);
                        state = 33;
                    } else
                    {
                        state = 33;
                    }
                    continue;

                case 33:
                    attIdx = context.getAttribute("", "label");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatLabel(v);
                        state = 36;
                        continue;
                    }
                    break;

                case 36:
                    attIdx = context.getAttribute("", "max-value");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatMaxValue(v);
                        state = 39;
                    } else
                    {
                        state = 39;
                    }
                    continue;

                case 39:
                    attIdx = context.getAttribute("", "min-value");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatMinValue(v);
                        state = 42;
                    } else
                    {
                        state = 42;
                    }
                    continue;

                case 42:
                    attIdx = context.getAttribute("", "num-of-blank");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatNumOfBlank(v);
                        state = 45;
                    } else
                    {
                        state = 45;
                    }
                    continue;

                case 45:
                    attIdx = context.getAttribute("", "num-of-negative");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatNumOfNegative(v);
                        state = 48;
                    } else
                    {
                        state = 48;
                    }
                    continue;

                case 48:
                    attIdx = context.getAttribute("", "num-of-null");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatNumOfNull(v);
                        state = 51;
                    } else
                    {
                        state = 51;
                    }
                    continue;

                case 51:
                    attIdx = context.getAttribute("", "num-of-positive");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatNumOfPositive(v);
                        state = 54;
                    } else
                    {
                        state = 54;
                    }
                    continue;

                case 54:
                    attIdx = context.getAttribute("", "num-of-zero");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatNumOfZero(v);
                        state = 57;
                    } else
                    {
                        state = 57;
                    }
                    continue;

                case 57:
                    attIdx = context.getAttribute("", "num-rows-from-col-stats");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatNumRowsFromColStats(v);
                        state = 60;
                    } else
                    {
                        state = 60;
                    }
                    continue;

                case 60:
                    attIdx = context.getAttribute("", "order");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatOrder(v);
                        state = 63;
                    } else
                    {
                        state = 63;
                    }
                    continue;

                case 63:
                    attIdx = context.getAttribute("", "part-of-primary-key");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatPartOfPrimaryKey(v);
                        state = 66;
                    } else
                    {
                        state = 66;
                    }
                    continue;

                case 66:
                    attIdx = context.getAttribute("", "pk-order");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatPkOrder(v);
                        state = 69;
                    } else
                    {
                        state = 69;
                    }
                    continue;

                case 69:
                    attIdx = context.getAttribute("", "sqltype");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatSqltype(v);
                        state = 72;
                    } else
                    {
                        state = 72;
                    }
                    continue;

                case 72:
                    attIdx = context.getAttribute("", "tip");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatTip(v);
                        state = 75;
                    } else
                    {
                        state = 75;
                    }
                    continue;

                case 75:
                    attIdx = context.getAttribute("", "type");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatType(v);
                        state = 78;
                    } else
                    {
                        state = 78;
                    }
                    continue;

                case 78:
                    attIdx = context.getAttribute("", "virtual");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatVirtual(v);
                        state = 81;
                    } else
                    {
                        state = 81;
                    }
                    continue;

                case 81:
                    state = 84;
                    continue;

                case 88:
                    attIdx = context.getAttribute("", "category-multi-column-condition-id");
                    if (attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    break;

                case 89:
                    if ("category-multi-column" == ___local && "" == ___uri)
                    {
                        context.popAttributes();
                        state = 90;
                        return;
                    }
                    break;

                case 84:
                    state = 87;
                    continue;

                case 86:
                    if ("category-table-defined" == ___local && "" == ___uri)
                    {
                        context.popAttributes();
                        state = 87;
                        return;
                    }
                    break;

                case 87:
                    state = 90;
                    continue;

                case 83:
                    if ("category-condition" == ___local && "" == ___uri)
                    {
                        context.popAttributes();
                        state = 84;
                        return;
                    }
                    break;

                case 82:
                    attIdx = context.getAttribute("", "aggregate-function");
                    if (attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    attIdx = context.getAttribute("", "category-condition-id");
                    if (attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    break;

                case 85:
                    attIdx = context.getAttribute("", "category-table-condition-id");
                    if (attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    break;

                case 90:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
                }
                break;
            } while (true);
            super.leaveElement(___uri, ___local, ___qname);
            return;
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do
            {
                switch (state)
                {
                case 0:
                    if ("avg-value" == ___local && "" == ___uri)
                    {
                        state = 1;
                        return;
                    } else
                    {
                        state = 3;
                    }
                    continue;

                case 3:
                    if ("column-id" == ___local && "" == ___uri)
                    {
                        state = 4;
                        return;
                    }
                    break;

                case 6:
                    if ("column-length" == ___local && "" == ___uri)
                    {
                        state = 7;
                        return;
                    } else
                    {
                        state = 9;
                    }
                    continue;

                case 9:
                    if ("column-name" == ___local && "" == ___uri)
                    {
                        state = 10;
                        return;
                    }
                    break;

                case 12:
                    if ("description" == ___local && "" == ___uri)
                    {
                        state = 13;
                        return;
                    } else
                    {
                        state = 15;
                    }
                    continue;

                case 15:
                    if ("display-order" == ___local && "" == ___uri)
                    {
                        state = 16;
                        return;
                    } else
                    {
                        state = 18;
                    }
                    continue;

                case 18:
                    if ("fk-order" == ___local && "" == ___uri)
                    {
                        state = 19;
                        return;
                    } else
                    {
                        state = 21;
                    }
                    continue;

                case 21:
                    if ("foreign-key" == ___local && "" == ___uri)
                    {
                        state = 22;
                        return;
                    } else
                    {
                        state = 24;
                    }
                    continue;

                case 24:
                    if ("formula" == ___local && "" == ___uri)
                    {
                        state = 25;
                        return;
                    } else
                    {
                        state = 27;
                    }
                    continue;

                case 27:
                    if ("fracdigits" == ___local && "" == ___uri)
                    {
                        state = 28;
                        return;
                    } else
                    {
                        state = 30;
                    }
                    continue;

                case 30:
                    if ("hideable" == ___local && "" == ___uri)
                    {
                        state = 31;
                        return;
                    } else
                    {
                        state = 33;
                    }
                    continue;

                case 33:
                    if ("label" == ___local && "" == ___uri)
                    {
                        state = 34;
                        return;
                    }
                    break;

                case 36:
                    if ("max-value" == ___local && "" == ___uri)
                    {
                        state = 37;
                        return;
                    } else
                    {
                        state = 39;
                    }
                    continue;

                case 39:
                    if ("min-value" == ___local && "" == ___uri)
                    {
                        state = 40;
                        return;
                    } else
                    {
                        state = 42;
                    }
                    continue;

                case 42:
                    if ("num-of-blank" == ___local && "" == ___uri)
                    {
                        state = 43;
                        return;
                    } else
                    {
                        state = 45;
                    }
                    continue;

                case 45:
                    if ("num-of-negative" == ___local && "" == ___uri)
                    {
                        state = 46;
                        return;
                    } else
                    {
                        state = 48;
                    }
                    continue;

                case 48:
                    if ("num-of-null" == ___local && "" == ___uri)
                    {
                        state = 49;
                        return;
                    } else
                    {
                        state = 51;
                    }
                    continue;

                case 51:
                    if ("num-of-positive" == ___local && "" == ___uri)
                    {
                        state = 52;
                        return;
                    } else
                    {
                        state = 54;
                    }
                    continue;

                case 54:
                    if ("num-of-zero" == ___local && "" == ___uri)
                    {
                        state = 55;
                        return;
                    } else
                    {
                        state = 57;
                    }
                    continue;

                case 57:
                    if ("num-rows-from-col-stats" == ___local && "" == ___uri)
                    {
                        state = 58;
                        return;
                    } else
                    {
                        state = 60;
                    }
                    continue;

                case 60:
                    if ("order" == ___local && "" == ___uri)
                    {
                        state = 61;
                        return;
                    } else
                    {
                        state = 63;
                    }
                    continue;

                case 63:
                    if ("part-of-primary-key" == ___local && "" == ___uri)
                    {
                        state = 64;
                        return;
                    } else
                    {
                        state = 66;
                    }
                    continue;

                case 66:
                    if ("pk-order" == ___local && "" == ___uri)
                    {
                        state = 67;
                        return;
                    } else
                    {
                        state = 69;
                    }
                    continue;

                case 69:
                    if ("sqltype" == ___local && "" == ___uri)
                    {
                        state = 70;
                        return;
                    } else
                    {
                        state = 72;
                    }
                    continue;

                case 72:
                    if ("tip" == ___local && "" == ___uri)
                    {
                        state = 73;
                        return;
                    } else
                    {
                        state = 75;
                    }
                    continue;

                case 75:
                    if ("type" == ___local && "" == ___uri)
                    {
                        state = 76;
                        return;
                    } else
                    {
                        state = 78;
                    }
                    continue;

                case 78:
                    if ("virtual" == ___local && "" == ___uri)
                    {
                        state = 79;
                        return;
                    } else
                    {
                        state = 81;
                    }
                    continue;

                case 81:
                    state = 84;
                    continue;

                case 82:
                    if ("aggregate-function" == ___local && "" == ___uri)
                    {
                        DbColumnTypeImpl.this._getCategoryCondition().add((CategoryConditionTypeImpl)spawnChildFromEnterAttribute((categoryConditionTypeImplClass != null ? categoryConditionTypeImplClass : (categoryConditionTypeImplClass = loadClass("com.pribedex.tap.system.dbmeta.jaxb.impl.CategoryConditionTypeImpl"))), 83, ___uri, ___local, ___qname));
                        return;
                    }
                    if ("category-condition-id" == ___local && "" == ___uri)
                    {
                        DbColumnTypeImpl.this._getCategoryCondition().add((CategoryConditionTypeImpl)spawnChildFromEnterAttribute((categoryConditionTypeImplClass != null ? categoryConditionTypeImplClass : (categoryConditionTypeImplClass = loadClass("com.pribedex.tap.system.dbmeta.jaxb.impl.CategoryConditionTypeImpl"))), 83, ___uri, ___local, ___qname));
                        return;
                    }
                    break;

                case 84:
                    state = 87;
                    continue;

                case 85:
                    if ("category-table-condition-id" == ___local && "" == ___uri)
                    {
                        _CategoryTableDefined = (CategoryTableDefinedConditionTypeImpl)spawnChildFromEnterAttribute((categoryTableDefinedConditionTypeImplClass != null ? categoryTableDefinedConditionTypeImplClass : (categoryTableDefinedConditionTypeImplClass = loadClass("com.pribedex.tap.system.dbmeta.jaxb.impl.CategoryTableDefinedConditionTypeImpl"))), 86, ___uri, ___local, ___qname);
                        return;
                    }
                    break;

                case 87:
                    state = 90;
                    continue;

                case 88:
                    if ("category-multi-column-condition-id" == ___local && "" == ___uri)
                    {
                        _CategoryMultiColumn = (CategoryMultiColumnConditionTypeImpl)spawnChildFromEnterAttribute((categoryMultiColumnConditionTypeImplClass != null ? categoryMultiColumnConditionTypeImplClass : (categoryMultiColumnConditionTypeImplClass = loadClass("com.pribedex.tap.system.dbmeta.jaxb.impl.CategoryMultiColumnConditionTypeImpl"))), 89, ___uri, ___local, ___qname);
                        return;
                    }
                    break;

                case 90:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                }
                break;
            } while (true);
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            String v;
            do
            {
                switch (state)
                {
                case 0:
                    attIdx = context.getAttribute("", "avg-value");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatAvgValue(v);
                        state = 3;
                    } else
                    {
                        state = 3;
                    }
                    continue;

                case 2:
                    if ("avg-value" == ___local && "" == ___uri)
                    {
                        state = 3;
                        return;
                    }
                    break;

                case 3:
                    attIdx = context.getAttribute("", "column-id");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatColumnId(v);
                        state = 6;
                        continue;
                    }
                    break;

                case 5:
                    if ("column-id" == ___local && "" == ___uri)
                    {
                        state = 6;
                        return;
                    }
                    break;

                case 6:
                    attIdx = context.getAttribute("", "column-length");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatColumnLength(v);
                        state = 9;
                    } else
                    {
                        state = 9;
                    }
                    continue;

                case 8:
                    if ("column-length" == ___local && "" == ___uri)
                    {
                        state = 9;
                        return;
                    }
                    break;

                case 9:
                    attIdx = context.getAttribute("", "column-name");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatColumnName(v);
                        state = 12;
                        continue;
                    }
                    break;

                case 11:
                    if ("column-name" == ___local && "" == ___uri)
                    {
                        state = 12;
                        return;
                    }
                    break;

                case 12:
                    attIdx = context.getAttribute("", "description");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatDescription(v);
                        state = 15;
                    } else
                    {
                        state = 15;
                    }
                    continue;

                case 14:
                    if ("description" == ___local && "" == ___uri)
                    {
                        state = 15;
                        return;
                    }
                    break;

                case 15:
                    attIdx = context.getAttribute("", "display-order");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatDisplayOrder(v);
                        state = 18;
                    } else
                    {
                        state = 18;
                    }
                    continue;

                case 17:
                    if ("display-order" == ___local && "" == ___uri)
                    {
                        state = 18;
                        return;
                    }
                    break;

                case 18:
                    attIdx = context.getAttribute("", "fk-order");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatFkOrder(v);
                        state = 21;
                    } else
                    {
                        state = 21;
                    }
                    continue;

                case 20:
                    if ("fk-order" == ___local && "" == ___uri)
                    {
                        state = 21;
                        return;
                    }
                    break;

                case 21:
                    attIdx = context.getAttribute("", "foreign-key");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatForeignKey(v);
                        state = 24;
                    } else
                    {
                        state = 24;
                    }
                    continue;

                case 23:
                    if ("foreign-key" == ___local && "" == ___uri)
                    {
                        state = 24;
                        return;
                    }
                    break;

                case 24:
                    attIdx = context.getAttribute("", "formula");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatFormula(v);
                        state = 27;
                    } else
                    {
                        state = 27;
                    }
                    continue;

                case 26:
                    if ("formula" == ___local && "" == ___uri)
                    {
                        state = 27;
                        return;
                    }
                    break;

                case 27:
                    attIdx = context.getAttribute("", "fracdigits");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatFracdigits(v);
                        state = 30;
                    } else
                    {
                        state = 30;
                    }
                    continue;

                case 29:
                    if ("fracdigits" == ___local && "" == ___uri)
                    {
                        state = 30;
                        return;
                    }
                    break;

                case 30:
                    attIdx = context.getAttribute("", "hideable");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatHideable(v);
                        state = 33;
                    } else
                    {
                        state = 33;
                    }
                    continue;

                case 32:
                    if ("hideable" == ___local && "" == ___uri)
                    {
                        state = 33;
                        return;
                    }
                    break;

                case 33:
                    attIdx = context.getAttribute("", "label");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatLabel(v);
                        state = 36;
                        continue;
                    }
                    break;

                case 35:
                    if ("label" == ___local && "" == ___uri)
                    {
                        state = 36;
                        return;
                    }
                    break;

                case 36:
                    attIdx = context.getAttribute("", "max-value");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatMaxValue(v);
                        state = 39;
                    } else
                    {
                        state = 39;
                    }
                    continue;

                case 38:
                    if ("max-value" == ___local && "" == ___uri)
                    {
                        state = 39;
                        return;
                    }
                    break;

                case 39:
                    attIdx = context.getAttribute("", "min-value");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatMinValue(v);
                        state = 42;
                    } else
                    {
                        state = 42;
                    }
                    continue;

                case 41:
                    if ("min-value" == ___local && "" == ___uri)
                    {
                        state = 42;
                        return;
                    }
                    break;

                case 42:
                    attIdx = context.getAttribute("", "num-of-blank");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatNumOfBlank(v);
                        state = 45;
                    } else
                    {
                        state = 45;
                    }
                    continue;

                case 44:
                    if ("num-of-blank" == ___local && "" == ___uri)
                    {
                        state = 45;
                        return;
                    }
                    break;

                case 45:
                    attIdx = context.getAttribute("", "num-of-negative");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatNumOfNegative(v);
                        state = 48;
                    } else
                    {
                        state = 48;
                    }
                    continue;

                case 47:
                    if ("num-of-negative" == ___local && "" == ___uri)
                    {
                        state = 48;
                        return;
                    }
                    break;

                case 48:
                    attIdx = context.getAttribute("", "num-of-null");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatNumOfNull(v);
                        state = 51;
                    } else
                    {
                        state = 51;
                    }
                    continue;

                case 50:
                    if ("num-of-null" == ___local && "" == ___uri)
                    {
                        state = 51;
                        return;
                    }
                    break;

                case 51:
                    attIdx = context.getAttribute("", "num-of-positive");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatNumOfPositive(v);
                        state = 54;
                    } else
                    {
                        state = 54;
                    }
                    continue;

                case 53:
                    if ("num-of-positive" == ___local && "" == ___uri)
                    {
                        state = 54;
                        return;
                    }
                    break;

                case 54:
                    attIdx = context.getAttribute("", "num-of-zero");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatNumOfZero(v);
                        state = 57;
                    } else
                    {
                        state = 57;
                    }
                    continue;

                case 56:
                    if ("num-of-zero" == ___local && "" == ___uri)
                    {
                        state = 57;
                        return;
                    }
                    break;

                case 57:
                    attIdx = context.getAttribute("", "num-rows-from-col-stats");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatNumRowsFromColStats(v);
                        state = 60;
                    } else
                    {
                        state = 60;
                    }
                    continue;

                case 59:
                    if ("num-rows-from-col-stats" == ___local && "" == ___uri)
                    {
                        state = 60;
                        return;
                    }
                    break;

                case 60:
                    attIdx = context.getAttribute("", "order");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatOrder(v);
                        state = 63;
                    } else
                    {
                        state = 63;
                    }
                    continue;

                case 62:
                    if ("order" == ___local && "" == ___uri)
                    {
                        state = 63;
                        return;
                    }
                    break;

                case 63:
                    attIdx = context.getAttribute("", "part-of-primary-key");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatPartOfPrimaryKey(v);
                        state = 66;
                    } else
                    {
                        state = 66;
                    }
                    continue;

                case 65:
                    if ("part-of-primary-key" == ___local && "" == ___uri)
                    {
                        state = 66;
                        return;
                    }
                    break;

                case 66:
                    attIdx = context.getAttribute("", "pk-order");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatPkOrder(v);
                        state = 69;
                    } else
                    {
                        state = 69;
                    }
                    continue;

                case 68:
                    if ("pk-order" == ___local && "" == ___uri)
                    {
                        state = 69;
                        return;
                    }
                    break;

                case 69:
                    attIdx = context.getAttribute("", "sqltype");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatSqltype(v);
                        state = 72;
                    } else
                    {
                        state = 72;
                    }
                    continue;

                case 71:
                    if ("sqltype" == ___local && "" == ___uri)
                    {
                        state = 72;
                        return;
                    }
                    break;

                case 72:
                    attIdx = context.getAttribute("", "tip");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatTip(v);
                        state = 75;
                    } else
                    {
                        state = 75;
                    }
                    continue;

                case 74:
                    if ("tip" == ___local && "" == ___uri)
                    {
                        state = 75;
                        return;
                    }
                    break;

                case 75:
                    attIdx = context.getAttribute("", "type");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatType(v);
                        state = 78;
                    } else
                    {
                        state = 78;
                    }
                    continue;

                case 77:
                    if ("type" == ___local && "" == ___uri)
                    {
                        state = 78;
                        return;
                    }
                    break;

                case 78:
                    attIdx = context.getAttribute("", "virtual");
                    if (attIdx >= 0)
                    {
                        v = context.eatAttribute(attIdx);
                        eatVirtual(v);
                        state = 81;
                    } else
                    {
                        state = 81;
                    }
                    continue;

                case 80:
                    if ("virtual" == ___local && "" == ___uri)
                    {
                        state = 81;
                        return;
                    }
                    break;

                case 81:
                    state = 84;
                    continue;

                case 88:
                    attIdx = context.getAttribute("", "category-multi-column-condition-id");
                    if (attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    break;

                case 84:
                    state = 87;
                    continue;

                case 87:
                    state = 90;
                    continue;

                case 82:
                    attIdx = context.getAttribute("", "aggregate-function");
                    if (attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    attIdx = context.getAttribute("", "category-condition-id");
                    if (attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    break;

                case 85:
                    attIdx = context.getAttribute("", "category-table-condition-id");
                    if (attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    break;

                case 90:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                }
                break;
            } while (true);
            super.leaveAttribute(___uri, ___local, ___qname);
            return;
        }

        public void handleText(String value)
            throws SAXException
        {
            try
            {
                int attIdx;
                String v;
                do
                {
                    switch (state)
                    {
                    case 0:
                        attIdx = context.getAttribute("", "avg-value");
                        if (attIdx >= 0)
                        {
                            v = context.eatAttribute(attIdx);
                            eatAvgValue(v);
                            state = 3;
                        } else
                        {
                            state = 3;
                        }
                        continue;

                    case 1:
                        eatAvgValue(value);
                        state = 2;
                        return;

                    case 3:
                        attIdx = context.getAttribute("", "column-id");
                        if (attIdx >= 0)
                        {
                            v = context.eatAttribute(attIdx);
                            eatColumnId(v);
                            state = 6;
                        } else
                        {
                            return;
                        }
                        continue;

                    case 4:
                        eatColumnId(value);
                        state = 5;
                        return;

                    case 6:
                        attIdx = context.getAttribute("", "column-length");
                        if (attIdx >= 0)
                        {
                            v = context.eatAttribute(attIdx);
                            eatColumnLength(v);
                            state = 9;
                        } else
                        {
                            state = 9;
                        }
                        continue;

                    case 7:
                        eatColumnLength(value);
                        state = 8;
                        return;

                    case 9:
                        attIdx = context.getAttribute("", "column-name");
                        if (attIdx >= 0)
                        {
                            v = context.eatAttribute(attIdx);
                            eatColumnName(v);
                            state = 12;
                        } else
                        {
                            return;
                        }
                        continue;

                    case 10:
                        eatColumnName(value);
                        state = 11;
                        return;

                    case 12:
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0)
                        {
                            v = context.eatAttribute(attIdx);
                            eatDescription(v);
                            state = 15;
                        } else
                        {
                            state = 15;
                        }
                        continue;

                    case 13:
                        eatDescription(value);
                        state = 14;
                        return;

                    case 15:
                        attIdx = context.getAttribute("", "display-order");
                        if (attIdx >= 0)
                        {
                            v = context.eatAttribute(attIdx);
                            eatDisplayOrder(v);
                            state = 18;
                        } else
                        {
                            state = 18;
                        }
                        continue;

                    case 16:
                        eatDisplayOrder(value);
                        state = 17;
                        return;

                    case 18:
                        attIdx = context.getAttribute("", "fk-order");
                        if (attIdx >= 0)
                        {
                            v = context.eatAttribute(attIdx);
                            eatFkOrder(v);
                            state = 21;
                        } else
                        {
                            state = 21;
                        }
                        continue;

                    case 19:
                        eatFkOrder(value);
                        state = 20;
                        return;

                    case 21:
                        attIdx = context.getAttribute("", "foreign-key");
                        if (attIdx >= 0)
                        {
                            v = context.eatAttribute(attIdx);
                            eatForeignKey(v);
                            state = 24;
                        } else
                        {
                            state = 24;
                        }
                        continue;

                    case 22:
                        eatForeignKey(value);
                        state = 23;
                        return;

                    case 24:
                        attIdx = context.getAttribute("", "formula");
                        if (attIdx >= 0)
                        {
                            v = context.eatAttribute(attIdx);
                            eatFormula(v);
                            state = 27;
                        } else
                        {
                            state = 27;
                        }
                        continue;

                    case 25:
                        eatFormula(value);
                        state = 26;
                        return;

                    case 27:
                        attIdx = context.getAttribute("", "fracdigits");
                        if (attIdx >= 0)
                        {
                            v = context.eatAttribute(attIdx);
                            eatFracdigits(v);
                            state = 30;
                        } else
                        {
                            state = 30;
                        }
                        continue;

                    case 28:
                        eatFracdigits(value);
                        state = 29;
                        return;

                    case 30:
                        attIdx = context.getAttribute("", "hideable");
                        if (attIdx >= 0)
                        {
                            v = context.eatAttribute(attIdx);
                            eatHideable(v);
                            state = 33;
                        } else
                        {
                            state = 33;
                        }
                        continue;

                    case 31:
                        eatHideable(value);
                        state = 32;
                        return;

                    case 33:
                        attIdx = context.getAttribute("", "label");
                        if (attIdx >= 0)
                        {
                            v = context.eatAttribute(attIdx);
                            eatLabel(v);
                            state = 36;
                        } else
                        {
                            return;
                        }
                        continue;

                    case 34:
                        eatLabel(value);
                        state = 35;
                        return;

                    case 36:
                        attIdx = context.getAttribute("", "max-value");
                        if (attIdx >= 0)
                        {
                            v = context.eatAttribute(attIdx);
                            eatMaxValue(v);
                            state = 39;
                        } else
                        {
                            state = 39;
                        }
                        continue;

                    case 37:
                        eatMaxValue(value);
                        state = 38;
                        return;

                    case 39:
                        attIdx = context.getAttribute("", "min-value");
                        if (attIdx >= 0)
                        {
                            v = context.eatAttribute(attIdx);
                            eatMinValue(v);
                            state = 42;
                        } else
                        {
                            state = 42;
                        }
                        continue;

                    case 40:
                        eatMinValue(value);
                        state = 41;
                        return;

                    case 42:
                        attIdx = context.getAttribute("", "num-of-blank");
                        if (attIdx >= 0)
                        {
                            v = context.eatAttribute(attIdx);
                            eatNumOfBlank(v);
                            state = 45;
                        } else
                        {
                            state = 45;
                        }
                        continue;

                    case 43:
                        eatNumOfBlank(value);
                        state = 44;
                        return;

                    case 45:
                        attIdx = context.getAttribute("", "num-of-negative");
                        if (attIdx >= 0)
                        {
                            v = context.eatAttribute(attIdx);
                            eatNumOfNegative(v);
                            state = 48;
                        } else
                        {
                            state = 48;
                        }
                        continue;

                    case 46:
                        eatNumOfNegative(value);
                        state = 47;
                        return;

                    case 48:
                        attIdx = context.getAttribute("", "num-of-null");
                        if (attIdx >= 0)
                        {
                            v = context.eatAttribute(attIdx);
                            eatNumOfNull(v);
                            state = 51;
                        } else
                        {
                            state = 51;
                        }
                        continue;

                    case 49:
                        eatNumOfNull(value);
                        state = 50;
                        return;

                    case 51:
                        attIdx = context.getAttribute("", "num-of-positive");
                        if (attIdx >= 0)
                        {
                            v = context.eatAttribute(attIdx);
                            eatNumOfPositive(v);
                            state = 54;
                        } else
                        {
                            state = 54;
                        }
                        continue;

                    case 52:
                        eatNumOfPositive(value);
                        state = 53;
                        return;

                    case 54:
                        attIdx = context.getAttribute("", "num-of-zero");
                        if (attIdx >= 0)
                        {
                            v = context.eatAttribute(attIdx);
                            eatNumOfZero(v);
                            state = 57;
                        } else
                        {
                            state = 57;
                        }
                        continue;

                    case 55:
                        eatNumOfZero(value);
                        state = 56;
                        return;

                    case 57:
                        attIdx = context.getAttribute("", "num-rows-from-col-stats");
                        if (attIdx >= 0)
                        {
                            v = context.eatAttribute(attIdx);
                            eatNumRowsFromColStats(v);
                            state = 60;
                        } else
                        {
                            state = 60;
                        }
                        continue;

                    case 58:
                        eatNumRowsFromColStats(value);
                        state = 59;
                        return;

                    case 60:
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0)
                        {
                            v = context.eatAttribute(attIdx);
                            eatOrder(v);
                            state = 63;
                        } else
                        {
                            state = 63;
                        }
                        continue;

                    case 61:
                        eatOrder(value);
                        state = 62;
                        return;

                    case 63:
                        attIdx = context.getAttribute("", "part-of-primary-key");
                        if (attIdx >= 0)
                        {
                            v = context.eatAttribute(attIdx);
                            eatPartOfPrimaryKey(v);
                            state = 66;
                        } else
                        {
                            state = 66;
                        }
                        continue;

                    case 64:
                        eatPartOfPrimaryKey(value);
                        state = 65;
                        return;

                    case 66:
                        attIdx = context.getAttribute("", "pk-order");
                        if (attIdx >= 0)
                        {
                            v = context.eatAttribute(attIdx);
                            eatPkOrder(v);
                            state = 69;
                        } else
                        {
                            state = 69;
                        }
                        continue;

                    case 67:
                        eatPkOrder(value);
                        state = 68;
                        return;

                    case 69:
                        attIdx = context.getAttribute("", "sqltype");
                        if (attIdx >= 0)
                        {
                            v = context.eatAttribute(attIdx);
                            eatSqltype(v);
                            state = 72;
                        } else
                        {
                            state = 72;
                        }
                        continue;

                    case 70:
                        eatSqltype(value);
                        state = 71;
                        return;

                    case 72:
                        attIdx = context.getAttribute("", "tip");
                        if (attIdx >= 0)
                        {
                            v = context.eatAttribute(attIdx);
                            eatTip(v);
                            state = 75;
                        } else
                        {
                            state = 75;
                        }
                        continue;

                    case 73:
                        eatTip(value);
                        state = 74;
                        return;

                    case 75:
                        attIdx = context.getAttribute("", "type");
                        if (attIdx >= 0)
                        {
                            v = context.eatAttribute(attIdx);
                            eatType(v);
                            state = 78;
                        } else
                        {
                            state = 78;
                        }
                        continue;

                    case 76:
                        eatType(value);
                        state = 77;
                        return;

                    case 78:
                        attIdx = context.getAttribute("", "virtual");
                        if (attIdx >= 0)
                        {
                            v = context.eatAttribute(attIdx);
                            eatVirtual(v);
                            state = 81;
                        } else
                        {
                            state = 81;
                        }
                        continue;

                    case 79:
                        eatVirtual(value);
                        state = 80;
                        return;

                    case 81:
                        state = 84;
                        continue;

                    case 82:
                        attIdx = context.getAttribute("", "aggregate-function");
                        if (attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        attIdx = context.getAttribute("", "category-condition-id");
                        if (attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        return;

                    case 85:
                        attIdx = context.getAttribute("", "category-table-condition-id");
                        if (attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        return;

                    case 88:
                        attIdx = context.getAttribute("", "category-multi-column-condition-id");
                        if (attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        return;

                    case 90:
                        revertToParentFromText(value);
                        return;

                    case 84:
                        state = 87;
                        continue;

                    case 87:
                        state = 90;
                        continue;
                    }
                    break;
                } while (true);
            }
            catch (RuntimeException e)
            {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
