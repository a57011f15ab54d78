package com.pribedex.tap.tools.metaedits.impl;

public class IsPrimaryKeyImpl
    implements com.pribedex.tap.tools.metaedits.IsPrimaryKey, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.pribedex.tap.tools.metaedits.impl.runtime.UnmarshallableObject, com.pribedex.tap.tools.metaedits.impl.runtime.XMLSerializable, com.pribedex.tap.tools.metaedits.impl.runtime.ValidatableObject
{

    protected boolean has_Value;
    protected boolean _Value;
/**
 * <p>
 * Standard constructor.
 */
    public IsPrimaryKeyImpl() {
    }
/**
 * <p>
 * Creates an instance with the given value already set.
 * @param _Value The initial value of property "Value".
 */
    public IsPrimaryKeyImpl(boolean _Value) {
        this._Value = _Value;
        this.has_Value = true;
    }
/**
 * <p>
 * Primary interface implemented by this class.
 */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return com.pribedex.tap.tools.metaedits.IsPrimaryKey.class;
    }
/**
 * <p>
 * Class holding the JAXB version this class was generated with.
 */
    public final static java.lang.Class version = com.pribedex.tap.tools.metaedits.impl.JAXBVersion.class;
/**
 * <p>
 * Returns the local name of this element.
 */
    public java.lang.String ____jaxb_ri____getLocalName() {
        return "isPrimaryKey";
    }
/**
 * <p>
 * Returns the namespace URI of this element.
 */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }
/**
 * <p>
 * Getter method for this property.
 * <p>
 * Primary Key Flag: identifies if a column of a Table is of primary key type.
 * @return A value of property "Value".
 * @see #setValue
 */
    public boolean isValue() {
        return _Value;
    }
/**
 * <p>
 * Updater method for this property.
 * <p>
 * Primary Key Flag: identifies if a column of a Table is of primary key type.
 * @param value A new value for property "Value".
 * @see #isValue
 */
    public void setValue(boolean value) {
        _Value = value;
        has_Value = true;
    }
/**
 * <p>
 * Creates an instance of the unmarshaller.
 * @param context The context of the current unmarshal operation.
 */
    public com.pribedex.tap.tools.metaedits.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.pribedex.tap.tools.metaedits.impl.runtime.UnmarshallingContext context) {
        return new IsPrimaryKeyImpl.Unmarshaller(context);
    }

    public void serializeBody(com.pribedex.tap.tools.metaedits.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        if (!has_Value) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Value"));
        }
        String startTag = "isPrimaryKey";
        // start tag
        context.startElement("", startTag);
        context.endNamespaceDecls();
        context.endAttributes();

        {
            try {
                context.text(javax.xml.bind.DatatypeConverter.printBoolean(_Value), "Value");
            } catch (java.lang.Exception e) {
                com.pribedex.tap.tools.metaedits.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
        }
        context.endElement();
    }

    public void serializeAttributes(com.pribedex.tap.tools.metaedits.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        if (!has_Value) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Value"));
        }
    }

    public void serializeURIs(com.pribedex.tap.tools.metaedits.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        if (!has_Value) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Value"));
        }
    }

    public java.lang.Class getPrimaryInterface() {
        return com.pribedex.tap.tools.metaedits.IsPrimaryKey.class;
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends com.pribedex.tap.tools.metaedits.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.pribedex.tap.tools.metaedits.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        protected Unmarshaller(com.pribedex.tap.tools.metaedits.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return IsPrimaryKeyImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                 case  0 :
                {
                    if ((("isPrimaryKey" == ___local)&&("" == ___uri))) {
                        {
                            context.pushAttributes(__atts, true);
                            state = 1;
                        }
                        return ;
                    }
                    break;
                }
                case  3 :
                {
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                }
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                 case  2 :
                {
                    if ((("isPrimaryKey" == ___local)&&("" == ___uri))) {
                        {
                            context.popAttributes();
                            state = 3;
                        }
                        return ;
                    }
                    break;
                }
                case  3 :
                {
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                }
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                 case  3 :
                {
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                }
                default :
                {
                    super.enterAttribute(___uri, ___local, ___qname);
                    return ;
                }
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                 case  3 :
                {
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
                default :
                {
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
            }
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                switch (state) {
                     case  1 :
                    {
                        eatText1(value);
                        state = 2;
                        return ;
                    }
                    case  3 :
                    {
                        revertToParentFromText(value);
                        return ;
                    }
                }
                return ;
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
            return ;
        }

        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                IsPrimaryKeyImpl.this._Value = javax.xml.bind.DatatypeConverter.parseBoolean(((java.lang.String) com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
                IsPrimaryKeyImpl.this.has_Value = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
