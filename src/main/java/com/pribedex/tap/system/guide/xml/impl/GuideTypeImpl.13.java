package com.pribedex.tap.system.guide.xml.impl;

import com.sun.xml.bind.JAXBObject;
import com.pribedex.tap.system.guide.xml.GuideType;
import com.pribedex.tap.system.guide.xml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.pribedex.tap.system.guide.xml.impl.runtime.UnmarshallableObject;
import com.pribedex.tap.system.guide.xml.impl.runtime.ValidatableObject;
import com.pribedex.tap.system.guide.xml.impl.runtime.XMLSerializable;

public class GuideTypeImpl implements GuideType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{
    /**
     * Class objects for the page's child types; each stays null until the first spawn of that
     * child looks it up and caches it here.
     */
    static Class class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$InstructionTypeImpl;
    static Class class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$NextPageTypeImpl;
    static Class class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$PrevPageTypeImpl;

    public static class PageTypeImpl implements GuideType.PageType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
    {
        protected GuideType.PageType.NextPageType _NextPage;
        protected GuideType.PageType.InstructionType _Instruction;
        protected GuideType.PageType.PrevPageType _PrevPage;

        /**
         * State machine over one page element; the state number records how far the page has been
         * read, and handleText moves it forward.
         */
        public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
        {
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

}
