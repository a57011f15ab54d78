/*
 * Wraps one JMS connection and session for a named queue, with a sender and a receiver on that
 * same session. Both constructors run init(), which resolves the connection factory and queue
 * through ServiceLocator and opens the session, and then connect(), which creates the sender and
 * receiver and starts the connection. write() and read() are synchronized because they share the
 * one session, which JMS does not allow several threads to use at once.
 */
package com.pribedex.tap.system.logging;

import com.pribedex.tap.system.SystemConstants;
import com.pribedex.tap.system.config.ConfigurationSettings;
import com.pribedex.tap.system.util.PropertiesLoader;
import com.pribedex.tap.system.util.ServiceLocator;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.jms.Message;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueReceiver;
import javax.jms.QueueSender;
import javax.jms.QueueSession;

import org.apache.log4j.Logger;

/**
 * <p>
 * Simple JMS client used to put messages on a queue and read them back
 * so a persistence service can write them to a database.
 * 
 */
public class QueueAccessor implements SystemConstants.Global
{
   private static Logger logger = Logger.getLogger(QueueAccessor.class.getName());

   private String queueName;
   private QueueConnectionFactory queueConnectionFactory;
   private QueueConnection connection;
   private QueueReceiver reader;
   private QueueSender writer;
   private QueueSession session;
   /**
    * True gives an AUTO_ACKNOWLEDGE session; false gives CLIENT_ACKNOWLEDGE, where read()
    * acknowledges each message itself.
    */
   private boolean destructiveRead=false;
   private Queue jmsQueue;
   private boolean writeOnly = false;
   
   /**
    * Package-visible so LogProcessor.setTrace() can switch it.
    */
   boolean trace=false;
   
   public QueueAccessor(String queueName,boolean destructiveRead) throws Exception
   {
      this.destructiveRead=destructiveRead;
      this.queueName=queueName;
      init();
      connect();
   }
   
   /**
    * Marks the accessor as write-only; uses a client-acknowledge session.
    */
   public QueueAccessor(String queueName) throws Exception
   {
      // Always client-acknowledge; LogProcessor creates its accessors through this constructor.
      this.destructiveRead=false;      
      this.queueName=queueName;
      this.writeOnly=true;
      init();
      connect();
   }
   
   private void init()  throws Exception
   {
      try 
      {
         PropertiesLoader loader = PropertiesLoader.getLoader("tap.properties");
         String queueConnectionFactoryDefaultValue = loader.getProperty("qConnFactory");
         // A queueConnectionFactory setting overrides the qConnFactory default from
         // tap.properties.
         String queueConnectionFactoryName = ConfigurationSettings.findSetting("com.pribedex.tap.system","queueConnectionFactory",queueConnectionFactoryDefaultValue);
         
         queueConnectionFactory = ServiceLocator.getInstance().getQueueConnectionFactory(queueConnectionFactoryName);
         String user = loader.getProperty("bootstrap.liu");
         String pswd = loader.getProperty("bootstrap.lip");
   
         // The two bootstrap properties are passed as user name and password.
         connection = queueConnectionFactory.createQueueConnection(user,pswd);
         if (destructiveRead)
         {
             session = connection.createQueueSession(false,QueueSession.AUTO_ACKNOWLEDGE);
         }
         else
         {
             System.out.println("TAP: "+this+" creating ClientAck JMS Session ");
             session = connection.createQueueSession(false,QueueSession.CLIENT_ACKNOWLEDGE);
         }
         jmsQueue = ServiceLocator.getInstance().getQueue(queueName);
      }
      catch (Exception e)
      {
         System.err.println("init(): Error initializing JMS Queue. \n"+e);
         throw e;
      }
   }
 
   /**
    * Send an object to the Queue as an ObjectMessage.
    */                
   public synchronized void write(Serializable obj)
   {
      if (trace) System.out.println(" TAP: QueueAccessor:write()");

      // A send error is only printed, so the caller cannot tell that obj was not queued.
      try
      {
          ObjectMessage msg = session.createObjectMessage();
          msg.setObject(obj);
          writer.send(msg);
          if (trace) System.out.println(" TAP: QueueAccessor:write() wrote instance of  "+obj.getClass().getName());
      }
      catch (Exception e)
      {
           System.err.println("write(): Error wrinting: \n"+e);
      }
   }
   

   /**
    * Read all messages currently on the Queue without blocking.
    * In client-acknowledge mode each message is acknowledged as it is read.
    */
   public synchronized List read() 
   {
      if (trace) System.out.println(" TAP: QueueAccessor:read()");
      
      List queue = new LinkedList();
      Message msg = null;
      try
      {
         // receiveNoWait() returns null once no message is immediately available, ending the
         // drain; on a busy queue the loop continues as long as new messages keep arriving.
         while ((msg= reader.receiveNoWait()) != null)
         {
              queue.add(msg);
              if (!destructiveRead) 
              {
                  // In client-acknowledge mode a JMS acknowledgement covers every message the
                  // session has consumed so far, not just this one.
                  msg.acknowledge();
              }
              if (trace) System.out.println(" TAP: QueueAccessor:write() read  "+queue.size()+" messages from queue "+queueName);
         }      

         if (trace) System.out.println(" TAP: QueueAccessor:write() read  "+queue.size()+" messages from queue "+queueName);
      }
      catch (Exception e)
      {
         // On error the messages gathered so far are still returned.
         System.err.println("read(): Error reading: \n"+e);
      }
      
      return queue;
   }

   
   private void connect() throws Exception
   {
      if (trace) System.out.println(" TAP: QueueAccessor:connect()");

      try
      {
         jmsQueue = ServiceLocator.getInstance().getQueue(queueName);
         // Sender and receiver are built on the session from init(), so init() must run first.
         writer=session.createSender(jmsQueue);
         reader=session.createReceiver(jmsQueue);
         // Starting the connection is what lets the receiver deliver messages; sending works
         // without it.
         connection.start();
      }
      catch (Exception e)
      {
         System.err.println("connect(): Error: \n"+e);
         throw e;
      }
   }
   
   public void close()
   {
      if (trace) System.out.println(" TAP: QueueAccessor:close()");

      try
      {
         // Closing the connection also closes its session, sender and receiver, so the accessor
         // cannot be used afterwards; errors are only printed.
         connection.stop();
         connection.close();
      }
      catch (Exception e)
      {
         System.err.println("close(): Error: \n"+e);
      }
   }
}
