package com.pribedex.tap.system.scheduler;

import java.util.Comparator;

/**
 * Orders ScheduledJobs by their run time.
 */

public class ScheduleComparator implements Comparator
{
	/**
	 * Compares its two arguments for order.  Returns a negative integer,
	 * zero, or a positive integer as the first argument is less than, equal
	 * to, or greater than the second.
	 *	<P>
	 * @param   obj1 the first ScheduledJob to be compared.
	 * @param   obj2 the second ScheduledJob to be compared.
	 * @return  a negative integer, zero, or a positive integer as the
	 *		  first argument is less than, equal to, or greater than the second.
	 */
	public int compare(Object obj1,Object obj2)
	{
		ScheduledJob job1 = (ScheduledJob)obj1;
		ScheduledJob job2 = (ScheduledJob)obj2;

		// Throws NullPointerException when either run time is null.
		int comp = job1.getRunTime().compareTo(job2.getRunTime());
		if (comp == 0)
		{
			// Ties fall back to hashCode so two jobs due at the same instant both stay in a sorted
			// set; equal hashes still make one replace the other.
			return (job1.hashCode() - job2.hashCode());
		}
		return comp;
	}

	/**
	 * Indicates whether some other object is "equal to" this Comparator.
	 * @param   obj   the reference object with which to compare.
	 * @return  <code>true</code> if the obj argument is a ScheduleComparator;
	 * <code>false</code> otherwise.
	 */
	public boolean equals(Object obj)
	{
		if(obj instanceof ScheduleComparator)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
}
