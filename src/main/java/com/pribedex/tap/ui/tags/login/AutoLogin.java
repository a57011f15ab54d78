/*
 * Renders a login form that submits itself on page load when the request has non-blank j_username
 * and j_password cookies and no error attribute. The cookie values are escaped into hidden fields
 * posted to j_security_check, and the tag body is skipped; otherwise the body is included
 * unchanged.
 */
package com.pribedex.tap.ui.tags.login;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class AutoLogin extends TagSupport
{
	public int doStartTag() throws JspException
	{
		JspWriter pw = pageContext.getOut();
		HttpServletRequest req = (HttpServletRequest)pageContext.getRequest();
		try
		{
			String user = null;
			String pass = null;
			Cookie [] c = req.getCookies();
			if(c != null)
			{
				for(int i = 0; i < c.length; i++)
				{
					String name = c[i].getName();
					// These are two separate ifs, so when cookies share a name, the last one in
					// the array wins.
					if(name.equals("j_username"))
						user = c[i].getValue();
					if(name.equals("j_password"))
						pass = c[i].getValue();
				}
			}
			
			String error = (String) req.getAttribute("error");
			if( user != null && pass != null && !user.trim().equals("") && !pass.trim().equals("") && error == null	)
			{
				pw.println("<html>");
				pw.println("<body onLoad=\"document.loginform.submit();\">");
				pw.println("<form name=loginform action=j_security_check method=post>");
				pw.println("<input type=hidden name=j_username value=\"" + escapeAttribute(user) + "\">");
				pw.println("<input type=hidden name=j_password value=\"" + escapeAttribute(pass) + "\">");
				pw.println("</form></body></html>");
			}
			else
				return EVAL_BODY_INCLUDE;
			
			return SKIP_BODY;
		}
		catch(Exception e)
		{
			throw new JspException(e);
		}
	}

	/**
	 * Escapes a cookie value for use inside a double-quoted HTML attribute.
	 */
	private static String escapeAttribute(String value)
	{
		// The & is replaced first so that the entities added by later replacements are not escaped
		// twice; for example, a"b becomes a&quot;b rather than a&amp;quot;b.
		return value.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
