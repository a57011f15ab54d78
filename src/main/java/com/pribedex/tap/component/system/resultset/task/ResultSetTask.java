package com.pribedex.tap.component.system.resultset.task;

import com.pribedex.tap.system.logging.ConsoleTrace;
import com.pribedex.tap.system.query.QueryException;
import com.pribedex.tap.system.query.QueryResult;
import com.pribedex.tap.system.query.ResultSetNotAvailableException;
import com.pribedex.tap.system.query.ejb.QueryEngineRemote;
import com.pribedex.tap.system.resource.ResourceId;
import com.pribedex.tap.system.scheduler.Schedulable;
import com.pribedex.tap.system.scheduler.StatusIndicators;
import com.pribedex.tap.system.util.ServiceLocator;

import java.rmi.RemoteException;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Straight Java component (i.e. no framework related base class)
 * that executes a stored result set when scheduled.
 */
public class ResultSetTask implements Schedulable {
    
    private transient Logger logger = Logger.getLogger(ResultSetTask.class.getName());

    /**
     * Returns SUCCESSFUL when the stored result set ran, UNSUCCESSFUL otherwise; any of the three caught exceptions
     * leaves the task marked not completed.
     */
    public int scheduledExecute(Map params) {
        int taskIndicator = StatusIndicators.UNSUCCESSFUL;

        // The key must match ResultSetProcessor.RESULT_SET_ID, which is the name the scheduling
        // code stores the id under.
        ResourceId rsId = (ResourceId) params.get("ResultSetId");
        trace("ResultSetId, instance: " + rsId);

		QueryEngineRemote qe = ServiceLocator.getInstance().getQueryEngine();

  		try {
  			QueryResult result = qe.executeResultSetByResourceId(rsId, false);
 	   		
  			// A null result still counts as completed, since taskIndicator is set to SUCCESSFUL after this
  			// branch either way.
  			if (result == null) {
    			logger.info("############# ResultSet is null in scheduledExecute! ");
                trace("############# ResultSet is null in scheduledExecute! ");
  			}
			else {
                logger.info("############# ResultSet");
                trace("############# ResultSet");
                // The row set is written twice, once to the log and once to the console when
                // tracing is on for this instance.
                logger.info(result.getRowSet().toString());
                trace(result.getRowSet().toString());
                logger.info("############# ResultSet");
                trace("############# ResultSet");
			}
	    
            taskIndicator = StatusIndicators.SUCCESSFUL;
        }
		catch(ResultSetNotAvailableException e) {
			logger.error(e);    	    
            taskIndicator = StatusIndicators.UNSUCCESSFUL;
  		}    
  		catch(QueryException e) {
	    	logger.error(e);
            taskIndicator = StatusIndicators.UNSUCCESSFUL;
  		}    
  		catch(RemoteException e) {
	    	logger.error(e);
            taskIndicator = StatusIndicators.UNSUCCESSFUL;
  		}            
 
        return taskIndicator;
    }

    public void cancel() {
    }
    
    /**
     * Console output happens only when ConsoleTrace reports tracing for this object.
     */
    private void trace(String msg) {
    	if (ConsoleTrace.tracing(this)) {
    		System.out.println(msg);
    	}
    }    
}
