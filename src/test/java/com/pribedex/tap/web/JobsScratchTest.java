package com.pribedex.tap.web;

import org.junit.Test;

public class JobsScratchTest extends WebTestSupport
{
    @Test
    public void dump() throws Exception
    {
        Browser a = new Browser().login("admin", "admin");
        for (String p : new String[] {"/login.do", "/loginerror.do", "/finder.do?display=popup"})
        {
            String page = a.get(p);
            System.out.println("SCRATCH " + p + " " + a.status + "\n" + page.substring(0, Math.min(600, page.length())));
        }
    }
}
