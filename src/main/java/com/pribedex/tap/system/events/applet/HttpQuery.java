/*
 * Command-line HTTP client for the event servlet: it builds a GET URL carrying username and cmd
 * query parameters, optionally with a path session id, opens the connection with optional Basic
 * authorization and JSESSIONIDSSO cookie headers, reads the response body as one string, and
 * records any JSESSIONIDSSO value found in Set-Cookie headers. makeURL must run before a
 * connection is made, because it sets the user that mkAuthHeader encodes. setPassword and
 * setCookie must run before getHtml, getHeader or getHeaderFields, since createConnection reads
 * those fields when each of those calls opens its own new connection.
 */
package com.pribedex.tap.system.events.applet;

import com.pribedex.tap.system.util.Base64Encoder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

/*
 usage:
 java HttpQuery host port file user cmd [sessionid|pwd]

 A barebones java client that talks to the event servlet, gets html back and
 parses the session id out of the Set-Cookie header.

 The session id can be passed back on later requests, where it is sent to the
 servlet as a cookie.
 */

public class HttpQuery {
	String prot = "http";
	String host = "localhost";
	int port = 8080;
	String file = "/tap/showevents";
	String user;
	String cmd;
	String sessionId;
	/**
	 * Holds the JSESSIONIDSSO value parsed by getHtml from the response, kept apart from
	 * sessionId, which is the value the caller put into the URL.
	 */
	String jsessionId;
	String password=null;
	/**
	 * Stored with the JSESSIONIDSSO= prefix already added by setCookie, so it is sent as the whole
	 * Cookie header value.
	 */
	String cookie=null;
	URL u;
	/**
	 * Set by each createConnection call; getHtml reads response data through this field, which is
	 * the same object as its local conn.
	 */
	HttpURLConnection connection;
	boolean debug = false;

	public HttpQuery(String host, int port, String file) {
		this.host = host;
		this.port = port;
		this.file = file;

	}

	/**
	 * Records user and cmd for toString and mkAuthHeader; the returned URL is also kept in u.
	 */
	public URL makeURL(String user, String cmd) throws IOException,
			MalformedURLException {
		this.user = user;
		this.cmd = cmd;
		String s = mkRequestStr(file, user, cmd);

		if (debug) {
			System.out.println(s);
		}

		u = new URL(prot, host, port, s);

		return u;
	}

	public URL makeURL(String sessionId, String user, String cmd)
			throws IOException, MalformedURLException {
		this.user = user;
		this.cmd = cmd;
		this.sessionId = sessionId;
		String s = mkRequestStr(file, sessionId, user, cmd);

		if (debug) {
			System.out.println(s);
		}

		u = new URL(prot, host, port, s);

		return u;
	}

	/**
	 * The connection does no output and skips caches; Authorization is added only when a password
	 * is set, and Cookie only after setCookie. The connection is returned before it is connected.
	 */
	protected URLConnection createConnection(URL u) throws IOException,
			MalformedURLException {
		connection = ((HttpURLConnection) u.openConnection());

		connection.setDoInput(true);
		connection.setDoOutput(false);
		connection.setDefaultUseCaches(false);
		connection.setUseCaches(false);
		
		if (password != null) {
				connection.setRequestProperty("Authorization",mkAuthHeader(password));
		}
		
		if (cookie != null) {
			// set cookie, that will be needed for subsequent requests:
			connection.setRequestProperty("Cookie", getCookie());
		}
		return connection;
	}
	
	/**
	 * Joins the user from the last makeURL call and the password with a colon for the Basic
	 * scheme; if makeURL has not run, user is null and the text "null:" is encoded.
	 */
	public String mkAuthHeader(String password) {
		String encodedStr = Base64Encoder.encode(user + ":" + password);
		return "Basic " + encodedStr;
	}

	public void setPassword(String password) {
		this.password = password;
	}
	
	public String getPassword() {
		return password;
	}

	/**
	 * Passing id S1 stores "JSESSIONIDSSO=S1"; passing null stores "JSESSIONIDSSO=null", which
	 * still turns the Cookie header on.
	 */
	public void setCookie(String cookie) {
		this.cookie = "JSESSIONIDSSO="+cookie;
	}
	
	public String getCookie() {
		return cookie;
	}

	public String getHeader(URL u, String headerStr) throws IOException {
		URLConnection conn = createConnection(u);
		conn.connect();
		String headerVal = conn.getHeaderField(headerStr);
		if (debug)
			System.out.println("header=" + headerStr + " value of header="
					+ headerVal);
		return headerVal;

	}

	public Map getHeaderFields(URL u) throws IOException {
		URLConnection conn = createConnection(u);
		conn.connect();
		Map map = conn.getHeaderFields();
		if (debug)
			System.out.println("headerFields=" + map);
		return map;
	}

	public String getHtml(URL u) throws IOException {
		URLConnection conn = createConnection(u);
		conn.connect();
		InputStream in = (InputStream) conn.getContent();
		int contentLength = connection.getContentLength();
		String contentType = connection.getContentType();
		int responseCd = connection.getResponseCode();

		if (debug) {
			System.out.println("content length=" + contentLength);
			System.out.println("content type=" + contentType);
			System.out.println("value of response code=" + responseCd);
		}
		
		Map map = connection.getHeaderFields();
		Iterator it = map.keySet().iterator();
		while (it.hasNext()) {
			String key = (String) (it.next());
			Object value = map.get(key);
			
			if (debug) {
				System.out.println("headerkey="+key+" headerval="+value);
			}

			// Every Set-Cookie value is scanned; when several carry JSESSIONIDSSO, the last one in
			// list order is kept, and values without it leave the earlier result unchanged.
			if ("Set-Cookie".equals(key)) {
				RandomAccess randomList = (RandomAccess) value;
				List cookieList =  (List) randomList;
				Object [] cookies = cookieList.toArray();
				for (int i=0;i<cookies.length;i++) {
					String jsessionidsso = parseId((String)cookies[i]);
					if (jsessionidsso != null) {
						setJSessionId(jsessionidsso);
					}
				}
			}
		}

		StringBuffer buf = new StringBuffer();

		// Lines are appended without their line breaks, so the returned string is the whole body
		// on one line.
		BufferedReader theHTML = new BufferedReader(new InputStreamReader(in));
		String line;

		while ((line = theHTML.readLine()) != null) {

			buf.append(line);
			if (debug)
				System.out.println(line);
		}
		System.out.println("SSO="+getJSessionId());
		return buf.toString();

	}

	/**
	 * Takes the text after JSESSIONIDSSO= up to the next semicolon: for "JSESSIONIDSSO=ABC123;
	 * Path=/" the value starts at index 14 and ends before the ';' at 20, giving "ABC123". Returns
	 * null when the name is absent.
	 */
	public String parseId(String cookieStr) {
		String ssoSearch="JSESSIONIDSSO=";
		if (debug)
			System.out.println("will parse "+cookieStr);
		int start = cookieStr.indexOf(ssoSearch);
		
		if (start<0) {
			return null;
		}

		int x = start+ssoSearch.length();
		int y = cookieStr.indexOf(';', x);
		// the value may be the last part of the cookie, with no ';' after it
		if (y<0) {
			y = cookieStr.length();
		}

		return cookieStr.substring(x,y);
	}

	public void setJSessionId(String sessionId) {
		jsessionId = sessionId;
	}
	
	public String getJSessionId() {
		return jsessionId;
	}

	/**
	 * Values are appended as given with no URL encoding: file /tap/showevents, user exampleuser
	 * and cmd getnew give "/tap/showevents?username=exampleuser&cmd=getnew".
	 */
	public String mkRequestStr(String file, String user, String cmd) {
		StringBuffer b = new StringBuffer(file);
		b.append("?username=");
		b.append(user);
		b.append("&cmd=");
		b.append(cmd);
		return b.toString();
	}

	/**
	 * The session id goes before the query, so session S1 yields
	 * "/tap/showevents;jsessionid=S1?username=exampleuser&cmd=getnew".
	 */
	public String mkRequestStr(String file, String sessionId, String user,
			String cmd) {
		StringBuffer b = new StringBuffer(file);
		b.append(";jsessionid=");
		b.append(sessionId);
		b.append("?username=");
		b.append(user);
		b.append("&cmd=");
		b.append(cmd);
		return b.toString();
	}

	public static void usage() {
		String line1 = "usage: java HttpQuery host port file user cmd [sessionid|pwd]";
		String line2 = "localhost 8080 /tap/showevents exampleuser cmd";
		String line3 = "cmd = hasnew|getnew|dumptimes|save";

		System.out.println(line1);
		System.out.println(line2);
		System.out.println(line3);
	}

	public void setDebug(boolean b) {
		debug = b;
	}

	public boolean getDebug() {
		return debug;
	}

	public String toString() {
		return "HttpQuery:user=" + user + " cmd=" + cmd + " sess=" + sessionId;
	}

	public static void main(String args[]) {
		String host;
		String port;
		String file;
		String user;
		String cmd;
		boolean haveSession = false;
		boolean havePassword=false;
		String sess = null;
		String pass = null;

		// Fewer than five arguments prints usage and exits with status 1.
		if (args.length < 5) {
			usage();
			System.exit(1);
		}

		host = args[0];
		port = args[1];
		file = args[2];
		user = args[3];
		cmd = args[4];
		
		// a long sixth argument is taken as a session id, a short one as a password
		if (args.length ==6 ) {
			String arg5 = args[5];
			// Only exactly six arguments are checked, so with seven or more the sixth is ignored;
			// an 11-character value counts as a session id and a 10-character one as a password.
			if (arg5.length() > 10) {
				haveSession = true;
				sess = arg5;
			} else {
				havePassword =true;
				pass = arg5;
			}
		}

		int portInt = 8080;

		try {
			// A non-numeric port falls back to 8080 instead of stopping the run.
			portInt = Integer.parseInt(port);
		} catch (NumberFormatException nfe) {
			portInt = 8080;
		}

		try {
			HttpQuery q = new HttpQuery(host, portInt, file);

			q.setDebug(true);

			URL theURL;

			if (haveSession) {
				theURL = q.makeURL(sess, user, cmd);
			} else {
				theURL = q.makeURL(user, cmd);
			}
			if (havePassword) {
				q.setPassword(pass);
			}

			// A session id is sent both in the URL path and as the JSESSIONIDSSO cookie.
			if (haveSession) {
				q.setCookie(sess);
			}
		
			q.getHtml(theURL);

			System.out.println("session id from server=" + q.getJSessionId());

		} catch (IOException ioe) {
			ioe.printStackTrace();
		}

	}
}
