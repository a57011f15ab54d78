/*
 * Writes a breadcrumb trail to the page from the links map, where each key is a crumb's label and
 * each value is its URL. Crumbs with a URL become anchors whose click calls tap_goURL, and crumbs
 * with an empty URL are plain text. Every crumb except an empty-URL last one is followed by a »
 * separator. Labels pass through escapeHtml and URLs through escapeJsString before they are
 * written.
 */
package com.pribedex.tap.ui.tags.htmlcontrols;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

/**
 *Purpose: Handles the tag renderer of the Bread Crumb Control by taking in the Map containing the breadcrumb data
 *and renders the bread crumb beginning from childhood url
 *
 *Reference to EJB's: NA
 *
 */

public class BreadCrumbHandler extends TagSupport
{
  
  private Map links = null;

  public void setLinks(Map links)
  {
    this.links = links;
  }
  
  public Map getLinks()
  {
    return links;
  }

  public int doEndTag() 
  {
    try
    {
      //if no links
      if(links == null)
      {
        // With no map set, nothing is written.
        return EVAL_PAGE;
      }
      JspWriter out = pageContext.getOut();
      Set linkskeys = links.keySet();
      Iterator linkiter = linkskeys.iterator();
      int count = 0;

      // The trail appears in the order the map iterates its keys, so the map type decides the
      // crumb order.
      while(linkiter.hasNext())
      {
        // count equals linkskeys.size() only on the final key, which is how the last crumb is
        // recognised.
        count++;
        String key = (String)linkiter.next();
        String keyvalue = (String) links.get(key);
          
        //last link with no url
        if(count == linkskeys.size() & keyvalue.length() == 0)
          out.println(escapeHtml(key));
        else

        //link with no url in the middle
        if(keyvalue.length() == 0)
          out.println(escapeHtml(key) + "&nbsp;&raquo;&nbsp;");
        else
          out.println("<u><a class='tap_hand_cursor' onclick=\"tap_goURL('" + escapeJsString(keyvalue) + "');\">" + escapeHtml(key) + "</a></u>" + 
                        "&nbsp;&raquo;&nbsp;");
      }
    }
    catch(Exception ex)
    {
      // Write errors are printed and swallowed, and the page carries on.
      ex.printStackTrace();
    }
    return EVAL_PAGE;
  }

  private static String escapeHtml(String s)
  {
    // A null label is returned unchanged.
    if(s == null)
      return s;
    StringBuffer sb = new StringBuffer(s.length());
    for(int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      switch(c)
      {
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '&': sb.append("&amp;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  private static String escapeJsString(String s)
  {
    StringBuffer sb = new StringBuffer(s.length());
    for(int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      if(c == '\\' || c == '\'' || c == '"' || c == '<' || c == '>' || c == '&'
         || c < 0x20 || c == 0x7f || c == '\u2028' || c == '\u2029')
      {
        String hex = Integer.toHexString(c);
        sb.append("\\u");
        for(int p = hex.length(); p < 4; p++)
          sb.append('0');
        sb.append(hex);
      }
      else
      {
        sb.append(c);
      }
    }
    return sb.toString();
  }
}
