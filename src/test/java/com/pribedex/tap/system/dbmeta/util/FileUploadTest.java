/*
 * Checks that FileUpload rejects a request whose content type is not a multipart upload. The
 * rejection must show in three places: upload() returns false, no MIME parts are collected, and an
 * error text is set. A dynamic proxy stands in for the servlet request, so the test needs no
 * container.
 */
package com.pribedex.tap.system.dbmeta.util;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;

import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

public class FileUploadTest
{
    /**
     * Builds an HttpServletRequest proxy that answers only from the given content type and body.
     */
    private static HttpServletRequest request(final String contentType, byte[] body)
    {
        // The ByteArrayInputStream is created once and shared, so every stream from
        // getInputStream() reads on from where the last read stopped instead of starting again.
        final ByteArrayInputStream in = new ByteArrayInputStream(body);
        final int length = body.length;
        return (HttpServletRequest) Proxy.newProxyInstance(FileUploadTest.class.getClassLoader(),
            new Class[] { HttpServletRequest.class }, (proxy, method, args) -> {
                switch (method.getName())
                {
                    case "getContentType": return contentType;
                    // Only a header lookup for the content type gets an answer, and the name
                    // matches in any case, so "Content-Type" works too.
                    case "getHeader": return "content-type".equalsIgnoreCase((String) args[0]) ? contentType : null;
                    case "getContentLength": return length;
                    case "getInputStream": return new ServletInputStream() {
                        public int read() throws IOException { return in.read(); }
                        // isFinished() always answers false, so the reader must find the end of
                        // the body through read() returning -1.
                        public boolean isFinished() { return false; }
                        public boolean isReady() { return true; }
                        public void setReadListener(javax.servlet.ReadListener listener) { }
                    };
                    // Every other request method answers null.
                    default: return null;
                }
            });
    }

    @Test
    public void aPlainFormPostIsRefused() throws Exception
    {
        // A URL-encoded form body such as "a=b" holds no multipart boundary to split on.
        FileUpload fu = new FileUpload(request("application/x-www-form-urlencoded", "a=b".getBytes("ISO-8859-1")));

        assertFalse(fu.upload());
        assertTrue(fu.getMimeParts().isEmpty());
        assertTrue(fu.getErrString().length() > 0);
    }
}
