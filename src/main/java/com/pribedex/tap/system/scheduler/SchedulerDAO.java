package com.pribedex.tap.system.scheduler;

import com.pribedex.tap.system.persistence.DataAccessException;
import com.pribedex.tap.system.persistence.ejb.PersistenceManagerRemote;
import com.pribedex.tap.system.security.ACL;
import com.pribedex.tap.system.util.ServiceLocator;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * This class handles the data access for scheduled job.
 */
public class SchedulerDAO {
	
	//for logging
    private static Logger logger = Logger.getLogger(SchedulerDAO.class);

    /**
     * Inserts the job and its tasks.
     * @param obj The job to be inserted in the database.
     * @return Returns the JobWrapper object after being stored in the database. 
     * @throws DataAccessException A data access exception while accessing the data store.
     * @throws SchedulerException A general scheduler exception.
     * @see DataAccessException
     * @see SchedulerException
     */
    public static JobWrapper insertJob(JobWrapper obj) throws DataAccessException, SchedulerException {
       int i = 0;
       List objects = null;
       Task task = null;
       List taskList = new ArrayList();
       JobWrapper jobWrapper = null;

       ServiceLocator srvcLocator = ServiceLocator.getInstance();    
       PersistenceManagerRemote pm = srvcLocator.getPersistenceManager();

       try {
    	 // Tasks are inserted before the job so the job is stored with the objects returned by the
    	 // persistence manager; null entries are skipped, so the stored list can be shorter than
    	 // the input list.
    	 objects = obj.getTasks();
         for (i = 0; i < objects.size(); i++) {                  	 
              task = (Task) objects.get(i); 
              if (task != null) {
              	taskList.add(pm.insertObject(task));              	
              }              
         } // for
                   
         // The job's own task list is replaced here, before the job insert, so obj holds the
         // inserted tasks even if the job insert below fails.
         obj.setTasks(taskList);		 
		 Object object = pm.insertObject(obj);
	 	 // A null result from insertObject is not an error here; the method then returns null.
	 	 if (object != null){
			jobWrapper = (JobWrapper)object;
		 }	  
       } catch (DataAccessException dae) {          
		   // The logged flag lets this exception pass up through several layers while being
		   // written to the log only once.
		   if (!dae.isLogged()) {
		   		logger.error(dae);
		   		dae.setLogged();
		   }          
		   throw dae;
       } catch (RemoteException re) {
       	  logger.error(re);
          // Remote failures become a SchedulerException carrying only the message; the
          // RemoteException itself is not attached as the cause.
          throw new SchedulerException(re.getMessage());
       }
       return jobWrapper;
    }

    /**
     * Deletes or removes the job from the database.
     * @param obj The job to be removed from the database.
     * @throws DataAccessException A data access exception while accessing the data store.
     * @throws SchedulerException A general scheduler exception.
     * @see DataAccessException
     * @see SchedulerException
     */
    public static void deleteJob(JobWrapper obj) throws DataAccessException, SchedulerException {
       ServiceLocator srvcLocator = ServiceLocator.getInstance();    
       PersistenceManagerRemote pm = srvcLocator.getPersistenceManager();

       try {
            pm.deleteObject(obj);
       } catch (DataAccessException dae) {        	
	   		if (!dae.isLogged()) {
		   		logger.error(dae);
                dae.setLogged();
        	}
        	throw dae;
       } catch (RemoteException re) {
            logger.error(re);
            throw new SchedulerException(re.getMessage());
       }
    }

    /**
     * Gets the list of all jobs from the DataManager.
     * @return Returns the list of jobs in a Vector, or null on a remote failure.
     * @throws DataAccessException A data access exception while accessing the data store.
     * @see DataAccessException
     */
    public static Vector getAllJobs() throws DataAccessException {       
        new ACL(ACL.PUBLIC);
        ServiceLocator srvcLocator = ServiceLocator.getInstance();    
        PersistenceManagerRemote pm = srvcLocator.getPersistenceManager();

        List list = null;         
        try {
        	// Any remote failure on this read is logged and returned as null instead of thrown, so
        	// callers must check for null.
        	list = (List)pm.getCollection(JobWrapper.class);           	
        } catch (DataAccessException dae) { 
			if (!dae.isLogged()) {	
		   		logger.error(dae);         	
		   		dae.setLogged();
		   	}        	
			throw dae;                    
        } catch(RemoteException re) {
		  	logger.error(re);
		  	return null;
       	} 
       	
       	// The result is copied into a Vector to match the declared return type.
       	return new Vector(list);
    }

    /**
     * Updates a job object in the DataManager.
     * @param obj The job to be updated in the database.
     * @throws DataAccessException A data access exception while accessing the data store.
     * @throws SchedulerException A general scheduler exception.
     * @see DataAccessException
     * @see SchedulerException
     */  
    public static void updateJob(JobWrapper obj) throws DataAccessException, SchedulerException {
        
        new ACL(ACL.PUBLIC);
        ServiceLocator srvcLocator = ServiceLocator.getInstance();    
        PersistenceManagerRemote pm = srvcLocator.getPersistenceManager();

        try {
            pm.updateObject(obj);
        } catch (DataAccessException dae) {        	
        	if (!dae.isLogged()) {
        		logger.error(dae);
        		dae.setLogged();
        	}
        	throw dae; 
            
        } catch(RemoteException re) {
		  	logger.error(re);
		  	throw new SchedulerException(re.getMessage());
        } 
    }
}
