/*
 * Reads an XML resource from the class path, turns its elements into ResourceConfigurator objects
 * through SAX callbacks, and then publishes each one through a JMX wrapper. While parsing,
 * configurator holds the element being built and exposed holds the current op or attr element, so
 * those elements must sit inside a configurator element. The configurators list is created by load
 * and read by publish, so load must run first. Any error is printed and not rethrown, so a bad
 * resource leaves fewer or no MBeans published.
 */
package com.pribedex.tap.system.startup;

import com.pribedex.tap.system.service.JmxServiceWrapper;
import com.pribedex.tap.system.service.JmxWrapper;
import com.pribedex.tap.system.service.ResourceConfigurator;
import com.pribedex.tap.system.service.ServiceConfigurator;
import com.pribedex.tap.system.util.ByteBuffer;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.StringReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

public class ConfiguratorLoader extends DefaultHandler	{

	/**
	 * Element and attribute names; startElement matches element names ignoring case.
	 */
	public static final String CONFIGURATOR			= "configurator";
	public static final String DESCRIPTION			= "description";
	
	public static final String SERVICE				= "service";
	public static final String CLASS				= "class";
	public static final String EVENTS				= "events";

	public static final String EVENT				= "event";
	public static final String SINGLETON			= "singleton";
	public static final String NAME					= "name";
	public static final String PARM_DESC			= "parmdesc";
	public static final String OPERATION			= "op";
	public static final String ATTRIBUTE			= "attr";
	public static final String VALUE				= "value";
	
	public static final String INITIALIZER			= "init";
	public static final String INITIALIZER_METHOD	= "method";
	public static final String INITIALIZER_STRING	= "parms";
	
	/**
	 * Set when a configurator element opens; added to the list and cleared when it closes. The op,
	 * attr and init elements write into it, so outside a configurator they find null, and the
	 * exception is printed and the element skipped.
	 */
	private ResourceConfigurator	configurator;
	/**
	 * Holds the open op or attr element; parmdesc values pile up in its parms list in document
	 * order and become the parameter description array.
	 */
	private Exposed 				exposed;
	private List					configurators;
	private String					urlName;


	private ConfiguratorLoader(String urlName)	{
		this.urlName	= urlName;
	}

	public static void load(String urlName)	{
		try	{
			ConfiguratorLoader cl = new ConfiguratorLoader(urlName);
			// Publishing runs only after the whole document has been parsed.
			cl.load();
			cl.publish();
		}
		catch ( Exception e )	{
			e.printStackTrace();
		}
	}

	public void startElement(String namespaceURI, String localName, String node, Attributes atts)	{
	try	{
		if ( node.equalsIgnoreCase(CONFIGURATOR))	{
			String description = atts.getValue(DESCRIPTION);
			String className   = atts.getValue(CLASS);
			String name        = atts.getValue(NAME);
			// Only the literal "true", in any case, turns a flag on: events="TRUE" gives true,
			// while events="yes" or a missing attribute leaves false.
			boolean emitEvents = false;
			boolean singleton  = false;
			String evts 	   = atts.getValue(EVENTS);
			if ( evts != null )	{
				if ( evts.equalsIgnoreCase("true"))
					emitEvents = true;
			}
			String sngl 	   = atts.getValue(SINGLETON);
			if ( sngl != null )	{
				if ( sngl.equalsIgnoreCase("true"))
					singleton = true;
			}
			String svc = atts.getValue(SERVICE);
			System.out.println("TAP : Creating JMX config for " + name + ", class=" + className );
			// Only a ServiceConfigurator receives emitEvents, so the events attribute has no
			// effect unless service="true".
			if ( svc != null && svc.equalsIgnoreCase("true"))
				configurator = new ServiceConfigurator(name,description,className,emitEvents,singleton);
			else
			configurator = new ResourceConfigurator(name,description,className,singleton);
		}
		else 
		if ( node.equalsIgnoreCase(OPERATION) || node.equalsIgnoreCase(ATTRIBUTE))	{
			// Exposed keeps the element name as its type, so endElement can tell an operation from
			// an attribute.
			exposed = new Exposed(node);
			exposed.name 			= atts.getValue(NAME);
			exposed.description	= atts.getValue(DESCRIPTION);
			exposed.className		= atts.getValue(CLASS);
			exposed.eventName		= atts.getValue(EVENT);
			String sngl 	= atts.getValue(SINGLETON);
			if ( sngl != null )	{
				if ( sngl.equalsIgnoreCase("true"))
					exposed.isSingleton = true;
			}
		}
		else
		if ( node.equalsIgnoreCase(PARM_DESC))	{
			// A parmdesc outside an op or attr element finds exposed null. The exception is caught and
			// printed, and the element is skipped.
			exposed.parms.add(atts.getValue(VALUE));
		}
		else
		if ( node.equalsIgnoreCase(INITIALIZER))	{
			// A missing parms attribute leaves initializerString null, which makes publish look
			// for a no-argument initializer.
			configurator.initializerMethod = atts.getValue(INITIALIZER_METHOD);
			configurator.initializerString = atts.getValue(INITIALIZER_STRING);
		}
	}
	catch ( Exception e )	{
		e.printStackTrace();
	}
	}
	
	public void endElement(String namespaceURI, String localName, String node)	{
	try	{
		String [] parms = new String[0];
		if ( node.equals(CONFIGURATOR))	{
			configurators.add(configurator);
			configurator=null;
		}
		else if ( node.equals(OPERATION) || node.equals(ATTRIBUTE))	{
			// The empty array fixes the element type, so toArray returns a String[] sized to the
			// list.
			parms = (String[])exposed.parms.toArray(parms);
			if ( exposed.type.equalsIgnoreCase(OPERATION) )
				configurator.exposeOperation(exposed.name,exposed.description,exposed.eventName,parms);
			else
				configurator.exposeAttribute(exposed.name,exposed.description, exposed.readOnly,exposed.isIs,exposed.eventName,parms);
			// Clearing it makes a parmdesc that follows a closed op or attr fail, instead of
			// adding to the finished one.
			exposed = null;
		}
	}
	catch ( Exception e )	{
		e.printStackTrace();
	}
	}
	
	private void load()	{
		try	{
		System.out.println("TAP: ConfiguratorLoader loading url " + urlName );
		configurators = new ArrayList();
		
		ClassLoader cl      = getClass().getClassLoader();       
		// A resource that is not on the class path gives a null URL. The exception is printed, the
		// list stays empty and publish has nothing to do.
		URL url             = cl.getResource(urlName);
		InputStream input   = url.openStream();
		byte [] b           = ByteBuffer.bytesFromStream(input);
		// The whole stream is decoded as UTF-8 before parsing, and the parser then reads
		// characters, so an encoding named in the XML declaration does not change the decoding.
		String xmlString    = (new String(b,"UTF-8"));

		SAXParserFactory factory = SAXParserFactory.newInstance();
        SAXParser parser = factory.newSAXParser();
        
        InputSource is = new InputSource(new BufferedReader(new StringReader(xmlString)));
        // Each configurator that closed before a parse error is already in the list and is still
        // published.
        parser.parse(is, this);
		}
		catch ( Exception e )	{
			e.printStackTrace();
		}
	}

	private void publish()	{
		System.out.println("TAP: ConfiguratorLoader publishing to MBean Container " );
		// Each configurator has its own try, so one failure skips only that entry.
		Iterator it = configurators.iterator();
		ResourceConfigurator rc = null;
		while ( it.hasNext())	{
			try	{
				rc  = (ResourceConfigurator)it.next();
				System.out.println("TAP: ConfiguratorLoader publishing " + rc.resourceName + ", class=" + rc.resourceClassName );
				JmxWrapper w;
				if ( rc instanceof ServiceConfigurator )
					w = new JmxServiceWrapper((ServiceConfigurator)rc);
				else
					w = new JmxWrapper(rc);  

				if ( rc.initializerMethod != null )	{
					Object resource = w.wrappedInstance();
					Class clazz = resource.getClass();
					Method init;
					Class [] parms = new Class[0];
					Object [] args = new Object[0];
					// the initializer takes a single String when parameters are configured
					if ( rc.initializerString != null )	{
						// For example, method="setup" with parms="a,b" calls setup(String) with
						// "a,b"; without parms, setup() is called.
						parms = new Class[]{String.class};
						args  = new String[]{rc.initializerString};
						}
					// getDeclaredMethod searches only the instance's own class, not its
					// superclasses. When no method matches it throws, and this configurator is
					// then not published.
					init  = clazz.getDeclaredMethod(rc.initializerMethod,parms);
					System.out.println(" ===================== TAP: ConfiguratorLoader calling method " + init + ", args =" + args);
							
					if ( init != null )	{
						init.invoke(resource,args);
					}
					else	{
						System.out.println("TAP: ConfiguratorLoader missing initializer method " + rc.resourceClassName + ":" + rc.initializerMethod );
					}
				}

				// Publishing comes after the initializer, so the MBean appears only once the
				// resource is set up.
				w.publish();
			}
			catch ( Exception e )	{
				e.printStackTrace();
			}
		}
	
	}
	
}
