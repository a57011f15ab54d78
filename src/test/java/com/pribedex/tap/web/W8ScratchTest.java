package com.pribedex.tap.web;

import org.junit.Test;

public class W8ScratchTest extends WebTestSupport
{
    @Test
    public void pages() throws Exception
    {
        new com.pribedex.tap.system.user.UserService("admin", java.util.Arrays.asList(new String[] {"tap.admin"})).addCurrentUser();
        Browser b = new Browser().login("admin", "admin");
        String d = NotificationTest.notifyAdmin();
        System.out.println("##### rows " + QueryTest.count("SELECT COUNT(*) FROM TAP_NOTIFICATION WHERE Description = ?", d));
        System.out.println("##### rows admin " + QueryTest.count("SELECT COUNT(*) FROM TAP_NOTIFICATION WHERE Description = ? AND User_Id = 'admin'", d));
        System.out.println("##### inbox has " + b.get("/notificationlist.do").contains(d));
    }
}
