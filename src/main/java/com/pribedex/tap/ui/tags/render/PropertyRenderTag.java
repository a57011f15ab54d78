package com.pribedex.tap.ui.tags.render;

import com.pribedex.tap.ui.UIManager;
import com.pribedex.tap.ui.action.webflow.WebflowActionConstants;
import com.pribedex.tap.ui.action.webflow.WebflowManager;

import java.io.IOException;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.log4j.Logger;

/** 
 * <p>The PropertyRenderTag is a custom UI tag handling the rendering of the body of all property rendering tags.
 * The body of this tag will be TagBodyContent.</p>
 *
 * <p>The PropertyRenderTag is used in the following manner in a jsp file:
 * <pre>
*&lt;render:propertyRenderTag tableTitle='&lt;%=uiinfo.getRowTitle()%&gt;' &gt;
* 
*    ...   stuff done here is for property rendering   ....
* 
*&lt;/render:propertyRenderTag&gt;
 * </pre>
 * Information about the tag:
 *  Tag Name:   propertyRenderTag<br>
 *  BodyContent Type:   TagBody<br>
 *  Attributes:         Required         RtExpressions
 *   tableTitle            True            True
 * </p>  
 * 
 * @see com.pribedex.tap.ui.tags.render.PropertyRowRenderTag
 * @see  com.pribedex.tap.ui.tags.render.PropertyRenderTag
 *
 */
public class PropertyRenderTag extends TagSupport implements WebflowActionConstants{

    /**
     * This is the default title of the table.  This will be overriden when using the tableTitle attribute of
     * the propertyRenderTag.
     */
    private String tableTitle = null;
    
    /*local variable for next action*/
    private String cancelAction = null;
    
    /*local variable for button description*/
    private String description = null;
    
    /**
     * Sets the tableTitle Attribute for this tag.  The tableTitle Attribute indicates the Title of the Table being rendered
     * by the propertyRenderTag.
     * @param tableTitle the String value of the tableTitle Attribute
     */
     public void setTableTitle(String tableTitle) {
         this.tableTitle = tableTitle;
     }

    /**
     * Sets the cancelAction Attribute for this tag.  The cancelAction Attribute indicates the next Action to be executed.
     * @param cancelAction the String value of the cancelAction Attribute
     */
     public void setCancelAction(String cancelAction) {
         this.cancelAction = cancelAction;
     }

     /**
      * Sets the description attribute which indicates the text about the button.
      * @param description the String value of the description text
      */
      public void setDescription(String description) {
          this.description = description;
      }     

    /*
     * variable to check is data is coming from the finder
     */
    private String finderObject = "true";

    /**
     * Sets the finderObject Attribute for this tag.  The finderObject Attribute indicates whether rendered data is being  
     * come from finder or application.
     * @param finderObject the String value of the finderObject Attribute
     */
     public void setFinderObject(String finderObject) {
         this.finderObject = finderObject;
     }

    /** This is the internal Resource Bundle.*/
    private ResourceBundle labels = null;

    /**
     * The doStartTag method sets up the basics of the PropertyRenderTag for rendering.
     */
     public int doStartTag() throws JspException {
     
     /*call createStartOfTable method that takes care of setting basic for property
      * rendering tag has to be done.
      */         
     try{ 
         createStartOfTable();
             return Tag.EVAL_BODY_INCLUDE;
           } catch (ServletException se) {
                 throw new JspException(se);
           } catch (IOException ioe) {
                 throw new JspException(ioe);
           }
     }

     /**
      * The doEndTag generates the needed ending html source necessary for the correct rendering of the PropertyRenderTag.
      */
      public int doEndTag() throws JspException {
        
        /*call to createEndOfTable method that takes care of creating the endTag property rendering
         */
        try{
          // release() runs after the end JSP is included, so the fields are cleared only once the
          // whole tag has rendered; an exception from the include skips it.
          createEndOfTable();
          
          //release all variable
           release();
           return Tag.EVAL_PAGE;
           
            } catch (ServletException se) {
                 throw new JspException(se);
            } catch (IOException ioe) {
                 throw new JspException(ioe);
            }
      }
      
      /**
       * Method to take of stuff needed at start of property rendering tag
       */
      private void createStartOfTable()throws ServletException, IOException{
          // The start JSP reads its values from request attributes, so every attribute it needs
          // must be set before the include at the end of this method.
          final ServletRequest request = pageContext.getRequest();
       Logger log = Logger.getLogger("PropertyRowRenderTag.java");
         java.util.Locale currentLocale = null;
          HttpSession session  = pageContext.getSession();
          // A null "locale" session attribute falls back to the default locale.
          currentLocale=(java.util.Locale)session.getAttribute("locale");
          if (currentLocale == null) {
              currentLocale = java.util.Locale.getDefault();
          }
          
          try {
             
               labels = ResourceBundle.getBundle("messages", currentLocale);
               // The tableTitle attribute is used as a bundle key and replaced by its translation;
               // a missing key throws MissingResourceException and leaves the raw key as the
               // title.
               tableTitle = labels.getString(tableTitle);
               // The description is looked up only when set; a null description is still
               // published, so the start JSP must accept a null "Description".
               if(description!=null){
                   description = labels.getString(description);
                   request.setAttribute("TableTitle", tableTitle);
                   request.setAttribute("Description", description);
               }
               else {
                   request.setAttribute("TableTitle", tableTitle);
                   request.setAttribute("Description", description);
               }
          }
          catch(MissingResourceException mre) {
              // On a missing bundle or key, whatever values were resolved so far are published
              // untranslated, so the page still renders.
              request.setAttribute("TableTitle", tableTitle);
              request.setAttribute("Description", description);
              log.debug("Exception in PropertyRowRenderTag.java Resource bundle is missing");
              log.debug("Exception in PropertyRowRenderTag.java application will use default Resource bundle.");
           }
          
          // The title is set again whatever happened above; the value is the same as in every
          // branch.
          request.setAttribute("TableTitle", tableTitle);
          String systemError = getUISystemErrorMessage();
          if (systemError != null) {
              // IsError is always set to true or false, so the start JSP never sees a stale value
              // from a previous tag on the same request.
              request.setAttribute("IsError", new Boolean(true));
              request.setAttribute("SystemError", systemError);
          } else {
              request.setAttribute("IsError", new Boolean(false));
          }
          pageContext.include("/tap/jsp/global/render/PropertyRendererStart.jsp");
      }
      
      /**
       * Method to take of stuff needed at end of property rendering tag
       */
      private void createEndOfTable()throws ServletException, IOException{
           final ServletRequest request = pageContext.getRequest();
         // Cmd and Id are set only when stored UI values exist; otherwise any earlier values on
         // the request are left in place.
         if (UIManager.hasStoredUIValues(pageContext)) {
             String cmd = UIManager.getStoredValue(pageContext, "previouscommand");
             String id = UIManager.getStoredValue(pageContext, "previousid");
             request.setAttribute("Cmd", cmd);
             request.setAttribute("Id", id);
         }
         request.setAttribute("HasStoredUIValues", new Boolean(UIManager.hasStoredUIValues(pageContext)));
         request.setAttribute("IsCommandTypeAdd", new Boolean(UIManager.isCommandType(pageContext, "add")));
         request.setAttribute("IsCommandTypeEdit", new Boolean(UIManager.isCommandType(pageContext, "edit")));
         
         // Get information necessary to determine the title of the cancelAction (next navigation)
         // and if the cancelAction button needs to be displayed
     final String key = (String) request.getAttribute("webflowid");
      HttpSession session  = pageContext.getSession();
     // The webflow manager is stored in the session under the id found in the "webflowid" request
     // attribute; no manager leaves cancelAction as given by the attribute.
     final WebflowManager manager = (WebflowManager) session.getAttribute(key);
      Boolean buttonLabel = new Boolean(true);
     if (manager != null) {
         final String nextAction = manager.viewNextWebflowAction();
         if (nextAction != null) {
             // A pending webflow action overrides the cancelAction attribute, and ButtonLabel
             // becomes false to tell the end JSP the button now leads to that action.
             cancelAction = nextAction;
             buttonLabel = new Boolean(false);
         }
     }
     request.setAttribute("ButtonLabel", buttonLabel);
      request.setAttribute("CancelAction", cancelAction);
      request.setAttribute("finderObject", finderObject);
         pageContext.include("/tap/jsp/global/render/PropertyRendererEnd.jsp");

      }
      
      
      /**
       * Helper method to get the system error message from web flow.
       * 
       * @return value of system error or null if no error exists.
       */

      private String getUISystemErrorMessage() {
          Object systemErrorObject = pageContext.getRequest().getAttribute("uisystemerror");
          String systemError = null;

          // Error message is defined.
          if (systemErrorObject != null) {
              // A non-String "uisystemerror" attribute causes a ClassCastException here.
              systemError = (String) systemErrorObject;
              
          }
          return systemError;
      }
      
      /**
       * Release all variables to defalt state
       */
      public void release() {
          super.release();
          tableTitle = null;
          cancelAction = null; 
          // After release the description is this literal text rather than null, so a reused
          // handler looks it up as a bundle key on its next start.
          description = "The property form allows you to view and modify fields on a business object.";
          // finderObject returns to "true", which matches its field default.
          finderObject = "true";
      }

}
