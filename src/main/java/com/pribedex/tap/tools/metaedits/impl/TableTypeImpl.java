package com.pribedex.tap.tools.metaedits.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.pribedex.tap.tools.metaedits.TableType;
import com.pribedex.tap.tools.metaedits.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.pribedex.tap.tools.metaedits.impl.runtime.UnmarshallableObject;
import com.pribedex.tap.tools.metaedits.impl.runtime.UnmarshallingContext;
import com.pribedex.tap.tools.metaedits.impl.runtime.UnmarshallingEventHandler;
import com.pribedex.tap.tools.metaedits.impl.runtime.Util;
import com.pribedex.tap.tools.metaedits.impl.runtime.ValidatableObject;
import com.pribedex.tap.tools.metaedits.impl.runtime.XMLSerializable;
import com.pribedex.tap.tools.metaedits.impl.runtime.XMLSerializer;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class TableTypeImpl implements TableType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    protected String _TableName;
    protected String _Action;
    protected ListImpl _Column;
    public final static Class version = com.pribedex.tap.tools.metaedits.impl.TableTypeImpl.jaxbVersionClass == null?(com.pribedex.tap.tools.metaedits.impl.TableTypeImpl.jaxbVersionClass = com.pribedex.tap.tools.metaedits.impl.TableTypeImpl.loadClass("com.pribedex.tap.tools.metaedits.impl.JAXBVersion")):(com.pribedex.tap.tools.metaedits.impl.TableTypeImpl.jaxbVersionClass);
    private static Grammar schemaFragment;
    static Class jaxbVersionClass;
    static Class tableTypeClass;
    static Class columnImplClass;
    static Class columnTypeImplClass;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return com.pribedex.tap.tools.metaedits.impl.TableTypeImpl.tableTypeClass == null?(com.pribedex.tap.tools.metaedits.impl.TableTypeImpl.tableTypeClass = com.pribedex.tap.tools.metaedits.impl.TableTypeImpl.loadClass("com.pribedex.tap.tools.metaedits.TableType")):(com.pribedex.tap.tools.metaedits.impl.TableTypeImpl.tableTypeClass);
    }

    public String getTableName() {
        return _TableName;
    }

    public void setTableName(String value) {
        _TableName = value;
    }

    public String getAction() {
        if (_Action == null) {
            return "edit";
        }
        return _Action;
    }

    public void setAction(String value) {
        _Action = value;
    }

    protected ListImpl _getColumn() {
        if (_Column == null) {
            _Column = new ListImpl(new ArrayList());
        }
        return _Column;
    }

    public List getColumn() {
        return this._getColumn();
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new com.pribedex.tap.tools.metaedits.impl.TableTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
            throws SAXException  {
        int idx = 0;
        int len = (_Column == null)?0 :_Column.size();
        while (idx!= len) {
            if (_Column.get(idx) instanceof Element) {
                context.childAsBody(((JAXBObject) _Column.get(idx++)), "Column");
            } else {
                context.startElement("", "column");
                int idx_1 = idx;
                context.childAsURIs(((JAXBObject) _Column.get(idx_1 ++)), "Column");
                context.endNamespaceDecls();
                int idx_3 = idx;
                context.childAsAttributes(((JAXBObject) _Column.get(idx_3 ++)), "Column");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _Column.get(idx++)), "Column");
                context.endElement();
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
            throws SAXException  {
        int idx = 0;
        int len = (_Column == null)?0 :_Column.size();
        context.startAttribute("", "action");
        try {
            context.text(_Action, "Action");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "tableName");
        try {
            context.text(_TableName, "TableName");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        while (idx!= len) {
            if (_Column.get(idx) instanceof Element) {
                context.childAsAttributes(((JAXBObject) _Column.get(idx++)), "Column");
            } else {
                idx += 1;
            }
        }
    }

    public void serializeURIs(XMLSerializer context)
            throws SAXException  {
        int idx = 0;
        int len = (_Column == null)?0 :_Column.size();
        while (idx!= len) {
            if (_Column.get(idx) instanceof Element) {
                context.childAsURIs(((JAXBObject) _Column.get(idx++)), "Column");
            } else {
                idx += 1;
            }
        }
    }

    public Class getPrimaryInterface() {
        return com.pribedex.tap.tools.metaedits.impl.TableTypeImpl.tableTypeClass == null?(com.pribedex.tap.tools.metaedits.impl.TableTypeImpl.tableTypeClass = com.pribedex.tap.tools.metaedits.impl.TableTypeImpl.loadClass("com.pribedex.tap.tools.metaedits.TableType")):(com.pribedex.tap.tools.metaedits.impl.TableTypeImpl.tableTypeClass);
    }

    public DocumentDeclaration createRawValidator() {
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

    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (TableTypeImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException  {
            int __attIdx;
            UnmarshallingEventHandler h;
            TRANSDUCER:
            while (true) {
                switch (state) {
                    case  0:
                        __attIdx = context.getAttribute("", "action");
                        if (__attIdx >= 0) {
                            String $tmp$ = context.eatAttribute(__attIdx);
                            eatText1($tmp$);
                            state = 3;
                            continue;
                        }
                        break;
                    case  3:
                        __attIdx = context.getAttribute("", "tableName");
                        if (__attIdx >= 0) {
                            String $tmp$ = context.eatAttribute(__attIdx);
                            eatText2($tmp$);
                            state = 6;
                            continue;
                        }
                        break;
                    case  6:
                        if (("column" == ___local)&&("" == ___uri)) {
                            _getColumn().add(((com.pribedex.tap.tools.metaedits.impl.ColumnImpl)spawnChildFromEnterElement((com.pribedex.tap.tools.metaedits.impl.TableTypeImpl.columnImplClass == null?(com.pribedex.tap.tools.metaedits.impl.TableTypeImpl.columnImplClass = com.pribedex.tap.tools.metaedits.impl.TableTypeImpl.loadClass("com.pribedex.tap.tools.metaedits.impl.ColumnImpl")):(com.pribedex.tap.tools.metaedits.impl.TableTypeImpl.columnImplClass)), 9, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("column" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 7;
                            return ;
                        }
                        break;
                    case  7:
                        __attIdx = context.getAttribute("", "action");
                        if (__attIdx >= 0) {
                            context.consumeAttribute(__attIdx);
                            h = context.getCurrentHandler();
                            h.enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  9:
                        if (("column" == ___local)&&("" == ___uri)) {
                            _getColumn().add(((com.pribedex.tap.tools.metaedits.impl.ColumnImpl)spawnChildFromEnterElement((com.pribedex.tap.tools.metaedits.impl.TableTypeImpl.columnImplClass == null?(com.pribedex.tap.tools.metaedits.impl.TableTypeImpl.columnImplClass = com.pribedex.tap.tools.metaedits.impl.TableTypeImpl.loadClass("com.pribedex.tap.tools.metaedits.impl.ColumnImpl")):(com.pribedex.tap.tools.metaedits.impl.TableTypeImpl.columnImplClass)), 9, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("column" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 7;
                            return ;
                        }
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(String value)
                throws SAXException {
            try {
                _Action = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
                throws SAXException {
            try {
                _TableName = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException  {
            int __attIdx;
            UnmarshallingEventHandler h;
            TRANSDUCER:
            while (true) {
                switch (state) {
                    case  0:
                        __attIdx = context.getAttribute("", "action");
                        if (__attIdx >= 0) {
                            String $tmp$ = context.eatAttribute(__attIdx);
                            eatText1($tmp$);
                            state = 3;
                            continue;
                        }
                        break;
                    case  3:
                        __attIdx = context.getAttribute("", "tableName");
                        if (__attIdx >= 0) {
                            String $tmp$ = context.eatAttribute(__attIdx);
                            eatText2($tmp$);
                            state = 6;
                            continue;
                        }
                        break;
                    case  7:
                        __attIdx = context.getAttribute("", "action");
                        if (__attIdx >= 0) {
                            context.consumeAttribute(__attIdx);
                            h = context.getCurrentHandler();
                            h.leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  8:
                        if (("column" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 9;
                            return ;
                        }
                        break;
                    case  9:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException  {
            TRANSDUCER:
            while (true) {
                switch (state) {
                    case  0:
                        if (("action" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        break;
                    case  3:
                        if (("tableName" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  7:
                        if (("action" == ___local)&&("" == ___uri)) {
                            _getColumn().add(((com.pribedex.tap.tools.metaedits.impl.ColumnTypeImpl)spawnChildFromEnterAttribute((com.pribedex.tap.tools.metaedits.impl.TableTypeImpl.columnTypeImplClass == null?(com.pribedex.tap.tools.metaedits.impl.TableTypeImpl.columnTypeImplClass = com.pribedex.tap.tools.metaedits.impl.TableTypeImpl.loadClass("com.pribedex.tap.tools.metaedits.impl.ColumnTypeImpl")):(com.pribedex.tap.tools.metaedits.impl.TableTypeImpl.columnTypeImplClass)), 8, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    case  9:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException  {
            int __attIdx;
            UnmarshallingEventHandler h;
            TRANSDUCER:
            while (true) {
                switch (state) {
                    case  0:
                        __attIdx = context.getAttribute("", "action");
                        if (__attIdx >= 0) {
                            String $tmp$ = context.eatAttribute(__attIdx);
                            eatText1($tmp$);
                            state = 3;
                            continue;
                        }
                        break;
                    case  2:
                        if (("action" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3:
                        __attIdx = context.getAttribute("", "tableName");
                        if (__attIdx >= 0) {
                            String $tmp$ = context.eatAttribute(__attIdx);
                            eatText2($tmp$);
                            state = 6;
                            continue;
                        }
                        break;
                    case  5:
                        if (("tableName" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  7:
                        __attIdx = context.getAttribute("", "action");
                        if (__attIdx >= 0) {
                            context.consumeAttribute(__attIdx);
                            h = context.getCurrentHandler();
                            h.leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  9:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
                throws SAXException  {
            try {
                int __attIdx;
                UnmarshallingEventHandler h;
                TRANSDUCER:
                while (true) {
                    switch (state) {
                        case  0:
                            __attIdx = context.getAttribute("", "action");
                            if (__attIdx >= 0) {
                                String $tmp$ = context.eatAttribute(__attIdx);
                                eatText1($tmp$);
                                state = 3;
                                continue;
                            }
                            break;
                        case  1:
                            eatText1(value);
                            state = 2;
                            return ;
                        case  3:
                            __attIdx = context.getAttribute("", "tableName");
                            if (__attIdx >= 0) {
                                String $tmp$ = context.eatAttribute(__attIdx);
                                eatText2($tmp$);
                                state = 6;
                                continue;
                            }
                            break;
                        case  4:
                            eatText2(value);
                            state = 5;
                            return ;
                        case  6:
                            break TRANSDUCER;
                        case  7:
                            __attIdx = context.getAttribute("", "action");
                            if (__attIdx >= 0) {
                                context.consumeAttribute(__attIdx);
                                h = context.getCurrentHandler();
                                h.text(value);
                                return ;
                            }
                            break TRANSDUCER;
                        case  9:
                            revertToParentFromText(value);
                            return ;
                    }
                    break TRANSDUCER;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
