package com.pribedex.tap.ui.tags.htmlcontrols;

import com.pribedex.tap.system.finder.Finder;
import com.pribedex.tap.system.finder.FinderException;
import com.pribedex.tap.system.folder.Folder;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.log4j.Logger;

/**
 * Renders the folder browse control by setting request attributes and including a JSP that reads
 * them.
 */
public class FolderBrowseTag extends TagSupport {
    /**
     * Stores the pagecontext .
     */
    private PageContext pc = null;

    /**
     * Source of the JSP that will include the form element
     */
    private static final String BROWSE_CONTROL_JSP = "/tap/jsp/framework/finder/BrowseButton.jsp"; // NO I18N

    /**
     * Stores the field length.
     */
    private static final String FIELD_LEN = "folder_field_length"; // NO I18N

    /**
     * Default field length.
     */
    private static final String DEFAULT_FIELD_LEN = "60"; // NO I18N

    /**
     * Field required attribute.
     */
    private static final String FIELD_REQUIRED = "folder_field_required"; // NO I18N

    
    /*
     * Default no value for required attribute.
     */
     private static final String DEFAULT_FIELD_NOT_REQUIRED = "";
    
    /**
     * Defaule required attribute.
     */
    private static final String DEFAULT_FIELD_REQUIRED = " required "; // NO I18N

    /**
     * Required id to identify the request url
     */
    private static final String REQUEST_URL = "request_url"; // NO I18N

    /**
     * Required id to identify the form name
     */
    private static final String FORM_NAME = "form_name"; // NO I18N

    /**
     * Stores the current folder
     */
    private static final String CURRENT_FOLDER_PATH = "current_folder_path"; // NO I18N
    
    private String requestUrl;
    
    private String field_length;

    private String required;

    private String formName;

    /**
     * Method to set the page context.
     *
     * @param pageContext javax.servlet.jsp.PageContext
     */
    public void setPageContext(PageContext pageContext) {
        // Keeps its own copy of the page context; release clears it, so the tag cannot be reused
        // without a new setPageContext call.
        pc = pageContext;
    }

    public int doStartTag() throws JspException {

        // The logger class is resolved once through Class.forName and cached in a static field.
        Logger logger = Logger.getLogger(folderBrowseTagClass == null ?
                                             folderBrowseTagClass = loadClass("com.pribedex.tap.ui.tags.htmlcontrols.FolderBrowseTag") :
                                                 folderBrowseTagClass);

        try {
            // Throws FinderException when the current folder cannot be resolved; that case is
            // logged and nothing is included.
            Folder folder = Finder.getRequest(pc.getRequest()).getCurrentFolder();
            String path = folder.getPath();
            
            // Set the folder path to the request for
            // later retrieval by jsp tag lib.
            pc.getRequest().setAttribute(CURRENT_FOLDER_PATH, path);
            
            // setting the default length
            if((field_length == null) || (field_length.trim().length() == 0))
            {
                // A null or blank length falls back to "60".
                field_length = DEFAULT_FIELD_LEN;
            }
            
            // setting the defalut field lenght.
            pc.getRequest().setAttribute(FIELD_LEN, field_length);
            
            // setting the required att.
            if((required != null) && (required.trim().equalsIgnoreCase("true")))
            {
            // Only "true", ignoring case and surrounding spaces, marks the field required; any
            // other value, or none, becomes empty.
            required  = DEFAULT_FIELD_REQUIRED;
            }
            else
            {
            required = DEFAULT_FIELD_NOT_REQUIRED;
            }            
            pc.getRequest().setAttribute(FIELD_REQUIRED, required);
            
            // checking the request url and form name
            if((requestUrl != null) && (formName != null))
            {
            // The URL and form name are passed only as a pair; if either is missing both are set
            // to empty strings.
            pc.getRequest().setAttribute(REQUEST_URL, requestUrl);
            pc.getRequest().setAttribute(FORM_NAME, formName);    
            }
            else
            {
            pc.getRequest().setAttribute(REQUEST_URL, "");
            pc.getRequest().setAttribute(FORM_NAME, "");                
            }
            
            // All request attributes must be set before this include, since the JSP reads them.
            pc.include(BROWSE_CONTROL_JSP);
            
            // Clears all attributes and the page context after each render; an exception skips
            // this.
            release();
            
        } catch (ServletException se) {
            logger.error("FolderBrowseTag: Servlet Exception.",se); // NO I18N
        } catch (IOException ioe) {
            logger.error("FolderBrowseTag: IOException.",ioe); // NO I18N
        } catch (FinderException ffe) {
            logger.error("FolderBrowseTag: FinderException.",ffe); // NO I18N
        }

        // Errors are logged rather than rethrown, so the page keeps rendering and the body is
        // still included.
        return Tag.EVAL_BODY_INCLUDE;
    }

    public String getRequestUrl()
    {
    
        return requestUrl;
    }

    public void setRequestUrl(String string)
    {
        requestUrl = string;
    }
    public void release() {
        super.release();
        field_length = null;
        required = null;
        formName = null;
        requestUrl = null;
        pc = null;
    }

    public String getField_length()
    {
        return field_length;
    }

    public void setField_length(String string)
    {
        field_length = string;
    }

    public String getRequired()
    {
        return required;
    }

    public void setRequired(String string)
    {
        required = string;
    }

    public String getFormName()
    {
        return formName;
    }

    public void setFormName(String string)
    {
        formName = string;
    }
    
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private static Class folderBrowseTagClass;


}
