package com.pribedex.tap.ui.tags.render;

import com.pribedex.tap.ui.tags.HTMLTagConstants;

import java.io.IOException;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.log4j.Logger;

/**
 * <p>The PropertyRowRenderTag is the custom UI tag used for the rendering of a single label-element row in the propertyRenderTag
 * It renders a row with the following properties:
 *  <ul>
 *    <li>Right justified label</li>
 *    <li>Left justified element to the right of the label.</li>
 *  </ul>
 * The body of this tag will be TagBodyContent.
 * </p>
 * <p><i>NOTE:the implementation of this tag is very specific and should be used only in conjunction with
 * the propertyRenderTag</i></p>
 * 
 * @see com.pribedex.tap.ui.tags.render.PropertyRowRenderTag
 * @see com.pribedex.tap.ui.tags.render.PropertyRenderTag
 * 
 * 
 *  The PropertyRowRenderTag is used as follows within a jsp page.<p>
* &lt;render:propertyRowRenderTag label='stringValue'&gt;<br>
*
*            Put tag body Content here.<br>
*  &lt;/render:propertyRowRenderTag&gt;<p>
* </p><blockquote><pre>
*       Information about the Tag:
*
*           Tag Name:     propertyRowRenderTag
*           BodyContent:    TagBody Type
*           Attributes:        RtExpressions
*           label                True
*           required             True
*           errorMessage         True
*                           
*<p>
*/
public class PropertyRowRenderTag extends TagSupport implements HTMLTagConstants {

    /** Attribute to define the label for the row.*/
    private String label = null;
    
    /** Attribute to define the errorMessage for the row */
    private String errorMessage = null;
    
    /** Attribute to define if the property label has to be required */
    private boolean required = false;

    /** This is the internal Resource Bundle.*/
    private ResourceBundle labels = null;

    /**
     * Sets the label Attribute for this tag.  The label Attribute indicates the text on the left side of the rendered
     * row
     * @param label the String value of the label Attribute
     */
     public void setLabel(String label) {
       this.label = label;
     }

     /**
      * Sets the errorMessage Attribute for this tag.  The errorMessage Attribute indicates the error message
      * for the specific property.
      * @param errorMessage the String value of the errorMessage Attribute
      */
      public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
      }


    /**
     * Sets the required Attribute for this tag.  The required Attribute indicates whether the property
     * of the rendered row is required.
     * @param required the boolean value of the required Attribute
     */
     public void setRequired(boolean required) {
       this.required = required;
     }


    /**
     * The doStartTag method sets up the basics of the PropertyRowRenderTag for rendering.
     */
    public int doStartTag() throws JspException {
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
             // The label attribute is a bundle key and is replaced by its translation.
             label = labels.getString(label);
           }
              catch(MissingResourceException mre) {
                        // A missing bundle or key leaves the label untranslated; the fallback bundle
                        // loaded here is not used afterwards.
                        labels = ResourceBundle.getBundle("messages");
                         log.debug("Exception in PropertyRowRenderTag.java Resource bundle is missing");
                         log.debug("Exception in PropertyRowRenderTag.java application will use default Resource bundle.");
              }
        try {
             //set attributes
              pageContext.getRequest().setAttribute("Label", label);
              pageContext.getRequest().setAttribute("Required", new Boolean(required));

              //include the RowRenderStart jsp page
              pageContext.include("/tap/jsp/global/render/PropertyRowRenderStart.jsp");
           }
        catch (IOException ioe) {
        throw new JspException(ioe);
        } catch (ServletException se) {
                        throw new JspException(se);
            }
        return Tag.EVAL_BODY_INCLUDE;
    }

    /**
     * The doEndTag generates the needed ending html source necessary for the correct rendering of the PropertyRowRenderTag.
     */
    public int doEndTag() throws JspException {
      try {
            
          //include rowRenderEnd jsp page
          pageContext.getRequest().setAttribute("ErrorMessage",errorMessage);
          // IsError follows errorMessage, so any non-null message, even an empty one, marks the
          // row as in error.
          if(errorMessage==null)
            pageContext.getRequest().setAttribute("IsError", new Boolean(false));
          else
            pageContext.getRequest().setAttribute("IsError", new Boolean(true));
              pageContext.include("/tap/jsp/global/render/PropertyRowRenderEnd.jsp");

          }
          catch (IOException ioe) {
          throw new JspException(ioe);
          } catch (ServletException se) {
                     throw new JspException(se);
          }
          // Fields are reset only after a successful include; on an exception the label, error and
          // required values stay set.
          release();
       return Tag.EVAL_PAGE;
    }

    /**
     * Release the tag's fields to the default state.  This must be done so the tag can be pooled and reused.
     */
    public void release() {
        super.release();
        label = null;
        errorMessage = null;
        required = false;
    }

}
