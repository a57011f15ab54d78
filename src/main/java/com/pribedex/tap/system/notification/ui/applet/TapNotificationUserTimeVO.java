package com.pribedex.tap.system.notification.ui.applet;

import com.pribedex.tap.component.TAPIdentifierInterface;

import java.sql.Timestamp;

/**
 * TapNotificationUserTimeVO.java provides a mechanism for storing Notifier's last access time.
 */
public class TapNotificationUserTimeVO implements TAPIdentifierInterface {

	/**
	 * Held as Object rather than a numeric type, so any identifier type can be stored; toString
	 * and any key built from it rely on its string form.
	 */
	private Object id;		// notifier id
	private String userName;
	private Timestamp dttm; 		// last get access
	
	
   /**
	* @return Timestamp
	*/
	public Timestamp getDttm(){return this.dttm;}
	
    /**
     * @return String - User Name
     */
	public String getUserName() {
		 return this.userName;
	 }

	
	 /**
	  * @return Object
	  */
	public Object getId(){
		return this.id;
	}
	
   /**
	* Set timestamp
	* @param ts - Timestamp
	* 
	*/
	public void setDttm(Timestamp ts){ this.dttm = ts;}
	
	
	/**
	 * @param id - notifier id
	 */
	public void setId(Object id){this.id = id;}
	
    public void setUserName(String name) {
       this.userName = name;
    }


	/**
	 * Produces "ID=...:userName=...:dttm=...:" with every field always present, so null fields
	 * print as the text null.
	 */
	public String toString(){
		StringBuffer buff = new StringBuffer();
		buff.append("ID=" + id + ":");
		buff.append("userName=" + userName + ":");
		buff.append("dttm=" + dttm + ":");

		return buff.toString();
	}

}
