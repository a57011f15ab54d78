/*
 * Moves log messages from a JMS queue into a database on a background thread. configure() must run
 * first: it builds or reuses a QueueAccessor shared per queue name, looks up the query engine and
 * registers the processor with LoggingController. start() spawns a daemon thread whose run() loop
 * sleeps updateFrequency milliseconds, drains the queue, passes the messages through the
 * converter's filter and hands them to write(). write() turns each payload into an insert
 * statement and sends them to the query engine in groups of batchSize through writeBatch(). stop()
 * clears enabled and interrupts the thread so the loop exits.
 */
package com.pribedex.tap.system.logging;

import com.pribedex.tap.system.SystemConstants;
import com.pribedex.tap.system.query.ejb.QueryEngineRemote;
import com.pribedex.tap.system.util.ServiceLocator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.jms.ObjectMessage;

import org.apache.log4j.Logger;

/**
 *  
 * <p>
 * Polls a JMS queue for log messages and writes them to a database. A Converter
 * turns each message into an insert statement.
 * 
 */
public class LogProcessor implements Runnable, SystemConstants.Global, SystemConstants.Logging, SystemConstants.Persistence
{
   private static Logger logger = Logger.getLogger(LogProcessor.class);
   /**
    * Gates the console diagnostics; setTrace() also pushes the flag to the shared QueueAccessor.
    */
   private boolean trace = false;
   private String name;
   private String queueName;
   private int updateFrequency;
   private int batchSize;
   /**
    * Written by start() and stop() on the caller's thread and read by run() on the polling thread;
    * it is the loop condition and also decides whether an InterruptedException means shutdown.
    */
   private boolean enabled = false;
   private Converter converter;
   private QueryEngineRemote queryEngine;
   private Thread thread;

   Class inputType;
   /**
    * Shared with every other processor configured on the same queue name, so whichever processor
    * reads first takes all messages then on the queue.
    */
   QueueAccessor queueAccessor;
   /**
    * Timestamp of the last stopwatch() call; it starts at construction time.
    */
   long clicked = System.currentTimeMillis();
   
   /**
    * When true, run() still drains the queue but does not write what it read.
    */
   private boolean flushing = false;
   
   /**
    * Static registry keyed by queue name, wrapped in a synchronized map; entries are only added,
    * never removed, by this class.
    */
   private static Map queueAccessors = Collections.synchronizedMap(new HashMap());
  
   public LogProcessor() throws Exception
   {
   }

   /**
    * Configure the processor and register it with the LoggingController
    */
   public void configure(String processorName,String queueName,Converter converter,int updateFrequency,int batchSize)
   {
      try
      {
         System.out.println("TAP: LogProcessor configured - name="+processorName+", queue="+queueName+", converter="+converter+", frequency="+updateFrequency+", size="+batchSize);
         this.name= processorName;
         this.queueName=queueName;
         this.converter=converter;
         this.updateFrequency=updateFrequency;
         // A null converter throws here; the exception is caught below and leaves the queue
         // accessor and query engine unset.
         this.inputType=converter.convertsType();
         this.batchSize=batchSize;
                  
         /**
          * Check for an existing Queue accessor - allows multiple LogProcessors to share the same queue
          */
         Object q = queueAccessors.get(queueName);
         if (q != null)
         {
            this.queueAccessor=(QueueAccessor) q;
         }
         else
         {
            // The single-argument constructor opens a client-acknowledge session, so messages must
            // be acknowledged for the broker to discard them.
            this.queueAccessor = new QueueAccessor(queueName);
            queueAccessors.put(queueName,this.queueAccessor);
         }
         
         queryEngine = ServiceLocator.getInstance().getQueryEngine(); 
   
         // Registration comes last, so a processor whose setup threw is never registered; a second
         // processor with the same name replaces the first in the controller's map.
         LoggingController.processors.put(this.name,this);
      
      }
      catch (Exception e)
      {
         // Failures are only printed, so callers cannot tell whether configuration succeeded.
         e.printStackTrace();
      }
   }
   
   /**
    * Configure from a comma separated string: name,converterClass,queue,frequency,batchSize
    */
   public void configure(String initializerString)
   {
      try
      {
         // Fields are positional: for "p1,a.b.Conv,q1,5000,50" the name is p1, the converter is a
         // new a.b.Conv made by its no-arg constructor, the queue is q1, the frequency 5000 ms and
         // the batch size 50. Fewer than five fields, a missing class or a number with surrounding
         // spaces throws and is only printed, leaving the processor unconfigured.
         String[] parms = initializerString.split(",");
         configure(parms[0],parms[2],(Converter) Class.forName(parms[1]).newInstance(),Integer.parseInt(parms[3]),Integer.parseInt(parms[4]));
      }
      catch (Exception e) 
      {
         e.printStackTrace();
      }
   }

   /**
    * How often to check for new log messages
    */
   public void setUpdateFrequency(int updateFrequency)
   {
      if (trace)
      {
         if (updateFrequency!=this.updateFrequency)
         {
            System.out.println("TAP: "+name+" Log Processor changing "+" updateFrequency to "+updateFrequency);
         }
      }
      // Takes effect on the next loop pass, since run() reads the field before each sleep.
      this.updateFrequency=updateFrequency;
   }
   public int getUpdateFrequency()
   {
      return this.updateFrequency;
   }
   
   /**
    * How many database write statements to batch before executing
    */
   public void setBatchSize(int batchSize)
   {
      if (trace)
      {
         if (batchSize!=this.batchSize)
         {
            System.out.println("TAP: "+name+" Log Processor changing "+" batchSize to "+batchSize);
         }
      }
      // write() reads this per message, so a change applies to the next polled group; a value of 1
      // or less sends each insert on its own.
      this.batchSize=batchSize;
   }
   public int getBatchSize()
   {
      return this.batchSize;
   }

   public void setTrace(boolean flag)
   {
      this.trace=flag;
      // The accessor is shared per queue, so this changes tracing for every processor on the same
      // queue; it throws if configure() never assigned an accessor.
      queueAccessor.trace=flag;
   }
   public boolean getTrace()
   {
      return trace;
   }
    
   public void setName(String name)
   {
      this.name=name;
   }
   public String getName()
   {
      return this.name;
   }
      

   /**
    * Is the Thread that is polling for messages to process running ?
    */
   public boolean isRunning()
   {
      // Reports the enabled flag, which stop() clears at once even if the thread is still
      // finishing a pass.
      return enabled;
   }
   
   /**
    * Temporarily disable polling for messages and writing - can be restarted via start() method
    */
   public void stop()
   {
      enabled=false;
      // Requires a prior start(), as thread is only assigned there; the interrupt wakes a sleeping
      // run() so it exits without waiting out updateFrequency.
      thread.interrupt();
   }
   
   /**
    * Resume polling for messages and writing
    */
   public void start()
   {
      // The guard keeps repeated start() calls from launching a second polling thread; after
      // stop() a fresh Thread is built because a finished Java Thread cannot be restarted.
      if (!enabled)
      {
         enabled=true;
         thread=new Thread(this);
         // Daemon, so the polling thread does not keep the JVM alive on its own.
         thread.setDaemon(true);
         thread.start();
         if (trace) System.out.println("TAP:  LogProcessor "+name+"started.");
      }
   }
   
   /**
    * <p>
    * Periodic message polling and processing.
    * <p>
    * Only messages that pass the converter's writeFilter() criteria are written.
    */
   public void run()
   {
      while (enabled)
      {
         try
         {
            // Sleep comes first, so the first read happens updateFrequency milliseconds after
            // start().
            Thread.sleep(updateFrequency);
      
            List batch= queueAccessor.read();
            if (trace) System.out.println("TAP:  "+name+"  found  "+batch.size()+" messages");
            if ((!flushing) && batch.size() > 0) 
            {
               write(converter.writeFilter(batch));
            }
            continue;
         }
         catch (Exception e)
         {
            // An InterruptedException after stop() cleared enabled ends the loop through the break
            // below; any other exception, or an interrupt while still enabled, is printed and
            // polling carries on.
            if (enabled || !(e instanceof InterruptedException))
            {
               e.printStackTrace();
               continue;
            }
            else
            {
               System.out.println("TAP:  "+name+"  exiting Thread due to disable request. ");
            }
         }
         
         break;
      }
   }

   /**
    *  Write a list of messages to a database.
    */
   private void write(List messages)
   {
      try
      {
         if (trace) System.out.println(" TAP:  LogProcessor:write()");
         // The two lists stay index-aligned, inserts.get(i) being the statement for batch.get(i),
         // which writeBatch() relies on when acknowledging.
         List inserts = new ArrayList();
         List batch = new ArrayList();

         for (Iterator it=messages.iterator();it.hasNext();)
         {
            ObjectMessage msg = (ObjectMessage) it.next();
            Object obj = msg.getObject();
            String sqlstr=converter.createInsert(obj);
            if (trace) System.out.println(" TAP:  LogProcessor:writing record  =  "+sqlstr);
            // A null insert means the converter produced nothing to store; the message is
            // acknowledged at once so it is not left pending.
            if (sqlstr == null)
            {
               msg.acknowledge();
            }
            else
            {
               inserts.add(sqlstr);
               batch.add(msg);
               // With batchSize 3 and seven messages that all convert, batches of 3 and 3 are sent
               // here and the last message goes out after the loop.
               if (batch.size() >= batchSize)
               {
                 writeBatch(inserts,batch);
                 inserts = new ArrayList();
                 batch = new ArrayList();
               }
            }
         }

         if (batch.size() > 0)
         {
            writeBatch(inserts,batch);
         }
      }
      catch (Exception e)
      {
         // An exception stops the loop; messages converted but not yet sent in a batch stay
         // unacknowledged.
         e.printStackTrace();
      }
   }
   
   private void writeBatch(List inserts,List messages)
   {
      try
      {
         if (trace) System.out.println(" TAP:  LogProcessor:writeBatch()");

         String[] sql = new String[0];
         sql = (String[]) inserts.toArray(sql);
         // The first stopwatch() call only resets the clock, so the second measures just
         // executeBatch(): with clicked reset at 1000 and the call returning at 1120, elapsed is
         // 120.
         stopwatch();
         int status[] = queryEngine.executeBatch(sql);
         long elapsed=stopwatch();
         
         /**
          * Ack one message for each entry in the batch result.
          */
         int writes = 0;
         ObjectMessage msg = null;
         // Acknowledges messages in list order, one per entry in the returned status array; if the
         // result is shorter than the batch, the trailing messages stay unacknowledged and their
         // count is reported as failed.
         for (int i=0;i<status.length;i++)
         {
            msg = (ObjectMessage) messages.get(i);
            if (trace) System.out.println("TAP: LogProcessor acking JMS ObjectMessage  "+msg);
            msg.acknowledge();
            writes++;
         }
         int failed = sql.length - writes;
         // write() only calls this with at least one statement, so the divisor is never zero; 120
         // ms over 40 inserts gives 3 ms by integer division.
         long avg = elapsed / inserts.size();
         if (trace) System.out.println("TAP: "+name+" Log processor - Batch  count="+sql.length+", succeeded="+writes+", failed="+failed+",  elapsed time= "+elapsed+", row avg (millis)=  "+avg);
      }
      catch (Exception e)
      {
         // If executeBatch() throws, no message in the batch is acknowledged.
         e.printStackTrace();
      }
   }
   
   private long stopwatch()
   {
      long elapsed = System.currentTimeMillis()- clicked;
      clicked = System.currentTimeMillis();
      return elapsed;
   }
   
   /**
    * Put test records on the queue
    */
   public void test(int recordCount)
   {
      for (int i=0;i<recordCount;i++)
      {
         if (trace) System.out.println(" TAP: "+name+" "+"LogPRocessor test() writing test record   "+i);

         // Test objects go through the shared accessor, so they land on the queue that this
         // processor and any others sharing it read from.
         queueAccessor.write(converter.createTestObject());
      }
      if (trace) System.out.println(" TAP: "+name+" "+"LogPRocessor wrote  "+recordCount+" test records to queue "+queueName);
   }
   
   /**
    * Manage log table - Purge messages by ID
    */
   public boolean purge(String from,String to)
   {
      boolean status = false;
      try
      {
         // Both bounds are parsed only to validate them; a non-numeric bound throws, is caught,
         // and the method returns false, while the converter still receives the original strings.
         int fromI = Integer.parseInt(from);
         int toI = Integer.parseInt(to);
         // A reversed range such as from=50, to=10 returns false without touching the database.
         if (toI < fromI) return status;
         status=queryEngine.execute(converter.createPurge(from,to));
         // True is returned whenever execute() completes without an exception, whatever value it
         // returned.
         status=true;
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }
      return status;
   }
   
   /**
    * Manage log table - Purge all messages
    */
   public boolean purgeAll()
   {
      boolean status = false;
      try
      {
         status=queryEngine.execute(converter.createPurgeAll());
         // As in purge(), success means only that execute() did not throw.
         status=true;
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }
      return status;
   }

}
