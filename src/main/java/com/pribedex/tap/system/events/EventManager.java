/*
 * Declares the messaging contract over JMS for the event system. Callers send Serializable
 * payloads or whole Event objects to named topics and register MessageListener callbacks for one
 * topic or for all events. It also covers queue-style enqueue and dequeue, plus listing, closing,
 * shutdown and JNDI lookup checks.
 */
package com.pribedex.tap.system.events;

import java.io.Serializable;
import java.util.Collection;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;

public interface EventManager {

    void sendEvent(String topicName, Serializable msg) throws EventException;

    void receiveEvent(String topicName, MessageListener listener) throws EventException;

    void receiveAllEvents(MessageListener listener) throws EventException;

    void sendEvent(Event event) throws EventException;

    void enQueue(String topicName, Serializable msg) throws EventException;

    void deQueue(String topicName, MessageListener listener) throws EventException;

    Collection listEvents();

    void closeEvents();

    void shutdown() throws EventException;

    Object testJndi(String jndiName) throws EventException;

    String getEventTopicName();

    String getEventContext();

    /**
     * Unlike the listener-based methods, this returns a JMS Message directly and can also throw
     * JMSException.
     */
    Message listen(String topicName) throws EventException, JMSException;
}
