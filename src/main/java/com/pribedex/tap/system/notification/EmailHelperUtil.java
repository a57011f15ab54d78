/*
 * Sends plain-text mail over SMTP through one connection held by the object. connect must run
 * first: it sets the host and port in the JVM-wide system properties, opens an authenticated SMTP
 * transport and creates the single MimeMessage that each later send call refills and sends. close
 * ends the transport.
 */
package com.pribedex.tap.system.notification;

import java.util.Date;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.apache.log4j.Logger;

public class EmailHelperUtil {

	private String mailSvrHost;
	private int mailSvrPort;
	private String mailSvrUserName;
	private String mailSvrPassword;
	private Session session;
	private Transport transport;
	private Message msg;
	private Properties props;
	private Logger logger = Logger.getLogger(EmailHelperUtil.class);
	
	public EmailHelperUtil(String psHost,int psPort,String psUserName,String psPassword){
		mailSvrHost = psHost;
		mailSvrPort = psPort;
		mailSvrUserName = psUserName;
		mailSvrPassword = psPassword;
	}
	
	public void connect() throws MessagingException{
		
		// Get system properties
		Properties props = System.getProperties();
		// Setup mail server
		props.put("mail.smtp.host", mailSvrHost);
		// The port is stored as its decimal string, so port 25 becomes "25". These properties are
		// the live system set, so the change is visible across the whole JVM.
		props.put("mail.smtp.port", mailSvrPort+"");
		// Get session
		session = Session.getDefaultInstance(props, null);
		transport = session.getTransport("smtp");
		// The host, port and credentials are passed explicitly here, so the connection does not
		// depend only on the session properties.
		transport.connect(mailSvrHost,mailSvrPort,mailSvrUserName,mailSvrPassword);
		msg = new MimeMessage(session);
	}
	
	public void close() throws MessagingException{
		if ( transport != null ){
			transport.close();
		}else{
			logger.debug("Connection Not Found.");
		}	
	}
	
	public void send(String psFrom, String psTo, String psSubject, String psMessage, String psCC, String psBCC, boolean isAttachment) throws MessagingException{
		msg.setFrom(new InternetAddress(psFrom));
		
		// A blank or whitespace-only To value throws NullPointerException before anything is sent.
		// A comma-separated list is parsed into several addresses. psCC and psBCC must be non-null
		// as well, since they are trimmed without a check.
		if ( !psTo.trim().equals("")){
			InternetAddress[] toAddress = InternetAddress .parse(psTo);
			msg.setRecipients(Message.RecipientType.TO,toAddress);
		}else{
			throw new NullPointerException("To address cannot be left blank");
		}
		
		// The message object is reused across sends, so CC and BCC from an earlier call are
		// cleared first and only set again when the new values are non-blank.
		msg.setRecipients(Message.RecipientType.CC, null);
		msg.setRecipients(Message.RecipientType.BCC, null);
		if ( !psCC.trim().equals("") ){
			InternetAddress[] ccAddress = InternetAddress .parse(psCC);
			msg.setRecipients(Message.RecipientType.CC,ccAddress);
		}
		
		if ( !psBCC.trim().equals("") ){ 
			InternetAddress[] bccAddress = InternetAddress .parse(psBCC);
			msg.setRecipients(Message.RecipientType.BCC,bccAddress);
		}
		
		msg.getAllRecipients();
		// Set the subject and content type
		msg.setSubject(psSubject);
		// Set date of sending
		msg.setSentDate(new Date());
		// Set text of mail
		Multipart mp = new MimeMultipart();
		
		// In attachment mode the body is a short fixed note plus the message text as a
		// Notification.txt part; otherwise the message text is the only part.
		if (isAttachment){
			MimeBodyPart mbp1 = new MimeBodyPart();
			mbp1.setText("Notification details are attached.");
			mp.addBodyPart(mbp1);
		
			MimeBodyPart mbp2 = new MimeBodyPart();
			mbp2.setDataHandler(new DataHandler(psMessage, "text/plain"));
			mbp2.setFileName("Notification.txt");
			mp.addBodyPart(mbp2);
		}else{
			MimeBodyPart mbp1 = new MimeBodyPart();
			mbp1.setContent(psMessage,"text/plain");
			mp.addBodyPart(mbp1);
		}
					
		// Add the Multipart to the message
		msg.setContent(mp);
		// Send message
		msg.saveChanges();
		// saveChanges above updates the headers from the new content before the transport sends to
		// every TO, CC and BCC address set on the message.
		transport.sendMessage(msg,msg.getAllRecipients());
	}
}
