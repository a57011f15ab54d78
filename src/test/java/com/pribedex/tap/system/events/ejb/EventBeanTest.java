/*
 * Tests the event holder as read through the Event bean, and the example event executor on the
 * Events hub. The first test fills the shared EventHolderImpl singleton, so it purges it first.
 * The second test registers listeners on two topics, runs the executor, sends a second event, and
 * polls until both listeners have received a message.
 */
package com.pribedex.tap.system.events.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.pribedex.tap.system.events.Event;
import com.pribedex.tap.system.events.EventResources;
import com.pribedex.tap.system.events.Events;
import com.pribedex.tap.system.events.ExampleEventExecutor;
import com.pribedex.tap.system.notification.PayloadImpl;
import com.pribedex.tap.system.events.applet.EventHolderImpl;
import com.pribedex.tap.system.util.ServiceLocator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import javax.jms.Message;
import javax.jms.MessageListener;

import org.junit.Test;

public class EventBeanTest {

    /**
     * Builds an event with payload "payload" and the given application id, user and time stamp,
     * the fields the holder is queried and purged by below.
     */
    private static Event event(String appId, String userName, long timeStamp) {
        Event event = new Event("test", "payload");
        event.setAppID(appId);
        event.setUserName(userName);
        event.setTimeStamp(timeStamp);
        return event;
    }

    @Test
    public void listsTheUsersNewerEventsAndPurgesByApplication() throws Exception {
        EventHolderImpl holder = EventHolderImpl.getInstance();
        holder.purgeAll();
        Event newer = event("app2", "tapdev", 3000L);
        holder.addEvent(event("app1", "tapdev", 1000L));
        holder.addEvent(newer);
        holder.addEvent(event("app1", "other", 3000L));

        EventRemote events = (EventRemote) ServiceLocator.getInstance()
            .getRemoteBean("com.pribedex.tap.system.events.ejb.EventBean");
        // Of the three events, only the app2 one belongs to tapdev and is newer than 2000, so
        // exactly that object is listed.
        LinkedList list = events.getNewerEvents(2000L, "tapdev");
        assertEquals(1, list.size());
        assertSame(newer, list.getFirst());

        assertTrue(new EventResources().purgeAppID("app1"));
        // purgeAppID removes both app1 events and leaves only the app2 one, so the counter the
        // bean reports must be 1.
        assertEquals(1, events.getCounter());
    }

    @Test
    public void theExampleExecutorForwardsAnyPayloadAndLeavesTheSharedEventConnectionsOpen() throws Exception {
        final List forwarded = Collections.synchronizedList(new ArrayList());
        final List received = Collections.synchronizedList(new ArrayList());
        // one instance: each receiveEvent on the same topic must get its own consumer
        Events events = Events.getInstance();
        events.receiveEvent(ExampleEventExecutor.EXECUTION_SUCCEEDED_EVENT, new MessageListener() {
            public void onMessage(Message message) {
                forwarded.add(message);
            }
        });
        events.receiveEvent("AfterExample", new MessageListener() {
            public void onMessage(Message message) {
                received.add(message);
            }
        });
        new ExampleEventExecutor().executeEvent(new Event("test", new PayloadImpl("report ready")));

        Events.getInstance().sendEvent(new Event("AfterExample", "payload"));
        // Delivery is asynchronous, so the loop waits up to 100 × 50 ms = 5 s for both lists to
        // receive a message.
        for (int i = 0; i < 100 && (forwarded.isEmpty() || received.isEmpty()); i++) {
            Thread.sleep(50);
        }
        // One message each: the executor forwards its event once, and the later send on the same
        // Events instance still reaches the second listener.
        assertEquals(1, forwarded.size());
        assertEquals(1, received.size());
    }
}
