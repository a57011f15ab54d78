package com.pribedex.tap.system.scheduler;

import com.pribedex.tap.system.logging.ConsoleTrace;
import com.pribedex.tap.system.pool.ThreadPoolException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * This class is a working class for the Scheduler class. The scheduled job is executed
 * within this thread. Once started, it scans the queue for jobs eligible to be started.
 * If there is a job ready to be run it executes the job.
 * Otherwise the sleep period is calculated.
 * The sleep period is calculated to make sure that the thread 'wakes up' just after
 * the next job to be run is due.
 * If there are no jobs in the queue, the thread wakes up every 15 seconds.
 */
public class SchedulerThread extends Thread{

    private Scheduler scheduler;
    /**
     * A job counts as due when its run time is within one WINDOW either side of now, so small
     * clock drift does not delay or miss it.
     */
    private static long WINDOW = 1000L;    // 1000 Milliseconds.
    /**
     * Used when the queue is empty or no positive wait could be worked out.
     */
    private static long IDLE_SLEEP = 15000L; // 15 Seconds
    private boolean stopped = false;
    private Logger logger = Logger.getLogger(SchedulerThread.class.getName());

    /**
     * A constructor for the scheduler thread.
     * @param scheduler A scheduler instance.
     */
    public SchedulerThread(Scheduler scheduler){
        this.scheduler = scheduler;
    }

    /**
     * Set the thread is in stopped state.
     */
    public void setStopped(){
        trace("SchedulerThread::setStopped() -- Setting the scheduler thread to a stopped state.");
        stopped = true;
    }

    /**
     * Run method for the thread.
     */
    public void run(){

    Date jobRunTime = null;
    ScheduledJob scheduledJob = null;
    List scheduledJobs = null;
    long sleepTime = -1;
    ArrayList consumedSchdJobs = null;

    // Each pass processes events, scans the queue once, removes consumed jobs and then sleeps.
    while(!stopped){
    // Scheduler Thread Heartbeat
        trace("SchedulerThread::Run() -- Checks the event list and submits " +
            "the job for execution if applicable.");

        try{
            // Events are handled before the scan so jobs they add can be picked up in this same
            // pass.
            scheduler.processEvents(); 
			
			// -1 marks that no future run time has been seen yet in this pass.
			sleepTime = -1;
						
			if (scheduler.getScheduledJobs() != null){ 
				scheduledJobs = scheduler.getScheduledJobs();
            } 			
            
            if (scheduledJobs != null){
				Iterator sjitr = scheduledJobs.iterator();
				consumedSchdJobs = new ArrayList();
                while (sjitr.hasNext()){
                    trace("SchedulerThread::Run() -- "+
                        "Getting the next scheduled job from the queue..");
                    logger.debug("Getting the next scheduled job from the queue");
                    scheduledJob = (ScheduledJob) sjitr.next();
                  
                    if (scheduledJob != null){                      
						if (scheduledJob.getRunTime() != null){                       
                            jobRunTime =scheduledJob.getRunTime(); 
                    		trace("SchedulerThread::Run() -- Job Runtime: "+jobRunTime.toString());
                    		logger.debug("Job Runtime: "+jobRunTime.toString());

							// With now at 10:00:00.000 and WINDOW at 1000 ms, a run time of
							// 10:00:00.800 is not after 10:00:01.000, so the job is run now;
							// 10:00:02.000 is future and waits.
							if(jobRunTime.after(new Date(System.currentTimeMillis()+WINDOW))){
                            	trace("SchedulerThread::Run() --  Job not yet ready for execution.");
                            	logger.debug("Job not yet ready for execution.");
                            	if(sleepTime == -1){
                           			// sleepTime ends as the shortest wait among future jobs; a run
                           			// time 5000 ms away and one 2000 ms away give 2000 ms.
                           			sleepTime = jobRunTime.getTime() - System.currentTimeMillis();
                            	} else if((jobRunTime.getTime() - System.currentTimeMillis()) < sleepTime){
                                	sleepTime = jobRunTime.getTime() - System.currentTimeMillis();
                         		}                                                  
   
                        	} else  if(jobRunTime.before(new Date(System.currentTimeMillis()-WINDOW))){
                           		trace("SchedulerThread::Run() -- Missed Job");
                            	logger.debug("Missed Job");
                           
                            	// A missed job is always removed from the queue; what varies is
                            	// whether it is run first.
                            	JobWrapper jobwrapper = scheduler.getJobWrapper(scheduledJob.getJobId());
                            	if (jobwrapper == null){
                                	logger.debug("Invalid JobWrapper");
                                	consumedSchdJobs.add(scheduledJob);
                            	} else {
                                	Schedule schedule = jobwrapper.getSchedule();
                                	if (schedule == null){
                                    	logger.debug("Invalid Schedule");
                                    	consumedSchdJobs.add(scheduledJob);
                                	} else {
                                    	if (schedule.isMissedJobScheduledNow()){
                                        	// Start time is moved 100 ms ahead so the rescheduled
                                        	// start lies just in the future.
                                        	schedule.setStartDate(new Timestamp
                                            (System.currentTimeMillis()+100));
                                    	}
                                    	if ((schedule.isMissedJobScheduledNow())||
                                        (schedule.isMissedJobScheduledLater())){
                                        	trace("SchedulerThread::Run() -- "+
                                            "Schedule Missed Job Now");
                                        	logger.debug("Schedule Missed Job Now");
                                        	// The new start becomes the original start as well, so
                                        	// later scheduling works from the rescheduled time.
                                        	schedule.setOriginalStartDate(
                                            schedule.getStartDate());
                                        	// The job is marked consumed before it is submitted,
                                        	// so a failure in processScheduledJob still removes it
                                        	// from the queue.
                                        	consumedSchdJobs.add(scheduledJob);
                                        	processScheduledJob(scheduledJob);
                                    	} else {
                                        	trace("SchedulerThread::Run() -- "+
                                            "Remove Job, Don't run");
                                        	logger.debug("Remove Job, Don't run");
                                        	consumedSchdJobs.add(scheduledJob);
                                    	}
                                	}
                        		}                           
                        	} else { 
                           		trace("SchedulerThread::Run() --  "+
                                "Job ready for processing..");
                            	logger.debug("Job ready for processing");
                            
                        		if ((scheduledJob.getJobId() != null)&&
                                (scheduler.validate(scheduledJob.getJobId()))){
                    				trace("SchedulerThread::Run() --  "+
                                    "Job is also validated.");
                            		logger.debug("Job is also validated");
                            		consumedSchdJobs.add(scheduledJob);
                                	processScheduledJob(scheduledJob);
                        		}else {
                            		trace("SchedulerThread::Run() -- "+
                                    "Job is not validated.");
                            		logger.debug("Job is not validated");
                            		// A due job that fails validation stays in the queue and is
                            		// checked again on the next pass; its wait is usually zero or
                            		// negative, which is not counted so a future job's wait still applies.
                            		if(jobRunTime.getTime() <= System.currentTimeMillis()){
                            			// Already due; the wait of the other jobs or IDLE_SLEEP applies.
                            		}else if(sleepTime == -1){
                                    	sleepTime = jobRunTime.getTime() - 
                                        System.currentTimeMillis();
                                	}else if((jobRunTime.getTime() - 
                                    	System.currentTimeMillis()) < sleepTime){
                                        sleepTime = jobRunTime.getTime() - 
                                            System.currentTimeMillis();
                            		}
                        		}                    
                        }
                    }
                }
                }
				// Cleanup the scheduled Job List
				synchronized(scheduledJobs){
					// Removal is done after the scan and under the list's lock, so the list is not
					// changed while being iterated and other holders of the lock see a consistent
					// list.
					for (int i = 0; i < consumedSchdJobs.size(); i++){
						scheduledJobs.remove(consumedSchdJobs.get(i));
						trace("ScheduleThread::run() -- Removed the consumed scheduled job (JobID=  " + 
								((ScheduledJob)consumedSchdJobs.get(i)).getJobId().getId() + ") from scheduledJobs list.");
					}
				}    
            }else{
                  sleepTime = IDLE_SLEEP;
            }           
        }catch (Exception e){
            trace("Exception in Scheduler Thread's run method: "+e.toString());
            logger.error(e);
        }
        
        // A negative or still -1 value means nothing useful to wait for, so the thread idles for
        // 15 seconds.
        if(sleepTime < 0){
            sleepTime = IDLE_SLEEP;
        }
        goToSleep(sleepTime);
    } 
    logger.debug("SchedulerThread::Run() -- *************SCHEDULER THREAD TERMINATING **************");
    trace("SchedulerThread::Run() -- *************SCHEDULER THREAD TERMINATING **************");
    
  }
    /**
     * This method takes care of invoking the processor for the job to be executed.
     * @param scheduledJob Job to be scheduled.
     * @see ScheduledJob
     */
 
  private void processScheduledJob(ScheduledJob scheduledJob){
    JobWrapper jobWrapper = null;

    try{
       jobWrapper = scheduler.getJobWrapper(scheduledJob.getJobId());
       if(jobWrapper != null){
            // The job is marked in progress before it is handed to the pool.
            scheduler.markJobInProgress(scheduledJob.getJobId());

            JobExecutor jExecutor = new JobExecutor();
            jExecutor.init(scheduler, jobWrapper);
            trace("SchedulerThread::processScheduledJob() -- "+
                "Job "+ scheduledJob.getJobId().getId() + " being submitted to thread pool for execution.");
            try {
                scheduler.executeJob(jExecutor);
            } catch (ThreadPoolException tpe){
                // A thread pool failure or a stopped scheduler ends the run loop after the current
                // pass.
                stopped = true;
            } catch (SchedulerStoppedException sse){
                stopped = true;
            } catch (Exception e){
                // Other submission failures are only logged; the job was already removed from the
                // queue.
                logger.error("processScheduledJob:inner "+ e.getMessage());
            }
        } else {
            logger.info("SchedulerThread::processScheduledJob() --JobId found but JobWrapper is NULL");
        }
    } catch (SchedulerException se){
        if (!se.isLogged()){
            logger.error(se);
            se.setLogged();
            logger.debug("Error in executing the Scheduled Job with id= "+ 
                scheduledJob.getJobId().getId());
        }
    }   
    catch (Exception e){
        logger.error("processScheduledJob: "+e.getMessage());
    }
  }
        
    /**
     * Sleeps for the given period before taking any action.
     * @param sleepTime Sleep time in milliseconds.
     */
    private void goToSleep(long sleepTime){
        try{
            trace("SchedulerThread::goToSleep() -- Sleeping for: "+(sleepTime/1000)+
                " seconds before any job execution happens.");
            logger.debug("SchedulerThread::goToSleep() -- "+
                "Sleeping for: "+(sleepTime/1000)+
                " seconds before any job execution happens.");

            Thread.sleep(sleepTime);
        } catch(InterruptedException ie){
        // Somebody interrupted the thread to wake it up; the job queue
        // is processed again.
            Thread.currentThread();
            // Clears the interrupt flag so the next sleep is not cut short at once.
            Thread.interrupted();
            trace("SchedulerThread::goToSleep() -- "+
                "Scheduler Thread Interrupted. Processing the job queue.");
            logger.debug("SchedulerThread::goToSleep() -- "+
                "Scheduler Thread Interrupted. Processing the job queue.");
        }
    }
    
    /**
     * Method to print the trace statements.
     * @param message Message to be printed
     */
    private void trace(String message){
        if(ConsoleTrace.tracing(this)){
            System.out.println(message); 
        }
    }
}
