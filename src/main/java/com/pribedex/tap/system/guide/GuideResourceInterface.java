/*
 * Message keys that are passed to GuideResourceMediator.getMessage to fetch the text put into
 * guide exceptions and log lines; each constant's value is the same as its name.
 */
package com.pribedex.tap.system.guide;

public interface GuideResourceInterface {
	
    String NULL_PARAMETERS = "NULL_PARAMETERS";
    String JAXB_EXCEPTION = "JAXB_EXCEPTION";
    String GUIDE_EXCEPTION = "GUIDE_EXCEPTION";
    String DATA_ACCESS_EXCEPTION = "DATA_ACCESS_EXCEPTION";
    String FOLDERING_SUBSYSTEM_EXCEPTION = "FOLDERING_SUBSYSTEM_EXCEPTION";
    String GUIDE_NOT_FOUND_EXCEPTION = "GUIDE_NOT_FOUND_EXCEPTION";
    String GUIDE_WITH_GUIDE_ID_ALREADY_EXISTING_EXCEPTION = "GUIDE_WITH_GUIDE_ID_ALREADY_EXISTING_EXCEPTION";
    String VALIDATION_FAILED_FOR_XML = "VALIDATION_FAILED_FOR_XML";

}
