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
            context.startAttribute("", "");
            try
            {
                context.text(_Tip, "");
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
            schemaFragment = SchemaDeserializer.deserialize("");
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
                    attIdx = context.getAttribute("", "");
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
                    attIdx = context.getAttribute("", "");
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
                    if ("" == ___local && "" == ___uri)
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
                    attIdx = context.getAttribute("", "");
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
                    if ("" == ___local && "" == ___uri)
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
                        attIdx = context.getAttribute("", "");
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
