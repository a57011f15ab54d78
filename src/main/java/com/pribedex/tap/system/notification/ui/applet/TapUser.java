package com.pribedex.tap.system.notification.ui.applet;

import java.sql.Timestamp;
import java.util.Properties;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

import org.apache.log4j.Logger;

/**
 * A Bean Class used to store information for a particular User.
 * This bean class stores information about the user like userName and 
 * last-access-time.
 * It implements HttpSessionBindingListener Interface, which implements a
 *  callback method named - valueUnbound - which will be called when the User
 * Object is unbound from the HttpSession object. During this call back we 
 * store the tapuser information from Object into a Property List in Servlet
 * Context object.
 */
public class TapUser implements HttpSessionBindingListener {
	String userName ;
	long dttm;
	private Logger logger = Logger.getLogger(TapUser.class);

	public TapUser(String userName, long dttm){
		this.userName = userName;
		this.dttm = dttm;
	}
	
	/**
	 * Returns the last access time
	 */
	public long getDttm() {
		return dttm;
	}
	
	public String getUserName () {    
		return userName;
	}
		
	/**
	 * Set the last access time
	 */	
	public void setDttm(long dttm) {
		this.dttm = dttm;
	}
	
	/**
	 * Set UserName
	 */	  	
	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String toString() {
		return "userName : " + getUserName() + " and dttm : " + getDttm();
	}

 
	public void valueBound(HttpSessionBindingEvent hsbe) {
            logger.debug("New session attribute bound to session - " + hsbe.getName());
	}

	/**
	 * This is a CallBack method, which will be called when 
	 * User object is unbounded from the session object.
	 * This will get the value of the attribute name string
	 * and then get the UserName, time from the object and 
	 * store them into a Property List in the
	 * ServletContext object
	 */ 

	public void valueUnbound(HttpSessionBindingEvent hsbe) {
	    String name =  hsbe.getName();
	    logger.debug("TapUser Object is Unbound");
	    // Only the "tapuser" attribute name is handled; the same object unbound under any other
	    // name is ignored and nothing is saved.
	    if (name.equals("tapuser")){
			
			// The value being unbound is read from the event rather than from this object, so the
			// saved name and time are those of the instance actually bound.
			TapUser tapuser = (TapUser)hsbe.getValue();
			ServletContext context = hsbe.getSession().getServletContext();
			logger.debug("TapUser Object is Unbound - "+tapuser.getUserName()+
					" at time "+new Timestamp(tapuser.getDttm())
					);
			// Assumes a Properties object was placed in the servlet context under
			// "notif_usertimes" beforehand; if it is absent this line throws NullPointerException.
			Properties userProperties = (Properties)
					context.getAttribute("notif_usertimes");
			// Properties is a Hashtable, so a null user name throws NullPointerException; an
			// existing entry for the same user is overwritten with the newer time.
			userProperties.put(tapuser.getUserName(),new Timestamp(tapuser.getDttm()));
			logger.debug("TapUser Object is Unbound - saved into context property");
		}
    }
}
