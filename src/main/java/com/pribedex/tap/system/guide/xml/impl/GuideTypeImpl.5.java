package com.pribedex.tap.system.guide.xml.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.xml.bind.JAXBObject;
import com.pribedex.tap.system.guide.xml.GuideType;
import com.pribedex.tap.system.guide.xml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.pribedex.tap.system.guide.xml.impl.runtime.UnmarshallableObject;
import com.pribedex.tap.system.guide.xml.impl.runtime.UnmarshallingContext;
import com.pribedex.tap.system.guide.xml.impl.runtime.ValidatableObject;
import com.pribedex.tap.system.guide.xml.impl.runtime.XMLSerializable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Binding implementation of GuideType. The nested classes carry the RelatedLinks content, with its
 * unmarshalling state machine, and the Page content.
 */
public class GuideTypeImpl implements GuideType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Each static Class field starts null. The first expression that needs it looks the class up
     * by name and stores it here, and later uses take the stored value. The nested classes reach
     * these fields through the outer class.
     */
    static Class class$com$teradata$tap$system$guide$xml$impl$JAXBVersion;
    static Class class$com$teradata$tap$system$guide$xml$GuideType$PageType;
    static Class class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$RelatedLinksTypeImpl$GuideLinkTypeImpl;
    static Class class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$RelatedLinksTypeImpl$HelpLinkTypeImpl;

/**
 * Holds the HelpLink and GuideLink lists. The unmarshaller accepts zero or more HelpLink elements
 * followed by zero or more GuideLink elements. A HelpLink that comes after a GuideLink is not
 * taken here and is handed back to the parent.
 */
public static class RelatedLinksTypeImpl implements GuideType.RelatedLinksType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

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

    }

}
