package com.pribedex.tap.system.management.scheduler.actions;

import com.pribedex.tap.system.management.ManagementBundle;
import com.pribedex.tap.system.management.ManagementConstants;
import com.pribedex.tap.system.management.ManagementResource;
import com.pribedex.tap.system.management.scheduler.resource.SchedulerResource;
import com.pribedex.tap.system.query.QueryException;
import com.pribedex.tap.system.query.QueryResult;
import com.pribedex.tap.system.query.XmlRowSet;
import com.pribedex.tap.system.query.ejb.QueryEngineRemote;
import com.pribedex.tap.system.scheduler.JobWrapper;
import com.pribedex.tap.system.util.ServiceLocator;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * The action class SchedulerDisplayAction.
 */

public class SchedulerDisplayAction extends Action
	implements ManagementResource, ManagementConstants {
	
	// log4j simple logging
	private static Logger logger =
		Logger.getLogger(SchedulerDisplayAction.class);
    
    /** Language of default locale */
    public static String DEFAULT_LANGUAGE = Locale.getDefault().getLanguage();
    /** Country of default locale */
    public static String DEFAULT_COUNTRY = Locale.getDefault().getCountry();

    /** default language of resource bundle */
    private String resourceLanguage = DEFAULT_LANGUAGE;
    /** default country of resource bundle */
    private String resourceCountry = DEFAULT_COUNTRY;

    private ResourceBundle rb = ResourceBundle.getBundle(
        ManagementBundle.class.getName(), new Locale(resourceLanguage, resourceCountry));
/**
 * Execute method.
 *
 * @param mapping An ActionMapping class that will be used by the
 * action class to tell the ActionServlet where to send the
 * end user.
 * @param form The ActionForm class that will contain any data
 * submitted by the end user via a form.
 * @param request A standard Servlet HttpServletRequest class.
 * @param response A standard Servlet HttpServletResponse class.
 * @return An ActionForward class that will be returned to the
 * ActionServlet indicating where the user is to go next.
 */

    public ActionForward execute(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response) {
        	
        logger.debug(rb.getString("CALLED"));
        try {        
	        ArrayList allUser = new ArrayList(1);
			allUser.add("ALL");
			    // User Group object list
			ArrayList jGroup = new ArrayList(2);
			jGroup.add("ALL");
			jGroup.add("NO JOB GROUP");
	     	Object[] usersList = getList("select user_name from tap_user order by User_Id");
	     	allUser.addAll(Arrays.asList(usersList));
	     	Object[] jGroupList =
			getList("select distinct Group_Label from tap_Job where Group_Label<>''");
			if(jGroupList != null && jGroupList.length >0 ) {
				jGroup.clear();
				jGroup.add("ALL");
				jGroup.add("NO JOB GROUP");
				jGroup.addAll(Arrays.asList(jGroupList));
			}
			
			request.setAttribute("usersList",allUser.toArray());
	     	request.setAttribute("jobsGroup",jGroup.toArray());
	     	String category = request.getParameter("list1");
	     	String sub = request.getParameter("list2");
	     	
	     	 if(category !=null && category.equals("Job Groups")) {
	     	 	Object[] objList= jGroup.toArray();
			 	request.setAttribute("objList",objList);
	     	 }
	     	 else {
	     	 	Object[] objList= allUser.toArray();
			 	request.setAttribute("objList",objList);
	     	 }
	        // Interface to management resource
	        SchedulerResource resource = new SchedulerResource();
			if (resource == null) {		
	        	logger.error(rb.getString("RESOURCE")
					+ rb.getString("NULL"));
				// failure forward will be mapped in struts-config.xml
	        	return mapping.findForward("failure");
	        }        
	        // Get all jobs
	        List jobs = resource.getAllJobs();
	        if (jobs == null) {
				logger.error(rb.getString("JOBS")
					+ rb.getString("NULL"));
				// failure forward will be mapped in struts-config.xml
	        	return mapping.findForward("failure");
	        }   
			String nonadmin = request.getParameter("nonadmin");
			if (!request.isUserInRole("tap.admin") || (nonadmin != null && nonadmin.equals("true"))){
				// display only this user's job, always for a user who is not an administrator
				String user = request.getUserPrincipal().getName();
				List userJobs = filterList(jobs, user);
				jobs = null;
				jobs = userJobs;
				request.setAttribute("nonadmin", "true");
				request.setAttribute("user", user);
				request.setAttribute("objList", jGroup.toArray());
			}     
			if (category !=null && sub !=null) {
				if(!sub.equals("ALL")) {
					List fList = filterList(jobs,category,sub);
					request.setAttribute("sub", sub);
					jobs=null;
					jobs=fList;
				}
			}
	        // Set appropriate attributes
	        request.setAttribute("SCHEDULER_JOBS", jobs);
	        request.setAttribute("status", new Integer(resource.getSchedulerStatus()));
	        request.setAttribute("started", new Integer(0));
	        request.setAttribute("stopped", new Integer(1));
        } catch(Exception e) {
        	logger.error(e.getMessage());
			// failure forward will be mapped in struts-config.xml
        	return mapping.findForward("failure");
        }
		
		 // Forward to success page

		logger.debug(rb.getString("RETURNED"));
	        return mapping.findForward("success");
	}

		Object[] getList(String query) {
        
        Object[] objTypes = null;
        try {
            // get the data set
            QueryEngineRemote qe = ServiceLocator.getInstance().getQueryEngine();
            
            QueryResult queryResult = qe.executeQuery(query);
            XmlRowSet xmlRowSet = queryResult.getRowSet();
            if (xmlRowSet != null) {
            	objTypes = xmlRowSet.getColumnValues(0);	
            }
        } catch (QueryException qe) {
            logger.error("SchedulerDisplayAction: getDistinctList() - QueryException exception");
        } catch (RemoteException re) {
            logger.error("SchedulerDisplayAction: getDistinctList() - RemoteException exception ");
        }
        return objTypes;
		
		
	}

	List filterList (List jobs, String category ,String sub) {
		List list = new ArrayList(jobs.size());
		JobWrapper wrapper = null;
		for(int i = 0; i < jobs.size(); i++){
			wrapper = (JobWrapper) jobs.get(i);
			if(wrapper != null){
				if (category.equals("Users")){
					if (sub.equals(wrapper.getUserId()))
					list.add(wrapper);
				}
				else if(category.equals("Job Groups")){
					String grp =null;
					grp = wrapper.getGroupId();
					if(sub.equals("NO JOB GROUP")) {
						sub="";
					}
					if(grp == null) {
						grp="";
					}
					if (sub.equals(grp)){

						list.add(wrapper);
					}
				}
			}
		}
		return list;
	}

	List filterList(List jobs, String user) {
		List list = new ArrayList(jobs.size());
		JobWrapper wrapper = null;
		for(int i = 0; i < jobs.size(); i++){
			wrapper = (JobWrapper) jobs.get(i);
			if(wrapper != null)
			if (user.equals(wrapper.getUserId()))
			list.add(wrapper);
		}
		return list;	
	}
}
