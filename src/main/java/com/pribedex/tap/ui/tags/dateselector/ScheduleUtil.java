/*
 * Converts a form-level ScheduleObject into a scheduler Schedule of the matching class and passes
 * jobs to the remote scheduler bean. getSchedule builds a new Schedule from the form.
 * getUpdatedSchedule fills a reused or new Schedule the same way, resets its run state and stores
 * its computed next execution time. A null result means run on demand, but also an unknown type or
 * an unexpected failure; addSchedule and addNewSchedule treat any null Schedule as on demand and
 * execute the job at once. No state is kept between calls, and the type constants come unqualified
 * from the two implemented interfaces.
 */
package com.pribedex.tap.ui.tags.dateselector;

import com.pribedex.tap.system.scheduler.DailySchedule;
import com.pribedex.tap.system.scheduler.JobID;
import com.pribedex.tap.system.scheduler.MonthlySchedule;
import com.pribedex.tap.system.scheduler.Schedule;
import com.pribedex.tap.system.scheduler.ScheduleConstants;
import com.pribedex.tap.system.scheduler.ScheduleTypes;
import com.pribedex.tap.system.scheduler.SchedulerException;
import com.pribedex.tap.system.scheduler.SimpleJob;
import com.pribedex.tap.system.scheduler.SpecificDatesSchedule;
import com.pribedex.tap.system.scheduler.WeeklySchedule;
import com.pribedex.tap.system.scheduler.YearlySchedule;
import com.pribedex.tap.system.scheduler.ejb.SchedulerRemote;
import com.pribedex.tap.system.util.ServiceLocator;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * 
 * The ScheduleUtil class takes care of adding the schedule.
 */

public class ScheduleUtil implements ScheduleConstants, ScheduleTypes {

	/**
	 * Every member is static, so no instance is needed; code outside the package can only create
	 * one through a subclass.
	 */
	protected ScheduleUtil() {
	}

	/**
	 * This method will get the schedule objects 
	 * @param scheduleObj
	 * @return Schedule
	 */
	public static Schedule getSchedule(ScheduleObject scheduleObj) {
		//schedule type
		int scheduleType = scheduleObj.getScheduleType();

		// scheduleObj is read before this try, so a null scheduleObj throws NullPointerException
		// straight to the caller. Inside the try there are three outcomes: a filled Schedule;
		// IllegalArgumentException for a ParseException or a NullPointerException (with one
		// on-demand exception); and null for anything else.
		try {
			//get the resource bundle for date format
			ResourceBundle labels = null;
			try {
				// getBundle uses the default locale. If "messages_en" is also missing, the second
				// lookup throws MissingResourceException, and the outer catch (Exception) turns it
				// into a null result.
				labels = ResourceBundle.getBundle("messages");
			} catch (MissingResourceException mre) {
				labels = ResourceBundle.getBundle("messages_en");
				System.out
						.println("Exception  Resource bundle is missing");
				System.out
						.println("Exception  application will use default Resource bundle.");
			}

			String strDateFormat = "";
			try {
				// A missing key falls back to "MM/dd/yyyy", so a form date must then look like
				// 03/15/2024.
				strDateFormat = labels
						.getString("tap.dateFormatbasedOnLocale");
			} catch (Exception e) {
				System.out
						.println("Exception  application will use default date format defined in I18NConstants.java.");
				strDateFormat = "MM/dd/yyyy";
			}
			// A new formatter is built on each call, so no formatter is shared between threads. It
			// is lenient by default, so "02/30/2024" parses as 1 March 2024. Text after a parsable
			// date is ignored. An invalid pattern in the bundle makes this constructor throw
			// IllegalArgumentException, which the last catch turns into null.
			DateFormat dformat = new SimpleDateFormat(strDateFormat);
			//start date of schedule
			Timestamp tStartDate = null;
			// A missing or unparsable start date is not fatal; the schedule is built with a null
			// start date. A missing start time is different: it throws at getTime below and the
			// method throws IllegalArgumentException, unless the schedule runs on demand.
			try {
				String startDate = scheduleObj.getStartDate();
				java.util.Date dStartDate = dformat.parse(startDate);
				tStartDate = new Timestamp(dStartDate.getTime());
			} catch (ParseException pe) {
				tStartDate = null;
			} catch (NullPointerException pe) {
				tStartDate = null;
			}

			//start time of schedule
			Timestamp tStartTime = scheduleObj.getStartTime();
			Calendar cStartTime = new GregorianCalendar();
			// Only the specific-dates case reads cStartTime. Dereferencing the start time here,
			// though, makes a null start time fail for every type, including run once with a
			// nonzero run time.
			cStartTime.setTimeInMillis(tStartTime.getTime());

			//end time of schedule

			int endRecurrence = scheduleObj.getEndRecurrence();
			// The end date is read for every type but parsed only when endRecurrence is 2. For run
			// on demand, an unparsable end date still throws IllegalArgumentException, because it
			// is parsed before the switch reaches the runTime check. A null end date instead ends
			// in the NullPointerException catch and returns null.
			String endDate = scheduleObj.getEndDate();
			Timestamp tEndDate = null;
			Timestamp tEndTime = null;
			//repeat count
			int repeatCount1 = -1;

			// Cases 0 and 1 both read the repeat count; they differ from each other only in
			// leaving the end date and time null. Only case 2 parses an end date, and a null or
			// unparsable end date there makes this method throw IllegalArgumentException. Any other value keeps a
			// repeat count of -1.
			if (endRecurrence == 0) {
				repeatCount1 = scheduleObj.getRepeatCount();

			} else if (endRecurrence == 1) {
				repeatCount1 = scheduleObj.getRepeatCount();

			} else if (endRecurrence == 2) {
				// With the default pattern, "12/31/2024" gives midnight at the start of 31
				// December in the default time zone. The time of day comes separately from
				// getEndTime.
				java.util.Date dEndDate = dformat.parse(endDate);
				tEndDate = new Timestamp(dEndDate.getTime());
				tEndTime = scheduleObj.getEndTime();
				repeatCount1 = scheduleObj.getRepeatCount();
			}

			//schedule frequency
			int scheduleFrequency = scheduleObj.getScheduleFrequency();

			//daily frequency
			int dailyFrequency = scheduleObj.getDailyFrequency();

			//Hour or minute
			short hourOrMinute = scheduleObj.getHourOrMinute();

			//creating scheduler objects
			DailySchedule dailySchedule = new DailySchedule();
			// All five objects are created, but only the one matching the type is filled and
			// returned. Run once and daily share dailySchedule, and weekly and fortnight share
			// weeklySchedule.
			WeeklySchedule weeklySchedule = new WeeklySchedule();
			MonthlySchedule monthlySchedule = new MonthlySchedule();
			YearlySchedule yearlySchedule = new YearlySchedule();
			SpecificDatesSchedule specificDatesSchedule = new SpecificDatesSchedule();

			switch (scheduleType) {

			//For Run on Demand
			case RUNONCE_SCHEDULE: 
				// The run time is read only for this type. Zero returns null, which addSchedule
				// treats as "add, activate and execute now".
				int runTime = scheduleObj.getRunTime();
				if (runTime == 0) { //Run on Demand
					return null;

				}
				//settting the daily objects
				dailySchedule.setStartDate(tStartDate);
				dailySchedule.setObjStartTime(tStartTime);
				dailySchedule.setEndDate(tEndDate);
				dailySchedule.setObjEndTime(tEndTime);
				dailySchedule.setIntScheduleFrequency(scheduleFrequency);
				dailySchedule.setIntDailyFrequency(dailyFrequency);
				dailySchedule.setShtHourOrMinute(hourOrMinute);
				dailySchedule.setRepeatCount(repeatCount1);
				// setObjTimeOfDay takes no argument and is called only after the time and
				// frequency fields are set.
				dailySchedule.setObjTimeOfDay();
				// The type is the only field that tells a run-once DailySchedule apart from a
				// daily one. The fields set here match the daily case.
				dailySchedule.setType(RUNONCE_SCHEDULE);
				return dailySchedule;

				//Daily schedule	
			case DAILY_SCHEDULE:
				//settting the daily objects
				dailySchedule.setStartDate(tStartDate);
				dailySchedule.setObjStartTime(tStartTime);
				dailySchedule.setEndDate(tEndDate);
				dailySchedule.setObjEndTime(tEndTime);
				dailySchedule.setIntScheduleFrequency(scheduleFrequency);
				dailySchedule.setIntDailyFrequency(dailyFrequency);
				dailySchedule.setShtHourOrMinute(hourOrMinute);
				dailySchedule.setRepeatCount(repeatCount1);
				dailySchedule.setType(DAILY_SCHEDULE);
				dailySchedule.setObjTimeOfDay();
				return dailySchedule;

				//For Weekly Schedule
			case WEEKLY_SCHEDULE:
				// The list from the form is handed to the schedule as returned. No copy is made
				// here.
				List daysOfWeek = scheduleObj.getDaysOfWeek();
				weeklySchedule.setStartDate(tStartDate);
				weeklySchedule.setObjStartTime(tStartTime);
				weeklySchedule.setEndDate(tEndDate);
				weeklySchedule.setObjEndTime(tEndTime);
				weeklySchedule.setIntScheduleFrequency(scheduleFrequency);
				weeklySchedule.setIntDailyFrequency(dailyFrequency);
				weeklySchedule.setShtHourOrMinute(hourOrMinute);
				weeklySchedule.setObjDaysOfWeek(daysOfWeek);
				weeklySchedule.setRepeatCount(repeatCount1);
				weeklySchedule.setType(WEEKLY_SCHEDULE);
				weeklySchedule.setObjTimeOfDay();
				return weeklySchedule;

				//Bi-weekly	
			case FORTNIGHT_SCHEDULE:
				daysOfWeek = scheduleObj.getDaysOfWeek();
				// The form's frequency is doubled before it is stored. For example, a form value
				// of 3 becomes 6 on the WeeklySchedule, and the type FORTNIGHT_SCHEDULE records
				// the difference.
				scheduleFrequency = scheduleFrequency * 2;
				weeklySchedule.setStartDate(tStartDate);
				weeklySchedule.setObjStartTime(tStartTime);
				weeklySchedule.setEndDate(tEndDate);
				weeklySchedule.setObjEndTime(tEndTime);
				weeklySchedule.setIntScheduleFrequency(scheduleFrequency);
				weeklySchedule.setIntDailyFrequency(dailyFrequency);
				weeklySchedule.setShtHourOrMinute(hourOrMinute);
				weeklySchedule.setObjDaysOfWeek(daysOfWeek);
				weeklySchedule.setRepeatCount(repeatCount1);
				weeklySchedule.setObjTimeOfDay();
				weeklySchedule.setType(FORTNIGHT_SCHEDULE);
				return weeklySchedule;

				//For Monthly Schedule
			case MONTHLY_SCHEDULE:
				List daysOfMonth = scheduleObj.getDaysOfMonth();
				// Offset and offset day are read for every monthly option, but only a non-1 option
				// uses them.
				int offset = scheduleObj.getOffset();
				int offsetDay = scheduleObj.getOffsetDay();
				int intMonthlyOptions = scheduleObj.getMonthlyOptions();
				monthlySchedule.setStartDate(tStartDate);
				monthlySchedule.setObjStartTime(tStartTime);
				monthlySchedule.setEndDate(tEndDate);
				monthlySchedule.setObjEndTime(tEndTime);
				monthlySchedule.setIntScheduleFrequency(scheduleFrequency);
				monthlySchedule.setIntDailyFrequency(dailyFrequency);
				monthlySchedule.setShtHourOrMinute(hourOrMinute);
				// The narrowing casts keep only the low 16 bits, so 70000 would be stored as 4464.
				monthlySchedule.setShtOption((short) intMonthlyOptions);

				// Option 1 uses the explicit day list and zeroes both offsets. Any other option
				// stores the offsets and clears the list, so only one of the two ways of choosing
				// a day is ever set.
				if (intMonthlyOptions == 1) {
					monthlySchedule.setObjDaysOfMonth(daysOfMonth);
					monthlySchedule.setShtOffset((short) 0);
					monthlySchedule.setShtOffsetDay((short) 0);
				} else {
					monthlySchedule.setShtOffset((short) offset);
					monthlySchedule.setShtOffsetDay((short) offsetDay);
					monthlySchedule.setObjDaysOfMonth(null);
				}
				monthlySchedule.setRepeatCount(repeatCount1);
				monthlySchedule.setType(MONTHLY_SCHEDULE);
				monthlySchedule.setObjTimeOfDay();
				return monthlySchedule;

				//For Yearly Schedule
			case YEARLY_SCHEDULE:
				List daysOfYear = scheduleObj.getDaysOfYear();
				offset = scheduleObj.getOffset();
				offsetDay = scheduleObj.getOffsetDay();
				int intYearlyOptions = scheduleObj.getYearlyOptions();
				int monthOfYear = scheduleObj.getMonthOfYear();
				int dayInMonthOfYear = scheduleObj.getDayInMonthOfYear();
				yearlySchedule.setStartDate(tStartDate);
				yearlySchedule.setObjStartTime(tStartTime);
				yearlySchedule.setEndDate(tEndDate);
				yearlySchedule.setObjEndTime(tEndTime);
				yearlySchedule.setIntScheduleFrequency(scheduleFrequency);
				yearlySchedule.setIntDailyFrequency(dailyFrequency);
				yearlySchedule.setShtHourOrMinute(hourOrMinute);
				yearlySchedule.setShtOption((short) intYearlyOptions);

				// Option 2 uses the day-of-year list. Option 1 uses an offset, an offset day and a
				// month. Every other value, including 0, uses a fixed month and day of month. Each
				// branch zeroes or nulls the fields the other branches use.
				if (intYearlyOptions == 2) {
					yearlySchedule.setObjDaysOfYear(daysOfYear);
					yearlySchedule.setShtOffsetType((short) 0);
					yearlySchedule.setShtOffsetDayType((short) 0);
					yearlySchedule.setShtOffsetMonth((short) 0);
					yearlySchedule.setShtDayOfMonth((short) 0);
				} else if (intYearlyOptions == 1) {
					yearlySchedule.setShtOffsetType((short) offset);
					yearlySchedule.setShtOffsetDayType((short) offsetDay);
					yearlySchedule.setShtOffsetMonth((short) monthOfYear);
					yearlySchedule.setShtDayOfMonth((short) 0);
					yearlySchedule.setObjDaysOfYear(null);
				} else {
					yearlySchedule.setShtDayOfMonth((short) dayInMonthOfYear);
					yearlySchedule.setShtOffsetMonth((short) monthOfYear);
					yearlySchedule.setShtOffsetType((short) 0);
					yearlySchedule.setShtOffsetDayType((short) 0);
					yearlySchedule.setObjDaysOfYear(null);
				}

				yearlySchedule.setRepeatCount(repeatCount1);
				yearlySchedule.setType(YEARLY_SCHEDULE);
				yearlySchedule.setObjTimeOfDay();
				return yearlySchedule;

				//For specific Dates Schedule
			case ONSPECIFICDATES_SCHEDULE:
				// This case sets only start date, start time, the date list and the type. End
				// date, frequency, repeat count and setObjTimeOfDay are not applied.
				specificDatesSchedule.setStartDate(tStartDate);
				specificDatesSchedule.setObjStartTime(tStartTime);
				List datesList = scheduleObj.getSpecificDates();
				java.util.Date nextDate = null;
				String datestr = "";
				// One Calendar is reused for every entry. setTimeInMillis resets it on each pass,
				// so nothing leaks from one date to the next. Like cStartTime, it uses the default
				// time zone.
				Calendar calNextDate = Calendar.getInstance();
				List specificDatesList = new ArrayList();
				// Each date keeps its day from the list and takes the hour and minute from the
				// start time. Seconds and milliseconds stay as parsed, normally zero. For example,
				// 03/15/2024 with a 14:30 start time becomes 2024-03-15 14:30. A single bad entry
				// makes the method throw IllegalArgumentException, as does a null list.
				for (int index = 0; index < datesList.size(); index++) {
					// Entries are parsed through toString, so they need not be Strings, but their
					// text must match the date pattern.
					datestr = datesList.get(index).toString();
					nextDate = dformat.parse(datestr);
					calNextDate.setTimeInMillis(nextDate.getTime());
					calNextDate.set(Calendar.HOUR_OF_DAY, cStartTime
							.get(Calendar.HOUR_OF_DAY));
					calNextDate.set(Calendar.MINUTE, cStartTime
							.get(Calendar.MINUTE));
					// A new Timestamp is made for each entry, so later passes that change
					// calNextDate do not alter earlier list entries.
					Timestamp tsNextDate = new Timestamp(calNextDate
							.getTimeInMillis());
					specificDatesList.add(tsNextDate);
				}
				specificDatesSchedule
						.setObjSpecificDatesTimes(specificDatesList);
				specificDatesSchedule.setType(ONSPECIFICDATES_SCHEDULE);

				return specificDatesSchedule;

			default:
				// Unknown types return null here. Callers cannot tell this null from the on-demand
				// null, and addSchedule handles both the same way.
				return null;
			}

		} catch (ParseException pe) {

			pe.printStackTrace();
			// Only the parser message is kept. The ParseException itself is printed but not
			// chained as the cause.
			throw new IllegalArgumentException(pe.getMessage());
		} catch (NullPointerException npe) {
			npe.printStackTrace();
			// The runTime check in the switch is never reached when the start time is null,
			// because the NullPointerException at getTime comes first. Checking again here lets
			// run on demand return null whether or not a start time was given.
			if (scheduleType == RUNONCE_SCHEDULE && scheduleObj.getRunTime() == 0) //Run on Demand needs no start time
				return null;
			throw new IllegalArgumentException(npe.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
			// Covers failures such as a missing fallback bundle, a bad pattern or an exception
			// from a setter. They are printed and reported to the caller only as a null Schedule.
			return null;
		}

	}

	/**
	 * This method will add the job to job Queue
	 * @param job
	 * @param schedule
	 */
	public static void addSchedule(SimpleJob job, Schedule schedule) {

		// SchedulerException and RemoteException are printed and swallowed, so the caller cannot
		// tell whether the job was added. Unchecked exceptions, such as a failed cast of the
		// looked-up bean, are not caught here.
		try {
			ServiceLocator objServLocator = ServiceLocator.getInstance();
			SchedulerRemote objScheduler = (SchedulerRemote) objServLocator
					.getRemoteBean("com.pribedex.tap.system.scheduler.ejb.SchedulerBean");

			//if schedule is not null then add the job with the schedule and activate it.
			if (schedule != null) {
				// The JobID returned by addJob identifies the job for the activate and progress
				// calls that follow, so addJob has to run first.
				JobID jobId = objScheduler.addJob(job, schedule);
				//activate schedule
				objScheduler.activateJob(jobId);
				// Math.random() is in [0, 1), so after rounding the percent is between 0 and 100
				// inclusive. For example, 0.996 gives 99.6, which rounds to 100.
				objScheduler.setPercentComplete(jobId, (int) Math
						.round(Math.random() * 100));
				
			} else { //it's a Run On Demand job....
				// An empty string selects the addJob overload that takes a String instead of a
				// Schedule.
				JobID jobId = objScheduler.addJob(job, "");
				objScheduler.activateJob(jobId);
				// The job is activated before it is executed, as in the scheduled branch.
				objScheduler.executeOnDemand(jobId);

				
			}


		} catch (SchedulerException e) {
			e.printStackTrace();
		} catch (RemoteException re) {
			re.printStackTrace();
		}

	}
	
	/**
	 * This replaces the schedule of an existing job. With a null schedule it clears the schedule
	 * and runs the job at once. A failure is printed and rethrown to the caller.
	 */
	public static void addNewSchedule(JobID jobID, Schedule schedule) throws Exception {

		// Unlike addSchedule, this method does not call activateJob, and it does not catch a
		// failure without passing it on.
		try {
			ServiceLocator objServLocator = ServiceLocator.getInstance();
			SchedulerRemote objScheduler = (SchedulerRemote) objServLocator
					.getRemoteBean("com.pribedex.tap.system.scheduler.ejb.SchedulerBean");			

			//update the existing job with the new schedule.
			if (schedule != null) {
				objScheduler.updateJob(jobID, schedule);
				
			} else { //it's a Run On Demand job....
				// The typed local makes the call resolve to the updateJob overload that takes a
				// Schedule. A bare null literal would not compile if another overload accepted a
				// different reference type.
				Schedule s = null;
				objScheduler.updateJob(jobID, s);
				objScheduler.executeOnDemand(jobID);
				
			}


		} catch (SchedulerException e) {
			e.printStackTrace();
			// The original exception object is rethrown, so callers can still catch
			// SchedulerException or RemoteException by type.
			throw e;
		} catch (RemoteException re) {
			re.printStackTrace();
			throw re;
		}catch (Exception ex) {
			ex.printStackTrace();
			throw ex;
		}

	}
	
	/**
	 * This builds a schedule from the form, reusing oldSchedule when its class fits, and computes
	 * its next execution time. It returns null for on demand, an unknown type, or any failure
	 * other than an unparsable date or a missing start time, which throw IllegalArgumentException.
	 */
	public static Schedule getUpdatedSchedule(ScheduleObject scheduleObj,
			Object oldSchedule) {
		//schedule type
		short newScheduleType = (short)scheduleObj.getScheduleType();
		// At most one of these becomes non-null, chosen by the switch below. An unknown type
		// leaves all five null.
		DailySchedule dailySchedule = null;
		WeeklySchedule weeklySchedule = null;
		MonthlySchedule monthlySchedule = null;
		YearlySchedule yearlySchedule = null;
		SpecificDatesSchedule specificDatesSchedule = null;
		//reuse the old schedule if it is of the matching kind
		switch (newScheduleType)
		{
		
		// Run on demand also selects a DailySchedule here, but it returns null before using it.
		case RUNONCE_SCHEDULE:
			case DAILY_SCHEDULE:
				// When reused, the caller's oldSchedule object is changed in place by the setters
				// below. No copy is made.
				if (oldSchedule !=null && oldSchedule instanceof DailySchedule) {
					dailySchedule = (DailySchedule)oldSchedule;
				}
				else
					dailySchedule = new DailySchedule();
				break;
		case WEEKLY_SCHEDULE:
		case FORTNIGHT_SCHEDULE:
				// instanceof is false for null, so a null oldSchedule gives a new object.
				if (oldSchedule instanceof WeeklySchedule) 
					weeklySchedule = (WeeklySchedule)oldSchedule;
				
				else
					weeklySchedule = new WeeklySchedule();
				break;
		case MONTHLY_SCHEDULE:
			if (oldSchedule instanceof MonthlySchedule) 
				monthlySchedule = (MonthlySchedule)oldSchedule;
			
			else
				monthlySchedule = new MonthlySchedule();
			break;
		case YEARLY_SCHEDULE:
			if (oldSchedule instanceof YearlySchedule) 
				yearlySchedule = (YearlySchedule)oldSchedule;
			
			else
				yearlySchedule = new YearlySchedule();
			break;
		case ONSPECIFICDATES_SCHEDULE:
			if (oldSchedule instanceof SpecificDatesSchedule) 
				specificDatesSchedule = (SpecificDatesSchedule)oldSchedule;
			
			else
				specificDatesSchedule = new SpecificDatesSchedule();
			break;
		}

		// The bundle, date pattern and fallbacks work as in getSchedule. scheduleObj was already
		// dereferenced above the try, so a null scheduleObj throws NullPointerException directly.
		try {
			//get the resource bundle for date format
			ResourceBundle labels = null;
			try {
				labels = ResourceBundle.getBundle("messages");
			} catch (MissingResourceException mre) {
				labels = ResourceBundle.getBundle("messages_en");
				System.out
						.println("Exception  Resource bundle is missing");
				System.out
						.println("Exception  application will use default Resource bundle.");
			}

			String strDateFormat = "";
			try {
				strDateFormat = labels
						.getString("tap.dateFormatbasedOnLocale");
			} catch (Exception e) {
				System.out
						.println("Exception  application will use default date format defined in I18NConstants.java.");
				strDateFormat = "MM/dd/yyyy";
			}
			DateFormat dformat = new SimpleDateFormat(strDateFormat);

			//start date of schedule
			Timestamp tStartDate = null;
			// A missing or unparsable start date leaves the start date null instead of failing. A
			// null start time makes the method throw IllegalArgumentException, unless the schedule
			// runs on demand.
			try {
				String startDate = scheduleObj.getStartDate();
				java.util.Date dStartDate = dformat.parse(startDate);
				tStartDate = new Timestamp(dStartDate.getTime());
			} catch (ParseException pe) {
				tStartDate = null;
			} catch (NullPointerException pe) {
				tStartDate = null;
			}

			//start time of schedule
			Timestamp tStartTime = scheduleObj.getStartTime();
			Calendar cStartTime = new GregorianCalendar();
			// A null start time fails here, before the switch, so a reused oldSchedule is left
			// untouched in that case.
			cStartTime.setTimeInMillis(tStartTime.getTime());

			//end time of schedule

			int endRecurrence = scheduleObj.getEndRecurrence();
			String endDate = scheduleObj.getEndDate();
			Timestamp tEndDate = null;
			Timestamp tEndTime = null;
			//repeat count
			int repeatCount1 = -1;

			// Same rule as in getSchedule: only endRecurrence 2 parses an end date and end time,
			// and an unparsable end date makes the whole method throw IllegalArgumentException.
			if (endRecurrence == 0) {
				repeatCount1 = scheduleObj.getRepeatCount();

			} else if (endRecurrence == 1) {
				repeatCount1 = scheduleObj.getRepeatCount();

			} else if (endRecurrence == 2) {
				// For run on demand, an unparsable end date still throws IllegalArgumentException,
				// because it is parsed before the runTime check.
				java.util.Date dEndDate = dformat.parse(endDate);
				tEndDate = new Timestamp(dEndDate.getTime());
				tEndTime = scheduleObj.getEndTime();
				repeatCount1 = scheduleObj.getRepeatCount();
			}

			//schedule frequency
			int scheduleFrequency = scheduleObj.getScheduleFrequency();

			//daily frequency
			int dailyFrequency = scheduleObj.getDailyFrequency();

			//Hour or minute
			short hourOrMinute = scheduleObj.getHourOrMinute();

			Timestamp nextExecutionTime = null;
			
			// For an unknown type, every schedule variable is null, and the default branch returns
			// null before any of them is dereferenced.
			switch (newScheduleType) {

			//For Run on Demand
			case RUNONCE_SCHEDULE: 
				int runTime = scheduleObj.getRunTime();
				if (runTime == 0) { //Run on Demand
					return null;

				}
				//settting the daily objects
				dailySchedule.setStartDate(tStartDate);
				dailySchedule.setObjStartTime(tStartTime);
				// These three flags are reset on every build, so a reused schedule does not keep
				// the values it had before.
				dailySchedule.setBlnNoEndDate(true);
				dailySchedule.setBlnDailyFrequency(false);
				dailySchedule.setBlnFilled(false);
				dailySchedule.setEndDate(tEndDate);
				dailySchedule.setObjEndTime(tEndTime);
				dailySchedule.setIntScheduleFrequency(scheduleFrequency);
				dailySchedule.setIntDailyFrequency(dailyFrequency);
				dailySchedule.setShtHourOrMinute(hourOrMinute);
				dailySchedule.setRepeatCount(repeatCount1);
				dailySchedule.setType(RUNONCE_SCHEDULE);
				// Next execution time and execution count are cleared before
				// calculateNextExecutionTime. Whatever the calculation reads from these fields is
				// therefore the reset value, not one left on a reused object. The result is then
				// stored back.
				dailySchedule.setNextExecutionTime(null);
				dailySchedule.setExecutionCount(0);
				dailySchedule.setObjTimeOfDay();
				nextExecutionTime = dailySchedule.calculateNextExecutionTime();
				dailySchedule.setNextExecutionTime(nextExecutionTime);
				return dailySchedule;
				

			//Daily schedule	
			case DAILY_SCHEDULE:
				//settting the daily objects
				dailySchedule.setStartDate(tStartDate);
				dailySchedule.setObjStartTime(tStartTime);
				dailySchedule.setBlnNoEndDate(true);
				dailySchedule.setBlnDailyFrequency(false);
				dailySchedule.setBlnFilled(false);
				dailySchedule.setEndDate(tEndDate);
				dailySchedule.setObjEndTime(tEndTime);
				dailySchedule.setIntScheduleFrequency(scheduleFrequency);
				dailySchedule.setIntDailyFrequency(dailyFrequency);
				dailySchedule.setShtHourOrMinute(hourOrMinute);
				dailySchedule.setRepeatCount(repeatCount1);
				dailySchedule.setType(DAILY_SCHEDULE);
				dailySchedule.setNextExecutionTime(null);
				dailySchedule.setExecutionCount(0);
				dailySchedule.setObjTimeOfDay();
				nextExecutionTime = dailySchedule.calculateNextExecutionTime();
				// Prints the computed time to standard output on every daily update.
				System.out.println("nextExecutionTime---------"+nextExecutionTime);
				dailySchedule.setNextExecutionTime(nextExecutionTime);
				return dailySchedule;
				
			

				//For Weekly Schedule
			case WEEKLY_SCHEDULE:
				List daysOfWeek = scheduleObj.getDaysOfWeek();
				weeklySchedule.setStartDate(tStartDate);
				weeklySchedule.setObjStartTime(tStartTime);
				weeklySchedule.setBlnNoEndDate(true);
				// The weekly class uses setBlnDailyFrequencyBool where the other classes use
				// setBlnDailyFrequency.
				weeklySchedule.setBlnDailyFrequencyBool(false);
				weeklySchedule.setBlnFilled(false);
				weeklySchedule.setEndDate(tEndDate);
				weeklySchedule.setObjEndTime(tEndTime);
				weeklySchedule.setIntScheduleFrequency(scheduleFrequency);
				weeklySchedule.setIntDailyFrequency(dailyFrequency);
				weeklySchedule.setShtHourOrMinute(hourOrMinute);
				weeklySchedule.setObjDaysOfWeek(daysOfWeek);
				weeklySchedule.setRepeatCount(repeatCount1);
				weeklySchedule.setObjTimeOfDay();
				weeklySchedule.setNextExecutionTime(null);
				weeklySchedule.setType(WEEKLY_SCHEDULE);
				weeklySchedule.setExecutionCount(0);
				nextExecutionTime = weeklySchedule.calculateNextExecutionTime();
				weeklySchedule.setNextExecutionTime(nextExecutionTime);
				return weeklySchedule;

				//Bi-weekly	
			case FORTNIGHT_SCHEDULE:
				daysOfWeek = scheduleObj.getDaysOfWeek();
				// Doubling affects only the local value. A reused schedule gets the doubled value,
				// not double its old stored frequency.
				scheduleFrequency = scheduleFrequency * 2;
				weeklySchedule.setStartDate(tStartDate);
				weeklySchedule.setObjStartTime(tStartTime);
				weeklySchedule.setBlnNoEndDate(true);
				weeklySchedule.setBlnDailyFrequencyBool(false);
				weeklySchedule.setBlnFilled(false);
				weeklySchedule.setEndDate(tEndDate);
				weeklySchedule.setObjEndTime(tEndTime);
				weeklySchedule.setIntScheduleFrequency(scheduleFrequency);
				weeklySchedule.setIntDailyFrequency(dailyFrequency);
				weeklySchedule.setShtHourOrMinute(hourOrMinute);
				weeklySchedule.setObjDaysOfWeek(daysOfWeek);
				weeklySchedule.setRepeatCount(repeatCount1);
				weeklySchedule.setObjTimeOfDay();
				weeklySchedule.setType(FORTNIGHT_SCHEDULE);
				weeklySchedule.setNextExecutionTime(null);
				weeklySchedule.setExecutionCount(0);
				nextExecutionTime = weeklySchedule.calculateNextExecutionTime();
				weeklySchedule.setNextExecutionTime(nextExecutionTime);
				return weeklySchedule;

				//For Monthly Schedule
			case MONTHLY_SCHEDULE:
				List daysOfMonth = scheduleObj.getDaysOfMonth();
				int offset = scheduleObj.getOffset();
				int offsetDay = scheduleObj.getOffsetDay();
				int intMonthlyOptions = scheduleObj.getMonthlyOptions();
				monthlySchedule.setStartDate(tStartDate);
				monthlySchedule.setObjStartTime(tStartTime);
				monthlySchedule.setBlnNoEndDate(true);
				monthlySchedule.setBlnDailyFrequency(false);
				monthlySchedule.setBlnFilled(false);
				monthlySchedule.setEndDate(tEndDate);
				monthlySchedule.setObjEndTime(tEndTime);
				monthlySchedule.setIntScheduleFrequency(scheduleFrequency);
				monthlySchedule.setIntDailyFrequency(dailyFrequency);
				monthlySchedule.setShtHourOrMinute(hourOrMinute);
				monthlySchedule.setShtOption((short) intMonthlyOptions);

				// The split between day list and offsets matches getSchedule, so the same form
				// gives the same fields either way.
				if (intMonthlyOptions == 1) {
					monthlySchedule.setObjDaysOfMonth(daysOfMonth);
					monthlySchedule.setShtOffset((short) 0);
					monthlySchedule.setShtOffsetDay((short) 0);
				} else {
					monthlySchedule.setShtOffset((short) offset);
					monthlySchedule.setShtOffsetDay((short) offsetDay);
					monthlySchedule.setObjDaysOfMonth(null);
				}
				monthlySchedule.setRepeatCount(repeatCount1);
				monthlySchedule.setType(MONTHLY_SCHEDULE);
				monthlySchedule.setObjTimeOfDay();
				monthlySchedule.setNextExecutionTime(null);
				monthlySchedule.setExecutionCount(0);
				nextExecutionTime = monthlySchedule.calculateNextExecutionTime();
				monthlySchedule.setNextExecutionTime(nextExecutionTime);
				return monthlySchedule;

				//For Yearly Schedule
			case YEARLY_SCHEDULE:
				List daysOfYear = scheduleObj.getDaysOfYear();
				offset = scheduleObj.getOffset();
				offsetDay = scheduleObj.getOffsetDay();
				int intYearlyOptions = scheduleObj.getYearlyOptions();
				int monthOfYear = scheduleObj.getMonthOfYear();
				int dayInMonthOfYear = scheduleObj.getDayInMonthOfYear();
				yearlySchedule.setStartDate(tStartDate);
				yearlySchedule.setObjStartTime(tStartTime);
				yearlySchedule.setBlnNoEndDate(true);
				yearlySchedule.setBlnDailyFrequency(false);
				yearlySchedule.setBlnFilled(false);
				yearlySchedule.setEndDate(tEndDate);
				yearlySchedule.setObjEndTime(tEndTime);
				yearlySchedule.setIntScheduleFrequency(scheduleFrequency);
				yearlySchedule.setIntDailyFrequency(dailyFrequency);
				yearlySchedule.setShtHourOrMinute(hourOrMinute);
				yearlySchedule.setShtOption((short) intYearlyOptions);

				// The option meanings and zeroed fields are the same as in getSchedule.
				if (intYearlyOptions == 2) {
					yearlySchedule.setObjDaysOfYear(daysOfYear);
					yearlySchedule.setShtOffsetType((short) 0);
					yearlySchedule.setShtOffsetDayType((short) 0);
					yearlySchedule.setShtOffsetMonth((short) 0);
					yearlySchedule.setShtDayOfMonth((short) 0);
				} else if (intYearlyOptions == 1) {
					yearlySchedule.setShtOffsetType((short) offset);
					yearlySchedule.setShtOffsetDayType((short) offsetDay);
					yearlySchedule.setShtOffsetMonth((short) monthOfYear);
					yearlySchedule.setShtDayOfMonth((short) 0);
					yearlySchedule.setObjDaysOfYear(null);
				} else {
					yearlySchedule.setShtDayOfMonth((short) dayInMonthOfYear);
					yearlySchedule.setShtOffsetMonth((short) monthOfYear);
					yearlySchedule.setShtOffsetType((short) 0);
					yearlySchedule.setShtOffsetDayType((short) 0);
					yearlySchedule.setObjDaysOfYear(null);
				}

				yearlySchedule.setRepeatCount(repeatCount1);
				yearlySchedule.setType(YEARLY_SCHEDULE);
				yearlySchedule.setObjTimeOfDay();
				yearlySchedule.setNextExecutionTime(null);
				yearlySchedule.setExecutionCount(0);
				nextExecutionTime = yearlySchedule.calculateNextExecutionTime();
				yearlySchedule.setNextExecutionTime(nextExecutionTime);
				return yearlySchedule;

				//For specific Dates Schedule
			case ONSPECIFICDATES_SCHEDULE:
				// A reused SpecificDatesSchedule keeps every field not set in this case, such as
				// its end date and execution count.
				specificDatesSchedule.setStartDate(tStartDate);
				specificDatesSchedule.setObjStartTime(tStartTime);
				List datesList = scheduleObj.getSpecificDates();
				java.util.Date nextDate = null;
				String datestr = "";
				Calendar calNextDate = Calendar.getInstance();
				List specificDatesList = new ArrayList();
				for (int index = 0; index < datesList.size(); index++) {
					datestr = datesList.get(index).toString();
					nextDate = dformat.parse(datestr);
					calNextDate.setTimeInMillis(nextDate.getTime());
					calNextDate.set(Calendar.HOUR_OF_DAY, cStartTime
							.get(Calendar.HOUR_OF_DAY));
					calNextDate.set(Calendar.MINUTE, cStartTime
							.get(Calendar.MINUTE));
					Timestamp tsNextDate = new Timestamp(calNextDate
							.getTimeInMillis());
					specificDatesList.add(tsNextDate);
				}
				specificDatesSchedule
						.setObjSpecificDatesTimes(specificDatesList);
				specificDatesSchedule.setType(ONSPECIFICDATES_SCHEDULE);
				// The specific-date index is reset to 0 before the next time is calculated, so a
				// reused schedule starts again from the first entry of the new list.
				specificDatesSchedule.setIntIndexSpecific(0);
				specificDatesSchedule.setNextExecutionTime(null);
				nextExecutionTime = specificDatesSchedule
						.calculateNextExecutionTime();
				specificDatesSchedule.setNextExecutionTime(nextExecutionTime);
				return specificDatesSchedule;

				

			default:
				// As in getSchedule, this null is the same value that callers handle as run on
				// demand.
				return null;
			}

		} catch (ParseException pe) {

			pe.printStackTrace();
			// A ParseException from the end date or a specific date can come after setters have
			// already changed a reused oldSchedule.
			throw new IllegalArgumentException(pe.getMessage());
		} catch (NullPointerException npe) {
			npe.printStackTrace();
			// Reached when the start time or another needed value is null. For run on demand, a
			// null start time is allowed and gives null.
			if (newScheduleType == RUNONCE_SCHEDULE && scheduleObj.getRunTime() == 0) //Run on Demand needs no start time
				return null;
			throw new IllegalArgumentException(npe.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
			// If the failure comes partway through the setters, a reused oldSchedule keeps the
			// values set so far, yet the caller receives null.
			return null;
		}

	}
}
