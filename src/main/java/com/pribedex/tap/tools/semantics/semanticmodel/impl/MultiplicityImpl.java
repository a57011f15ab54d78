package com.pribedex.tap.tools.semantics.semanticmodel.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.marshaller.Util;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;
import com.pribedex.tap.tools.semantics.semanticmodel.Multiplicity;

import java.math.BigInteger;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class MultiplicityImpl
    implements Multiplicity, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    protected BigInteger _Value;
    private static final Grammar schemaFragment = SchemaDeserializer.deserialize((""));
    static Class multiplicityInterfaceClass;

    public MultiplicityImpl() {
        super();
    }

    public MultiplicityImpl(final BigInteger value) {
        super();
        this._Value = value;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "Multiplicity";
    }

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return ((multiplicityInterfaceClass == null)?(multiplicityInterfaceClass = loadClass("com.pribedex.tap.tools.semantics.semanticmodel.Multiplicity")):multiplicityInterfaceClass);
    }

    public BigInteger getValue() {
        return _Value;
    }

    public void setValue(final BigInteger value) {
        _Value = value;
    }

    public ContentHandlerEx getUnmarshaller(final UnmarshallingContext context) {
        return new Unmarshaller(this, context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public void serializeElements(final XMLSerializer context)
        throws SAXException
    {

        context.startElement("", "Multiplicity");
        context.endAttributes();
        try {
            context.text(DatatypeConverter.printInteger(_Value));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    public void serializeAttributes(final XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributeBodies(final XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return ((multiplicityInterfaceClass == null)?(multiplicityInterfaceClass = loadClass("com.pribedex.tap.tools.semantics.semanticmodel.Multiplicity")):multiplicityInterfaceClass);
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Reads a Multiplicity element: state 1 expects the text value,
     * state 3 hands the remaining events back to the parent handler.
     */
    public static class Unmarshaller
        extends ContentHandlerEx
    {

        private final MultiplicityImpl multiplicity;

        public Unmarshaller(final MultiplicityImpl multiplicity, final UnmarshallingContext context) {
            super(context, "----");
            this.multiplicity = multiplicity;
        }

        protected UnmarshallableObject owner() {
            return multiplicity;
        }

        public void enterElement(final String ___uri, final String ___local, final Attributes __atts)
            throws UnreportedException
        {

            switch (state) {
                case  0 :
                    if (("" == ___uri)&&("Multiplicity" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                default:
                    break;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(final String ___uri, final String ___local)
            throws UnreportedException
        {

            switch (state) {
                case  2 :
                    if (("" == ___uri)&&("Multiplicity" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                default:
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(final String ___uri, final String ___local)
            throws UnreportedException
        {

            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local);
                    return ;
            }
        }

        public void leaveAttribute(final String ___uri, final String ___local)
            throws UnreportedException
        {

            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local);
                    return ;
            }
        }

        public void text(final String value)
            throws UnreportedException
        {

            try {
                switch (state) {
                    case  1 :
                        try {
                            multiplicity._Value = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return ;
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
