package com.pribedex.tap.system.guide.xml.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.pribedex.tap.system.guide.xml.GuideType;
import com.pribedex.tap.system.guide.xml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.pribedex.tap.system.guide.xml.impl.runtime.UnmarshallableObject;
import com.pribedex.tap.system.guide.xml.impl.runtime.UnmarshallingContext;
import com.pribedex.tap.system.guide.xml.impl.runtime.UnmarshallingEventHandler;
import com.pribedex.tap.system.guide.xml.impl.runtime.Util;
import com.pribedex.tap.system.guide.xml.impl.runtime.ValidatableObject;
import com.pribedex.tap.system.guide.xml.impl.runtime.XMLSerializable;
import com.pribedex.tap.system.guide.xml.impl.runtime.XMLSerializer;

import java.util.ArrayList;
import java.util.List;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Binding implementation of GuideType. The nested classes carry the RelatedLinks content, with its
 * unmarshalling state machine, and the Page content.
 */
public class GuideTypeImpl
    implements GuideType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    protected String _GuideID;
    protected GuideType.RelatedLinksType _RelatedLinks;
    protected String _GuideTitle;
    protected ListImpl _Page;
    public final static Class version = com.pribedex.tap.system.guide.xml.impl.JAXBVersion.class;
    private static Grammar schemaFragment;

    /**
     * Each static Class field starts null. The first expression that needs it looks the class up
     * by name and stores it here, and later uses take the stored value. The nested classes reach
     * these fields through the outer class.
     */
    static Class class$com$teradata$tap$system$guide$xml$impl$JAXBVersion;
    static Class class$com$teradata$tap$system$guide$xml$GuideType$RelatedLinksType$GuideLinkType;
    static Class class$com$teradata$tap$system$guide$xml$GuideType$RelatedLinksType$HelpLinkType;
    static Class class$com$teradata$tap$system$guide$xml$GuideType$PageType;
    static Class class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$RelatedLinksTypeImpl$GuideLinkTypeImpl;
    static Class class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$RelatedLinksTypeImpl$HelpLinkTypeImpl;
    static Class class$com$teradata$tap$system$guide$xml$GuideType$PageType$ActionsType;
    /**
     * Caches the Class of ActionTypeImpl. It is null until the first child is spawned, then
     * resolved by name through GuideTypeImpl.class$ and reused by every spawn call below.
     */
    static Class class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$ActionsTypeImpl$ActionTypeImpl;
    static Class class$com$teradata$tap$system$guide$xml$GuideType$PageType$NextPageType;
    static Class class$com$teradata$tap$system$guide$xml$GuideType$PageType$PrevPageType;
    // Lazily resolved class objects of the nested page element types
    static Class class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$InstructionTypeImpl;
    static Class class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$ActionsTypeImpl;
    static Class class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$NextPageTypeImpl;
    static Class class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$PrevPageTypeImpl;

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
            schemaFragment = SchemaDeserializer.deserialize(
"\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.su"
+"n.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/gra"
+"mmar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expressi"
+"on\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000b"
+"expandedExpq\u0000~\u0000\u0002xpppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsr\u0000 com.sun.msv.grammar."
+"OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000"
+"\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expq\u0000~\u0000\u0002xq\u0000~\u0000\u0003ppsr\u0000\'com.sun.msv.grammar.trex.Elemen"
+"tPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameC"
+"lass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreU"
+"ndeclaredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003pp\u0000sq\u0000~\u0000\u0000ppsq\u0000~"
+"\u0000\u000bpp\u0000sr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001ppsq\u0000"
+"~\u0000\bsr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000 com.sun.m"
+"sv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~"
+"\u0000\fxq\u0000~\u0000\u0003q\u0000~\u0000\u0015psr\u00002com.sun.msv.grammar.Expression$AnyStringEx"
+"pression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\u0014\u0001psr\u0000 com.sun.msv.grammar.Any"
+"NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000"
+"\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000"
+"\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u001apsr\u0000#com.sun.msv.grammar.SimpleNameClass"
+"\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNamet\u0000\u0012Ljava/lang/String;L\u0000\fnamespaceURIq"
+"\u0000~\u0000!xq\u0000~\u0000\u001ct\u00004com.pribedex.tap.system.guide.xml.GuideType.Pag"
+"eTypet\u0000+http://java.sun.com/jaxb/xjc/dummy-elementssq\u0000~\u0000\u0011pps"
+"q\u0000~\u0000\u0016q\u0000~\u0000\u0015psr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000"
+"\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom"
+"/sun/msv/util/StringPair;xq\u0000~\u0000\u0003ppsr\u0000\"com.sun.msv.datatype.xs"
+"d.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.BuiltinAt"
+"omicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType"
+"\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000"
+"\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUriq\u0000~\u0000!L\u0000\btypeNameq\u0000~\u0000!L\u0000\nwhiteSpacet\u0000.Lco"
+"m/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w"
+"3.org/2001/XMLSchemat\u0000\u0005QNamesr\u00005com.sun.msv.datatype.xsd.Whi"
+"teSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype"
+".xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar"
+".Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003ppsr\u0000\u001bcom.sun."
+"msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000!L\u0000\fnamespaceU"
+"RIq\u0000~\u0000!xpq\u0000~\u00002q\u0000~\u00001sq\u0000~\u0000 t\u0000\u0004typet\u0000)http://www.w3.org/2001/XM"
+"LSchema-instanceq\u0000~\u0000\u001fsq\u0000~\u0000 t\u0000\u0004Paget\u0000\u0000sq\u0000~\u0000\u0011ppsq\u0000~\u0000\u000bq\u0000~\u0000\u0015p\u0000sq"
+"\u0000~\u0000\u0000ppsq\u0000~\u0000\u000bpp\u0000sq\u0000~\u0000\u0011ppsq\u0000~\u0000\bq\u0000~\u0000\u0015psq\u0000~\u0000\u0016q\u0000~\u0000\u0015pq\u0000~\u0000\u0019q\u0000~\u0000\u001dq\u0000~"
+"\u0000\u001fsq\u0000~\u0000 t\u0000<com.pribedex.tap.system.guide.xml.GuideType.Relat"
+"edLinksTypeq\u0000~\u0000$sq\u0000~\u0000\u0011ppsq\u0000~\u0000\u0016q\u0000~\u0000\u0015pq\u0000~\u0000*q\u0000~\u0000:q\u0000~\u0000\u001fsq\u0000~\u0000 t\u0000\f"
+"RelatedLinksq\u0000~\u0000?q\u0000~\u0000\u001fsq\u0000~\u0000\u0011ppsq\u0000~\u0000\u0016q\u0000~\u0000\u0015psq\u0000~\u0000\'ppsr\u0000#com.su"
+"n.msv.datatype.xsd.StringType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001Z\u0000\risAlwaysValidxq\u0000~"
+"\u0000,q\u0000~\u00001t\u0000\u0006stringsr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProce"
+"ssor$Preserve\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u00004\u0001q\u0000~\u00007sq\u0000~\u00008q\u0000~\u0000Rq\u0000~\u00001sq\u0000~\u0000 t\u0000"
+"\u0007guideIDq\u0000~\u0000?q\u0000~\u0000\u001fsq\u0000~\u0000\u0011ppsq\u0000~\u0000\u0016q\u0000~\u0000\u0015pq\u0000~\u0000Osq\u0000~\u0000 t\u0000\nguideTit"
+"leq\u0000~\u0000?q\u0000~\u0000\u001fsr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000"
+"\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHas"
+"h;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed"
+"\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar"
+"/ExpressionPool;xp\u0000\u0000\u0000\u000f\u0001pq\u0000~\u0000Mq\u0000~\u0000\u000fq\u0000~\u0000Bq\u0000~\u0000@q\u0000~\u0000\u0006q\u0000~\u0000\u0005q\u0000~\u0000\u0013q"
+"\u0000~\u0000Eq\u0000~\u0000\u0007q\u0000~\u0000Xq\u0000~\u0000%q\u0000~\u0000\nq\u0000~\u0000Iq\u0000~\u0000\u0012q\u0000~\u0000Dx");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller 
        extends AbstractUnmarshallingEventHandlerImpl
    {

        /**
         * The handler fills in the enclosing guide object, so that object is what it reports as
         * its owner.
         */
        public Object owner() {
            return GuideTypeImpl.this;
        }

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------");
        }

        /**
         * Lets parsing resume partway, for example at 7 for page content, instead of at the
         * initial state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            do {
                switch (state) {
                case 0:
                    {
                        // guideID and guideTitle are optional and read from the attributes of the
                        // current element. Every event handler first drains them in states 0 and
                        // 3, so they are taken whichever event arrives first. For example, with
                        // only guideTitle present, state 0 finds no guideID and moves to 3, which
                        // eats guideTitle and moves to 6.
                        int attIdx = context.getAttribute("", "guideID");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue ;
                        } else {
                            state = 3;
                            continue ;
                        }
                    }
                case 3:
                    {
                        int attIdx = context.getAttribute("", "guideTitle");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 6;
                            continue ;
                        } else {
                            state = 6;
                            continue ;
                        }
                    }
                // A Page element is required here; anything else goes to the superclass handler.
                // Its attributes are pushed so the page child can read pageID and pageText, and
                // state 7 waits for them.
                case 6:
                    // Names are compared with ==, so a match needs the very String instances of
                    // these literals (for example interned ones); equal but distinct strings fall
                    // through.
                    if (("Page" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 7;
                        return ;
                    }
                    break;
                case 7:
                    {
                        // When pageID or pageText is still pending, consuming it can change the
                        // current handler, so the same event is re-sent to
                        // context.getCurrentHandler() instead of being handled in this state.
                        int attIdx = context.getAttribute("", "pageID");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        } else {
                            attIdx = context.getAttribute("", "pageText");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            } else {
                                // A Page with neither attribute still gets a page child, started
                                // from its first Instruction element; 8 is the state to resume in
                                // when that child returns.
                                if (("Instruction" == ___local)&&("" == ___uri)) {
                                    (_getPage()).add(((PageTypeImpl) spawnChildFromEnterElement((PageTypeImpl.class), 8, ___uri, ___local, ___qname, __atts)));
                                    return ;
                                }
                                break;
                            }
                        }
                    }
                // After a page, another Page loops back to 7, RelatedLinks moves to 10, and
                // anything else means the guide content has ended.
                case 9:
                    if (("Page" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 7;
                        return ;
                    }
                    if (("RelatedLinks" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 10;
                        return ;
                    }
                    state = 12;
                    continue ;
                // Any element inside RelatedLinks starts the links child; 11 is the state to
                // resume in after it returns. Each call replaces _RelatedLinks.
                case 10:
                    if (("HelpLink" == ___local)&&("" == ___uri)) {
                        _RelatedLinks = ((RelatedLinksTypeImpl) spawnChildFromEnterElement((RelatedLinksTypeImpl.class), 11, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    if (("GuideLink" == ___local)&&("" == ___uri)) {
                        _RelatedLinks = ((RelatedLinksTypeImpl) spawnChildFromEnterElement((RelatedLinksTypeImpl.class), 11, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    _RelatedLinks = ((RelatedLinksTypeImpl) spawnChildFromEnterElement((RelatedLinksTypeImpl.class), 11, ___uri, ___local, ___qname, __atts));
                    return ;
                // The guide is complete, so the event is handed back to the parent handler to
                // process.
                case 12:
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            } while (true);
        }

        /**
         * Stores the raw attribute text without conversion; problems are reported through
         * handleParseConversionException.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _GuideID = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try {
                _GuideTitle = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                case 0:
                    {
                        int attIdx = context.getAttribute("", "guideID");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue ;
                        } else {
                            state = 3;
                            continue ;
                        }
                    }
                case 3:
                    {
                        int attIdx = context.getAttribute("", "guideTitle");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 6;
                            continue ;
                        } else {
                            state = 6;
                            continue ;
                        }
                    }
                case 7:
                    {
                        int attIdx = context.getAttribute("", "pageID");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        } else {
                            attIdx = context.getAttribute("", "pageText");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            } else {
                                break;
                            }
                        }
                    }
                // The end of Page pops the attributes pushed when it started, so pushes and pops
                // must stay paired.
                case 8:
                    if (("Page" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 9;
                        return ;
                    }
                    break;
                // A guide may end after its pages without any RelatedLinks.
                case 9:
                    state = 12;
                    continue ;
                case 10:
                    _RelatedLinks = ((RelatedLinksTypeImpl) spawnChildFromLeaveElement((RelatedLinksTypeImpl.class), 11, ___uri, ___local, ___qname));
                    return ;
                // The end of RelatedLinks pops the attributes pushed in state 10.
                case 11:
                    if (("RelatedLinks" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 12;
                        return ;
                    }
                    break;
                case 12:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                case 0:
                    // Seen as an explicit attribute event: state 1 expects the value as text, and
                    // state 2 expects the matching leaveAttribute.
                    if (("guideID" == ___local)&&("" == ___uri)) {
                        state = 1;
                        return ;
                    }
                    // Any other attribute means guideID is absent, so parsing moves on to
                    // guideTitle and retries the same event.
                    state = 3;
                    continue ;
                case 3:
                    if (("guideTitle" == ___local)&&("" == ___uri)) {
                        state = 4;
                        return ;
                    }
                    state = 6;
                    continue ;
                case 7:
                    if (("pageID" == ___local)&&("" == ___uri)) {
                        (_getPage()).add(((PageTypeImpl) spawnChildFromEnterAttribute((PageTypeImpl.class), 8, ___uri, ___local, ___qname)));
                        return ;
                    }
                    if (("pageText" == ___local)&&("" == ___uri)) {
                        (_getPage()).add(((PageTypeImpl) spawnChildFromEnterAttribute((PageTypeImpl.class), 8, ___uri, ___local, ___qname)));
                        return ;
                    }
                    break;
                case 9:
                    state = 12;
                    continue ;
                case 10:
                    _RelatedLinks = ((RelatedLinksTypeImpl) spawnChildFromEnterAttribute((RelatedLinksTypeImpl.class), 11, ___uri, ___local, ___qname));
                    return ;
                case 12:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                case 0:
                    {
                        int attIdx = context.getAttribute("", "guideID");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue ;
                        } else {
                            state = 3;
                            continue ;
                        }
                    }
                case 2:
                    if (("guideID" == ___local)&&("" == ___uri)) {
                        state = 3;
                        return ;
                    }
                    break;
                case 3:
                    {
                        int attIdx = context.getAttribute("", "guideTitle");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 6;
                            continue ;
                        } else {
                            state = 6;
                            continue ;
                        }
                    }
                case 5:
                    if (("guideTitle" == ___local)&&("" == ___uri)) {
                        state = 6;
                        return ;
                    }
                    break;
                case 7:
                    {
                        int attIdx = context.getAttribute("", "pageID");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        } else {
                            attIdx = context.getAttribute("", "pageText");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            } else {
                                break;
                            }
                        }
                    }
                case 9:
                    state = 12;
                    continue ;
                case 10:
                    _RelatedLinks = ((RelatedLinksTypeImpl) spawnChildFromLeaveAttribute((RelatedLinksTypeImpl.class), 11, ___uri, ___local, ___qname));
                    return ;
                case 12:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                do {
                    switch (state) {
                    case 0:
                        {
                            int attIdx = context.getAttribute("", "guideID");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 3;
                                continue ;
                            } else {
                                state = 3;
                                continue ;
                            }
                        }
                    // Text in states 1 and 4 is the attribute value. State 2 or 5 then waits for
                    // the attribute's end.
                    case 1:
                        eatText1(value);
                        state = 2;
                        return ;
                    case 3:
                        {
                            int attIdx = context.getAttribute("", "guideTitle");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 6;
                                continue ;
                            } else {
                                state = 6;
                                continue ;
                            }
                        }
                    case 4:
                        eatText2(value);
                        state = 5;
                        return ;
                    case 7:
                        {
                            int attIdx = context.getAttribute("", "pageID");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            } else {
                                attIdx = context.getAttribute("", "pageText");
                                if (attIdx >= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                } else {
                                    // Text directly inside a Page that has no pending page
                                    // attribute is ignored.
                                    return ;
                                }
                            }
                        }
                    case 9:
                        state = 12;
                        continue ;
                    case 10:
                        _RelatedLinks = ((RelatedLinksTypeImpl) spawnChildFromText((RelatedLinksTypeImpl.class), 11, value));
                        return ;
                    case 12:
                        revertToParentFromText(value);
                        return ;
                    }
                    // Text in a state with no case, such as 6, is dropped without error.
                    break;
                } while (true);
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

    /**
     * Holds the HelpLink and GuideLink lists that make up a RelatedLinks element.
     */
    public static class RelatedLinksTypeImpl implements RelatedLinksType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

        protected ListImpl _GuideLink;
        protected ListImpl _HelpLink;
        public final static Class version = (JAXBVersion.class);
        private static Grammar schemaFragment;

        private final static Class PRIMARY_INTERFACE_CLASS() {
            return (RelatedLinksType.class);
        }

        /**
         * Created on first access, so the getters never return null; the list is returned
         * directly, and changes to it change this object.
         */
        protected ListImpl _getGuideLink() {
            if (_GuideLink == null) {
                _GuideLink = new ListImpl(new ArrayList());
            }
            return _GuideLink;
        }

        public List getGuideLink() {
            return _getGuideLink();
        }

        protected ListImpl _getHelpLink() {
            if (_HelpLink == null) {
                _HelpLink = new ListImpl(new ArrayList());
            }
            return _HelpLink;
        }

        public List getHelpLink() {
            return _getHelpLink();
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new Unmarshaller(context);
        }

        public void serializeBody(XMLSerializer context)
            throws SAXException
        {
            // The lengths are read once. An absent list counts as zero and is never created here,
            // so serializing does not allocate empty lists.
            final int len1 = ((_GuideLink == null)? 0 : _GuideLink.size());
            int i1 = 0;
            final int len2 = ((_HelpLink == null)? 0 : _HelpLink.size());
            int i2 = 0;
            // HelpLink elements are always written before GuideLink elements, whatever order they
            // were added or read in, so a document that interleaves the two comes back out
            // grouped.
            while (i2!= len2) {
                context.startElement("", "HelpLink");
                // idx_0 and idx_1 are copies of i2, so only the childAsBody call below advances
                // the loop; all three calls see the same list item.
                int idx_0 = i2;
                // Each item must be a JAXBObject, or this cast throws ClassCastException. The
                // serializer expects namespace URIs, then attributes, then body, each closed by
                // its own end call, so this order must stay.
                context.childAsURIs(((JAXBObject) _HelpLink.get(idx_0++)), "HelpLink");
                context.endNamespaceDecls();
                int idx_1 = i2;
                context.childAsAttributes(((JAXBObject) _HelpLink.get(idx_1++)), "HelpLink");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _HelpLink.get(i2++)), "HelpLink");
                context.endElement();
            }
            while (i1!= len1) {
                context.startElement("", "GuideLink");
                int idx_2 = i1;
                context.childAsURIs(((JAXBObject) _GuideLink.get(idx_2++)), "GuideLink");
                context.endNamespaceDecls();
                int idx_3 = i1;
                context.childAsAttributes(((JAXBObject) _GuideLink.get(idx_3++)), "GuideLink");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _GuideLink.get(i1++)), "GuideLink");
                context.endElement();
            }
        }

        /**
         * Writes no attributes of its own; the counters only step through both lists.
         */
        public void serializeAttributes(XMLSerializer context)
            throws SAXException
        {
            final int len1 = ((_GuideLink == null)? 0 : _GuideLink.size());
            int i1 = 0;
            final int len2 = ((_HelpLink == null)? 0 : _HelpLink.size());
            int i2 = 0;
            while (i2!= len2) {
                i2 += 1;
            }
            while (i1!= len1) {
                i1 += 1;
            }
        }

        public void serializeURIs(XMLSerializer context)
            throws SAXException
        {
            final int len1 = ((_GuideLink == null)? 0 : _GuideLink.size());
            int i1 = 0;
            final int len2 = ((_HelpLink == null)? 0 : _HelpLink.size());
            int i2 = 0;
            while (i2!= len2) {
                i2 += 1;
            }
            while (i1!= len1) {
                i1 += 1;
            }
        }

        public Class getPrimaryInterface() {
            return (RelatedLinksType.class);
        }


        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
"\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.su"
+"n.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/gra"
+"mmar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expressi"
+"on\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000b"
+"expandedExpq\u0000~\u0000\u0002xpppsr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000"
+"\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001ppsr\u0000 com.sun.msv.grammar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000x"
+"r\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expq\u0000~\u0000\u0002xq\u0000~\u0000\u0003s"
+"r\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000\'com.sun.msv.g"
+"rammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun"
+"/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000"
+"\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000"
+"~\u0000\u0003q\u0000~\u0000\fp\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\rpp\u0000sq\u0000~\u0000\u0006ppsq\u0000~\u0000\bq\u0000~\u0000\fpsr\u0000 com.sun.m"
+"sv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~"
+"\u0000\u000exq\u0000~\u0000\u0003q\u0000~\u0000\fpsr\u00002com.sun.msv.grammar.Expression$AnyStringEx"
+"pression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\u000b\u0001psr\u0000 com.sun.msv.grammar.Any"
+"NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000"
+"\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000"
+"\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u0019psr\u0000#com.sun.msv.grammar.SimpleNameClass"
+"\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNamet\u0000\u0012Ljava/lang/String;L\u0000\fnamespaceURIq"
+"\u0000~\u0000 xq\u0000~\u0000\u001bt\u0000Icom.pribedex.tap.system.guide.xml.GuideType.Rel"
+"atedLinksType.HelpLinkTypet\u0000+http://java.sun.com/jaxb/xjc/du"
+"mmy-elementssq\u0000~\u0000\u0006ppsq\u0000~\u0000\u0015q\u0000~\u0000\fpsr\u0000\u001bcom.sun.msv.grammar.Data"
+"Exp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exce"
+"ptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0003ppsr\u0000\"co"
+"m.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000*com.sun.msv.d"
+"atatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.data"
+"type.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\'com.sun.msv.datatype.xsd"
+".XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUriq\u0000~\u0000 L\u0000\btypeNameq\u0000~"
+"\u0000 L\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProces"
+"sor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0005QNamesr\u00005com.sun"
+".msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000"
+",com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr"
+"\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000"
+"\u0000xq\u0000~\u0000\u0003ppsr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalN"
+"ameq\u0000~\u0000 L\u0000\fnamespaceURIq\u0000~\u0000 xpq\u0000~\u00001q\u0000~\u00000sq\u0000~\u0000\u001ft\u0000\u0004typet\u0000)http"
+"://www.w3.org/2001/XMLSchema-instanceq\u0000~\u0000\u001esq\u0000~\u0000\u001ft\u0000\bHelpLinkt"
+"\u0000\u0000q\u0000~\u0000\u001esq\u0000~\u0000\u0006ppsq\u0000~\u0000\bq\u0000~\u0000\fpsq\u0000~\u0000\rq\u0000~\u0000\fp\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\rpp\u0000sq\u0000"
+"~\u0000\u0006ppsq\u0000~\u0000\bq\u0000~\u0000\fpsq\u0000~\u0000\u0015q\u0000~\u0000\fpq\u0000~\u0000\u0018q\u0000~\u0000\u001cq\u0000~\u0000\u001esq\u0000~\u0000\u001ft\u0000Jcom.pri"
+"bedex.tap.system.guide.xml.GuideType.RelatedLinksType.GuideL"
+"inkTypeq\u0000~\u0000#sq\u0000~\u0000\u0006ppsq\u0000~\u0000\u0015q\u0000~\u0000\fpq\u0000~\u0000)q\u0000~\u00009q\u0000~\u0000\u001esq\u0000~\u0000\u001ft\u0000\tGuid"
+"eLinkq\u0000~\u0000>q\u0000~\u0000\u001esr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000"
+"\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$Closed"
+"Hash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N"
+"\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/gram"
+"mar/ExpressionPool;xp\u0000\u0000\u0000\r\u0001pq\u0000~\u0000\u0011q\u0000~\u0000Bq\u0000~\u0000\u0005q\u0000~\u0000\u0007q\u0000~\u0000\u0014q\u0000~\u0000Eq\u0000~"
+"\u0000?q\u0000~\u0000$q\u0000~\u0000\nq\u0000~\u0000Iq\u0000~\u0000@q\u0000~\u0000\u0013q\u0000~\u0000Dx");
            }
            return new REDocumentDeclaration(schemaFragment) ;
        }
    
        /**
         * This object is used as an auxiliary object for marshalling/unmarshalling a nested instance of the RelatedLinksType.GuideLinkType content object.
         * 
         */
        public static class GuideLinkTypeImpl implements GuideType.RelatedLinksType.GuideLinkType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
        {

            protected String _GuideID;
            public final static Class version = com.pribedex.tap.system.guide.xml.impl.JAXBVersion.class;
            private final static Class PRIMARY_INTERFACE_CLASS() {
                return com.pribedex.tap.system.guide.xml.GuideType.RelatedLinksType.GuideLinkType.class;
            }

            private static com.sun.msv.grammar.Grammar schemaFragment;

            /**
             * Gets the value of the GuideID property.
             * 
             */
            public String getGuideID() {
                return _GuideID;
            }
            /**
             * Sets the value of the GuideID property.
             * 
             */
            public void setGuideID(String value) {
                _GuideID = value;
            }

            public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
                return new GuideLinkTypeImpl.Unmarshaller(context);
            }

            public void serializeBody(XMLSerializer context)
                throws SAXException
            {
                ;
            }

            public void serializeAttributes(XMLSerializer context)
                throws SAXException
            {

                if ((_GuideID)!= null) {
                    context.startAttribute("", "guideID");
                    try {
                        context.text(_GuideID, "GuideID");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                    context.endAttribute();
                }
            }

            public void serializeURIs(XMLSerializer context)
                throws SAXException
            {
                ;
            }

            public Class getPrimaryInterface() {
                return (GuideType.RelatedLinksType.GuideLinkType.class);
            }

            public DocumentDeclaration createRawValidator() {
                if (schemaFragment == null) {
                    schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
"\u00ac\u00ed\u0000\u0005sr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun."
+"msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/gramm"
+"ar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expression"
+"\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bex"
+"pandedExpq\u0000~\u0000\u0002xpppsr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000"
+"\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClas"
+"s;xq\u0000~\u0000\u0003sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000\u001bcom."
+"sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datat"
+"ype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/Strin"
+"gPair;xq\u0000~\u0000\u0003ppsr\u0000#com.sun.msv.datatype.xsd.StringType\u0000\u0000\u0000\u0000\u0000\u0000\u0000"
+"\u0001\u0002\u0000\u0001Z\u0000\risAlwaysValidxr\u0000*com.sun.msv.datatype.xsd.BuiltinAtom"
+"icType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000"
+"\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001"
+"\u0002\u0000\u0003L\u0000\fnamespaceUrit\u0000\u0012Ljava/lang/String;L\u0000\btypeNameq\u0000~\u0000\u0013L\u0000\nwh"
+"iteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt"
+"\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0006stringsr\u00005com.sun.msv.d"
+"atatype.xsd.WhiteSpaceProcessor$Preserve\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.s"
+"un.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xp\u0001sr\u00000com"
+".sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~"
+"\u0000\u0003ppsr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000"
+"~\u0000\u0013L\u0000\fnamespaceURIq\u0000~\u0000\u0013xpq\u0000~\u0000\u0017q\u0000~\u0000\u0016sr\u0000#com.sun.msv.grammar.S"
+"impleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0013L\u0000\fnamespaceURIq\u0000~"
+"\u0000\u0013xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpt\u0000\u0007guideIDt\u0000"
+"\u0000sr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000"
+"\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\t\u0001psr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000"
+"\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$Clo"
+"sedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7"
+"j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/g"
+"rammar/ExpressionPool;xp\u0000\u0000\u0000\u0001\u0001pq\u0000~\u0000\u0005x");
                }
                return new REDocumentDeclaration(schemaFragment) ;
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
                    return GuideLinkTypeImpl.this;
                }

                public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                    throws SAXException
                {
                    int attIdx;
                    outer: while (true) {
                        switch (state) {
                            case  0 :
                                attIdx = context.getAttribute("", "guideID");
                                if (attIdx >= 0) {
                                    final String $value = context.eatAttribute(attIdx);
                                    this.eatText1($value);
                                    state = 3;
                                    continue outer;
                                }
                                state = 3;
                                continue outer;
                            case  3 :
                                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                                return;
                            default:
                                break outer;
                        }
                    }
                    super.enterElement(___uri, ___local, ___qname, __atts);
                }

                private void eatText1(final String value)
                    throws SAXException
                {
                    try {
                        _GuideID = value;
                    } catch (Exception e) {
                        handleParseConversionException(e);
                    }
                }

                public void leaveElement(String ___uri, String ___local, String ___qname)
                    throws SAXException
                {
                    int attIdx;
                    outer: while (true) {
                        switch (state) {
                            case  0 :
                                attIdx = context.getAttribute("", "guideID");
                                if (attIdx >= 0) {
                                    final String $value = context.eatAttribute(attIdx);
                                    this.eatText1($value);
                                    state = 3;
                                    continue outer;
                                }
                                state = 3;
                                continue outer;
                            case  3 :
                                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                                return;
                            default:
                                break outer;
                        }
                    }
                    super.leaveElement(___uri, ___local, ___qname);
                }

                public void enterAttribute(String ___uri, String ___local, String ___qname)
                    throws SAXException
                {
                    while (true) {
                        switch (state) {
                            case  0 :
                                if (("guideID" == ___local)&&("" == ___uri)) {
                                    state = 1;
                                    return;
                                }
                                state = 3;
                                continue;
                            case  3 :
                                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                                return;
                            default:
                                break;
                        }
                        break;
                    }
                    super.enterAttribute(___uri, ___local, ___qname);
                }

                public void leaveAttribute(String ___uri, String ___local, String ___qname)
                    throws SAXException
                {
                    int attIdx;
                    outer: while (true) {
                        switch (state) {
                            case  0 :
                                attIdx = context.getAttribute("", "guideID");
                                if (attIdx >= 0) {
                                    final String $value = context.eatAttribute(attIdx);
                                    this.eatText1($value);
                                    state = 3;
                                    continue outer;
                                }
                                state = 3;
                                continue outer;
                            case  2 :
                                if (("guideID" == ___local)&&("" == ___uri)) {
                                    state = 3;
                                    return;
                                }
                                break;
                            case  3 :
                                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                                return;
                            default:
                                break;
                        }
                        break outer;
                    }
                    super.leaveAttribute(___uri, ___local, ___qname);
                }

                public void handleText(final String value)
                    throws SAXException
                {
                    try {
                        int attIdx;
                        outer: while (true) {
                            switch (state) {
                                case  0 :
                                    attIdx = context.getAttribute("", "guideID");
                                    if (attIdx >= 0) {
                                        final String $value = context.eatAttribute(attIdx);
                                        this.eatText1($value);
                                        state = 3;
                                        continue outer;
                                    }
                                    state = 3;
                                    continue outer;
                                case  1 :
                                    this.eatText1(value);
                                    state = 2;
                                    return;
                                case  3 :
                                    break outer;
                            }
                            return;
                        }
                        revertToParentFromText(value);
                    } catch (RuntimeException e) {
                        handleUnexpectedTextException(value, e);
                    }
                }

            }

        }

        public static class HelpLinkTypeImpl implements GuideType.RelatedLinksType.HelpLinkType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
        {

            protected String _Linktext;
            protected String _LinkToFile;
            public static final Class version;

            private static final Class PRIMARY_INTERFACE_CLASS()
            {
                return (GuideTypeImpl.class$com$teradata$tap$system$guide$xml$GuideType$RelatedLinksType$HelpLinkType == null ? (GuideTypeImpl.class$com$teradata$tap$system$guide$xml$GuideType$RelatedLinksType$HelpLinkType = GuideTypeImpl.class$("com.pribedex.tap.system.guide.xml.GuideType$RelatedLinksType$HelpLinkType")) : GuideTypeImpl.class$com$teradata$tap$system$guide$xml$GuideType$RelatedLinksType$HelpLinkType);
            }

            public String getLinktext()
            {
                return _Linktext;
            }

            public void setLinktext(String value)
            {
                _Linktext = value;
            }

            public String getLinkToFile()
            {
                return _LinkToFile;
            }

            public void setLinkToFile(String value)
            {
                _LinkToFile = value;
            }

            public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
            {
                return new Unmarshaller(context);
            }

            public void serializeBody(XMLSerializer context)
                throws SAXException
            {
            }

            public void serializeAttributes(XMLSerializer context)
                throws SAXException
            {
                if (_LinkToFile != null)
                {
                    context.startAttribute("", "linkToFile");
                    try
                    {
                        context.text(_LinkToFile, "LinkToFile");
                    }
                    catch (Exception e)
                    {
                        Util.handlePrintConversionException(this, e, context);
                    }
                    context.endAttribute();
                }
                if (_Linktext != null)
                {
                    context.startAttribute("", "linktext");
                    try
                    {
                        context.text(_Linktext, "Linktext");
                    }
                    catch (Exception e)
                    {
                        Util.handlePrintConversionException(this, e, context);
                    }
                    context.endAttribute();
                }
            }

            public void serializeURIs(XMLSerializer context)
                throws SAXException
            {
            }

            public Class getPrimaryInterface()
            {
                return (GuideTypeImpl.class$com$teradata$tap$system$guide$xml$GuideType$RelatedLinksType$HelpLinkType == null ? (GuideTypeImpl.class$com$teradata$tap$system$guide$xml$GuideType$RelatedLinksType$HelpLinkType = GuideTypeImpl.class$("com.pribedex.tap.system.guide.xml.GuideType$RelatedLinksType$HelpLinkType")) : GuideTypeImpl.class$com$teradata$tap$system$guide$xml$GuideType$RelatedLinksType$HelpLinkType);
            }

            public DocumentDeclaration createRawValidator()
            {
                if (schemaFragment == null)
                {
                    schemaFragment = SchemaDeserializer.deserialize(
"\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.su"
+"n.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/gra"
+"mmar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expressi"
+"on\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000b"
+"expandedExpq\u0000~\u0000\u0002xpppsr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000"
+"\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001ppsr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L"
+"\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xq\u0000~"
+"\u0000\u0003sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000\u001bcom.sun.ms"
+"v.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Da"
+"tatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;"
+"xq\u0000~\u0000\u0003ppsr\u0000#com.sun.msv.datatype.xsd.StringType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001Z\u0000"
+"\risAlwaysValidxr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType"
+"\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001"
+"\u0002\u0000\u0000xr\u0000\'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\f"
+"namespaceUrit\u0000\u0012Ljava/lang/String;L\u0000\btypeNameq\u0000~\u0000\u0015L\u0000\nwhiteSpa"
+"cet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http"
+"://www.w3.org/2001/XMLSchemat\u0000\u0006stringsr\u00005com.sun.msv.datatyp"
+"e.xsd.WhiteSpaceProcessor$Preserve\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv"
+".datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xp\u0001sr\u00000com.sun.m"
+"sv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003ppsr"
+"\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0015L\u0000\f"
+"namespaceURIq\u0000~\u0000\u0015xpq\u0000~\u0000\u0019q\u0000~\u0000\u0018sr\u0000#com.sun.msv.grammar.SimpleN"
+"ameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0015L\u0000\fnamespaceURIq\u0000~\u0000\u0015xr\u0000\u001d"
+"com.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpt\u0000\nlinkToFilet\u0000\u0000sr"
+"\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000"
+"\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\u000b\u0001psq\u0000~\u0000\u0006ppsq\u0000~\u0000\bq\u0000~\u0000\fpq\u0000~\u0000\u0010sq\u0000~\u0000!t\u0000\blinktextq\u0000~"
+"\u0000%q\u0000~\u0000\'sr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\be"
+"xpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xps"
+"r\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I"
+"\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/Expr"
+"essionPool;xp\u0000\u0000\u0000\u0003\u0001pq\u0000~\u0000\u0007q\u0000~\u0000\u0005q\u0000~\u0000)x");
                }
                return new REDocumentDeclaration(schemaFragment);
            }

            private static Grammar schemaFragment;

            static
            {
                version = (GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$JAXBVersion == null ? (GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$JAXBVersion = GuideTypeImpl.class$("com.pribedex.tap.system.guide.xml.impl.JAXBVersion")) : GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$JAXBVersion);
            }

            public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
            {

                public Unmarshaller(UnmarshallingContext context)
                {
                    super(context, "-------");
                }

                protected Unmarshaller(UnmarshallingContext context, int startState)
                {
                    this(context);
                    state = startState;
                }

                public Object owner()
                {
                    return HelpLinkTypeImpl.this;
                }

                public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                    throws SAXException
                {
                    for (;;)
                    {
                        switch (state)
                        {
                        case 0:
                        {
                            int attIdx;
                            if ((attIdx = context.getAttribute("", "linkToFile")) >= 0)
                            {
                                String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        }

                        case 3:
                        {
                            int attIdx;
                            if ((attIdx = context.getAttribute("", "linktext")) >= 0)
                            {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                        }

                        case 6:
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return;

                        default:
                            super.enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                    }
                }

                private void eatText1(String value)
                    throws SAXException
                {
                    try
                    {
                        _Linktext = value;
                        return;
                    }
                    catch (Exception e)
                    {
                        handleParseConversionException(e);
                        return;
                    }
                }

                private void eatText2(String value)
                    throws SAXException
                {
                    try
                    {
                        _LinkToFile = value;
                        return;
                    }
                    catch (Exception e)
                    {
                        handleParseConversionException(e);
                        return;
                    }
                }

                public void leaveElement(String ___uri, String ___local, String ___qname)
                    throws SAXException
                {
                    for (;;)
                    {
                        switch (state)
                        {
                        case 0:
                        {
                            int attIdx;
                            if ((attIdx = context.getAttribute("", "linkToFile")) >= 0)
                            {
                                String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        }

                        case 3:
                        {
                            int attIdx;
                            if ((attIdx = context.getAttribute("", "linktext")) >= 0)
                            {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                        }

                        case 6:
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return;

                        default:
                            super.leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                    }
                }

                public void enterAttribute(String ___uri, String ___local, String ___qname)
                    throws SAXException
                {
                    for (;;)
                        switch (state)
                        {
                        case 0:
                            if (("linkToFile" == ___local) && ("" == ___uri))
                            {
                                state = 1;
                                return;
                            } else
                            {
                                state = 3;
                                continue;
                            }

                        case 3:
                            if (("linktext" == ___local) && ("" == ___uri))
                            {
                                state = 4;
                                return;
                            } else
                            {
                                state = 6;
                                continue;
                            }

                        case 6:
                            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                            return;

                        default:
                            super.enterAttribute(___uri, ___local, ___qname);
                            return;
                        }
                }

                public void leaveAttribute(String ___uri, String ___local, String ___qname)
                    throws SAXException
                {
                    for (;;)
                    {
                        switch (state)
                        {
                        case 0:
                        {
                            int attIdx;
                            if ((attIdx = context.getAttribute("", "linkToFile")) >= 0)
                            {
                                String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        }

                        case 2:
                            if (("linkToFile" == ___local) && ("" == ___uri))
                            {
                                state = 3;
                                return;
                            }
                            break;

                        case 3:
                        {
                            int attIdx;
                            if ((attIdx = context.getAttribute("", "linktext")) >= 0)
                            {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                        }

                        case 5:
                            if (("linktext" == ___local) && ("" == ___uri))
                            {
                                state = 6;
                                return;
                            }
                            break;

                        case 6:
                            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                }

                public void handleText(String value)
                    throws SAXException
                {
                    try
                    {
                        for (;;)
                            switch (state)
                            {
                            case 0:
                            {
                                int attIdx;
                                if ((attIdx = context.getAttribute("", "linkToFile")) >= 0)
                                {
                                    String v = context.eatAttribute(attIdx);
                                    eatText2(v);
                                    state = 3;
                                    continue;
                                }
                                state = 3;
                                continue;
                            }

                            case 1:
                                eatText2(value);
                                state = 2;
                                return;

                            case 3:
                            {
                                int attIdx;
                                if ((attIdx = context.getAttribute("", "linktext")) >= 0)
                                {
                                    String v = context.eatAttribute(attIdx);
                                    eatText1(v);
                                    state = 6;
                                    continue;
                                }
                                state = 6;
                                continue;
                            }

                            case 4:
                                eatText1(value);
                                state = 5;
                                return;

                            case 6:
                                revertToParentFromText(value);
                                return;

                            default:
                                return;
                            }
                    }
                    catch (RuntimeException e)
                    {
                        handleUnexpectedTextException(value, e);
                        return;
                    }
                }

            }

        }

        // State machine: 0/3 expect HelpLink, 1/2 inside HelpLink, 4/5 inside GuideLink, 6 after the links.
        public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {

            public Unmarshaller( UnmarshallingContext context ) {
                super( context, "-------" );
            }

            /**
             * Runs the public constructor first and then overrides its state, so the machine can
             * be entered at any state from 0 to 6.
             */
            protected Unmarshaller( UnmarshallingContext context, int startState ) {
                this( context);
                state = startState;
            }

            public Object owner() {
                return RelatedLinksTypeImpl.this;
            }

            /**
             * In every handler, LOOP re-runs the switch after a state change without consuming the
             * event. States 0 and 3 fall forward this way when their optional element is absent.
             * States with no case in a given handler, such as 2 and 5 here, end in break and reach
             * the superclass method.
             */
            public void enterElement( String ___uri, String ___local, String ___qname, Attributes __atts )
                throws SAXException
            {
                int attIdx;
LOOP:
                do {
                    switch (state) {
                        case  0:
                            // Names are compared with ==, so a match needs the very String
                            // instances of these literals, for example interned names. An equal
                            // but distinct String falls through to the next state.
                            if ( (("HelpLink" == ___local)&&("" == ___uri)) ) {
                                // The attributes are pushed so that state 1 can consume linkToFile
                                // and linktext. The popAttributes call on the HelpLink end tag in
                                // state 2 balances this push.
                                context.pushAttributes( __atts, false);
                                state = 1;
                                return ;
                            }
                            // Not a HelpLink, so move to 3 and test the same element again there.
                            state = 3;
                            continue LOOP;
                        case  3:
                            if ( (("HelpLink" == ___local)&&("" == ___uri)) ) {
                                context.pushAttributes( __atts, false);
                                state = 1;
                                return ;
                            }
                            if ( (("GuideLink" == ___local)&&("" == ___uri)) ) {
                                context.pushAttributes( __atts, false);
                                state = 4;
                                return ;
                            }
                            // Neither link element, so move to 6, which either accepts a GuideLink
                            // or returns the event to the parent.
                            state = 6;
                            continue LOOP;
                        case  4:
                            attIdx = context.getAttribute("", "guideID" );
                            if ( attIdx >= 0 ) {
                                context.consumeAttribute(attIdx);
                                // Once the attribute is consumed, the event is re-sent through
                                // context.getCurrentHandler() rather than this switch. Whichever
                                // handler is in place after the consume receives it.
                                context.getCurrentHandler().enterElement( ___uri, ___local, ___qname, __atts);
                                return ;
                            }
                            // With no guideID left, a GuideLinkTypeImpl child takes the event. The
                            // 5 passed with it must stay the state in which leaveElement closes
                            // GuideLink.
                            _getGuideLink().add(((GuideLinkTypeImpl) spawnChildFromEnterElement((class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$RelatedLinksTypeImpl$GuideLinkTypeImpl == null)?(class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$RelatedLinksTypeImpl$GuideLinkTypeImpl = class$( "com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl$RelatedLinksTypeImpl$GuideLinkTypeImpl")):class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$RelatedLinksTypeImpl$GuideLinkTypeImpl, (5), ___uri, ___local, ___qname, __atts)));
                            return ;
                        case  1:
                            // linkToFile is checked before linktext, and each pass consumes at
                            // most one of them.
                            attIdx = context.getAttribute("", "linkToFile");
                            if ( attIdx >= 0 ) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement( ___uri, ___local, ___qname, __atts);
                                return ;
                            }
                            attIdx = context.getAttribute("", "linktext");
                            if ( attIdx >= 0 ) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement( ___uri, ___local, ___qname, __atts);
                                return ;
                            }
                            // The 2 passed here must stay the state that leaveElement treats as an
                            // open HelpLink waiting for its end tag.
                            _getHelpLink().add(((HelpLinkTypeImpl) spawnChildFromEnterElement((class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$RelatedLinksTypeImpl$HelpLinkTypeImpl == null)?(class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$RelatedLinksTypeImpl$HelpLinkTypeImpl = class$( "com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl$RelatedLinksTypeImpl$HelpLinkTypeImpl")):class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$RelatedLinksTypeImpl$HelpLinkTypeImpl, (2), ___uri, ___local, ___qname, __atts)));
                            return ;
                        case  6:
                            // State 6 accepts only further GuideLinks. Each one comes back to 6
                            // through state 5.
                            if ( (("GuideLink" == ___local)&&("" == ___uri)) ) {
                                context.pushAttributes( __atts, false);
                                state = 4;
                                return ;
                            }
                            // Any other element ends this content, and the parent handler receives
                            // it.
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return ;
                    }
                    break;
                } while (true);
                super.enterElement( ___uri, ___local, ___qname, __atts);
            }

            public void leaveElement( String ___uri, String ___local, String ___qname )
                throws SAXException
            {
                int attIdx;
LOOP:
                do {
                    switch (state) {
                        case  0:
                            state = 3;
                            continue LOOP;
                        case  2:
                            // The HelpLink end tag pops the attributes pushed on entry and returns
                            // to 3, so another HelpLink or a GuideLink may follow. Any other name
                            // breaks out to the superclass method.
                            if ( (("HelpLink" == ___local)&&("" == ___uri)) ) {
                                context.popAttributes();
                                state = 3;
                                return ;
                            }
                            break;
                        case  3:
                            state = 6;
                            continue LOOP;
                        case  4:
                            attIdx = context.getAttribute("", "guideID" );
                            if ( attIdx >= 0 ) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement( ___uri, ___local, ___qname);
                                return ;
                            }
                            _getGuideLink().add(((GuideLinkTypeImpl) spawnChildFromLeaveElement((class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$RelatedLinksTypeImpl$GuideLinkTypeImpl == null)?(class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$RelatedLinksTypeImpl$GuideLinkTypeImpl = class$( "com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl$RelatedLinksTypeImpl$GuideLinkTypeImpl")):class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$RelatedLinksTypeImpl$GuideLinkTypeImpl, (5), ___uri, ___local, ___qname)));
                            return ;
                        case  1:
                            attIdx = context.getAttribute("", "linkToFile");
                            if ( attIdx >= 0 ) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement( ___uri, ___local, ___qname);
                                return ;
                            }
                            attIdx = context.getAttribute("", "linktext");
                            if ( attIdx >= 0 ) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement( ___uri, ___local, ___qname);
                                return ;
                            }
                            _getHelpLink().add(((HelpLinkTypeImpl) spawnChildFromLeaveElement((class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$RelatedLinksTypeImpl$HelpLinkTypeImpl == null)?(class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$RelatedLinksTypeImpl$HelpLinkTypeImpl = class$( "com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl$RelatedLinksTypeImpl$HelpLinkTypeImpl")):class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$RelatedLinksTypeImpl$HelpLinkTypeImpl, (2), ___uri, ___local, ___qname)));
                            return ;
                        case  6:
                            // An end tag in state 6 belongs to the enclosing element, so the
                            // parent handler receives it.
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return ;
                        case  5:
                            // This pop matches the push made when GuideLink was entered. Returning
                            // to 6 allows another GuideLink to follow.
                            if ( (("GuideLink" == ___local)&&("" == ___uri)) ) {
                                context.popAttributes();
                                state = 6;
                                return ;
                            }
                            break;
                    }
                    break;
                } while (true);
                super.leaveElement( ___uri, ___local, ___qname);
            }

            public void enterAttribute( String ___uri, String ___local, String ___qname )
                throws SAXException
            {
LOOP:
                do {
                    switch (state) {
                        case  0:
                            state = 3;
                            continue LOOP;
                        case  3:
                            state = 6;
                            continue LOOP;
                        case  4:
                            // Both branches act the same: any attribute in state 4, guideID or
                            // not, hands over to a GuideLinkTypeImpl child with state 5.
                            if ( (("guideID" == ___local)&&("" == ___uri)) ) {
                                _getGuideLink().add(((GuideLinkTypeImpl) spawnChildFromEnterAttribute((class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$RelatedLinksTypeImpl$GuideLinkTypeImpl == null)?(class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$RelatedLinksTypeImpl$GuideLinkTypeImpl = class$( "com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl$RelatedLinksTypeImpl$GuideLinkTypeImpl")):class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$RelatedLinksTypeImpl$GuideLinkTypeImpl, (5), ___uri, ___local, ___qname)));
                                return ;
                            }
                            _getGuideLink().add(((GuideLinkTypeImpl) spawnChildFromEnterAttribute((class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$RelatedLinksTypeImpl$GuideLinkTypeImpl == null)?(class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$RelatedLinksTypeImpl$GuideLinkTypeImpl = class$( "com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl$RelatedLinksTypeImpl$GuideLinkTypeImpl")):class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$RelatedLinksTypeImpl$GuideLinkTypeImpl, (5), ___uri, ___local, ___qname)));
                            return ;
                        case  1:
                            // Every attribute in state 1 hands over to a HelpLinkTypeImpl child
                            // with state 2, whether it is linkToFile, linktext or neither.
                            if ( (("linkToFile" == ___local)&&("" == ___uri)) ) {
                                _getHelpLink().add(((HelpLinkTypeImpl) spawnChildFromEnterAttribute((class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$RelatedLinksTypeImpl$HelpLinkTypeImpl == null)?(class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$RelatedLinksTypeImpl$HelpLinkTypeImpl = class$( "com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl$RelatedLinksTypeImpl$HelpLinkTypeImpl")):class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$RelatedLinksTypeImpl$HelpLinkTypeImpl, (2), ___uri, ___local, ___qname)));
                                return ;
                            }
                            if ( (("linktext" == ___local)&&("" == ___uri)) ) {
                                _getHelpLink().add(((HelpLinkTypeImpl) spawnChildFromEnterAttribute((class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$RelatedLinksTypeImpl$HelpLinkTypeImpl == null)?(class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$RelatedLinksTypeImpl$HelpLinkTypeImpl = class$( "com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl$RelatedLinksTypeImpl$HelpLinkTypeImpl")):class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$RelatedLinksTypeImpl$HelpLinkTypeImpl, (2), ___uri, ___local, ___qname)));
                                return ;
                            }
                            _getHelpLink().add(((HelpLinkTypeImpl) spawnChildFromEnterAttribute((class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$RelatedLinksTypeImpl$HelpLinkTypeImpl == null)?(class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$RelatedLinksTypeImpl$HelpLinkTypeImpl = class$( "com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl$RelatedLinksTypeImpl$HelpLinkTypeImpl")):class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$RelatedLinksTypeImpl$HelpLinkTypeImpl, (2), ___uri, ___local, ___qname)));
                            return ;
                        case  6:
                            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                            return ;
                    }
                    break;
                } while (true);
                super.enterAttribute( ___uri, ___local, ___qname);
            }

            public void leaveAttribute( String ___uri, String ___local, String ___qname )
                throws SAXException
            {
                int attIdx;
LOOP:
                do {
                    switch (state) {
                        case  0:
                            state = 3;
                            continue LOOP;
                        case  3:
                            state = 6;
                            continue LOOP;
                        case  4:
                            // Same consume-then-re-send step as in enterElement. Only a remaining
                            // guideID is consumed here.
                            attIdx = context.getAttribute("", "guideID" );
                            if ( attIdx >= 0 ) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute( ___uri, ___local, ___qname);
                                return ;
                            }
                            _getGuideLink().add(((GuideLinkTypeImpl) spawnChildFromLeaveAttribute((class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$RelatedLinksTypeImpl$GuideLinkTypeImpl == null)?(class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$RelatedLinksTypeImpl$GuideLinkTypeImpl = class$( "com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl$RelatedLinksTypeImpl$GuideLinkTypeImpl")):class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$RelatedLinksTypeImpl$GuideLinkTypeImpl, (5), ___uri, ___local, ___qname)));
                            return ;
                        case  1:
                            attIdx = context.getAttribute("", "linkToFile");
                            if ( attIdx >= 0 ) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute( ___uri, ___local, ___qname);
                                return ;
                            }
                            attIdx = context.getAttribute("", "linktext");
                            if ( attIdx >= 0 ) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute( ___uri, ___local, ___qname);
                                return ;
                            }
                            _getHelpLink().add(((HelpLinkTypeImpl) spawnChildFromLeaveAttribute((class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$RelatedLinksTypeImpl$HelpLinkTypeImpl == null)?(class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$RelatedLinksTypeImpl$HelpLinkTypeImpl = class$( "com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl$RelatedLinksTypeImpl$HelpLinkTypeImpl")):class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$RelatedLinksTypeImpl$HelpLinkTypeImpl, (2), ___uri, ___local, ___qname)));
                            return ;
                        case  6:
                            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            return ;
                    }
                    break;
                } while (true);
                super.leaveAttribute( ___uri, ___local, ___qname);
            }

            public void handleText( String value )
                throws SAXException
            {
                int attIdx;
                // Text follows the same transitions as the element events. In states 0 and 3 it
                // falls forward to 6 and then goes to the parent.
                try {
LOOP:
                    do {
                        switch (state) {
                            case  0:
                                state = 3;
                                continue LOOP;
                            case  3:
                                state = 6;
                                continue LOOP;
                            case  4:
                                attIdx = context.getAttribute("", "guideID" );
                                if ( attIdx >= 0 ) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                                _getGuideLink().add(((GuideLinkTypeImpl) spawnChildFromText((class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$RelatedLinksTypeImpl$GuideLinkTypeImpl == null)?(class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$RelatedLinksTypeImpl$GuideLinkTypeImpl = class$( "com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl$RelatedLinksTypeImpl$GuideLinkTypeImpl")):class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$RelatedLinksTypeImpl$GuideLinkTypeImpl, (5), value)));
                                return ;
                            case  1:
                                attIdx = context.getAttribute("", "linkToFile");
                                if ( attIdx >= 0 ) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                                attIdx = context.getAttribute("", "linktext");
                                if ( attIdx >= 0 ) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                                _getHelpLink().add(((HelpLinkTypeImpl) spawnChildFromText((class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$RelatedLinksTypeImpl$HelpLinkTypeImpl == null)?(class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$RelatedLinksTypeImpl$HelpLinkTypeImpl = class$( "com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl$RelatedLinksTypeImpl$HelpLinkTypeImpl")):class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$RelatedLinksTypeImpl$HelpLinkTypeImpl, (2), value)));
                                return ;
                            case  6:
                                revertToParentFromText(value);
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

/**
 * Plain holder for Page content. Every setter stores the reference as given, null included, with
 * no check, and every getter returns that same reference.
 */
public static class PageTypeImpl implements GuideType.PageType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        protected NextPageType _NextPage;
        protected ActionsType _Actions;
        protected InstructionType _Instruction;
        protected PrevPageType _PrevPage;
        protected String _PageID;
        protected String _PageText;
        /**
         * Initializing PageTypeImpl also resolves JAXBVersion through the shared cache field in
         * the outer class.
         */
        public static final Class version = class$com$teradata$tap$system$guide$xml$impl$JAXBVersion == null ? (class$com$teradata$tap$system$guide$xml$impl$JAXBVersion = class$( "com.pribedex.tap.system.guide.xml.impl.JAXBVersion" )) : class$com$teradata$tap$system$guide$xml$impl$JAXBVersion;
        private static Grammar schemaFragment;
        /**
         * Returns the GuideType.PageType Class object, storing it in the outer class's static
         * field on the first call.
         */
        private final static Class PRIMARY_INTERFACE_CLASS() { return ((class$com$teradata$tap$system$guide$xml$GuideType$PageType == null) ? (class$com$teradata$tap$system$guide$xml$GuideType$PageType = class$( "com.pribedex.tap.system.guide.xml.GuideType$PageType" )) : class$com$teradata$tap$system$guide$xml$GuideType$PageType); }

        public NextPageType getNextPage() {
            return _NextPage;
        }

        public void setNextPage(NextPageType value) {
            _NextPage = value;
        }

        public ActionsType getActions() {
            return _Actions;
        }

        public void setActions(ActionsType value) {
            _Actions = value;
        }

        public InstructionType getInstruction() {
            return _Instruction;
        }

        public void setInstruction(InstructionType value) {
            _Instruction = value;
        }

        public PrevPageType getPrevPage() {
            return _PrevPage;
        }

        public void setPrevPage(PrevPageType value) {
            _PrevPage = value;
        }

        public String getPageID() {
            return _PageID;
        }

        public void setPageID(String value) {
            _PageID = value;
        }

        public String getPageText() {
            return _PageText;
        }

        public void setPageText(String value) {
            _PageText = value;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext unmarshallingcontext) {
            return new Unmarshaller(unmarshallingcontext);
        }

        public void serializeBody(XMLSerializer xmlserializer)
            throws SAXException {
                {
                    xmlserializer.startElement("", "Instruction");
                    xmlserializer.childAsURIs((JAXBObject)_Instruction, "Instruction");
                    xmlserializer.endNamespaceDecls();
                    xmlserializer.childAsAttributes((JAXBObject)_Instruction, "Instruction");
                    xmlserializer.endAttributes();
                    xmlserializer.childAsBody((JAXBObject)_Instruction, "Instruction");
                    xmlserializer.endElement();
                }
                {
                    xmlserializer.startElement("", "Actions");
                    xmlserializer.childAsURIs((JAXBObject)_Actions, "Actions");
                    xmlserializer.endNamespaceDecls();
                    xmlserializer.childAsAttributes((JAXBObject)_Actions, "Actions");
                    xmlserializer.endAttributes();
                    xmlserializer.childAsBody((JAXBObject)_Actions, "Actions");
                    xmlserializer.endElement();
                }
                if (_NextPage != null) {
                    xmlserializer.startElement("", "NextPage");
                    xmlserializer.childAsURIs((JAXBObject)_NextPage, "NextPage");
                    xmlserializer.endNamespaceDecls();
                    xmlserializer.childAsAttributes((JAXBObject)_NextPage, "NextPage");
                    xmlserializer.endAttributes();
                    xmlserializer.childAsBody((JAXBObject)_NextPage, "NextPage");
                    xmlserializer.endElement();
                }
                if (_PrevPage != null) {
                    xmlserializer.startElement("", "PrevPage");
                    xmlserializer.childAsURIs((JAXBObject)_PrevPage, "PrevPage");
                    xmlserializer.endNamespaceDecls();
                    xmlserializer.childAsAttributes((JAXBObject)_PrevPage, "PrevPage");
                    xmlserializer.endAttributes();
                    xmlserializer.childAsBody((JAXBObject)_PrevPage, "PrevPage");
                    xmlserializer.endElement();
                }
            }

        public void serializeAttributes(XMLSerializer xmlserializer)
            throws SAXException {
                {
                    if (_PageID != null) {
                        xmlserializer.startAttribute("", "pageID");
                        try {
                            xmlserializer.text(_PageID, "PageID");
                        } catch (Exception exception) {
                            Util.handlePrintConversionException(this, exception, xmlserializer);
                        }
                        xmlserializer.endAttribute();
                    }
                }
                {
                    if (_PageText != null) {
                        xmlserializer.startAttribute("", "pageText");
                        try {
                            xmlserializer.text(_PageText, "PageText");
                        } catch (Exception exception1) {
                            Util.handlePrintConversionException(this, exception1, xmlserializer);
                        }
                        xmlserializer.endAttribute();
                    }
                }
            }

        public void serializeURIs(XMLSerializer xmlserializer)
            throws SAXException {
                {
                }
            }

        public Class getPrimaryInterface() {
            return (class$com$teradata$tap$system$guide$xml$GuideType$PageType == null) ? (class$com$teradata$tap$system$guide$xml$GuideType$PageType = class$("com.pribedex.tap.system.guide.xml.GuideType$PageType")) : class$com$teradata$tap$system$guide$xml$GuideType$PageType;
        }

        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null)
                schemaFragment = SchemaDeserializer.deserialize(
"\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.su"
+"n.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/gra"
+"mmar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expressi"
+"on\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000b"
+"expandedExpq\u0000~\u0000\u0002xpppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsr\u0000\'com."
+"sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000"
+"\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.Elem"
+"entExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentMode"
+"lq\u0000~\u0000\u0002xq\u0000~\u0000\u0003pp\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\npp\u0000sr\u0000\u001dcom.sun.msv.grammar.Choi"
+"ceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001ppsr\u0000 com.sun.msv.grammar.OneOrMoreExp"
+"\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003exp"
+"q\u0000~\u0000\u0002xq\u0000~\u0000\u0003sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000 c"
+"om.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tname"
+"Classq\u0000~\u0000\u000bxq\u0000~\u0000\u0003q\u0000~\u0000\u0016psr\u00002com.sun.msv.grammar.Expression$Any"
+"StringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\u0015\u0001psr\u0000 com.sun.msv.gra"
+"mmar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.NameClas"
+"s\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$EpsilonExpr"
+"ession\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u001bpsr\u0000#com.sun.msv.grammar.SimpleN"
+"ameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNamet\u0000\u0012Ljava/lang/String;L\u0000\fnames"
+"paceURIq\u0000~\u0000\"xq\u0000~\u0000\u001dt\u0000Dcom.pribedex.tap.system.guide.xml.Guide"
+"Type.PageType.InstructionTypet\u0000+http://java.sun.com/jaxb/xjc"
+"/dummy-elementssq\u0000~\u0000\u0010ppsq\u0000~\u0000\u0017q\u0000~\u0000\u0016psr\u0000\u001bcom.sun.msv.grammar.D"
+"ataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006e"
+"xceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0003ppsr\u0000"
+"\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000*com.sun.ms"
+"v.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.d"
+"atatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\'com.sun.msv.datatype."
+"xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUriq\u0000~\u0000\"L\u0000\btypeName"
+"q\u0000~\u0000\"L\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpacePro"
+"cessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0005QNamesr\u00005com."
+"sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000"
+"xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000x"
+"psr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000"
+"\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003ppsr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tloc"
+"alNameq\u0000~\u0000\"L\u0000\fnamespaceURIq\u0000~\u0000\"xpq\u0000~\u00003q\u0000~\u00002sq\u0000~\u0000!t\u0000\u0004typet\u0000)h"
+"ttp://www.w3.org/2001/XMLSchema-instanceq\u0000~\u0000 sq\u0000~\u0000!t\u0000\u000bInstru"
+"ctiont\u0000\u0000sq\u0000~\u0000\npp\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\npp\u0000sq\u0000~\u0000\u0010ppsq\u0000~\u0000\u0012q\u0000~\u0000\u0016psq\u0000~\u0000\u0017"
+"q\u0000~\u0000\u0016pq\u0000~\u0000\u001aq\u0000~\u0000\u001eq\u0000~\u0000 sq\u0000~\u0000!t\u0000@com.pribedex.tap.system.guide."
+"xml.GuideType.PageType.ActionsTypeq\u0000~\u0000%sq\u0000~\u0000\u0010ppsq\u0000~\u0000\u0017q\u0000~\u0000\u0016pq"
+"\u0000~\u0000+q\u0000~\u0000;q\u0000~\u0000 sq\u0000~\u0000!t\u0000\u0007Actionsq\u0000~\u0000@sq\u0000~\u0000\u0010ppsq\u0000~\u0000\nq\u0000~\u0000\u0016p\u0000sq\u0000~"
+"\u0000\u0000ppsq\u0000~\u0000\npp\u0000sq\u0000~\u0000\u0010ppsq\u0000~\u0000\u0012q\u0000~\u0000\u0016psq\u0000~\u0000\u0017q\u0000~\u0000\u0016pq\u0000~\u0000\u001aq\u0000~\u0000\u001eq\u0000~\u0000 "
+"sq\u0000~\u0000!t\u0000Acom.pribedex.tap.system.guide.xml.GuideType.PageTyp"
+"e.NextPageTypeq\u0000~\u0000%sq\u0000~\u0000\u0010ppsq\u0000~\u0000\u0017q\u0000~\u0000\u0016pq\u0000~\u0000+q\u0000~\u0000;q\u0000~\u0000 sq\u0000~\u0000!"
+"t\u0000\bNextPageq\u0000~\u0000@q\u0000~\u0000 sq\u0000~\u0000\u0010ppsq\u0000~\u0000\nq\u0000~\u0000\u0016p\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\npp\u0000s"
+"q\u0000~\u0000\u0010ppsq\u0000~\u0000\u0012q\u0000~\u0000\u0016psq\u0000~\u0000\u0017q\u0000~\u0000\u0016pq\u0000~\u0000\u001aq\u0000~\u0000\u001eq\u0000~\u0000 sq\u0000~\u0000!t\u0000Acom.p"
+"ribedex.tap.system.guide.xml.GuideType.PageType.PrevPageType"
+"q\u0000~\u0000%sq\u0000~\u0000\u0010ppsq\u0000~\u0000\u0017q\u0000~\u0000\u0016pq\u0000~\u0000+q\u0000~\u0000;q\u0000~\u0000 sq\u0000~\u0000!t\u0000\bPrevPageq\u0000~"
+"\u0000@q\u0000~\u0000 sq\u0000~\u0000\u0010ppsq\u0000~\u0000\u0017q\u0000~\u0000\u0016psq\u0000~\u0000(ppsr\u0000#com.sun.msv.datatype."
+"xsd.StringType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001Z\u0000\risAlwaysValidxq\u0000~\u0000-q\u0000~\u00002t\u0000\u0006strin"
+"gsr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Preserve\u0000\u0000"
+"\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u00005\u0001q\u0000~\u00008sq\u0000~\u00009q\u0000~\u0000lq\u0000~\u00002sq\u0000~\u0000!t\u0000\u0006pageIDq\u0000~\u0000@q\u0000~"
+"\u0000 sq\u0000~\u0000\u0010ppsq\u0000~\u0000\u0017q\u0000~\u0000\u0016pq\u0000~\u0000isq\u0000~\u0000!t\u0000\bpageTextq\u0000~\u0000@q\u0000~\u0000 sr\u0000\"co"
+"m.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lco"
+"m/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.ms"
+"v.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstr"
+"eamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp"
+"\u0000\u0000\u0000\u0019\u0001pq\u0000~\u0000\bq\u0000~\u0000\u000eq\u0000~\u0000Bq\u0000~\u0000Oq\u0000~\u0000Mq\u0000~\u0000\\q\u0000~\u0000Zq\u0000~\u0000gq\u0000~\u0000rq\u0000~\u0000\u0005q\u0000~\u0000"
+"\u0014q\u0000~\u0000Eq\u0000~\u0000Rq\u0000~\u0000_q\u0000~\u0000\u0006q\u0000~\u0000\u0007q\u0000~\u0000&q\u0000~\u0000Iq\u0000~\u0000Vq\u0000~\u0000cq\u0000~\u0000\u0011q\u0000~\u0000Dq\u0000~\u0000"
+"Qq\u0000~\u0000^q\u0000~\u0000\tx");
            return new REDocumentDeclaration(schemaFragment);
        }

        /**
         * Holds the optional linkToContent attribute and the list of Action children of one
         * Actions element.
         */
        public static class ActionsTypeImpl implements ActionsType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

            protected ListImpl _Action;
            /**
             * Stays null when the element carries no linkToContent attribute. Otherwise it holds
             * the raw attribute text unchanged.
             */
            protected String _LinkToContent;
            public static final Class version = (class$com$teradata$tap$system$guide$xml$impl$JAXBVersion == null) ? (class$com$teradata$tap$system$guide$xml$impl$JAXBVersion = GuideTypeImpl.class$("com.pribedex.tap.system.guide.xml.impl.JAXBVersion")) : class$com$teradata$tap$system$guide$xml$impl$JAXBVersion;
            private static Grammar schemaFragment;

            private static final Class PRIMARY_INTERFACE_CLASS() {
                return (class$com$teradata$tap$system$guide$xml$GuideType$PageType$ActionsType == null) ? (class$com$teradata$tap$system$guide$xml$GuideType$PageType$ActionsType = GuideTypeImpl.class$("com.pribedex.tap.system.guide.xml.GuideType$PageType$ActionsType")) : class$com$teradata$tap$system$guide$xml$GuideType$PageType$ActionsType;
            }

            protected ListImpl _getAction() {
                if (_Action == null)
                    _Action = new ListImpl(new ArrayList());
                return _Action;
            }

            public List getAction() {
                return _getAction();
            }

            public String getLinkToContent() {
                return _LinkToContent;
            }

            public void setLinkToContent(String value) {
                _LinkToContent = value;
            }

            public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext unmarshallingcontext) {
                return new Unmarshaller(unmarshallingcontext);
            }

            public void serializeBody(XMLSerializer xmlserializer)
                throws SAXException {
                    int idx = 0;
                    int len = (_Action == null) ? 0 : _Action.size();
                    while (idx != len) {
                        xmlserializer.startElement("", "Action");
                        int uriIdx = idx;
                        xmlserializer.childAsURIs((JAXBObject)_Action.get(uriIdx++), "Action");
                        xmlserializer.endNamespaceDecls();
                        int attrIdx = idx;
                        xmlserializer.childAsAttributes((JAXBObject)_Action.get(attrIdx++), "Action");
                        xmlserializer.endAttributes();
                        xmlserializer.childAsBody((JAXBObject)_Action.get(idx++), "Action");
                        xmlserializer.endElement();
                    }
                }

            public void serializeAttributes(XMLSerializer xmlserializer)
                throws SAXException {
                    int idx = 0;
                    int len = (_Action == null) ? 0 : _Action.size();
                    {
                        if (_LinkToContent != null) {
                            xmlserializer.startAttribute("", "linkToContent");
                            try {
                                xmlserializer.text(_LinkToContent, "LinkToContent");
                            } catch (Exception exception) {
                                Util.handlePrintConversionException(this, exception, xmlserializer);
                            }
                            xmlserializer.endAttribute();
                        }
                    }
                    // walks the Action list without emitting anything
                    do {
                        if (idx == len)
                            break;
                        idx++;
                    } while (true);
                }

            public void serializeURIs(XMLSerializer xmlserializer)
                throws SAXException {
                    int idx = 0;
                    int len = (_Action == null) ? 0 : _Action.size();
                    // walks the Action list without emitting anything
                    do {
                        if (idx == len)
                            break;
                        idx++;
                    } while (true);
                }

            public Class getPrimaryInterface() {
                return (class$com$teradata$tap$system$guide$xml$GuideType$PageType$ActionsType == null) ? (class$com$teradata$tap$system$guide$xml$GuideType$PageType$ActionsType = GuideTypeImpl.class$("com.pribedex.tap.system.guide.xml.GuideType$PageType$ActionsType")) : class$com$teradata$tap$system$guide$xml$GuideType$PageType$ActionsType;
            }

	        
	        public DocumentDeclaration createRawValidator() {
	            if(schemaFragment == null) {
	                schemaFragment = SchemaDeserializer.deserialize(
"\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.su"
+"n.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/gra"
+"mmar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expressi"
+"on\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000b"
+"expandedExpq\u0000~\u0000\u0002xpppsr\u0000 com.sun.msv.grammar.OneOrMoreExp\u0000\u0000\u0000\u0000"
+"\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expq\u0000~\u0000"
+"\u0002xq\u0000~\u0000\u0003ppsr\u0000\'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001"
+"\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun"
+".msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttribu"
+"tesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003pp\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\tpp\u0000sr\u0000\u001dcom.sun"
+".msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001ppsq\u0000~\u0000\u0006sr\u0000\u0011java.lang"
+".Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000 com.sun.msv.grammar.Attri"
+"buteExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\nxq\u0000~\u0000\u0003q\u0000~\u0000\u0013psr"
+"\u00002com.sun.msv.grammar.Expression$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001"
+"\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\u0012\u0001psr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000"
+"\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.su"
+"n.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q"
+"\u0000~\u0000\u0018psr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlo"
+"calNamet\u0000\u0012Ljava/lang/String;L\u0000\fnamespaceURIq\u0000~\u0000\u001fxq\u0000~\u0000\u001at\u0000Kcom"
+".pribedex.tap.system.guide.xml.GuideType.PageType.ActionsTyp"
+"e.ActionTypet\u0000+http://java.sun.com/jaxb/xjc/dummy-elementssq"
+"\u0000~\u0000\u000fppsq\u0000~\u0000\u0014q\u0000~\u0000\u0013psr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003"
+"L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004name"
+"t\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0003ppsr\u0000\"com.sun.msv.data"
+"type.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.Bu"
+"iltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.Concr"
+"eteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\'com.sun.msv.datatype.xsd.XSDatatypeImp"
+"l\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUriq\u0000~\u0000\u001fL\u0000\btypeNameq\u0000~\u0000\u001fL\u0000\nwhiteSpac"
+"et\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http:"
+"//www.w3.org/2001/XMLSchemat\u0000\u0005QNamesr\u00005com.sun.msv.datatype."
+"xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.d"
+"atatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv."
+"grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003ppsr\u0000\u001bc"
+"om.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u001fL\u0000\fnam"
+"espaceURIq\u0000~\u0000\u001fxpq\u0000~\u00000q\u0000~\u0000/sq\u0000~\u0000\u001et\u0000\u0004typet\u0000)http://www.w3.org/"
+"2001/XMLSchema-instanceq\u0000~\u0000\u001dsq\u0000~\u0000\u001et\u0000\u0006Actiont\u0000\u0000sq\u0000~\u0000\u000fppsq\u0000~\u0000\u0014"
+"q\u0000~\u0000\u0013psq\u0000~\u0000%ppsr\u0000#com.sun.msv.datatype.xsd.StringType\u0000\u0000\u0000\u0000\u0000\u0000\u0000"
+"\u0001\u0002\u0000\u0001Z\u0000\risAlwaysValidxq\u0000~\u0000*q\u0000~\u0000/t\u0000\u0006stringsr\u00005com.sun.msv.data"
+"type.xsd.WhiteSpaceProcessor$Preserve\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u00002\u0001q\u0000~\u00005"
+"sq\u0000~\u00006q\u0000~\u0000Cq\u0000~\u0000/sq\u0000~\u0000\u001et\u0000\rlinkToContentq\u0000~\u0000=q\u0000~\u0000\u001dsr\u0000\"com.sun."
+"msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/"
+"msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.gram"
+"mar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVer"
+"sionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\u0007\u0001p"
+"q\u0000~\u0000\rq\u0000~\u0000\u0005q\u0000~\u0000\u0011q\u0000~\u0000>q\u0000~\u0000#q\u0000~\u0000\bq\u0000~\u0000\u0010x");
	            }
	            return new REDocumentDeclaration(schemaFragment);
	        }
	        
	        public static class ActionTypeImpl implements GuideType.PageType.ActionsType.ActionType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {
	            protected String _Url;
	            protected String _Urltext;
	            public final static Class version = (com.pribedex.tap.system.guide.xml.impl.JAXBVersion.class);
	            private static Grammar schemaFragment;

	            private static final Class PRIMARY_INTERFACE_CLASS() {
	                return (com.pribedex.tap.system.guide.xml.GuideType.PageType.ActionsType.ActionType.class);
	            }
	            
	            public String getUrl() {
	                return _Url;
	            }
	            
	            public void setUrl(String value) {
	                _Url = value;
	            }
	            
	            public String getUrltext() {
	                return _Urltext;
	            }
	            
	            public void setUrltext(String value) {
	                _Urltext = value;
	            }
	            
	            public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
	                return new GuideTypeImpl.PageTypeImpl.ActionsTypeImpl.ActionTypeImpl.Unmarshaller(context);
	            }
	            
	            public void serializeBody(XMLSerializer context)
	                throws SAXException
	            {
	            }
	            
	            public void serializeAttributes(XMLSerializer context)
	                throws SAXException
	            {
	                if (_Url!= null) {
	                    context.startAttribute("", "url");
	                    try {
	                        context.text(_Url, "Url");
	                    } catch (Exception e) {
	                        Util.handlePrintConversionException(this, e, context);
	                    }
	                    context.endAttribute();
	                }
	                if (_Urltext!= null) {
	                    context.startAttribute("", "urltext");
	                    try {
	                        context.text(_Urltext, "Urltext");
	                    } catch (Exception e) {
	                        Util.handlePrintConversionException(this, e, context);
	                    }
	                    context.endAttribute();
	                }
	            }
	            
	            public void serializeURIs(XMLSerializer context)
	                throws SAXException
	            {
	            }
	            
	            public Class getPrimaryInterface() {
	                return (com.pribedex.tap.system.guide.xml.GuideType.PageType.ActionsType.ActionType.class);
	            }
	            
	            public DocumentDeclaration createRawValidator() {
	                if(schemaFragment == null) {
	                    schemaFragment = SchemaDeserializer.deserialize(
"\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.su"
+"n.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/gra"
+"mmar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expressi"
+"on\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000b"
+"expandedExpq\u0000~\u0000\u0002xpppsr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000"
+"\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001ppsr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L"
+"\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xq\u0000~"
+"\u0000\u0003sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000\u001bcom.sun.ms"
+"v.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Da"
+"tatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;"
+"xq\u0000~\u0000\u0003ppsr\u0000#com.sun.msv.datatype.xsd.StringType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001Z\u0000"
+"\risAlwaysValidxr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType"
+"\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001"
+"\u0002\u0000\u0000xr\u0000\'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\f"
+"namespaceUrit\u0000\u0012Ljava/lang/String;L\u0000\btypeNameq\u0000~\u0000\u0015L\u0000\nwhiteSpa"
+"cet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http"
+"://www.w3.org/2001/XMLSchemat\u0000\u0006stringsr\u00005com.sun.msv.datatyp"
+"e.xsd.WhiteSpaceProcessor$Preserve\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv"
+".datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xp\u0001sr\u00000com.sun.m"
+"sv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003ppsr"
+"\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0015L\u0000\f"
+"namespaceURIq\u0000~\u0000\u0015xpq\u0000~\u0000\u0019q\u0000~\u0000\u0018sr\u0000#com.sun.msv.grammar.SimpleN"
+"ameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0015L\u0000\fnamespaceURIq\u0000~\u0000\u0015xr\u0000\u001d"
+"com.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpt\u0000\u0003urlt\u0000\u0000sr\u00000com.s"
+"un.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003"
+"sq\u0000~\u0000\u000b\u0001psq\u0000~\u0000\u0006ppsq\u0000~\u0000\bq\u0000~\u0000\fpq\u0000~\u0000\u0010sq\u0000~\u0000!t\u0000\u0007urltextq\u0000~\u0000%q\u0000~\u0000\'s"
+"r\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet"
+"\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.s"
+"un.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB"
+"\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPo"
+"ol;xp\u0000\u0000\u0000\u0003\u0001pq\u0000~\u0000\u0007q\u0000~\u0000\u0005q\u0000~\u0000)x");
	                }
	                return new REDocumentDeclaration(schemaFragment);
	            }

	            // States 0-2 read the "url" attribute, 3-5 the "urltext" attribute; state 6 hands control back to the parent.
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
	                    return GuideTypeImpl.PageTypeImpl.ActionsTypeImpl.ActionTypeImpl.this;
	                }

	                public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
	                    throws SAXException
	                {
	                    int attIdx;
	                    do {
	                        switch (state) {
	                            case  0 :
	                                attIdx = context.getAttribute("", "url");
	                                if (attIdx >= 0) {
	                                    final String v = context.eatAttribute(attIdx);
	                                    eatText2(v);
	                                }
	                                state = 3;
	                                continue;
	                            case  3 :
	                                attIdx = context.getAttribute("", "urltext");
	                                if (attIdx >= 0) {
	                                    final String v = context.eatAttribute(attIdx);
	                                    eatText1(v);
	                                }
	                                state = 6;
	                                continue;
	                            case  6 :
	                                break;
	                            default:
	                                super.enterElement(___uri, ___local, ___qname, __atts);
	                                return ;
	                        }
	                        break;
	                    } while (true);
	                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
	                }

	                private void eatText1(final String value)
	                    throws SAXException
	                {
	                    try {
	                        _Urltext = value;
	                    } catch (java.lang.Exception e) {
	                        handleParseConversionException(e);
	                    }
	                }

	                private void eatText2(final String value)
	                    throws SAXException
	                {
	                    try {
	                        _Url = value;
	                    } catch (java.lang.Exception e) {
	                        handleParseConversionException(e);
	                    }
	                }

	                public void leaveElement(String ___uri, String ___local, String ___qname)
	                    throws SAXException
	                {
	                    int attIdx;
	                    do {
	                        switch (state) {
	                            case  0 :
	                                attIdx = context.getAttribute("", "url");
	                                if (attIdx >= 0) {
	                                    final String v = context.eatAttribute(attIdx);
	                                    eatText2(v);
	                                }
	                                state = 3;
	                                continue;
	                            case  3 :
	                                attIdx = context.getAttribute("", "urltext");
	                                if (attIdx >= 0) {
	                                    final String v = context.eatAttribute(attIdx);
	                                    eatText1(v);
	                                }
	                                state = 6;
	                                continue;
	                            case  6 :
	                                break;
	                            default:
	                                super.leaveElement(___uri, ___local, ___qname);
	                                return ;
	                        }
	                        break;
	                    } while (true);
	                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
	                }

	                public void enterAttribute(String ___uri, String ___local, String ___qname)
	                    throws SAXException
	                {
	                    do {
	                        switch (state) {
	                            case  0 :
	                                if (("url" == ___local)&&("" == ___uri)) {
	                                    state = 1;
	                                    return ;
	                                }
	                                state = 3;
	                                continue;
	                            case  3 :
	                                if (("urltext" == ___local)&&("" == ___uri)) {
	                                    state = 4;
	                                    return ;
	                                }
	                                state = 6;
	                                continue;
	                            case  6 :
	                                break;
	                            default:
	                                super.enterAttribute(___uri, ___local, ___qname);
	                                return ;
	                        }
	                        break;
	                    } while (true);
	                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
	                }

	                public void leaveAttribute(String ___uri, String ___local, String ___qname)
	                    throws SAXException
	                {
	                    int attIdx;
	                    do {
	                        switch (state) {
	                            case  0 :
	                                attIdx = context.getAttribute("", "url");
	                                if (attIdx >= 0) {
	                                    final String v = context.eatAttribute(attIdx);
	                                    eatText2(v);
	                                }
	                                state = 3;
	                                continue;
	                            case  2 :
	                                if (("url" == ___local)&&("" == ___uri)) {
	                                    state = 3;
	                                    return ;
	                                }
	                                break;
	                            case  3 :
	                                attIdx = context.getAttribute("", "urltext");
	                                if (attIdx >= 0) {
	                                    final String v = context.eatAttribute(attIdx);
	                                    eatText1(v);
	                                }
	                                state = 6;
	                                continue;
	                            case  5 :
	                                if (("urltext" == ___local)&&("" == ___uri)) {
	                                    state = 6;
	                                    return ;
	                                }
	                                break;
	                            case  6 :
	                                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
	                                return ;
	                            default:
	                                break;
	                        }
	                        break;
	                    } while (true);
	                    super.leaveAttribute(___uri, ___local, ___qname);
	                }

	                public void handleText(final String value)
	                    throws SAXException
	                {
	                    int attIdx;
	                    try {
	                        do {
	                            switch (state) {
	                                case  0 :
	                                    attIdx = context.getAttribute("", "url");
	                                    if (attIdx >= 0) {
	                                        final String v = context.eatAttribute(attIdx);
	                                        eatText2(v);
	                                    }
	                                    state = 3;
	                                    continue;
	                                case  1 :
	                                    eatText2(value);
	                                    state = 2;
	                                    return ;
	                                case  3 :
	                                    attIdx = context.getAttribute("", "urltext");
	                                    if (attIdx >= 0) {
	                                        final String v = context.eatAttribute(attIdx);
	                                        eatText1(v);
	                                    }
	                                    state = 6;
	                                    continue;
	                                case  4 :
	                                    eatText1(value);
	                                    state = 5;
	                                    return ;
	                                case  6 :
	                                    break;
	                                default:
	                                    return ;
	                            }
	                            break;
	                        } while (true);
	                        revertToParentFromText(value);
	                    } catch (RuntimeException e) {
	                        handleUnexpectedTextException(value, e);
	                    }
	                }

	            }

	        }

            // State machine reading the linkToContent attribute and the Action child elements.
            public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
            {


                public Unmarshaller(UnmarshallingContext context) {
                    super(context, "-------");
                }

                /**
                 * Lets the runtime resume this handler directly in a given state instead of state
                 * 0.
                 */
                protected Unmarshaller(UnmarshallingContext context, int startState) {
                    this(context);
                    state = startState;
                }

                public Object owner() {
                    return ActionsTypeImpl.this;
                }

                /**
                 * States: 0 start, 1 and 2 inside the linkToContent attribute, 3 waiting for the
                 * first Action, 4 at an Action start tag, 5 an Action child has returned, 6 after
                 * at least one Action. Names are compared with ==, so they match only when the
                 * parser passes interned strings.
                 */
                public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                    throws SAXException
                {
                    int attIdx;
                    outer:
                    while (true) {
                        switch (state) {
                            // The Action start tag's attributes were pushed in state 3. If url or
                            // urltext is still pending, consuming it hands the same event to
                            // whatever handler is current after the consume, rather than to this
                            // state machine.
                            case  4 :
                                attIdx = context.getAttribute("", "url");
                                if (attIdx >= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                    return;
                                }
                                attIdx = context.getAttribute("", "urltext");
                                if (attIdx >= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                    return;
                                }
                                // With no pending url or urltext, a new ActionTypeImpl child takes
                                // over this element. The 5 is the state this handler resumes in
                                // once the child hands control back. The child is added to the
                                // list before it has read any content.
                                _getAction().add(((ActionTypeImpl) spawnChildFromEnterElement((((class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$ActionsTypeImpl$ActionTypeImpl == null)?(class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$ActionsTypeImpl$ActionTypeImpl = com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl.class$("com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl$PageTypeImpl$ActionsTypeImpl$ActionTypeImpl")):class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$ActionsTypeImpl$ActionTypeImpl)), 5, ___uri, ___local, ___qname, __atts)));
                                return;
                            // An Action start tag is the only way out of state 3. Any other
                            // element, including the Actions end tag, falls through to the base
                            // class, so at least one Action is expected.
                            case  3 :
                                if ((("Action" == ___local)&&("" == ___uri))) {
                                    // These attributes stay pushed until the matching Action end
                                    // tag pops them in state 5.
                                    context.pushAttributes(__atts, false);
                                    state = 4;
                                    return;
                                }
                                break;
                            // The attribute is read eagerly on whatever event arrives first. The
                            // state then moves to 3 and the loop re-runs the same event there, so
                            // the event itself is not lost.
                            case  0 :
                                attIdx = context.getAttribute("", "linkToContent");
                                if (attIdx >= 0) {
                                    java.lang.String v = context.eatAttribute(attIdx);
                                    eatText1(v);
                                    state = 3;
                                    continue outer;
                                } else {
                                    state = 3;
                                    continue outer;
                                }
                            // After one or more Actions, a further Action repeats the cycle. Any
                            // other element means this Actions element is finished, and the event
                            // is handed back to the parent.
                            case  6 :
                                if ((("Action" == ___local)&&("" == ___uri))) {
                                    context.pushAttributes(__atts, false);
                                    state = 4;
                                    return;
                                }
                                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                                return;
                        }
                        break;
                    }
                    super.enterElement(___uri, ___local, ___qname, __atts);
                }

                /**
                 * Stores the attribute value as given. A second call overwrites the first.
                 */
                private void eatText1(java.lang.String value)
                    throws SAXException
                {
                    try {
                        _LinkToContent = value;
                    } catch (Exception e) {
                        handleParseConversionException(e);
                    }
                }

                public void leaveElement(String ___uri, String ___local, String ___qname)
                    throws SAXException
                {
                    int attIdx;
                    outer:
                    while (true) {
                        switch (state) {
                            // Same forwarding rule as in enterElement. An Action with no
                            // attributes left to consume still gets its child spawned here, even
                            // when the first event is its end tag.
                            case  4 :
                                attIdx = context.getAttribute("", "url");
                                if (attIdx >= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                    return;
                                }
                                attIdx = context.getAttribute("", "urltext");
                                if (attIdx >= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                    return;
                                }
                                _getAction().add(((ActionTypeImpl) spawnChildFromLeaveElement((((class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$ActionsTypeImpl$ActionTypeImpl == null)?(class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$ActionsTypeImpl$ActionTypeImpl = com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl.class$("com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl$PageTypeImpl$ActionsTypeImpl$ActionTypeImpl")):class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$ActionsTypeImpl$ActionTypeImpl)), 5, ___uri, ___local, ___qname)));
                                return;
                            // Only the Action end tag closes the child's scope. Popping here
                            // balances the push made in state 3.
                            case  5 :
                                if ((("Action" == ___local)&&("" == ___uri))) {
                                    context.popAttributes();
                                    state = 6;
                                    return;
                                }
                                break;
                            case  0 :
                                attIdx = context.getAttribute("", "linkToContent");
                                if (attIdx >= 0) {
                                    java.lang.String v = context.eatAttribute(attIdx);
                                    eatText1(v);
                                    state = 3;
                                    continue outer;
                                } else {
                                    state = 3;
                                    continue outer;
                                }
                            // A leave event in state 6 can only belong to the enclosing element,
                            // so the parent takes over.
                            case  6 :
                                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                                return;
                        }
                        break;
                    }
                    super.leaveElement(___uri, ___local, ___qname);
                }

                public void enterAttribute(String ___uri, String ___local, String ___qname)
                    throws SAXException
                {
                    outer:
                    while (true) {
                        switch (state) {
                            // Both url and urltext belong to the Action child. Spawning on the
                            // attribute event lets the child read the value itself.
                            case  4 :
                                if ((("url" == ___local)&&("" == ___uri))) {
                                    _getAction().add(((ActionTypeImpl) spawnChildFromEnterAttribute((((class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$ActionsTypeImpl$ActionTypeImpl == null)?(class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$ActionsTypeImpl$ActionTypeImpl = com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl.class$("com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl$PageTypeImpl$ActionsTypeImpl$ActionTypeImpl")):class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$ActionsTypeImpl$ActionTypeImpl)), 5, ___uri, ___local, ___qname)));
                                    return;
                                }
                                if ((("urltext" == ___local)&&("" == ___uri))) {
                                    _getAction().add(((ActionTypeImpl) spawnChildFromEnterAttribute((((class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$ActionsTypeImpl$ActionTypeImpl == null)?(class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$ActionsTypeImpl$ActionTypeImpl = com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl.class$("com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl$PageTypeImpl$ActionsTypeImpl$ActionTypeImpl")):class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$ActionsTypeImpl$ActionTypeImpl)), 5, ___uri, ___local, ___qname)));
                                    return;
                                }
                                _getAction().add(((ActionTypeImpl) spawnChildFromEnterAttribute((((class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$ActionsTypeImpl$ActionTypeImpl == null)?(class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$ActionsTypeImpl$ActionTypeImpl = com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl.class$("com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl$PageTypeImpl$ActionsTypeImpl$ActionTypeImpl")):class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$ActionsTypeImpl$ActionTypeImpl)), 5, ___uri, ___local, ___qname)));
                                return;
                            // Only a linkToContent attribute event enters the attribute states 1
                            // and 2. Any other attribute skips ahead to state 3 and is
                            // re-dispatched there.
                            case  0 :
                                if ((("linkToContent" == ___local)&&("" == ___uri))) {
                                    state = 1;
                                    return;
                                }
                                state = 3;
                                continue outer;
                            case  6 :
                                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                                return;
                        }
                        break;
                    }
                    super.enterAttribute(___uri, ___local, ___qname);
                }

                public void leaveAttribute(String ___uri, String ___local, String ___qname)
                    throws SAXException
                {
                    int attIdx;
                    outer:
                    while (true) {
                        switch (state) {
                            case  4 :
                                attIdx = context.getAttribute("", "url");
                                if (attIdx >= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                    return;
                                }
                                attIdx = context.getAttribute("", "urltext");
                                if (attIdx >= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                    return;
                                }
                                _getAction().add(((ActionTypeImpl) spawnChildFromLeaveAttribute((((class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$ActionsTypeImpl$ActionTypeImpl == null)?(class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$ActionsTypeImpl$ActionTypeImpl = com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl.class$("com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl$PageTypeImpl$ActionsTypeImpl$ActionTypeImpl")):class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$ActionsTypeImpl$ActionTypeImpl)), 5, ___uri, ___local, ___qname)));
                                return;
                            // Closing the linkToContent attribute returns to waiting for the first
                            // Action.
                            case  2 :
                                if ((("linkToContent" == ___local)&&("" == ___uri))) {
                                    state = 3;
                                    return;
                                }
                                break;
                            case  0 :
                                attIdx = context.getAttribute("", "linkToContent");
                                if (attIdx >= 0) {
                                    java.lang.String v = context.eatAttribute(attIdx);
                                    eatText1(v);
                                    state = 3;
                                    continue outer;
                                } else {
                                    state = 3;
                                    continue outer;
                                }
                            case  6 :
                                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                                return;
                        }
                        break;
                    }
                    super.leaveAttribute(___uri, ___local, ___qname);
                }

                public void handleText(String value)
                    throws SAXException
                {
                    int attIdx;
                    // Runtime failures raised while handling text, including those from spawned
                    // children, are passed to handleUnexpectedTextException together with the
                    // offending text.
                    try {
                        outer:
                        while (true) {
                            switch (state) {
                                case  4 :
                                    attIdx = context.getAttribute("", "url");
                                    if (attIdx >= 0) {
                                        context.consumeAttribute(attIdx);
                                        context.getCurrentHandler().text(value);
                                        break outer;
                                    }
                                    attIdx = context.getAttribute("", "urltext");
                                    if (attIdx >= 0) {
                                        context.consumeAttribute(attIdx);
                                        context.getCurrentHandler().text(value);
                                        break outer;
                                    }
                                    _getAction().add(((ActionTypeImpl) spawnChildFromText((((class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$ActionsTypeImpl$ActionTypeImpl == null)?(class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$ActionsTypeImpl$ActionTypeImpl = com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl.class$("com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl$PageTypeImpl$ActionsTypeImpl$ActionTypeImpl")):class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$ActionsTypeImpl$ActionTypeImpl)), 5, value)));
                                    break outer;
                                // The text of the linkToContent attribute arrives here between
                                // enterAttribute and leaveAttribute.
                                case  1 :
                                    eatText1(value);
                                    state = 2;
                                    break outer;
                                case  0 :
                                    attIdx = context.getAttribute("", "linkToContent");
                                    if (attIdx >= 0) {
                                        java.lang.String v = context.eatAttribute(attIdx);
                                        eatText1(v);
                                        state = 3;
                                        continue outer;
                                    } else {
                                        state = 3;
                                        continue outer;
                                    }
                                // Text after the last Action belongs to the parent element.
                                case  6 :
                                    revertToParentFromText(value);
                                    break outer;
                            }
                            break;
                        }
                    } catch (RuntimeException e) {
                        handleUnexpectedTextException(value, e);
                    }
                }

            }

        }

        public static class InstructionTypeImpl implements GuideType.PageType.InstructionType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
        {

            protected String _LinkToContent;
            public final static Class version = (com.pribedex.tap.system.guide.xml.impl.JAXBVersion.class);

            public String getLinkToContent() {
                return _LinkToContent;
            }

            public void setLinkToContent(String value) {
                _LinkToContent = value;
            }

            public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
                return new InstructionTypeImpl.Unmarshaller(context);
            }

            public void serializeBody(XMLSerializer context)
                throws SAXException
            {
            }

            public void serializeAttributes(XMLSerializer context)
                throws SAXException
            {
                if (_LinkToContent!= null) {
                    context.startAttribute("", "linkToContent");
                    try {
                        context.text(_LinkToContent, "LinkToContent");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                    context.endAttribute();
                }
            }

            public void serializeURIs(XMLSerializer context)
                throws SAXException
            {
            }

            public Class getPrimaryInterface() {
                return (com.pribedex.tap.system.guide.xml.GuideType.PageType.InstructionType.class);
            }

            public DocumentDeclaration createRawValidator() {
                if (schemaFragment == null) {
                    schemaFragment = SchemaDeserializer.deserialize(
"\u00ac\u00ed\u0000\u0005sr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun."
+"msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/gramm"
+"ar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expression"
+"\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bex"
+"pandedExpq\u0000~\u0000\u0002xpppsr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000"
+"\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClas"
+"s;xq\u0000~\u0000\u0003sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000\u001bcom."
+"sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datat"
+"ype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/Strin"
+"gPair;xq\u0000~\u0000\u0003ppsr\u0000#com.sun.msv.datatype.xsd.StringType\u0000\u0000\u0000\u0000\u0000\u0000\u0000"
+"\u0001\u0002\u0000\u0001Z\u0000\risAlwaysValidxr\u0000*com.sun.msv.datatype.xsd.BuiltinAtom"
+"icType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000"
+"\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001"
+"\u0002\u0000\u0003L\u0000\fnamespaceUrit\u0000\u0012Ljava/lang/String;L\u0000\btypeNameq\u0000~\u0000\u0013L\u0000\nwh"
+"iteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt"
+"\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0006stringsr\u00005com.sun.msv.d"
+"atatype.xsd.WhiteSpaceProcessor$Preserve\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.s"
+"un.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xp\u0001sr\u00000com"
+".sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~"
+"\u0000\u0003ppsr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000"
+"~\u0000\u0013L\u0000\fnamespaceURIq\u0000~\u0000\u0013xpq\u0000~\u0000\u0017q\u0000~\u0000\u0016sr\u0000#com.sun.msv.grammar.S"
+"impleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0013L\u0000\fnamespaceURIq\u0000~"
+"\u0000\u0013xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpt\u0000\rlinkToCon"
+"tentt\u0000\u0000sr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000"
+"\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\t\u0001psr\u0000\"com.sun.msv.grammar.ExpressionPo"
+"ol\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPo"
+"ol$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$Close"
+"dHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun"
+"/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\u0001\u0001pq\u0000~\u0000\u0005x");
                }
                return new REDocumentDeclaration(schemaFragment);
            }

            private final static Class PRIMARY_INTERFACE_CLASS() {
                return (com.pribedex.tap.system.guide.xml.GuideType.PageType.InstructionType.class);
            }

            private static Grammar schemaFragment;

            // State machine reading the optional "linkToContent" attribute.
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
                    return InstructionTypeImpl.this;
                }

                public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                    throws SAXException
                {
                    int attIdx;
                    WX:
                    do {
                        TransitionSwitch:
                        switch (state) {
                            case  0 :
                                if (((attIdx = context.getAttribute("", "linkToContent"))>= 0)) {
                                    {
                                        String v = context.eatAttribute(attIdx);
                                        eatText1(v);
                                        state = 3;
                                        continue WX;
                                    }
                                }
                                state = 3;
                                continue WX;
                            case  3 :
                                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            default:
                                super.enterElement(___uri, ___local, ___qname, __atts);
                                break;
                        }
                        break;
                    } while (true);
                }

                private void eatText1(String value) throws SAXException {
                    try {
                        InstructionTypeImpl.this._LinkToContent = value;
                    } catch (Exception e) {
                        handleParseConversionException(e);
                    }
                }

                public void leaveElement(String ___uri, String ___local, String ___qname)
                    throws SAXException
                {
                    int attIdx;
                    WX:
                    do {
                        TransitionSwitch:
                        switch (state) {
                            case  0 :
                                if (((attIdx = context.getAttribute("", "linkToContent"))>= 0)) {
                                    {
                                        String v = context.eatAttribute(attIdx);
                                        eatText1(v);
                                        state = 3;
                                        continue WX;
                                    }
                                }
                                state = 3;
                                continue WX;
                            case  3 :
                                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                                return ;
                            default:
                                super.leaveElement(___uri, ___local, ___qname);
                                break;
                        }
                        break;
                    } while (true);
                }

                public void enterAttribute(String ___uri, String ___local, String ___qname)
                    throws SAXException
                {
                    WX:
                    do {
                        TransitionSwitch:
                        switch (state) {
                            case  0 :
                                if (("linkToContent" == ___local)&&("" == ___uri)) {
                                    state = 1;
                                    return ;
                                }
                                state = 3;
                                continue WX;
                            case  3 :
                                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                                return ;
                            default:
                                super.enterAttribute(___uri, ___local, ___qname);
                                break;
                        }
                        break;
                    } while (true);
                }

                public void leaveAttribute(String ___uri, String ___local, String ___qname)
                    throws SAXException
                {
                    int attIdx;
                    WX:
                    do {
                        TransitionSwitch:
                        switch (state) {
                            case  0 :
                                if (((attIdx = context.getAttribute("", "linkToContent"))>= 0)) {
                                    {
                                        String v = context.eatAttribute(attIdx);
                                        eatText1(v);
                                        state = 3;
                                        continue WX;
                                    }
                                }
                                state = 3;
                                continue WX;
                            case  2 :
                                if (("linkToContent" == ___local)&&("" == ___uri)) {
                                    state = 3;
                                    return ;
                                }
                                super.leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            case  3 :
                                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                                return ;
                            default:
                                super.leaveAttribute(___uri, ___local, ___qname);
                                break;
                        }
                        break;
                    } while (true);
                }

                public void handleText(String value)
                    throws SAXException
                {
                    int attIdx;
                    try {
                        WX:
                        do {
                            TransitionSwitch:
                            switch (state) {
                                case  0 :
                                    if (((attIdx = context.getAttribute("", "linkToContent"))>= 0)) {
                                        {
                                            String v = context.eatAttribute(attIdx);
                                            eatText1(v);
                                            state = 3;
                                            continue WX;
                                        }
                                    }
                                    state = 3;
                                    continue WX;
                                case  1 :
                                    eatText1(value);
                                    state = 2;
                                    return ;
                                case  3 :
                                    revertToParentFromText(value);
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

        public static class NextPageTypeImpl implements com.pribedex.tap.system.guide.xml.GuideType.PageType.NextPageType, com.sun.xml.bind.JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
        {

            protected String _PageID;
            public static final Class version = (GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$JAXBVersion == null?(GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$JAXBVersion = GuideTypeImpl.class$("com.pribedex.tap.system.guide.xml.impl.JAXBVersion")):GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$JAXBVersion);
            private static Grammar schemaFragment;

            private static final Class PRIMARY_INTERFACE_CLASS() {
                return (GuideTypeImpl.class$com$teradata$tap$system$guide$xml$GuideType$PageType$NextPageType == null?(GuideTypeImpl.class$com$teradata$tap$system$guide$xml$GuideType$PageType$NextPageType = GuideTypeImpl.class$("com.pribedex.tap.system.guide.xml.GuideType$PageType$NextPageType")):GuideTypeImpl.class$com$teradata$tap$system$guide$xml$GuideType$PageType$NextPageType);
            }

            public String getPageID() {
                return _PageID;
            }

            public void setPageID(String value) {
                _PageID = value;
            }

            public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
                return new GuideTypeImpl.PageTypeImpl.NextPageTypeImpl.Unmarshaller(context);
            }

            public void serializeBody(XMLSerializer context)
                throws SAXException
            {
            }

            public void serializeAttributes(XMLSerializer context)
                throws SAXException
            {
                if (_PageID!= null) {
                    context.startAttribute("", "pageID");
                    try {
                        context.text(_PageID, "PageID");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                    context.endAttribute();
                }
            }

            public void serializeURIs(XMLSerializer context)
                throws SAXException
            {
            }

            public Class getPrimaryInterface() {
                return (GuideTypeImpl.class$com$teradata$tap$system$guide$xml$GuideType$PageType$NextPageType == null?(GuideTypeImpl.class$com$teradata$tap$system$guide$xml$GuideType$PageType$NextPageType = GuideTypeImpl.class$("com.pribedex.tap.system.guide.xml.GuideType$PageType$NextPageType")):GuideTypeImpl.class$com$teradata$tap$system$guide$xml$GuideType$PageType$NextPageType);
            }

            public DocumentDeclaration createRawValidator() {
                if (schemaFragment == null) {
                    schemaFragment = SchemaDeserializer.deserialize(
"\u00ac\u00ed\u0000\u0005sr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun."
+"msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/gramm"
+"ar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expression"
+"\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bex"
+"pandedExpq\u0000~\u0000\u0002xpppsr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000"
+"\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClas"
+"s;xq\u0000~\u0000\u0003sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000\u001bcom."
+"sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datat"
+"ype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/Strin"
+"gPair;xq\u0000~\u0000\u0003ppsr\u0000#com.sun.msv.datatype.xsd.StringType\u0000\u0000\u0000\u0000\u0000\u0000\u0000"
+"\u0001\u0002\u0000\u0001Z\u0000\risAlwaysValidxr\u0000*com.sun.msv.datatype.xsd.BuiltinAtom"
+"icType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000"
+"\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001"
+"\u0002\u0000\u0003L\u0000\fnamespaceUrit\u0000\u0012Ljava/lang/String;L\u0000\btypeNameq\u0000~\u0000\u0013L\u0000\nwh"
+"iteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt"
+"\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0006stringsr\u00005com.sun.msv.d"
+"atatype.xsd.WhiteSpaceProcessor$Preserve\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.s"
+"un.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xp\u0001sr\u00000com"
+".sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~"
+"\u0000\u0003ppsr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000"
+"~\u0000\u0013L\u0000\fnamespaceURIq\u0000~\u0000\u0013xpq\u0000~\u0000\u0017q\u0000~\u0000\u0016sr\u0000#com.sun.msv.grammar.S"
+"impleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0013L\u0000\fnamespaceURIq\u0000~"
+"\u0000\u0013xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpt\u0000\u0006pageIDt\u0000\u0000"
+"sr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001"
+"\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\t\u0001psr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000"
+"\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$Clos"
+"edHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j"
+"\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/gr"
+"ammar/ExpressionPool;xp\u0000\u0000\u0000\u0001\u0001pq\u0000~\u0000\u0005x");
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
                    return NextPageTypeImpl.this;
                }

                public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                    throws SAXException
                {
                    while (true) {
                        switch (state) {
                            case 0:
                                {
                                    int attIdx = context.getAttribute("", "pageID");
                                    if (attIdx >= 0) {
                                        String v = context.eatAttribute(attIdx);
                                        eatText1(v);
                                        state = 3;
                                        continue;
                                    }
                                    state = 3;
                                    continue;
                                }
                            case 3:
                                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                                return;
                        }
                        break;
                    }
                    super.enterElement(___uri, ___local, ___qname, __atts);
                }

                private void eatText1(String value)
                    throws SAXException
                {
                    try {
                        _PageID = value;
                    } catch (Exception e) {
                        handleParseConversionException(e);
                    }
                }

                public void leaveElement(String ___uri, String ___local, String ___qname)
                    throws SAXException
                {
                    while (true) {
                        switch (state) {
                            case 0:
                                {
                                    int attIdx = context.getAttribute("", "pageID");
                                    if (attIdx >= 0) {
                                        String v = context.eatAttribute(attIdx);
                                        eatText1(v);
                                        state = 3;
                                        continue;
                                    }
                                    state = 3;
                                    continue;
                                }
                            case 3:
                                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                                return;
                        }
                        break;
                    }
                    super.leaveElement(___uri, ___local, ___qname);
                }

                public void enterAttribute(String ___uri, String ___local, String ___qname)
                    throws SAXException
                {
                    while (true) {
                        switch (state) {
                            case 0:
                                if (("pageID" == ___local)&&("" == ___uri)) {
                                    state = 1;
                                    return;
                                }
                                state = 3;
                                continue;
                            case 3:
                                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                                return;
                        }
                        break;
                    }
                    super.enterAttribute(___uri, ___local, ___qname);
                }

                public void leaveAttribute(String ___uri, String ___local, String ___qname)
                    throws SAXException
                {
                    while (true) {
                        switch (state) {
                            case 0:
                                {
                                    int attIdx = context.getAttribute("", "pageID");
                                    if (attIdx >= 0) {
                                        String v = context.eatAttribute(attIdx);
                                        eatText1(v);
                                        state = 3;
                                        continue;
                                    }
                                    state = 3;
                                    continue;
                                }
                            case 2:
                                if (("pageID" == ___local)&&("" == ___uri)) {
                                    state = 3;
                                    return;
                                }
                                break;
                            case 3:
                                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                                return;
                        }
                        break;
                    }
                    super.leaveAttribute(___uri, ___local, ___qname);
                }

                public void handleText(String value)
                    throws SAXException
                {
                    try {
                        while (true) {
                            switch (state) {
                                case 0:
                                    {
                                        int attIdx = context.getAttribute("", "pageID");
                                        if (attIdx >= 0) {
                                            String v = context.eatAttribute(attIdx);
                                            eatText1(v);
                                            state = 3;
                                            continue;
                                        }
                                        state = 3;
                                        continue;
                                    }
                                case 1:
                                    eatText1(value);
                                    state = 2;
                                    return;
                                case 3:
                                    revertToParentFromText(value);
                                    return;
                            }
                            break;
                        }
                    } catch (RuntimeException e) {
                        handleUnexpectedTextException(value, e);
                    }
                }

            }

        }

		public static class PrevPageTypeImpl implements PageType.PrevPageType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject{
			protected java.lang.String _PageID;
			public static final Class version = (class$com$teradata$tap$system$guide$xml$impl$JAXBVersion == null) ? (class$com$teradata$tap$system$guide$xml$impl$JAXBVersion = class$("com.pribedex.tap.system.guide.xml.impl.JAXBVersion")):class$com$teradata$tap$system$guide$xml$impl$JAXBVersion;
			private static Grammar schemaFragment;

			private static final Class PRIMARY_INTERFACE_CLASS(){
				return (class$com$teradata$tap$system$guide$xml$GuideType$PageType$PrevPageType == null) ? (class$com$teradata$tap$system$guide$xml$GuideType$PageType$PrevPageType = class$("com.pribedex.tap.system.guide.xml.GuideType$PageType$PrevPageType")):class$com$teradata$tap$system$guide$xml$GuideType$PageType$PrevPageType;
			}

			public java.lang.String getPageID(){
				return _PageID;
			}

			public void setPageID(java.lang.String value){
				_PageID = value;
			}

			public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context){
				return new Unmarshaller(context);
			}

			public void serializeBody(XMLSerializer context) throws SAXException{
			}

			public void serializeAttributes(XMLSerializer context) throws SAXException{
				if (_PageID != null) {
					context.startAttribute("", "pageID");
					try {
						context.text(_PageID, "PageID");
					} catch (Exception e) {
						Util.handlePrintConversionException(this, e, context);
					}
					context.endAttribute();
				}
			}

			public void serializeURIs(XMLSerializer context) throws SAXException{
			}

			public Class getPrimaryInterface(){
				return (class$com$teradata$tap$system$guide$xml$GuideType$PageType$PrevPageType == null) ? (class$com$teradata$tap$system$guide$xml$GuideType$PageType$PrevPageType = class$("com.pribedex.tap.system.guide.xml.GuideType$PageType$PrevPageType")):class$com$teradata$tap$system$guide$xml$GuideType$PageType$PrevPageType;
			}

			public DocumentDeclaration createRawValidator(){
				if (schemaFragment == null) {
					schemaFragment = SchemaDeserializer.deserialize(
"\u00ac\u00ed\u0000\u0005sr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun."
+"msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/gramm"
+"ar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expression"
+"\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bex"
+"pandedExpq\u0000~\u0000\u0002xpppsr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000"
+"\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClas"
+"s;xq\u0000~\u0000\u0003sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000\u001bcom."
+"sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datat"
+"ype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/Strin"
+"gPair;xq\u0000~\u0000\u0003ppsr\u0000#com.sun.msv.datatype.xsd.StringType\u0000\u0000\u0000\u0000\u0000\u0000\u0000"
+"\u0001\u0002\u0000\u0001Z\u0000\risAlwaysValidxr\u0000*com.sun.msv.datatype.xsd.BuiltinAtom"
+"icType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000"
+"\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001"
+"\u0002\u0000\u0003L\u0000\fnamespaceUrit\u0000\u0012Ljava/lang/String;L\u0000\btypeNameq\u0000~\u0000\u0013L\u0000\nwh"
+"iteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt"
+"\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0006stringsr\u00005com.sun.msv.d"
+"atatype.xsd.WhiteSpaceProcessor$Preserve\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.s"
+"un.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xp\u0001sr\u00000com"
+".sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~"
+"\u0000\u0003ppsr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000"
+"~\u0000\u0013L\u0000\fnamespaceURIq\u0000~\u0000\u0013xpq\u0000~\u0000\u0017q\u0000~\u0000\u0016sr\u0000#com.sun.msv.grammar.S"
+"impleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0013L\u0000\fnamespaceURIq\u0000~"
+"\u0000\u0013xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpt\u0000\u0006pageIDt\u0000\u0000"
+"sr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001"
+"\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\t\u0001psr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000"
+"\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$Clos"
+"edHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j"
+"\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/gr"
+"ammar/ExpressionPool;xp\u0000\u0000\u0000\u0001\u0001pq\u0000~\u0000\u0005x");
				}
				return new REDocumentDeclaration(schemaFragment);
			}

			public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl{

				public Unmarshaller(UnmarshallingContext context){
					super(context, "----");
				}

				protected Unmarshaller(UnmarshallingContext context, int state){
					this(context);
					this.state = state;
				}

				public Object owner(){
					return PrevPageTypeImpl.this;
				}

				public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws SAXException{
					while (true) {
						switch (state) {
							case 0 :
								{
									int attIdx;
									attIdx = context.getAttribute("", "pageID");
									if (attIdx >= 0) {
										final String $tmp = context.eatAttribute(attIdx);
										eatText1($tmp);
										state = 3;
										continue;
									}
									state = 3;
									continue;
								}
							case 3 :
								revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
								return;
							default:
								super.enterElement(___uri, ___local, ___qname, __atts);
								return;
						}
					}
				}

				private void eatText1(String value) throws SAXException{
					try {
						_PageID = value;
					} catch (Exception e) {
						handleParseConversionException(e);
					}
				}

				public void leaveElement(String ___uri, String ___local, String ___qname) throws SAXException{
					while (true) {
						switch (state) {
							case 0 :
								{
									int attIdx;
									attIdx = context.getAttribute("", "pageID");
									if (attIdx >= 0) {
										final String $tmp = context.eatAttribute(attIdx);
										eatText1($tmp);
										state = 3;
										continue;
									}
									state = 3;
									continue;
								}
							case 3 :
								revertToParentFromLeaveElement(___uri, ___local, ___qname);
								return;
							default:
								super.leaveElement(___uri, ___local, ___qname);
								return;
						}
					}
				}

				public void enterAttribute(String ___uri, String ___local, String ___qname) throws SAXException{
					while (true) {
						switch (state) {
							case 0 :
								if (("pageID" == ___local)&&("" == ___uri)) {
									state = 1;
									return;
								}
								state = 3;
								continue;
							case 3 :
								revertToParentFromEnterAttribute(___uri, ___local, ___qname);
								return;
							default:
								super.enterAttribute(___uri, ___local, ___qname);
								return;
						}
					}
				}

				public void leaveAttribute(String ___uri, String ___local, String ___qname) throws SAXException{
					while (true) {
						switch (state) {
							case 0 :
								{
									int attIdx;
									attIdx = context.getAttribute("", "pageID");
									if (attIdx >= 0) {
										final String $tmp = context.eatAttribute(attIdx);
										eatText1($tmp);
										state = 3;
										continue;
									}
									state = 3;
									continue;
								}
							case 2 :
								if (("pageID" == ___local)&&("" == ___uri)) {
									state = 3;
									return;
								}
								break;
							case 3 :
								revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
								return;
							default:
								break;
						}
						super.leaveAttribute(___uri, ___local, ___qname);
						return;
					}
				}

				public void handleText(String value) throws SAXException{
					try {
						while (true) {
							switch (state) {
								case 0 :
									{
										int attIdx;
										attIdx = context.getAttribute("", "pageID");
										if (attIdx >= 0) {
											final String $tmp = context.eatAttribute(attIdx);
											eatText1($tmp);
											state = 3;
											continue;
										}
										state = 3;
										continue;
									}
								case 1 :
									eatText1(value);
									state = 2;
									return;
								case 3 :
									revertToParentFromText(value);
									return;
								default:
									return;
							}
						}
					} catch (RuntimeException e) {
						handleUnexpectedTextException(value, e);
						return;
					}
				}

			}

		}

		/**
		 * State machine for one page element. States 0 and 3 handle the pageID and pageText
		 * attributes. The child elements follow as pairs: 7/8 Instruction, 10/11 Actions, 13/14
		 * NextPage, 16/17 PrevPage. State 18 means the page is complete. As an inner class it
		 * writes the fields of the enclosing PageTypeImpl.
		 */
		public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl{

			public Unmarshaller(UnmarshallingContext context){
				super(context, "-------------------");
			}

			protected Unmarshaller(UnmarshallingContext context, int state){
				this(context);
				this.state = state;
			}

			public Object owner(){
				return PageTypeImpl.this;
			}

			public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws SAXException{
				while (true) {
					switch (state) {
						case 0 :
							{
								int attIdx;
								attIdx = context.getAttribute("", "pageID");
								if (attIdx >= 0) {
									final String $tmp = context.eatAttribute(attIdx);
									eatText2($tmp);
									state = 3;
									continue;
								}
								state = 3;
								continue;
							}
						case 3 :
							{
								int attIdx;
								attIdx = context.getAttribute("", "pageText");
								if (attIdx >= 0) {
									final String $tmp = context.eatAttribute(attIdx);
									eatText1($tmp);
									state = 6;
									continue;
								}
								state = 6;
								continue;
							}
						case 6 :
							if (("Instruction" == ___local)&&("" == ___uri)) {
								context.pushAttributes(__atts, false);
								state = 7;
								return;
							}
							break;
						case 7 :
							{
								int attIdx;
								attIdx = context.getAttribute("", "linkToContent");
								if (attIdx >= 0) {
									context.consumeAttribute(attIdx);
									context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
									return;
								}
								_Instruction =((InstructionTypeImpl) spawnChildFromEnterElement((class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$InstructionTypeImpl == null) ? (class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$InstructionTypeImpl = class$("com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl$PageTypeImpl$InstructionTypeImpl")):class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$InstructionTypeImpl, 8, ___uri, ___local, ___qname, __atts));
								return;
							}
						case 9 :
							if (("Actions" == ___local)&&("" == ___uri)) {
								context.pushAttributes(__atts, false);
								state = 10;
								return;
							}
							break;
						case 10 :
							{
								int attIdx;
								attIdx = context.getAttribute("", "linkToContent");
								if (attIdx >= 0) {
									context.consumeAttribute(attIdx);
									context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
									return;
								}
								if (("Action" == ___local)&&("" == ___uri)) {
									_Actions =((ActionsTypeImpl) spawnChildFromEnterElement((class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$ActionsTypeImpl == null) ? (class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$ActionsTypeImpl = class$("com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl$PageTypeImpl$ActionsTypeImpl")):class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$ActionsTypeImpl, 11, ___uri, ___local, ___qname, __atts));
									return;
								}
								break;
							}
						case 12 :
							if (("NextPage" == ___local)&&("" == ___uri)) {
								context.pushAttributes(__atts, false);
								state = 13;
								return;
							}
							state = 15;
							continue;
						case 13 :
							{
								int attIdx;
								attIdx = context.getAttribute("", "pageID");
								if (attIdx >= 0) {
									context.consumeAttribute(attIdx);
									context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
									return;
								}
								_NextPage =((NextPageTypeImpl) spawnChildFromEnterElement((class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$NextPageTypeImpl == null) ? (class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$NextPageTypeImpl = class$("com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl$PageTypeImpl$NextPageTypeImpl")):class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$NextPageTypeImpl, 14, ___uri, ___local, ___qname, __atts));
								return;
							}
						case 15 :
							if (("PrevPage" == ___local)&&("" == ___uri)) {
								context.pushAttributes(__atts, false);
								state = 16;
								return;
							}
							state = 18;
							continue;
						case 16 :
							{
								int attIdx;
								attIdx = context.getAttribute("", "pageID");
								if (attIdx >= 0) {
									context.consumeAttribute(attIdx);
									context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
									return;
								}
								_PrevPage =((PrevPageTypeImpl) spawnChildFromEnterElement((class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$PrevPageTypeImpl == null) ? (class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$PrevPageTypeImpl = class$("com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl$PageTypeImpl$PrevPageTypeImpl")):class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$PrevPageTypeImpl, 17, ___uri, ___local, ___qname, __atts));
								return;
							}
						case 18 :
							revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
							return;
						default:
							break;
					}
					super.enterElement(___uri, ___local, ___qname, __atts);
					return;
				}
			}

			private void eatText1(String value) throws SAXException{
				try {
					_PageText = value;
				} catch (Exception e) {
					handleParseConversionException(e);
				}
			}

			private void eatText2(String value) throws SAXException{
				try {
					_PageID = value;
				} catch (Exception e) {
					handleParseConversionException(e);
				}
			}

            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
                // Every case either returns or sets a new state and continues. Continuing
                // re-dispatches the same end tag in the new state. If a pass-through state
                // returned instead, the event would be lost.
                while (true) {
                    switch (this.state) {
                        case  0:
                        {
                            // If pageID is still pending in the context when an end tag arrives,
                            // its value is read here. If it is absent, the attribute is skipped
                            // and the same event is tried at state 3.
                            int idx = this.context.getAttribute("", "pageID");
                            if (idx >= 0) {
                                String spValue = this.context.eatAttribute(idx);
                                // The pageID value goes to eatText2 and the pageText value to
                                // eatText1. Keep the pairing as it is.
                                eatText2(spValue);
                                this.state = 3;
                            } else {
                                this.state = 3;
                            }
                            continue;
                        }
                        case  3:
                        {
                            // Same handling for pageText, then the event is tried at state 6.
                            // State 6 has no case here, so it reaches super.leaveElement.
                            int idx = this.context.getAttribute("", "pageText");
                            if (idx >= 0) {
                                String spValue = this.context.eatAttribute(idx);
                                eatText1(spValue);
                                this.state = 6;
                            } else {
                                this.state = 6;
                            }
                            continue;
                        }
                        case  7:
                        {
                            int idx = this.context.getAttribute("", "linkToContent");
                            if (idx >= 0) {
                                this.context.consumeAttribute(idx);
                                // After the attribute is consumed, the end tag is re-sent to
                                // whichever handler is current at that point. This call then
                                // returns, so the event is not handled twice.
                                this.context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                            // Without a pending linkToContent, the Instruction child is spawned on
                            // this end tag and receives it. This handler resumes in state 8,
                            // waiting for the Instruction end tag.
                            PageTypeImpl.this._Instruction = ((InstructionTypeImpl) spawnChildFromLeaveElement((GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$InstructionTypeImpl == null?(GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$InstructionTypeImpl = GuideTypeImpl.class$("com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl$PageTypeImpl$InstructionTypeImpl")):GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$InstructionTypeImpl), 8, ___uri, ___local, ___qname));
                            return ;
                        }
                        case  8:
                        {
                            // Names are compared by reference, so callers must pass interned
                            // strings. An equal but distinct string does not match and falls
                            // through to super.leaveElement.
                            if (("Instruction" == ___local)&&("" == ___uri)) {
                                // The attributes of the finished Instruction element are popped
                                // before the state advances.
                                this.context.popAttributes();
                                this.state = 9;
                                return ;
                            }
                            break;
                        }
                        case  10:
                        {
                            int idx = this.context.getAttribute("", "linkToContent");
                            if (idx >= 0) {
                                // As in state 7, a pending linkToContent is consumed and the end
                                // tag re-sent. Without one, nothing is spawned and the end tag
                                // goes to the base handler.
                                this.context.consumeAttribute(idx);
                                this.context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                            break;
                        }
                        case  11:
                        {
                            // The Actions end tag closes that child; its attributes are popped and
                            // the state moves to 12.
                            if (("Actions" == ___local)&&("" == ___uri)) {
                                this.context.popAttributes();
                                this.state = 12;
                                return ;
                            }
                            break;
                        }
                        case  12:
                        {
                            // This handler does not wait for NextPage. It moves to 15 and
                            // re-dispatches, so a page may close right after Actions.
                            state = 15;
                            continue;
                        }
                        case  13:
                        {
                            int idx = this.context.getAttribute("", "pageID");
                            if (idx >= 0) {
                                this.context.consumeAttribute(idx);
                                this.context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                            // The NextPage child takes this end tag and resumes this handler at
                            // state 14.
                            PageTypeImpl.this._NextPage = ((NextPageTypeImpl) spawnChildFromLeaveElement((GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$NextPageTypeImpl == null?(GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$NextPageTypeImpl = GuideTypeImpl.class$("com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl$PageTypeImpl$NextPageTypeImpl")):GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$NextPageTypeImpl), 14, ___uri, ___local, ___qname));
                            return ;
                        }
                        case  14:
                        {
                            if (("NextPage" == ___local)&&("" == ___uri)) {
                                this.context.popAttributes();
                                this.state = 15;
                                return ;
                            }
                            break;
                        }
                        case  15:
                        {
                            // PrevPage is skipped the same way; state 18 finishes the page.
                            state = 18;
                            continue;
                        }
                        case  16:
                        {
                            int idx = this.context.getAttribute("", "pageID");
                            if (idx >= 0) {
                                this.context.consumeAttribute(idx);
                                this.context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                            // The PrevPage child takes this end tag and resumes this handler at
                            // state 17.
                            PageTypeImpl.this._PrevPage = ((PrevPageTypeImpl) spawnChildFromLeaveElement((GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$PrevPageTypeImpl == null?(GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$PrevPageTypeImpl = GuideTypeImpl.class$("com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl$PageTypeImpl$PrevPageTypeImpl")):GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$PrevPageTypeImpl), 17, ___uri, ___local, ___qname));
                            return ;
                        }
                        case  17:
                        {
                            if (("PrevPage" == ___local)&&("" == ___uri)) {
                                this.context.popAttributes();
                                this.state = 18;
                                return ;
                            }
                            break;
                        }
                        case  18:
                        {
                            // The page is complete, and the end tag is handed back to the parent
                            // handler.
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        default:
                            break;
                    }
                    // This is reached when the current state has no case for the event, or when a
                    // name check failed. The event then goes to the base handler.
                    super.leaveElement(___uri, ___local, ___qname);
                    return ;
                }
            }

            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
                while (true) {
                    switch (this.state) {
                        case  0:
                        {
                            // Only an unqualified pageID moves to state 1. State 1 waits for the
                            // attribute value.
                            if (("pageID" == ___local)&&("" == ___uri)) {
                                this.state = 1;
                                return ;
                            }
                            // pageID is optional. Any other attribute is re-dispatched at state 3,
                            // which looks for pageText.
                            state = 3;
                            continue;
                        }
                        case  3:
                        {
                            if (("pageText" == ___local)&&("" == ___uri)) {
                                this.state = 4;
                                return ;
                            }
                            // pageText is optional too. State 6 has no case here, so any further
                            // page attribute goes to super.enterAttribute.
                            state = 6;
                            continue;
                        }
                        case  7:
                        {
                            if (("linkToContent" == ___local)&&("" == ___uri)) {
                                // Whether or not the attribute is linkToContent, state 7 hands it
                                // to a new Instruction child. That child returns control at state
                                // 8.
                                PageTypeImpl.this._Instruction = ((InstructionTypeImpl) spawnChildFromEnterAttribute((GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$InstructionTypeImpl == null?(GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$InstructionTypeImpl = GuideTypeImpl.class$("com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl$PageTypeImpl$InstructionTypeImpl")):GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$InstructionTypeImpl), 8, ___uri, ___local, ___qname));
                                return ;
                            }
                            PageTypeImpl.this._Instruction = ((InstructionTypeImpl) spawnChildFromEnterAttribute((GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$InstructionTypeImpl == null?(GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$InstructionTypeImpl = GuideTypeImpl.class$("com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl$PageTypeImpl$InstructionTypeImpl")):GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$InstructionTypeImpl), 8, ___uri, ___local, ___qname));
                            return ;
                        }
                        case  10:
                        {
                            // Only linkToContent starts the Actions child here, resuming at state
                            // 11. Any other attribute falls to super.enterAttribute.
                            if (("linkToContent" == ___local)&&("" == ___uri)) {
                                PageTypeImpl.this._Actions = ((ActionsTypeImpl) spawnChildFromEnterAttribute((GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$ActionsTypeImpl == null?(GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$ActionsTypeImpl = GuideTypeImpl.class$("com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl$PageTypeImpl$ActionsTypeImpl")):GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$ActionsTypeImpl), 11, ___uri, ___local, ___qname));
                                return ;
                            }
                            break;
                        }
                        case  12:
                        {
                            // As in leaveElement, NextPage is not awaited.
                            state = 15;
                            continue;
                        }
                        case  13:
                        {
                            if (("pageID" == ___local)&&("" == ___uri)) {
                                // Any attribute in state 13 starts the NextPage child, which
                                // resumes this handler at state 14.
                                PageTypeImpl.this._NextPage = ((NextPageTypeImpl) spawnChildFromEnterAttribute((GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$NextPageTypeImpl == null?(GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$NextPageTypeImpl = GuideTypeImpl.class$("com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl$PageTypeImpl$NextPageTypeImpl")):GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$NextPageTypeImpl), 14, ___uri, ___local, ___qname));
                                return ;
                            }
                            PageTypeImpl.this._NextPage = ((NextPageTypeImpl) spawnChildFromEnterAttribute((GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$NextPageTypeImpl == null?(GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$NextPageTypeImpl = GuideTypeImpl.class$("com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl$PageTypeImpl$NextPageTypeImpl")):GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$NextPageTypeImpl), 14, ___uri, ___local, ___qname));
                            return ;
                        }
                        case  15:
                        {
                            state = 18;
                            continue;
                        }
                        case  16:
                        {
                            if (("pageID" == ___local)&&("" == ___uri)) {
                                // Any attribute in state 16 starts the PrevPage child, which
                                // resumes this handler at state 17.
                                PageTypeImpl.this._PrevPage = ((PrevPageTypeImpl) spawnChildFromEnterAttribute((GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$PrevPageTypeImpl == null?(GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$PrevPageTypeImpl = GuideTypeImpl.class$("com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl$PageTypeImpl$PrevPageTypeImpl")):GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$PrevPageTypeImpl), 17, ___uri, ___local, ___qname));
                                return ;
                            }
                            PageTypeImpl.this._PrevPage = ((PrevPageTypeImpl) spawnChildFromEnterAttribute((GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$PrevPageTypeImpl == null?(GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$PrevPageTypeImpl = GuideTypeImpl.class$("com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl$PageTypeImpl$PrevPageTypeImpl")):GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$PrevPageTypeImpl), 17, ___uri, ___local, ___qname));
                            return ;
                        }
                        case  18:
                        {
                            // Attributes arriving after the page is complete belong to the parent
                            // handler.
                            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        default:
                            break;
                    }
                    super.enterAttribute(___uri, ___local, ___qname);
                    return ;
                }
            }

            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
                while (true) {
                    switch (this.state) {
                        case  0:
                        {
                            // Same pending-attribute handling as in leaveElement: a pending pageID
                            // is read, and parsing moves on to state 3 either way.
                            int idx = this.context.getAttribute("", "pageID");
                            if (idx >= 0) {
                                String spValue = this.context.eatAttribute(idx);
                                eatText2(spValue);
                                this.state = 3;
                            } else {
                                this.state = 3;
                            }
                            continue;
                        }
                        case  2:
                        {
                            // This ends the pageID attribute entered at state 0. The next expected
                            // item is pageText.
                            if (("pageID" == ___local)&&("" == ___uri)) {
                                this.state = 3;
                                return ;
                            }
                            break;
                        }
                        case  3:
                        {
                            // A pending pageText is read, and parsing moves on to state 6 either
                            // way.
                            int idx = this.context.getAttribute("", "pageText");
                            if (idx >= 0) {
                                String spValue = this.context.eatAttribute(idx);
                                eatText1(spValue);
                                this.state = 6;
                            } else {
                                this.state = 6;
                            }
                            continue;
                        }
                        case  5:
                        {
                            // This ends the pageText attribute. Any other attribute end in this
                            // state goes to the base handler.
                            if (("pageText" == ___local)&&("" == ___uri)) {
                                this.state = 6;
                                return ;
                            }
                            break;
                        }
                        case  7:
                        {
                            int idx = this.context.getAttribute("", "linkToContent");
                            if (idx >= 0) {
                                this.context.consumeAttribute(idx);
                                // The consumed attribute end is re-sent to the current handler,
                                // and this call stops, so it is handled only once.
                                this.context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                            // Without a pending linkToContent, the Instruction child starts on
                            // this attribute end and resumes this handler at state 8.
                            PageTypeImpl.this._Instruction = ((InstructionTypeImpl) spawnChildFromLeaveAttribute((GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$InstructionTypeImpl == null?(GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$InstructionTypeImpl = GuideTypeImpl.class$("com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl$PageTypeImpl$InstructionTypeImpl")):GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$InstructionTypeImpl), 8, ___uri, ___local, ___qname));
                            return ;
                        }
                        case  10:
                        {
                            int idx = this.context.getAttribute("", "linkToContent");
                            if (idx >= 0) {
                                this.context.consumeAttribute(idx);
                                // For Actions, a missing linkToContent spawns nothing; the
                                // attribute end goes to super.leaveAttribute.
                                this.context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                            break;
                        }
                        case  12:
                        {
                            state = 15;
                            continue;
                        }
                        case  13:
                        {
                            int idx = this.context.getAttribute("", "pageID");
                            if (idx >= 0) {
                                this.context.consumeAttribute(idx);
                                this.context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                            // The NextPage child starts on this attribute end and resumes this
                            // handler at state 14.
                            PageTypeImpl.this._NextPage = ((NextPageTypeImpl) spawnChildFromLeaveAttribute((GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$NextPageTypeImpl == null?(GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$NextPageTypeImpl = GuideTypeImpl.class$("com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl$PageTypeImpl$NextPageTypeImpl")):GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$NextPageTypeImpl), 14, ___uri, ___local, ___qname));
                            return ;
                        }
                        case  15:
                        {
                            state = 18;
                            continue;
                        }
                        case  16:
                        {
                            int idx = this.context.getAttribute("", "pageID");
                            if (idx >= 0) {
                                this.context.consumeAttribute(idx);
                                this.context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                            // The PrevPage child starts on this attribute end and resumes this
                            // handler at state 17.
                            PageTypeImpl.this._PrevPage = ((PrevPageTypeImpl) spawnChildFromLeaveAttribute((GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$PrevPageTypeImpl == null?(GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$PrevPageTypeImpl = GuideTypeImpl.class$("com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl$PageTypeImpl$PrevPageTypeImpl")):GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$PrevPageTypeImpl), 17, ___uri, ___local, ___qname));
                            return ;
                        }
                        case  18:
                        {
                            // The page is complete, so the attribute end returns to the parent
                            // handler.
                            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        default:
                            break;
                    }
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
            }
            // Routes character data to the page's child elements and to its attribute-backed fields.
            public void handleText(String value)
                throws org.xml.sax.SAXException
            {
                try {
                    // Attribute-only states set the next state and continue, so the same text is
                    // offered again to the new state; states that use or hand off the text return.
                    while (true) {
                        switch (state) {
                        // pageID is always taken before pageText: state 0 feeds pageID to
                        // eatText2, state 3 feeds pageText to eatText1, then state 6 follows.
                        case  0 :
                            {
                                int attIdx;
                                attIdx = context.getAttribute("", "pageID");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    eatText2(v);
                                }
                            }
                            state = 3;
                            continue;
                        case  4 :
                            eatText1(value);
                            state = 5;
                            return;
                        case  1 :
                            eatText2(value);
                            state = 2;
                            return;
                        case  3 :
                            {
                                int attIdx;
                                attIdx = context.getAttribute("", "pageText");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    eatText1(v);
                                }
                            }
                            state = 6;
                            continue;
                        // With no linkToContent attribute pending, the text is dropped and the
                        // state stays 10.
                        case  10 :
                            {
                                int attIdx;
                                attIdx = context.getAttribute("", "linkToContent");
                                if (attIdx >= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().text(value);
                                    return;
                                }
                            }
                            return;
                        // A pending pageID attribute is consumed first and the text goes to the
                        // current handler; otherwise a PrevPage child is built from the text and
                        // parsing resumes at state 17.
                        case  16 :
                            {
                                int attIdx;
                                attIdx = context.getAttribute("", "pageID");
                                if (attIdx >= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().text(value);
                                    return;
                                }
                                // The class is looked up once and cached in the static field;
                                // later spawns reuse it.
                                _PrevPage = ((PrevPageTypeImpl) spawnChildFromText(((GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$PrevPageTypeImpl == null)?(GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$PrevPageTypeImpl = GuideTypeImpl.class$("com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl$PageTypeImpl$PrevPageTypeImpl")):GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$PrevPageTypeImpl) , 17, value));
                            }
                            return;
                        // Same pattern as state 16, building NextPage and resuming at state 14.
                        case  13 :
                            {
                                int attIdx;
                                attIdx = context.getAttribute("", "pageID");
                                if (attIdx >= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().text(value);
                                    return;
                                }
                                _NextPage = ((NextPageTypeImpl) spawnChildFromText(((GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$NextPageTypeImpl == null)?(GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$NextPageTypeImpl = GuideTypeImpl.class$("com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl$PageTypeImpl$NextPageTypeImpl")):GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$NextPageTypeImpl) , 14, value));
                            }
                            return;
                        case  18 :
                            revertToParentFromText(value);
                            return;
                        // Same pattern keyed on linkToContent, building Instruction and resuming
                        // at state 8.
                        case  7 :
                            {
                                int attIdx;
                                attIdx = context.getAttribute("", "linkToContent");
                                if (attIdx >= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().text(value);
                                    return;
                                }
                                _Instruction = ((InstructionTypeImpl) spawnChildFromText(((GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$InstructionTypeImpl == null)?(GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$InstructionTypeImpl = GuideTypeImpl.class$("com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl$PageTypeImpl$InstructionTypeImpl")):GuideTypeImpl.class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$InstructionTypeImpl) , 8, value));
                            }
                            return;
                        // States 12 and 15 pass straight through to 18, which hands the text back
                        // to the parent handler.
                        case  12 :
                            state = 15;
                            continue;
                        case  15 :
                            state = 18;
                            continue;
                        // Text arriving in any other state is ignored.
                        default :
                            return;
                        }
                    }
                } catch (RuntimeException e) {
                    // Any RuntimeException raised while handling the text is reported here
                    // together with that text instead of leaving this method.
                    handleUnexpectedTextException(value, e);
                }
            }

		}

    }

    static Class class$(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
