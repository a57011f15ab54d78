/*
 * Models the content tree of a guide document as nested interfaces. A guide has an ID, a title,
 * related links and a list of pages, and each page has an ID, text, previous and next page
 * references, an instruction and a set of actions. Only getters and setters are declared. The
 * list-valued parts have getters alone and return raw Lists, so callers must cast their elements.
 */
package com.pribedex.tap.system.guide.xml;

public interface GuideType {


    /**
     * GuideUtil.checkUniqueGuideId compares a candidate against this value for every stored guide
     * to decide whether an ID is free.
     */
    public java.lang.String getGuideID();


    public void setGuideID(java.lang.String value);


    public com.pribedex.tap.system.guide.xml.GuideType.RelatedLinksType getRelatedLinks();


    public void setRelatedLinks(com.pribedex.tap.system.guide.xml.GuideType.RelatedLinksType value);


    /**
     * GuideUtil.addGuide uses this as a key into the messages bundle and falls back to the raw
     * title when the key is absent.
     */
    public java.lang.String getGuideTitle();


    public void setGuideTitle(java.lang.String value);


    public java.util.List getPage();

   public interface PageType {


        public com.pribedex.tap.system.guide.xml.GuideType.PageType.NextPageType getNextPage();


        public void setNextPage(com.pribedex.tap.system.guide.xml.GuideType.PageType.NextPageType value);


        public com.pribedex.tap.system.guide.xml.GuideType.PageType.ActionsType getActions();


        public void setActions(com.pribedex.tap.system.guide.xml.GuideType.PageType.ActionsType value);


        public com.pribedex.tap.system.guide.xml.GuideType.PageType.InstructionType getInstruction();


        public void setInstruction(com.pribedex.tap.system.guide.xml.GuideType.PageType.InstructionType value);


        public com.pribedex.tap.system.guide.xml.GuideType.PageType.PrevPageType getPrevPage();


        public void setPrevPage(com.pribedex.tap.system.guide.xml.GuideType.PageType.PrevPageType value);


        public java.lang.String getPageID();


        public void setPageID(java.lang.String value);


        public java.lang.String getPageText();


        public void setPageText(java.lang.String value);

       /**
        * Holds only a page ID rather than a page object; NextPageType below has the same shape.
        */
       public interface PrevPageType {


            public java.lang.String getPageID();


            public void setPageID(java.lang.String value);

       }

       public interface NextPageType {


            public java.lang.String getPageID();


            public void setPageID(java.lang.String value);

       }

       public interface InstructionType {


            public java.lang.String getLinkToContent();


            public void setLinkToContent(java.lang.String value);

       }

       public interface ActionsType {

           public interface ActionType {


                public java.lang.String getUrl();


                public void setUrl(java.lang.String value);


                public java.lang.String getUrltext();


                public void setUrltext(java.lang.String value);

           }

           /**
            * Declared without public, which an interface member is anyway; the element type is not
            * stated in the signature.
            */
           java.util.List getAction();


            public java.lang.String getLinkToContent();


            public void setLinkToContent(java.lang.String value);

       }

   }

   public interface RelatedLinksType {


        public java.util.List getGuideLink();


        public java.util.List getHelpLink();

       public interface HelpLinkType {


            public java.lang.String getLinktext();


            public void setLinktext(java.lang.String value);


            public java.lang.String getLinkToFile();


            public void setLinkToFile(java.lang.String value);

       }

       /**
        * Points to another guide by its GuideID alone.
        */
       public interface GuideLinkType {


            public java.lang.String getGuideID();


            public void setGuideID(java.lang.String value);

       }

   }

}
