package com.pribedex.tap.ui.tags.htmlcontrols;

import com.pribedex.tap.ui.tags.HTMLTagConstants;

import java.io.IOException;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.log4j.Logger;

/**
 *Purpose: Handles tag rendering of the button control
 *
 *Reference to EJB's: NA
 *
 */

public class ButtonControlTag extends TagSupport implements HTMLTagConstants
{
  private String text = null;
  private String color = null;
  private boolean dropdown = false;
  private String id = null;
  private String styleClass = null;
  private String onMouseOver = null;
  private String onMouseOut = null;
  private String onClick = null;
  private ResourceBundle labels = null;
  
  public void setText(String text)
  {
    this.text = text;
  }

  public void setColor(String color)
  {
    this.color = color;
  }

  public void setDropdown(boolean dropdown)
  {
    this.dropdown = dropdown;
  }

  public void setId(String id){this.id = id;}
  public void setOnMouseOut(String onMouseOut){this.onMouseOut = onMouseOut;}
  public void setOnMouseOver(String onMouseOver){this.onMouseOver = onMouseOver;}
  public void setStyleClass(String styleClass){this.styleClass = styleClass;}
  public void setOnClick(String onClick){this.onClick = onClick;}
  public String getId(){return this.id;}
  public String getOnMouseOut(){return this.onMouseOut;}
  public String getOnMouseOver(){return this.onMouseOver;}
  public String getOnClick(){return this.onClick;}
  public String getStyleClass(){return this.styleClass;}
  
  public int doStartTag() throws JspException 
  {
    // The logger name is a fixed string, not this class.
    Logger log = Logger.getLogger("PropertyRowRenderTag.java");
    // Get the locale from the userSession
    HttpSession session  = pageContext.getSession();
	// A missing locale gives null here; the default locale is then used for the bundle.
	Locale currentLocale = (Locale) session.getAttribute("locale");
    // Color defaults to yellow; it is only cleared in release, so a pooled handler keeps an
    // earlier default.
    if(this.color == null)
      this.color = "yellow";

    // Text may come in with a message resource file attached to it.
    // For now check for "."  To see if it is resource or not.
    // TODO:: check for any better work around.
    int index = text.indexOf(".");
    if(index > 0)
    {
      try
      {
        // Get the labels through the button text variable locale and the resource bundle id
        labels = ResourceBundle.getBundle("messages",currentLocale != null ? currentLocale : Locale.getDefault());
        // A key found in the bundle is stored as both "Label" and "text".
        text = labels.getString(text);
        // creating request attribute to store dynamic label
        pageContext.getRequest().setAttribute("Label",text);
        pageContext.getRequest().setAttribute("text",text);
      }
      catch( MissingResourceException mre )
      {
        // If there is any exception, set the text variable itself as label. 
        pageContext.getRequest().setAttribute("text",text);
        log.debug("Exception in PropertyRowRenderTag.java Resource bundle is missing");
        log.debug("Exception in PropertyRowRenderTag.java application will use default Resource bundle.");
      }
    }
    else
    {
      //This is the case in which application just need a normal text not a label string
      pageContext.getRequest().setAttribute("text",this.text);
    }
    // Save the color as request attribute to use in jsp
    pageContext.getRequest().setAttribute("color" , this.color );
    
    // Dropdown is passed as the string "true" or "false", not a Boolean.
    if(dropdown)
      pageContext.getRequest().setAttribute("dropdown" , "true" );
    else
      pageContext.getRequest().setAttribute("dropdown" , "false" );
      
      
    pageContext.getRequest().setAttribute("styleClass" , getStyleClass());
    pageContext.getRequest().setAttribute("onMouseOver" , getOnMouseOver());
    pageContext.getRequest().setAttribute("id" , getId());
    pageContext.getRequest().setAttribute("onMouseOut" , getOnMouseOut());
    pageContext.getRequest().setAttribute("onClick" , getOnClick());
    
    try
    {
      pageContext.include("/tap/jsp/global/htmlcontrols/ButtonControl.jsp");
    }
    catch( ServletException se )
    {
      throw new JspException(se);
    }
    catch( IOException ioe )
    {
      throw new JspException(ioe);
    }

    // The body is evaluated after the button markup has been included.
    return EVAL_BODY_INCLUDE;
  }


  /**
   * The id, style and event handlers are not reset here and stay on a pooled handler.
   */
  public void release()
  {
    super.release();
    this.color = null;
    this.text = null;
    this.dropdown = false;
  }
}
