/*
 * Structure models a named group of structure elements and element links that belongs to a parent
 * DbMeta. Its key is a StructureID that combines the parent's DbMeta id with the structure's own
 * id. An instance is filled from a JAXB StructureType by hydrateJaxbObject, or built directly from
 * an id, and createJaxbObject writes it back out. Elements and links are held in CollectionWrapper
 * lists, which the Hbm accessors expose as Sets. The parent must be set before the key is built or
 * the name is changed, because getRootId and setName both read it.
 */
package com.pribedex.tap.system.dbmeta;

import com.pribedex.tap.system.dbmeta.actions.IAction;
import com.pribedex.tap.system.dbmeta.enum_.TaggedObjectType;
import com.pribedex.tap.system.dbmeta.jaxb.ObjectFactory;
import com.pribedex.tap.system.dbmeta.jaxb.StructureType;
import com.pribedex.tap.system.dbmeta.keys.StructureID;
import com.pribedex.tap.system.dbmeta.util.CollectionWrapper;
import com.pribedex.tap.system.dbmeta.util.Convertor;
import com.pribedex.tap.system.dbmeta.util.DbMetaException;
import com.pribedex.tap.system.dbmeta.util.IdGenerator;
import com.pribedex.tap.system.dbmeta.util.OrderComparator;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import javax.xml.bind.JAXBException;

import org.apache.log4j.Logger;

public class Structure extends Taggable implements IStructure, Serializable
{
    String _description = null;
    
    /**
     * Holds both the name and the hbm name, since getName and getHbmName return this same field;
     * setHbmName writes it without the duplicate check that setName performs.
     */
    String          _name;
    /**
     * These lists stay null after the no-arg constructor until setHbmElements or setHbmLinks runs
     * or a getter or adder creates them; getHbmElements and getHbmLinks cast them to
     * CollectionWrapper, so any list assigned here must be one.
     */
    List            _elements;
    List            _links;

    /* DbMeta */
    DbMeta _parent;

    /* Primary key */
    StructureID _pkId;

    /**
     * Static fields initialise in textual order, so structureClassRef is still null here;
     * loadClass runs and stores the class, and because the declaration below has no initializer,
     * that stored value is kept.
     */
    private static transient Logger logger = Logger.getLogger(
            (null==Structure.structureClassRef)
             ? structureClassRef=loadClass("com.pribedex.tap.system.dbmeta.Structure")
             : Structure.structureClassRef);   
    static Class structureClassRef;
    
    /** -----------------------------------------------------------------------
     *  Constructors
     * -----------------------------------------------------------------------
    */

    public Structure() {}

     /** -----------------------------------------------------------------------
      *  Create a Structure from its JAXB object
      *  @param   parent The parent DbMeta
      *  @param   obj The associated JAXB object
      * -----------------------------------------------------------------------
     */
    protected Structure (DbMeta parent, StructureType obj) {
                
        // The parent must be assigned before hydrateJaxbObject runs, because building the key
        // calls getRootId, which reads _parent.
        _parent = parent;

        // The lists must exist before hydration, because ListHelper adds the converted children
        // into the lists it is given.
        _elements = new CollectionWrapper();
        _links = new CollectionWrapper();
    
        hydrateJaxbObject(obj);
    }

    /** -----------------------------------------------------------------------
     *  Method to construct directly
     *
     *  @param   parent  The parent DbMeta
     *  @param   objId   The structure id
      * -----------------------------------------------------------------------
     */
    protected Structure (DbMeta parent, Object objId) {
                
        // If the id is not valid, the key, parent and lists are all left null.
        if (IdGenerator.isValid(objId)) {
            _parent = parent;
            // The key pairs the parent's DbMeta id with objId, so parent must be non-null here.
            _pkId = new StructureID(getRootId(), objId);
    
            _elements = new CollectionWrapper();
            _links = new CollectionWrapper();
        }
    }

    // Methods for IStructure Interface

    /** -----------------------------------------------------------------------
     * Returns the key (structureId)
     * @return    The key (structureId)
      * -----------------------------------------------------------------------
     */
    public StructureID getPkId() {
        return _pkId;
    }

    /** -----------------------------------------------------------------------
     * Sets the key (structureId)
     * @param    pkId    The key (structureId)
      * -----------------------------------------------------------------------
     */
    public void setPkId(StructureID pkId) {
        _pkId = pkId;
    }

    
    /** -----------------------------------------------------------------------  
     * Returns the foreign key to parent DbMeta
     * @return	DbMeta parent foreign key
      * ----------------------------------------------------------------------- 
     */
    public Object getDbMetaId() {
        if(_pkId == null) return null;
        return _pkId.getDbMetaId();
    }
    
    /** -----------------------------------------------------------------------  
     * Returns primary key
     * @return	primary key
      * ----------------------------------------------------------------------- 
     */
    public Object getStructureId() {
        if(_pkId == null) return null;
        return _pkId.getStructureId();
    }
    
    /** -----------------------------------------------------------------------  
     *  Returns the ID associated with this object
     *
     *  @return   The tagged ide associated with this object
     * -----------------------------------------------------------------------  
    */
    public Object getTaggableId() {
        // Tags are keyed by the structure id alone, not by the full composite key.
        return getStructureId();
    }

    /** --------------------------------------------------------------------------------------------
     * Returns the parent DbMeta (for current structure)
     * @return	DbMeta parent
      * -------------------------------------------------------------------------------------------- 
     */
    public DbMeta getParent() {
        return _parent;
    }
    
    public void setParent (DbMeta parent) {
        _parent = parent;
    }
    
    /**
     * Two objects are equal only if they share the same concrete class and have equal keys; a
     * structure whose key is null equals only itself.
     */
    public boolean equals(Object obj)
    {
        boolean retVal = false;

        if(this == obj) {
            retVal = true;
        }
        else if (getPkId() == null || obj == null || getClass().equals(obj.getClass())==false) {
            retVal = false;
        }
        else {
            retVal = getPkId().equals (((Structure)obj).getPkId());
        }

        return retVal;
    }
    
    /**
     * Expects the structure id to be an Integer, which hydration produces through Convertor; any
     * other type throws ClassCastException. Equal keys carry the same structure id, so equal
     * objects hash alike. For example, id 42 hashes to 42, and a null id hashes to -1.
     */
    public int hashCode()
    {
        if(getStructureId() != null) {
            return (Integer)getStructureId();
        }
        else {
            return -1;
        }
    }

    public String getDescription() {
        return _description;
    }
    public void setDescription(String value) {
        _description = value;
    }

    /** --------------------------------------------------------------------------------------------
     *  Returns the name used by the hibernate object for a Structure.
     * 
     *  @return  The name
     * -------------------------------------------------------------------------------------------- 
    */
    public String getHbmName() {
        return _name;
    }
    
    /** --------------------------------------------------------------------------------------------
     *  Sets the name used by the hibernate object for a Structure.
     * -------------------------------------------------------------------------------------------- 
    */
    public void setHbmName(String name) {_name = name;}
    
	public String getName() {
		return _name;
	}
	/**
	 * A null or empty value is ignored. A name that differs only in case returns early without
	 * changing anything, so renaming "Orders" to "ORDERS" keeps "Orders". Any other name already
	 * known to the parent throws DbMetaException. A non-null parent is required.
	 */
	public void setName(String value) throws DbMetaException {
		if (value == null || "".equals(value)) return;

		if (_name != null && _name.equalsIgnoreCase(value)) return;

		if (_parent.getStructure(value) != null) {
			throw new DbMetaException("Structure with  name = '" + value
					+ "' already exists. Duplicates not allowed.");
		}
		_name = value;
		
	}
	
    /**
     * Null name or description fields appear as the text "null".
     */
    public String toString() {
        return new StringBuffer()
            .append("Structure Name: ")
            .append(_name).append(" Description: ")
            .append(_description).toString();
        }

    /** --------------------------------------------------------------------------------------------
     * 
     *  Returns the set of Structure Element objects associated with the Structure    
     * 
     *  @return  The set of associated Strucutre Elements
     * -------------------------------------------------------------------------------------------- 
    */
    public Set getHbmElements() {return((CollectionWrapper)_elements).getSet();}
    
    /** --------------------------------------------------------------------------------------------
     *  Sets the Structure Element objects associated with the Structure
     * -------------------------------------------------------------------------------------------- 
    */
    public void setHbmElements (Set elems) {_elements=new CollectionWrapper(elems);}
    
    /**
     * Sorts the backing list in place with OrderComparator on every call, so the stored order
     * changes as well. The returned view is read-only but reflects later additions and removals.
     */
    public List getElements()
    {
        if(null==_elements)
        {
            _elements=new CollectionWrapper();
        }

        if(_elements.size() > 1) {
            Collections.sort(_elements, new OrderComparator());
        }

        return Collections.unmodifiableList(_elements);
    }
    
    /**
     * Does a linear search that ignores case and returns the first match. A null or empty name, or
     * a missing list, gives null.
     */
    public IStructureElement getElement (String elementName)
    {
        IStructureElement retval=null;
        IStructureElement element;

        if(elementName != null && !("".equals(elementName)) && _elements!=null )
        {
            ListIterator elementsItr = _elements.listIterator();
            while(elementsItr.hasNext())
            {
                element = (IStructureElement)elementsItr.next();
                if(elementName.equalsIgnoreCase(element.getName())){
                    retval=element;
                    break;
                }
            }
        }
        
        return retval;
    }
   
    public void addElement (IStructureElement element) 
    {
        if(null == element)
        {
            return;
        }
        if(null==_elements)
        {
            _elements=new CollectionWrapper();
        }
        // The contains check uses the element's equals, so adding an element already present does
        // nothing.
        if(_elements.contains(element)==false)
        {
            _elements.add(element);
        }
    }
    
    public void removeElement (IStructureElement element) 
    {
        if(null != element && _elements != null)
        {
           // Removal also goes through equals, so an equal but different instance is removed too.
           _elements.remove(element);
        }
    }
    
    public void clearElements () 
    {
        if(_elements != null)
        {
           _elements.clear();
        }
    } 
    
    /** --------------------------------------------------------------------------------------------
     *  Returns the set of StructureElementLink objects associated with the Structure
     * 
     *  @return  The associated StructureElementLinks
     * -------------------------------------------------------------------------------------------- 
    */
    public Set getHbmLinks() {return ((CollectionWrapper)_links).getSet();}
    
    /** --------------------------------------------------------------------------------------------
     * 
     *  Sets the StructureElementLink objects associated with the Structure.    
     * -------------------------------------------------------------------------------------------- 
    */
    public void setHbmLinks (Set lnks) {_links=new CollectionWrapper(lnks);}
    
    /**
     * Sorts the backing list in place on each call, the same way getElements does.
     */
    public List getLinks()
    {
        if(null==_links)
        {
            _links=new CollectionWrapper();
        }

        if(_links.size() > 1) {
            Collections.sort(_links, new OrderComparator());
        }

        return Collections.unmodifiableList(_links);
    }

    public void addLink (IStructureElementLink link)
    {
        if(null == link)
        {
            return;
        }
        if(null==_links)
        {
            _links=new CollectionWrapper();
        }
        if(_links.contains(link)==false)
        {
            _links.add(link);
        }
    }

    public void removeLink (IStructureElementLink link)
    {
        if(null != link && _links != null)
        {
           _links.remove(link);
        }
    }
    
    public void clearLinks ()
    {
        if(_links != null)
        {
           _links.clear();
        }
    }

    /** -----------------------------------------------------------------------  
     *  Set fields from JAXB object
     *
     *  @param   jaxbObj The associated JAXB object
     * -----------------------------------------------------------------------
    */
    private void hydrateJaxbObject(StructureType jaxbObj)
    {
        // Nothing to do?
        if(null==jaxbObj)
        {
            return;
        }

        // Any exception is logged and swallowed. Fields assigned before the failing step keep
        // their values and the rest stay as they were. For example, if the id conversion throws,
        // the key, name, description and lists all stay unfilled.
        try
        {
            Object structureId = Convertor.convertBigIntToInteger(jaxbObj.getStructureId());
            _pkId = new StructureID(getRootId(), structureId);
            
            _name=jaxbObj.getName();
            _description=jaxbObj.getDescription();
            
            // The children receive this structure as their parent, so they can reach the DbMeta
            // through it.
            ListHelper.convertToStructureElementList(this, jaxbObj.getElement(), _elements);
            ListHelper.convertToStructureLinkList(this, jaxbObj.getLink(), _links);
            
        } catch (Exception dme){
           logger.error(dme);
        }

    }

    /** -----------------------------------------------------------------------  
     *  Return the JAXB object populated with fields
     *
     *  @return  The populated JAXB object
     * -----------------------------------------------------------------------
    */
    StructureType createJaxbObject()
    {
        // Returns null if the factory throws JAXBException. Only that exception is caught; any
        // other exception from conversion or ListHelper reaches the caller.
        StructureType jaxbObj=null;

        try
        {
            jaxbObj=new ObjectFactory().createStructureType();
            // Writes a null structure id when the key is null, because getStructureId returns null
            // in that case.
            jaxbObj.setStructureId(Convertor.convertIntegerToBigInt(getStructureId()));
            jaxbObj.setName(_name);
            jaxbObj.setDescription(_description);
            ListHelper.convertToJaxbStructureElementList(jaxbObj.getElement(), _elements);
            ListHelper.convertToJaxbStructureLinkList( jaxbObj.getLink(), _links);
           
        }catch (JAXBException je) {
            logger.error(je);
        }

        return jaxbObj;
    }
  
    /** -----------------------------------------------------------------------  
     * 
     * @return root id (for package use only) - used to construct primary keys for sub-objects
     * ----------------------------------------------------------------------- 
     */
    private Object getRootId() {
        // Reads the parent directly, so calling this with no parent throws NullPointerException.
        return _parent.getDbMetaId();
    }
    
    public IDbMetaMgr getDbMetaMgr() {
        
        // Returns null when there is no parent, so callers must handle a missing manager.
        if(_parent == null) return null;        
        return _parent.getDbMetaMgr();
    }
    
    public IDbMeta getDbMeta(){
        return _parent;
    }

    // ITaggable interface
    
    /** -----------------------------------------------------------------------  
     * Get the tag class
     * @return the tag class
     * ----------------------------------------------------------------------- 
     */
    public Class getTagClass()
    {
        // Loads the tag class on first use and caches it in the static field declared just after
        // the method.
        return (null==structureTagClassRef)?
                (structureTagClassRef=loadClass("com.pribedex.tap.system.dbmeta.tags.StructureTag"))
               : structureTagClassRef;
    } static Class structureTagClassRef;
    
    /** -----------------------------------------------------------------------  
     * Get the tagged object type
     * @return the tagged object type
     * ----------------------------------------------------------------------- 
     */
    public TaggedObjectType getTaggedObjectType()
    {
        return TaggedObjectType.STRUCTURE;
    }
    
    /** -----------------------------------------------------------------------  
     * Method to set the 'root id'
     * @param rootId
     * ----------------------------------------------------------------------- 
     */
    public void setRootId(Object rootId)
    {
        // Replaces only the DbMeta part of the existing key, and requires _pkId to be non-null.
        _pkId.setDbMetaId(rootId);
    }
    
    /** -----------------------------------------------------------------------
     * Method to iterate a given oject
     * @param action The action to perform
     * -----------------------------------------------------------------------
     */
    void iterate(IAction action)
    {
        // Visits in pre-order: the action runs on this structure first, then on each element in
        // the current list order, then on each link. The lists must be non-null, and their entries
        // must be the concrete StructureElement and StructureElementLink classes, because of the
        // casts below.
        int index=0;
        StructureElement element;
        StructureElementLink link;

        if(null==action)
        {
            return;
        }
        action.perform(this);
        
        // Iterate descendant objects
        for(index=0;index<_elements.size();index++)
        {
            element=(StructureElement)_elements.get(index);
            element.iterate(action);
        }
        
        for(index=0;index<_links.size();index++)
        {
            link=(StructureElementLink)_links.get(index);
            link.iterate(action);
        }
    }
    
    /** -----------------------------------------------------------------------  
     * Class reference fetcher
     * @param    className
     * @return    The class object
     * ----------------------------------------------------------------------- 
     */
    static Class loadClass(String className)
    {
        try
        {
            // A ClassNotFoundException is rethrown as NoClassDefFoundError, an Error. When this
            // happens during static initialisation, loading the class itself fails.
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
