package com.pribedex.tap.system.guide;

/**
 * Constant values used by the Guide Subsystem
 */
final class GuideConstants {

	/** The package name of the Guide xml classes */
	static final String GUIDE_PACKAGE =  "com.pribedex.tap.system.guide.xml";
	
	/** The name of the folder for Guides*/
	static final String GUIDE_FOLDER_NAME = "Guides";
	
	/** The absolute path of the folder into which Guides are saved*/
	static final String GUIDE_FOLDER_PATH = "/" + GUIDE_FOLDER_NAME;

	/** The description of the folder */
	static final String GUIDE_FOLDER_DESCRIPTION = "TAP Guides folder";

	/** The object type of the Guide*/	
	static final String GUIDE_OBJECT_TYPE = "com.pribedex.tap.system.guide.TAPGuideVO";
	
	/** The name of the TAP Guide component*/
    static final String GUIDE_COMPONENT = "TAP_GUIDE_SERVICE";
    
	/** The version number of the TAP Guide component **/
    static final long COMPONENT_VERSION = 1;
	
    /** The description prefix for Guide folder element*/
    static final String GUIDE_DESCRIPTION_PREFIX = "Guide meta xml for: ";
	
	/** The name of the Guide Subsystem ResourceBundle */
	static final String RESOURCES = "messages";
}
