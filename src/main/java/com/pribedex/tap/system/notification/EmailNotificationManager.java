package com.pribedex.tap.system.notification;

import com.pribedex.tap.system.util.PropertiesLoader;

import java.util.Iterator;
import java.util.List;

import javax.mail.MessagingException;

import org.apache.log4j.Logger;

/**
 * This class is for delivery of an Email notification to the user.
 */
public final class EmailNotificationManager implements
		NotificationManagerInterface {

	/** TAP logger */
    private Logger logger = Logger.getLogger(EmailNotificationManager.class);
	
    /** Notification persistence DAO */
    private NotificationPersistenceDAO notificationPersitenceDao =
    	NotificationPersistenceDAO.getInstance();

    
    /** Singleton instance of EmailNotificationManager */
    private static EmailNotificationManager m_Manager;

    /**
     * Private constructor will prevent another instance from being created.
     */
    private EmailNotificationManager() {
    }

    /**
     * Retrieve the singleton manager instance.
     *
     * @return the manager instance
     */
    public static EmailNotificationManager getInstance() {
        // The check and the assignment are not synchronized, so two threads calling this at the
        // same time can each create an instance.
        if (m_Manager == null) {
            m_Manager = new EmailNotificationManager();
        }
        return m_Manager;
    }
    
    /**
     * Delivers a notification by e-mail. Sends an e-mail message to the
     * to, cc and bcc recipients given in the delivery parameters, using the
     * mail server settings from tap.properties.
     * 
     * @param deliveryParams
     *            The EmailDeliveryParams object holding the parameters needed
     *            to deliver a notification by e-mail
     * @throws NotificationException
     */
    public void deliverNotification(DeliveryParams deliveryParams)
    	throws NotificationException {
    	
	    String from = "";
	    String to = "";
		String cc = "";
		String bcc = "";
		String subject = "";
		String message = "";
		String mailSvrHost = "";
		int mailSvrPort = 0;
		String mailSvrUserID = "";
		String mailSvrpassword = "";
		boolean sendAsAttachment = false;	    
		
		// The cast throws ClassCastException unless the caller passes EmailDeliveryParams.
		EmailDeliveryParams emailDelParam = (EmailDeliveryParams) deliveryParams;		
		
		//Sending to email IDs
		to = parseList(emailDelParam.getToList());
		
		//Sending Cc email IDs
		cc = parseList(emailDelParam.getCcList());	
		
		//Sending Bcc email IDs
		bcc = parseList(emailDelParam.getBccList());
		
		//Sends the notification details as an attachment
		sendAsAttachment = emailDelParam.isSendAsAttachment();
		
		//NotificationVO
		NotificationVO notificationVObj = deliveryParams.getNotification();
		
		//Subject to be set as the description of actual Notification
		subject = notificationVObj.getDescription() == null ? "" :
			notificationVObj.getDescription();
		String comments = emailDelParam.getComment();
		// The message body is built before the properties are read, so a payload that is not a
		// Payload fails here even when mail settings are absent.
		message = createMessage(notificationVObj, comments);	
		PropertiesLoader loader = null;			
		try{
			//Getting mail property from tap.properties
			loader = PropertiesLoader.getLoader("tap.properties");
			// getProperty may return null for a missing key; that case is handled by the null
			// check below, not by this catch.
			mailSvrHost = loader
			 .getProperty(NotificationConst.NOTIFICATION_EMAIL_HOST_SERVER);
		}
		catch (Exception ex) {
			// The original exception is not attached, so the cause of the load failure is lost.
			throw new NotificationException(
				"Unable to load property file :" + "tap.properties");
	   }
		if (mailSvrHost != null) {
				// A missing or non-numeric port raises NumberFormatException, which is not wrapped
				// in NotificationException.
				mailSvrPort =  //Getting port no from tap.properties
					Integer.parseInt(loader
				  .getProperty(NotificationConst.NOTIFICATION_EMAIL_HOST_PORT));

				mailSvrUserID =
					loader.getProperty(NotificationConst.NOTIFICATION_EMAIL_USER_ID);

				mailSvrpassword =
					loader.getProperty(NotificationConst.NOTIFICATION_EMAIL_USER_PASSWORD);
		
				EmailHelperUtil emailHelperUtil =
				 new EmailHelperUtil(mailSvrHost, mailSvrPort, 
						mailSvrUserID, mailSvrpassword);	
				try {
					//Connecting
					emailHelperUtil.connect();
					// The configured mail user ID is passed as the sender address; the from local
					// is never used.
					emailHelperUtil.send(mailSvrUserID, to, subject, message, cc,
							bcc, sendAsAttachment);	
					//Closing connection 	
					emailHelperUtil.close();
				} catch (MessagingException e) {
					// close() runs only on the success path, so if send fails the connection is
					// left to EmailHelperUtil.
					throw new NotificationException("Exception occured: ", e);
				}
		}else{
			throw new NotificationException("Email host property not Defined");
			}
    }  	
    
    /**
     * Forwards a notification by delivering it again by e-mail.
     * 
     * @param deliveryParam
     *            The DeliveryParams object holding the parameters needed
     *            to deliver a notification
     */
	public void forwardNotification(DeliveryParams deliveryParam)
		throws NotificationException {
		// Forwarding by e-mail is identical to delivering, using the same recipient lists.
		deliverNotification(deliveryParam);
	}
	
	/**
	 * This method used to create message to send as an email
	 * @param notif, NotificationVO
	 * @param comments, comment from user
	 * @return String, composite message
	 */
	private String createMessage(NotificationVO notif, String comments) {
	
		String newline = "\n";
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("Notification Date: ");
		stringBuffer.append(notif.getNotificationDate());
		stringBuffer.append(newline);
		stringBuffer.append("Notification Type: ");
		stringBuffer.append(notif.getNotificationType());
		stringBuffer.append(newline);
		stringBuffer.append("Notification Priority: ");
		stringBuffer.append(notif.getPriority());
		stringBuffer.append(newline);
		stringBuffer.append("Payload: ");

		//Payload details
		Payload payload = (Payload) notif.getPayLoad();
		// The payload must be a Payload; any other type raises ClassCastException and a null
		// payload raises NullPointerException.
		stringBuffer.append(payload.display());

		// A blank line separates comments from the payload; with null comments the message ends
		// right after the payload text.
		if (comments != null) {
			stringBuffer.append(newline);
			stringBuffer.append(newline);
			//User comment
			stringBuffer.append("Comments: ");
			stringBuffer.append(comments);
		}
		return stringBuffer.toString();
	}
	
	/**
	 * Helper method to create a comma separated list of email IDs
	 * @param list of email IDs
	 * @return String, comma seperated email IDs
	 */
	private String parseList(List list){
		StringBuffer stringBuffList = new StringBuffer();
		String emailId = "";		
		// Null and empty lists both give an empty string.
		if(list != null && !(list.isEmpty())){
			Iterator it = list.iterator();
			// A do-while is fine here because the list is known to be non-empty; the comma is
			// added only between items, e.g. [a, b, c] gives "a,b,c".
			do{
				// Every element must be a String or the cast fails.
				emailId = (String)it.next();
				stringBuffList = stringBuffList.append(emailId);
				if(it.hasNext()){
					stringBuffList = stringBuffList.append(',');
				}
			}while(it.hasNext());
		}
		return stringBuffList.toString();
	}
}
