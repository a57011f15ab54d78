package com.pribedex.tap.system.notification;

import com.pribedex.tap.system.service.ServiceInterface;

import org.apache.log4j.Logger;

/**
 * This class implements the ServiceInterface and provide service that enable
 * purging within the Notification service.  
 * 
 */
public class ArchiveNotificationService implements ServiceInterface {

    private static ArchiveNotificationService m_Service;
    private int status;
    private Archiver archiver;
    private Logger logger = Logger.getLogger(ArchiveNotificationService.class.getName());

    /**
     * Building the singleton also starts the archiver thread, so getInstance alone begins periodic
     * purging.
     */
    private ArchiveNotificationService() { 
        status = Service.RUNNING;
        archiver = new Archiver();
        archiver.start();
    }

    /**
     * Static factory method to retrieve the static instance of the Service
     * @return a <code>ArchiveNotificationService</code> instance.
     */
    public static ArchiveNotificationService getInstance() {
        // The null check is not synchronized, so concurrent first calls can each build an
        // instance.
        if ( m_Service == null ) {
            m_Service = new ArchiveNotificationService();
        }
        return m_Service;
    }

    /**
     * Provides quick status check for Archive Notification Service.
     *
     * @return integer constant representing service status
     */
    public int status() {
        return status;
    }

    /**
     * Start operation
     */
    public void start() {
        // The archiver runs already unless stop ended it; starting it again would add a second
        // purge thread.
        if (status != Service.RUNNING) {
            try {
            	archiver.start();
            }catch(IllegalThreadStateException itse){
            	logger.error("IllegalThreadStateException in Archiver: " , itse);
            }
        }
        status = Service.RUNNING;
    }

    /**
     * Stop operation
     */
    public void stop() {
        archiver.stop();
        status = Service.STOPPED;
    }
    public boolean isPurging(){
    	return archiver.getPurging();
    }
}
