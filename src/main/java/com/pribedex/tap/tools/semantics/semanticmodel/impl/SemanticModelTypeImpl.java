package com.pribedex.tap.tools.semantics.semanticmodel.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.marshaller.Util;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;
import com.pribedex.tap.tools.semantics.semanticmodel.SemanticModelType;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class SemanticModelTypeImpl implements SemanticModelType, UnmarshallableObject, XMLSerializable, ValidatableObject {
 
     protected ListImpl _ColumnSemanticProperty;
     protected ListImpl _SemanticAlgorithmParam;
     protected String _ModelName;
     protected ListImpl _TableSemanticProperty;
     private final static Grammar schemaFragment = (SchemaDeserializer.deserialize(
            ""));
     static Class semanticModelTypeClass;
     static Class columnSemanticPropertyTypeClass;
     static Class columnSemanticRuleTypeClass;
     static Class columnSemanticRuleTypeImplClass;
     static Class semanticAlgorithmParamTypeClass;
     static Class tableSemanticPropertyTypeClass;
     static Class tableSemanticRuleTypeClass;
     static Class tableSemanticRuleTypeImplClass;
     static Class semanticAlgorithmParamTypeImplClass;
     static Class tableSemanticPropertyTypeImplClass;
     static Class columnSemanticPropertyTypeImplClass;


    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ((semanticModelTypeClass == null)?(semanticModelTypeClass = loadClass("com.pribedex.tap.tools.semantics.semanticmodel.SemanticModelType")):semanticModelTypeClass);
    }

    public SemanticModelTypeImpl() {
        _ColumnSemanticProperty = new ListImpl(new ArrayList());
        _SemanticAlgorithmParam = new ListImpl(new ArrayList());
        _TableSemanticProperty = new ListImpl(new ArrayList());
    }

    public List getColumnSemanticProperty() {
        return (_ColumnSemanticProperty);
    }

    public List getSemanticAlgorithmParam() {
        return (_SemanticAlgorithmParam);
    }

    public String getModelName() {
        return _ModelName;
    }

    public void setModelName(String value) {
        _ModelName = value;
    }

    public List getTableSemanticProperty() {
        return (_TableSemanticProperty);
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(this, context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        int _idx_ColumnSemanticProperty = (0);
        int _len_ColumnSemanticProperty = _ColumnSemanticProperty.size();
        int _idx_SemanticAlgorithmParam = (0);
        int _len_SemanticAlgorithmParam = _SemanticAlgorithmParam.size();
        int _idx_TableSemanticProperty = (0);
        int _len_TableSemanticProperty = _TableSemanticProperty.size();
        context.startElement("", "ModelName");
        context.endAttributes();
        try {
            context.text(_ModelName);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        while (true) {
            if (_idx_TableSemanticProperty!= _len_TableSemanticProperty) {
                if (_TableSemanticProperty.get(_idx_TableSemanticProperty) instanceof Element) {
                    context.childAsElements(((XMLSerializable) _TableSemanticProperty.get((_idx_TableSemanticProperty ++))));
                } else {
                    context.startElement("", "TableSemanticProperty");
                    { int _idx = _idx_TableSemanticProperty;
                    context.childAsAttributes(((XMLSerializable) _TableSemanticProperty.get(_idx)));
                    }
                    context.endAttributes();
                    context.childAsElements(((XMLSerializable) _TableSemanticProperty.get((_idx_TableSemanticProperty ++))));
                    context.endElement();
                }
                continue;
            }
            break;
        }
        while (true) {
            if (_idx_ColumnSemanticProperty!= _len_ColumnSemanticProperty) {
                if (_ColumnSemanticProperty.get(_idx_ColumnSemanticProperty) instanceof Element) {
                    context.childAsElements(((XMLSerializable) _ColumnSemanticProperty.get((_idx_ColumnSemanticProperty ++))));
                } else {
                    context.startElement("", "ColumnSemanticProperty");
                    { int _idx = _idx_ColumnSemanticProperty;
                    context.childAsAttributes(((XMLSerializable) _ColumnSemanticProperty.get(_idx)));
                    }
                    context.endAttributes();
                    context.childAsElements(((XMLSerializable) _ColumnSemanticProperty.get((_idx_ColumnSemanticProperty ++))));
                    context.endElement();
                }
                continue;
            }
            break;
        }
        while (true) {
            if (_idx_SemanticAlgorithmParam!= _len_SemanticAlgorithmParam) {
                if (_SemanticAlgorithmParam.get(_idx_SemanticAlgorithmParam) instanceof Element) {
                    context.childAsElements(((XMLSerializable) _SemanticAlgorithmParam.get((_idx_SemanticAlgorithmParam ++))));
                } else {
                    context.startElement("", "SemanticAlgorithmParam");
                    { int _idx = _idx_SemanticAlgorithmParam;
                    context.childAsAttributes(((XMLSerializable) _SemanticAlgorithmParam.get(_idx)));
                    }
                    context.endAttributes();
                    context.childAsElements(((XMLSerializable) _SemanticAlgorithmParam.get((_idx_SemanticAlgorithmParam ++))));
                    context.endElement();
                }
                continue;
            }
            break;
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int _idx_ColumnSemanticProperty = (0);
        int _len_ColumnSemanticProperty = _ColumnSemanticProperty.size();
        int _idx_SemanticAlgorithmParam = (0);
        int _len_SemanticAlgorithmParam = _SemanticAlgorithmParam.size();
        int _idx_TableSemanticProperty = (0);
        int _len_TableSemanticProperty = _TableSemanticProperty.size();
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int _idx_ColumnSemanticProperty = (0);
        int _len_ColumnSemanticProperty = _ColumnSemanticProperty.size();
        int _idx_SemanticAlgorithmParam = (0);
        int _len_SemanticAlgorithmParam = _SemanticAlgorithmParam.size();
        int _idx_TableSemanticProperty = (0);
        int _len_TableSemanticProperty = _TableSemanticProperty.size();
    }

    public Class getPrimaryInterface() {
        return ((semanticModelTypeClass == null)?(semanticModelTypeClass = loadClass("com.pribedex.tap.tools.semantics.semanticmodel.SemanticModelType")):semanticModelTypeClass);
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public static class Unmarshaller
        extends ContentHandlerEx
    {

        private final SemanticModelTypeImpl target;

        public Unmarshaller(SemanticModelTypeImpl target, UnmarshallingContext context) {
            super(context, "----------");
            this.target = target;
        }

        protected UnmarshallableObject owner() {
            return target;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    if ((("" == ___uri)&&("ModelName" == ___local))) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    if ((("" == ___uri)&&("ColumnSemanticProperty" == ___local))) {
                        context.pushAttributes(__atts);
                        state = 8;
                        return ;
                    }
                    if ((("" == ___uri)&&("SemanticAlgorithmParam" == ___local))) {
                        context.pushAttributes(__atts);
                        state = 4;
                        return ;
                    }
                    if ((("" == ___uri)&&("TableSemanticProperty" == ___local))) {
                        context.pushAttributes(__atts);
                        state = 6;
                        return ;
                    }
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                case  4 :
                    if ((("" == ___uri)&&("Name" == ___local))) {
                        target._SemanticAlgorithmParam.add(((SemanticAlgorithmParamTypeImpl) spawnChildFromEnterElement(((semanticAlgorithmParamTypeImplClass == null)?(semanticAlgorithmParamTypeImplClass = loadClass("com.pribedex.tap.tools.semantics.semanticmodel.impl.SemanticModelTypeImpl$SemanticAlgorithmParamTypeImpl")):semanticAlgorithmParamTypeImplClass), 5, ___uri, ___local, __atts)));
                        return ;
                    }
                    break;
                case  6 :
                    if ((("" == ___uri)&&("PropertyName" == ___local))) {
                        target._TableSemanticProperty.add(((TableSemanticPropertyTypeImpl) spawnChildFromEnterElement(((tableSemanticPropertyTypeImplClass == null)?(tableSemanticPropertyTypeImplClass = loadClass("com.pribedex.tap.tools.semantics.semanticmodel.impl.SemanticModelTypeImpl$TableSemanticPropertyTypeImpl")):tableSemanticPropertyTypeImplClass), 7, ___uri, ___local, __atts)));
                        return ;
                    }
                    break;
                case  8 :
                    if ((("" == ___uri)&&("PropertyName" == ___local))) {
                        target._ColumnSemanticProperty.add(((ColumnSemanticPropertyTypeImpl) spawnChildFromEnterElement(((columnSemanticPropertyTypeImplClass == null)?(columnSemanticPropertyTypeImplClass = loadClass("com.pribedex.tap.tools.semantics.semanticmodel.impl.SemanticModelTypeImpl$ColumnSemanticPropertyTypeImpl")):columnSemanticPropertyTypeImplClass), 9, ___uri, ___local, __atts)));
                        return ;
                    }
                    break;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  2 :
                    if ((("" == ___uri)&&("ModelName" == ___local))) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                case  5 :
                    if ((("" == ___uri)&&("SemanticAlgorithmParam" == ___local))) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  7 :
                    if ((("" == ___uri)&&("TableSemanticProperty" == ___local))) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  9 :
                    if ((("" == ___uri)&&("ColumnSemanticProperty" == ___local))) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                    case  1 :
                        {
                            try {
                                target._ModelName = value;
                            } catch (Exception e) {
                                handleParseConversionException(e);
                            }
                        }
                        state = 2;
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                case  7 :
                    state = 7;
                    return ;
                case  5 :
                    state = 5;
                    return ;
                case  9 :
                    state = 9;
                    return ;
            }
            super.leaveChild(nextState);
        }

    }


    public static class TableSemanticPropertyTypeImpl
        implements TableSemanticPropertyType, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

         protected String _PropertyDesc;
         protected ListImpl _TableSemanticRule;
         protected BigDecimal _Priority;
         protected boolean has_Role;
         protected int _Role;
         protected BigInteger _Multiplicity;
         protected String _PropertyName;
        private final static Grammar schemaFragment = (SchemaDeserializer.deserialize(
                ""));

        private final static Class PRIMARY_INTERFACE_CLASS() {
            return ((tableSemanticPropertyTypeClass == null)?(tableSemanticPropertyTypeClass = loadClass("com.pribedex.tap.tools.semantics.semanticmodel.SemanticModelType$TableSemanticPropertyType")):tableSemanticPropertyTypeClass);
        }

        public TableSemanticPropertyTypeImpl() {
            _TableSemanticRule = new ListImpl(new ArrayList());
        }

        public String getPropertyDesc() {
            return _PropertyDesc;
        }

        public void setPropertyDesc(String value) {
            _PropertyDesc = value;
        }

        public List getTableSemanticRule() {
            return (_TableSemanticRule);
        }

        public BigDecimal getPriority() {
            return _Priority;
        }

        public void setPriority(BigDecimal value) {
            _Priority = value;
        }

        public int getRole() {
            return _Role;
        }

        public void setRole(int value) {
            _Role = value;
            has_Role = true;
        }

        public BigInteger getMultiplicity() {
            return _Multiplicity;
        }

        public void setMultiplicity(BigInteger value) {
            _Multiplicity = value;
        }

        public String getPropertyName() {
            return _PropertyName;
        }

        public void setPropertyName(String value) {
            _PropertyName = value;
        }

        public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
            return new Unmarshaller(this, context);
        }

        public Class getPrimaryInterfaceClass() {
            return PRIMARY_INTERFACE_CLASS();
        }

        public void serializeElements(XMLSerializer context)
            throws SAXException
        {
            int _idx_TableSemanticRule = (0);
            int _len_TableSemanticRule = _TableSemanticRule.size();
            context.startElement("", "PropertyName");
            context.endAttributes();
            try {
                context.text(_PropertyName);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
            context.startElement("", "PropertyDesc");
            context.endAttributes();
            try {
                context.text(_PropertyDesc);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
            context.startElement("", "Multiplicity");
            context.endAttributes();
            try {
                context.text(DatatypeConverter.printInteger(_Multiplicity));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
            context.startElement("", "Role");
            context.endAttributes();
            try {
                context.text(DatatypeConverter.printInt(_Role));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
            context.startElement("", "Priority");
            context.endAttributes();
            try {
                context.text(DatatypeConverter.printDecimal(_Priority));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
            while (true) {
                if (_idx_TableSemanticRule!= _len_TableSemanticRule) {
                    if (_TableSemanticRule.get(_idx_TableSemanticRule) instanceof Element) {
                        context.childAsElements(((XMLSerializable) _TableSemanticRule.get((_idx_TableSemanticRule ++))));
                    } else {
                        context.startElement("", "TableSemanticRule");
                        { int _idx = _idx_TableSemanticRule;
                        context.childAsAttributes(((XMLSerializable) _TableSemanticRule.get(_idx)));
                        }
                        context.endAttributes();
                        context.childAsElements(((XMLSerializable) _TableSemanticRule.get((_idx_TableSemanticRule ++))));
                        context.endElement();
                    }
                    continue;
                }
                break;
            }
        }

        public void serializeAttributes(XMLSerializer context)
            throws SAXException
        {
            int _idx_TableSemanticRule = (0);
            int _len_TableSemanticRule = _TableSemanticRule.size();
        }

        public void serializeAttributeBodies(XMLSerializer context)
            throws SAXException
        {
            int _idx_TableSemanticRule = (0);
            int _len_TableSemanticRule = _TableSemanticRule.size();
        }

        public Class getPrimaryInterface() {
            return ((tableSemanticPropertyTypeClass == null)?(tableSemanticPropertyTypeClass = loadClass("com.pribedex.tap.tools.semantics.semanticmodel.SemanticModelType$TableSemanticPropertyType")):tableSemanticPropertyTypeClass);
        }

        public DocumentDeclaration createRawValidator() {
            return new REDocumentDeclaration(schemaFragment);
        }

        public static class TableSemanticRuleTypeImpl
            implements TableSemanticRuleType, UnmarshallableObject, XMLSerializable, ValidatableObject
        {

             protected String _Value;
             protected String _Operand1;
             protected String _Operand2;
             protected String _PropertyName;
             protected BigInteger _TableRuletype;
            private final static Grammar schemaFragment = (SchemaDeserializer.deserialize(
                    ""));

            private final static Class PRIMARY_INTERFACE_CLASS() {
                return ((tableSemanticRuleTypeClass == null)?(tableSemanticRuleTypeClass = loadClass("com.pribedex.tap.tools.semantics.semanticmodel.SemanticModelType$TableSemanticPropertyType$TableSemanticRuleType")):tableSemanticRuleTypeClass);
            }

            public String getValue() {
                return _Value;
            }

            public void setValue(String value) {
                _Value = value;
            }

            public String getOperand1() {
                return _Operand1;
            }

            public void setOperand1(String value) {
                _Operand1 = value;
            }

            public String getOperand2() {
                return _Operand2;
            }

            public void setOperand2(String value) {
                _Operand2 = value;
            }

            public String getPropertyName() {
                return _PropertyName;
            }

            public void setPropertyName(String value) {
                _PropertyName = value;
            }

            public BigInteger getTableRuletype() {
                return _TableRuletype;
            }

            public void setTableRuletype(BigInteger value) {
                _TableRuletype = value;
            }

            public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
                return new Unmarshaller(this, context);
            }

            public Class getPrimaryInterfaceClass() {
                return PRIMARY_INTERFACE_CLASS();
            }

            public void serializeElements(XMLSerializer context)
                throws SAXException
            {
                context.startElement("", "PropertyName");
                context.endAttributes();
                try {
                    context.text(_PropertyName);
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endElement();
                context.startElement("", "TableRuletype");
                context.endAttributes();
                try {
                    context.text(DatatypeConverter.printInteger(_TableRuletype));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endElement();
                context.startElement("", "Operand1");
                context.endAttributes();
                try {
                    context.text(_Operand1);
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endElement();
                context.startElement("", "Operand2");
                context.endAttributes();
                try {
                    context.text(_Operand2);
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endElement();
                context.startElement("", "Value");
                context.endAttributes();
                try {
                    context.text(_Value);
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endElement();
            }

            public void serializeAttributes(XMLSerializer context)
                throws SAXException
            {
            }

            public void serializeAttributeBodies(XMLSerializer context)
                throws SAXException
            {
            }

            public Class getPrimaryInterface() {
                return ((tableSemanticRuleTypeClass == null)?(tableSemanticRuleTypeClass = loadClass("com.pribedex.tap.tools.semantics.semanticmodel.SemanticModelType$TableSemanticPropertyType$TableSemanticRuleType")):tableSemanticRuleTypeClass);
            }

            public DocumentDeclaration createRawValidator() {
                return new REDocumentDeclaration(schemaFragment);
            }

            public static class Unmarshaller
                extends ContentHandlerEx
            {

                private final TableSemanticRuleTypeImpl target;

                public Unmarshaller(TableSemanticRuleTypeImpl target, UnmarshallingContext context) {
                    super(context, "----------------");
                    this.target = target;
                }

                protected UnmarshallableObject owner() {
                    return target;
                }

                public void enterElement(String ___uri, String ___local, Attributes __atts)
                    throws UnreportedException
                {
                    switch (state) {
                        case  12 :
                            if ((("" == ___uri)&&("Value" == ___local))) {
                                context.pushAttributes(__atts);
                                state = 13;
                                return ;
                            }
                            break;
                        case  15 :
                            revertToParentFromEnterElement(___uri, ___local, __atts);
                            return ;
                        case  3 :
                            if ((("" == ___uri)&&("TableRuletype" == ___local))) {
                                context.pushAttributes(__atts);
                                state = 4;
                                return ;
                            }
                            break;
                        case  9 :
                            if ((("" == ___uri)&&("Operand2" == ___local))) {
                                context.pushAttributes(__atts);
                                state = 10;
                                return ;
                            }
                            break;
                        case  6 :
                            if ((("" == ___uri)&&("Operand1" == ___local))) {
                                context.pushAttributes(__atts);
                                state = 7;
                                return ;
                            }
                            break;
                        case  0 :
                            if ((("" == ___uri)&&("PropertyName" == ___local))) {
                                context.pushAttributes(__atts);
                                state = 1;
                                return ;
                            }
                            break;
                    }
                    super.enterElement(___uri, ___local, __atts);
                }

                public void leaveElement(String ___uri, String ___local)
                    throws UnreportedException
                {
                    switch (state) {
                        case  2 :
                            if ((("" == ___uri)&&("PropertyName" == ___local))) {
                                context.popAttributes();
                                state = 3;
                                return ;
                            }
                            break;
                        case  15 :
                            revertToParentFromLeaveElement(___uri, ___local);
                            return ;
                        case  11 :
                            if ((("" == ___uri)&&("Operand2" == ___local))) {
                                context.popAttributes();
                                state = 12;
                                return ;
                            }
                            break;
                        case  5 :
                            if ((("" == ___uri)&&("TableRuletype" == ___local))) {
                                context.popAttributes();
                                state = 6;
                                return ;
                            }
                            break;
                        case  14 :
                            if ((("" == ___uri)&&("Value" == ___local))) {
                                context.popAttributes();
                                state = 15;
                                return ;
                            }
                            break;
                        case  8 :
                            if ((("" == ___uri)&&("Operand1" == ___local))) {
                                context.popAttributes();
                                state = 9;
                                return ;
                            }
                            break;
                    }
                    super.leaveElement(___uri, ___local);
                }

                public void enterAttribute(String ___uri, String ___local)
                    throws UnreportedException
                {
                    switch (state) {
                        case  15 :
                            revertToParentFromEnterAttribute(___uri, ___local);
                            return ;
                    }
                    super.enterAttribute(___uri, ___local);
                }

                public void leaveAttribute(String ___uri, String ___local)
                    throws UnreportedException
                {
                    switch (state) {
                        case  15 :
                            revertToParentFromLeaveAttribute(___uri, ___local);
                            return ;
                    }
                    super.leaveAttribute(___uri, ___local);
                }

                public void text(String value)
                    throws UnreportedException
                {
                    try {
                        switch (state) {
                            case  15 :
                                revertToParentFromText(value);
                                return ;
                            case  1 :
                                {
                                    try {
                                        target._PropertyName = value;
                                    } catch (Exception e) {
                                        handleParseConversionException(e);
                                    }
                                }
                                state = 2;
                                return ;
                            case  13 :
                                {
                                    try {
                                        target._Value = value;
                                    } catch (Exception e) {
                                        handleParseConversionException(e);
                                    }
                                }
                                state = 14;
                                return ;
                            case  7 :
                                {
                                    try {
                                        target._Operand1 = value;
                                    } catch (Exception e) {
                                        handleParseConversionException(e);
                                    }
                                }
                                state = 8;
                                return ;
                            case  10 :
                                {
                                    try {
                                        target._Operand2 = value;
                                    } catch (Exception e) {
                                        handleParseConversionException(e);
                                    }
                                }
                                state = 11;
                                return ;
                            case  4 :
                                {
                                    try {
                                        target._TableRuletype = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
                                    } catch (Exception e) {
                                        handleParseConversionException(e);
                                    }
                                }
                                state = 5;
                                return ;
                        }
                    } catch (RuntimeException e) {
                        handleUnexpectedTextException(value, e);
                    }
                }

            }

        }


        public static class Unmarshaller
            extends ContentHandlerEx
        {

            private final TableSemanticPropertyTypeImpl target;

            public Unmarshaller(TableSemanticPropertyTypeImpl target, UnmarshallingContext context) {
                super(context, "-------------------");
                this.target = target;
            }

            protected UnmarshallableObject owner() {
                return target;
            }

            public void enterElement(String ___uri, String ___local, Attributes __atts)
                throws UnreportedException
            {
                switch (state) {
                    case  3 :
                        if ((("" == ___uri)&&("PropertyDesc" == ___local))) {
                            context.pushAttributes(__atts);
                            state = 4;
                            return ;
                        }
                        break;
                    case  12 :
                        if ((("" == ___uri)&&("Priority" == ___local))) {
                            context.pushAttributes(__atts);
                            state = 13;
                            return ;
                        }
                        break;
                    case  15 :
                        if ((("" == ___uri)&&("TableSemanticRule" == ___local))) {
                            context.pushAttributes(__atts);
                            state = 16;
                            return ;
                        }
                        break;
                    case  6 :
                        if ((("" == ___uri)&&("Multiplicity" == ___local))) {
                            context.pushAttributes(__atts);
                            state = 7;
                            return ;
                        }
                        break;
                    case  18 :
                        if ((("" == ___uri)&&("TableSemanticRule" == ___local))) {
                            context.pushAttributes(__atts);
                            state = 16;
                            return ;
                        }
                        revertToParentFromEnterElement(___uri, ___local, __atts);
                        return ;
                    case  16 :
                        if ((("" == ___uri)&&("PropertyName" == ___local))) {
                            target._TableSemanticRule.add(((TableSemanticRuleTypeImpl) spawnChildFromEnterElement(((tableSemanticRuleTypeImplClass == null)?(tableSemanticRuleTypeImplClass = loadClass("com.pribedex.tap.tools.semantics.semanticmodel.impl.SemanticModelTypeImpl$TableSemanticPropertyTypeImpl$TableSemanticRuleTypeImpl")):tableSemanticRuleTypeImplClass), 17, ___uri, ___local, __atts)));
                            return ;
                        }
                        break;
                    case  9 :
                        if ((("" == ___uri)&&("Role" == ___local))) {
                            context.pushAttributes(__atts);
                            state = 10;
                            return ;
                        }
                        break;
                    case  0 :
                        if ((("" == ___uri)&&("PropertyName" == ___local))) {
                            context.pushAttributes(__atts);
                            state = 1;
                            return ;
                        }
                        break;
                }
                super.enterElement(___uri, ___local, __atts);
            }

            public void leaveElement(String ___uri, String ___local)
                throws UnreportedException
            {
                switch (state) {
                    case  2 :
                        if ((("" == ___uri)&&("PropertyName" == ___local))) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  8 :
                        if ((("" == ___uri)&&("Multiplicity" == ___local))) {
                            context.popAttributes();
                            state = 9;
                            return ;
                        }
                        break;
                    case  5 :
                        if ((("" == ___uri)&&("PropertyDesc" == ___local))) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  18 :
                        revertToParentFromLeaveElement(___uri, ___local);
                        return ;
                    case  17 :
                        if ((("" == ___uri)&&("TableSemanticRule" == ___local))) {
                            context.popAttributes();
                            state = 18;
                            return ;
                        }
                        break;
                    case  14 :
                        if ((("" == ___uri)&&("Priority" == ___local))) {
                            context.popAttributes();
                            state = 15;
                            return ;
                        }
                        break;
                    case  11 :
                        if ((("" == ___uri)&&("Role" == ___local))) {
                            context.popAttributes();
                            state = 12;
                            return ;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local);
            }

            public void enterAttribute(String ___uri, String ___local)
                throws UnreportedException
            {
                switch (state) {
                    case  18 :
                        revertToParentFromEnterAttribute(___uri, ___local);
                        return ;
                }
                super.enterAttribute(___uri, ___local);
            }

            public void leaveAttribute(String ___uri, String ___local)
                throws UnreportedException
            {
                switch (state) {
                    case  18 :
                        revertToParentFromLeaveAttribute(___uri, ___local);
                        return ;
                }
                super.leaveAttribute(___uri, ___local);
            }

            public void text(String value)
                throws UnreportedException
            {
                try {
                    switch (state) {
                        case  18 :
                            revertToParentFromText(value);
                            return ;
                        case  1 :
                            {
                                try {
                                    target._PropertyName = value;
                                } catch (Exception e) {
                                    handleParseConversionException(e);
                                }
                            }
                            state = 2;
                            return ;
                        case  4 :
                            {
                                try {
                                    target._PropertyDesc = value;
                                } catch (Exception e) {
                                    handleParseConversionException(e);
                                }
                            }
                            state = 5;
                            return ;
                        case  7 :
                            {
                                try {
                                    target._Multiplicity = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
                                } catch (Exception e) {
                                    handleParseConversionException(e);
                                }
                            }
                            state = 8;
                            return ;
                        case  10 :
                            {
                                try {
                                    target._Role = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                                    target.has_Role = true;
                                } catch (Exception e) {
                                    handleParseConversionException(e);
                                }
                            }
                            state = 11;
                            return ;
                        case  13 :
                            {
                                try {
                                    target._Priority = DatatypeConverter.parseDecimal(WhiteSpaceProcessor.collapse(value));
                                } catch (Exception e) {
                                    handleParseConversionException(e);
                                }
                            }
                            state = 14;
                            return ;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

            public void leaveChild(int nextState)
                throws UnreportedException
            {
                switch (nextState) {
                    case  17 :
                        state = 17;
                        return ;
                }
                super.leaveChild(nextState);
            }

        }

    }


    public static class SemanticAlgorithmParamTypeImpl
        implements SemanticAlgorithmParamType, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

         protected String _Value;
         protected String _Name;
        private final static Grammar schemaFragment = (SchemaDeserializer.deserialize(
                ""));

        private final static Class PRIMARY_INTERFACE_CLASS() {
            return ((semanticAlgorithmParamTypeClass == null)?(semanticAlgorithmParamTypeClass = loadClass("com.pribedex.tap.tools.semantics.semanticmodel.SemanticModelType$SemanticAlgorithmParamType")):semanticAlgorithmParamTypeClass);
        }

        public String getValue() {
            return _Value;
        }

        public void setValue(String value) {
            _Value = value;
        }

        public String getName() {
            return _Name;
        }

        public void setName(String value) {
            _Name = value;
        }

        public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
            return new Unmarshaller(this, context);
        }

        public Class getPrimaryInterfaceClass() {
            return PRIMARY_INTERFACE_CLASS();
        }

        public void serializeElements(XMLSerializer context)
            throws SAXException
        {
            context.startElement("", "Name");
            context.endAttributes();
            try {
                context.text(_Name);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
            context.startElement("", "Value");
            context.endAttributes();
            try {
                context.text(_Value);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }

        public void serializeAttributes(XMLSerializer context)
            throws SAXException
        {
        }

        public void serializeAttributeBodies(XMLSerializer context)
            throws SAXException
        {
        }

        public Class getPrimaryInterface() {
            return ((semanticAlgorithmParamTypeClass == null)?(semanticAlgorithmParamTypeClass = loadClass("com.pribedex.tap.tools.semantics.semanticmodel.SemanticModelType$SemanticAlgorithmParamType")):semanticAlgorithmParamTypeClass);
        }

        public DocumentDeclaration createRawValidator() {
            return new REDocumentDeclaration(schemaFragment);
        }

        public static class Unmarshaller
            extends ContentHandlerEx
        {

            private final SemanticAlgorithmParamTypeImpl target;

            public Unmarshaller(SemanticAlgorithmParamTypeImpl target, UnmarshallingContext context) {
                super(context, "-------");
                this.target = target;
            }

            protected UnmarshallableObject owner() {
                return target;
            }

            public void enterElement(String ___uri, String ___local, Attributes __atts)
                throws UnreportedException
            {
                switch (state) {
                    case  6 :
                        revertToParentFromEnterElement(___uri, ___local, __atts);
                        return ;
                    case  3 :
                        if ((("" == ___uri)&&("Value" == ___local))) {
                            context.pushAttributes(__atts);
                            state = 4;
                            return ;
                        }
                        break;
                    case  0 :
                        if ((("" == ___uri)&&("Name" == ___local))) {
                            context.pushAttributes(__atts);
                            state = 1;
                            return ;
                        }
                        break;
                }
                super.enterElement(___uri, ___local, __atts);
            }

            public void leaveElement(String ___uri, String ___local)
                throws UnreportedException
            {
                switch (state) {
                    case  2 :
                        if ((("" == ___uri)&&("Name" == ___local))) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local);
                        return ;
                    case  5 :
                        if ((("" == ___uri)&&("Value" == ___local))) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local);
            }

            public void enterAttribute(String ___uri, String ___local)
                throws UnreportedException
            {
                switch (state) {
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local);
                        return ;
                }
                super.enterAttribute(___uri, ___local);
            }

            public void leaveAttribute(String ___uri, String ___local)
                throws UnreportedException
            {
                switch (state) {
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local);
                        return ;
                }
                super.leaveAttribute(___uri, ___local);
            }

            public void text(String value)
                throws UnreportedException
            {
                try {
                    switch (state) {
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                        case  4 :
                            {
                                try {
                                    target._Value = value;
                                } catch (Exception e) {
                                    handleParseConversionException(e);
                                }
                            }
                            state = 5;
                            return ;
                        case  1 :
                            {
                                try {
                                    target._Name = value;
                                } catch (Exception e) {
                                    handleParseConversionException(e);
                                }
                            }
                            state = 2;
                            return ;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

        }

    }


    public static class ColumnSemanticPropertyTypeImpl
        implements ColumnSemanticPropertyType, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

         protected String _PropertyDesc;
         protected ListImpl _ColumnSemanticRule;
         protected String _ISA;
         protected BigDecimal _Priority;
         protected boolean has_Role;
         protected int _Role;
         protected BigInteger _Multiplicity;
         protected String _PropertyName;
        private final static Grammar schemaFragment = (SchemaDeserializer.deserialize(
                ""));

        private final static Class PRIMARY_INTERFACE_CLASS() {
            return ((columnSemanticPropertyTypeClass == null)?(columnSemanticPropertyTypeClass = loadClass("com.pribedex.tap.tools.semantics.semanticmodel.SemanticModelType$ColumnSemanticPropertyType")):columnSemanticPropertyTypeClass);
        }

        public ColumnSemanticPropertyTypeImpl() {
            _ColumnSemanticRule = new ListImpl(new ArrayList());
        }

        public String getPropertyDesc() {
            return _PropertyDesc;
        }

        public void setPropertyDesc(String value) {
            _PropertyDesc = value;
        }

        public List getColumnSemanticRule() {
            return (_ColumnSemanticRule);
        }

        public String getISA() {
            return _ISA;
        }

        public void setISA(String value) {
            _ISA = value;
        }

        public BigDecimal getPriority() {
            return _Priority;
        }

        public void setPriority(BigDecimal value) {
            _Priority = value;
        }

        public int getRole() {
            return _Role;
        }

        public void setRole(int value) {
            _Role = value;
            has_Role = true;
        }

        public BigInteger getMultiplicity() {
            return _Multiplicity;
        }

        public void setMultiplicity(BigInteger value) {
            _Multiplicity = value;
        }

        public String getPropertyName() {
            return _PropertyName;
        }

        public void setPropertyName(String value) {
            _PropertyName = value;
        }

        public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
            return new Unmarshaller(this, context);
        }

        public Class getPrimaryInterfaceClass() {
            return PRIMARY_INTERFACE_CLASS();
        }

        public void serializeElements(XMLSerializer context)
            throws SAXException
        {
            int _idx_ColumnSemanticRule = (0);
            int _len_ColumnSemanticRule = _ColumnSemanticRule.size();
            context.startElement("", "PropertyName");
            context.endAttributes();
            try {
                context.text(_PropertyName);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
            context.startElement("", "PropertyDesc");
            context.endAttributes();
            try {
                context.text(_PropertyDesc);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
            context.startElement("", "Multiplicity");
            context.endAttributes();
            try {
                context.text(DatatypeConverter.printInteger(_Multiplicity));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
            context.startElement("", "Role");
            context.endAttributes();
            try {
                context.text(DatatypeConverter.printInt(_Role));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
            context.startElement("", "Priority");
            context.endAttributes();
            try {
                context.text(DatatypeConverter.printDecimal(_Priority));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
            context.startElement("", "");
            context.endAttributes();
            try {
                context.text(_ISA);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
            while (true) {
                if (_idx_ColumnSemanticRule!= _len_ColumnSemanticRule) {
                    if (_ColumnSemanticRule.get(_idx_ColumnSemanticRule) instanceof Element) {
                        context.childAsElements(((XMLSerializable) _ColumnSemanticRule.get((_idx_ColumnSemanticRule ++))));
                    } else {
                        context.startElement("", "ColumnSemanticRule");
                        { int _idx = _idx_ColumnSemanticRule;
                        context.childAsAttributes(((XMLSerializable) _ColumnSemanticRule.get(_idx)));
                        }
                        context.endAttributes();
                        context.childAsElements(((XMLSerializable) _ColumnSemanticRule.get((_idx_ColumnSemanticRule ++))));
                        context.endElement();
                    }
                    continue;
                }
                break;
            }
        }

        public void serializeAttributes(XMLSerializer context)
            throws SAXException
        {
            int _idx_ColumnSemanticRule = (0);
            int _len_ColumnSemanticRule = _ColumnSemanticRule.size();
        }

        public void serializeAttributeBodies(XMLSerializer context)
            throws SAXException
        {
            int _idx_ColumnSemanticRule = (0);
            int _len_ColumnSemanticRule = _ColumnSemanticRule.size();
        }

        public Class getPrimaryInterface() {
            return ((columnSemanticPropertyTypeClass == null)?(columnSemanticPropertyTypeClass = loadClass("com.pribedex.tap.tools.semantics.semanticmodel.SemanticModelType$ColumnSemanticPropertyType")):columnSemanticPropertyTypeClass);
        }

        public DocumentDeclaration createRawValidator() {
            return new REDocumentDeclaration(schemaFragment);
        }

        public static class ColumnSemanticRuleTypeImpl
            implements ColumnSemanticRuleType, UnmarshallableObject, XMLSerializable, ValidatableObject
        {

             protected String _Value;
             protected String _Operand1;
             protected BigInteger _ColumnRuleType;
             protected String _Operand2;
             protected String _PropertyName;
            private final static Grammar schemaFragment = (SchemaDeserializer.deserialize(
                    ""));

            private final static Class PRIMARY_INTERFACE_CLASS() {
                return ((columnSemanticRuleTypeClass == null)?(columnSemanticRuleTypeClass = loadClass("com.pribedex.tap.tools.semantics.semanticmodel.SemanticModelType$ColumnSemanticPropertyType$ColumnSemanticRuleType")):columnSemanticRuleTypeClass);
            }

            public String getValue() {
                return _Value;
            }

            public void setValue(String value) {
                _Value = value;
            }

            public String getOperand1() {
                return _Operand1;
            }

            public void setOperand1(String value) {
                _Operand1 = value;
            }

            public BigInteger getColumnRuleType() {
                return _ColumnRuleType;
            }

            public void setColumnRuleType(BigInteger value) {
                _ColumnRuleType = value;
            }

            public String getOperand2() {
                return _Operand2;
            }

            public void setOperand2(String value) {
                _Operand2 = value;
            }

            public String getPropertyName() {
                return _PropertyName;
            }

            public void setPropertyName(String value) {
                _PropertyName = value;
            }

            public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
                return new Unmarshaller(this, context);
            }

            public Class getPrimaryInterfaceClass() {
                return PRIMARY_INTERFACE_CLASS();
            }

            public void serializeElements(XMLSerializer context)
                throws SAXException
            {
                context.startElement("", "PropertyName");
                context.endAttributes();
                try {
                    context.text(_PropertyName);
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endElement();
                context.startElement("", "ColumnRuleType");
                context.endAttributes();
                try {
                    context.text(DatatypeConverter.printInteger(_ColumnRuleType));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endElement();
                context.startElement("", "Operand1");
                context.endAttributes();
                try {
                    context.text(_Operand1);
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endElement();
                context.startElement("", "Operand2");
                context.endAttributes();
                try {
                    context.text(_Operand2);
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endElement();
                context.startElement("", "Value");
                context.endAttributes();
                try {
                    context.text(_Value);
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endElement();
            }

            public void serializeAttributes(XMLSerializer context)
                throws SAXException
            {
            }

            public void serializeAttributeBodies(XMLSerializer context)
                throws SAXException
            {
            }

            public Class getPrimaryInterface() {
                return ((columnSemanticRuleTypeClass == null)?(columnSemanticRuleTypeClass = loadClass("com.pribedex.tap.tools.semantics.semanticmodel.SemanticModelType$ColumnSemanticPropertyType$ColumnSemanticRuleType")):columnSemanticRuleTypeClass);
            }

            public DocumentDeclaration createRawValidator() {
                return new REDocumentDeclaration(schemaFragment);
            }

            public static class Unmarshaller
                extends ContentHandlerEx
            {

                private final ColumnSemanticRuleTypeImpl target;

                public Unmarshaller(ColumnSemanticRuleTypeImpl target, UnmarshallingContext context) {
                    super(context, "----------------");
                    this.target = target;
                }

                protected UnmarshallableObject owner() {
                    return target;
                }

                public void enterElement(String ___uri, String ___local, Attributes __atts)
                    throws UnreportedException
                {
                    switch (state) {
                        case  3 :
                            if ((("" == ___uri)&&("ColumnRuleType" == ___local))) {
                                context.pushAttributes(__atts);
                                state = 4;
                                return ;
                            }
                            break;
                        case  12 :
                            if ((("" == ___uri)&&("Value" == ___local))) {
                                context.pushAttributes(__atts);
                                state = 13;
                                return ;
                            }
                            break;
                        case  15 :
                            revertToParentFromEnterElement(___uri, ___local, __atts);
                            return ;
                        case  9 :
                            if ((("" == ___uri)&&("Operand2" == ___local))) {
                                context.pushAttributes(__atts);
                                state = 10;
                                return ;
                            }
                            break;
                        case  6 :
                            if ((("" == ___uri)&&("Operand1" == ___local))) {
                                context.pushAttributes(__atts);
                                state = 7;
                                return ;
                            }
                            break;
                        case  0 :
                            if ((("" == ___uri)&&("PropertyName" == ___local))) {
                                context.pushAttributes(__atts);
                                state = 1;
                                return ;
                            }
                            break;
                    }
                    super.enterElement(___uri, ___local, __atts);
                }

                public void leaveElement(String ___uri, String ___local)
                    throws UnreportedException
                {
                    switch (state) {
                        case  2 :
                            if ((("" == ___uri)&&("PropertyName" == ___local))) {
                                context.popAttributes();
                                state = 3;
                                return ;
                            }
                            break;
                        case  5 :
                            if ((("" == ___uri)&&("ColumnRuleType" == ___local))) {
                                context.popAttributes();
                                state = 6;
                                return ;
                            }
                            break;
                        case  8 :
                            if ((("" == ___uri)&&("Operand1" == ___local))) {
                                context.popAttributes();
                                state = 9;
                                return ;
                            }
                            break;
                        case  15 :
                            revertToParentFromLeaveElement(___uri, ___local);
                            return ;
                        case  11 :
                            if ((("" == ___uri)&&("Operand2" == ___local))) {
                                context.popAttributes();
                                state = 12;
                                return ;
                            }
                            break;
                        case  14 :
                            if ((("" == ___uri)&&("Value" == ___local))) {
                                context.popAttributes();
                                state = 15;
                                return ;
                            }
                            break;
                    }
                    super.leaveElement(___uri, ___local);
                }

                public void enterAttribute(String ___uri, String ___local)
                    throws UnreportedException
                {
                    switch (state) {
                        case  15 :
                            revertToParentFromEnterAttribute(___uri, ___local);
                            return ;
                    }
                    super.enterAttribute(___uri, ___local);
                }

                public void leaveAttribute(String ___uri, String ___local)
                    throws UnreportedException
                {
                    switch (state) {
                        case  15 :
                            revertToParentFromLeaveAttribute(___uri, ___local);
                            return ;
                    }
                    super.leaveAttribute(___uri, ___local);
                }

                public void text(String value)
                    throws UnreportedException
                {
                    try {
                        switch (state) {
                            case  4 :
                                {
                                    try {
                                        target._ColumnRuleType = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
                                    } catch (Exception e) {
                                        handleParseConversionException(e);
                                    }
                                }
                                state = 5;
                                return ;
                            case  15 :
                                revertToParentFromText(value);
                                return ;
                            case  10 :
                                {
                                    try {
                                        target._Operand2 = value;
                                    } catch (Exception e) {
                                        handleParseConversionException(e);
                                    }
                                }
                                state = 11;
                                return ;
                            case  1 :
                                {
                                    try {
                                        target._PropertyName = value;
                                    } catch (Exception e) {
                                        handleParseConversionException(e);
                                    }
                                }
                                state = 2;
                                return ;
                            case  13 :
                                {
                                    try {
                                        target._Value = value;
                                    } catch (Exception e) {
                                        handleParseConversionException(e);
                                    }
                                }
                                state = 14;
                                return ;
                            case  7 :
                                {
                                    try {
                                        target._Operand1 = value;
                                    } catch (Exception e) {
                                        handleParseConversionException(e);
                                    }
                                }
                                state = 8;
                                return ;
                        }
                    } catch (RuntimeException e) {
                        handleUnexpectedTextException(value, e);
                    }
                }

            }

        }


        public static class Unmarshaller
            extends ContentHandlerEx
        {

            private final ColumnSemanticPropertyTypeImpl target;

            public Unmarshaller(ColumnSemanticPropertyTypeImpl target, UnmarshallingContext context) {
                super(context, "----------------------");
                this.target = target;
            }

            protected UnmarshallableObject owner() {
                return target;
            }

            public void enterElement(String ___uri, String ___local, Attributes __atts)
                throws UnreportedException
            {
                switch (state) {
                    case  3 :
                        if ((("" == ___uri)&&("PropertyDesc" == ___local))) {
                            context.pushAttributes(__atts);
                            state = 4;
                            return ;
                        }
                        break;
                    case  15 :
                        if ((("" == ___uri)&&("" == ___local))) {
                            context.pushAttributes(__atts);
                            state = 16;
                            return ;
                        }
                        break;
                    case  12 :
                        if ((("" == ___uri)&&("Priority" == ___local))) {
                            context.pushAttributes(__atts);
                            state = 13;
                            return ;
                        }
                        break;
                    case  6 :
                        if ((("" == ___uri)&&("Multiplicity" == ___local))) {
                            context.pushAttributes(__atts);
                            state = 7;
                            return ;
                        }
                        break;
                    case  18 :
                        if ((("" == ___uri)&&("ColumnSemanticRule" == ___local))) {
                            context.pushAttributes(__atts);
                            state = 19;
                            return ;
                        }
                        break;
                    case  21 :
                        if ((("" == ___uri)&&("ColumnSemanticRule" == ___local))) {
                            context.pushAttributes(__atts);
                            state = 19;
                            return ;
                        }
                        revertToParentFromEnterElement(___uri, ___local, __atts);
                        return ;
                    case  19 :
                        if ((("" == ___uri)&&("PropertyName" == ___local))) {
                            target._ColumnSemanticRule.add(((ColumnSemanticRuleTypeImpl) spawnChildFromEnterElement(((columnSemanticRuleTypeImplClass == null)?(columnSemanticRuleTypeImplClass = loadClass("com.pribedex.tap.tools.semantics.semanticmodel.impl.SemanticModelTypeImpl$ColumnSemanticPropertyTypeImpl$ColumnSemanticRuleTypeImpl")):columnSemanticRuleTypeImplClass), 20, ___uri, ___local, __atts)));
                            return ;
                        }
                        break;
                    case  9 :
                        if ((("" == ___uri)&&("Role" == ___local))) {
                            context.pushAttributes(__atts);
                            state = 10;
                            return ;
                        }
                        break;
                    case  0 :
                        if ((("" == ___uri)&&("PropertyName" == ___local))) {
                            context.pushAttributes(__atts);
                            state = 1;
                            return ;
                        }
                        break;
                }
                super.enterElement(___uri, ___local, __atts);
            }

            public void leaveElement(String ___uri, String ___local)
                throws UnreportedException
            {
                switch (state) {
                    case  2 :
                        if ((("" == ___uri)&&("PropertyName" == ___local))) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  8 :
                        if ((("" == ___uri)&&("Multiplicity" == ___local))) {
                            context.popAttributes();
                            state = 9;
                            return ;
                        }
                        break;
                    case  5 :
                        if ((("" == ___uri)&&("PropertyDesc" == ___local))) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  20 :
                        if ((("" == ___uri)&&("ColumnSemanticRule" == ___local))) {
                            context.popAttributes();
                            state = 21;
                            return ;
                        }
                        break;
                    case  17 :
                        if ((("" == ___uri)&&("" == ___local))) {
                            context.popAttributes();
                            state = 18;
                            return ;
                        }
                        break;
                    case  21 :
                        revertToParentFromLeaveElement(___uri, ___local);
                        return ;
                    case  14 :
                        if ((("" == ___uri)&&("Priority" == ___local))) {
                            context.popAttributes();
                            state = 15;
                            return ;
                        }
                        break;
                    case  11 :
                        if ((("" == ___uri)&&("Role" == ___local))) {
                            context.popAttributes();
                            state = 12;
                            return ;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local);
            }

            public void enterAttribute(String ___uri, String ___local)
                throws UnreportedException
            {
                switch (state) {
                    case  21 :
                        revertToParentFromEnterAttribute(___uri, ___local);
                        return ;
                }
                super.enterAttribute(___uri, ___local);
            }

            public void leaveAttribute(String ___uri, String ___local)
                throws UnreportedException
            {
                switch (state) {
                    case  21 :
                        revertToParentFromLeaveAttribute(___uri, ___local);
                        return ;
                }
                super.leaveAttribute(___uri, ___local);
            }

            public void text(String value)
                throws UnreportedException
            {
                try {
                    switch (state) {
                        case  21 :
                            revertToParentFromText(value);
                            return ;
                        case  16 :
                            {
                                try {
                                    target._ISA = value;
                                } catch (Exception e) {
                                    handleParseConversionException(e);
                                }
                            }
                            state = 17;
                            return ;
                        case  1 :
                            {
                                try {
                                    target._PropertyName = value;
                                } catch (Exception e) {
                                    handleParseConversionException(e);
                                }
                            }
                            state = 2;
                            return ;
                        case  4 :
                            {
                                try {
                                    target._PropertyDesc = value;
                                } catch (Exception e) {
                                    handleParseConversionException(e);
                                }
                            }
                            state = 5;
                            return ;
                        case  13 :
                            {
                                try {
                                    target._Priority = DatatypeConverter.parseDecimal(WhiteSpaceProcessor.collapse(value));
                                } catch (Exception e) {
                                    handleParseConversionException(e);
                                }
                            }
                            state = 14;
                            return ;
                        case  10 :
                            {
                                try {
                                    target._Role = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                                    target.has_Role = true;
                                } catch (Exception e) {
                                    handleParseConversionException(e);
                                }
                            }
                            state = 11;
                            return ;
                        case  7 :
                            {
                                try {
                                    target._Multiplicity = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
                                } catch (Exception e) {
                                    handleParseConversionException(e);
                                }
                            }
                            state = 8;
                            return ;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

            public void leaveChild(int nextState)
                throws UnreportedException
            {
                switch (nextState) {
                    case  20 :
                        state = 20;
                        return ;
                }
                super.leaveChild(nextState);
            }

        }

    }


}
