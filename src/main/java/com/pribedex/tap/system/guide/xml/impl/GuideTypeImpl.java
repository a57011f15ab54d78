package com.pribedex.tap.system.guide.xml.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.pribedex.tap.system.guide.xml.GuideType;
import com.pribedex.tap.system.guide.xml.impl.runtime.UnmarshallableObject;
import com.pribedex.tap.system.guide.xml.impl.runtime.UnmarshallingContext;
import com.pribedex.tap.system.guide.xml.impl.runtime.UnmarshallingEventHandler;
import com.pribedex.tap.system.guide.xml.impl.runtime.Util;
import com.pribedex.tap.system.guide.xml.impl.runtime.ValidatableObject;
import com.pribedex.tap.system.guide.xml.impl.runtime.XMLSerializable;
import com.pribedex.tap.system.guide.xml.impl.runtime.XMLSerializer;

import java.util.ArrayList;
import java.util.List;
import org.xml.sax.SAXException;

public class GuideTypeImpl
    implements GuideType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    protected String _GuideID;
    protected GuideType.RelatedLinksType _RelatedLinks;
    protected String _GuideTitle;
    protected ListImpl _Page;
    public final static Class version = com.pribedex.tap.system.guide.xml.impl.JAXBVersion.class;
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return com.pribedex.tap.system.guide.xml.GuideType.class;
    }

    public String getGuideID() {
        return _GuideID;
    }

    public void setGuideID(String value) {
        _GuideID = value;
    }

    public GuideType.RelatedLinksType getRelatedLinks() {
        return _RelatedLinks;
    }

    public void setRelatedLinks(GuideType.RelatedLinksType value) {
        _RelatedLinks = value;
    }

    public String getGuideTitle() {
        return _GuideTitle;
    }

    public void setGuideTitle(String value) {
        _GuideTitle = value;
    }

    protected ListImpl _getPage() {
        if (_Page == null) {
            _Page = new ListImpl(new ArrayList());
        }
        return _Page;
    }

    public List getPage() {
        return this._getPage();
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new GuideTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((_Page == null)? 0 :_Page.size());
        while (idx!= len) {
            context.startElement("", "Page");
            {
                int idx0 = idx;
                context.childAsURIs(((JAXBObject) _Page.get(idx0++)), "Page");
            }
            context.endNamespaceDecls();
            {
                int idx1 = idx;
                context.childAsAttributes(((JAXBObject) _Page.get(idx1++)), "Page");
            }
            context.endAttributes();
            {
                int idx2 = idx;
                context.childAsBody(((JAXBObject) _Page.get(idx2++)), "Page");
            }
            context.endElement();
            idx += 1;
        }
        if (_RelatedLinks != null) {
            context.startElement("", "RelatedLinks");
            context.childAsURIs(((JAXBObject) _RelatedLinks), "RelatedLinks");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _RelatedLinks), "RelatedLinks");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _RelatedLinks), "RelatedLinks");
            context.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((_Page == null)? 0 :_Page.size());
        if (_GuideID!= null) {
            context.startAttribute("", "guideID");
            try {
                context.text(_GuideID, "GuideID");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_GuideTitle!= null) {
            context.startAttribute("", "guideTitle");
            try {
                context.text(_GuideTitle, "GuideTitle");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        while (idx!= len) {
            idx += 1;
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((_Page == null)? 0 :_Page.size());
        while (idx!= len) {
            idx += 1;
        }
    }

    public Class getPrimaryInterface() {
        return (com.pribedex.tap.system.guide.xml.GuideType.class);
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }
}
