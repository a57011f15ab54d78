/*
 * Each constant is a message key whose value is its own name; GuideResourceMediator implements
 * this interface and looks such keys up in its resource bundle to get the message text.
 */
package com.pribedex.tap.component.system.guide;

/**
 * Resource Interface for Guides Resource bundles
 * 
 *
 */
public interface GuideResourceInterface {
    public static final String MISSING_RESOURCE_ERROR_MESSAGE   = "MISSING_RESOURCE_ERROR_MESSAGE";
    public static final String APPLICATION_NAMES_DETERMINATION_ERROR   = "APPLICATION_NAMES_DETERMINATION_ERROR";
    public static final String GETTING_GUIDES_BY_APPLICATION_NAME_ERROR = "GETTING_GUIDES_BY_APPLICATION_NAME_ERROR";
    public static final String NO_GUIDE_BY_GUIDE_ID = "NO_GUIDE_BY_GUIDE_ID";
    public static final String REQUEST_FOR_GUIDE = "REQUEST_FOR_GUIDE";
}
