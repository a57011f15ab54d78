/*
 * Builds the map read by DrawProgressBarTagHandler. The remote scheduler bean is found through
 * ServiceLocator, and for each JobWrapper in jobs it is asked for that job's percent complete,
 * stored under the job's integer id. The finished map goes into the "percents" request attribute,
 * so this tag must come before any progress-bar drawing tag in the request. Scheduler and remote
 * failures are rethrown as JspException, and then no attribute is set.
 */
package com.pribedex.tap.ui.tags.adminui;

import com.pribedex.tap.system.scheduler.JobID;
import com.pribedex.tap.system.scheduler.JobWrapper;
import com.pribedex.tap.system.scheduler.SchedulerException;
import com.pribedex.tap.system.scheduler.ejb.SchedulerRemote;
import com.pribedex.tap.system.util.ServiceLocator;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class ProgressBarTagHandler extends TagSupport 
{

  /**
   * Must be set before doStartTag runs, and each element is cast to JobWrapper.
   */
  private List jobs;

  public void setJobs(List pjobs) 
  {
    this.jobs = pjobs;
  }

    
    public int doStartTag() 
      throws JspException 
    {

      pageContext.getOut();
      
      

      
      try 
      {
        ServiceLocator objServLocator = ServiceLocator.getInstance();
        SchedulerRemote objScheduler = (SchedulerRemote)objServLocator.getRemoteBean("com.pribedex.tap.system.scheduler.ejb.SchedulerBean");
          
    	this.jobs.size();
        Iterator iterator = this.jobs.iterator();
        JobID jobId = null;
        Map percents = new HashMap();
	
    	JobWrapper wrapper = null;
	
         while (iterator.hasNext())
        {
	        wrapper = (JobWrapper)iterator.next();
	        jobId = wrapper.getJobID();
	    	// Two wrappers with the same id leave only the later percentage, and an empty list
	    	// stores an empty map.
	    	percents.put(new Integer(jobId.getId()), new Integer(objScheduler.getPercentComplete(jobId)));
	    }

    	ServletRequest request = pageContext.getRequest();
	    request.setAttribute("percents", percents);
      } 
      catch (SchedulerException se) 
      {
        throw new JspException(se);
      } 
      catch (RemoteException re) 
      {
        throw new JspException(re);
      }
      return EVAL_PAGE;
    }

}
