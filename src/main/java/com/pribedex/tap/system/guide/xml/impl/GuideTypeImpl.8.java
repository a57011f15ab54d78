package com.pribedex.tap.system.guide.xml.impl;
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
 * Bound object for the guide document. The nested types below mirror the nesting of the XML
 * elements.
 */
public class GuideTypeImpl implements GuideType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Caches the Class of ActionTypeImpl. It is null until the first child is spawned, then
     * resolved by name through GuideTypeImpl.class$ and reused by every spawn call below.
     */
    static Class class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$ActionsTypeImpl$ActionTypeImpl;

    public static class PageTypeImpl implements GuideType.PageType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        /**
         * Holds the optional linkToContent attribute and the list of Action children of one
         * Actions element.
         */
        public static class ActionsTypeImpl implements GuideType.PageType.ActionsType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
        {

            /**
             * Stays null when the element carries no linkToContent attribute. Otherwise it holds
             * the raw attribute text unchanged.
             */
            protected java.lang.String _LinkToContent;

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

    }

}
