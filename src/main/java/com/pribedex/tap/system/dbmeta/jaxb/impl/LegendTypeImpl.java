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
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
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
