package com.pribedex.tap.system.util;

import java.util.Date;

/**
  * Timer for elapsed time measurement.
  * 
  */

public class PerfTimer {
 //Instance fields
 private long startTime;
 private long stopTime;
 private boolean timerOn = false;

 public PerfTimer() { }


 /**
    Starts the timer
  */
 public void start() {
   // Both timestamps are wall-clock milliseconds, so a system clock change between start and stop
   // shifts the elapsed time.
   this.startTime = System.currentTimeMillis();
   this.timerOn = true;
 }

 /**
  Stops the timer
 */
 public void stop() throws Exception {
   if ( !timerOn ) {
     Exception exception = new Exception("The timer hasn't been started");
     throw exception;
   }
   this.stopTime = System.currentTimeMillis();
   this.timerOn = false;
 }


 /**
    Returns the elapsed time
    @return elapsed time in milliseconds
 */
 public long getTime() throws Exception {
   if ( timerOn ) {
     Exception exception = new Exception("The timer hasn't been started or stoped");
     throw exception;
   }
   return (this.stopTime - this.startTime);
 }

 /**
  * Gets the time the timer was started.
  * @return start time.
  */
 public Date getStartTime() {
   return new Date(this.startTime);
 }

 /**
  * Gets the time the timer was stopped.
  * @return stop time.
  */
 public Date getStopTime() {
   return new Date(this.stopTime);
 }

 /**
  * Is timer on?
  * @return true if the timer has been started.
  */
 public boolean isOn() {
   return timerOn;
 }

 /**
  Returns the elapsed time in string format
  @return String elapsed time given in hours, minutes and seconds
 */
 public String getFormatTime() throws Exception {
   // Whole seconds, with the leftover milliseconds dropped: 3725400 ms gives 3725 s, which is 1
   // hour, 2 minutes and 5 seconds.
   long totalTime = this.getTime() / 1000L;
   long temp = 0;
   long hours = totalTime / 3600;
   temp = totalTime % 3600;
   long minutes = temp / 60;
   temp = temp % 60;
   long seconds = temp;

   StringBuffer timer = new StringBuffer("Time: ");
   timer.append(hours);
   timer.append(" hours ");
   timer.append(minutes);
   timer.append(" minutes ");
   timer.append(seconds);
   timer.append(" seconds");

   timer.append(" (").append(this.getTime()).append(" millisecs)");

   return timer.toString();
 }

  //Test main
  public static void main(String[] args) {

      PerfTimer timer = new PerfTimer();
      Date elapsed = null;

      if ( args.length < 1) {
        System.out.println("Usage: java PerfTimer elapsedTime");
        System.exit(0);
      }
      //Test timer to check the style of the time returned
      try {
        timer.start();
        Thread.currentThread().sleep( Long.parseLong(args[0]) );
        timer.stop();
        // The elapsed duration is wrapped as a Date, so it reads as an offset from the epoch and
        // not as a clock time.
        elapsed = new Date( timer.getTime() );
      }
      catch (java.lang.InterruptedException e) {
         e.printStackTrace();
      }
      catch (Exception e) {
        System.out.println( e.getMessage() );
        System.exit(0);
      }
      try{
        System.out.println("Elapsed time: " + timer.getFormatTime() );
     }
      catch (Exception e) {
         e.printStackTrace();
      }
  }


}
