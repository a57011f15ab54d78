package com.pribedex.tap.system.guide;

import java.io.Serializable;
import java.util.ListResourceBundle;

/**
 * The ResourceBundle class for the Guide Subsystem
 *  
 */
public class GuideBundle extends ListResourceBundle implements Serializable,
		GuideResourceInterface {

	/**
	 * Message keys for the Guide subsystem. Code looks messages up by these key strings, so
	 * renaming a key breaks lookups that use the old name.
	 */
	private Object[][] contents = { { "NULL_PARAMETERS",
			"null parameters not allowed." },
			{ "JAXB_EXCEPTION", "Error occured while parsing xml documents." },
            { "GUIDE_EXCEPTION", "Exception occured in Guide Subsystem." }, 
            { "DATA_ACCESS_EXCEPTION","Exception thrown while accessing Guide objects in TAP DB."},
            { "FOLDERING_SUBSYSTEM_EXCEPTION","Exception occured in Folder Subsystem."},
            { "GUIDE_NOT_FOUND_EXCEPTION","Guide not found "},
            { "GUIDE_WITH_GUIDE_ID_ALREADY_EXISTING_EXCEPTION",
				"A Guide with the same Guide ID in Xml metadata already exists in DB" },
            { "VALIDATION_FAILED_FOR_XML",
                    "Validation failed for Guide xml for following Application Unit and xml: " },};

	/**
	 * Method used to access the message table
	 * @return the key/message pairs held in the contents variable
	 */
	public Object[][] getContents() {
		// The internal array itself is returned, not a copy.
		return contents;
	}
}
