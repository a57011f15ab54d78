package com.pribedex.tap.system.folder;

import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;

import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 *
 * ObjectAttributesHandler defines the searchable attributes of objects.
 * All searchable attributes of the objects are placed in an xml file (SearchableAttributes.xml).
 */
public class ObjectAttributesHandler
{
    public static final String OBJECT_ATTRIBUTES_HANDLER = "ObjectAttributesHandler";
    /**
     * Static state shared by every caller and filled once by getInstance.
     */
    private static Document objectAttributesDocument;
    private static ObjectAttributesHandler objectAttributesHandler;
    private static HashMap attributesHashMap;
    private static HashMap searchableAttributesTypeMap;
    // If ever we use something else than Integers and Strings then this needs to be changed
    private static Properties properties = new Properties();
    static
    {
        properties.put("java.lang.String", new Integer(1));
        properties.put("java.lang.Integer", new Integer(2));
    }

    private ObjectAttributesHandler()
    {
    }

    public static synchronized ObjectAttributesHandler getInstance() throws FolderException
    {
        // Lazy setup under the class lock; the order matters because both maps are read from
        // the parsed document.
        if (objectAttributesHandler == null)
        {
            parser();
            createAttributesHashMap();
            createSearchableAttributesTypeMap();
            objectAttributesHandler = new ObjectAttributesHandler();
            System.out.println("==========ObjectAttributesHandler is being called, initial objectAttributesDocument ========");
        }
        return objectAttributesHandler;
    }

    /**
     * Reads the xml data of the configuration file into the document.
     */
    public static void parser() throws FolderException
    {
        SAXReader reader = new SAXReader();
        try
        {
            // A parse error is rethrown as FolderException with the message only, so the original
            // stack trace is lost.
            objectAttributesDocument = reader.read(getConfiguration());
        }
        catch (DocumentException e)
        {
            throw new FolderException(e.getMessage());
        }
    }

    private static InputStream getConfiguration() throws FolderException
    {
        // get the resource from the classpath, relative to the package of this class
        InputStream file = new ObjectAttributesHandler().getClass().getResourceAsStream(
            "SearchableAttributes.xml");
        // A missing file fails fast instead of passing null to the parser.
        if (file == null)
        {
            throw new FolderException("Error when retrieving SearchableAttributes.xml.");
        }
        return (file);
    }
    
    /* 
     * This methods returns all searchable objects listed in the SearchableAttributes.xml-file.
     */
    public static Iterator getSearchableObjects()
    {
        Iterator objectsIterator = null;
        // Needs parser() to have run first; before that the document is null.
        Element root = objectAttributesDocument.getRootElement();
        objectsIterator = root.elementIterator();
        return objectsIterator;
    }
    
    /**
    * Returns the number of total attributes of possible searchable objects.
    */
    public int getSearchableObjectsSize()
    {
        // Counts the child elements of every object element, that is all attribute entries
        // together.
        int i = 0;
        
        Iterator objects = getSearchableObjects();
        while (objects.hasNext())
        {
            Element parent = (Element)objects.next();
            Iterator childs = getSearchableAttributesOfObjects(parent);
            while(childs.hasNext())
            {
                Element attribute = (Element)childs.next();
                i++;
            }
        }
        return i;
    }

    /**
     * Returns the attributes of searchable objects as attributes of properties.
     */
    public static HashMap createAttributesHashMap() throws FolderException
    {
        // Built only once; later calls return the same map without reading the document again.
        if(attributesHashMap == null)
        {
            getAttributesOfSearchableObject();
        }
        System.out.println("[ObjectAttributesHandler]" +
            "[createAtributesHashMap]" + attributesHashMap.toString());
        return attributesHashMap;
    }

    private static void getAttributesOfSearchableObject() throws FolderException
    {
        Properties properties = null;
        attributesHashMap = new HashMap();
        Iterator iterator = getSearchableObjects();
        while(iterator.hasNext())
        {
            Element element = (Element)iterator.next();
            Iterator attributes = element.attributeIterator();
                // A new Properties for each object, so attributes of different elements do not
                // mix.
                properties = new Properties();
            while(attributes.hasNext())
            {
                Attribute one = (Attribute)attributes.next();
                properties.put(one.getName(), one.getStringValue());
            }
            // Keyed by element name; a repeated element name overwrites the earlier entry.
            attributesHashMap.put(element.getName(), properties);
        }
    }

    /**
    * Returns all searchable attributes of searchable objects as list elements.
    */
    public static Iterator getSearchableAttributesOfObjects(Element element)
    {
        return element.elementIterator();
    }
    
    /**
     * Returns a map where the keys are the classes of the searchable object
     * and the value is also a map with the key as the name of the searchable
     * attribute and the value the type of the attribute, e.g.<p>
     * {com.pribedex.tap.metric.Metric={metricName=java.lang.String, originClass=java.lang.Integer}}
     */
    private static HashMap createSearchableAttributesTypeMap()
    {
        if (searchableAttributesTypeMap == null)
        {
            searchableAttributesTypeMap = new HashMap();
            Iterator parentNodes = getSearchableObjects();
            // Iterate the first level of nodes regarding the objects
            while (parentNodes.hasNext())
            {
                Element parentNode = (Element)parentNodes.next();
                Properties properties = new Properties();
                Iterator childNodes = getSearchableAttributesOfObjects(parentNode);
                // Iterate the second level of nodes regarding the searchable attributes
                while(childNodes.hasNext())
                {
                    Element childNode = (Element)childNodes.next();
                    // The element text is the attribute name and its type attribute the Java type;
                    // a missing type gives null, which Properties rejects with an exception.
                    properties.put(childNode.getStringValue(), childNode.attributeValue("type"));
                }
                // Keyed by the class attribute, for example com.pribedex.tap.metric.Metric.
                searchableAttributesTypeMap.put(parentNode.attributeValue("class"), properties);
            }
        }
        return searchableAttributesTypeMap;
    }
    
    /**
     * Returns the value converted to the java.lang type of the applicable searchable
     * attribute (an instance of Integer or String for example).
     */
    public Object getSearchableAttributesType(String object, String name, String value)
    {
        // An unknown class, attribute or type yields null rather than an exception.
        Properties properties = (Properties) createSearchableAttributesTypeMap().get(object);
        if (properties == null)
        {
            return null;
        }
        // Get the type of the attribute
        String obj = (String)properties.get(name);
        if (obj == null)
        {
            return null;
        }
        if (obj.equalsIgnoreCase("java.lang.Integer"))
        {
            // A non-numeric value throws NumberFormatException, for example "abc".
            return new Integer(new Integer(value).intValue());
        }
        else if (obj.equalsIgnoreCase("java.lang.String"))
        {
            return new String(value);
        }
        return null;
    }
    
    public String toJspString()
    {
        StringBuffer buffer = new StringBuffer();
        // Two slots per attribute, name then type code: 3 attributes give an array of 6.
        buffer.append("var oab = new Array(" + getAttributesSize() * 2 + ");" + "\n");
        
        HashMap map = createSearchableAttributesTypeMap();
        Iterator values = map.values().iterator();
        int i = 0;
        while (values.hasNext())
        {
            Properties p = (Properties)values.next();
            Enumeration e = p.keys();
            while (e.hasMoreElements())
            {
                Object obj = e.nextElement();
                buffer.append("oab[" + i + "] = \"" + obj + "\";\n");
                i++;
                // Looks up the static type-code table, not the local map; an unknown type prints
                // null.
                Object var = properties.get(p.get(obj));
                buffer.append("oab[" + i + "] = " + var + ";\n");
                i++;
            }
        }
        buffer.append("parent.oa = oab;");
        System.out.println("===toJspString==" + buffer.toString());
        return buffer.toString();
    }
    
    private static int getAttributesSize()
    {
        int length = 0;
        
        HashMap map = createSearchableAttributesTypeMap();
        Iterator values = map.values().iterator();
        
        while (values.hasNext())
        {
            Properties p = (Properties)values.next();
            // Adds up attribute counts over all objects; the result must match the entries that
            // toJspString writes.
            length += p.size();
        }
        return length;
    }
}
