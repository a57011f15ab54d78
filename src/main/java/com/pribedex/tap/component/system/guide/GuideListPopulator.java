package com.pribedex.tap.component.system.guide;

import com.pribedex.tap.system.guide.GuideDelegateLocal;
import com.pribedex.tap.system.guide.GuideException;
import com.pribedex.tap.system.guide.TAPGuideWrapper;
import com.pribedex.tap.system.guide.xml.Guide;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TreeMap;

import org.apache.log4j.Logger;

/**
 * GuideListPopulator class is responsible for populating List To Display
 * in the web html in the form of Menu
 * 
 *
 */
public class GuideListPopulator {
    
    private Logger logger = Logger.getLogger(GuideListPopulator.class);
    
    /**
     * Gets the Guide List Populated and organized based on AppName  and
     * sorted 
     * 
     * @param locale				locale
     * 
     * @return guideListToDisplay
     */
    public GuideListToDisplay getGuideListToDisplay(String locale) {
        GuideListToDisplay listToDisplay = new GuideListToDisplay();
        
        /* Get Application Names as a Set */        
        Set applicationNames = getApplicationNames();
        
        // A TreeMap keyed by the localized application name makes the menu sections come out in
        // alphabetical order. Two applications that resolve to the same display text share one
        // key, so the later one replaces the earlier.
        Map guideList = new TreeMap();
        
        Iterator i = applicationNames.iterator();
        
        while (i.hasNext()) {
            String appName = (String)i.next();
            // The delegate is queried once for each application, so the number of lookups grows
            // with the number of distinct application names.
            Map guideLinks = getGuideLinksByAppName(locale, appName);
            guideList.put(getDisplayString(locale,appName),guideLinks);
        }
        
        listToDisplay.setGuideList(guideList);
        
        return listToDisplay;        
    }
    
    /**
     * Get the guide data based on the application name
     * 
     * @param locale        Application locale
     * @param appName       Application Name
     * @return  Ordered Map of link displays and links
     */    
    private Map getGuideLinksByAppName(String locale, String appName) {
        
        Map guideData = new TreeMap();
        
        List guides = null;        
        TAPGuideWrapper wrapper;
        Guide guide;
        try {            
            GuideDelegateLocal delegateLocal =  new GuideDelegateLocal();         
            // If this fails, guides stays null and the application gets an empty link map instead
            // of aborting the whole list.
            guides = (List) delegateLocal.getAllGuidesByAppName(appName);                       
        } catch (GuideException e) {            
            logger.error( GuideResourceMediator.getMessage("GETTING_GUIDES_BY_APPLICATION_NAME_ERROR") + e );
        } 
        
        // The HashSet drops duplicate wrappers by equals and discards the delegate's order. The
        // final order comes only from the TreeMap above.
        Set sortedGuides = new HashSet();
        if (guides != null) {
            sortedGuides.addAll(guides);
        }
        
        Iterator i = sortedGuides.iterator();
        while (i.hasNext()) {
            wrapper = (TAPGuideWrapper)i.next();
            guide = wrapper.getGuide();
            // For example, guide id 42 gives the link "displayGuide.do?guideid=42", which
            // GuideRenderer reads back as the guideid parameter.
            String url = "displayGuide.do?guideid="+guide.getGuideID();
            String displayString = getDisplayString(locale,guide.getGuideTitle());
            // The key is the localized title, so two guides with the same display text keep only
            // the last URL put. That winner depends on HashSet iteration order.
            guideData.put(displayString,url);
        }
                
        return guideData;
    }
    
    /**
     * Returns a set of unique application names
     * @return Set
     */
    private Set getApplicationNames(){
                
        Set applicationNames = new HashSet();
        Iterator i = null;
        
        try {
            GuideDelegateLocal delegateLocal =  new GuideDelegateLocal();
            // On failure the iterator stays null and an empty set is returned, so the page shows
            // no applications rather than an error.
            i = delegateLocal.getAllGuides().iterator();
        } catch (GuideException e) {            
            logger.error(GuideResourceMediator.getMessage("APPLICATION_NAMES_DETERMINATION_ERROR") + e);
        }
        
        
        if (i != null ) {
            while (i.hasNext()) {
                // Each wrapper contributes its application name, and the Set keeps one entry for
                // each distinct name.
                applicationNames.add(((TAPGuideWrapper)i.next()).getAppName());    
            }
        }
        
        return applicationNames;
        
    }
    
    /** 
     *  Looks up the display text for the key in the "messages" bundle of the
     *  given locale; if it is missing, an error text naming the key is returned.
     *   
     * @param locale    language of the bundle
     * @param key       resource key
     * @return String
     */
    private String getDisplayString(String locale,String key) {
        // The bundle is looked up on every call. It is built from the language code alone, as
        // passed by GuideRenderer.
        ResourceBundle bundle = ResourceBundle.getBundle("messages", new Locale(locale));
        try {
            return bundle.getString(key);
        } catch (MissingResourceException e) {
            logger.error(GuideResourceMediator.getMessage("MISSING_RESOURCE_ERROR_MESSAGE") + "\""  + key + "\" ");
            logger.error(e);
            // The error text with the quoted key stands in for the label, so a missing key still
            // gives a visible, distinct menu entry and map key.
            return GuideResourceMediator.getMessage("MISSING_RESOURCE_ERROR_MESSAGE") + "\"" + key + "\" ";
        }
    }
}
