package com.pribedex.tap.tools.metaedits.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.pribedex.tap.tools.metaedits.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.pribedex.tap.tools.metaedits.impl.runtime.UnmarshallableObject;
import com.pribedex.tap.tools.metaedits.impl.runtime.UnmarshallingContext;
import com.pribedex.tap.tools.metaedits.impl.runtime.UnmarshallingEventHandler;
import com.pribedex.tap.tools.metaedits.impl.runtime.Util;
import com.pribedex.tap.tools.metaedits.impl.runtime.ValidatableObject;
import com.pribedex.tap.tools.metaedits.impl.runtime.XMLSerializable;
import com.pribedex.tap.tools.metaedits.impl.runtime.XMLSerializer;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class DbschemaTypeImpl
    implements com.pribedex.tap.tools.metaedits.DbschemaType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    protected String _SchemaName;
    protected ListImpl _Table;
    public final static Class version = (com.pribedex.tap.tools.metaedits.impl.JAXBVersion.class);


    private static com.sun.msv.grammar.Grammar schemaFragment;
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (com.pribedex.tap.tools.metaedits.DbschemaType.class);
    }

    public String getSchemaName() {
        return _SchemaName;
    }

    public void setSchemaName(String value) {
        _SchemaName = value;
    }

    protected ListImpl _getTable() {
        if (_Table == null) {
            _Table = new ListImpl(new java.util.ArrayList());
        }
        return _Table;
    }

    public java.util.List getTable() {
        return _getTable();
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new DbschemaTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((_Table == null)? 0 :_Table.size());
        while (idx!= len) {
            if (_Table.get(idx) instanceof Element) {
                context.childAsBody(((JAXBObject)_Table.get(idx++)), "Table");
                continue;
            } else {
                context.startElement("", "table");
                int idx_0 = idx;
                context.childAsURIs(((JAXBObject)_Table.get(idx_0++)), "Table");
                context.endNamespaceDecls();
                int idx_1 = idx;
                context.childAsAttributes(((JAXBObject)_Table.get(idx_1++)), "Table");
                context.endAttributes();
                context.childAsBody(((JAXBObject)_Table.get(idx++)), "Table");
                context.endElement();
                continue;
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((_Table == null)? 0 :_Table.size());
        context.startAttribute("", "schemaName");
        try {
            context.text(((String) _SchemaName), "SchemaName");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        while (idx!= len) {
            if (_Table.get(idx) instanceof Element) {
                context.childAsAttributes(((JAXBObject)_Table.get(idx++)), "Table");
                continue;
            } else {
                idx += 1;
                continue;
            }
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((_Table == null)? 0 :_Table.size());
        while (idx!= len) {
            if (_Table.get(idx) instanceof Element) {
                context.childAsURIs(((JAXBObject)_Table.get(idx++)), "Table");
                continue;
            } else {
                idx += 1;
                continue;
            }
        }
    }

    public Class getPrimaryInterface() {
        return (com.pribedex.tap.tools.metaedits.DbschemaType.class);
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // SAX-driven state machine reading the schemaName attribute and the table children.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return DbschemaTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "schemaName");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        break;
                    case  5 :
                        attIdx = context.getAttribute("", "action");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        break;
                    case  3 :
                        if (("table" == ___local)&&("" == ___uri)) {
                            _getTable().add(((TableImpl) spawnChildFromEnterElement((com.pribedex.tap.tools.metaedits.impl.TableImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("table" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 5;
                            return ;
                        }
                        break;
                    case  4 :
                        if (("table" == ___local)&&("" == ___uri)) {
                            _getTable().add(((TableImpl) spawnChildFromEnterElement((com.pribedex.tap.tools.metaedits.impl.TableImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("table" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 5;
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
            throws SAXException
        {
            try {
                _SchemaName = ((String)(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "schemaName");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        break;
                    case  5 :
                        attIdx = context.getAttribute("", "action");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    case  6 :
                        if (("table" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 4;
                            return ;
                        }
                        break;
                    case  4 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  4 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                case  0 :
                    if (("schemaName" == ___local)&&("" == ___uri)) {
                        state = 1;
                        return ;
                    }
                    break;
                case  5 :
                    if (("action" == ___local)&&("" == ___uri)) {
                        _getTable().add(((TableTypeImpl) spawnChildFromEnterAttribute((com.pribedex.tap.tools.metaedits.impl.TableTypeImpl.class), 6, ___uri, ___local, ___qname)));
                        return ;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  2 :
                        if (("schemaName" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  0 :
                        attIdx = context.getAttribute("", "schemaName");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        break;
                    case  5 :
                        attIdx = context.getAttribute("", "action");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    case  4 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  4 :
                            revertToParentFromText(value);
                            return ;
                        case  0 :
                            attIdx = context.getAttribute("", "schemaName");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 3;
                                continue;
                            }
                            break;
                        case  1 :
                            eatText1(value);
                            state = 2;
                            return ;
                        case  5 :
                            attIdx = context.getAttribute("", "action");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            break;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
