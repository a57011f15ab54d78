package com.pribedex.tap.system.notification;

import com.pribedex.tap.system.persistence.DataAccessException;

import java.sql.Timestamp;
import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * This class is in charge of delivery of a notification to the user's inbox of
 * the application.
 */
public final class InboxNotificationManager implements
		NotificationManagerInterface {

	/** TAP logger */
    private Logger logger = Logger
			.getLogger(InboxNotificationManager.class);
    	
    /** Notification persistence DAO */
    private NotificationPersistenceDAO notificationPersitenceDao =
    	NotificationPersistenceDAO.getInstance();

    
    /** Singleton instance of InboxNotificationManager */
    private static InboxNotificationManager m_Manager;

    /**
     * Private constructor will prevent another instance from being created.
     */
    private InboxNotificationManager() {
    }

    /**
     * Retrieve the singleton manager instance.
     *
     * @return the manager instance
     */
    public static InboxNotificationManager getInstance() {
        // Unsynchronized lazy creation; concurrent first calls may build more than one instance.
        if (m_Manager == null) {
            m_Manager = new InboxNotificationManager();
        }
        return m_Manager;
    }
    
    /**
     * Delivers a notification via the inbox medium of delivery by storing
     * the notification of the deliveryParams in the database.
     * 
     * @param deliveryParams
     *            The DeliveryParams object holding data for a notification
     *            delivery.
     * @throws NotificationException
     */
    public void deliverNotification(DeliveryParams deliveryParams)
    	throws NotificationException {		
	    try{ 
	    	NotificationVO notificationVO = deliveryParams.getNotification();    
	    	
	    	//Adds to the database
	    	notificationPersitenceDao.addManagedObject(notificationVO);
	    }catch(DataAccessException ex){
	    	throw new NotificationException(
	    		"Exception in InboxNotificationManager", ex);
	    }
    }  	

    /**
     * Forwards a notification to the inbox of another user and stores the
     * information of the forwarding.
     * 
     * @param deliveryParam
     *            The InboxDeliveryParams object holding the notification and
     *            the user to forward it to
     */
    public void forwardNotification(DeliveryParams deliveryParam)
    	throws NotificationException{
    	// Only InboxDeliveryParams is accepted; any other type raises ClassCastException.
    	InboxDeliveryParams inboxDeliveryParam = 
    		(InboxDeliveryParams) deliveryParam;
    	
    	NotificationVO notificationVo = deliveryParam.getNotification();
    	//User to whom notification to forward
    	String fwdUserId = inboxDeliveryParam.getFwdUserId();  
		NotificationVO fwdNotificationVo = null;
		FwdNotificationInfoVO fwdNotificationInfo = null;
    	// The null check happens before anything is stored, so a null user leaves the database
    	// untouched.
    	if (fwdUserId != null){
    		//Creating the forward notification
    		fwdNotificationVo = 
    			createForwardNotificationVO(notificationVo, fwdUserId);
    		//Creating the forward notification Info
    		fwdNotificationInfo =
    			createFwdNotificationInfoVO(notificationVo, fwdUserId);
    		InboxDeliveryParams deliver = new InboxDeliveryParams();
    		deliver.setNotification(fwdNotificationVo);    		

    		// The copy is stored before the forwarding record; if the record insert fails the copy
    		// stays stored.
    		try{
    			//Delivering forward notification
        		deliverNotification(deliver);
        	}catch (NotificationException ex){
        		// The cause is dropped from this rethrow and from the one below.
        		throw new NotificationException(
            	"Error while delivering the forwarded notification :"
            	+ fwdNotificationVo + "to User :" + fwdUserId);
        	}
    		try{
    			//Adding forward notification Info
    			notificationPersitenceDao.addManagedObject(fwdNotificationInfo);
    		}catch (DataAccessException ex){
    			throw new NotificationException(
    			"Error inserting the the forwarding info for forwarded notificaion :"
    			+ notificationVo);
    		}
    	}else {
    		throw new NotificationException(
    		"fwdUserId is null while forwarding Notification :" + notificationVo);
    	}	
    }
    
    /**
     * Creating forward notification
     * @param notificationVO
     * @param userId
     * @return the forwarded notification for the user
     */
    private NotificationVO createForwardNotificationVO(
    	NotificationVO notificationVO,String userId){
    	
    	NotificationVO fwdNotif = new NotificationVO();
    	fwdNotif.setDescription(notificationVO.getDescription());
    	// The copy gets the current time, not the original date, and starts unread.
    	fwdNotif.setNotificationDate(new Timestamp(System.currentTimeMillis()));
    	fwdNotif.setNotificationType(notificationVO.getNotificationType());
    	// The payload object is shared with the original notification, not copied.
    	fwdNotif.setPayLoad(notificationVO.getPayLoad());
    	fwdNotif.setPriority(notificationVO.getPriority());
    	fwdNotif.setReadStatus('N');
    	fwdNotif.setUserId(userId);    	
    	return fwdNotif;
    	
    }
    
    /**
     * Creates Forwarded Notification Information 
     * @param notificationVo, Notification value object
     * @param fwdUserId, String, forwarded user ID
     * @return the forwarding information
     */
    private FwdNotificationInfoVO createFwdNotificationInfoVO(
        	NotificationVO notificationVo,String fwdUserId){
    		
    	FwdNotificationInfoVO fwdInfo = new FwdNotificationInfoVO();
    	fwdInfo.setDate(new Timestamp(System.currentTimeMillis()));
    	// The original id must be a Long or this cast fails; a null id raises NullPointerException
    	// on unboxing.
    	fwdInfo.setNotificationId((Long)notificationVo.getId());
    	fwdInfo.setWho(notificationVo.getUserId());	
    	Set whom = new HashSet();
    	FwdNotificationInfoDetailVO fwdInfoDetail =
    		new FwdNotificationInfoDetailVO();
    	fwdInfoDetail.setWhom(fwdUserId);
    	whom.add(fwdInfoDetail);
    	fwdInfo.setWhom(whom);
    	return fwdInfo;   		
        }
}
