package com.pribedex.tap.system.guide.xml.impl;
import com.sun.xml.bind.JAXBObject;
import com.pribedex.tap.system.guide.xml.GuideType;
import com.pribedex.tap.system.guide.xml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.pribedex.tap.system.guide.xml.impl.runtime.UnmarshallableObject;
import com.pribedex.tap.system.guide.xml.impl.runtime.ValidatableObject;
import com.pribedex.tap.system.guide.xml.impl.runtime.XMLSerializable;
import org.xml.sax.SAXException;

/**
 * Implementation of GuideType. The page binding and its unmarshaller are nested inside it as
 * PageTypeImpl.
 */
public class GuideTypeImpl implements GuideType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {
    // Lazily resolved class objects of the nested page element types
    static Class class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$InstructionTypeImpl;
    static Class class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$ActionsTypeImpl;
    static Class class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$NextPageTypeImpl;
    static Class class$com$teradata$tap$system$guide$xml$impl$GuideTypeImpl$PageTypeImpl$PrevPageTypeImpl;

    /**
     * Holds the four child elements of one page. The unmarshaller sets each field when it spawns
     * that child. A page that ends right after Actions leaves NextPage and PrevPage unset.
     */
    public static class PageTypeImpl implements GuideType.PageType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

        protected GuideType.PageType.NextPageType _NextPage;
        protected GuideType.PageType.ActionsType _Actions;
        protected GuideType.PageType.InstructionType _Instruction;
        protected GuideType.PageType.PrevPageType _PrevPage;

        /**
         * State machine for one page element. States 0 and 3 handle the pageID and pageText
         * attributes. The child elements follow as pairs: 7/8 Instruction, 10/11 Actions, 13/14
         * NextPage, 16/17 PrevPage. State 18 means the page is complete. As an inner class it
         * writes the fields of the enclosing PageTypeImpl.
         */
        public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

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

        }

    }

}
