package com.pribedex.tap.system.dbmeta;

import com.pribedex.tap.component.system.querybuilder.input.IQbsFactory;
import com.pribedex.tap.component.system.querybuilder.input.QbsFactoryProvider;
import com.pribedex.tap.system.dbmeta.actions.IAction;
import com.pribedex.tap.system.dbmeta.enum_.MultipleType;
import com.pribedex.tap.system.dbmeta.enum_.TaggedObjectType;
import com.pribedex.tap.system.dbmeta.jaxb.ObjectFactory;
import com.pribedex.tap.system.dbmeta.jaxb.StructureElementLinkType;
import com.pribedex.tap.system.dbmeta.keys.StructureElementLinkID;
import com.pribedex.tap.system.dbmeta.util.Convertor;
import com.pribedex.tap.system.dbmeta.util.DbMetaException;
import com.pribedex.tap.system.dbmeta.util.IdGenerator;
import com.pribedex.tap.system.querybuilder.ITableJoins;

import java.io.Serializable;

import javax.xml.bind.JAXBException;

import org.apache.log4j.Logger;

/**
 *  This object is used to define an implicit join between Structure Elements
 */
public class StructureElementLink 
    extends Taggable
    implements IStructureElementLink, Serializable
{
    /**
     * An implicit join between two structure elements of the same parent Structure. The elements
     * are held only by id, and each lookup goes through the DbMetaMgr.
     */
    Structure _parent;
    StructureElementLinkID _pkId;
    Object _leftElementId;
    Object _rightElementId;
    int    _order;
    String _description;
    boolean _completor;
    MultipleType _leftMultiple;
    MultipleType _rightMultiple;
    
    /**
     * The logger initializer reads structureElementLinkClassRef before its own declaration runs;
     * static initialization happens in text order, so the field is still null here and loadClass
     * fills it.
     */
    private static transient Logger logger = Logger.getLogger(
            (null==StructureElementLink.structureElementLinkClassRef)
             ? structureElementLinkClassRef=loadClass("com.pribedex.tap.system.dbmeta.StructureElementLink")
             : StructureElementLink.structureElementLinkClassRef);   
    static Class structureElementLinkClassRef;

    /** -----------------------------------------------------------------------
     *  Constructors
     * -----------------------------------------------------------------------
    */
    public StructureElementLink() {}

     /** -----------------------------------------------------------------------
     *  Create a StructureElementLink from its JAXB object
     *  @param   parent The parent Structure
     *  @param   obj The associated JAXB object
     * -----------------------------------------------------------------------
     */
    protected StructureElementLink(Structure parent, StructureElementLinkType obj)
    {         
        _parent = parent;
        // _parent is set first because hydrateJaxbObject builds the key from the parent's DbMeta
        // id.
        hydrateJaxbObject(obj);
    }

    /** -----------------------------------------------------------------------
     *  Method to construct directly
     *
     *  @param   parent  The parent Structure
     *  @param   objId   The structure element link id
      * -----------------------------------------------------------------------
     */
    protected StructureElementLink(Structure parent, Object objId)
    {
        // An invalid id leaves both _parent and _pkId null, so getDbMetaMgr returns null and every
        // id setter becomes a no-op.
        if (IdGenerator.isValid(objId)) {
            _parent = parent;
            _pkId = new StructureElementLinkID(getRootId(), objId);
        }
    }

    // Methods for IStructureElementLink Interface

     /** -----------------------------------------------------------------------
     * Returns the key (dbMetaId+structureElementLinkId)
     * @return    The key (dbMetaId+structureElementLinkId)
      * -----------------------------------------------------------------------
     */
    public StructureElementLinkID getPkId() {
        return _pkId;
    }

     /** -----------------------------------------------------------------------
     * Sets the key (dbMetaId+structureElementLinkId)
     * @param    pkId    The key (dbMetaId+structureElementLinkId)
      * -----------------------------------------------------------------------
     */
    public void setPkId(StructureElementLinkID pkId) {
        _pkId = pkId;
    }

    /** -----------------------------------------------------------------------  
     * Returns the foreign key to parent DbMeta
     * @return	DbMeta parent foreign key
      * ----------------------------------------------------------------------- 
     */
    public Object getDbMetaId()
    {
        if(_pkId == null) return null;
        return _pkId.getDbMetaId();
    }

    /** -----------------------------------------------------------------------  
     * Returns the structure element link id
     * @return	The structure element link id
      * ----------------------------------------------------------------------- 
     */
    public Object getStructureElementLinkId()
    {
        if(_pkId == null) return null;
        return _pkId.getStructureElementLinkId();
    }
    
    /** -----------------------------------------------------------------------  
     *  Returns the ID associated with this object
     *
     *  @return   The tagged ide associated with this object
     * -----------------------------------------------------------------------  
    */
    public Object getTaggableId()
    {
        return getStructureElementLinkId();
    }
    
     /** -----------------------------------------------------------------------
     * Returns the parent Structure (for current structureelementlink)
     * @return	Structure parent
      * ----------------------------------------------------------------------- 
     */
    public Structure getParent() {
        return _parent;
    }
    
    public void setParent (Structure parent) {
        _parent = parent;
    }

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
            retVal = getPkId().equals (((StructureElementLink)obj).getPkId());
        }

        return retVal;
    }
    
    public int hashCode()
    {
        if(getStructureElementLinkId() != null) {
            // The cast assumes the link id is an Integer; any other id type throws
            // ClassCastException. A null id hashes to -1.
            return (Integer)getStructureElementLinkId();
        }
        else {
            return -1;
        }
    }
    
    /** -----------------------------------------------------------------------
     * Returns Left Structure Element Id
     * @return   The Left Structure Element Id
      * -----------------------------------------------------------------------
     */
    public Object getLeftStructureElementId() {
        return _leftElementId;    
    }
    
     /** -----------------------------------------------------------------------
     * Returns Right Structure Element Id
     * @return   The Right Structure Element Id
      * -----------------------------------------------------------------------
     */
    public Object getRightStructureElementId() {
        return _rightElementId;
    }
    
     /** -----------------------------------------------------------------------
     * Returns Left Structure Element
     * @return    The Left Structure Element
      * -----------------------------------------------------------------------
     */
    public IStructureElement getLeftStructureElement() {
        IStructureElement retVal = null;
             
        // Without a manager, or with an unset id, this returns null and does not throw.
        if(_leftElementId != null && getDbMetaMgr() != null) {
            retVal=getDbMetaMgr().getStructureElement(_leftElementId);
        }
        
        return retVal;
    }

    /** -----------------------------------------------------------------------
     * Returns Right Structure Element
     * @return    The Right Structure Element
      * -----------------------------------------------------------------------
     */
    public IStructureElement getRightStructureElement() {
        IStructureElement retVal = null;
             
        if(_rightElementId != null && getDbMetaMgr() != null) {
            retVal=getDbMetaMgr().getStructureElement(_rightElementId);    }
        
        return retVal;
}
    
    /** -----------------------------------------------------------------------
     * Sets Left Structure Element Id
      * -----------------------------------------------------------------------
     */

    public void setLeftStructureElementId(Object value) throws DbMetaException {
        // The id is stored only if it is valid and resolves to an existing element; anything else
        // is ignored silently, and nothing is thrown even though the method declares
        // DbMetaException.
        if(IdGenerator.isValid(value) && getDbMetaMgr() != null && getDbMetaMgr().getStructureElement(value) != null) {
            _leftElementId=value;          
        }
    }

    public void setRightStructureElementId(Object value) throws DbMetaException {
        if(IdGenerator.isValid(value) && getDbMetaMgr() != null && getDbMetaMgr().getStructureElement(value) != null) {
            _rightElementId=value;
            }
        }
    
    public void setLeftStructureElement(IStructureElement value) throws DbMetaException {
        // Unlike the id setters, this stores the element's id without checking that the element is
        // known to the manager.
        if(value != null) {
            _leftElementId=value.getStructureElementId(); }
        }

    public void setRightStructureElement(IStructureElement value) throws DbMetaException {
        if(value != null) {
            _rightElementId=value.getStructureElementId(); }
        }            

    public int getOrder() {
        return _order;
    }
    
    public String getDescription() {
        return _description;
    }

    public boolean getCompletor() {
        return _completor;
    }

    public boolean isCompletor() {
        return getCompletor();
    }
    public void setCompletor(boolean value) {
        _completor=value;
    }
    
    public void setOrder(int value) {
        _order=value;
    }
    public void setDescription(String value) {
        _description=value;
    }
    
    public String toString() {
        return new StringBuffer()
        .append("Link ID: ")
        .append(getStructureElementLinkId())
        .append(" Left Element ID: ")
        .append(_leftElementId)
        .append(" Right Element ID: ")
        .append(_rightElementId).toString();
    }

    /** -----------------------------------------------------------------------
     * Returns the left multiplicity of the join
     * @return    MultipleType the left multiplicity
     * -----------------------------------------------------------------------
     */
    public MultipleType getLeftMultiple() {
        // Both multiplicities are computed lazily and together; changing an element id afterwards
        // does not reset values that were already cached.
        if (_leftMultiple == null || _rightMultiple == null) {
            setLinkCardinality();
        }
        return _leftMultiple;
    }

    /** -----------------------------------------------------------------------
     * Returns the right multiplicity of the join
     * @return    MultipleType the right multiplicity
     * -----------------------------------------------------------------------
     */
    public MultipleType getRightMultiple() {
        if (_leftMultiple == null || _rightMultiple == null) {
            setLinkCardinality();
        }
        return _rightMultiple;
    }

    /** -----------------------------------------------------------------------
     * Calculates the join cardinality for an element link
     * -----------------------------------------------------------------------
     */
    private void setLinkCardinality() {
        IStructureElement leftElement = null;
        IStructureElement rightElement = null;

        IDbTable leftMasterTable = null;
        IDbTable rightMasterTable = null;

        ITableJoins qbTableJoins = null;
        IJoinMultiplicity joinMultiplicity = null;
        
        // Get structure element ids
        Object leftElementId = getLeftStructureElementId();
        Object rightElementId = getRightStructureElementId();

        // These lookups call getDbMetaMgr without a null check, so a link with no parent throws
        // NullPointerException here when an id is set.
        if (null != leftElementId) {
            // Get the left structure element
            leftElement = getDbMetaMgr().getStructureElement(
                    leftElementId);
        }

        if (null != rightElementId) {
            // Get the right structure element
            rightElement = getDbMetaMgr().getStructureElement(
                    rightElementId);
        }

        if (null != leftElement) {
            // Get the left table
            leftMasterTable = leftElement .getMasterTable();
        }
        
        if (null != rightElement) {
            // Get the right table
            rightMasterTable = rightElement.getMasterTable();
        }
        
        // If either element or master table is missing, both multiplicities stay null and are
        // recomputed on every later call.
        if (null != leftMasterTable && null != rightMasterTable) {
            // Two elements backed by the same master table give one-to-one; otherwise the answer
            // comes from the query builder's join analysis between the two tables.
            if (leftMasterTable.equals(rightMasterTable)) {
                // Same table so join is one-one
                _leftMultiple = MultipleType.ExactlyOne;
                _rightMultiple = MultipleType.ExactlyOne;
            } else {
                IQbsFactory qbsFactory=QbsFactoryProvider.getQbsFactory();
                qbTableJoins=qbsFactory.createTableJoins(getDbMetaMgr());
                joinMultiplicity=qbTableJoins.determineJoinMultiplicity(leftMasterTable, rightMasterTable);
                _leftMultiple = joinMultiplicity .getLeftMultiple();
                _rightMultiple = joinMultiplicity.getRightMultiple();
            }
        }
    }

    /** -----------------------------------------------------------------------
     *  Set fields from JAXB object
     *
     *  @param   jaxbObj The associated JAXB object
      * -----------------------------------------------------------------------
     */
    private void hydrateJaxbObject(StructureElementLinkType jaxbObj)
    {
        // Nothing to do?
        if(null==jaxbObj)
        {
            return;
        }

        try
        {
            // Multiplicities are not read from XML; they are derived later from the table joins.
            Object linkId = Convertor.convertBigIntToInteger(jaxbObj.getStructureElementLinkId());
            _pkId = new StructureElementLinkID(getRootId(), linkId);
            _leftElementId=Convertor.convertBigIntToInteger(jaxbObj.getLeftStructureElementId());
            _rightElementId=Convertor.convertBigIntToInteger(jaxbObj.getRightStructureElementId());
            // The order is converted to a primitive int and used by OrderComparator when the
            // parent sorts its links.
            _order=Convertor.convertBigIntToInt(jaxbObj.getOrder());
            _description=jaxbObj.getDescription();
            _completor=jaxbObj.isCompletor();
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
    StructureElementLinkType createJaxbObject()
    {
        StructureElementLinkType jaxbObj=null;

        try
        {
            jaxbObj=new ObjectFactory().createStructureElementLinkType();
            jaxbObj.setStructureElementLinkId(Convertor.convertIntegerToBigInt(getStructureElementLinkId()));
            jaxbObj.setLeftStructureElementId(Convertor.convertIntegerToBigInt(_leftElementId));
            jaxbObj.setRightStructureElementId(Convertor.convertIntegerToBigInt(_rightElementId));
            jaxbObj.setDescription(_description);
            // Multiplicities are not written to XML either; only ids, order, description and the
            // completor flag round-trip.
            jaxbObj.setOrder(Convertor.convertIntToBigInt(_order));
            jaxbObj.setCompletor(_completor);
        }catch (JAXBException je) {
            logger.error(je);
        }

        return jaxbObj;
    }
  

    /** -----------------------------------------------------------------------  
     *  @return   The root id (for package use only) - used to construct primary keys for sub-objects
    * -----------------------------------------------------------------------
    */
    private Object getRootId() {
        // The DbMeta id comes from the grandparent, so the parent Structure must already have its
        // own parent set, otherwise this throws NullPointerException.
        return _parent.getParent().getDbMetaId();
    } 
    
    public IDbMetaMgr getDbMetaMgr() {
        
        if(_parent == null) return null;
        // getDbMeta is not null-checked; a parent without a DbMeta makes this throw
        // NullPointerException.
        return _parent.getDbMeta().getDbMetaMgr();
    }
    
    public IStructure getStructure() {
        return _parent;
    }
    
    /**
     * Get the tag class
     * @return the tag class
     */
    public Class getTagClass() {
        return (null==structureElementLinkTagClassRef)?
               (structureElementLinkTagClassRef=loadClass("com.pribedex.tap.system.dbmeta.tags.StructureElementLinkTag"))
               : structureElementLinkTagClassRef;
    }static Class structureElementLinkTagClassRef;
    
    /**
     * Get the tagged object type 
     * @return the tagged object type
     */
    public TaggedObjectType getTaggedObjectType() {
        return TaggedObjectType.STRUCTURE_ELEMENT_LINK;
    }

    /**
     * Method to set the 'root id'
     * @param rootId
     */
    public void setRootId(Object rootId) {
        // This throws NullPointerException when no key exists, for example after construction with
        // an invalid id.
        _pkId.setDbMetaId(rootId);
    }
    
    /**
     * Method to iterate a given oject
     * @param action The action to perform
     */
    void iterate(IAction action) {
        
        if(null==action){
            return;
        }
        // A link has no descendants, so the action runs once, on this link only.
        action.perform(this);
    }

    /**
     * Class reference fetcher
     * @param className
     * @return The class object
     */
    static Class loadClass(String className)
    {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
