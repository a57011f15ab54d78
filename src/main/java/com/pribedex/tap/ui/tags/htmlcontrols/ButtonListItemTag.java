/*
 * Registers one entry with an enclosing ButtonListTag. When the item tag ends, it finds that
 * ancestor, hands over its itemtext and onclickhandler through addListItem, and then clears its
 * own fields. An item placed outside a ButtonListTag fails with a JspException.
 */
package com.pribedex.tap.ui.tags.htmlcontrols;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

/*
* List item to a button control.  This control need listitem to initialize.
*
* Parent: ButtonListTag
*/
public class ButtonListItemTag extends TagSupport {
  private String itemtext = null;
  private String onclickhandler = null;

  public int doEndTag() throws JspException {
     // The ButtonListTag class is looked up on first use and cached in buttonListTagClass for
     // every later item.
     Tag parent = this.findAncestorWithClass(this,
                ( (buttonListTagClass == null)
                      ? (buttonListTagClass = classForName(
                            "com.pribedex.tap.ui.tags.htmlcontrols.ButtonListTag"))
                      : buttonListTagClass));
      if (parent == null) {
         throw new JspException("The header action is not enclosed by a supported action " +
                               "type.");
      }
      
      ButtonListTag buttonList = (ButtonListTag)parent;
      
      // addListItem copies both strings into its own array, so the release below does not empty
      // the stored entry.
      buttonList.addListItem(this);

      release();
      return EVAL_PAGE;
  }

  public void setItemtext(String text)
  {
    this.itemtext = text;
  }

  public void setOnclickhandler(String handler)
  {
    this.onclickhandler = handler;
  }

  protected String getItemtext()
  {
    return this.itemtext;
  }

  protected String getOnclickhandler()
  {
    return this.onclickhandler;
  }

  public void release()
  {
    super.release();
    this.itemtext = null;
    this.onclickhandler = null;
  }
  
  static Class buttonListTagClass;

  static Class classForName(String className)
  {
      try
      {
          return Class.forName(className);
      }
      catch (ClassNotFoundException e)
      {
          // A missing class surfaces as an unchecked error rather than a checked exception.
          throw new NoClassDefFoundError(e.getMessage());
      }
  }
}
