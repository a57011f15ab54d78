package com.pribedex.tap.system.scheduler;

/**
 * An exception when the scheduler is stopped.
 */
public class SchedulerStoppedException extends Exception {

}
