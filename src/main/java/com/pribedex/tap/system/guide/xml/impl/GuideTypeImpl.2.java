package com.pribedex.tap.system.guide.xml.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.pribedex.tap.system.guide.xml.GuideType;
import com.pribedex.tap.system.guide.xml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.pribedex.tap.system.guide.xml.impl.runtime.UnmarshallableObject;
import com.pribedex.tap.system.guide.xml.impl.runtime.UnmarshallingContext;
import com.pribedex.tap.system.guide.xml.impl.runtime.UnmarshallingEventHandler;
import com.pribedex.tap.system.guide.xml.impl.runtime.ValidatableObject;
import com.pribedex.tap.system.guide.xml.impl.runtime.XMLSerializable;
import com.pribedex.tap.system.guide.xml.impl.runtime.XMLSerializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class GuideTypeImpl implements GuideType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    protected String _GuideID;
    protected RelatedLinksType _RelatedLinks;
    protected String _GuideTitle;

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

    }

}
