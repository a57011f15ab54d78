/*
 * Runs a background thread that wakes every sleepInterval milliseconds and asks the MonitorService
 * to purge. start launches a new thread; stop clears enabled and interrupts it, so a sleeping loop
 * wakes and exits.
 */
package com.pribedex.tap.system.monitor;

import com.pribedex.tap.system.SystemConstants;

import org.apache.log4j.Logger;

/**
 * Provides a dedicated thread to periodically sweep any expired/invalid
 * MonitorEntries from the monitor thread pool.  
 * 
 */
public class Sweeper implements Runnable, SystemConstants.Global {
    private static Logger logger = Logger.getLogger(Sweeper.class);
    /**
     * Pause between purges in milliseconds; 60000 gives one purge per minute.
     */
    long sleepInterval = 60000;
    private boolean enabled = true;
    private Thread thread;
    private MonitorService monitorService;

    /**
     * Constructor 
     */
    public Sweeper(MonitorService monitorService) throws Exception {
        this.monitorService = monitorService;
    }

    /**
     * Stop operation 
     */
    public void stop() {
        enabled = false;
        // Requires start to have run first, since thread is only assigned there.
        thread.interrupt();
    }

    /**
     * Start operation 
     */
    public void start() {
        enabled = true;
        thread = new Thread(this);
        thread.start();
    }

    /**
     * Run the sweeper operation.
     */
    public void run() {
        while (enabled) {
            try {
                Thread.sleep(sleepInterval);
                monitorService.purge();
            } catch (Exception e) {
                // An interrupt only ends the loop after stop has cleared enabled; any other
                // exception, including a failed purge, is printed and the loop sleeps again.
                if (!enabled && (e instanceof InterruptedException)) {
                    logger.info("TAP:   exiting Monitor Sweeper Thread due to disable request. ");
                    break;
                } else {
                    e.printStackTrace();
                }
            }
        }
    }
}
