package com.pribedex.tap.system.scheduler;

import com.pribedex.tap.system.xml.Decoder;
import com.pribedex.tap.system.xml.Encoder;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.StringTokenizer;

/**
 * WeeklySchedule - This class assists in the creation of a weekly schedule.
 * 
 * @see Schedule
 * 
 */

public class WeeklySchedule implements Serializable, Schedule, ScheduleConstants {
	protected Object				objScheduleId;
	protected String				strScheduleLabel;
	protected short					shtScheduleType		= ScheduleTypes.WEEKLY_SCHEDULE;

	private Timestamp				objStartDate;
	private Timestamp				originalStartDate	= null;
	private String					strStartDate;
	private Timestamp				objEndDate;
	private String					strEndDate;

	private List					objDaysOfWeek;
	private String					strDaysOfWeek;

	private List					objTimeOfDay;
	private String					strTimeOfDay;

	private int						intExecutionCount;
	private Timestamp				objNextExecutionTime;
	private Timestamp				objLastExecutionTime;
	private Timestamp				objStartTime, objEndTime;
	
	private String					strStartTime, strEndTime;

	private int						intScheduleFrequency;
	private int						intDailyFrequency	= 1;
	private short					shtHourOrMinute;

	private boolean					blnNoEndDate		= true;
	private boolean					blnFilled			= false;
	private boolean					blnDailyFrequencyBool = false;
	
	private int repeatCount = -1;
	private int missedJob = MISSED_JOB_DEFAULT;
	
	public static int REPEAT_INDEFINITELY = -1;
	public static int MISSED_JOB_DEFAULT = 0;
	public static int MISSED_JOB_FIRE_NOW = 1;
	public static int MISSED_JOB_RESCHEDULE_NOW_WITH_EXISTING_REPEAT_COUNT = 2;
	public static int MISSED_JOB_RESCHEDULE_NOW_WITH_REMAINING_REPEAT_COUNT = 3;
	public static int MISSED_JOB_RESCHEDULE_NEXT_WITH_REMAINING_REPEAT_COUNT = 4;
	public static int MISSED_JOB_RESCHEDULE_NEXT_WITH_EXISTING_REPEAT_COUNT = 5;
	
    public WeeklySchedule() {
        objScheduleId = null;
        strScheduleLabel = "";
        objStartDate = null;
        strStartDate = "";
        objEndDate = null;
        strEndDate = "";
        objDaysOfWeek = null;
        strDaysOfWeek = "";
        objTimeOfDay = null;
        strTimeOfDay = "";
        intExecutionCount = 0;
        objNextExecutionTime = null;
        objLastExecutionTime = null;
        intScheduleFrequency = 1;
		intDailyFrequency = 0;
        shtHourOrMinute = 1;
        objStartTime = null;
        objEndTime = null;
        strStartTime = "";
		strEndTime = "";
    }

	// This is the main constructor
	public WeeklySchedule( Timestamp pStartDate, Timestamp pEndDate, Timestamp pStartTime, Timestamp pEndTime, int pScheduleFrequency, int pDailyFrequency, short pHourOrMinute, List pDaysOfWeek )throws SchedulerException, IllegalAccessException {
		objScheduleId = null;
		strScheduleLabel = "";
		setStartDate(pStartDate);
		setEndDate(pEndDate);
		setObjStartTime(pStartTime);
		setObjEndTime(pEndTime);
		setObjDaysOfWeek(pDaysOfWeek);    	
		strDaysOfWeek = convertToTokenizedString(pDaysOfWeek);
		
		objTimeOfDay = null;
		strTimeOfDay = "";
		intExecutionCount = 0;
		objNextExecutionTime = null;
		objLastExecutionTime = null;
		setIntScheduleFrequency(pScheduleFrequency);
		setIntDailyFrequency(pDailyFrequency);
		setShtHourOrMinute(pHourOrMinute);
	}    
	
//	 This method computes the next execution time, of the scheduled job;
//	 depending upon the start date, start time, end date,
//	 End time, days of the week, time of the day, schedule frequency, and dailly frequency
	public Timestamp calculateNextExecutionTime() throws SchedulerException {

		// A repeatCount of REPEAT_INDEFINITELY (-1) never stops the schedule; otherwise no time is
		// produced once the execution count reaches the repeat count.
		if ( (intExecutionCount >= repeatCount) && (repeatCount != REPEAT_INDEFINITELY) ) {
		    objNextExecutionTime = null;
		    return objNextExecutionTime;
		}

		if (objStartDate != null && objStartTime != null) {
            Calendar currentDateAndTime  = Calendar.getInstance();
        	Calendar startDateAndTime = getNewCalendar(objStartDate, objStartTime);

	        if ( ((objEndDate != null) && (objEndTime == null)) || ((objEndDate == null) && (objEndTime != null)) )
				throw new SchedulerException("EndTime and End Date both must either be null or non null");

			// Combine the end date with the end time
			Calendar objCalEndTime = null, objCalEndDate = null;
			Timestamp objEndDateTime = null;
			if(!blnNoEndDate)
			{
				objCalEndTime = Calendar.getInstance();
				objCalEndDate = Calendar.getInstance();
				if( objEndDate != null )  {
					objCalEndTime.setTimeInMillis(objEndTime.getTime());
					objCalEndDate.setTimeInMillis(objEndDate.getTime());
					objEndDateTime = new Timestamp( getNewCalendar(new Timestamp(objCalEndDate.getTimeInMillis()), objEndTime).getTimeInMillis() );
				}
			}
			   
			Calendar objTempDate = Calendar.getInstance();
	        // If for some reason the current date has passed the end date, return null
	        if( objEndDate != null ) 
	        {
				objTempDate.setTimeInMillis(objEndDateTime.getTime());
	            if ( currentDateAndTime.after(objTempDate) ) {
	                objNextExecutionTime = null;
		            return objNextExecutionTime;
	                
	            }
	        }

			// If DailyFrequency is Zero, the execution will occur just once
			if (!blnDailyFrequencyBool && intDailyFrequency == 0) {
				blnDailyFrequencyBool = true;
				objNextExecutionTime = new Timestamp( getNewCalendar(objStartDate,objStartTime).getTimeInMillis() );
				// A one-shot time already in the past is not reported as due; it yields null
				// instead.
				if ( objNextExecutionTime.before(currentDateAndTime.getTime()) )
					objNextExecutionTime = null;

		        adjustSeconds();
				return objNextExecutionTime;
			}
			else if (blnDailyFrequencyBool) {
				objNextExecutionTime = null;
				return objNextExecutionTime;
			}

			// Without days of the week there is no further execution
			if( objDaysOfWeek == null )
			{
				objNextExecutionTime = null;
				return objNextExecutionTime;
			}
			
			Calendar objEndOfDay = Calendar.getInstance();
            objEndOfDay.set( Calendar.HOUR_OF_DAY, 23 );
			objEndOfDay.set( Calendar.MINUTE, 59 );
			
			Calendar objCalStartTime = Calendar.getInstance();
            objCalStartTime.setTimeInMillis(objStartTime.getTime());
			// The minute-of-day list is built only once. Its upper bound is the end time when an
			// end date exists, otherwise 23:59 today.
			if ( !blnFilled ) {
				// Fill the internal Time Of day, depending upon the daily
				// Frequency
                if(!blnNoEndDate) {
                    fillTimeOfDay(objCalStartTime, objCalEndTime);
                } else {
                    fillTimeOfDay(objCalStartTime, objEndOfDay);
                }
				blnFilled = true;
			}
			
			if( currentDateAndTime.before(startDateAndTime) )  // Still not kicked off this time
			{
				if(isTheDayInDaysOfWeek(startDateAndTime))
					objNextExecutionTime = new Timestamp( startDateAndTime.getTimeInMillis() );
		        else
			        objNextExecutionTime = getNextDayOfWeekExecutionTime(startDateAndTime);
			}
			else if( currentDateAndTime.after(startDateAndTime) || currentDateAndTime.equals(startDateAndTime) ) // currentDateAndTime is actually between start and End Date
			{
				if( objNextExecutionTime == null || !isTheDayInDaysOfWeek(currentDateAndTime) || getWeeksToWait(startDateAndTime, currentDateAndTime) != -1 ) {
					// -1 means the current week is a running week for the frequency; any other
					// value is the number of whole weeks to skip.
					int intWeeksToWait = getWeeksToWait(startDateAndTime, currentDateAndTime);
					if ( intWeeksToWait != -1 ) {
						// Wait until start day of next week
						int intDaysToWait = intWeeksToWait * 7;
						// Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). Example:
						// waiting 1 week, today Wednesday (4), first listed day Monday (2): 7 + 3
						// + 2 = 12 days are added.
						int intDaysRemainingThisWeek = 7 - currentDateAndTime.get(Calendar.DAY_OF_WEEK);
						int intDaysToWaitNextWeek = ( (Integer)objDaysOfWeek.get(0) ).intValue();
						currentDateAndTime.set(Calendar.DAY_OF_YEAR, (currentDateAndTime.get(Calendar.DAY_OF_YEAR) + intDaysToWait +
									      intDaysRemainingThisWeek + intDaysToWaitNextWeek));
						// Moving by DAY_OF_YEAR keeps the current clock time, so the start time is
						// put back on the new day.
						currentDateAndTime = getNewCalendar(new Timestamp(currentDateAndTime.getTimeInMillis()), objStartTime);
						objNextExecutionTime = new Timestamp( currentDateAndTime.getTimeInMillis() );
					} else {
						if( isTheDayInDaysOfWeek(currentDateAndTime) )
							objNextExecutionTime = getNextExecutionTime(currentDateAndTime);
						else
							objNextExecutionTime = getNextDayOfWeekExecutionTime(currentDateAndTime);
					}
				} else // today is listed and in a running week
					objNextExecutionTime = getNextExecutionTime(currentDateAndTime);
	        }
	
	        // Seconds and nanoseconds are dropped so every run falls on a whole minute.
	        adjustSeconds();
	
            // No execution at or after the end date and time
            if ( objEndDateTime != null && objNextExecutionTime != null )
                if( !(objNextExecutionTime.before(objEndDateTime)) )
					return null;
	
	        return objNextExecutionTime;
	                            
        } else {
        	throw new SchedulerException("Schedule start date cannot be NULL.");
        }
	}

	/*
	* Adjutstment for seconds.
	* Calling this method is not harmful
	*/
	private void adjustSeconds()
	{
		if( objNextExecutionTime != null ) {
	        objNextExecutionTime.setNanos(0);
	        Calendar objTempExecutionTime = Calendar.getInstance();
	        objTempExecutionTime.setTimeInMillis(objNextExecutionTime.getTime());
	        objTempExecutionTime.set( Calendar.SECOND, 0 );
			objNextExecutionTime.setTime(objTempExecutionTime.getTimeInMillis());
		}
	}

//	 A next execution time exists/can be found today,
//	 otherwise the next day of the week is used
	private Timestamp getNextExecutionTime(Calendar pDateAndTime)
	{
		// pDateAndTime is the Now
		int intCurrentMilliSecond = (pDateAndTime.get(Calendar.HOUR_OF_DAY) * 60 * 60 + pDateAndTime.get(Calendar.MINUTE)*60 + pDateAndTime.get(Calendar.SECOND)) * 1000;
		int intCurrentMinute = pDateAndTime.get(Calendar.HOUR_OF_DAY) * 60 + pDateAndTime.get(Calendar.MINUTE);
		int intNextExecutionMinute = getNextExecutionMinute(intCurrentMinute);

		if ( intNextExecutionMinute != -1 )
			objNextExecutionTime = new Timestamp(pDateAndTime.getTimeInMillis() + ((intNextExecutionMinute * 60 * 1000) - intCurrentMilliSecond));
		else
		{
			objNextExecutionTime = getNextDayOfWeekExecutionTime(pDateAndTime);
		}
		return objNextExecutionTime;
	}
	
	private int getWeeksToWait( Calendar pFromDate, Calendar pToDate ) {
		// Example: frequency 3 and 4 weeks since start gives remainder 1, so 3 - 1 - 1 = 1 week to
		// wait.
		int intRemainder = getWeeksBetween(pFromDate, pToDate) % intScheduleFrequency;

		if (intRemainder == 0)
		// This wk is right
	    	return -1;
		else
	    	return intScheduleFrequency - intRemainder - 1;
	}
	
	// Numbers will always be positive
	private int getWeeksBetween( Calendar pFromDate, Calendar pToDate ) {

	    if ( pFromDate.after(pToDate) ) {
	        Calendar objCal = pFromDate;
	        pFromDate = pToDate;
	        pToDate = objCal;
	    }

	    // Assuming the start dates are midnight
	    int	intFromDayOfWeek = pFromDate.get(Calendar.DAY_OF_WEEK);
	    int	intToDayOfWeek = pToDate.get(Calendar.DAY_OF_WEEK);
    	// This aligns pToDate to the same weekday as pFromDate so the day count is a whole number
    	// of weeks. It changes the caller's calendar, which is restored below.
    	pToDate.set(Calendar.DAY_OF_WEEK, intFromDayOfWeek);

    	int intNumDaysBetween = getDaysBetween(pFromDate, pToDate);

    	pToDate.set(Calendar.DAY_OF_WEEK, intToDayOfWeek);
    	
	    // Integer division truncates a partial week.
	    return intNumDaysBetween / 7;
	}

	// Cannot assume, start and end dates are in the same year
	private static int getDaysBetween(Calendar pFromDate, Calendar pToDate) {
    	boolean blnAfter = false;
        if (pFromDate.after(pToDate)) {
            Calendar objCal = pFromDate;
            pFromDate = pToDate;
            pToDate = objCal;
            blnAfter = true;
        }

    	// Difference in day-of-year, corrected below by adding the length of each year crossed.
    	// Example: from day 360 of a 365-day year to day 5 of the next gives 5 - 360 + 365 = 10.
    	int intDays = pToDate.get(Calendar.DAY_OF_YEAR) - pFromDate.get(Calendar.DAY_OF_YEAR);
    	int intYear = pToDate.get(Calendar.YEAR);
    	if (pFromDate.get(Calendar.YEAR) != intYear) {
        	// The clone keeps add() from moving the caller's calendar.
        	pFromDate = (Calendar)pFromDate.clone();
        	
        	do {
            	intDays += pFromDate.getActualMaximum(Calendar.DAY_OF_YEAR);
            	pFromDate.add(Calendar.YEAR, 1);
        	} while (pFromDate.get(Calendar.YEAR) != intYear);
    	}

        // The result is negative when the first argument was the later date.
        if (blnAfter)
            intDays *= -1;
            
    	return intDays;
    }

	// Date of pDate combined with the time of day of pTime
	private Calendar getNewCalendar(Timestamp pDate, Timestamp pTime ) {
		Calendar objTime = Calendar.getInstance();
		objTime.setTimeInMillis(pTime.getTime());

		Calendar objNextExecution = Calendar.getInstance();
		objNextExecution.setTimeInMillis(pDate.getTime());
      
		// Setting HOUR with AM_PM gives the same clock hour as HOUR_OF_DAY. Seconds and
		// milliseconds still come from pDate.
		objNextExecution.set(Calendar.HOUR, objTime.get(Calendar.HOUR));
		objNextExecution.set(Calendar.AM_PM, objTime.get(Calendar.AM_PM));
		objNextExecution.set(Calendar.MINUTE, objTime.get(Calendar.MINUTE));
		
		return objNextExecution;
	}

	// This method Returns the next Execution minute
	// The minute is today.
	private int getNextExecutionMinute (int pCurrentMinute) {

		for (int intIndex = 0; objTimeOfDay != null && intIndex < objTimeOfDay.size(); intIndex++) {
			// The test is strictly greater, so the current minute is never chosen again. It relies
			// on objTimeOfDay being sorted ascending.
			if (pCurrentMinute < ((Integer) objTimeOfDay.get(intIndex)).intValue())
				return ((Integer) objTimeOfDay.get(intIndex)).intValue();
		}
		
		// -1 means no listed minute is left today.
		return -1;
	}

	private boolean isTheDayInDaysOfWeek(Calendar pTheday) {
		boolean blnIsTodayInDaysOfWeek = false;
		int intTheDay = pTheday.get(Calendar.DAY_OF_WEEK);
		int intIndexOfTheDay = objDaysOfWeek.indexOf(new Integer(intTheDay));

		if (intIndexOfTheDay == -1) {
			blnIsTodayInDaysOfWeek = false;
		} else {
			// Today is in days of week
			blnIsTodayInDaysOfWeek = true;
		}
		return blnIsTodayInDaysOfWeek;
	}

//	 This method gets next day of the week execution time
	private Timestamp getNextDayOfWeekExecutionTime(Calendar pTheDay) {

		int intCurrentDayOfWeek = pTheDay.get(Calendar.DAY_OF_WEEK);
		int intNextDayOfWeek = getNextDayOfWeek(intCurrentDayOfWeek);
		long lngMilliSeconds = 0;

		long lngMilliSecondsToWait = 0L;
		long lngMilliSecondsLeftToday = 0L;
		if (intNextDayOfWeek != -1) {
		    // Next Day of the week is in the week itself
		    int intDaysToWait = intNextDayOfWeek - intCurrentDayOfWeek - 1;
		    lngMilliSecondsToWait = intDaysToWait * 24 * 60 * 60 * 1000;
		} else {
			// Wrapping past Saturday skips intScheduleFrequency - 1 extra weeks, then moves to the
			// first listed day of the following week.
			int intWeeksToWait = intScheduleFrequency - 1;
			int intDaysLeftThisWeek = 7 - intCurrentDayOfWeek;
			int intDaysToWaitNextWeek = ((Integer) objDaysOfWeek.get(0)).intValue() - 1;
			lngMilliSecondsToWait = (intWeeksToWait * 7 +
	    	  		     intDaysLeftThisWeek + intDaysToWaitNextWeek)
					     * 24L * 60 * 60 * 1000;
    	}

        // Now add the amount of time left on the current day
		lngMilliSecondsLeftToday = ( 24 * 60 * 60 * 1000 ) - ( pTheDay.get(Calendar.HOUR_OF_DAY) * 60 * 60 * 1000 + pTheDay.get(Calendar.MINUTE) * 60 * 1000 + pTheDay.get(Calendar.SECOND) * 1000 );
		lngMilliSeconds = lngMilliSecondsToWait + lngMilliSecondsLeftToday;
		
		Calendar objTargetDay = (Calendar) pTheDay.clone();
		objTargetDay.add(Calendar.DAY_OF_YEAR, (int) (lngMilliSecondsToWait / (24L * 60 * 60 * 1000)) + 1);
		objNextExecutionTime = new Timestamp(objTargetDay.getTimeInMillis());
        // The computed instant is on the target day; the start time is applied to it.
        objNextExecutionTime.setTime( getNewCalendar(objNextExecutionTime, objStartTime).getTimeInMillis() );

		return objNextExecutionTime;
	}

	// The next day of the week is in the current week

	private int getNextDayOfWeek(int pCurrentDayOfWeek) {
		
		for (int intIndex = 0; intIndex < objDaysOfWeek.size(); intIndex++) {
		   if ((pCurrentDayOfWeek < ((Integer) objDaysOfWeek.get(intIndex)).intValue()))
		       return ((Integer) objDaysOfWeek.get(intIndex)).intValue();
		 }
		return -1;
	}

	private void fillTimeOfDay(Calendar pStart, Calendar pEnd) throws SchedulerException 
	{
		int intFrequency;
		// A unit of 0 means hours, so the step is converted to minutes. Example: every 2 hours
		// from 08:00 to 12:00 gives minutes 480, 600, 720.
		if ( shtHourOrMinute == HOUR ) {
            intFrequency = intDailyFrequency * 60;
		} else {
            intFrequency = intDailyFrequency;
		}

		int intStartMinutes = (pStart.get(Calendar.HOUR_OF_DAY) * 60)
				+ pStart.get(Calendar.MINUTE);
		int intEndMinutes = (pEnd.get(Calendar.HOUR_OF_DAY) * 60)
				+ pEnd.get(Calendar.MINUTE);

		objTimeOfDay = new ArrayList();
		// A daily frequency of 0 yields only the start minute.
		if ( intDailyFrequency == 0 ) {
			objTimeOfDay.add(new Integer(intStartMinutes));
		} else {
			for (int intIndex = intStartMinutes; intIndex <= intEndMinutes; intIndex += intFrequency ) {
				objTimeOfDay.add(new Integer(intIndex));
			}
		}

        try {
            strTimeOfDay = convertToTokenizedString(objTimeOfDay);
            // setStrTimeOfDay parses the string back, so objTimeOfDay becomes a new list built
            // from the text. An empty list comes back as null.
            setStrTimeOfDay(strTimeOfDay);
		} catch( IllegalAccessException iae ) {
			throw new SchedulerException("IllegalAccessException while converting objTimeOfDay to string");
        } catch( Exception ae ) {
            throw new SchedulerException("Exception while calling the method strTimeOfDay()");
        }
	}

private String listToString(List pList) {
	StringBuffer objBuf = new StringBuffer("");
	Integer objInt;
	pList.iterator();
	int intSize = pList.size();
	for (int i=0;i<intSize; i++) {
		objInt = (Integer)pList.get(i);
		objBuf.append(objInt.intValue());
		if ( i < intSize-1 )
		objBuf.append(",");
	}
	return objBuf.toString();
}

public List convertToList(String pStrXml) {
	List objList = null;
	// Null or empty input gives null. A decode failure is printed and also gives null.
	if(pStrXml == null || pStrXml.equals("")) {
		return null;
	} else {
		try {
			Decoder decoder = new Decoder(pStrXml);
			objList = (List) decoder.getObject();
        } catch(Exception objException) {
            System.out.println(objException.getMessage());
        } // End of try...catch block

        return objList;
    } // End of if..else block
} // End of convertToList() method

private String convertToString(List pList)throws SchedulerException, IllegalAccessException {

	String strXml = null;
	if (pList == null)
	    return null;
	else {
		Encoder encoder = new Encoder(pList);
		strXml = encoder.getXml();
	}

	return strXml;
}
//Start method - convertFromTokenizedString()
private List convertFromTokenizedString(String tString) throws Exception
{
	//Start if - tString is null or an empty string

	if (tString == null)
	{
		return null;
	}

	else if (tString.equals("") || tString.equals(" "))
	{
		return null;
	}

	//End if - tString is null or an empty string

	else
	{
		//Start - if tString is not null and has values.

		List list = new ArrayList();

	  // "?" is the same separator that convertToTokenizedString writes.
	  StringTokenizer stringTokenizer = new StringTokenizer(tString, "?");
	  //If the tokenizer yields no token at all, the whole string is added as the value.

	  if (!stringTokenizer.hasMoreTokens())
	  {
	  	list.add(new Integer(tString));
	  }
	  while(stringTokenizer.hasMoreTokens())
	  {
	  	list.add(new Integer(stringTokenizer.nextToken()));
	  }

	  //End - if tString is not null and has values.
	  return list;
	}
}
//End method - convertFromTokenizedString()


//Start method - convertToTokenizedString()
private String convertToTokenizedString(List sList)throws SchedulerException, IllegalAccessException
{
	String returnString = null;
	if ( sList != null && sList.size() >= 1 )
	{


		StringBuffer stringBuffer = new StringBuffer();
		for(int i=0;i<sList.size();i++)
		{
			stringBuffer.append((Integer)sList.get(i)).append("?");

		}
		// This removes the trailing separator. Example: [2, 4, 6] becomes "2?4?6". An empty or
		// null list gives null.
		stringBuffer.deleteCharAt(stringBuffer.lastIndexOf("?"));
		returnString = stringBuffer.toString();
	}
	return returnString;
}

//End method - convertToTokenizedString()

    public Timestamp getObjEndTime() {
        return objEndTime;
    }

    public void setObjEndTime(Timestamp pEndTime) throws SchedulerException {
        // This reads objEndDate, so setEndDate must run before this method, as the constructor
        // does. An end time requires an end date and the reverse.
        if (objEndDate == null) {
			if( pEndTime != null )
				throw new SchedulerException("EndTime and End Date both must either be null or non null");

            strEndDate = "";
			strEndTime = "";
            objEndTime = pEndTime;
            blnNoEndDate = true;
        } else { // EndDate != null
			if( pEndTime == null )
				throw new SchedulerException("EndTime and End Date both must either be null or non null");

            strEndDate = objEndDate.toString();
            // Check if end time < start Time ?
            if( objStartTime != null && pEndTime.before(objStartTime) )
				throw new SchedulerException("EndTime Cannot be Before StartTime");

            blnNoEndDate = false;
            objEndTime = pEndTime;
            strEndTime = pEndTime.toString();
        }

        setStrEndTime(strEndTime);
    }

    public Timestamp getObjStartTime() {
        return objStartTime;
    }

    public void setObjStartTime(Timestamp pStartTime) {
        this.objStartTime = pStartTime;
        setStrStartTime(pStartTime.toString());
    }

    public String getStrScheduleLabel() {
        return strScheduleLabel;
    }

    public void setStrScheduleLabel(String pScheduleLabel) {
        strScheduleLabel = pScheduleLabel;
    }

    public boolean getBlnNoEndDate() {
        return blnNoEndDate;
    }

    public void setBlnNoEndDate(boolean pNoEndDate) {
        blnNoEndDate = pNoEndDate;
    }

    public boolean getBlnFilled() {
        return blnFilled;
    }

    public void setBlnFilled(boolean pFilled) {
        blnFilled = pFilled;
    }

    public boolean getBlnDailyFrequencyBool() {
        return blnDailyFrequencyBool;
    }

    public void setBlnDailyFrequencyBool(boolean pDailyFrequencyBool) {
        blnDailyFrequencyBool = pDailyFrequencyBool;
    }

    public String getStrStartDate() {
        return strStartDate;
    }

    public void setStrStartDate(String pStartDate) {
        strStartDate = pStartDate;
    }

    public String getStrEndDate() {
        return strEndDate;
    }

    public void setStrEndDate(String pEndDate) {
        strEndDate = pEndDate;
    }

    public Object getId() {
        return objScheduleId;
    }

    public void setId(Object pScheduleId) {
        objScheduleId = pScheduleId;
    }

    public String getLabel() {
        return strScheduleLabel;
    }

    public void setLabel(String pScheduleLabel) {
        strScheduleLabel = pScheduleLabel;
    }

    public short getType() {
        return shtScheduleType;
    }

    public void setType(short type) {
        shtScheduleType = type;
    }

    /**
     * getStartDate - Returns the start date.
     * @return Timestamp - start date
     */
    public Timestamp getStartDate() {
    	return objStartDate;
	}

    /**
     * setStartDate - Sets the start date.
     * @param Timestamp
     */	
	public void setStartDate(Timestamp pStartDate) throws SchedulerException {
    
    // Checking the validity of the Start Date
        if(pStartDate == null) {
			SchedulerException schdException =  new SchedulerException("Start date cannot be null");
            throw schdException;
        }

		objStartDate = pStartDate;
		setStrStartDate(pStartDate.toString());
        
    } // end-setStartDate()

    /**
     * getEndDate - Returns the end date.
     * @return Timestamp - end date
     */
    public Timestamp getEndDate() {
    	return objEndDate;
	}

    /**
     * setEndDate - Sets the end date.
     * @param Timestamp
     */		
	public void setEndDate( Timestamp pEndDate ) throws SchedulerException {
        // A null end date clears the end and marks the schedule open-ended. The start date must
        // already be set for the before-start check to apply.
        Timestamp objTempStartTime = objStartDate;
     
        // Checking the validity of the End Date
        if(pEndDate == null) {
            objEndDate = pEndDate;
            strEndDate = "";
            blnNoEndDate = true;
            return;
        } else if(objTempStartTime != null) {
            if ( objTempStartTime.after(pEndDate) ) {
                // A rejected end date keeps the previous objEndDate, and the flag stays in step
                // with it.
                blnNoEndDate = (objEndDate == null);
                if (objTempStartTime!=null) {
					SchedulerException schdException =  new SchedulerException("EndDate can not be before StartDate");
                    throw schdException;
                }
            }
        }

        objEndDate = pEndDate;
        blnNoEndDate = false;
    }

    /**
     * setIntScheduleFrequency - Sets the schedule frequency.
     * @param int - schedule frequency
     */
    public void setIntScheduleFrequency(int pScheduleFrequency) throws SchedulerException {
        // Only 0 is rejected here; the value is later used as a divisor and as a week count.
        if ( pScheduleFrequency == 0 )
			throw new SchedulerException("Schedule Frequency Cannot be 0");

        intScheduleFrequency = pScheduleFrequency;
    }

    /**
     * getIntScheduleFrequency - Returns the schedule frequency.
     * @return int - schedule frequency
     */
    public int getIntScheduleFrequency() {
        return intScheduleFrequency;
    }

    /**
     * setIntDailyFrequency - Sets the intra-day frequency.
     * @param int - Intra-day frequency
     */
    public void setIntDailyFrequency(int pDailyFrequency) {
        intDailyFrequency = pDailyFrequency;
    }

    /**
     * getIntDailyFrequency - Returns the intra-day frequency.
     * @return int - Intra-day frequency
     */
    public int getIntDailyFrequency() {
        return intDailyFrequency;
    }

    /**
     * getObjTimeOfDay - Returns the list which has the time of day object.
     * @return List - time of day
     */
    public List getObjTimeOfDay() {
    	return objTimeOfDay;
	}

    /**
     * setObjTimeOfDay - Sets the time of days.
     * @param List - time of day
     */	
	public void setObjTimeOfDay(List pTimeOfDay) throws SchedulerException, IllegalAccessException, Exception {

        // Entries are minutes of the day, 0 to 1439. The caller's list is sorted in place and kept
        // by reference, and marking it filled stops it from being rebuilt.
        if(pTimeOfDay.size()>MINUTES_IN_A_DAY) {
			throw new SchedulerException( "Number of entries in the time of the day cannot exceed maximum number of minutes ina"
			                                + " a day i.e. 1440");
		} else  // 1440 minutes in a day
			for(int i = 0; i < pTimeOfDay.size(); i++) {
				if(((Integer)pTimeOfDay.get(i)).intValue()<0 || ((Integer)pTimeOfDay.get(i)).intValue()>1439)
					throw new SchedulerException("Valid time of the days are 0 to 1439");
			}

		Collections.sort(pTimeOfDay);
		objTimeOfDay = pTimeOfDay;
   		setStrTimeOfDay(convertToTokenizedString(pTimeOfDay));

        blnFilled = true;
        } // end-setObjTimeOfDay()


    /**
     * This builds the minute list from start and end time only when none is filled yet, then
     * re-syncs the string form.
     */
    public void setObjTimeOfDay() throws Exception {

System.out.println("Assuming that start time and end time are already filled");
        if ( objStartTime == null )
			throw new SchedulerException("Start Time is null");
		
		Calendar objCalStartTime = Calendar.getInstance();
        objCalStartTime.setTimeInMillis(objStartTime.getTime());
       
        // Setting if end date needs to be set for the time of day
	    Calendar objEndOfDay = Calendar.getInstance();
        objEndOfDay.set( Calendar.HOUR_OF_DAY, 23);
	    objEndOfDay.set( Calendar.MINUTE, 59);
	
		// With no end time, the day's list runs to 23:59.
		if ( objEndTime == null )
			blnNoEndDate =true;

		Calendar objCalEndTime = null;
		if(!blnNoEndDate) {
			objCalEndTime = Calendar.getInstance();
			objCalEndTime.setTimeInMillis(objEndTime.getTime());
        }

		if (!blnFilled) {
            if(!blnNoEndDate) {
                fillTimeOfDay(objCalStartTime, objCalEndTime);
            } else {
                fillTimeOfDay(objCalStartTime, objEndOfDay);
            }
		    blnFilled = true;
        } // end if

        setStrTimeOfDay(convertToTokenizedString(objTimeOfDay));

        blnFilled = true;
    } // end-setObjTimeOfDay()

    /**
     * getStrTimeOfDay - Returns the string representation of the time of day object.
     * @return String - time of day
     */
    public String getStrTimeOfDay() {
    	return strTimeOfDay;
	}

    /**
     * setStrTimeOfDay - Sets the string representation of the time of day object, after converting the same into a list.
     * @param String - time of day
     */	
	public void setStrTimeOfDay(String pTimeOfDay) throws Exception {
		strTimeOfDay = pTimeOfDay;
		objTimeOfDay = convertFromTokenizedString(pTimeOfDay);
	}

    /**
     * getObjDaysOfWeek - Returns the list which has the days of week object.
     * @return List - days of week
     */
    public List getObjDaysOfWeek() {
    	return objDaysOfWeek;
	}

    /**
     * setObjDaysOfWeek - Sets the days of the week object.
     * @param List - days of week
     */	
	public void setObjDaysOfWeek(List pWeekDays)throws SchedulerException, IllegalAccessException {

		// The list is sorted in place and stored by reference. Lookups use the first element as
		// the earliest day and scan in order.
		if (pWeekDays == null)
			throw new SchedulerException("Invalid values specified for the days of the week.");
		else if (pWeekDays.size() > 7)
			throw new SchedulerException("Number of entries in the days of the week cannot exceed 7");
			
		for(int i = 0; i < pWeekDays.size(); i++) {
			int intDay = ((Integer)pWeekDays.get(i)).intValue();
			if( intDay<1 || intDay>7 )
				throw new SchedulerException("Valid days of the week are from 1 to 7");
		}

		Collections.sort(pWeekDays);
		objDaysOfWeek = pWeekDays;
		strDaysOfWeek = convertToTokenizedString(pWeekDays);
    }

    /**
     * getStrDaysOfWeek - Returns the string representation of the days of week object.
     * @return String - days of week
     */
    public String getStrDaysOfWeek() {
    	return strDaysOfWeek;
	}

    /**
     * setStrDaysOfWeek - Sets the string representation of the days of week object, after converting the same into a list.
     * @param String - days of week
     */	
	public void setStrDaysOfWeek(String pDaysOfWeek) throws Exception {
		strDaysOfWeek = pDaysOfWeek;
		objDaysOfWeek = convertFromTokenizedString(pDaysOfWeek);
	}

    /**
     * setDaysOfWeekParameters - Sets the days of week parameters.
     * This sets time of day and days of week parameters.
     * @param List - days of week
     * @param List - time of day
     */	
    public void setDaysOfWeekParameters(List pDaysOfWeek, List pTimesOfDay) throws SchedulerException, IllegalAccessException, Exception {
        // Times of day are set before days of week; an invalid day list throws after the times are
        // already stored.
        this.setObjTimeOfDay(pTimesOfDay);
        this.setObjDaysOfWeek(pDaysOfWeek);
    }

    /**
     * getNextExecutionTime - Returns the next execution time.
     * @return Timestamp - next execution time
     */
    public Timestamp getNextExecutionTime() {
		return objNextExecutionTime;
	}

    /**
     * setNextExecutionTime - Sets the next execution time.
     * @param Timestamp - next execution time
     */
	public void setNextExecutionTime(Timestamp pNextTime) {
		objNextExecutionTime = pNextTime;
	}

    /**
     * getExecutionCount - Returns the execution count.
     * @return int - execution count
     */
	public int getExecutionCount() {
		return intExecutionCount;
	}

    /**
     * setExecutionCount - Sets the execution count.
     * @param int - execution count
     */
	public void setExecutionCount(int pCount) {
		intExecutionCount = pCount;
	}

    /**
     * setExecuted - Sets the execution count by incrementing it by 1.
     * It also sets the last execution time to the next execution time.
     */	
	public void setExecuted() {
		// The last execution time becomes the time that was just handed out.
		intExecutionCount++;
		objLastExecutionTime = objNextExecutionTime;
	}
    
    /**
     * getShtHourOrMinute - Returns whether the time between multiple runs of the job on the same day(daily frequency) is in hours or minutes.
     * @return short - 0 for hour and 1 for minutes
     */
    public short getShtHourOrMinute() {
		return shtHourOrMinute;
	}
    
    /**
     * setShtHourOrMinute - Sets whether the time between multiple runs of the job on the same day(daily frequency) is in hours or minutes.
     * @param short - 0 for hour and 1 for minutes
     */
	public void setShtHourOrMinute(short pNum) {
		shtHourOrMinute = pNum;
	}


	public int getMissedJob() {
		return missedJob;
	}

	public void setMissedJob(int missedJob) throws SchedulerException {
		// Valid values are 0 through 5, the MISSED_JOB_ constants.
		if ( (missedJob < MISSED_JOB_DEFAULT) || (missedJob > MISSED_JOB_RESCHEDULE_NEXT_WITH_EXISTING_REPEAT_COUNT) ) {
			throw new SchedulerException("Invalid Missed Job");
		}
		
		this.missedJob = missedJob;
	}
	
	public boolean isMissedJobScheduledNow() {
        if ( (missedJob == MISSED_JOB_FIRE_NOW) || (missedJob == MISSED_JOB_RESCHEDULE_NOW_WITH_REMAINING_REPEAT_COUNT) || (missedJob == MISSED_JOB_RESCHEDULE_NOW_WITH_EXISTING_REPEAT_COUNT) ) {
		    return true;
		} else {
            return false;
		}
	}

	public boolean isMissedJobScheduledLater() {
        if ( (missedJob == MISSED_JOB_RESCHEDULE_NEXT_WITH_REMAINING_REPEAT_COUNT) || (missedJob == MISSED_JOB_RESCHEDULE_NEXT_WITH_EXISTING_REPEAT_COUNT) ) {
		    return true;
		} else {
            return false;
		}
	}

	public Timestamp getMissedJobNextJobRunTime() {
        // A missed job is run 5000 ms from now.
        int nextPlus = 5000;	// 5 secs later
		
		// Only this policy counts the missed run against the repeat count; null means the count is
		// used up.
		if (missedJob == MISSED_JOB_RESCHEDULE_NEXT_WITH_REMAINING_REPEAT_COUNT) {
		    this.intExecutionCount++;	// Increment the execution count
			// Check if we have completed the repeat count
			if ( (intExecutionCount >= repeatCount) && (repeatCount != REPEAT_INDEFINITELY) ) {
				return null;
			}
		}
		
		return new Timestamp(System.currentTimeMillis() + nextPlus);
	}
	
	
	
	public int getRepeatCount() {
		return repeatCount;
	}

	public void setRepeatCount(int repeatCount) throws SchedulerException {
		// Any negative value other than REPEAT_INDEFINITELY is rejected. Zero is accepted and
		// stops all runs.
		if ( (repeatCount < 0) && (repeatCount != REPEAT_INDEFINITELY) ) {
			throw new SchedulerException("Repeat count must be positive");
		}
		
		this.repeatCount = repeatCount;
	}

	public void setOriginalStartDate(Timestamp startDate) throws SchedulerException {
		originalStartDate = startDate;
	}

	public Timestamp getOriginalStartDate() {
		return originalStartDate;
	}

    /**
     * getStrEndTime - End time String representation
     */
    public String getStrEndTime() {
        return this.strEndTime;
    }

    /**
     * setStrEndTime - End time String representation
     */
    public void setStrEndTime(String pEndTime) {
        this.strEndTime = pEndTime;
        // The text is parsed only when no end time object is set. Timestamp.valueOf expects the
        // JDBC format yyyy-mm-dd hh:mm:ss[.f...].
        if(objEndTime == null) {
            if(pEndTime.equals("")) {
                this.objEndTime = null;
                return;
            } else {
                this.objEndTime = Timestamp.valueOf(pEndTime);
            }
        }
    }

    /**
     * getStrStartTime - Start time String representation
     */
    public String getStrStartTime() {
        return this.strStartTime;
    }

    /**
     * setStrStartTime - Start time String representation
     */
    public void setStrStartTime(String pStartTime) {
        this.strStartTime = pStartTime;
        // The text is parsed only when no start time object exists yet. An existing object is left
        // unchanged even if the text differs.
        if(objStartTime == null) {
            objStartTime = Timestamp.valueOf(pStartTime);
        }
    }

    /**
     * getIntExecutionCount - Execution count
     */
    public int getIntExecutionCount() {
        return this.intExecutionCount;
    }

    /**
     * setIntExecutionCount - Execution count
     */
	public void setIntExecutionCount(int intExecutionCount) {
        this.intExecutionCount = intExecutionCount;
    }
}
