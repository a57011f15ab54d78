package com.pribedex.tap.ui.tags.htmlcontrols;

import com.pribedex.tap.system.finder.Finder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.TreeMap;

import javax.servlet.ServletException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.log4j.Logger;

/**
* Tag class for Object Browse Button.
*/
public class ObjectBrowseTag extends TagSupport{ 

     public static final String OBJECT_TYPE = "filter_object_type";
     public static final String FORM_NAME = "form_name"; 
     public static final String REQUEST_URL = "request_url";
     public static final String CONTROL_NAME = "control_name";
     public static final String SELECTION_TYPE = "selection_type";
     public static final String ACTIONS = "finder_actions";
     public static final String BUTTON_TEXT = "button_text";
     public static final String SELECTED_OBJECT_RESOURCE_ID = "selected_object_resource_id";
     public static final String  DISPLAY_TYPE = "display_type";
     public static final String JS_SCRIPTS = "jv_scripts";
     private static final String BROWSE_CONTROL_JSP = "/tap/jsp/framework/finder/ObjectBrowseButton.jsp"; 
     
     private static final String FIELD_LEN = "folder_field_length";
     private static final String DEFAULT_FIELD_LEN = "60";
     private static final String FIELD_REQUIRED = "folder_field_required";
     private static final String DEFAULT_FIELD_NOT_REQUIRED = "";
     private static final String DEFAULT_FIELD_REQUIRED = " required ";
     private static final String CURRENT_OBJECT_PATH = "current_path_name";
     private static final String CURRENT_OBJECT_RESOURCE_ID = "hdn_object_rsc_id";
     private static final String DEFAULT_BUTTON_TEXT = "Open/Add";
     private PageContext pc = null ;
     
     private static final String DEFAULT_DISPLAY_TYPE = "Button"; /* Default mode of display*/
     private String jvScripts;//the user defined client side JavaScript
     private String requestUrl;
     private String field_length; //length of the text box 
     private String required; //mandatory field or not
     private String objType; //the object type, either folder or file
     private String formName;// the name of the form
     private String controlName;//the name of the control
     private String buttonText;//text that appears on the button
     private String selectionType;// should be multiple/single
     private String actions; //additional actions 
     private String displayType; //Default button
     static Class objectBrowseTagClass;
     
    
    /**
    * Sets the pageContext 
    */
    public void setPageContext(PageContext p) {     
            this.pc = p;        
     }
     
    /**
    * Over-riding JSP start tag method.
    */
    public int doStartTag() throws JspException {
        // The logger class is loaded once and cached in a static field.
        Logger logger = Logger.getLogger(objectBrowseTagClass == null ? (objectBrowseTagClass = loadClass("com.pribedex.tap.ui.tags.htmlcontrols.ObjectBrowseTag")) : objectBrowseTagClass);
        try {
            // First Priority, use the explicitly set value for length.
            if(field_length == null || field_length.trim().length() == 0) {
                field_length = ObjectBrowseTag.DEFAULT_FIELD_LEN;
            }
            pc.getRequest().setAttribute("folder_field_length",field_length);
            //This value is either html required or empty space, which needs to be set. 
            if (required != null && required.trim().equalsIgnoreCase("true")) {
                required = ObjectBrowseTag.DEFAULT_FIELD_REQUIRED;
            } else {
                required = ObjectBrowseTag.DEFAULT_FIELD_NOT_REQUIRED;
            }
            pc.getRequest().setAttribute("folder_field_required",required);
            //Default Display type is button
            if (displayType == null || displayType.trim().length() == 0) {
                displayType = ObjectBrowseTag.DEFAULT_DISPLAY_TYPE;
            }           
            // displayType was defaulted above, so the null branch here is never taken.
            pc.getRequest().setAttribute(ObjectBrowseTag.DISPLAY_TYPE, displayType == null ? "" : displayType);
            pc.getRequest().setAttribute(ObjectBrowseTag.REQUEST_URL, requestUrl == null ? "" : requestUrl);
            pc.getRequest().setAttribute(ObjectBrowseTag.FORM_NAME,formName == null ? "" : formName);
            pc.getRequest().setAttribute(ObjectBrowseTag.CONTROL_NAME,controlName == null ? "" : controlName);
            pc.getRequest().setAttribute(ObjectBrowseTag.SELECTION_TYPE,selectionType == null ? "" : selectionType);
            pc.getRequest().setAttribute(ObjectBrowseTag.JS_SCRIPTS,jvScripts == null ? "" : jvScripts);
            pc.getRequest().setAttribute(ObjectBrowseTag.ACTIONS,actions == null ? "" : actions);
            pc.getRequest().setAttribute(ObjectBrowseTag.OBJECT_TYPE,objType == null ? "" : objType);
            if (buttonText == null || buttonText.trim().length()== 0)
                buttonText = ObjectBrowseTag.DEFAULT_BUTTON_TEXT;
            pc.getRequest().setAttribute(ObjectBrowseTag.BUTTON_TEXT, buttonText);
            
            //Get the previous selected object Id.
            
            String selectedObjResourceId = Finder.getSelectedResourceId(pc.getRequest());
            
            // When the Finder has no selection, the first saved value of the hidden resource id
            // field from the "storedvalues" map is used.
            if(selectedObjResourceId == null){
            TreeMap  savedValues = (TreeMap) pc.getRequest().getAttribute("storedvalues"); 
            if(savedValues != null) {
                ArrayList hiddenObjectId = (ArrayList) savedValues.get(ObjectBrowseTag.CURRENT_OBJECT_RESOURCE_ID);
                if(hiddenObjectId != null && hiddenObjectId.size() > 0)
                    selectedObjResourceId = (String)hiddenObjectId.get(0);
            }
            }
            // Every attribute is written as a non-null string, so the included JSP receives an
            // empty string rather than null.
            pc.getRequest().setAttribute(ObjectBrowseTag.SELECTED_OBJECT_RESOURCE_ID, selectedObjResourceId == null ? "" : selectedObjResourceId);                      
                     
            // Attributes must all be set before this include, because the JSP reads them from the
            // request.
            pc.include(ObjectBrowseTag.BROWSE_CONTROL_JSP);
            // Fields are cleared right after rendering, so a reused tag instance starts again from
            // defaults; pc becomes null, so doStartTag fails until setPageContext runs again.
            release();
        }catch(ServletException se) {
            logger.error("FolderBrowseTag: Servlet Exception." ,se);            
        }catch(IOException ioe) {
            logger.error("FolderBrowseTag: IOException." ,ioe);         
        }
        return EVAL_BODY_INCLUDE;
    }
  
    /**
     * Releases all allocated resources.
     */
    public void release() {
        super.release();
        objType = null;
        field_length = null;  
        required = null;  
        requestUrl = null;  
        formName = null;  
        controlName = null;  
        buttonText = null;  
        selectionType= null;  
        actions = null;  
        displayType = null;  
        jvScripts = null;
        pc = null;
    }

   
    /**
    * Gets the value of field_length.
    */
    public String getField_length() {
        return field_length;
    }   
    /**
    * Sets the value of field_length.
    */   
    public void setField_length(String field_length) {
        this.field_length = field_length;
    }
    /**
    * Gets the value of required.
    */
    public String getRequired() {
        return required;
    }
    /**
    * Sets the value of required.
    */
    public void setRequired(String required) {
        this.required = required;
    }
    /**
    * Gets the value of obj type.
    */
    public String getObjType() {
        return objType;
    }
    /**
    * Sets the value of obj type.
    */
    public void setObjType(String objType) {
        this.objType = objType;
    }
    /**
    * Gets the value of form name.
    */
    public String getFormName() {
        return formName;
    }
    /**
    * Sets the value of form name.
    */
    public void setFormName(String formName) {
        this.formName = formName;
    }
    /**
    * Gets the value of control name.
    */
    public String getControlName() {
        return controlName;
    }
    /**
    * Sets the value of control name.
    */
    public void setControlName(String controlName) {
        this.controlName = controlName;
    }
    /**
    * Gets the value of button text.
    */
    public String getButtonText() {
        return buttonText;
    }
    /**
    * Sets the value of button text.
    */
    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }
 
    /**
    * Gets the value of selection type.
    */
    public String getSectionType() {
        return selectionType;
    }
    /**
    * Sets the value of slection type.
    */
    public void setSelectionType(String selectionType) {
        this.selectionType = selectionType;
    }
 
    /**
    * Gets the value of action.
    */
    public String getActions() {
        return actions;
    }
    /**
    * Sets the value of action.
    */
    public void setActions(String actions) {
        this.actions = actions;
    }
 
    /**
    * Gets the value of display type.
    */
    public String getdisplayType() {
        return displayType;
    }
    /**
    * Sets the value of display type.
    */
    public void setdisplayType(String displayType) {
        this.displayType = displayType;
    }
    
    /**
    * Gets the value of request url.
    */
    public String getRequestUrl() {
        return requestUrl;
    }
    /**
    * Sets the value of request url.
    */
    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }
   /**
    * Gets the value of user defined Java script.
    */
    public String getJvScripts() {
        return jvScripts;
    }
    /**
    * Sets the value of user defined Java script.
    */
    public void setJvScripts(String jvScripts) {
        this.jvScripts = jvScripts;
    }
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
