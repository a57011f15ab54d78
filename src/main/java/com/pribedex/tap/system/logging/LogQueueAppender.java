package com.pribedex.tap.system.logging;

import com.pribedex.tap.system.util.PropertiesLoader;

import org.apache.log4j.Appender;
import org.apache.log4j.AsyncAppender;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;

/**
 * Appender that sends log events as LogEntry objects to a JMS queue
 * for persistence to an external DB.
 * 
 * The JMS queue connection is opened lazily on the first appended event.
 * 
 */
public class LogQueueAppender extends AsyncAppender implements Appender
{
	private static Logger logger = Logger.getLogger(QueueAccessor.class.getName());

   private QueueAccessor writer;
   private String queueName = "";

   public LogQueueAppender() throws Exception
   {
   }
   public LogQueueAppender(String queueName) throws Exception
   {
   }


   /**
    * Accepts LogEntry messages or any other message; others are wrapped in a new LogEntry
    */
   public void append(LoggingEvent event)
   {
      // The queue is opened on the first event; if that fails, this event is dropped and the next
      // event tries to connect again.
      if (writer == null)
      {
         try
         {
            PropertiesLoader props = PropertiesLoader.getLoader("tap.properties");
            queueName=props.getProperty("logQueueName");
            // Opens an auto-acknowledge accessor, separate from the shared accessors that
            // LogProcessor uses.
            writer = new QueueAccessor(queueName,true);
         }
         catch (Exception e)
         {
            System.out.println("TAP: LogQueueAppender: WARNING - can't connect to JMS queue");
            return;
         }
      }

      try
      {
         LogEntry le = null;
         Object msg = event.getMessage();
         // A LogEntry passed as the message is reused and filled from the event instead of being
         // wrapped.
         if (msg instanceof LogEntry)
         {
             le = (LogEntry) msg;
             le.init(event);
         }
         else
         {
             le = new LogEntry(event);
         }
         if (le != null)
         {
             writer.write(le);
         }
      }
      catch (Exception e)
      {
          // Failures are only printed so that logging never throws back into the caller.
          System.out.println(" TAP:  LogQueueAppender ERROR!!!");
      }
   }

   public void close()
   {
      super.close();
      if (writer != null)
      {
          try
          {
              writer.close();
          }
          catch(Exception e)
          {
          }
      }
   }

    public boolean requiresLayout()
    {
        return false;
    }

}
