package com.pribedex.tap.web;

import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

import com.pribedex.tap.component.usecase.ui.action.UCProcessor;
import com.pribedex.tap.ui.action.errors.UIFormErrors;

/**
 * A URL field checked by the webflow validator: the check ends with a message when the server
 * does not answer, a refused connection gets one message, and a URL that is not an HTTP one gets
 * a message too.
 */
public class UrlValidationTest
{
    /** Checks the URL the way a webflow processor does and returns the form errors. */
    private static class Checker extends UCProcessor
    {
        UIFormErrors check(String url)
        {
            final Map<String, Object> attributes = new HashMap<>();
            HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {HttpServletRequest.class}, (proxy, method, args) -> {
                    switch (method.getName())
                    {
                        case "getParameter": return "url".equals(args[0]) ? url : null;
                        case "getAttribute": return attributes.get(args[0]);
                        case "setAttribute": attributes.put((String) args[0], args[1]); return null;
                        default: return null;
                    }
                });
            getUIActionValidator().validateURL(request, "url");
            return (UIFormErrors) attributes.get("formerrors");
        }
    }

    @Test(timeout = 60000)
    public void aServerThatNeverAnswersEndsTheCheckWithAMessage() throws Exception
    {
        try (ServerSocket silent = new ServerSocket(0))
        {
            UIFormErrors errors = new Checker().check("http://127.0.0.1:" + silent.getLocalPort() + "/page");
            assertTrue(errors.hasUIErrors());
        }
    }

    @Test
    public void aRefusedConnectionGetsOneMessage() throws Exception
    {
        int port;
        try (ServerSocket closed = new ServerSocket(0))
        {
            port = closed.getLocalPort();
        }
        UIFormErrors errors = new Checker().check("http://127.0.0.1:" + port + "/page");
        assertEquals(1, errors.getUIErrorList("url").getUIErrors().size());
    }

    @Test
    public void anFtpUrlGetsAMessage() throws Exception
    {
        assertTrue(new Checker().check("ftp://127.0.0.1/file.txt").hasUIErrors());
    }
}
