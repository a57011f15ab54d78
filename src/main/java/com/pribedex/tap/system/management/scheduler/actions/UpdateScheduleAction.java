/*
 * Rebuilds the schedule of the job held in the session from the fields of a schedule popup and
 * saves it for that job. createScheduleObject turns the request parameters into a ScheduleObject;
 * which parameters it reads depends on the schedule type and on the end-recurrence choice. execute
 * merges that object into the job's old schedule through ScheduleUtil and stores the result under
 * the job's id. Instead of forwarding, it writes a script that resubmits the opener window's form
 * and closes the popup.
 */
package com.pribedex.tap.system.management.scheduler.actions;

import com.pribedex.tap.system.management.ManagementBundle;
import com.pribedex.tap.system.management.ManagementConstants;
import com.pribedex.tap.system.management.ManagementResource;
import com.pribedex.tap.system.scheduler.JobID;
import com.pribedex.tap.system.scheduler.JobWrapper;
import com.pribedex.tap.system.scheduler.ScheduleTypes;
import com.pribedex.tap.ui.tags.dateselector.ScheduleObject;
import com.pribedex.tap.ui.tags.dateselector.ScheduleUtil;

import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This Action class updates the schedule of a given job
 */
public class UpdateScheduleAction extends Action implements ScheduleTypes,ManagementResource,ManagementConstants {

	private static Logger logger = Logger.getLogger(UpdateScheduleAction.class);
    public static String DEFAULT_LANGUAGE = Locale.getDefault().getLanguage();
    public static String DEFAULT_COUNTRY = Locale.getDefault().getCountry();
    private String resourceLanguage = DEFAULT_LANGUAGE;
    private String resourceCountry = DEFAULT_COUNTRY;
    /**
     * Messages come from ManagementBundle for the JVM default locale, which is captured once when
     * the class loads.
     */
    private ResourceBundle rb = ResourceBundle.getBundle(ManagementBundle.class.getName(), new Locale(resourceLanguage, resourceCountry));

    /**
     * This method creates a scheduleObject using the request parameters
     * @param request
     * @param response
     * @return
     */
    private ScheduleObject createScheduleObject(HttpServletRequest request, HttpServletResponse response)
    {
        ScheduleObject scheduleObj = new ScheduleObject();
        
        // A missing or non-numeric value throws NumberFormatException; this method runs outside
        // execute's try block, so the error leaves execute unwrapped.
        int scheduleType = Integer.parseInt(request.getParameter("constScheduleType")); //data entered on the popup
        
        scheduleObj.setScheduleType(scheduleType);
        
        String startDate = request.getParameter("scheduleDate2");
        scheduleObj.setStartDate(startDate);
        Timestamp startTime = null;
        if(request.getParameter("starttime")!=null)
            startTime = Timestamp.valueOf(request.getParameter("starttime"));
        String amorpm = request.getParameter("amorpm");
        // The time is entered on a 12-hour clock, so "pm" adds 12 hours: 03:30 becomes 15:30.
        // 12 pm stays 12:00; "am" also stands for a 24-hour time, so it is kept as entered.
        if(amorpm!=null && amorpm.equals("pm"))
        {
            Calendar calStartTime = Calendar.getInstance();
            calStartTime.setTimeInMillis(startTime.getTime());
            if(calStartTime.get(Calendar.HOUR_OF_DAY) < 12)
                calStartTime.add(Calendar.HOUR_OF_DAY,12);
            // The same Timestamp object is changed in place and then stored on the schedule
            // object.
            startTime.setTime(calStartTime.getTimeInMillis());            
        }
        scheduleObj.setStartTime(startTime);
        int endRecurrence = 0;
        // For schedule types 0 and 6 the end choice is never read, so endRecurrence stays 0 and is
        // handled below as an endless schedule.
        if (scheduleType != 0 && scheduleType != 6) {
        	if ((request.getParameter("enddate") != null))
        		endRecurrence = Integer.parseInt(request.getParameter("enddate"));
        }
        scheduleObj.setEndRecurrence(endRecurrence);
        // A repeat count of -1 goes with both the endless choice and the end-date choice; only
        // choice 1 sets a real count.
        int repeatCount = -1;
        if(endRecurrence==0)//The Infinite radio button has been selected
        {
            scheduleObj.setEndDate(null);
            scheduleObj.setRepeatCount(repeatCount);  
        }
        else if(endRecurrence==1) //Reccurs..times radio button has been clicked
        {
            // For example, occurences=5 gives a repeat count of 5 and no end date.
            repeatCount = Integer.parseInt(request.getParameter("occurences"));
            scheduleObj.setRepeatCount(repeatCount);
            scheduleObj.setEndDate(null);
        }
        else if(endRecurrence==2)
        {
            // The end date and end time go through the same "pm" adjustment as the start time. Any
            // endRecurrence other than 0, 1 or 2 leaves the end date, end time and repeat count
            // unset.
            String endDate = request.getParameter("scheduleDate3");
            scheduleObj.setEndDate(endDate);
            Timestamp endTime = Timestamp.valueOf(request.getParameter("endtime"));
            String amorpmEnd = request.getParameter("amorpm_end");
            if(amorpmEnd!=null && amorpmEnd.equals("pm"))
            {
                Calendar calEndTime = Calendar.getInstance();
                calEndTime.setTimeInMillis(endTime.getTime());
                if(calEndTime.get(Calendar.HOUR_OF_DAY) < 12)
                    calEndTime.add(Calendar.HOUR_OF_DAY,12);
                endTime.setTime(calEndTime.getTimeInMillis());            
            }            
            scheduleObj.setEndTime(endTime);            
            scheduleObj.setRepeatCount(repeatCount);
        }
        // The schedule frequency is 1 unless a case below reads it from the request; a type that
        // matches no case sets only the start and end fields.
        int sfreq = 1;
        int dfreq;
        short hourorminute;
        int monthlyOptions;
        int offset;
        int offsetDay;
        int yearlyOptions;
        int monthofyear,dayinmonthofyear,offsetyearly,offsetDayyearly;
        ArrayList daysofweek = new ArrayList();
        switch(scheduleType)
        {
        case RUNONCE_SCHEDULE:  //It is run only once//started manually
        	// Run-once schedules take a runtime value and fixed frequencies: a schedule frequency
        	// of 1, a daily frequency of 0 and an hour-or-minute value of 0.
        	int runTime = Integer.parseInt(request.getParameter("runtime"));
        	scheduleObj.setRunTime(runTime);
        	sfreq = 1;
            scheduleObj.setScheduleFrequency(sfreq);
            dfreq = 0;
            scheduleObj.setDailyFrequency(dfreq);
            hourorminute = 0;
            scheduleObj.setHourOrMinute(hourorminute);            	
        	break;
        	
        case DAILY_SCHEDULE:  //Daily schedule
            sfreq = Integer.parseInt(request.getParameter("schedulefrequency_daily"));
            scheduleObj.setScheduleFrequency(sfreq);
            dfreq = Integer.parseInt(request.getParameter("dailyfrequency_daily"));
            scheduleObj.setDailyFrequency(dfreq);
            hourorminute = Short.parseShort(request.getParameter("hourorminute_daily"));
            scheduleObj.setHourOrMinute(hourorminute);
            break;
                   
        case WEEKLY_SCHEDULE:  //weekly schedule
            sfreq = Integer.parseInt(request.getParameter("schedulefrequency_weekly"));
            scheduleObj.setScheduleFrequency(sfreq);
            // getParameterValues returns null when no day box was checked, and the loop then
            // throws NullPointerException.
            String[] weekdays = request.getParameterValues("dayofweek");
            for (int index=0; index<weekdays.length; index++) {
            	daysofweek.add(new Integer(Integer.parseInt(weekdays[index])));
            }
            // The days are kept as Integers and sorted ascending, so checked values "5" and "2"
            // become [2, 5].
            Collections.sort(daysofweek);
            scheduleObj.setDaysOfWeek(daysofweek);            
            dfreq = Integer.parseInt(request.getParameter("dailyfrequency_weekly"));
            scheduleObj.setDailyFrequency(dfreq);
            hourorminute = Short.parseShort(request.getParameter("hourorminute_weekly"));
            scheduleObj.setHourOrMinute(hourorminute);
            break;        
            
        case FORTNIGHT_SCHEDULE:  //fortnightly schedule
            sfreq = Integer.parseInt(request.getParameter("schedulefrequency_fortnight"));
            scheduleObj.setScheduleFrequency(sfreq);
            // The fortnightly case mirrors the weekly one but reads its own parameter names.
            String[] weekdays2split = request.getParameterValues("dayofweek_fortnight");
            for (int index=0; index<weekdays2split.length; index++) {
            	daysofweek.add(new Integer(Integer.parseInt(weekdays2split[index])));
            }
            Collections.sort(daysofweek);
            scheduleObj.setDaysOfWeek(daysofweek);            
            dfreq = Integer.parseInt(request.getParameter("dailyfrequency_fortnight"));
            scheduleObj.setDailyFrequency(dfreq);
            hourorminute = Short.parseShort(request.getParameter("hourorminute_fortnight"));
            scheduleObj.setHourOrMinute(hourorminute);
            break;        
            
        case MONTHLY_SCHEDULE:  //monthly schedule
        	monthlyOptions = Integer.parseInt(request.getParameter("dayofmonth"));
        	scheduleObj.setMonthlyOptions(monthlyOptions);
        	sfreq = Integer.parseInt(request.getParameter("schedulefrequency_monthly"));
            scheduleObj.setScheduleFrequency(sfreq);
            ArrayList daysofmonth = new ArrayList();
            offset = 0;
            offsetDay = 0;
            // Monthly option 0 uses an offset and an offset day and no day list; option 1 uses a
            // day list with offset 0. Other values set neither.
            if(monthlyOptions == 0)
            {
            	offset = Integer.parseInt(request.getParameter("offset"));
            	scheduleObj.setOffset(offset);
            	offsetDay = Integer.parseInt(request.getParameter("offsetday"));
            	scheduleObj.setOffsetDay(offsetDay);
            	scheduleObj.setDaysOfMonth(null);
            }
            else if(monthlyOptions == 1)
            {
            	String daystr = request.getParameter("daynumber");
            	// Day numbers are comma separated and trimmed, so "15, 1" becomes the sorted list
            	// [1, 15]; an empty entry or a non-number throws NumberFormatException.
            	java.util.StringTokenizer tokenizer = new java.util.StringTokenizer(daystr,",");
            	while(tokenizer.hasMoreTokens()){
            		daysofmonth.add(new Integer(Integer.parseInt(tokenizer.nextToken().trim())));
            	}
            	Collections.sort(daysofmonth);
            	scheduleObj.setDaysOfMonth(daysofmonth);
            	scheduleObj.setOffset(offset);
            	scheduleObj.setOffsetDay(offsetDay);
            }
            dfreq = Integer.parseInt(request.getParameter("dailyfrequency_monthly"));
            scheduleObj.setDailyFrequency(dfreq);
            hourorminute = Short.parseShort(request.getParameter("hourorminute_monthly"));
            scheduleObj.setHourOrMinute(hourorminute);
            break;       
      
        case YEARLY_SCHEDULE:  //yearly schedule
        	yearlyOptions = Integer.parseInt(request.getParameter("dayofyear"));
        	scheduleObj.setYearlyOptions(yearlyOptions);
        	sfreq = Integer.parseInt(request.getParameter("schedulefrequency_yearly"));
            scheduleObj.setScheduleFrequency(sfreq);
            ArrayList daysofyear = new ArrayList();
            offsetyearly = 0;
            offsetDayyearly = 0;
            // Yearly option 0 takes a month and a day in it, option 1 takes a month with an offset
            // and an offset day, and option 2 takes a comma-separated list of day numbers.
            if(yearlyOptions == 0)
            {
            	monthofyear = Integer.parseInt(request.getParameter("monthofyear1"));
            	scheduleObj.setMonthOfYear(monthofyear);
            	dayinmonthofyear = Integer.parseInt(request.getParameter("dayinmonth"));
            	scheduleObj.setDayInMonthOfYear(dayinmonthofyear);
            	scheduleObj.setOffset(offsetyearly);
            	scheduleObj.setOffsetDay(offsetDayyearly);
            	scheduleObj.setDaysOfYear(null);
            }
            else if(yearlyOptions == 1) //the partial radio button for yearly
            {
            	monthofyear = Integer.parseInt(request.getParameter("monthofyear2"));
            	scheduleObj.setMonthOfYear(monthofyear);
            	offsetyearly = Integer.parseInt(request.getParameter("offset_yearly"));
            	scheduleObj.setOffset(offsetyearly);
            	offsetDayyearly = Integer.parseInt(request.getParameter("offsetday_yearly"));
            	scheduleObj.setOffsetDay(offsetDayyearly);
            	scheduleObj.setDaysOfYear(null);
            }
            else if(yearlyOptions == 2) {
                String daysinyearstr = request.getParameter("daynumber1");
                java.util.StringTokenizer tokenizer1 = new java.util.StringTokenizer(daysinyearstr,",");
                while(tokenizer1.hasMoreTokens()){
                	daysofyear.add(new Integer(Integer.parseInt(tokenizer1.nextToken().trim())));
                }
                Collections.sort(daysofyear);
                scheduleObj.setDaysOfYear(daysofyear);
                scheduleObj.setOffset(offsetyearly);
                scheduleObj.setOffsetDay(offsetDayyearly);
            
            }
            dfreq = Integer.parseInt(request.getParameter("dailyfrequency_yearly"));
            scheduleObj.setDailyFrequency(dfreq);
            hourorminute = Short.parseShort(request.getParameter("hourorminute_yearly"));
            scheduleObj.setHourOrMinute(hourorminute);
            break;       

        case ONSPECIFICDATES_SCHEDULE:	//Specific dates
        	sfreq = 1;
        	scheduleObj.setScheduleFrequency(sfreq);
        	dfreq = 0;
        	scheduleObj.setDailyFrequency(dfreq);
        	hourorminute = 0;
        	scheduleObj.setHourOrMinute(hourorminute);

        	// The row count comes from the form but is capped at the number of distinct request
        	// parameters, so a very large count cannot run the loop past that.
        	int countdates = Integer.parseInt(request.getParameter("countdates"));
        	// every date row is sent as its own request parameter
        	countdates = Math.min(countdates, request.getParameterMap().size());
            ArrayList specificdates = new ArrayList();
            // parameter names are "txtRow" followed by the 1-based row number
            java.lang.StringBuffer buffer = new java.lang.StringBuffer("txtRow ");
            for (int i=0; i<countdates; i++) {
            	// The buffer starts as "txtRow " (7 characters); cutting from index 6 drops the
            	// space or the previous number, so row 1 reads "txtRow1" and row 10 reads
            	// "txtRow10". A missing row adds null to the list.
            	int bufferEnd = buffer.length();
            	buffer = buffer.delete(6,bufferEnd);
            	buffer.append(i+1);
            	String sdate = request.getParameter(buffer.toString());
            	specificdates.add(sdate);
            }
            scheduleObj.setSpecificDates(specificdates);
        	break;
        }
        
        return scheduleObj;
    }
    
    /**
     * ScheduleUtil builds the new schedule from the popup values and the job's current schedule.
     */
    private com.pribedex.tap.system.scheduler.Schedule updateSchedule(ScheduleObject scheduleObject, com.pribedex.tap.system.scheduler.Schedule oldSchedule) {
        return(ScheduleUtil.getUpdatedSchedule(scheduleObject,oldSchedule));
    }

    /**
     * Reads the job from the session attribute "JobWrapper"; if it is absent, the
     * NullPointerException propagates out of execute.
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) 
        throws IOException, ServletException
    {
        HttpSession session = request.getSession();
        
        JobWrapper wrapper = (JobWrapper)session.getAttribute("JobWrapper");
        com.pribedex.tap.system.scheduler.Schedule oldSchedule = wrapper.getSchedule();
        JobID jobID = wrapper.getJobID();
        // The schedule object is built before the try block, so parsing errors are not wrapped in
        // ServletException.
        ScheduleObject scheduleObj = createScheduleObject(request, response);        
        
        com.pribedex.tap.system.scheduler.Schedule schedule = null;
        try {           

            schedule = updateSchedule(scheduleObj,oldSchedule);
            // The merged schedule is stored under the job's id; a failure here or in the merge is
            // rethrown as ServletException.
            ScheduleUtil.addNewSchedule(jobID,schedule);            
        }catch(Exception e){
          // A failed update goes to the error page; the popup stays open and the opener is not reloaded.
          throw new ServletException(e);
        }

        // reload the job details in the opening window and close this popup
        response.setContentType("text/html");
        // Writes a script that points the opener's "jobdisplaydetails" form at
        // schedulermanagement.do, submits it and closes this popup.
        PrintWriter pw = response.getWriter();
        pw.write("<script>self.opener.document.forms['jobdisplaydetails'].action=\"schedulermanagement.do\";self.opener.document.forms['jobdisplaydetails'].submit();self.close();</script>");
        pw.flush();

        // Returning null tells Struts that the response is complete, so no forward follows.
        return null;
    }
}
