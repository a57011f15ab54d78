package com.pribedex.tap.system.dbmeta;

import com.pribedex.tap.system.dbmeta.actions.IAction;
import com.pribedex.tap.system.dbmeta.enum_.TaggedObjectType;
import com.pribedex.tap.system.dbmeta.jaxb.ObjectFactory;
import com.pribedex.tap.system.dbmeta.jaxb.StructureElementType;
import com.pribedex.tap.system.dbmeta.keys.StructureElementID;
import com.pribedex.tap.system.dbmeta.util.Convertor;
import com.pribedex.tap.system.dbmeta.util.DbMetaConstants;
import com.pribedex.tap.system.dbmeta.util.DbMetaException;
import com.pribedex.tap.system.dbmeta.util.DbMetaRuntimeException;
import com.pribedex.tap.system.dbmeta.util.IdGenerator;
import com.pribedex.tap.system.dbmeta.util.OrderComparator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.xml.bind.JAXBException;

import org.apache.log4j.Logger;

/**
 * <p>
 * <code>StructureElement</code> represents a Structure Element.
 * <p>
 * A StructureElement contains the following fields:
 * <ul>
 * <li>_description: String</li>
 * <li>_name: String</li>
 * <li>_order: int</li>
 * <li>_displayOrder: int</li>
 * <li>_uniqueName: String</li>
 * <li>_incomplete: boolean</li>
 * </ul>
 */
public class StructureElement extends Taggable implements IStructureElement, Serializable, DbMetaConstants.Tag,
        DbMetaConstants.Semantic {
    StructureElementID _pkId; // Composite key is made of up of DbMeta pkId and own Pk Id
    Structure _parent; // reference to the containing Structure
    String _name;
    String _description;
    int _order;
    int _displayOrder;
    String _uniqueName;
    boolean _incomplete;
    private static transient Logger logger = Logger.getLogger(StructureElement.class);
        
    /**
     * Default constructor
     */
    public StructureElement() {
    };

    /**
     * Constructor 
     *
     * @param parent <code>Structure</code>, a reference to the containing <code>Structure</code>
     * @param obj  <code>StructureElementType</code>, an underlying JAXB object for this <code>StructureElement</code> instance
     */
    protected StructureElement(Structure parent, StructureElementType obj) {
        _parent = parent;
        hydrateJaxbObject(obj);
    }

    /**
     * Constructor 
     *
     * @param parent <code>Structure</code>
     * @param objId <code>Integer</code>
     */
    protected StructureElement(Structure parent, Object objId) {
        // With an invalid id neither the parent nor the key is set, so the element stays detached
        // and getDbMetaMgr() returns null.
        if (IdGenerator.isValid(objId)) {
            _parent = parent;
            _pkId = new StructureElementID(getRootId(), objId);
        }
    }

     /**
     * Gets PkId object
     *
     * @return object <code>StructureElementID</code> 
     */
    public StructureElementID getPkId() {
        return _pkId;
    }
    
    /**
     * Sets The PkId object
     *
     * @param structureElementID <code>StructureElementID</code> 
     */
    public void setPkId(StructureElementID structureElementID) {
        _pkId = structureElementID;
    }

    /**
     * Gets DbMetaId
     *
     * @return object <code>Object<code>
     */
    public Object getDbMetaId() {
        if (_pkId == null) {
            return null;
        }
        return _pkId.getDbMetaId();
    }

    /**
     * Gets StructureElementId
     *
     * @return object <code>Object</code>
     */
    public Object getStructureElementId() {
        if (_pkId == null) {
            return null;
        }
        return _pkId.getStructureElementId();
    }

    /**
     * The same as getStructureElementId(). Required to inherit <code>Taggable</code>
     *
     * @return object <code>Object</code>
     */
    public Object getTaggableId() {
        return getStructureElementId();
    }

    /**
     * Gets parent object for this StructureElement
     *
     * @return object <code>Structure</code> representing Parent <code>Structure</code>
     */
    public Structure getParent() {
        return _parent;
    }

    /**
     * Sets parent object for this <code>StructureElement</code>
     *
     * @param parent <code>Structure</code> representing Parent <code>Structure</code>
     */
    public void setParent(Structure parent) {
        _parent = parent;
    }

    /**
     * Is this StructureElement object equal to specified object
     * @param Object obj
     * @return boolean
     */
    public boolean equals(Object obj) {
        boolean retVal = false;
        if (this == obj) {
            retVal = true;
        } else if (getPkId() == null || obj == null || !getClass().equals(obj.getClass())) {
            retVal = false;
        } else {
            retVal = getPkId().equals(((StructureElement)obj).getPkId());
        }
        return retVal;
    }

    /**
     * Returns hashcode of the object
     * @return int hashcodeValue
     */
    public int hashCode() {
        // The cast requires the element id to be an Integer. Equal elements share a pkId and so
        // share an id, keeping this consistent with equals(); elements without an id all hash to
        // -1.
        if (getStructureElementId() != null) {
            return ((Integer) getStructureElementId()).intValue();
        }
        return -1;
    }


    /**
     * Gets description
     * 
     * @return <code>String</code>
     */
    public String getDescription() {
        return _description;
    }
 
    /* (non-Javadoc)
     * @see com.pribedex.tap.system.dbmeta.IStructureElement#getHbmName()
     */
    public String getHbmName() {
        return _name;
    }

    /* (non-Javadoc)
     * @see com.pribedex.tap.system.dbmeta.IStructureElement#setHbmName(java.lang.String)
     */    public void setHbmName(String name) {
        _name = name;
    }

    /**
     * Gets name
     * 
     * @return <code>String</code>
     */
    public String getName() {
        return _name;
    }
  
    /**
     * Sets name and checks for duplication (case insensitive)
     * @param String <code>value</code>
     * @throws <code>DbMetaException</code>
     */
    public void setName(String value) throws DbMetaException {
        // Null or empty names are ignored without error.
        if ((value == null) || ("".equals(value))) {
            return;
        } else if ((_name != null) && (_name.equalsIgnoreCase(value))) {
            // do nothing - same name already set
            return;
        } else if (_parent.getElement(value) != null) {
            throw new DbMetaException("Structure Element with " +
                                       " name = '" + value + "' already exists. Duplicates not allowed.");
        }
        _name = value;
    }

    /**
     * @return <code>int</code> The order in the total list of objects (not in the set of related objects - that's the _order field)
     */
    public int getDisplayOrder() {
        return _displayOrder;
    }

    /**
     * @return <code>int</code> The order in its relationship with its parent object. For example,
     *  The order of a column within a table, or the order of a table in a relationship, link
     *  or join.
     */   
    public int getOrder() {
        return _order;
    }

    /**
     * Sets The order in the total list of objects (not in the set of related objects - that's the _order field)
     * @param int <code>value</code>
     */
    public void setDisplayOrder(int value) {
        _displayOrder = value;
    }

    /**
     * Sets The order in its relationship with its parent object. For example,
     * The order of a column within a table, or the order of a table in a relationship, link
     * or join.
     * @param int <code>value</code>
     */
    public void setOrder(int value) {
        _order = value;
    }

    /**
     * @return <code>String</code> Unique Name
     */   
    public String getUniqueName() {
        return _uniqueName;
    }

    /* (non-Javadoc)
     * @see com.pribedex.tap.system.dbmeta.IStructureElement#getIncomplete()
     */
   public boolean getIncomplete() {
       return isIncomplete();
    }
    
   /**
     * Is this structure element Incomplete
     * @return boolean
     */
    public boolean isIncomplete() {
        return _incomplete;
    }

    /**
     * Sets whether this structure element is incomplete
     * @param boolean value
     */
    public void setIncomplete(boolean value) {
        _incomplete = value;
    }

    /**
     * Sets Description field
     * @param String <code>value</code>
     */
    public void setDescription(String value) {
        _description = value;
    }

    /**
     * Sets Unique Name
     * @param String <code>value</code>
     */
    public void setUniqueName(String value) {
        _uniqueName = value;
    }
 
    /**
     * Gets String representation of the object
     * @return <code>String</code>
     */
    public String toString() {
        return "Element Name: " + _name + " Unique Name: " + _uniqueName ;
    }



    /**
     * Creates and gets <code>Semantic</code> that tags the master table
     * @return <code>Semantic</code>
     */
    public ISemantic getMasterTableSemantic() {

        ISemantic masterTblSemantic = null;
        IDbMeta dbMeta = getDbMetaMgr().getDbMeta();

        // The cast requires the manager's DbMeta to be the concrete DbMeta class.
        ISemantic masterMastTblSemantic = ((DbMeta)dbMeta).getMasterSemantic("TAP_MASTER_TABLE_SEMANTIC");
        
        try {
            masterTblSemantic = getSemantic(masterMastTblSemantic);
        } catch (DbMetaException dme) {
            logger.error(dme);
        }

        if (masterTblSemantic != null) {
            return masterTblSemantic;
        }
        
        // The name is built from parent and element names, e.g. structure "Cust" and element
        // "Addr" gives "Cust_Addr_MasterTableSemantic".
        String mastTblSemName = _parent.getName() + "_" + this.getName() +  "_MasterTableSemantic";
        
        try {
        
            masterTblSemantic = this.getDbMetaMgr().getFactory().createSemantic(dbMeta,mastTblSemName); 
            masterTblSemantic.setOwnerApp("TAP");
            // Order and display order of -1 are used for every semantic generated here.
            masterTblSemantic.setOrder(-1);
            masterTblSemantic.setDisplayOrder(-1);
            // semantic -- tag            
            masterTblSemantic.tag(masterMastTblSemantic);
            // structure element -- tag
            tag(masterTblSemantic);
        } catch (DbMetaException dme) {
            logger.error(dme);
        }
        
        return masterTblSemantic;
        
    }

    /**
     * Gets master Table of this structure element
     * @return IDbTable
     */
    public IDbTable getMasterTable() {

        List tbls = null;
        ISemantic mastTblSemantic = getMasterTableSemantic();
        
        if (mastTblSemantic != null) {
            tbls = mastTblSemantic.getTaggedObjects(TaggedObjectType.TABLE);
        }
        
        // There should be only one table in tbls. If there isn't, 
        // we've got a problem for which there isn't a checked exception
        // Its a runtime exception.
        if (tbls == null) {
            throw new DbMetaRuntimeException("No table tagged with the master table semantic tag.");
        }

        if (tbls.size() == 0) {
            return null;
        }
        
        if (tbls.size() > 1) {
            throw new DbMetaRuntimeException("Only one table can be tagged with the master table semantic tag.");
        }
            
        return (IDbTable)tbls.get(0);
    }


    /**
     * Sets master table for this structure element
     * @param IDbTable table
     */
    public void setMasterTable(IDbTable table) {

        IDbMetaFactory factory = null;        
        IDbMeta dbMeta = null;
        List tbls = null;
        
        // Gives the semantic. If it doesn't exist, create em. The semantic links the structure element to a master table.
        ISemantic mastTblSemantic = getMasterTableSemantic();

        // Check to see if there is already a table assigned.
        IDbTable currentMasterTable = getMasterTable();
        
        try {
            
            if (currentMasterTable != null) {
                // already there is a table assigned. Remove the previous table from the structure element.
                currentMasterTable.unTag(mastTblSemantic);
            } 
            // now assign the new one.
            if (table != null) {
                table.tag(mastTblSemantic);
            }

        } catch (DbMetaException dme) {
            logger.error(dme);
        }
    
    }
    
    /**
     * Creates and gets <code>Semantic</code> that tags all the containing tables of
     * this structure element.
     * @return <code>Semantic</code>
     */
    public ISemantic getContainingSemantic() {

        ISemantic containingSemantic = null;
        IDbMeta dbMeta = getDbMetaMgr().getDbMeta();

        ISemantic masterContSemantic = ((DbMeta)dbMeta).getMasterSemantic("TAP_CONTAINING_SEMANTIC");
        
        try {
            containingSemantic = getSemantic(masterContSemantic);
        } catch (DbMetaException dme) {
            logger.error(dme);
        }

        if (containingSemantic != null) {
            return containingSemantic;
        }
        
        String contSemName = _parent.getName() + "_" + this.getName() +  "_ContainingSemantic";
        
        try {
            containingSemantic = getDbMetaMgr().getFactory().createSemantic(dbMeta, contSemName); 
            containingSemantic.setOwnerApp("TAP");
            containingSemantic.setOrder(-1);
            containingSemantic.setDisplayOrder(-1);
            // semantic -- tag            
            containingSemantic.tag(masterContSemantic);
            // structure element -- tag
            tag(containingSemantic);
        } catch (DbMetaException dme) {
            logger.error(dme);
        }
        return containingSemantic;
    }

 
    /**
     * Gets all the containing tables of this structure element.
     */
    public List getContainingTables() {

        List conTables = new ArrayList();
        ISemantic conSemantic = getContainingSemantic();
        
        if (conSemantic != null) {
            conTables = conSemantic.getTaggedObjects(TaggedObjectType.TABLE);
        }
        // The returned list cannot be modified; add or remove tables through the methods below.
        return Collections.unmodifiableList(conTables);
                
    }

    /**
     * Basic setter for adding a Table to StructuteElement
     * @param    table  A IDbTable to tag to this structureelement;
     */    
    public void addContainingTable(IDbTable table) {

        if (table == null) {
            return;
        }

        // -1 is the tag order used when none is given.
        addContainingTable(table,-1);
    }

    
    /**
     * Basic setter for adding a Table to StructuteElement
     * @param    table  A IDbTable to tag to this structureelement;
     */    
    public void addContainingTable(IDbTable table, int tagOrder) {
        ISemantic conSemantic;

        if (table == null) {
            return;
        }

        conSemantic = getContainingSemantic();

        try {
            table.tag(conSemantic,tagOrder);
        } catch (DbMetaException dme) {
            logger.error(dme);
        }

    }

    /**
     * Removes a containing table from a structure element. All columns belonging to the
     * Table should be deleted.
     * @param table of type IDbTable
     */    
    public void removeContainingTable(IDbTable table) throws DbMetaException {

        List cols = new ArrayList();

        
        if (table == null) {
            return;
        }

        ISemantic conSemantic = getContainingSemantic();
        
        try {
            table.unTag(conSemantic);
            // remove the associated containing columns for this table.
            cols = table.getDbColumns();
            for (int i=0;i<cols.size();i++) {
                IDbColumn col = (IDbColumn)cols.get(i);
                col.unTag(conSemantic);
            }
        } catch (DbMetaException dme) {
            logger.error(dme);
        }

    }

    /**
     * Clears all the containing tables from this structure element.
     */    
    public void clearContainingTables() throws DbMetaException {

        List conTables = new ArrayList();
        ISemantic conSemantic = getContainingSemantic();
        IDbTable taggedTable = null;
        
        if (conSemantic != null) {
            // Iterates a list taken before the untagging; if getTaggedObjects returns a live view,
            // removal may skip entries.
            conTables = conSemantic.getTaggedObjects(TaggedObjectType.TABLE);
        }

        if (conTables.size() > 0) {
            for (int i=0;i<conTables.size();i++) {
                taggedTable = (IDbTable)conTables.get(i);
                try {
                    removeContainingTable(taggedTable);
                } catch (DbMetaException dme) {
                    logger.error(dme);
                }
            }
        }
    }

    /**
     * Gets all the containing columns of this structure element.
     */
    public List getContainingColumns() {

        List conColumns = new ArrayList();
        ISemantic conSemantic = getContainingSemantic();

        if (conSemantic != null) {
            conColumns = conSemantic.getTaggedObjects(TaggedObjectType.COLUMN);
        }
        return Collections.unmodifiableList(conColumns);
    }

    /**
     * Gets containing columns for a table.
     *
     *@param table The table we are seeking containing columns for.
     *@return A List of ContaintingColumns (List of <code>IDbColumn</code>)
     */
    public List getContainingColumns(IDbTable table) {
        List conColumns = new ArrayList();
        ISemantic conSemantic = null;
        IDbColumn col = null;

        if (table == null) {
            return new ArrayList();
        }
        
        conSemantic = getContainingSemantic();
        
        if (conSemantic != null)
        {
            List tblCols = table.getDbColumns();
            if (tblCols != null)
            {
                for (int i=0;i<tblCols.size();i++)
                {
                    col = (IDbColumn)tblCols.get(i);
                    if (col.isTagged(conSemantic))
                        conColumns.add(col);
                }
            }
        }
        
        
        return Collections.unmodifiableList(conColumns);
    }    
    
    /**
     * Basic setter for adding a Containing Column to StructuteElement
     * @param   column A  IDBColumn to be tagged to the column.
     */    
    public void addContainingColumn(IDbColumn column) {

        if (column == null) {
            return;
        }

        addContainingColumn(column,-1);
    }

    /**
     * Basic setter for adding a Containing Column to StructuteElement
     * @param   column A  IDBColumn to be tagged to the column.
     */    
    public void addContainingColumn(IDbColumn column, int tagOrder) {
        ISemantic conSemantic;

        if (column == null) {
            return;
        }

        conSemantic = getContainingSemantic();
    
        try {

            if (conSemantic != null) {
                column.tag(conSemantic,tagOrder);
            }
            
            // Tag associated table
            column.getDbTable().tag(conSemantic,tagOrder);
            
        } catch (DbMetaException dme) {
            logger.error(dme);
        }

    }
    
    /**
     * Un Tags a column from the StructureElement's columns
     * @param   column to be removed.
     */    
    public void removeContainingColumn(IDbColumn column) throws DbMetaException {
        ISemantic conSemantic;
        
        if (column == null) {
            return;
        }
        
        conSemantic = getContainingSemantic();
        
        try {
            column.unTag(conSemantic);
        } catch (DbMetaException dme) {
            logger.error(dme);
        }

    }    

    /**
     * Clears all Containing columns for this structure element
     */    
    public void clearContainingColumns() throws DbMetaException {

        List conColumns = null;
        ISemantic conSemantic = getContainingSemantic();
    
        if (conSemantic != null) {
            conColumns = conSemantic.getTaggedObjects(TaggedObjectType.COLUMN);	
            // Unlike the key and description clears, this stops at the first DbMetaException
            // thrown by removeContainingColumn, though that method already logs rather than
            // rethrows.
            for (int i=0;i<conColumns.size();i++) {
                IDbColumn col = (IDbColumn)conColumns.get(i);
                removeContainingColumn(col);
            }
        }
        
    }

    /**
     * Returns a Semantic tag that contains all the columns that make up 
     * the key. Used with getKeyColumns() to get at the key for each table.
     */
    public ISemantic getKeyColumnSemantic() {

        ISemantic keyColumnSemantic = null;
        IDbMeta dbMeta = getDbMetaMgr().getDbMeta();

        ISemantic masterKeyColSemantic = ((DbMeta)dbMeta).getMasterSemantic("TAP_KEY_COLUMN_SEMANTIC");
        
        try {
            keyColumnSemantic = getSemantic(masterKeyColSemantic);
        } catch (DbMetaException dme) {
            logger.error(dme);
        }

        if (keyColumnSemantic != null) {
            return keyColumnSemantic;
        }
            
        String keyColSemName = _parent.getName() + "_" + this.getName() +  "_KeyColumnSemantic";
        
        try 
        {
            keyColumnSemantic = getDbMetaMgr().getFactory().createSemantic(dbMeta,keyColSemName);
            keyColumnSemantic.setOwnerApp("TAP");
            keyColumnSemantic.setOrder(-1);
            keyColumnSemantic.setDisplayOrder(-1);
            // semantic -- tag
            keyColumnSemantic.tag(masterKeyColSemantic);
            // structure element -- tag
            tag(keyColumnSemantic);
        } catch (DbMetaException dme) {
            logger.error(dme);
        }
        
        return keyColumnSemantic;

    }

 
    /**
	 * Returns the Key Columns for this Structure Element.
	 * @return List of <code>IDbColumn</code>
	 */
 	public List getKeyColumns() {
        
        List keyColumns = new ArrayList();
        ISemantic keyColSemantic = getKeyColumnSemantic();
        
        if (keyColSemantic != null) {
            keyColumns = keyColSemantic.getTaggedObjects(TaggedObjectType.COLUMN);
        }

        return Collections.unmodifiableList(keyColumns);
 
   }
   
    /**
     * Basic setter for adding a Key Column to StructuteElement
     * @param   column A  IDBColumn to be tagged to the column.
     */    
    public void addKeyColumn(IDbColumn column) {

        if (column == null) {
            return;
        }

        addKeyColumn(column,-1);
    }

    /**
     * Basic setter for adding a Key Column to StructuteElement
     * @param   column A  IDBColumn to be tagged to the column.
     */    
    public void addKeyColumn(IDbColumn column,int tagOrder) {
        ISemantic keyColSemantic;

        if (column == null) {
            return;
        }

        keyColSemantic = getKeyColumnSemantic();

        try {
            if (keyColSemantic != null) {
                column.tag(keyColSemantic,tagOrder);
            }    
        } catch (DbMetaException dme) {
            logger.error(dme);
        }
    }

    /**
     * Basic setter for removing a Key Column to StructuteElement
     * @param   column A  IDBColumn to be removed from the tag.
     */    
    public void removeKeyColumn(IDbColumn column) {

        if (column == null) {
            return;
        }

        ISemantic keyColSemantic = getKeyColumnSemantic();
    
        try {
            column.unTag(keyColSemantic);
        } catch (DbMetaException dme) {
            logger.error(dme);
        }
    }
    
    /**
     * Basic setter for removing all Key Columns to StructuteElement
     */    
    public void clearKeyColumns() {

        List keyCols = null;
        IDbColumn col = null;
        ISemantic keyColSemantic = getKeyColumnSemantic();
        
        if (keyColSemantic != null) {
            keyCols = keyColSemantic.getTaggedObjects(TaggedObjectType.COLUMN);
            
            if (keyCols != null) {
                for (int j=0;j<keyCols.size();j++) {
                    col = (IDbColumn)keyCols.get(j);
                    try {
                        col.unTag(keyColSemantic);
                    } catch (DbMetaException dme) {
                        logger.error(dme);
                    }
                }
            }
        }

    }    
    
    /**
     * Returns a Semantic tag that contains all the columns that
     * make up a description column for an element. Used with 
     * getDescColumns() to get at the description columns for each table.
     */
    public ISemantic getDescColumnSemantic() {

        ISemantic descColumnSemantic = null;
        IDbMeta dbMeta = getDbMetaMgr().getDbMeta();
        ISemantic masterDescColSemantic = ((DbMeta)dbMeta).getMasterSemantic("TAP_DESC_COLUMN_SEMANTIC");
        
        try {
            descColumnSemantic = getSemantic(masterDescColSemantic);
        } catch (DbMetaException dme) {
            logger.error(dme);
        }

        if (descColumnSemantic != null) {
            return descColumnSemantic;
        }
        
        String descColSemName = _parent.getName() + "_" + this.getName() +  "_DescColumnSemantic";
        
        try {
        
            descColumnSemantic = this.getDbMetaMgr().getFactory().createSemantic(dbMeta,descColSemName); 
            descColumnSemantic.setOwnerApp("TAP");
            descColumnSemantic.setOrder(-1);
            descColumnSemantic.setDisplayOrder(-1);
            // semantic -- tag            
            descColumnSemantic.tag(masterDescColSemantic);
            // structure element -- tag
            tag(descColumnSemantic);
        } catch (DbMetaException dme) {
            logger.error(dme);
        }
        
        return descColumnSemantic;
         
    }

 
    /**
	 * Returns the Description Columns for this Structure Element.
	 * @return List of <code>IDbColumn</code>
	 */
 	public List getDescColumns() {

        List descColumns = new ArrayList();
        ISemantic descColSemantic = getDescColumnSemantic();
         
        if (descColSemantic != null) {
            descColumns = descColSemantic.getTaggedObjects(TaggedObjectType.COLUMN);
        }
   
    return Collections.unmodifiableList(descColumns);
   }
   
    /**
     * Basic setter for adding a Description Column to StructuteElement
     * @param   column A  IDBColumn to be tagged to the column.
     */    
    public void addDescColumn(IDbColumn column) {

        if (column == null) {
            return;
        }

        addDescColumn(column,-1);
    }
    
    /**
     * Basic setter for adding a Description Column to StructuteElement
     * @param   column A  IDBColumn to be tagged to the column.
     */    
    public void addDescColumn(IDbColumn column, int tagOrder) {
        ISemantic descColSemantic;

        if (column == null) {
            return;
        }

        descColSemantic = getDescColumnSemantic();

        try {
            if (descColSemantic != null) {
                column.tag(descColSemantic,tagOrder);
            }    
        } catch (DbMetaException dme) {
            logger.error(dme);
        }
    }

    /**
     * Basic setter for removing a Description Column to StructuteElement
     * @param   column A  IDBColumn to be removed from the tag.
     */    
    public void removeDescColumn(IDbColumn column) {

        if (column == null) {
            return;
        }

        ISemantic descColSemantic = getDescColumnSemantic();
    
        try {
            column.unTag(descColSemantic);
        } catch (DbMetaException dme) {
            logger.error(dme);
        }
    }
    
    /**
     * Basic setter for removing all Description Columns to StructuteElement
     */    
    public void clearDescColumns() {

        List descCols = null;
        IDbColumn col = null;
        ISemantic descColSemantic = getDescColumnSemantic();
        
        if (descColSemantic != null) {
            descCols = descColSemantic.getTaggedObjects(TaggedObjectType.COLUMN);
            
            if (descCols != null) {
                for (int j=0;j<descCols.size();j++) {
                    col = (IDbColumn)descCols.get(j);
                    try {
                        col.unTag(descColSemantic);
                    } catch (DbMetaException dme) {
                        logger.error(dme);
                    }
                }
            }
        }

    }
 
 
   
    /**
     * Gets the equivalent structure semantic tagging this element, or null if there is none
     * @return <code>Semantic</code>
     */
    public ISemantic getEquivalenStructureSemantic() {

        ISemantic eqStructureSemantic = null;
        IDbMeta dbMeta = getDbMetaMgr().getDbMeta();

        ISemantic masterEqStructureSemantic = ((DbMeta)dbMeta).getMasterSemantic("TAP_EQUIVALENT_STRUCTURE_SEMANTIC");
        
        try {
            eqStructureSemantic = getSemantic(masterEqStructureSemantic);
        } catch (DbMetaException dme) {
            logger.error(dme);
        }

        return eqStructureSemantic;
        
         
    }

    /**
     *  Creates a tag if one does not already exist using the master equivalent structure semantic
     * @return <code>Semantic</code>
     */

    public ISemantic createEquivalenStructureSemantic() {

        ISemantic eqStructureSemantic = null;
        String countValue = "";
        int count = 0;
        IDbMeta dbMeta = getDbMetaMgr().getDbMeta();

        ISemantic masterEqStructureSemantic = ((DbMeta)dbMeta).getMasterSemantic("TAP_EQUIVALENT_STRUCTURE_SEMANTIC");
        
        try {
            eqStructureSemantic = getSemantic(masterEqStructureSemantic);
        } catch (DbMetaException dme) {
            logger.error(dme);
        }

        if (eqStructureSemantic != null) {
            return eqStructureSemantic;
        }
          
        try {
            // Find the indicator that keeps track of how many EQUIVALENT_STRUCTURE tags
            // there are in the dbmeta.
            IIndicator cntIndicator = masterEqStructureSemantic.getIndicator("EQUIVALENT_SEMANTIC_COUNT");

            // First use: count goes from 0 to 1, so the first semantic is
            // EquivalentStructureSemantic_1 and the indicator is created holding "1".
            if (cntIndicator == null) {
                countValue = new Integer(++count).toString();
                IDbMetaFactory factory = this.getDbMetaMgr().getFactory(); 
                cntIndicator = factory.createIndicator(masterEqStructureSemantic,"EQUIVALENT_SEMANTIC_COUNT",countValue);
            } else
            {
                countValue = cntIndicator.getValue();
                // A non-numeric stored value throws NumberFormatException, which is not caught by
                // the DbMetaException handler below.
                count = Integer.parseInt(countValue);
                cntIndicator.setValue(new Integer(++count).toString());
            }

            // now create and hang the tag.
			String eqStructSemName = "EquivalentStructureSemantic_" + count;
			// The new semantic is tagged to the master only; the caller must tag the elements
			// themselves, as addEquivalentStructureElement does.
			eqStructureSemantic = this.getDbMetaMgr().getFactory().createSemantic(dbMeta,eqStructSemName); 
            eqStructureSemantic.setOwnerApp("TAP");
            eqStructureSemantic.setOrder(-1);
            eqStructureSemantic.setDisplayOrder(-1);
            // semantic -- tag            
            eqStructureSemantic.tag(masterEqStructureSemantic);

        } catch (DbMetaException dme) {
            logger.error(dme);
        }
        return eqStructureSemantic;
        
            
    }

    /**
     *  Get other structure elements that are known to be equivalent
     * @return <code>List</code> of StucureElements
     */

    public List getEquivalentStructureElements() {

        List equivalentStructElements = new ArrayList();
        ISemantic eqStructSemantic = getEquivalenStructureSemantic();
         
        if (eqStructSemantic != null) {
            List allTaggedStructureElements = eqStructSemantic.getTaggedObjects(TaggedObjectType.STRUCTURE_ELEMENT);
            for (int i=0;i<allTaggedStructureElements.size();i++) {
                IStructureElement element = (IStructureElement)allTaggedStructureElements.get(i);
                if (!this.equals(element)) {
                    equivalentStructElements.add(element);   
                }       
            }         
        }
    return Collections.unmodifiableList(equivalentStructElements);

    }

    
    /**
     *  Add an equivalent structure element to this one
     * @param eqElement of type <code>IStructureElement</code>
     */

    public void addEquivalentStructureElement(IStructureElement eqElement) throws DbMetaException {
        List elements1,elements2;
        IStructureElement element;
        ISemantic equivalentStructSemantic;

        if (eqElement == null) {
            return;
        }
         
        
        ISemantic thisEqStructSemantic = this.getEquivalenStructureSemantic();
        // The cast assumes every IStructureElement passed in is a StructureElement; any other
        // implementation fails here with a ClassCastException before anything is tagged.
        ISemantic otherEqStructSemantic = ((StructureElement)eqElement).getEquivalenStructureSemantic();
        
        // check to see if there are tags originally.
        if ((thisEqStructSemantic == null) && (otherEqStructSemantic == null)) {
            // create a new semantic and tag both.
            equivalentStructSemantic = this.createEquivalenStructureSemantic();
            tag(equivalentStructSemantic);
            eqElement.tag(equivalentStructSemantic);
        } else if ((thisEqStructSemantic == null) && (otherEqStructSemantic != null)) {
            // one has a tag, the other doesn't.
            tag(otherEqStructSemantic);
        } else if ((thisEqStructSemantic != null) && (otherEqStructSemantic == null)) {
            // first has a tag, the other doesn't
            eqElement.tag(thisEqStructSemantic);
        } else if (thisEqStructSemantic.equals(otherEqStructSemantic)) {
            // both have tags, but they are the same. Do nothing.
            return;
        
        } else {
            // both elements have tags with different values. We need to merge them together.
            Set allEquivalentElements = new HashSet();
            // put elements in set to get rid of duplicates.
            allEquivalentElements.add(this);
            allEquivalentElements.add(eqElement);

            // untag the original elements.
            elements1 = getEquivalentStructureElements();
            for (int i=0;i<elements1.size();i++) {
                element = (IStructureElement)elements1.get(i);
                element.unTag(thisEqStructSemantic);
                allEquivalentElements.add(element);
            }
            
            // untag and delete this element's member semantic.
            unTag(thisEqStructSemantic);

            getDbMetaMgr().getDbMeta().removeSemantic(thisEqStructSemantic);           
            
            // untag the target elements.
            elements2 = eqElement.getEquivalentStructureElements();
            for (int i=0; i<elements2.size();i++) {
                element = (IStructureElement)elements2.get(i);
                element.unTag(otherEqStructSemantic);
                allEquivalentElements.add(element);
            }
            eqElement.unTag(otherEqStructSemantic); 
            
            getDbMetaMgr().getDbMeta().removeSemantic(otherEqStructSemantic);
            
            // now we have to recreate the tag
            equivalentStructSemantic = this.createEquivalenStructureSemantic();
            
            Iterator iter = allEquivalentElements.iterator();
            while (iter.hasNext()) {
                element = (IStructureElement)iter.next();
                element.tag(equivalentStructSemantic);
            }
            
            
        }
        
        
        
    }
    
    

    public void clearEquivalentStructureElements() throws DbMetaException {

        ISemantic eqStructSemantic = getEquivalenStructureSemantic();
     
        // untag this structure element from its equivalent structure semantic.
        if (eqStructSemantic != null) {
            try {
                unTag(eqStructSemantic);
            } catch (DbMetaException dme) {
                logger.error(dme);
                throw dme;
            }
        }
    }

    
    /**
     * Returns any completion links between this (completee) Structure Element and any completors.
     * @return List of <code>IStructureElementLink</code>
     */

    public List getCompletionLinks() throws DbMetaException {

        IStructureElementLink link;
        List completeLinks = new ArrayList();
        
        
        if (!isIncomplete()) {
            return Collections.unmodifiableList(completeLinks);
        }
        List links = getStructure().getLinks();

        if (links!= null) {
            for (int i=0; i<links.size(); i++) {
                link = (IStructureElementLink)links.get(i);
                if (link.isCompletor()) {
                    // getRightStructureElementId() must be non-null for every completor link or
                    // this throws NullPointerException.
                    if (link.getRightStructureElementId().equals(this.getStructureElementId())) {
                        completeLinks.add(link);
                    }
                }
            }
        }
        
        // Sort the links with OrderComparator.
        if (completeLinks.size() > 1) {
            Collections.sort(completeLinks, new OrderComparator());
        }
        return Collections.unmodifiableList(completeLinks);
    }

    /**
     * Returns a list of all completors for this structure element.
     * @return List of <code>IStructureElement</code>
     */
    public List getCompletors() throws DbMetaException {

        IStructureElementLink link;
        List completorIds = new ArrayList();
        List completors = new ArrayList();
        
        if (!isIncomplete()) {
            return Collections.unmodifiableList(completors);
        }
        
        List compLinks = getCompletionLinks();
        
        for (int i=0;i<compLinks.size();i++) {
            link = (IStructureElementLink)compLinks.get(i);
            if (link.getLeftStructureElementId() != null) {
                completorIds.add(link.getLeftStructureElementId());
            }
        }

        for (int j=0; j<completorIds.size();j++) {
            Object id = completorIds.get(j);
            IStructureElement element = getDbMetaMgr().getStructureElement(id);
            if (element != null) {
                completors.add(element);    
            }
        }

        return Collections.unmodifiableList(completors);   

    }
    
    
    /**
     * Gets a list of all of the key column semantics in a complelete StructureElement.
     * Use this method mostly on complete StructureElement, but it will go up the
     * completion chain looking for all completors from the best one. 
     * @return List of <code>ISemantic</code>
     */
    public List getCompleteKeyColumnSemantics() throws DbMetaException {

        List completeKeyColTags = new ArrayList();
        
        if (isIncomplete()) {
            List completors = getCompletors();

            if (completors != null && completors.size() > 0) {
                // get the best one.
                IStructureElement bestCompletor = (IStructureElement)completors.get(0);
                completeKeyColTags.addAll(((StructureElement)bestCompletor).getCompleteKeyColumnSemantics());
            }
        }

        // We've added the Key Column from the completors (which in turn have their own completors)
        // Now add the key column semantic of this element.
        completeKeyColTags.add(this.getKeyColumnSemantic());
        
        return Collections.unmodifiableList(completeKeyColTags);      
        
   }
    

    /**
     * Gets a list of all of the key columns in a complelete StructureElement.
     * Use this method mostly on complete StructureElement, but it will go up the
     * completion chain looking for all completors from the best one. 
     * @return List of <code>IDbColumn</code>
     */
    public List getCompleteKeyColumns() throws DbMetaException {

        List keyColumns = new ArrayList();
        List keyColumnSems  = new ArrayList();
        List columns;

        keyColumnSems = getCompleteKeyColumnSemantics();

        for (int i=0; i<keyColumnSems.size(); i++) {
            ISemantic semantic = (ISemantic)keyColumnSems.get(i);
			if (semantic != null) {
                // The cast requires the concrete Semantic class; columns come out ordered by
                // TagAndOwnOrderComparator within each semantic.
                columns = ((Semantic)semantic).getTaggedObjects(TaggedObjectType.COLUMN, new TagAndOwnOrderComparator());
                keyColumns.addAll(columns);    
            }
        }
       
       
        return Collections.unmodifiableList(keyColumns);      
        
   }
    

     /**
     * hydrates this object using the JAXB generated StructureElementType objects
     * Resets object values from provided object instance 
     * @param jaxbObj <code>StructureElementType</code>
     */
    private void hydrateJaxbObject(StructureElementType jaxbObj) {
        
        if (jaxbObj == null) {
            return ;
        }
        try {
            Object elementId = Convertor.convertBigIntToInteger(jaxbObj.getStructureElementId());
            _pkId = new StructureElementID(getRootId(), elementId);
            _name = jaxbObj.getName();
            _description = jaxbObj.getDescription();
            _order = Convertor.convertBigIntToInt(jaxbObj.getOrder()); 
            _displayOrder =  Convertor.convertBigIntToInt(jaxbObj.getDisplayOrder()); 
            _uniqueName = jaxbObj.getUniqueName();
            _incomplete = jaxbObj.isIncomplete();
        } catch (Exception dme) {
            logger.error(dme);
        }
    }

     /**
     * Creates and returns STructureElementType object populating all fields using this object instance
     *
     * @return <code>StructureElementTYpe</code>
     */
    StructureElementType createJaxbObject() {

        StructureElementType jaxbObj = null;
        try {
            jaxbObj =  new ObjectFactory().createStructureElementType();
            jaxbObj.setStructureElementId(Convertor.convertIntegerToBigInt(getStructureElementId()));
            jaxbObj.setName(_name);
            jaxbObj.setDescription(_description);
            jaxbObj.setOrder(Convertor.convertIntToBigInt(_order));
            jaxbObj.setDisplayOrder(Convertor.convertIntToBigInt(_displayOrder));
            jaxbObj.setUniqueName(_uniqueName);
            jaxbObj.setIncomplete(_incomplete);
        } catch (JAXBException je) {
            logger.error(je);
        }
        return jaxbObj;
    }
    
    /**
     * get the DbMeta Id of the parent structure's DbMeta
     *
     * @return <code>Object</code>
     */
     private Object getRootId() {
        // Requires a parent Structure whose own parent is set; otherwise this throws
        // NullPointerException.
        return _parent.getParent().getDbMetaId();
    }

    /**
     * get the DbMetamgr
     *
     * @return <code>IDbMetaMgr</code>
     */
    public IDbMetaMgr getDbMetaMgr() {
        if (_parent == null) {
            return null;
        }
        return _parent.getDbMeta().getDbMetaMgr();
    }

    /**
     * get the Structure
     *
     * @return <code>Structure</code>
     */
     public IStructure getStructure() {
        return _parent;
    }

    /**
     * get the TagClass
     *
     * @return <code>Class</code>
     */
    public Class getTagClass() {
        // Loaded lazily and cached in a static field; without synchronisation, concurrent first
        // calls may each load it, which gives the same Class.
        return structureElementTagClass == null ? structureElementTagClass = loadClass("com.pribedex.tap.system.dbmeta.tags.StructureElementTag")
                : structureElementTagClass;
    }

    /**
     * get the TaggedObjectType
     *
     * @return <code>TaggedObjectType</code>
     */
    public TaggedObjectType getTaggedObjectType() {
        return TaggedObjectType.STRUCTURE_ELEMENT;
    }
     
    /**
     * Sets the root Id
     *
     * @param rootId the root id
     */
    public void setRootId(Object rootId) {
       // Requires a pkId; an element built with an invalid id has none and this throws
       // NullPointerException.
       _pkId.setDbMetaId(rootId);
    }


    /**
     * Iterates and performs action on this StructureElement
     * @param    IAction
     */    
    void iterate(IAction action) {
    	if (action == null) {
        	return;
	    }
        else {
        	action.perform(this);
        }
    }

    // tag class, loaded on first use
    static Class structureElementTagClass;

    static private Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        } 
        catch (ClassNotFoundException e)
        {
            // Rethrown as an Error because a missing tag class cannot be handled by callers.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
}
