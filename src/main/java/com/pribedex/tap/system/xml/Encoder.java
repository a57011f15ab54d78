package com.pribedex.tap.system.xml;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * System XML Encoder. This class is responsible for encoding all non-final fields of an object whose class name starts
 * with com.pribedex, together with primitives, their wrappers, maps, collections and arrays.
 * 
 */
public class Encoder
{

	/**
	 * the NAME_TAG String constant
	 */
	public final static String NAME_TAG = "name";
	/**
	 * the VALUE_TAG String constant
	 */
	public final static String VALUE_TAG = "val";
	/**
	 * the TYPE_TAG String constant
	 */
	public final static String TYPE_TAG = "type";
	/**
	 * the ARRAY_LBRACKET String constant
	 */
	public final static String ARRAY_LBRACKET = "[";
	/**
	 * the ARRAY_RBRACKET String constant
	 */
	public final static String ARRAY_RBRACKET = "]";
	/**
	 * the SELFREF String constant
	 */
	public final static String SELFREF = "selfref";
	/**
	 * the OBJECT_INDEX String constant
	 */
	public final static String OBJECT_INDEX = "ob";
	/**
	 * the XML_DOC_HEADER String constant
	 */
	private final static String XML_DOC_HEADER = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
	/**
	 * the VALUE String constant
	 */

	private final static String VALUE = " " + Encoder.VALUE_TAG + "=\"";
	/**
	 * the QUOTE String constant
	 */
	private final static String QUOTE = "\"";
	/**
	 * the TYPE String constant
	 */
	private final static String TYPE = "\" " + Encoder.TYPE_TAG + "=\"";

	private List exportedObjects;

	static List primitives = new ArrayList();
	static
	{
		Encoder.primitives.add( "boolean" );
		Encoder.primitives.add( "long" );
		Encoder.primitives.add( "int" );
		Encoder.primitives.add( "float" );
		Encoder.primitives.add( "double" );
		Encoder.primitives.add( "char" );
		Encoder.primitives.add( "byte" );
		Encoder.primitives.add( "java.lang.Boolean" );
		Encoder.primitives.add( "java.lang.Long" );
		Encoder.primitives.add( "java.lang.Integer" );
		Encoder.primitives.add( "java.lang.Float" );
		Encoder.primitives.add( "java.lang.Double" );
		Encoder.primitives.add( "java.lang.Character" );
		Encoder.primitives.add( "java.lang.Byte" );
		Encoder.primitives.add( "java.lang.String" );
		Encoder.primitives.add( "java.math.BigDecimal" );

	}

	/**
	 * the xml String instance
	 */
	private String xml;

	/**
	 * The constructor that accepts the Object that will be encoded into XML. Non-final fields of the object (and
	 * referenced objects) are exported into the XML document. Exportable objects are those with
	 * <code>X.getClass().getName()</code> starting with <code>com.pribedex</code>, primitives and their wrappers, maps,
	 * collections and arrays. <br>
	 * Javadoc documentation for the <code>public java.lang.String getXml()</code> method contains sample usage.
	 * 
	 * 
	 * @param ob java.lang.Object the visible object who's graph of <code>com.pribedex</code>* objects , primitives and their
	 *            wrappers will be encoded to the XML document.
	 * @exception java.lang.IllegalAccessException - if access problems occurred on reflected objects
	 */
	public Encoder( Object ob ) throws IllegalAccessException
	{
		StringBuffer buf = new StringBuffer();
		buf.append( new StringBuffer().append( Encoder.XML_DOC_HEADER ).toString() );
		this.exportedObjects = new ArrayList();
		this.exportObject( "root", ob, null, buf, -1, ob.getClass() );
		this.xml = buf.toString();
	}

	/**
	 * The accessor method that will return the XML document of the encoded Object. Example: <br>
	 * <code>Map map = new HashMap();  map.put( "xfj", "jedi" ); <br>
	 *  Encoder encoder = new Encoder( map );<br>
	 *  String xml = encoder.getXml(); </code>
	 * 
	 * @return java.lang.String - the xml string value
	 */
	public String getXml()
	{
		return this.xml;
	}

	private boolean exportable( Object ob, Class clazz )
	{
		boolean rc = false;
		String cn = clazz.getName();
		if ( cn.indexOf( "com.pribedex" ) == 0 )
			rc = true;
		if ( Encoder.primitives.contains( cn ) )
			rc = true;
		if ( ob instanceof Map || ob instanceof Collection || ob.getClass().isArray() )
			rc = true;
		return rc;
	}

	/**
	 * The method that will export the object. The rules for an object to be exported are those of
	 * <code>exportable</code>: a <code>com.pribedex</code>* class, a primitive or wrapper, a map, a collection or an array.
	 * 
	 * @param name java.lang.String - field name
	 * @param target java.lang.Object - target instance
	 * @param parent java.lang.Object - this objects parent
	 * @param buf java.lang.StringBuffer - parent buffer that this object should output to
	 * @param nestingLevel int - the object-graph depth
	 * @param clazz java.lang.Class - the class of the target instance
	 * @exception java.lang.IllegalAccessException - if access problems occurred on reflected objects
	 */
	private void exportObject( String name, Object target, Object parent, StringBuffer buf, int nestingLevel, Class clazz )
			throws IllegalAccessException
	{
		// first make sure that this object or graph is exportable, if not then
		// return
		if ( !this.exportable( target, clazz ) )
			return;

		nestingLevel++;
		// create a tab string to indent the level (increment the tab count by 1)
		String tab = this.tab( nestingLevel );
		Object o = null;
		// if the target is a Map, replace it with a generic MapProxy instance
		if ( target instanceof Map )
		{
			target = new MapProxy( name, (Map) target );
			clazz = MapProxy.class;
		}

		// get the class name for the object
		String cn = clazz.getName();
		// primitives and their wrappers are never written as references
		if ( !Encoder.primitives.contains( cn ) )
		{
			// iteratively traverse the list of exported objects and look for
			// this
			// target instance to solve the object graph reference loop issues
			for ( int i = 0; i < this.exportedObjects.size(); i++ )
				if ( target == this.exportedObjects.get( i ) )
				{
					buf.append( new StringBuffer().append( tab ).append( "<" ).append( name ).append(
							" type=\"" ).append( Encoder.SELFREF ).append( Encoder.QUOTE ).append( " " )
							.append( Encoder.OBJECT_INDEX ).append( "=\"" ).append( i ).append( "\"/>" ).toString() );
					return;
				}
		}
		// if this target is not a reference, then add it to the pseudo-stack
		// of objects
		// serialized for this XML document object graph
		this.exportedObjects.add( target );

		if ( clazz.isArray() )
		{
			int len = Array.getLength( target );
			Class compType = clazz.getComponentType();
			buf.append( new StringBuffer().append( tab ).append( "<" ).append( name ).append( " type=\"" ).append(
					compType.getName() ).append( Encoder.ARRAY_LBRACKET ).append( len ).append( Encoder.ARRAY_RBRACKET )
					.append( "\">" ).toString() );
			for ( int i = 0; i < len; i++ )
			{
				o = Array.get( target, i );
				if ( o == null )
					continue;
				if ( Encoder.primitives.contains( compType.getName() ) )
					this.exportObject( new StringBuffer().append( "element_" ).append( i ).toString(), o, null, buf,
							nestingLevel, compType );
				else
					this.exportObject( new StringBuffer().append( "element_" ).append( i ).toString(), o, null, buf,
							nestingLevel, o.getClass() );
			}
			buf.append( new StringBuffer().append( tab ).append( "</" ).append( name ).append( ">" ).toString() );
		}
		else
		{
			buf.append( new StringBuffer().append( tab ).append( "<" ).append( name ).append( " type=\"" ).append(
					Alias.getAlias( clazz.getName() ) ).append( Encoder.QUOTE ).toString() );
			if ( clazz.isPrimitive() || Encoder.primitives.contains( clazz.getName() ) )
				buf.append( new StringBuffer().append( Encoder.VALUE ).append( this.decode( target ) ).append(
						"\"/>" ).toString() );
			else
			{
				buf.append( ">" ); // we are creating a block-level xml element
				/*
				 * retrieve all of the declared fields and recursively traverse for sub-objects
				 */
				Field[] fields = clazz.getDeclaredFields();
				for ( int i = 0; i < fields.length; i++ )
					// final and static fields are not output
					if ( !Modifier.isFinal( fields[ i ].getModifiers() ) && !Modifier.isStatic( fields[ i ].getModifiers() ) )
					{
						// allow access to this field even if it's defined as
						// private/protected/etc
						fields[ i ].setAccessible( true );
						Field fld = fields[ i ];
						o = fields[ i ].get( target );
						// skip null values; a back-reference to the parent is written as a self reference
						if ( o != null )
							this.exportObject( fields[ i ].getName(), o, target, buf, nestingLevel, o.getClass() );
					}
				buf.append( new StringBuffer().append( tab ).append( "</" ).append( name ).append( ">" )
						.toString() );
			}
		}

	}

	/**
	 * A helper method that will return an indented string based on the tab value.
	 * 
	 * @param tabCount int - the indent level
	 * @return java.lang.String - the resultant tabCount tabs string
	 */
	private String tab( int tabCount )
	{
		StringBuffer buf = new StringBuffer( "\r\n " );
		for ( int i = 0; i < tabCount; i++ )
			buf.append( "\t" );
		return buf.toString();
	}

	/**
	 * This is the character decoder for XML.<br>
	 * The following characters will be encoded by this method: quote ("), ampersand (&), less-than (<), greater-than (>),
	 * carriage-return , new-line \r\n.
	 * 
	 * @param ob the object who's String representation is to be decoded
	 * @return java.lang.String the decoded String value
	 */
	private String decode( Object ob )
	{
		StringBuffer str = new StringBuffer();
		String s = ob.toString();
		try
		{
			if ( s != null && s.length() > 0 )
			{
				int len = s.length();
				for ( int i = 0; i < len; i++ )
				{
					char ch = s.charAt( i );
					switch ( ch )
					{
						case '<' :
						{
							str.append( "&lt;" );
							break;
						}
						case '>' :
						{
							str.append( "&gt;" );
							break;
						}
						case '&' :
						{
							str.append( "&amp;" );
							break;
						}
						case '\r' :
						case '\n' :
						{
							str.append( "&#" );
							str.append( Integer.toString( ch ) );
							str.append( ';' );
							break;
						}
						case '"' :
						{
							str.append( "&quot;" );
							break;
						}
						default :
						{
							str.append( ch );
							break;
						}
					}
				}
			}
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}
		return str.toString();
	}

	/**
	 * The main method for the Encoder/Decoder classes that will print out the Map XML and the subsequently decoded Map.
	 * 
	 * @param args java.lang.String[] - the cmd line args
	 */
	public static void main( String[] args )
	{

		try
		{
			Map map = new HashMap();
			Object[] x = new Object[ 1 ];
			double[] d = new double[ 1 ];
			double val = 11;
			for ( int i = 0; i < d.length; i++ )
			{
				d[ i ] = val;
			}
			x[ 0 ] = d;
			d = null;
			map.put( "xkey", x );
			Encoder encoder = new Encoder( map );
			String xml = encoder.getXml();
			System.out.println( xml );
			Decoder decoder = new Decoder( xml );
			Object obj = decoder.getObject();
			System.out.println( "Decoded class instance of " + obj.getClass().getName() );
			map = (java.util.Map) obj;
			System.out.println( " decoded  " + map );

		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}
		System.exit( 0 );
	}

}
