package com.pribedex.tap.tools.metaedits.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.pribedex.tap.tools.metaedits.MetaeditType;
import com.pribedex.tap.tools.metaedits.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.pribedex.tap.tools.metaedits.impl.runtime.UnmarshallableObject;
import com.pribedex.tap.tools.metaedits.impl.runtime.UnmarshallingContext;
import com.pribedex.tap.tools.metaedits.impl.runtime.UnmarshallingEventHandler;
import com.pribedex.tap.tools.metaedits.impl.runtime.ValidatableObject;
import com.pribedex.tap.tools.metaedits.impl.runtime.XMLSerializable;
import com.pribedex.tap.tools.metaedits.impl.runtime.XMLSerializer;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class MetaeditTypeImpl implements MetaeditType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {


    protected ListImpl _Dbschema;
    public final static Class version = (com.pribedex.tap.tools.metaedits.impl.JAXBVersion.class);

    private static Grammar schemaFragment;
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (MetaeditType.class);
    }

    protected ListImpl _getDbschema() {
        if (_Dbschema == null) {
            _Dbschema = new ListImpl(new ArrayList());
        }
        return _Dbschema;
    }

    public List getDbschema() {
        return _getDbschema();
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new MetaeditTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        final int count = (_Dbschema == null)?(0):(_Dbschema.size());
        for (int i = 0; (i!= count); ) {
            if ((_Dbschema.get(i) instanceof Element)) {
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _Dbschema.get(i) ), "Dbschema");
                i += 1;
            } else {
                context.startElement("", "dbschema");
                int startAtts = i;
               {
                    int idx = startAtts;
                    context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Dbschema.get(idx) ), "Dbschema");
                    idx += 1;
                }
                context.endNamespaceDecls();
                int startCookie = i;
               {
                    int idx = startCookie;
                    context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Dbschema.get(idx) ), "Dbschema");
                    idx += 1;
                }
                context.endAttributes();
                i += 1;
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _Dbschema.get((i -1)) ), "Dbschema");
                context.endElement();
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        final int count = (_Dbschema == null)?(0):(_Dbschema.size());
        for (int i = 0; (i!= count); ) {
            if ((_Dbschema.get(i) instanceof Element)) {
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Dbschema.get(i) ), "Dbschema");
            }
            i += 1;
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        final int count = (_Dbschema == null)?(0):(_Dbschema.size());
        for (int i = 0; (i!= count); ) {
            if ((_Dbschema.get(i) instanceof Element)) {
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Dbschema.get(i) ), "Dbschema");
            }
            i += 1;
        }
    }

    public Class getPrimaryInterface() {
        return (PRIMARY_INTERFACE_CLASS());
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (MetaeditTypeImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    if (("dbschema" == ___local)&&("" == ___uri)) {
                        _getDbschema().add(((DbschemaImpl) spawnChildFromEnterElement((DbschemaImpl.class), 1, ___uri, ___local, ___qname, __atts) ));
                        return ;
                    }
                    if (("dbschema" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 2;
                        return ;
                    }
                    break;
                case  1 :
                    if (("dbschema" == ___local)&&("" == ___uri)) {
                        _getDbschema().add(((DbschemaImpl) spawnChildFromEnterElement((DbschemaImpl.class), 1, ___uri, ___local, ___qname, __atts) ));
                        return ;
                    }
                    if (("dbschema" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 2;
                        return ;
                    }
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                case  2 :
                    {
                        int aidx_0 = context.getAttribute("", "schemaName");
                        if (aidx_0 >= 0) {
                            context.consumeAttribute(aidx_0);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                    }
                    break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  1 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                case  2 :
                    {
                        int aidx_0 = context.getAttribute("", "schemaName");
                        if (aidx_0 >= 0) {
                            context.consumeAttribute(aidx_0);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                    }
                    break;
                case  3 :
                    if (("dbschema" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 1;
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
                case  1 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                case  2 :
                    if (("schemaName" == ___local)&&("" == ___uri)) {
                        _getDbschema().add(((DbschemaTypeImpl) spawnChildFromEnterAttribute((DbschemaTypeImpl.class), 3, ___uri, ___local, ___qname) ));
                        return ;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  1 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                case  2 :
                    {
                        int aidx_0 = context.getAttribute("", "schemaName");
                        if (aidx_0 >= 0) {
                            context.consumeAttribute(aidx_0);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                switch (state) {
                    case  1 :
                        revertToParentFromText(value);
                        return ;
                    case  2 :
                        {
                            int aidx_0 = context.getAttribute("", "schemaName");
                            if (aidx_0 >= 0) {
                                context.consumeAttribute(aidx_0);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                        }
                        break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
