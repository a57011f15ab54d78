/*
 * Publishes an Event for tapuser through Events and follows it to the web: the showevents poll
 * servlet, the HttpQuery command-line client and the eventinglist page. The test polls the servlet
 * until it reports notifications; the 30-second timeout on the test is the only limit on that
 * loop.
 */
package com.pribedex.tap.web;

import static org.junit.Assert.*;

import com.pribedex.tap.system.events.Event;
import com.pribedex.tap.system.events.Events;
import com.pribedex.tap.system.events.applet.HttpQuery;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * An event published on the event topic shows in the user's events list; the event poll
 * servlet answers hasnew, also to the HttpQuery client.
 */
public class MyEventsTest extends WebTestSupport
{
    @Test(timeout = 30000)
    public void aPublishedEventShowsInMyEvents() throws Exception
    {
        Browser browser = new Browser().login("tapuser", "tapuser");
        browser.get("/eventinglist.do");
        // The events list is opened and a second passes before the event is sent.
        Thread.sleep(1000);

        String name = "ReportReady" + System.nanoTime();
        Event event = new Event(name, "Your report is ready");
        event.setUserName("tapuser");
        event.setSourceName("MyEventsTest");
        event.setCategory("Notification");
        Events.getInstance().sendEvent(event);

        // This loop has no limit of its own; if the event never arrives, the test's timeout ends
        // it.
        while (!browser.get("/showevents?username=tapuser&cmd=hasnew").contains("Notifications !"))
        {
            Thread.sleep(200);
        }
        String session = sessionId(browser);
        // The positional arguments for HttpQuery are the host, the test server's port read from
        // base, the servlet path, the user name, the command, and the browser's session id.
        String[] args = {"127.0.0.1", String.valueOf(new URL(base).getPort()), "/tap/showevents", "tapuser", "hasnew", session};
        String printed = poll(args);
        // The client prints the headers of the answer; the hasnew header must be true.
        assertTrue(printed, printed.contains("headerkey=hasnew headerval=[true]"));

        String events = browser.get("/eventinglist.do");
        assertTrue(events, events.contains(name) && events.contains("Your report is ready"));
    }

    /** Runs the HttpQuery client as from the command line and returns what it prints. */
    private static String poll(String[] args) throws Exception
    {
        // HttpQuery.main prints rather than returns, so System.out is captured here and restored
        // in finally, even if main throws, so that later output reaches the console again.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try
        {
            HttpQuery.main(args);
        }
        finally
        {
            System.setOut(out);
        }
        return printed.toString();
    }

    private static String sessionId(Browser browser) throws Exception
    {
        // Takes the JSESSIONID value up to the next semicolon of the cookie string; the test fails
        // if the browser holds no session cookie.
        Matcher session = Pattern.compile("JSESSIONID=([^;]+)").matcher(browser.cookies());
        assertTrue(session.find());
        return session.group(1);
    }
}
