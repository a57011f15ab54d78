package com.pribedex.tap.system.xml;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * This is the listener class that will be called into while the SAXParser is traversing the XML document object.  This
 * Handler has a reference to the Decoder that created it, it will delegate to this parent Decoder in order to
 * resolve node start and end callbacks.
 * 
 */
public class Handler extends DefaultHandler
{
	/**
	 * the Decoder that was invoked to create this instance of Handler
	 */
	private Decoder listener;

	/**
	 * the constructor that accepts the invoking Decoder instance
	 * 
	 * @param listener com.pribedex.tap.system.xml.Decoder - the parent Decoder that invoked this Handler instance
	 * @throws java.lang.Exception
	 */
	public Handler( Decoder listener ) throws Exception
	{
		this.listener = listener;
	}

	/**
	 * This is the SAXParser's callback into the Handler to signal that an XML node has begun.
	 * 
	 * @param namespaceURI java.lang.String
	 * @param localName java.lang.String
	 * @param node java.lang.String
	 * @param atts org.xml.sax.Attributes
	 */
	public void startElement( String namespaceURI, String localName, String node, Attributes atts )
	{
		try
		{
			// Exceptions are printed and swallowed so parsing goes on with the next element. The
			// node that failed is missing from the decoded graph.
			this.listener.startNode( node, atts );
		}
		catch ( Exception e )
		{
			System.out.println( " ERROR - " + this.listener + " Failed in start of Node  processing for node: '" + node
					+ "'" );
			e.printStackTrace();
		}
	}

	/**
	 * This is the SAXParser's callback into the Handler to signal that an XML node has been terminated.
	 * 
	 * @param namespaceURI java.lang.String
	 * @param localName java.lang.String
	 * @param node java.lang.String
	 */
	public void endElement( String namespaceURI, String localName, String node )
	{
		try
		{
			// The node name is not passed on, because the Decoder pops its own object stack on
			// every closing tag.
			this.listener.endNode();
		}
		catch ( Exception e )
		{
			System.out.println( " ERROR - " + this.listener + "  Failed in end of Node processing for node: '" + node
					+ "'" );
			e.printStackTrace();
		}
	}
}
