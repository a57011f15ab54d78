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
            context.startAttribute("", "");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printInteger(_PriColId), "");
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
                "");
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
                        attIdx = context.getAttribute("", "");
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
                        attIdx = context.getAttribute("", "");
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
                        if (("" == ___local)&&("" == ___uri)) {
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
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final java.lang.String vv = context.eatAttribute(attIdx);
                            eatText8(vv);
                            state  = 27;
                            continue;
                        }
                        state = 27;
                        continue;
                    case  26 :
                        if (("" == ___local)&&("" == ___uri)) {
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
                            attIdx = context.getAttribute("", "");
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
