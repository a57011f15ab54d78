package com.pribedex.tap.system.dbmeta.jaxb.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.DatatypeConverterImpl;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.pribedex.tap.system.dbmeta.jaxb.CategoryConditionType;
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

public class CategoryConditionTypeImpl implements CategoryConditionType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    protected boolean has_CategoryError;
    protected boolean _CategoryError;
    protected BigInteger _CategoryConditionId;
    protected String _Description;
    protected ListImpl _Condition;
    protected String _AggregateFunction;
    public final static Class version = ((com.pribedex.tap.system.dbmeta.jaxb.impl.CategoryConditionTypeImpl.jaxbVersionClass == null)?(com.pribedex.tap.system.dbmeta.jaxb.impl.CategoryConditionTypeImpl.jaxbVersionClass = loadClass("com.pribedex.tap.system.dbmeta.jaxb.impl.JAXBVersion")) : com.pribedex.tap.system.dbmeta.jaxb.impl.CategoryConditionTypeImpl.jaxbVersionClass);
    private static Grammar schemaFragment;
    static Class jaxbVersionClass;
    static Class categoryConditionTypeClass;
    static Class conditionTypeImplClass;

    private final static Class PRIMARY_INTERFACE_CLASS()
    {
        return ((com.pribedex.tap.system.dbmeta.jaxb.impl.CategoryConditionTypeImpl.categoryConditionTypeClass == null)?(com.pribedex.tap.system.dbmeta.jaxb.impl.CategoryConditionTypeImpl.categoryConditionTypeClass = loadClass("com.pribedex.tap.system.dbmeta.jaxb.CategoryConditionType")) : com.pribedex.tap.system.dbmeta.jaxb.impl.CategoryConditionTypeImpl.categoryConditionTypeClass);
    }

    public boolean isCategoryError()
    {
        if (!(has_CategoryError)) {
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("false"));
        } else {
            return _CategoryError;
        }
    }

    public void setCategoryError(boolean value)
    {
        this._CategoryError = value;
        this.has_CategoryError = true;
    }

    public BigInteger getCategoryConditionId()
    {
        return _CategoryConditionId;
    }

    public void setCategoryConditionId(BigInteger value)
    {
        this._CategoryConditionId = value;
    }

    public String getDescription()
    {
        return _Description;
    }

    public void setDescription(String value)
    {
        this._Description = value;
    }

    protected ListImpl _getCondition()
    {
        if ((this._Condition == null)) {
            this._Condition = new ListImpl(new ArrayList());
        }
        return this._Condition;
    }

    public List getCondition()
    {
        return _getCondition();
    }

    public String getAggregateFunction()
    {
        return _AggregateFunction;
    }

    public void setAggregateFunction(String value)
    {
        this._AggregateFunction = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new CategoryConditionTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx_0 = 0;
        int len_1 = ((this._Condition == null)? 0 :this._Condition.size());
        while (idx_0 != len_1) {
            context.startElement("", "condition");
            int idx_2 = idx_0;
            context.childAsURIs(((JAXBObject) this._Condition.get(idx_2++)), "Condition");
            context.endNamespaceDecls();
            int idx_3 = idx_0;
            context.childAsAttributes(((JAXBObject) this._Condition.get(idx_3++)), "Condition");
            context.endAttributes();
            context.childAsBody(((JAXBObject) this._Condition.get(idx_0++)), "Condition");
            context.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx_0 = 0;
        int len_1 = ((this._Condition == null)? 0 :this._Condition.size());
        if (this._AggregateFunction!= null) {
            context.startAttribute("", "aggregate-function");
            try {
                context.text(((String) this._AggregateFunction), "AggregateFunction");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.startAttribute("", "category-condition-id");
        try {
            context.text(DatatypeConverter.printInteger(((BigInteger) _CategoryConditionId)), "CategoryConditionId");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (has_CategoryError) {
            context.startAttribute("", "category-error");
            try {
                context.text(DatatypeConverter.printBoolean(((boolean) _CategoryError)), "CategoryError");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (this._Description!= null) {
            context.startAttribute("", "description");
            try {
                context.text(((String) this._Description), "Description");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        while (idx_0 != len_1) {
            idx_0 += 1;
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx_0 = 0;
        int len_1 = ((this._Condition == null)? 0 :this._Condition.size());
        while (idx_0 != len_1) {
            idx_0 += 1;
        }
    }

    public Class getPrimaryInterface()
    {
        return ((com.pribedex.tap.system.dbmeta.jaxb.impl.CategoryConditionTypeImpl.categoryConditionTypeClass == null)?(com.pribedex.tap.system.dbmeta.jaxb.impl.CategoryConditionTypeImpl.categoryConditionTypeClass = loadClass("com.pribedex.tap.system.dbmeta.jaxb.CategoryConditionType")) : com.pribedex.tap.system.dbmeta.jaxb.impl.CategoryConditionTypeImpl.categoryConditionTypeClass);
    }

    public DocumentDeclaration createRawValidator()
    {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // State machine that reads this element's attributes and its nested "condition" elements from SAX events
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------------");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return CategoryConditionTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            String v;
            while (true) {
                switch (state) {
                    case  12 :
                        if (("condition" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 13;
                            return ;
                        }
                        state = 15;
                        continue;
                    case  15 :
                        if (("condition" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 13;
                            return ;
                        }
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  0 :
                        attIdx = context.getAttribute("", "aggregate-function");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "category-condition-id");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 6;
                            continue;
                        }
                        break;
                    case  13 :
                        attIdx = context.getAttribute("", "comparison-operator");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "condition-id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "category-error");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                _CategoryConditionId = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try {
                _AggregateFunction = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(String value)
            throws SAXException
        {
            try {
                _CategoryError = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_CategoryError = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(String value)
            throws SAXException
        {
            try {
                _Description = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            String v;
            while (true) {
                switch (state) {
                    case  14 :
                        if (("condition" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 15;
                            return ;
                        }
                        break;
                    case  15 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  0 :
                        attIdx = context.getAttribute("", "aggregate-function");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "category-condition-id");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 6;
                            continue;
                        }
                        break;
                    case  13 :
                        attIdx = context.getAttribute("", "comparison-operator");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "condition-id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "category-error");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case  12 :
                        state = 15;
                        continue;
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
                    case  12 :
                        state = 15;
                        continue;
                    case  15 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  3 :
                        if (("category-condition-id" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  13 :
                        if (("comparison-operator" == ___local)&&("" == ___uri)) {
                            _getCondition().add(((com.pribedex.tap.system.dbmeta.jaxb.impl.ConditionTypeImpl) spawnChildFromEnterAttribute(((com.pribedex.tap.system.dbmeta.jaxb.impl.CategoryConditionTypeImpl.conditionTypeImplClass == null)?(com.pribedex.tap.system.dbmeta.jaxb.impl.CategoryConditionTypeImpl.conditionTypeImplClass = loadClass("com.pribedex.tap.system.dbmeta.jaxb.impl.ConditionTypeImpl")) : com.pribedex.tap.system.dbmeta.jaxb.impl.CategoryConditionTypeImpl.conditionTypeImplClass), 14, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("condition-id" == ___local)&&("" == ___uri)) {
                            _getCondition().add(((com.pribedex.tap.system.dbmeta.jaxb.impl.ConditionTypeImpl) spawnChildFromEnterAttribute(((com.pribedex.tap.system.dbmeta.jaxb.impl.CategoryConditionTypeImpl.conditionTypeImplClass == null)?(com.pribedex.tap.system.dbmeta.jaxb.impl.CategoryConditionTypeImpl.conditionTypeImplClass = loadClass("com.pribedex.tap.system.dbmeta.jaxb.impl.ConditionTypeImpl")) : com.pribedex.tap.system.dbmeta.jaxb.impl.CategoryConditionTypeImpl.conditionTypeImplClass), 14, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    case  9 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        state = 12;
                        continue;
                    case  0 :
                        if (("aggregate-function" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                    case  6 :
                        if (("category-error" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            String v;
            while (true) {
                switch (state) {
                    case  12 :
                        state = 15;
                        continue;
                    case  15 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  3 :
                        attIdx = context.getAttribute("", "category-condition-id");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 6;
                            continue;
                        }
                        break;
                    case  13 :
                        attIdx = context.getAttribute("", "comparison-operator");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "condition-id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case  0 :
                        attIdx = context.getAttribute("", "aggregate-function");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  6 :
                        attIdx = context.getAttribute("", "category-error");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case  5 :
                        if (("category-condition-id" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  2 :
                        if (("aggregate-function" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  8 :
                        if (("category-error" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  11 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                String v;
                while (true) {
                    switch (state) {
                        case  12 :
                            state = 15;
                            continue;
                        case  15 :
                            revertToParentFromText(value);
                            return ;
                        case  9 :
                            attIdx = context.getAttribute("", "description");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText4(v);
                                state = 12;
                                continue;
                            }
                            state = 12;
                            continue;
                        case  10 :
                            eatText4(value);
                            state = 11;
                            return ;
                        case  0 :
                            attIdx = context.getAttribute("", "aggregate-function");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        case  6 :
                            attIdx = context.getAttribute("", "category-error");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText3(v);
                                state = 9;
                                continue;
                            }
                            state = 9;
                            continue;
                        case  1 :
                            eatText2(value);
                            state = 2;
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "category-condition-id");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 6;
                                continue;
                            }
                            return ;
                        case  13 :
                            attIdx = context.getAttribute("", "comparison-operator");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "condition-id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            return ;
                        case  4 :
                            eatText1(value);
                            state = 5;
                            return ;
                        case  7 :
                            eatText3(value);
                            state = 8;
                            return ;
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
