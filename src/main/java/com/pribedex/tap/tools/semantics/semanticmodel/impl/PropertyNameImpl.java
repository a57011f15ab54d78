package com.pribedex.tap.tools.semantics.semanticmodel.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.Util;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;
import com.pribedex.tap.tools.semantics.semanticmodel.PropertyName;

public class PropertyNameImpl implements PropertyName, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject
{
  protected String _Value;
  private final static Grammar schemaFragment = SchemaDeserializer.deserialize(
    "");

  public PropertyNameImpl() {
    super();
  }

  public PropertyNameImpl(String _Value) {
    super();
    this._Value = _Value;
  }

  public String ____jaxb_ri____getNamespaceURI() {
    return "";
  }

  public String ____jaxb_ri____getLocalName() {
    return "PropertyName";
  }

  private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
    return com.pribedex.tap.tools.semantics.semanticmodel.PropertyName.class;
  }

  public String getValue() {
    return _Value;
  }

  public void setValue(String _Value) {
    this._Value = _Value;
  }

  public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
    return new PropertyNameImpl.Unmarshaller(this, context);
  }

  public java.lang.Class getPrimaryInterfaceClass() {
    return PRIMARY_INTERFACE_CLASS();
  }

  public void serializeElements(XMLSerializer context)
    throws org.xml.sax.SAXException
  {
    context.startElement("", "PropertyName");
    context.endAttributes();
    try {
      context.text(_Value);
    } catch (Exception e) {
      Util.handlePrintConversionException(this, e, context);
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
    return com.pribedex.tap.tools.semantics.semanticmodel.PropertyName.class;
  }

  public DocumentDeclaration createRawValidator() {
    return new REDocumentDeclaration(schemaFragment);
  }

  // States: 0 = before the element, 1 = expecting text, 2 = expecting the end tag, 3 = done.
  public static class Unmarshaller
    extends ContentHandlerEx
  {
    private final PropertyNameImpl target;

    public Unmarshaller(PropertyNameImpl target, UnmarshallingContext context) {
      super(context, "----");
      this.target = target;
    }

    protected UnmarshallableObject owner() {
      return target;
    }

    public void enterElement(java.lang.String _ns, java.lang.String _local, org.xml.sax.Attributes __atts)
      throws UnreportedException
    {
      switch (state) {
        case  0 :
          if (("" == _ns)&&("PropertyName" == _local)) {
            context.pushAttributes(__atts);
            state = 1;
            return ;
          }
          break;
        case  3 :
          revertToParentFromEnterElement(_ns, _local, __atts);
          return ;
      }
      super.enterElement(_ns, _local, __atts);
    }

    public void leaveElement(java.lang.String _ns, java.lang.String _local)
      throws UnreportedException
    {
      switch (state) {
        case  2 :
          if (("" == _ns)&&("PropertyName" == _local)) {
            context.popAttributes();
            state = 3;
            return ;
          }
          break;
        case  3 :
          revertToParentFromLeaveElement(_ns, _local);
          return ;
      }
      super.leaveElement(_ns, _local);
    }

    public void enterAttribute(java.lang.String _ns, java.lang.String _local)
      throws UnreportedException
    {
      switch (state) {
        case  3 :
          revertToParentFromEnterAttribute(_ns, _local);
          return ;
      }
      super.enterAttribute(_ns, _local);
    }

    public void leaveAttribute(java.lang.String _ns, java.lang.String _local)
      throws UnreportedException
    {
      switch (state) {
        case  3 :
          revertToParentFromLeaveAttribute(_ns, _local);
          return ;
      }
      super.leaveAttribute(_ns, _local);
    }

    public void text(java.lang.String value)
      throws UnreportedException
    {
      try {
        switch (state) {
          case  1 :
            try {
              target._Value = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
              handleParseConversionException(e);
            }
            state = 2;
            return ;
          case  3 :
            revertToParentFromText(value);
            return ;
        }
      } catch (java.lang.RuntimeException e) {
        handleUnexpectedTextException(value, e);
      }
    }

  }

}
