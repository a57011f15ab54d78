package com.pribedex.tap.system.pool;

/**
 * Class for holding the statistics of the pool at a given point of time.
 */
public class Stats {
	
	/** The configured maximum thread count. value of -1 represents unlimited number of threads **/
	public int		maxThreads;
	
	/** The configured minimum thread count. value of -1 represents no limit **/	
	public int		minThreads;
	
	/** The maximum time for which the threads can be idle, after which they are removed. value of -1 => unlimited **/
	public int		maxIdleTime;
	
	/** The current thread count at the time of fetching the statistics **/
	public int		numThreads;
	
	/** Number of jobs in the job queue waiting to be assigned to a worker thread **/
	public int		pendingJobs;
	
	/** Number of jobs currently in progress **/
	public int		jobsInProgress;
	
	/** Number of worker threads created on startup **/
	public int		startupCount;
	
	/** Number of threads in the pool when the thread pool had maximum number of threads ever **/
	public int		peakThreadCount;
	
	/**
	 * Method for creating a human readable representation of the thread pool statistics
	 * @return String containing the statisitics information with appropriate header and trailer
	 */
	public String toString() {
		StringBuffer 	sb = new StringBuffer();
		// -1 is shown as "No limit"; every other value, including 0, is printed as a number.
		String 			strMax = (maxThreads==-1)?"No limit":(new Integer(maxThreads)).toString();
		String 			strMin = (minThreads==-1)?"No limit":(new Integer(minThreads)).toString();

		sb.append("\n****** POOL STATISTICS **** \n");
		sb.append("Max Thread Count = "+strMax+"\n");
		sb.append("Min Thread Count = "+strMin+"\n");
		sb.append("Startup Thread Count = "+startupCount+"\n");
		// Printed as minutes; a value of -1 appears literally as "-1 minutes".
		sb.append("Max Idle Time = "+maxIdleTime+" minutes \n");
		sb.append("Current Thread Count = "+numThreads+"\n");
		sb.append("No. of Pending Jobs = "+pendingJobs+"\n");
		sb.append("No. of Jobs In Progress = "+jobsInProgress+"\n");
		sb.append("Thread count at peak usage = "+peakThreadCount+"\n");
		sb.append("\n************************** \n\n");
		return sb.toString();
	}
}
