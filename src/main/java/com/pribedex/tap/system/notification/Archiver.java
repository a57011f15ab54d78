package com.pribedex.tap.system.notification;

import com.pribedex.tap.component.TAPIdentifierInterface;
import com.pribedex.tap.system.persistence.DataAccessException;
import com.pribedex.tap.system.util.PropertiesLoader;

import java.util.Collection;
import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * This class implements runnable and acts as the purging thread for Archive services.
 * It extracts aged Notifications and Notification History entries and deletes them.  
 * 
 */
public class Archiver implements Runnable{

	private Thread thread;
	private boolean enabled;
	private long archiveInterval;
	private long notificationAgeThreshold;
	private long notificationHistoryAgeThreshold;
	private NotificationPersistenceDAO dao = NotificationPersistenceDAO.getInstance();
    private boolean isPurging;
	
	private Logger logger = Logger.getLogger(Archiver.class.getName());

    /**
     * Constructor loads property files.
     */
    public Archiver() {
    	PropertiesLoader notificationValues = null;
    	try{
    		notificationValues = PropertiesLoader.getLoader("tap.properties");
    		// All three values must be present and numeric; any missing or bad value sends every
    		// field to the defaults below.
    		this.archiveInterval =  Long.parseLong(notificationValues.getProperty("archiveInterval"));
    		this.notificationAgeThreshold = Long.parseLong(notificationValues.getProperty("notificationAgeThreshold"));
    		this.notificationHistoryAgeThreshold = Long.parseLong(notificationValues.getProperty("notificationHistoryAgeThreshold"));
    	}catch(Exception e){
    		logger.error("Exception pccured while loading property file: " , e);
    		//Default values
    		this.archiveInterval = 3600000;
    		this.notificationAgeThreshold = 30;
    		this.notificationHistoryAgeThreshold = 60;
    	}
    }
    
    /**
     * Start the Archiver Thread.
     */
    public void start() {
        this.enabled = true;
        this.thread = new Thread(this);
        this.thread.start();
    }
    /**
	 * Stop the Archiver Thread.
	 * 
	*/ 
    public void stop() {
        // Cleared before the interrupt so run() treats the InterruptedException as a shutdown and
        // exits.
        this.enabled = false;
        this.thread.interrupt();
    }
    
    /**
     * Run operation. Allows the thread to sleep for longer periods
	 * of time before trying to check things out.
	 * 
	 */
    public void run() {
        while (this.enabled) {
            try {
                // Sleep comes first, so the first purge runs one full interval after start.
                Thread.sleep(this.archiveInterval);
                purge();         
            } catch (Exception e) {
                if (!this.enabled && (e instanceof InterruptedException)) {
                    logger.error("Exiting Archiver Thread: " , e);
                    break;
                }else {
                    logger.error("Exception In Archiver Thread:" , e);
                }
            }
        }
    }

    /**
     * Organizes the retrieval and purging of Notifications and Notification History.
     * If Non-Empty Notifications and History entries are found onto the archive DB,
     * they are purged. 
     * 
     */
    public void purge(){
    	
    	Collection notificationVoCol = null;
    	// The flag is not reset in a finally block; a runtime exception from the DAO queries
    	// leaves isPurging true.
    	this.setPurging(true);
		try{
			notificationVoCol = this.dao.getAgedNotifications(this.notificationAgeThreshold);
		}catch(DataAccessException e){
			logger.error("Exception occured while getting aged Notifications: " , e);
		}
		
		// History is written from notifications before the history purge runs, so freshly archived
		// rows are also subject to the history threshold.
		if(notificationVoCol != null && !notificationVoCol.isEmpty()){
			purgeNotifications(notificationVoCol);
		}
		
		Collection notificationHistoryVoCol = null;
		try{
			notificationHistoryVoCol = this.dao.getAgedNotificationsByHistoryThreshold(this.notificationHistoryAgeThreshold);
		}catch(DataAccessException e){
			logger.error("Exception occured while getting aged NotificationHistoryVO " , e);
		}
		
		if(notificationHistoryVoCol != null && !notificationHistoryVoCol.isEmpty()){
			purgeNotificationsHistory(notificationHistoryVoCol);
		}
    	this.setPurging(false);
	}
    
    /**
     * For Every Non-Empty Notifications found in the DB,they are first added to the 
     * the NotificationHistory database and then the associated entries in the
     * Fwd_Notification table are deleted. These entries along with the NotificationVO
     * is then purged from the DB.  
     * 
     */
	public void purgeNotifications(Collection notifications) {
		
		NotificationVO notificationVo = null;
		NotificationHistoryVO notificationHistoryVo = null;
		try{
			for(Iterator it = notifications.iterator() ; it.hasNext(); ){
				notificationVo = (NotificationVO)it.next();
				notificationHistoryVo = createNotificationHistoryVO(notificationVo);
				// Only after the history row is saved are the forwarding rows and the notification
				// deleted; a null identifier leaves the notification in place for the next run.
				TAPIdentifierInterface tapIdentifier = dao.addManagedObject(notificationHistoryVo);
				if(tapIdentifier != null){
					long notifId = (Long)notificationVo.getId();
					Collection fwdNotificationInfoVOs = dao.getFwdNotificationsByNotificationId(notifId);
					// Forwarding rows go before their notification since they reference it by id.
					dao.deleteManagedObjectByCollection(fwdNotificationInfoVOs);
					dao.deleteManagedObject(notificationVo);
				}
			}
		}catch(DataAccessException dae){
			logger.error("DataAccessException in purgeNotifications of Archiver: ",dae);
		}catch(Exception e){
			logger.error("Exception In Archiver purgeNotifications method: " , e);
		}
		
	}

	/**
     * This method deletes the given entries from the Notification History Table.
     * 
     */
	public void purgeNotificationsHistory(Collection notificationHistoryVoCol) {
		
		try{
			// A failed delete ends the loop and leaves the rest for the next run.
			for(Iterator it = notificationHistoryVoCol.iterator() ; it.hasNext(); ){
				NotificationHistoryVO notificationHistoryVo = (NotificationHistoryVO)it.next();
				dao.deleteManagedObject(notificationHistoryVo);
			}
		}catch(DataAccessException dae){
			logger.error("DataAccessException in purgeNotificationsHistory of Archiver: " , dae);
		}catch(Exception e){
			logger.error("Exception In Archiver purgeNotificationsHistory method:" , e);
		}
	}

	/**
     * Constructs a notification History entry object from the associated notificationVO 
     * retrieved from the DB.
     * @param notif NotificationVO entry
     * @return NotificationHistoryVO entry
     * 
     */
	private NotificationHistoryVO createNotificationHistoryVO(NotificationVO notif) {
		
		 NotificationHistoryVO historyVo = new NotificationHistoryVO();
		 historyVo.setDescription(notif.getDescription());
		 historyVo.setNotificationDate(notif.getNotificationDate());
		 // The id is cast to Long, so a notification whose id is of another type throws
		 // ClassCastException.
		 historyVo.setNotificationId((Long)notif.getId());
		 historyVo.setNotificationType(notif.getNotificationType());
		 historyVo.setPayLoad(notif.getPayLoad());
		 historyVo.setPriority(notif.getPriority());
		 historyVo.setReadStatus(notif.getReadStatus());
		 historyVo.setUserId(notif.getUserId());
		 return historyVo;
	}
	
	void setPurging(boolean status){
		this.isPurging = status;
	}
	
	boolean getPurging(){
		return this.isPurging;
	}
}
