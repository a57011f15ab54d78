package com.pribedex.tap.system.dbmeta.util;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.HashMap;

import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

public class FileUploadTest
{
    private static HttpServletRequest request(final String contentType, byte[] body)
    {
        final ByteArrayInputStream in = new ByteArrayInputStream(body);
        final int length = body.length;
        return (HttpServletRequest) Proxy.newProxyInstance(FileUploadTest.class.getClassLoader(),
            new Class[] { HttpServletRequest.class }, (proxy, method, args) -> {
                switch (method.getName())
                {
                    case "getContentType": return contentType;
                    case "getHeader": return "content-type".equalsIgnoreCase((String) args[0]) ? contentType : null;
                    case "getContentLength": return length;
                    case "getInputStream": return new ServletInputStream() {
                        public int read() throws IOException { return in.read(); }
                        public boolean isFinished() { return false; }
                        public boolean isReady() { return true; }
                        public void setReadListener(javax.servlet.ReadListener listener) { }
                    };
                    default: return null;
                }
            });
    }

    @Test
    public void aFieldAndAFileBecomeMimePartsByFieldName() throws Exception
    {
        String body = "--XyZ\r\n"
            + "Content-Disposition: form-data; name=\"replacefile1\"\r\n\r\n"
            + "true\r\n"
            + "--XyZ\r\n"
            + "Content-Disposition: form-data; name=\"file1\"; filename=\"C:\\meta\\sales.xml\"\r\n"
            + "Content-Type: text/xml\r\n\r\n"
            + "<dbmeta/>\r\n"
            + "--XyZ--\r\n";
        FileUpload fu = new FileUpload(request("multipart/form-data; boundary=XyZ", body.getBytes("ISO-8859-1")));

        assertTrue(fu.getErrString(), fu.upload());
        HashMap parts = fu.getMimeParts();
        assertEquals(2, parts.size());

        MimeBodyPart field = (MimeBodyPart) parts.get("replacefile1");
        assertFalse(field.isFile());
        assertEquals("true", field.getDataAsString());

        MimeBodyPart file = (MimeBodyPart) parts.get("file1");
        assertTrue(file.isFile());
        assertEquals("sales.xml", file.getFileName());
        assertEquals("text/xml", file.getContentType());
        assertEquals("<dbmeta/>", file.getDataAsString());
    }

    @Test
    public void aPlainFormPostIsRefused() throws Exception
    {
        FileUpload fu = new FileUpload(request("application/x-www-form-urlencoded", "a=b".getBytes("ISO-8859-1")));

        assertFalse(fu.upload());
        assertTrue(fu.getMimeParts().isEmpty());
        assertTrue(fu.getErrString().length() > 0);
    }
}
