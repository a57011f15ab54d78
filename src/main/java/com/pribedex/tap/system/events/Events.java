package com.pribedex.tap.system.events;

import com.pribedex.tap.system.util.PropertiesLoader;

import java.io.Serializable;
import java.util.Collection;
import java.util.Hashtable;

import javax.jms.DeliveryMode;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageListener;
import javax.jms.MessageProducer;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueReceiver;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.log4j.Logger;

/** Events: a simple wrapper over JMS topics and queues looked up through JNDI.
 *
 * The configuration (JNDI provider, connection factories, event topic) and the
 * bootstrap login (keys bootstrap.liu, bootstrap.lip) are read from tap.properties.
 *
 * Usage:
 * Events eventManager = new Events();
 * Message msg = eventManager.createJMSMessage("topic/testTopic", "test message");
 * eventManager.send("topic/testTopic", msg);
 * eventManager.deQueue("queue/testQueue", listener);
 * eventManager.enQueue("queue/testQueue", "test");
 */
public class Events implements EventManager {

	public static final int PUB_SUB = 1; // publish/subscribe model
	public static final int P2P = 2; // request/respond model, aka point to point
	public static final String EVENT_PROPERTIES = "tap.properties";
	
	public static Logger logger = Logger.getLogger(Events.class);

	// Defaults for jndi lookup.
    protected static String qConnFactoryName = "QueueConnectionFactory";
    protected static String tConnFactoryName = "TopicConnectionFactory";
    protected static String jndiURL = null;
    protected static String contextFactoryName = null;

    // Connection state shared by all instances of the Events class.
	protected static boolean connected = false;
	protected static Context jndiContext = null;
    protected static TopicConnection topicConn = null;
	protected static QueueConnection queueConn = null;
	
	// Fields to manage listening.
    protected MessageListener callback = null;
	//maps a String to a JMSDestination Object.
	protected Hashtable jmsDestinations = new Hashtable();
	
	protected String eventTopicName = "testTopic";
	protected String eventContext = "topic";
	protected String queueContext = "queue";
	
	/*
	 * Constructors
	 */
	public Events() throws EventException {
		getEventConfig();
		// connection is now on-demand
	}
	
	public static Events getInstance() throws EventException {
		return new Events();
	}

	// Getters and Setters
	
	public String getEventTopicName () {
		return eventTopicName;
	}
	
	public void setEventTopicName (String s) {
		eventTopicName  = s;
	}
	
	public String getEventContext () {
		return eventContext;
	}
	
	public void setEventContext (String s) {
		eventContext  = s;
	}
	
	/**
	 * getTopicConnection creates and starts a topic connection.
	 * There's only one shared connection for all the instances of this class.
	 * 
	 * @return TopicConnection
	 */
	public TopicConnection getTopicConnection() throws EventException {
		try {
			TopicConnectionFactory topicConnFact = getTopicConnectionFactory();
			// Connect with the bootstrap login and password.
			PropertiesLoader props = PropertiesLoader.getLoader(EVENT_PROPERTIES);
			String user = props.getProperty("bootstrap.liu");
			String pswd = props.getProperty("bootstrap.lip");
			// The connection is opened and started on first use and reused afterwards; shutdown
			// closes it and clears topicConn.
			if (topicConn == null) {
				topicConn = topicConnFact.createTopicConnection(user, pswd);
				topicConn.start();
				log("getTopicConnection(): TopicConnection started");
			}
		} catch (EventException ee) {
			throw new EventException(ee);
		} catch (JMSException jmse) {
			throw new EventException(jmse);
		} catch (Exception e) {
			throw new EventException(e);
		}
		return topicConn;
	}
	
	/**
	 * getQueueConnection creates and starts a queue connection.
	 * There's only one shared connection for all the instances of this class.
	 * 
	 * @return QueueConnection
	 */
	public QueueConnection getQueueConnection() throws EventException {
		try {
			QueueConnectionFactory queueConnFact = getQueueConnectionFactory();
			// Connect with the bootstrap login and password.
			PropertiesLoader props = PropertiesLoader.getLoader(EVENT_PROPERTIES);
			String user = props.getProperty("bootstrap.liu");
			String pswd = props.getProperty("bootstrap.lip");
			// The connection is opened and started on first use and reused afterwards; shutdown
			// closes it and clears queueConn.
			if (queueConn == null) {
				queueConn = queueConnFact.createQueueConnection(user, pswd);
				queueConn.start();
				log("getQueueConnection(): QueueConnection started");
			}
		} catch (EventException ee) {
			throw new EventException(ee);
		} catch (JMSException jmse) {
			throw new EventException(jmse);
		} catch (Exception e) {
			throw new EventException(e);
		}
		return queueConn;
	}

	/**
	 * getJndiContext returns an InitialContext
	 */
	public Context getJndiContext() throws EventException {
		// The context is cached statically after the first success, so changing jndiURL or
		// contextFactoryName later has no effect until jndiContext is reset.
		if (jndiContext == null) {
			// Get a context for JNDI lookup
			try {
				Hashtable props = new Hashtable();
				// Hashtable rejects null values, so an unset providerUrl or initialContextFactory
				// makes this put throw a NullPointerException, which the NamingException catch
				// does not handle.
				props.put(Context.PROVIDER_URL, jndiURL);
				props.put(Context.INITIAL_CONTEXT_FACTORY, contextFactoryName);
				log("getJndiContext: jndiURL=" + jndiURL);
				log("getJndiContext: factory=" + contextFactoryName);
				jndiContext = new InitialContext(props);
				log("getJndiContext: initial context=" + jndiContext);
			} catch (NamingException e) {
				throw new EventException(e);
			}
		}
		return jndiContext;
	}

	/**
	 * listEvents returns a Collection of all the known destinations.
	 */
	public Collection listEvents() {
		// This is a live view of the map, not a copy; later getDestination and stop calls change
		// what it shows.
		return jmsDestinations.values();
	}
	
	public Hashtable getDestinations() {
		return jmsDestinations;
	}

	/**
	 * sendEvent publishes a message (as a JMS Message) to the event topic.
	 * @param eventName - the eventName
	 * @param payload - the message to send
	 */
	public void sendEvent(String eventName, Serializable payload) throws EventException {
		String eventTopic;
		String eventTopicJndi;

		log("sending event " + eventName);
		// get the topic name
		eventTopic = getEventTopicName();
		log("will send events to topic <"+ eventTopic + ">");
		// get the jndi name for the topic
		eventTopicJndi = getEventContext() + "/" + getEventTopicName();
		log("will try to find event topic bound to <"+ eventTopicJndi + ">");
		
		try {
			// The event topic is resolved from eventContext and eventTopicName, e.g. "topic" and
			// "testTopic" give "topic/testTopic"; the eventName argument only becomes a message
			// property.
			JMSDestination jmsDest = getDestination(eventTopicJndi);
			TopicPublisher pub = (TopicPublisher)getSender(jmsDest);
			if (pub == null) {
				log("error: pub is null!");
				return;
			} 

			TopicSession session = (TopicSession) jmsDest.session;
			Message msg   = createJMSMessage(payload, session);
            // The "eventname" property is what the selector built in receiveEvent filters on, so
            // the property name must stay the same in both places.
            msg.setStringProperty("eventname",eventName);
            pub.publish(msg);
			log("sent event "+eventName);
		} catch (JMSException jmsex) {
			throw new EventException (jmsex);
		}
	}
	
	public void sendEvent(Event e) throws EventException {
		String eventName = e.getEventName();
		if (eventName == null) {
			// Events without a name are published under Event.DEFAULT_EVENT, so they still carry
			// an eventname property a selector can match.
			eventName = Event.DEFAULT_EVENT;
		}
		sendEvent (eventName, e);
	}
	
	/** receiveEvent receives an event of the given name
	* When an event arrives, the callback's onMessage method will be called with the given message.
	*/
	public void receiveEvent(String eventName, MessageListener callback) throws EventException {
		log ("listening for event "+eventName+" callback="+callback);

		// The callback is held per instance and set on the consumer this call creates.
		this.callback = callback;
		
		// Now, let's listen for this event on the eventTopic
		String eventTopicJndi = getEventContext() + "/" + getEventTopicName();
		log("will try to find event topic bound to <"+ eventTopicJndi + ">");
		
		// this will throw an exception if there is no such topic
		JMSDestination jmsDest = getDestination (eventTopicJndi);


        // quotes in the event name are doubled so they stay inside the selector literal
        String selector = "eventname='" + String.valueOf(eventName).replace("'", "''") + "'";
        // The name "all" turns off filtering, so receiveAllEvents gets every message on the event
        // topic; an event actually named "all" cannot be selected on its own.
        if ("all".equals(eventName)) selector=null;
            
		// Each call adds its own consumer with this selector and callback on the destination's
		// session; jmsDest.consumer keeps the latest, and stop closes them all with the session.
		makeAsynchConsumer (jmsDest,selector);
	}
	
	public void receiveAllEvents (MessageListener callback) throws EventException {
		receiveEvent("all", callback);
	}

	/**
	* Listen for messages arriving on the given subject.
	* the subject may be a topic or a queue.
	* When a message arrives, the callback's onMessage method will be called with the given message.
	*/
	public void listen(String subject, MessageListener callback, String selector) throws EventException {
		log("Events.listen(" + subject + ", " + callback + ")");

		this.callback = callback;
		JMSDestination jmsDest = getDestination (subject);
		makeAsynchConsumer (jmsDest, selector);
		log ("listen() - Asynchronous listen on subject " + subject);
	}

	/**
	* Listen for messages arriving on the given subject.
	* the subject may be a topic or a queue.
	* this method returns the message that has arrived on that subject.
	* this is not event driven. better don't use this!
	*/
	public Message listen(String subject) throws EventException, JMSException {
		log("Events.listen(" + subject + ")");

		JMSDestination jmsDest = getDestination (subject);
		log ("listen() - Synchronous listen on subject " + subject);
		// This blocks with no timeout until a message arrives, and it replaces any consumer
		// already stored for the destination.
		return makeSynchConsumer (jmsDest);
	}

	
	/**
	 * 
	 * @param queueName - the jndi name of the queue, something like queue/testQueue
	 * @param payload - the message to send
	 * Sends the payload to the given queue.
	 * 
	 */
	
	public void enQueue(String queueName, Serializable payload)
		throws EventException {

		log("will try to find queue bound to <" + queueName + ">");

		//	this will throw an exception if there is no such queueName
		send(queueName, payload);
	}
	
	/**
	 * 
	 * @param queueName - the jndi name of the queue
	 * 
	 * Listens on the given queue; the callback's onMessage method is called with each message that arrives.
	 * 
	 */
	
	public void deQueue(String queueName, MessageListener callback)
		throws EventException {

		log("will try to find queue bound to <" + queueName + ">");
		listen(queueName, callback, null);
	}
	
    /**
     * Send a JMS message to the given subject.
     * the subject may be a topic or a queue.
     * 
     */
	public void send(String subject, Message msg)
		throws EventException, JMSException {

		JMSDestination jmsDest = getDestination(subject);
		// looks for producer in jmsDest
		// creates one and puts in jmsDest.producer if it does not exist.
		getSender(jmsDest);
		// The producer is cached on jmsDest by getSender, so the casts below depend on that call
		// having run first.
		if (jmsDest.destination instanceof Topic) {
			// PUB_SUB only, not P2P
			TopicPublisher pub = (TopicPublisher)jmsDest.producer;
			// This uses persistent delivery with priority 1 and no expiry, where the queue branch
			// uses priority 0.
			pub.publish(
				msg,
				DeliveryMode.PERSISTENT,
				1,
				0L);
		} else if (jmsDest.destination instanceof Queue) {
			// P2P only, not PUB_SUB
			QueueSender queueSender = (QueueSender)jmsDest.producer;
			queueSender.send(
				msg,
				DeliveryMode.PERSISTENT,
				0,
				0L);
		}
	}
	
	/**
	 * Send an object on a destination specified by subject (topic or queue).
	 * @param subject - the subject
	 * @param obj
	 */
	public void send(String subject, Serializable obj)
		throws EventException {

		log("Events.send()");

		JMSDestination jmsDest = getDestination(subject);

		try {
			getSender(jmsDest);
			if (jmsDest.destination instanceof Topic) {
				// PUB_SUB only, not P2P
				TopicPublisher pub = (TopicPublisher)jmsDest.producer;
				TopicSession session = (TopicSession) jmsDest.session;
				Message msg   = createJMSMessage(obj, session);
				pub.publish(msg);
			} else if (jmsDest.destination instanceof Queue) {
				// P2P only, not PUB_SUB
				QueueSender queueSender = (QueueSender)jmsDest.producer;
				QueueSession session = (QueueSession) jmsDest.session;
				Message msg   = createJMSMessage(obj, session);
				queueSender.send(msg);
			}
			log ("send() - message sent");
		} catch (JMSException jmsex) {
			throw new EventException (jmsex);
		}
	}

	/**
	 * convenience method for sending strings
	 */
	public void send(String subject, String messageText)
		throws EventException {

		send(subject, (Serializable)messageText);

	}

	/**
	 * closeEvents stops and closes the event topic.
	 */
	public void closeEvents() {
		String eventTopic;
		String eventTopicJndi;

		// get the topic name
		eventTopic = getEventTopicName();
		log("will try to stop eventtopic <"+ eventTopic + ">");
		
		// get the jndi name for the topic
		eventTopicJndi = getEventContext() + "/" + getEventTopicName();
		log( "stopping event topic bound to jndi as <"+ eventTopicJndi + ">");
		
		stop(eventTopicJndi);
	}

	/**
	 * shutdown closes the connection to the JMS implementation.
	 */
	public void shutdown() throws EventException {
		try {
			log( "disconnecting from JMS . . .");

			// The connections are closed and cleared, but cached JMSDestination sessions
			// are not removed, so later use of the same instance may hit closed sessions.
			if (topicConn != null) {
				topicConn.stop();
				topicConn.close();
				topicConn = null;
			}
			if (queueConn != null) {
				queueConn.stop();
				queueConn.close();
				queueConn = null;
			}
			// Nothing in this class reads connected; it only records state.
			connected = false;

			log( "Events is no longer connected . . .");
		} catch (JMSException jmsex) {
			throw new EventException (jmsex);
		}
	}

	/**
	 * Stops the given subject (topic or queue). If there is no such subject, fails silently.
	 * @param subject - the subject to stop.
	 */
	private void stop(String subject) {
		try {
			JMSDestination jmsDest = (JMSDestination)jmsDestinations.get(subject);
			
			// If there is a session opened on that subject, close it.
			if (jmsDest != null) {
				if (jmsDest.session != null)
					jmsDest.session.close();
				if (jmsDest.producer != null)
					jmsDest.producer.close();
				if (jmsDest.consumer != null)
					jmsDest.consumer.close();
				jmsDest.destination = null;
				jmsDest.session = null;
				jmsDest.producer = null;
				jmsDest.consumer = null;
				jmsDestinations.remove(subject);
				jmsDest = null;
			} else {
				log( "***WARNING could not stop <" + subject + ">");
			}
		} catch (Exception e) {
			// errors while closing are ignored
		}
	}

	// ----------------------- private and protected -----------------------------------------
	/**
	 * get the jndi/jms configuration
	 */
	protected void getEventConfig() throws EventException {
		try {
			log( "trying system properties");
			PropertiesLoader p = PropertiesLoader.getLoader(EVENT_PROPERTIES);

			// Each missing key yields whatever getProperty returns for it, which can overwrite the
			// defaults declared above; these setters write static fields, so every instance sees
			// the last loaded configuration.
			setJndiUrl(p.getProperty("providerUrl"));
			setContextFactoryName(p.getProperty("initialContextFactory"));
			setTConnFactory(p.getProperty("tConnFactory"));
			setQConnFactory(p.getProperty("qConnFactory"));
			setEventTopicName(p.getProperty("eventTopic"));
			setEventContext(p.getProperty("eventContext"));

		} catch (Exception e) {
			// On any failure, the settings that were assigned before the failure are kept and the
			// remaining ones keep their earlier values.
			log( "failed to load " + EVENT_PROPERTIES + ", using defaults");
		}
	}

	// Setters and Getters for configuration variables
	public void setJndiUrl(String s) { 
		jndiURL = s;
		}
	public String getJndiUrl(){
		return jndiURL;
	}

	public void setContextFactoryName(String s) { contextFactoryName = s;}
	public String getContextFactoryName(){
		return contextFactoryName;
	}

	public void setTConnFactory(String s) { tConnFactoryName = s;}
	public String getTConnFactory(){
		return tConnFactoryName;
	}

	public void setQConnFactory(String s) { qConnFactoryName = s;}
	public String getQConnFactory(){
		return qConnFactoryName;
	}

	/**
	 * Get a JMSDestination.  If the destination is not current, this will trigger the attempt
	 * to create it.
	 * if the destination does not exist, this throws an EventException. 
	 */
	protected JMSDestination getDestination(String subject)
		throws EventException {

		JMSDestination jmsDest = (JMSDestination)jmsDestinations.get(subject);
		if (jmsDest == null) {
			try {
				// this will look for a topic or a queue depending on subject
				jmsDest = createDestination(subject, PUB_SUB);
				// if success, add to map of destinations.
				jmsDestinations.put(subject, jmsDest);
			}
			catch (JMSException jmsex) {
				throw new EventException (jmsex);
			}

		}
		return jmsDest;
	}

	/**
	 * createDestination looks up the destination for the given subject using jndi
	 * and creates the appropriate session.
	 * This might fail if the given subject is not recognized by jndi, e.g. the subject doesn't exist.
	 * if the destination does not exist, this throws an EventException whose inner exception is the NamingException.
	 */
	protected JMSDestination createDestination(
		String subject,
		int subjectType)
		throws EventException, JMSException {

		Session session = null;
		Destination destination = null;
		MessageConsumer consumer = null;
		TopicSession topicSession = null;
		QueueSession queueSession = null;
		Topic topic = null;
		Queue queue = null;

		log("entering createDestination subject=" + subject);

		// find the topic or queue corresponding to the subject.
		// if not there, this will throw a NamingException, wrapped in an EventException.
		destination = (Destination)jndiLookup(subject);
		log("destination=" + destination);
		if (destination instanceof Topic) {
			topic = (Topic)destination;
		} else if (destination instanceof Queue) {
			queue = (Queue)destination;
		}

		// Depending on the destination found, we create a jmsDestination holding
		// either a topic and a topic session or a queue and a queue session.
		if (topic != null) {
			log("about to create a session");
			if (topicSession == null) {
				// Each new destination gets its own session with CLIENT_ACKNOWLEDGE; received
				// messages are not acknowledged anywhere in this class.
				topicSession =
					getTopicConnection().createTopicSession(
						false,
						Session.CLIENT_ACKNOWLEDGE);
			}
			return new JMSDestination(topic, topicSession, null, null);
		} else if (queue != null) {
			if (queueSession == null) {
				queueSession =
					getQueueConnection().createQueueSession(
						false,
						Session.CLIENT_ACKNOWLEDGE);
			}
			return new JMSDestination(queue, queueSession, null, null);
		}
		// the lookup found neither a topic nor a queue
		throw new EventException("Invalid JMS topic or queue name");
	}

	/**
	 * getSender is either PUB/SUB or an P2P sender
	 * @param jmsDest - the destination wrapper object
	 * @return a MessageProducer
	 */
	protected MessageProducer getSender(JMSDestination jmsDest)
		throws EventException, JMSException {

		if (jmsDest.producer != null) // already made
			return jmsDest.producer;

		if (jmsDest.destination instanceof Topic) {
			TopicSession topicSession = (TopicSession) jmsDest.session;
			Topic	topic = (Topic) jmsDest.destination;
			TopicPublisher pub = topicSession.createPublisher(topic);
			jmsDest.producer = pub;
		} else if (jmsDest.destination instanceof Queue) {
			QueueSession queueSession = (QueueSession) jmsDest.session;
			Queue	queue = (Queue) jmsDest.destination;
			QueueSender sender = queueSession.createSender(queue);
			jmsDest.producer = sender;
		} else {
			// Should never happen: what would be that destination class?
			throw new EventException(
				"Invalid destination to publish to");
		}
		return jmsDest.producer;
	}
	
	protected void makeAsynchConsumer(JMSDestination jmsDest, String selector) throws EventException {
		try {
			if (jmsDest.destination instanceof Topic) {
				TopicSession topicSession = (TopicSession) jmsDest.session;
				Topic	topic = (Topic) jmsDest.destination;
				TopicSubscriber sub;
				
				if (selector == null) {
					sub = topicSession.createSubscriber(topic);
				} else {
					log("creating event subscriber, selector="+selector);
					sub = topicSession.createSubscriber(topic, selector, false);
				}
				// The message listener is set on the consumer, so messages are delivered
				// asynchronously on the provider's thread.
				sub.setMessageListener(callback); //this is the only difference between async and synch
				jmsDest.consumer = sub;		
			} else if (jmsDest.destination instanceof Queue) {
				QueueSession queueSession = (QueueSession) jmsDest.session;
				Queue	queue = (Queue) jmsDest.destination;
				QueueReceiver receiver = queueSession.createReceiver(queue);			
				receiver.setMessageListener(callback); //this is the only difference between async and synch
				jmsDest.consumer = receiver;
			} else {
				// Should never happen: what would be that destination class?
				throw new EventException ("Invalid destination to listen on");
			}
		} catch (JMSException jmsex) {
			throw new EventException (jmsex);
		}
	}
	/**
	 * makeSynchConsumer is either PUB/SUB or an P2P consumer
	 * @param jmsDest - the destination wrapper object
	 * @return the Message received by the consumer
	 */
	protected Message makeSynchConsumer(JMSDestination jmsDest)
		throws EventException, JMSException {

		if (jmsDest.destination instanceof Topic) {
			TopicSession topicSession = (TopicSession) jmsDest.session;
			Topic	topic = (Topic) jmsDest.destination;				
			TopicSubscriber sub;
			

			sub = topicSession.createSubscriber(topic);
			jmsDest.consumer = sub;
			return sub.receive(); 			
		} else if (jmsDest.destination instanceof Queue) {
			QueueSession queueSession = (QueueSession) jmsDest.session;
			Queue	queue = (Queue) jmsDest.destination;				
			QueueReceiver receiver;
				
			receiver = queueSession.createReceiver(queue);
			jmsDest.consumer = receiver;
			return receiver.receive(); 

			} else {
				// Should never happen: what would be that destination class?
				throw new EventException ("Invalid destination to listen on");
			}
	}
	
	protected Message createJMSMessage(Serializable obj, Session session) throws JMSException {
		ObjectMessage objMsg = session.createObjectMessage();
		objMsg.setObject(obj);
		return objMsg;
	}
	
	/**
	 * createJMSMessage creates a JMS Message object on the session of the given subject
	 * @param subject - the subject
	 * @param obj - the message body
	 * @return the JMS Message object for the given subject, or null if it has no session
	 */
	public Message createJMSMessage(String subject, Serializable obj) throws EventException {
 		JMSDestination jmsDest = getDestination(subject);
		// Destinations created here always have a session, so null is only seen after the fields
		// are cleared by stop on a reference still held elsewhere.
		if (jmsDest.session != null) {
			try {
				return createJMSMessage(obj, jmsDest.session);
			} catch (JMSException jmsex) {
				throw new EventException(jmsex);
			}
		}
		log("WARNING: session was null");
		return null;
	}
	
	protected QueueConnectionFactory getQueueConnectionFactory()
		throws EventException {
		return (QueueConnectionFactory)jndiLookup(qConnFactoryName);
	}
	protected TopicConnectionFactory getTopicConnectionFactory()
		throws EventException {
		return (TopicConnectionFactory)jndiLookup(tConnFactoryName);
	}

	protected Object jndiLookup(String name) throws EventException {
		try {
			log( "jndiLookup: looking up <"+name+">");
			Object o = getJndiContext().lookup(name);
			log( "jndiLookup: result was <"+o+">");
			return o;
		} catch (NamingException e) {
			log("jndiLookup: lookup failed, throwing EventException");
			// The JNDI URL is added to the message to show which provider the lookup failed
			// against.
			throw new EventException("could not find <"+name+"> at "+ getJndiUrl(), e);
		}
	}

	/* this is a public routine, useful for debugging
	 */
	public Object testJndi(String s) throws EventException {
		return jndiLookup(s);
	}


	/* log a debug message
	 */
	protected static void log(String s) {
		logger.debug(s);
	}
	
	/**
	 * jmsDestinations is a Map (hashtable) of JMSDestinations, one per Destination name, indexed by that name.
	 * this is a wrapper to allow association of sessions, producers with destinations.
	 */
	class JMSDestination {
		Destination	destination;  // a topic or a queue (in jndi)
		Session	session;  // a jms session (opened on the previous destination)
		MessageProducer producer; // a producer for publishing messages on the previous destination
		MessageConsumer consumer; // a consumer for consuming messages from the previous destination
		
		public JMSDestination (Destination d, Session s, MessageProducer p, MessageConsumer c) {
			destination = d;
			session = s;
			producer = p;
			consumer = c;
		}
	}
}
