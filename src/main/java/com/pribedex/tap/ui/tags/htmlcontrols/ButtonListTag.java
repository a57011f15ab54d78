/*
 * Renders a trigger button and then its list of items through two JSP includes. doStartTag
 * publishes buttontext and includes ButtonList.jsp. The body then runs, so each nested
 * ButtonListItemTag adds an {itemtext, onclickhandler} pair. doEndTag publishes those pairs as
 * "listitem" and includes ButtonListItem.jsp.
 */
package com.pribedex.tap.ui.tags.htmlcontrols;

import com.pribedex.tap.ui.tags.HTMLTagConstants;

import java.io.IOException;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/*
* Button control that has a trigger button and a listbox that pop up on press
*/
public class ButtonListTag extends TagSupport implements HTMLTagConstants {

   private String buttontext = null;
   private Vector vItems = null;

   public int doStartTag() throws JspException {
      pageContext.getRequest().setAttribute("buttontext", buttontext);

      try {
         pageContext.include("/tap/jsp/global/htmlcontrols/ButtonList.jsp");
      } catch( ServletException se ) {
         throw new JspException(se);
      } catch( IOException ioe ) {
         throw new JspException(ioe);
      }

      // The body must be evaluated so the child items can register before doEndTag runs.
      return EVAL_BODY_INCLUDE;
   }

   public int doEndTag() throws JspException {
      // With no child items, vItems is still null, and that null is what the JSP receives.
      pageContext.getRequest().setAttribute("listitem", vItems);

      try {
         pageContext.include("/tap/jsp/global/htmlcontrols/ButtonListItem.jsp");
         // State is cleared only after a successful include, so the next use starts with no items.
         release();
         return EVAL_PAGE;
      } catch( ServletException se ) {
         throw new JspException(se);
      } catch( IOException ioe ) {
         throw new JspException(ioe);
      }

   }

   public void setButtontext(String text)
   {
      this.buttontext = text;
   }

   protected void addListItem(ButtonListItemTag item)
   {
      // The Vector is created when the first item arrives.
      if ( vItems == null )
         vItems = new Vector();

      vItems.addElement(new Object[]{item.getItemtext(), item.getOnclickhandler()});
   }
   
   public void release()
   {
      super.release();
      this.buttontext = null;
      this.vItems = null;
   }
}
