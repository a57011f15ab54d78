/*
 * Sets up the JAXB runtime for the guide XML binding. Static initializers fill one map from each
 * content interface to the name of its implementation class and another from the root tag to the
 * Guide interface. Both maps are then wrapped in grammarInfo, which each constructor hands to
 * DefaultJAXBContextImpl. The create methods give callers new implementation objects for each
 * interface. Interface classes are found by name through class$ and kept in static fields, so a
 * name that appears more than once reuses the first lookup.
 */
package com.pribedex.tap.system.guide.xml;

import com.pribedex.tap.system.guide.xml.impl.runtime.DefaultJAXBContextImpl;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;

/**
 * This class implements the <tt>ObjectFactory</tt> interface defined in
 * JAXB specification.
 * Application use this class to configure the JAXB Runtime and
 * to create new Java content interfaces.
 *
 * <p>
 * <b>WARNING:</b>
 * This class is made public to implement the requirements of the specification.
 * This is by no means intended to be invoked by the users directly.
 *
 */
public class ObjectFactory extends DefaultJAXBContextImpl {

    /**
     * Maps each content interface's Class to its implementation class name. A capacity of 16 with
     * load factor 0.75 gives a resize threshold of 12, and the block below adds 11 entries, so the
     * map does not grow.
     */
    private static java.util.HashMap defaultImplementations = new java.util.HashMap(16, (float) 0.75);

    static{
        // Each key expression reads the cached Class field and, only when it is still null, looks
        // the interface up with class$ and stores the result there.
        defaultImplementations.put(
            (ObjectFactory.pageActionsTypeClass == null)? ObjectFactory.pageActionsTypeClass=class$("com.pribedex.tap.system.guide.xml.GuideType$PageType$ActionsType") :ObjectFactory.pageActionsTypeClass,
            "com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl$PageTypeImpl$ActionsTypeImpl");
        defaultImplementations.put(
            (ObjectFactory.pageInstructionTypeClass == null)? ObjectFactory.pageInstructionTypeClass=class$("com.pribedex.tap.system.guide.xml.GuideType$PageType$InstructionType") :ObjectFactory.pageInstructionTypeClass,
            "com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl$PageTypeImpl$InstructionTypeImpl");
        defaultImplementations.put(
            (ObjectFactory.relatedGuideLinkTypeClass == null)? ObjectFactory.relatedGuideLinkTypeClass=class$("com.pribedex.tap.system.guide.xml.GuideType$RelatedLinksType$GuideLinkType") :ObjectFactory.relatedGuideLinkTypeClass,
            "com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl$RelatedLinksTypeImpl$GuideLinkTypeImpl");
        defaultImplementations.put(
            (ObjectFactory.pageNextPageTypeClass == null)? ObjectFactory.pageNextPageTypeClass=class$("com.pribedex.tap.system.guide.xml.GuideType$PageType$NextPageType") :ObjectFactory.pageNextPageTypeClass,
            "com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl$PageTypeImpl$NextPageTypeImpl");
        defaultImplementations.put(
            (ObjectFactory.pageActionTypeClass == null)? ObjectFactory.pageActionTypeClass=class$("com.pribedex.tap.system.guide.xml.GuideType$PageType$ActionsType$ActionType") :ObjectFactory.pageActionTypeClass,
            "com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl$PageTypeImpl$ActionsTypeImpl$ActionTypeImpl");
        defaultImplementations.put(
            (ObjectFactory.pageTypeClass == null)? ObjectFactory.pageTypeClass=class$("com.pribedex.tap.system.guide.xml.GuideType$PageType") :ObjectFactory.pageTypeClass,
            "com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl$PageTypeImpl");
        defaultImplementations.put(
            (ObjectFactory.guideTypeClass == null)? ObjectFactory.guideTypeClass=class$("com.pribedex.tap.system.guide.xml.GuideType") :ObjectFactory.guideTypeClass,
            "com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl");
        defaultImplementations.put(
            (ObjectFactory.relatedHelpLinkTypeClass == null)? ObjectFactory.relatedHelpLinkTypeClass=class$("com.pribedex.tap.system.guide.xml.GuideType$RelatedLinksType$HelpLinkType") :ObjectFactory.relatedHelpLinkTypeClass,
            "com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl$RelatedLinksTypeImpl$HelpLinkTypeImpl");
        defaultImplementations.put(
            (ObjectFactory.guideClass == null)? ObjectFactory.guideClass=class$("com.pribedex.tap.system.guide.xml.Guide") :ObjectFactory.guideClass,
            "com.pribedex.tap.system.guide.xml.impl.GuideImpl");
        defaultImplementations.put(
            (ObjectFactory.relatedLinksTypeClass == null)? ObjectFactory.relatedLinksTypeClass=class$("com.pribedex.tap.system.guide.xml.GuideType$RelatedLinksType") :ObjectFactory.relatedLinksTypeClass,
            "com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl$RelatedLinksTypeImpl");
        defaultImplementations.put(
            (ObjectFactory.pagePrevPageTypeClass == null)? ObjectFactory.pagePrevPageTypeClass=class$("com.pribedex.tap.system.guide.xml.GuideType$PageType$PrevPageType") :ObjectFactory.pagePrevPageTypeClass,
            "com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl$PageTypeImpl$PrevPageTypeImpl");
    }
    /**
     * Maps root element names to content interfaces. The single key has an empty namespace and the
     * local name Guide, so an unqualified Guide root maps to the Guide interface that GuideUtil
     * casts unmarshalled results to.
     */
    private static java.util.HashMap rootTagMap = new java.util.HashMap();
    static{
        // guideClass was already set while defaultImplementations was filled, so this entry takes
        // the cached value.
        rootTagMap.put(new javax.xml.namespace.QName("","Guide"),(ObjectFactory.guideClass == null)? ObjectFactory.guideClass=class$("com.pribedex.tap.system.guide.xml.Guide") :ObjectFactory.guideClass);
    }
    /**
     * Built once during class initialization, after both maps are filled, because static
     * initializers run in textual order. It is shared by every ObjectFactory instance.
     */
    public static final com.pribedex.tap.system.guide.xml.impl.runtime.GrammarInfo grammarInfo = new com.pribedex.tap.system.guide.xml.impl.runtime.GrammarInfoImpl(rootTagMap,defaultImplementations,(ObjectFactory.objectFactoryClass == null)? ObjectFactory.objectFactoryClass=class$("com.pribedex.tap.system.guide.xml.ObjectFactory") :ObjectFactory.objectFactoryClass);
    /**
     * Passes the shared grammarInfo to DefaultJAXBContextImpl, so every instance describes the
     * same grammar.
     */
    public ObjectFactory() {
        super(grammarInfo);
    }

    /**
     * newInstance, getProperty and setProperty add no behaviour of their own and pass straight
     * through to DefaultJAXBContextImpl.
     */
    public Object newInstance( Class javaContentInterface )
        throws JAXBException {
        return super.newInstance(javaContentInterface);
    }
    public Object getProperty(String name)throws PropertyException {
        return super.getProperty(name);
    }
    public void setProperty(String name, Object value)throws PropertyException {
        super.setProperty(name,value);
    }

    /**
     * The create methods instantiate the implementation class directly with new rather than
     * consulting defaultImplementations, so each call returns a fresh object.
     */
    public com.pribedex.tap.system.guide.xml.GuideType.PageType.ActionsType createGuideTypePageTypeActionsType()throws JAXBException {
        return new com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl.PageTypeImpl.ActionsTypeImpl();
    }
    public com.pribedex.tap.system.guide.xml.GuideType.PageType.InstructionType createGuideTypePageTypeInstructionType()throws JAXBException {
        return new com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl.PageTypeImpl.InstructionTypeImpl();
    }
    public com.pribedex.tap.system.guide.xml.GuideType.RelatedLinksType.GuideLinkType createGuideTypeRelatedLinksTypeGuideLinkType()throws JAXBException {
        return new com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl.RelatedLinksTypeImpl.GuideLinkTypeImpl();
    }
    public com.pribedex.tap.system.guide.xml.GuideType.PageType.NextPageType createGuideTypePageTypeNextPageType()throws JAXBException {
        return new com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl.PageTypeImpl.NextPageTypeImpl();
    }
    public com.pribedex.tap.system.guide.xml.GuideType.PageType.ActionsType.ActionType createGuideTypePageTypeActionsTypeActionType()throws JAXBException {
        return new com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl.PageTypeImpl.ActionsTypeImpl.ActionTypeImpl();
    }
    public com.pribedex.tap.system.guide.xml.GuideType.PageType createGuideTypePageType()throws JAXBException {
        return new com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl.PageTypeImpl();
    }
    public com.pribedex.tap.system.guide.xml.GuideType createGuideType()throws JAXBException {
        return new com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl();
    }
    public com.pribedex.tap.system.guide.xml.GuideType.RelatedLinksType.HelpLinkType createGuideTypeRelatedLinksTypeHelpLinkType()throws JAXBException {
        return new com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl.RelatedLinksTypeImpl.HelpLinkTypeImpl();
    }
    /**
     * Returns the root element object; createGuideType returns only the content type, without the
     * Element part.
     */
    public com.pribedex.tap.system.guide.xml.Guide createGuide()throws JAXBException {
        return new com.pribedex.tap.system.guide.xml.impl.GuideImpl();
    }
    public com.pribedex.tap.system.guide.xml.GuideType.RelatedLinksType createGuideTypeRelatedLinksType()throws JAXBException {
        return new com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl.RelatedLinksTypeImpl();
    }
    public com.pribedex.tap.system.guide.xml.GuideType.PageType.PrevPageType createGuideTypePageTypePrevPageType()throws JAXBException {
        return new com.pribedex.tap.system.guide.xml.impl.GuideTypeImpl.PageTypeImpl.PrevPageTypeImpl();
    }

    /**
     * Loads a class by its fully qualified name, with nested types written using $, and turns a
     * ClassNotFoundException into a NoClassDefFoundError that carries the same message. Because it
     * runs during static initialization, a missing class makes ObjectFactory itself fail to
     * initialize.
     */
    static java.lang.Class class$(java.lang.String className) {
        try {
            return Class.forName(className);
        } catch (java.lang.ClassNotFoundException classNotFoundException) {
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }

    /**
     * Loads the JAXBVersion implementation class when ObjectFactory initializes, so if that class
     * is missing the failure surfaces then; the field holds the loaded Class.
     */
    public static final java.lang.Class version = (ObjectFactory.jaxbVersionClass==null)?ObjectFactory.jaxbVersionClass=class$("com.pribedex.tap.system.guide.xml.impl.JAXBVersion"):ObjectFactory.jaxbVersionClass;

    /**
     * These cache fields have no initializers, so class initialization keeps the values the static
     * blocks above stored in them instead of resetting them. Each one stays null until its first
     * lookup.
     */
    static java.lang.Class objectFactoryClass;
    static java.lang.Class jaxbVersionClass;
    static java.lang.Class pageActionsTypeClass;
    static java.lang.Class pageInstructionTypeClass;
    static java.lang.Class relatedGuideLinkTypeClass;
    static java.lang.Class pageNextPageTypeClass;
    static java.lang.Class pageActionTypeClass;
    static java.lang.Class pageTypeClass;
    static java.lang.Class guideTypeClass;
    static java.lang.Class relatedHelpLinkTypeClass;
    static java.lang.Class guideClass;
    static java.lang.Class relatedLinksTypeClass;
    static java.lang.Class pagePrevPageTypeClass;
}
