/*
 * Runs a job at a fixed list of timestamps, keeping the caller's list both in its given order and
 * as a sorted copy. Each list is mirrored as a '?'-joined string, and the string setters re-parse
 * it, so either form can be stored and restored. calculateNextExecutionTime walks the sorted copy
 * with a cursor and skips entries before the later of now and the start date combined with the
 * start time. It returns null once the list is used up, and setExecuted then records a finished
 * run. The missed-job code and repeatCount decide whether, and how soon, a missed run is retried.
 */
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

public class SpecificDatesSchedule implements Serializable, Schedule,ScheduleConstants {

	protected Object objScheduleId;

	protected String strScheduleLabel;

	/**
	 * Defaults to the specific-dates type code; setType can replace it.
	 */
	protected short shtScheduleType = ScheduleTypes.ONSPECIFICDATES_SCHEDULE;

	private Timestamp objStartDate;

	/**
	 * Stays null unless setOriginalStartDate is called; only its getter reads it here.
	 */
	private Timestamp originalStartDate = null;

	private String strStartDate;

	private Timestamp objEndDate;

	private String strEndDate;

	private Timestamp objNextExecutionTime;

	private Timestamp objLastExecutionTime;

	private int intExecutionCount;

	/**
	 * Caller's order, but after setObjSpecificDatesTimes it holds a fresh list re-parsed from
	 * strSpecificDatesTimes, not the list that was passed in.
	 */
	private List objSpecificDatesTimes;

	/**
	 * Ascending copy read by calculateNextExecutionTime; null when the list given was empty.
	 */
	private List objSortedSpecificDatesTimes;

	/**
	 * Entries in Timestamp.toString form joined by '?', so two entries A and B are stored as
	 * "A?B".
	 */
	private String strSpecificDatesTimes;

	private String strSortedSpecificDatesTimes;

	private Timestamp objStartTime;

	private String strStartTime;
	
	/**
	 * Cursor into the sorted list for the next lookup. -1 marks the list as used up, and it stays
	 * -1 because getNextExecutionIndex returns -1 at once for it.
	 */
	private int intIndexSpecific = 0;
	
	// Number of times to repeat the task after it is first scheduled.
	private int repeatCount = -1;
	
	// This flag indicates what to do if the scheduled
	// job times cannot be met. This may be for various reasons
	// e.g. the db was down at that time.
	// There are several options as below:
	private int missedJob = MISSED_JOB_DEFAULT;
	// Indicator to indicate repeat indefinitely
	public static int REPEAT_INDEFINITELY = -1 ;
			
	// Default handling for a missed job.
	public static int MISSED_JOB_DEFAULT = 0;
	
	// Indicates that the job should be executed at the time
	// when the application or node comes back with no
	// change to any other aspect of the scheduling
	// params, just the times to be pushed to the future.
	public static int MISSED_JOB_FIRE_NOW = 1;
	
	// This will reschedule now and add to the end of the scheduling period count
	// This is not applicable if the job is set to run indefinitely.
	public static int MISSED_JOB_RESCHEDULE_NOW_WITH_EXISTING_REPEAT_COUNT = 2;
	
	// This will reschedule now and only use the remaining number of the scheduling period count
	// This is not applicable if the job is set to run indefinitely.
	public static int MISSED_JOB_RESCHEDULE_NOW_WITH_REMAINING_REPEAT_COUNT = 3;
	
	// This will reschedule in future and only use the remaining number of the scheduling period count
	// If no more repeats, then no scheduling should be done.
	// This is not applicable if the job is set to run indefinitely.
	public static int MISSED_JOB_RESCHEDULE_NEXT_WITH_REMAINING_REPEAT_COUNT = 4;
	
	// This will reschedule in future and use existing repeat count
	public static int MISSED_JOB_RESCHEDULE_NEXT_WITH_EXISTING_REPEAT_COUNT = 5;

	// Default constructor for no args.
	public SpecificDatesSchedule() {
		// Leaves the start date and both lists null, so calculateNextExecutionTime throws until
		// setStartDate and setObjStartTime have been called.
		objScheduleId = null;
		strScheduleLabel = null;
		objStartDate = null;
		strStartDate = "";
		objEndDate = null;
		strEndDate = "";
		objStartTime = null;
		strStartTime = "";
		objSpecificDatesTimes = null;
		strSpecificDatesTimes = "";
		objNextExecutionTime = null;
		objLastExecutionTime = null;
		intExecutionCount = 0;
	}

	/**
	 * Throws SchedulerException for a null start date or list, and NullPointerException for a null
	 * start time. The list must be an ArrayList, since setObjSpecificDatesTimes casts it; the end
	 * date is left empty.
	 */
	public SpecificDatesSchedule(Timestamp pStartDate, Timestamp pStartTime,
			List pSpecificDatesTimes) throws SchedulerException,
			IllegalAccessException {
		objScheduleId = null;
		strScheduleLabel = "";
		setStartDate(pStartDate);
		objEndDate = null;
		strEndDate = "";
		// setObjStartTime stores the Timestamp before the string, so setStrStartTime does not
		// parse it again.
		setObjStartTime(pStartTime);
		setObjSpecificDatesTimes(pSpecificDatesTimes);
		intExecutionCount = 0;
		objNextExecutionTime = null;
		objLastExecutionTime = null;
	}

	/**
	 * Moves the cursor and returns the next due timestamp, also storing it in
	 * objNextExecutionTime. Returns null once no entry is left; objNextExecutionTime then keeps
	 * its old value.
	 */
	public Timestamp calculateNextExecutionTime() throws SchedulerException {

		// If the start date does not exist, throw an exception
		
		if ((objStartDate == null) || (objStartTime == null)) {
			throw new SchedulerException(
					"Schedule start date or time cannot be NULL.");
		} else {
			intIndexSpecific = getNextExecutionIndex(intIndexSpecific);
			if(intIndexSpecific == -1){
				return null;
			}
			// The post-increment leaves the cursor one past the returned entry, so the next call
			// starts after it even if that time is still in the future.
			objNextExecutionTime = (Timestamp) objSortedSpecificDatesTimes
					.get(intIndexSpecific++);
			return objNextExecutionTime;
		}
	}

	/**
	 * Returns the first index at or after pIndex whose entry is not yet past, or -1 for an
	 * exhausted cursor, a null list or no due entry.
	 */
	private int getNextExecutionIndex(int pIndex) {
		if ((pIndex == -1) || (objSortedSpecificDatesTimes == null)
				|| (pIndex >= objSortedSpecificDatesTimes.size())) {
			return -1;
		}
		
		final Calendar currentDateAndTime = Calendar.getInstance();
		final Timestamp objCurrentDateTime = new Timestamp(currentDateAndTime
				.getTimeInMillis());
		// The start date carrying the start time's hour, AM/PM and minute.
		final Timestamp objStartDateTime = new Timestamp(getNewCalendar(
				objStartDate, objStartTime).getTimeInMillis());
		Timestamp objTempDate = null;
		// The reference point is the later of now and the start moment.
		if (objCurrentDateTime.before(objStartDateTime)) {
			objTempDate = objStartDateTime;
		} else {
			objTempDate = objCurrentDateTime;
		}
		for (int index = pIndex; index <objSortedSpecificDatesTimes.size() ; index++) {
			// An entry equal to the reference is skipped only when the reference is now, so an
			// entry exactly at a future start moment is kept. Example: sorted 09:00, 12:00 and
			// 15:00 on the start day, start 10:00 and now 08:00 give a reference of 10:00; 09:00
			// is skipped and index 1 is returned.
			if ((objTempDate.after((Timestamp) objSortedSpecificDatesTimes
					.get(index)))
					|| ((objTempDate
							.equals((Timestamp) objSortedSpecificDatesTimes
									.get(index))) && (objTempDate
							.equals(objCurrentDateTime)))) {
				continue;
			} else {
				return index;
			}
		}
		// Every remaining entry lies before the reference.
		return -1;
	}

	/**
	 * Builds a calendar on pDate's day with pTime's hour, AM/PM and minute, in the default time
	 * zone; seconds and milliseconds stay those of pDate.
	 */
	private Calendar getNewCalendar(final Timestamp pDate,
			final Timestamp pTime) {
		final Calendar objTime = Calendar.getInstance();
		objTime.setTimeInMillis(pTime.getTime());
		final Calendar objNextExecution = Calendar.getInstance();
		objNextExecution.setTimeInMillis(pDate.getTime());
		objNextExecution.set(Calendar.HOUR, objTime.get(Calendar.HOUR));
		objNextExecution.set(Calendar.AM_PM, objTime.get(Calendar.AM_PM));
		objNextExecution.set(Calendar.MINUTE, objTime.get(Calendar.MINUTE));
		return objNextExecution;
	}

	private String listToString(final List pObjList) {
		final StringBuffer objBuf = new StringBuffer("");
		pObjList.iterator();
		int intIndex;
		final int intSize = pObjList.size();

		for (intIndex = 0; intIndex < intSize; intIndex++) {
			Integer intObj = (Integer) pObjList.get(intIndex);
			objBuf.append(intObj.intValue());

			if (intIndex < (intSize - 1)) {
				objBuf.append(",");
			}
		}

		return objBuf.toString();
	}

	private List convertToList(final String pXml)
			throws Exception {
		List list = null;
		if ((pXml == null) || ("".equals(pXml))) {
			return null;
		}
		Decoder decoder = new Decoder(pXml);
		list = (List) decoder.getObject();
		return list;
	}

	private String convertToString(final List pList)
			throws SchedulerException, IllegalAccessException {
		String xml = null;
		if (pList == null) {
			return null;
		}
		Encoder encoder = new Encoder(pList);
		xml = encoder.getXml();
		return xml;
	}

    /**
     * Parses a '?'-joined string back into Timestamps. Null, an empty string or a single space
     * give null, and any entry Timestamp.valueOf rejects turns into a SchedulerException without
     * its cause.
     */
    private List convertFromTokenizedString(String tString) throws SchedulerException
    {
        try
        {
           
            // if null 
            if (tString == null)
            return null;
            // if empty
            if (tString.equals("") || tString.equals(" "))
            return null; else
            {
            	List list = new ArrayList();
                StringTokenizer stringTokenizer = new StringTokenizer(tString,"?");
                // Reached only when the string holds nothing but '?' characters; parsing the whole
                // string then fails and is rethrown as SchedulerException.
                if(!stringTokenizer.hasMoreTokens())
                {
                	Timestamp startDate = Timestamp.valueOf(tString);
                	list.add(startDate);
                }
                while(stringTokenizer.hasMoreTokens())
                {
                	
                    Timestamp startDate = Timestamp.valueOf(stringTokenizer.nextToken());
                    list.add(startDate);
                }
                return list;
            }
        }
        catch(Exception ex)
        {
        	throw new SchedulerException("Error while converting from string to timestamp ");
        }
    }

    /**
     * Joins the entries with '?' using Timestamp.toString; a null or empty list gives null. Each
     * entry must be a Timestamp or the cast throws.
     */
    private String convertToTokenizedString(List sList) throws SchedulerException, IllegalAccessException
    {
        if(sList == null || sList.size() < 1)
        return null;
        StringBuffer stringBuffer = new StringBuffer();
        for(int i = 0; i < sList.size(); i++)
            stringBuffer.append((Timestamp)sList.get(i)).append("?");

        // Drops the trailing separator the loop leaves.
        stringBuffer.deleteCharAt(stringBuffer.lastIndexOf("?"));
        return stringBuffer.toString();
    }


	public String getStrStartDate() {
		return strStartDate;
	}

	public void setStrStartDate(String pStartDateStr) {
		strStartDate = pStartDateStr;
	}

	public String getStrEndDate() {
		return strEndDate;
	}

	public void setStrEndDate(String pEndDateStr) {
		strEndDate = pEndDateStr;
	}

	public Object getId() {
		return objScheduleId;
	}

	public void setId(final Object pId) {
		objScheduleId = pId;
	}

	public String getLabel() {
		return strScheduleLabel;
	}

	public void setLabel(final String pLabel) {
		strScheduleLabel = pLabel;
	}

	public short getType() {
		return shtScheduleType;
	}

	public void setType(short type) {
		this.shtScheduleType = type;
	}

	public Timestamp getStartDate() {
		return objStartDate;
	}

	/**
	 * Keeps strStartDate in step with the Timestamp.
	 */
	public void setStartDate(final Timestamp pStartDate) throws SchedulerException {
		if(pStartDate == null) {
			SchedulerException schdException = new SchedulerException("Start date cannot be null");
			throw schdException;
		} else {
			objStartDate = pStartDate;
			setStrStartDate(pStartDate.toString());
		}
	}

	public Timestamp getEndDate() {
		return objEndDate;
	}

	public void setEndDate(final Timestamp pEndDate) throws SchedulerException {
		objEndDate = null;
		strEndDate = "";
	}

	public Timestamp getObjStartTime() {
		return objStartTime;
	}

	/**
	 * pStartTime must not be null, because its toString is called.
	 */
	public void setObjStartTime(final Timestamp pStartTime) {
		objStartTime = pStartTime;
		setStrStartTime(pStartTime.toString());
	}

	public String getStrStartTime() {
		return strStartTime;
	}

	/**
	 * Parses pStartTime only while no start time is set, so setting the string after the object
	 * changes only the string.
	 */
	public void setStrStartTime(final String pStartTime) {
		strStartTime = pStartTime;
		if (objStartTime == null) {
			Timestamp objTempTime = Timestamp.valueOf(pStartTime);
			objStartTime = objTempTime;
		}
	}

	public Timestamp getNextExecutionTime() {
		return objNextExecutionTime;
	}

	public void setNextExecutionTime(final Timestamp pNextTime) {
		objNextExecutionTime = pNextTime;
	}

	public int getExecutionCount() {
		return intExecutionCount;
	}

	public void setExecutionCount(final int pExecutionCount) {
		intExecutionCount = pExecutionCount;
	}

	/**
	 * Call after a run: it counts the run and copies the next execution time into the last one.
	 */
	public void setExecuted() {
		intExecutionCount++;
		objLastExecutionTime = objNextExecutionTime;
	}

	public List getObjSpecificDatesTimes() {
		return objSpecificDatesTimes;
	}

	/**
	 * Order matters. The sorted copy is built from the raw list before strSpecificDatesTimes is
	 * set, and the last call replaces objSpecificDatesTimes with a list parsed from that string.
	 * An empty list passes the checks and leaves both lists null.
	 */
	public void setObjSpecificDatesTimes(final List pSpecificDatesTimes)
			throws SchedulerException, IllegalAccessException {
		if (pSpecificDatesTimes == null) {
			throw new SchedulerException("Specific Dates List cant be empty");
		}
		if (pSpecificDatesTimes.size() > 20){
			throw new SchedulerException(
					"Number of entries in the SpecificDatesTimes list cannot exceed 10");
			}

		objSpecificDatesTimes = pSpecificDatesTimes;
		setObjSortedSpecificDatesTimes((ArrayList)pSpecificDatesTimes);
		strSpecificDatesTimes = convertToTokenizedString(objSpecificDatesTimes);
		setStrSpecificDatesTimes(strSpecificDatesTimes);
	}

	public List getObjSortedSpecificDatesTimes() {
		return objSortedSpecificDatesTimes;
	}

	/**
	 * Sorts a clone, so the argument keeps its order. objSortedSpecificDatesTimes ends up as the
	 * list re-parsed from strSortedSpecificDatesTimes, and every entry must be a Timestamp for the
	 * sort to work.
	 */
	public void setObjSortedSpecificDatesTimes(ArrayList pSpecificDatesTimes)
			throws SchedulerException, IllegalAccessException {
		if (pSpecificDatesTimes == null) {
			throw new SchedulerException("Specific Dates List cant be empty");
		}
		if (pSpecificDatesTimes.size() > 20){
			throw new SchedulerException(
					"Number of entries in the SpecificDatesTimes list cannot exceed 10");
		}

		objSortedSpecificDatesTimes = (ArrayList) pSpecificDatesTimes.clone();
		Collections.sort(objSortedSpecificDatesTimes);
		strSortedSpecificDatesTimes = convertToTokenizedString(objSortedSpecificDatesTimes);
		setStrSortedSpecificDatesTimes(strSortedSpecificDatesTimes);
	}

	/**
	 * Restoring from the string alone rebuilds the sorted list; the cursor is not reset.
	 */
	public void setStrSortedSpecificDatesTimes(String pSortedSpecificDatesTimes)
			throws SchedulerException {
		strSortedSpecificDatesTimes = pSortedSpecificDatesTimes;
		objSortedSpecificDatesTimes = convertFromTokenizedString(pSortedSpecificDatesTimes);
	}

	public String getStrSortedSpecificDatesTimes() {
		return strSortedSpecificDatesTimes;
	}

	public String getStrSpecificDatesTimes() {
		return strSpecificDatesTimes;
	}

	/**
	 * Lets a stored cursor be restored; -1 means no entries remain.
	 */
	public void setIntIndexSpecific(int pIndexSpecific) {
		intIndexSpecific = pIndexSpecific;
	}
	
	public int getIntIndexSpecific() {
		return intIndexSpecific;
	}

	/**
	 * Restoring from the string alone rebuilds the list in the caller's order.
	 */
	public void setStrSpecificDatesTimes(String pStrSpecificDatesTimes)
			throws SchedulerException {
		strSpecificDatesTimes = pStrSpecificDatesTimes;
		objSpecificDatesTimes = convertFromTokenizedString(pStrSpecificDatesTimes);
	}

	public int getMissedJob() {
		return missedJob;
	}

	/**
	 * Accepts only the codes 0 through 5, from MISSED_JOB_DEFAULT to
	 * MISSED_JOB_RESCHEDULE_NEXT_WITH_EXISTING_REPEAT_COUNT.
	 */
	public void setMissedJob(int missedJob) throws SchedulerException {		
		if (!(missedJob >= MISSED_JOB_DEFAULT &&
				missedJob <= MISSED_JOB_RESCHEDULE_NEXT_WITH_EXISTING_REPEAT_COUNT)) {
			throw new SchedulerException("Invalid Missed Job");
		}
		this.missedJob = missedJob;
	}
	
	/**
	 * True for codes 1, 2 and 3.
	 */
	public boolean isMissedJobScheduledNow() {
		if (missedJob == MISSED_JOB_FIRE_NOW ||
			missedJob == MISSED_JOB_RESCHEDULE_NOW_WITH_REMAINING_REPEAT_COUNT ||				
			missedJob == MISSED_JOB_RESCHEDULE_NOW_WITH_EXISTING_REPEAT_COUNT) 
		{
			return true;
		}
		return false;
	}
	
	/**
	 * True for codes 4 and 5; the default code 0 counts as neither now nor later.
	 */
	public boolean isMissedJobScheduledLater() {
		if (missedJob == MISSED_JOB_RESCHEDULE_NEXT_WITH_REMAINING_REPEAT_COUNT ||
		    missedJob == MISSED_JOB_RESCHEDULE_NEXT_WITH_EXISTING_REPEAT_COUNT) 
		{
			return true;
		}
		return false;
	}
	
	/**
	 * Returns now plus 5000 ms. For code 4, each call also adds one to the execution count and
	 * returns null once the count reaches a finite repeatCount: with repeatCount 3 and a count of
	 * 2, the count becomes 3 and null is returned.
	 */
	public Timestamp getMissedJobNextJobRunTime() {
		// Default to 5 secs
		int nextPlus = 5000;
		
		if (missedJob == MISSED_JOB_RESCHEDULE_NEXT_WITH_REMAINING_REPEAT_COUNT) {
			intExecutionCount++;
			if ((intExecutionCount >= repeatCount) && (repeatCount != REPEAT_INDEFINITELY)) {
				// Dont reschedule as exceeded repeat count
				return null;
			}
		}
		
		return new Timestamp(System.currentTimeMillis() + nextPlus);
	}
	
	public int getRepeatCount() {
		return repeatCount;
	}

	/**
	 * Accepts zero, any positive value, or REPEAT_INDEFINITELY (-1).
	 */
	public void setRepeatCount(int repeatCount) throws SchedulerException {
		if (repeatCount < 0 && repeatCount !=REPEAT_INDEFINITELY) {
			throw new SchedulerException("Repeat count must be positive");
		}
		this.repeatCount = repeatCount;
	}

	public void setOriginalStartDate(Timestamp startDate) throws SchedulerException {
		this.originalStartDate = startDate;
	}

	public Timestamp getOriginalStartDate() {
		return originalStartDate;
	}	
}
