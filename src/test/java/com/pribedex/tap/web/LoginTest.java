/*
 * Checks the container's form login: a page requested without a session is answered with the
 * j_security_check form, and posting a wrong password shows the error text.
 */
package com.pribedex.tap.web;

import static org.junit.Assert.*;

import org.junit.Test;

public class LoginTest extends WebTestSupport
{
    @Test
    public void aPageAskedForWithoutLoggingInLandsOnTheLoginPage() throws Exception
    {
        String page = new Browser().get("/home.do");
        assertTrue(page, page.contains("j_security_check"));
    }

    @Test
    public void aWrongPasswordIsRefused() throws Exception
    {
        Browser browser = new Browser();
        // The request for a protected page comes before the login post, as it does in a browser.
        browser.get("/home.do");
        String page = browser.post("/j_security_check", "j_username", "tapuser", "j_password", "wrong");
        assertTrue(page, page.contains("Unknown user name or wrong password"));
    }
}
