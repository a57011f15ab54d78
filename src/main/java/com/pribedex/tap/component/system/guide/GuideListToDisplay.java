package com.pribedex.tap.component.system.guide;

import java.util.Map;

/**
 * A collection of data to display the list of available guides
 *
 */
public class GuideListToDisplay {
    
    /* A Map of Map */
    private Map guideList;

    /**
     * @return The collection of guides
     */
    public Map getGuideList() {
        // The outer keys are localized application names, and each value maps a localized guide
        // title to its display URL.
        return guideList;
    }
    /**
     * @param guideList A Map of Maps
     */
    public void setGuideList(Map guideList) {
        // The map passed in is stored as given.
        this.guideList = guideList;
    }

}
