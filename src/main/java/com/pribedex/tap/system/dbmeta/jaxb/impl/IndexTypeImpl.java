package com.pribedex.tap.system.dbmeta.jaxb.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.DatatypeConverterImpl;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.pribedex.tap.system.dbmeta.jaxb.IndexType;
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

public class IndexTypeImpl implements IndexType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    protected String _IndexName;
    protected boolean has_Unique;
    protected boolean _Unique;
    protected ListImpl _IndexColumn;
    protected BigInteger _IndexId;
    protected String _IndexQualifier;
    public final static Class version = ((com.pribedex.tap.system.dbmeta.jaxb.impl.IndexTypeImpl.jaxbVersionClass == null) ?(com.pribedex.tap.system.dbmeta.jaxb.impl.IndexTypeImpl.jaxbVersionClass = loadClass("com.pribedex.tap.system.dbmeta.jaxb.impl.JAXBVersion")):(com.pribedex.tap.system.dbmeta.jaxb.impl.IndexTypeImpl.jaxbVersionClass));
    private static Grammar schemaFragment;
    static Class jaxbVersionClass;
    static Class indexTypeClass;
    static Class indexColumnTypeImplClass;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return ((com.pribedex.tap.system.dbmeta.jaxb.impl.IndexTypeImpl.indexTypeClass == null) ?(com.pribedex.tap.system.dbmeta.jaxb.impl.IndexTypeImpl.indexTypeClass = loadClass("com.pribedex.tap.system.dbmeta.jaxb.IndexType")):(com.pribedex.tap.system.dbmeta.jaxb.impl.IndexTypeImpl.indexTypeClass));
    }

    public String getIndexName() {
        return _IndexName;
    }

    public void setIndexName(String value) {
        _IndexName = value;
    }

    public boolean isUnique() {
        if (!has_Unique) {
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("false"));
        } else {
            return _Unique;
        }
    }

    public void setUnique(boolean value) {
        _Unique = value;
        has_Unique = true;
    }

    protected ListImpl _getIndexColumn() {
        if (_IndexColumn == null) {
            _IndexColumn = new ListImpl(new ArrayList());
        }
        return _IndexColumn;
    }

    public List getIndexColumn() {
        return _getIndexColumn();
    }

    public BigInteger getIndexId() {
        return _IndexId;
    }

    public void setIndexId(BigInteger value) {
        _IndexId = value;
    }

    public String getIndexQualifier() {
        return _IndexQualifier;
    }

    public void setIndexQualifier(String value) {
        _IndexQualifier = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new IndexTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = (_IndexColumn == null)?0 :_IndexColumn.size();
        do {
            if (idx == len) {
                break;
            }
            context.startElement("", "index-column");
            int idx_0 = idx;
            context.childAsURIs(((JAXBObject) _IndexColumn.get(idx_0++)), "IndexColumn");
            context.endNamespaceDecls();
            int idx_1 = idx;
            context.childAsAttributes(((JAXBObject) _IndexColumn.get(idx_1++)), "IndexColumn");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _IndexColumn.get(idx++)), "IndexColumn");
            context.endElement();
        } while (true);
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = (_IndexColumn == null)?0 :_IndexColumn.size();
        context.startAttribute("", "index-id");
        try {
            context.text(DatatypeConverter.printInteger(_IndexId), "IndexId");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "index-name");
        try {
            context.text(_IndexName, "IndexName");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "index-qualifier");
        try {
            context.text(_IndexQualifier, "IndexQualifier");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (has_Unique) {
            context.startAttribute("", "unique");
            try {
                context.text(DatatypeConverter.printBoolean(_Unique), "Unique");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        do {
            if (idx == len) {
                break;
            }
            idx += 1;
        } while (true);
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int len = (_IndexColumn == null)?0 :_IndexColumn.size();
        int i = 0;
        do {
            if (i == len) {
                break;
            }
            i += 1;
        } while (true);
    }

    public Class getPrimaryInterface() {
        return ((com.pribedex.tap.system.dbmeta.jaxb.impl.IndexTypeImpl.indexTypeClass == null) ?(com.pribedex.tap.system.dbmeta.jaxb.impl.IndexTypeImpl.indexTypeClass = loadClass("com.pribedex.tap.system.dbmeta.jaxb.IndexType")):(com.pribedex.tap.system.dbmeta.jaxb.impl.IndexTypeImpl.indexTypeClass));
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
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
            return IndexTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  15 :
                        if ((("index-column" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(__atts, false);
                            state = 13;
                            return ;
                        }
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  13 :
                        attIdx = context .getAttribute("", "column-id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  12 :
                        if ((("index-column" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(__atts, false);
                            state = 13;
                            return ;
                        }
                        break;
                    case  9 :
                        attIdx = context .getAttribute("", "unique");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText4($value);
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case  6 :
                        attIdx = context .getAttribute("", "index-qualifier");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText3($value);
                            state = 9;
                            continue;
                        }
                        break;
                    case  3 :
                        attIdx = context .getAttribute("", "index-name");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 6;
                            continue;
                        }
                        break;
                    case  0 :
                        attIdx = context .getAttribute("", "index-id");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText2($value);
                            state = 3;
                            continue;
                        }
                        break;
                }
                break;
            } while (true);
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(String $value) throws SAXException {
            try {
                IndexTypeImpl.this._IndexName = ((String) $value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String $value) throws SAXException {
            try {
                IndexTypeImpl.this._IndexId = DatatypeConverter.parseInteger(com.sun.xml.bind.WhiteSpaceProcessor.collapse($value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(String $value) throws SAXException {
            try {
                IndexTypeImpl.this._IndexQualifier = com.sun.xml.bind.WhiteSpaceProcessor.collapse($value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(String $value) throws SAXException {
            try {
                IndexTypeImpl.this._Unique = DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse($value));
                IndexTypeImpl.this.has_Unique = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  15 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  14 :
                        if ((("index-column" == ___local)&&("" == ___uri))) {
                            context.popAttributes();
                            state = 15;
                            return ;
                        }
                        break;
                    case  13 :
                        attIdx = context .getAttribute("", "column-id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  12 :
                        break;
                    case  9 :
                        attIdx = context .getAttribute("", "unique");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText4($value);
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case  6 :
                        attIdx = context .getAttribute("", "index-qualifier");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText3($value);
                            state = 9;
                            continue;
                        }
                        break;
                    case  3 :
                        attIdx = context .getAttribute("", "index-name");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 6;
                            continue;
                        }
                        break;
                    case  0 :
                        attIdx = context .getAttribute("", "index-id");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText2($value);
                            state = 3;
                            continue;
                        }
                        break;
                }
                break;
            } while (true);
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    case  15 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  14 :
                        break;
                    case  13 :
                        if ((("column-id" == ___local)&&("" == ___uri))) {
                            IndexTypeImpl.this._getIndexColumn().add(((IndexColumnTypeImpl) spawnChildFromEnterAttribute((com.pribedex.tap.system.dbmeta.jaxb.impl.IndexTypeImpl.indexColumnTypeImplClass == null) ?(com.pribedex.tap.system.dbmeta.jaxb.impl.IndexTypeImpl.indexColumnTypeImplClass = com.pribedex.tap.system.dbmeta.jaxb.impl.IndexTypeImpl.loadClass("com.pribedex.tap.system.dbmeta.jaxb.impl.IndexColumnTypeImpl")):(com.pribedex.tap.system.dbmeta.jaxb.impl.IndexTypeImpl.indexColumnTypeImplClass), 14, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    case  12 :
                        break;
                    case  9 :
                        if ((("unique" == ___local)&&("" == ___uri))) {
                            state = 10;
                            return ;
                        }
                        state = 12;
                        continue;
                    case  8 :
                        break;
                    case  6 :
                        if ((("index-qualifier" == ___local)&&("" == ___uri))) {
                            state = 7;
                            return ;
                        }
                        break;
                    case  5 :
                        break;
                    case  3 :
                        if ((("index-name" == ___local)&&("" == ___uri))) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  2 :
                        break;
                    case  0 :
                        if ((("index-id" == ___local)&&("" == ___uri))) {
                            state = 1;
                            return ;
                        }
                        break;
                }
                break;
            } while (true);
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  15 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  14 :
                        break;
                    case  13 :
                        attIdx = context .getAttribute("", "column-id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  12 :
                        break;
                    case  11 :
                        if ((("unique" == ___local)&&("" == ___uri))) {
                            state = 12;
                            return ;
                        }
                        break;
                    case  9 :
                        attIdx = context .getAttribute("", "unique");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText4($value);
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case  8 :
                        if ((("index-qualifier" == ___local)&&("" == ___uri))) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  6 :
                        attIdx = context .getAttribute("", "index-qualifier");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText3($value);
                            state = 9;
                            continue;
                        }
                        break;
                    case  5 :
                        if ((("index-name" == ___local)&&("" == ___uri))) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context .getAttribute("", "index-name");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 6;
                            continue;
                        }
                        break;
                    case  2 :
                        if ((("index-id" == ___local)&&("" == ___uri))) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  0 :
                        attIdx = context .getAttribute("", "index-id");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText2($value);
                            state = 3;
                            continue;
                        }
                        break;
                }
                break;
            } while (true);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            try {
                do {
                    switch (state) {
                        case  15 :
                            revertToParentFromText(value);
                            return ;
                        case  14 :
                            break;
                        case  13 :
                            attIdx = context .getAttribute("", "column-id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            return ;
                        case  12 :
                            break;
                        case  10 :
                            eatText4(value);
                            state = 11;
                            return ;
                        case  9 :
                            attIdx = context .getAttribute("", "unique");
                            if (attIdx >= 0) {
                                String $value = context.eatAttribute(attIdx);
                                eatText4($value);
                                state = 12;
                                continue;
                            }
                            state = 12;
                            continue;
                        case  7 :
                            eatText3(value);
                            state = 8;
                            return ;
                        case  6 :
                            attIdx = context .getAttribute("", "index-qualifier");
                            if (attIdx >= 0) {
                                String $value = context.eatAttribute(attIdx);
                                eatText3($value);
                                state = 9;
                                continue;
                            }
                            return ;
                        case  4 :
                            eatText1(value);
                            state = 5;
                            return ;
                        case  3 :
                            attIdx = context .getAttribute("", "index-name");
                            if (attIdx >= 0) {
                                String $value = context.eatAttribute(attIdx);
                                eatText1($value);
                                state = 6;
                                continue;
                            }
                            return ;
                        case  1 :
                            eatText2(value);
                            state = 2;
                            return ;
                        case  0 :
                            attIdx = context .getAttribute("", "index-id");
                            if (attIdx >= 0) {
                                String $value = context.eatAttribute(attIdx);
                                eatText2($value);
                                state = 3;
                                continue;
                            }
                            return ;
                    }
                    break;
                } while (true);
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
