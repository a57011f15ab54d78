package com.pribedex.tap.system.xml;

import java.io.BufferedReader;
import java.io.StringReader;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Stack;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;

/**
 * System XML Decoder. This class will provide facilities for decoding an XML document that had been encoded via the
 * com.pribedex.tap.system.xml.Encoder class.
 * 
 */
public class Decoder
{

	/**
	 * the objects Stack instance
	 */
	private Stack objects = null;
	/**
	 * the name String instance
	 */
	private String name = null;
	/**
	 * the value String instance
	 */
	private String value = null;
	/**
	 * the length String instance
	 */
	private String length = null;
	/**
	 * the type String instance
	 */
	private String type = null;
	/**
	 * the parent Object instance
	 */
	private Object parent = null;
	/**
	 * the object Object instance
	 */
	private Object object = null;
	/**
	 * the stringParms String[] instance
	 */
	private String[] stringParms = null;
	/**
	 * the charParms Character[] instance
	 */
	private Character[] charParms = null;
	/**
	 * the stringConstructor Class[] instance
	 */
	private static Class[] stringConstructor =
	{ String.class };
	/**
	 * the charConstructor Class[] instance
	 */
	private static Class[] charConstructor =
	{ char.class };
	/**
	 * the constructor Constructor instance
	 */
	private Constructor constructor = null;
	/**
	 * the decodedObjects List instance
	 */
	private List decodedObjects;

	private Stack proxyParents;

	/**
	 * the tracing boolean instance
	 */
	private static boolean tracing = false;

	/**
	 * The constructor that accepts the XML encoded string
	 * 
	 * @param xmlString String - the source XML encoded string
	 */
	public Decoder( String xmlString ) throws Exception
	{
		// create the parameter arrays once for performance
		this.stringParms = new String[ 1 ];
		this.charParms = new Character[ 1 ];
		this.objects = new Stack();
		this.proxyParents = new Stack();
		this.decodedObjects = new ArrayList();
		SAXParserFactory factory = SAXParserFactory.newInstance();
		// reject DOCTYPE declarations so external entities are never resolved
		factory.setFeature( "http://apache.org/xml/features/disallow-doctype-decl", true );
		SAXParser parser = factory.newSAXParser();
		InputSource is = new InputSource( new BufferedReader( new StringReader( xmlString ) ) );
		parser.parse( is, new Handler( this ) );
	}

	/**
	 * This method will enable or disable tracing. Tracing will cause lots of output to be generated on System.out.
	 * 
	 */
	public static void setTracing( boolean traceflag )
	{
		Decoder.tracing = traceflag;
	}

	/**
	 * the java.lang.Object getObject method will return the object that has been decoded from the XML document.
	 * 
	 * @return java.lang.Object
	 */
	public Object getObject()
	{
		return this.object;
	}

	/**
	 * The java.lang.Object createObject method
	 * 
	 * @param type java.lang.String
	 * @return java.lang.Object
	 * @throws java.lang.Exception
	 */
	private Object createObject( String type ) throws Exception
	{
		type = Alias.getClassname( type );
		if ( type.equals( "java.util.Locale" ) )
			return Locale.getDefault();
		else
			return Decoder.decodableClass( type ).newInstance();
	}

	/**
	 * Resolves a class name to a class of the kinds written by the Encoder: com.pribedex classes, primitive wrappers
	 * and strings, and collections.
	 * 
	 * @param type java.lang.String
	 * @return java.lang.Class
	 * @throws java.lang.Exception
	 */
	private static Class decodableClass( String type ) throws Exception
	{
		Class cls = Class.forName( type, false, Decoder.class.getClassLoader() );
		String cn = cls.getName();
		if ( cn.startsWith( "com.pribedex" ) || Encoder.primitives.contains( cn )
				|| Collection.class.isAssignableFrom( cls ) )
			return cls;
		throw new IllegalArgumentException( "Type cannot be decoded: " + type );
	}

	/**
	 * The java.lang.Object createObject method
	 * 
	 * @param type java.lang.String
	 * @param val java.lang.String
	 * @return java.lang.Object
	 * @throws java.lang.Exception
	 */
	private Object createObject( String type, String val ) throws Exception
	{
		type = Alias.getClassname( type );
		if ( Decoder.tracing )
			System.out.println( "Creating object type =" + type + " val = " + val );
		if ( type.equals( "java.lang.Character" ) )
		{
			this.constructor = Decoder.decodableClass( type ).getConstructor( Decoder.charConstructor );
			this.charParms[ 0 ] = new Character( val.charAt( 0 ) );
			return this.constructor.newInstance( this.charParms );
		}
		else
		{
			this.constructor = Decoder.decodableClass( type ).getConstructor( Decoder.stringConstructor );
			this.stringParms[ 0 ] = val;
			return this.constructor.newInstance( this.stringParms );
		}
	}

	/**
	 * The java.lang.Object createArray method
	 * 
	 * @param type java.lang.String
	 * @param length int
	 * @return java.lang.Object
	 * @throws java.lang.Exception
	 */
	private Object createArray( String type, int length ) throws Exception
	{
		if ( Decoder.tracing )
			System.out.println( "Create Array [" + length + "]  " + type );
		if ( "boolean".equals( type ) )
			return new boolean[ length ];
		else if ( "long".equals( type ) )
			return new long[ length ];
		else if ( "int".equals( type ) )
			return new int[ length ];
		else if ( "float".equals( type ) )
			return new float[ length ];
		else if ( "double".equals( type ) )
			return new double[ length ];
		else if ( "char".equals( type ) )
			return new char[ length ];
		else if ( "byte".equals( type ) )
			return new byte[ length ];
		type = Alias.getClassname( type );
		return Array.newInstance( Class.forName( type, false, Decoder.class.getClassLoader() ), length );
	}

	/**
	 * The startNode method is invoked by the Handler that is receiving callback's from the SAXParser.<br>
	 * In the context of this application, a node is an object tag within the XML document.
	 * 
	 * @param node java.lang.String
	 * @param atts org.xml.sax.Attributes
	 * @throws java.lang.Exception
	 */
	void startNode( String node, Attributes atts ) throws Exception
	{
		// figure out if there's a node above this one in the hierarchy
		if ( !this.objects.empty() )
			this.parent = this.objects.peek();
		// now create the new object of the specified type (read from the XML
		// document)
		this.value = atts.getValue( "val" );
		this.type = atts.getValue( "type" );
		this.objects.indexOf( this.object );
		if ( this.type.equals( "selfref" ) )
		{
			int n = Integer.parseInt( atts.getValue( "ob" ) );
			this.object = this.decodedObjects.get( n );
		}
		else if ( this.type.endsWith( "]" ) )
		{
			int brkt = this.type.indexOf( "[" );
			String sz = this.type.substring( brkt + 1, this.type.length() - 1 );
			this.type = this.type.substring( 0, brkt );
			this.object = this.createArray( this.type, Integer.parseInt( sz ) );
		}
		else if ( this.value == null )
			this.object = this.createObject( this.type );
		else
			this.object = this.createObject( this.type, this.value );
		if ( node.startsWith( "element_" ) && !(this.object instanceof MapProxy) )
		{
			String ndx = node.substring( "element_".length() );
			Array.set( this.parent, Integer.parseInt( ndx ), this.object );
		}
		this.objects.push( this.object );
		// every object but a self reference is numbered, as the Encoder numbers them
		if ( !this.type.equals( "selfref" ) )
			this.decodedObjects.add( this.object );
		if ( !(this.object instanceof MapProxy) )
		{
			if ( this.parent != null && !this.parent.getClass().isArray() )
			{
				// get the field to set
				Field fld = this.parent.getClass().getDeclaredField( node );
				fld.setAccessible( true );
				String clsnm = this.parent.getClass().getName();
				clsnm = clsnm.substring( clsnm.lastIndexOf( "." ) + 1 );
				if ( Decoder.tracing )
					System.out.println( "    Setting " + clsnm + "." + fld.getName() + "  =  "
							+ this.object.getClass().getName() + " instance" );
				fld.set( this.parent, this.object );
			}
		}
		else
		{
			// remember the parent so the rebuilt map can be assigned to its field
			// once the MapProxy node ends
			if ( Decoder.tracing )
				System.out.println( " MapProxy object , parent = " + this.parent );
			if ( this.parent != null )
			{
				this.proxyParents.push( new ProxyParent( this.parent, node ) );
			}
		}
	}

	/**
	 * The endNode method is invoked by the Handler that is receiving callback's from the SAXParser, when the end of a node
	 * (object) is indicated by the tag </object>
	 * 
	 * @throws java.lang.Exception
	 */
	void endNode() throws Exception
	{
		// a finished MapProxy node is turned back into its map, which is then
		// assigned to the field of the recorded parent, if any
		this.object = this.objects.pop();
		if ( this.object instanceof MapProxy )
		{
			if ( Decoder.tracing )
				System.out.println( " MapProxy post processing.." );
			this.object = ( (MapProxy) this.object ).getMap();
			if ( Decoder.tracing )
				System.out.println( " MapProxy contains " + this.object.getClass().getName() );
			if ( this.proxyParents.size() > 0 )
			{
				ProxyParent pp = (ProxyParent) this.proxyParents.pop();
				if ( pp.object.getClass().isArray() )
				{
					Array.set( pp.object, Integer.parseInt( pp.node.substring( "element_".length() ) ), this.object );
					return;
				}
				Field fld = pp.object.getClass().getDeclaredField( pp.node );
				fld.setAccessible( true );
				fld.set( pp.object, this.object );
			}
		}
	}

}
