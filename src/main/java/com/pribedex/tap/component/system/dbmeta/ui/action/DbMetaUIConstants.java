package com.pribedex.tap.component.system.dbmeta.ui.action;

/**
 * 
 * Component UI constants used as form field names and request parameters names. 
 * They are used in html forms, scriptlets, and java controller classes.
 * 
 */
public interface DbMetaUIConstants {
    /**
     * These values appear in forms and request parameters, so changing one breaks the pages that
     * send it. SAVE and SAVE_ALL share values with the action keys.
     */
    String SAVE = "save";
    String SAVE_ALL = "saveall";
    String EDIT = "edit";
    String EDIT_ALL = "editall";
    
    String SUMMARY_UI = "summary_ui";
    String DETAIL_UI  = "detail_ui";
    
    // html form field names
    String COMMAND = "command";
    
    //request parameter names
    String COMMAND_TYPE = "commandtype";
    
              
    //Webflow Tab and action name constants
    
    //Action Names
    String ACTION_SAVEALL_KEY = "saveall";
    /**
     * Same value as SAVE.
     */
    String ACTION_SAVE_KEY = "save";
    
    //Action Name
    String ACTION_DETAIL_KEY = "detail";
    
    //Tab Names
    String ACTION_SUMMARY_KEY = "summary";
    
}
