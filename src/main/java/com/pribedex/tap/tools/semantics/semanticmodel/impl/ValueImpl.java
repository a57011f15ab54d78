package com.pribedex.tap.tools.semantics.semanticmodel.impl;

import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.validator.ValidatableObject;

public class ValueImpl
    implements com.pribedex.tap.tools.semantics.semanticmodel.Value, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(this, context);
    }

    public java.lang.Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public void serializeElements(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("", "Value");
        context.endAttributes();
        try {
            context.text(_Value);
        } catch (java.lang.Exception e) {
            com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (com.pribedex.tap.tools.semantics.semanticmodel.Value.class);
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    public java.lang.String getValue() {
        return _Value;
    }

    public void setValue(java.lang.String _Value) {
        this._Value = _Value;
    }

    protected java.lang.String _Value;
    private final static com.sun.msv.grammar.Grammar schemaFragment;

    static java.lang.Class classForName(java.lang.String name) {
        try {
            return java.lang.Class.forName(name);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
    static {
        schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
    }

    static java.lang.Class valueClass;

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "Value";
    }

    public ValueImpl() {
    }

    public ValueImpl(String _Value) {
        this._Value = _Value;
    }

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (valueClass = (valueClass ==null) ? classForName("com.pribedex.tap.tools.semantics.semanticmodel.Value"): valueClass);
    }

    public static class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(com.pribedex.tap.tools.semantics.semanticmodel.impl.ValueImpl owner, UnmarshallingContext context) {
            super(context, "----");
            this._Owner = owner;
        }

        protected UnmarshallableObject owner() {
            return _Owner;
        }

        public void enterElement(String $__uri, String $__local, org.xml.sax.Attributes $__atts)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch (state) {
                case  0 :
                    if ((("" == $__uri)&&("Value" == $__local))) {
                        context.pushAttributes($__atts);
                        state = 1;
                    } else {
                        super.enterElement($__uri, $__local, $__atts);
                    }
                    return ;
                case  3 :
                    revertToParentFromEnterElement($__uri, $__local, $__atts);
                    return ;
            }
            super.enterElement($__uri, $__local, $__atts);
        }

        public void leaveElement(String $__uri, String $__local)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch (state) {
                case  2 :
                    if ((("" == $__uri)&&("Value" == $__local))) {
                        context.popAttributes();
                        state = 3;
                    } else {
                        super.leaveElement($__uri, $__local);
                    }
                    return ;
                case  3 :
                    revertToParentFromLeaveElement($__uri, $__local);
                    return ;
            }
            super.leaveElement($__uri, $__local);
        }

        public void enterAttribute(String $__uri, String $__local)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute($__uri, $__local);
                    return ;
            }
            super.enterAttribute($__uri, $__local);
        }

        public void leaveAttribute(String $__uri, String $__local)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute($__uri, $__local);
                    return ;
            }
            super.leaveAttribute($__uri, $__local);
        }

        public void text(String $value)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            try {
                switch (state) {
                    case  1 :
                        try {
                            _Owner._Value = ((java.lang.String) $value);
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return ;
                    case  3 :
                        revertToParentFromText($value);
                        return ;
                    default:
                        return ;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException($value, e);
            }
        }

        private final com.pribedex.tap.tools.semantics.semanticmodel.impl.ValueImpl _Owner;
    }

}
