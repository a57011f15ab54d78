package com.pribedex.tap.system.dbmeta;

import com.pribedex.tap.system.dbmeta.actions.IAction;
import com.pribedex.tap.system.dbmeta.enum_.LinkType;
import com.pribedex.tap.system.dbmeta.enum_.TaggedObjectType;
import com.pribedex.tap.system.dbmeta.jaxb.CrossStructureLinkType;
import com.pribedex.tap.system.dbmeta.jaxb.ObjectFactory;
import com.pribedex.tap.system.dbmeta.keys.CrossStructureLinkID;
import com.pribedex.tap.system.dbmeta.util.Convertor;
import com.pribedex.tap.system.dbmeta.util.DbMetaConstants;
import com.pribedex.tap.system.dbmeta.util.DbMetaException;
import com.pribedex.tap.system.dbmeta.util.IdGenerator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.JAXBException;

import org.apache.log4j.Logger;

/**
 * This object is used to define a relationship between two structures.
 */
public class CrossStructureLink extends Taggable
  implements ICrossStructureLink, DbMetaConstants.Semantic, Serializable
{
  /**
   * Reference to parent object
   */
  DbMeta _parent;
  /**
   * Primary Key ID
   */
  CrossStructureLinkID _pkId;
  /**
   * Name
   */
  String _name;
  /**
   * ID of Time Interval that this object belongs to
   */
  Object _timeIntervalId;
  /**
   * ordinal position in parent collection
   */
  int _order;
  /**
   * The display order within the application.
   */
  int _displayOrder;
  /**
   * Link Type Code
   */
  LinkType _linkTypeCd;
  /**
   * Indicates if the link supports outer joins.
   */
  boolean _supportsOuterJoin;
  /**
   * Primary Structure ID
   */
  Object _primaryStructureId;
  /**
   * Primary Structure Element ID
   */
  Object _primaryStructureElementId;
  /**
   * Secondary Structure ID
   */
  Object _secondaryStructureId;
  /**
   * Secondary Structure Element ID
   */
  Object _secondaryStructureElementId;
  /**
   * A longer description.
   */
  String _description;
  
  /**
   * Resolves the class lazily through the static field and classForName, so a missing class raises
   * NoClassDefFoundError while the class initialises rather than a checked exception.
   */
  private static transient Logger logger =
    Logger.getLogger (CrossStructureLink.crossStructureLinkClass == null ? (crossStructureLinkClass = classForName ("com.pribedex.tap.system.dbmeta.CrossStructureLink")) : CrossStructureLink.crossStructureLinkClass);

  /**
   * Default Constructor
   */
  public CrossStructureLink ()
  {
    super ();
  }

  protected CrossStructureLink (DbMeta parent, CrossStructureLinkType obj)
  {
    _parent = parent;
    // The parent must be set before hydrating, because hydrateJaxbObject builds the pkId from
    // getRootId, which reads _parent.
    hydrateJaxbObject (obj);
  }

  protected CrossStructureLink (DbMeta parent, Object objId)
  {
    // When objId is not valid, both _pkId and _parent stay null, so getDbMetaMgr returns null and
    // setName or getRootId would fail later.
    super ();
    if (IdGenerator.isValid (objId))
    {
      _parent = parent;
      // getRootId dereferences _parent, so parent must be non-null whenever objId is valid.
      _pkId = new CrossStructureLinkID (getRootId (), objId);
    }
  } 

  /**
   * gets the Primary Key
   * @return the primary key ID
   */ 
  public CrossStructureLinkID getPkId ()
  {
    return _pkId;
  }
  /**
   * Sets the Primary Key
   * @param pkId
   */
  public void setPkId (CrossStructureLinkID pkId)
  {
    _pkId = pkId;
  }
  /**
   * gets the parent DbMeta ID
   * @return dbMetaId
   */
  public Object getDbMetaId ()
  {
    if (_pkId == null)
    {
      return null;
    }
    else
    {
      return _pkId.getDbMetaId ();
    }
  }
  /**
   * gets the Cross Structure Link ID
   * @return crossStructureLinkId
   */
  public Object getCrossStructureLinkId ()
  {
    if (_pkId == null)
    {
      return null;
    }
    else
    {
      return _pkId.getCrossStructureLinkId ();
    }
  }

  public Object getTaggableId ()
  {
    return getCrossStructureLinkId ();
  }
  /**
   * @return Reference to Parent DB Meta Node.
   */
  public DbMeta getParent ()
  {
    return _parent;
  }

  public void setParent (DbMeta parent)
  {
    _parent = parent;
  }

  public boolean equals (Object obj)
  {
    boolean retVal = false;
    if (this == obj)
    {
      retVal = true;
    }
    else if (getPkId () != null && obj != null && getClass ().equals (obj.getClass ()))
    {
      retVal = getPkId ().equals (((CrossStructureLink) obj).getPkId ());
    }
    return retVal;
  }

  public int hashCode ()
  {
    if (getCrossStructureLinkId () != null)
    {
      // The cast assumes the link ID is always a java.lang.Integer, which is what
      // hydrateJaxbObject stores after convertBigIntToInteger; any other ID type throws
      // ClassCastException here. Equal pkIds should carry the same link ID, so equals and hashCode
      // stay consistent.
      return ((java.lang.Integer) getCrossStructureLinkId ()).intValue ();
    }
    else
    {
      // Objects without a pkId all hash to -1; equals treats them as unequal unless they are the
      // same instance.
      return -1;
    }
  }

  /**
   * @return Display Order Value
   */
  public int getDisplayOrder ()
  {
    return _displayOrder;
  }

  public String getHbmName ()
  {
    return _name;
  }
  public void setHbmName (java.lang.String name)
  {
    _name = name;
  }
  /**
   * @return Name of the Cross Structure Link
   */
  public String getName ()
  {
    return _name;
  }

  /**
   * @return ID of Time Interval Object that this object belongs to
   */
  public Object getTimeIntervalId ()
  {
    return _timeIntervalId;
  }
  /**
   * @return ITimeInterval Object that this object belongs to.
   */
  public ITimeInterval getTimeInterval ()
  {
    ITimeInterval retVal = null;
    if (_timeIntervalId != null)
    {
      retVal = getDbMetaMgr ().getTimeInterval (_timeIntervalId);
    }
    return retVal;
  }

  /**
   * @param value ; Must match a Time Interval ID known to the
   * DbMeta Manager, otherwise it is ignored.
   * Set the Time Interval ID.
   */
  public void setTimeIntervalId (Object value)
  {
    if (IdGenerator.isPermissible (value))
    {
      // A non-null ID that the manager cannot resolve is dropped silently and the old value is
      // kept. A null value passes this check and clears the interval, provided isPermissible
      // accepts null.
      if (value != null && getDbMetaMgr ().getTimeInterval (value) == null)
      {
        return;
      }
      _timeIntervalId = value;
    }
  }

  /**
   * @param interval value; Must already exist on the parent DbMeta node.
   * Set the Time Interval; Sets the Internal ID to whatever object ID is
   * provided.
   */
  public void setTimeInterval (ITimeInterval interval) throws DbMetaException
  {
    if (interval == null)
    {
      _timeIntervalId = null;
    }
    else
    {
      // The interval is not checked against the manager here, unlike setTimeIntervalId.
      _timeIntervalId = interval.getTimeIntervalId ();
    }
  }

  public int getOrder ()
  {
    return _order;
  }

  public Object getPrimaryStructureElementId ()
  {
    return _primaryStructureElementId;
  }

  public IStructureElement getPrimaryStructureElement ()
  {
    if (_primaryStructureElementId == null)
    {
      return null;
    }
    if (getDbMetaMgr () != null)
    {
      return getDbMetaMgr ().getStructureElement (_primaryStructureElementId);
    }
    return null;
  }

  public Object getPrimaryStructureId ()
  {
    return _primaryStructureId;
  }

  public IStructure getPrimaryStructure ()
  {
    if (_primaryStructureId == null)
    {
      return null;
    }
    if (getDbMetaMgr () != null)
    {
      return getDbMetaMgr ().getStructure (_primaryStructureId);
    }
    return null;
  }

  public Object getSecondaryStructureElementId ()
  {
    return _secondaryStructureElementId;
  }

  public IStructureElement getSecondaryStructureElement ()
  {
    if (_secondaryStructureElementId == null)
    {
      return null;
    }
    if (getDbMetaMgr () != null)
    {
      return getDbMetaMgr ().getStructureElement (_secondaryStructureElementId);
    }
    return null;
  }

  public Object getSecondaryStructureId ()
  {
    return _secondaryStructureId;
  }

  public IStructure getSecondaryStructure ()
  {
    if (_secondaryStructureId == null)
    {
      return null;
    }
    if (getDbMetaMgr () != null)
    {
      return getDbMetaMgr ().getStructure (_secondaryStructureId);
    }
    return null;
  }

  public void setDisplayOrder (int value)
  {
    this._displayOrder =  value ;
  }
  /**
   * The cannonical name
   * @param value - Set the cannonical name; This must be unique
   *  for all Cross Structure Links belonging to the same Root Node
   */
  public void setName (String value) throws DbMetaException
  {
    // Allow only non-empty and unique names
    if (value == null || "".equals (value))
    {
      return ;
    }
    // Renaming to the same name in a different case is a no-op. This check also stops the
    // duplicate lookup below from finding this link itself.
    if (_name != null && _name.equalsIgnoreCase (value))
    {
      return;
    }
    // _parent must be set, or this throws NullPointerException. Whether the lookup ignores case
    // depends on DbMeta.getCrossStructureLink.
    if (_parent.getCrossStructureLink (value) != null)
    {
      throw new DbMetaException ("Cross Structure Link with " +
        " name = '" + value + "' already exists. Duplicates not allowed.");
    }
    _name =  value ;
  }

  public void setOrder (int value)
  {
    this._order =  value ;
  }

  public void setPrimaryStructureElementId (Object value)
  {
    if (IdGenerator.isPermissible (value))
    {
      _primaryStructureElementId = value;
    }
  }

  public void setPrimaryStructureElement (IStructureElement value)
  {
    if (value == null)
    {
      _primaryStructureElementId = null;
      return;
    }
    _primaryStructureElementId =  value.getStructureElementId ();
  }

  public void setPrimaryStructureId (Object value)
  {
    if (IdGenerator.isPermissible (value))
    {
      _primaryStructureId = value;
    }
  }

  public void setPrimaryStructure (IStructure value)
  {
    if (value == null)
    {
      _primaryStructureId = null;
      return;
    }
    _primaryStructureId =  value.getStructureId ();
  }

  public void setSecondaryStructureElementId (Object value)
  {
    if (IdGenerator.isPermissible (value))
    {
      _secondaryStructureElementId = value;
    }
  }

  public void setSecondaryStructureElement (IStructureElement value)
  {
    if (value == null)
    {
      _secondaryStructureElementId = null;
      return;
    }
    _secondaryStructureElementId =  value.getStructureElementId ();
  }

  public void setSecondaryStructureId (Object value)
  {
    if (IdGenerator.isPermissible (value))
    {
      _secondaryStructureId = value;
    }
  }

  public void setSecondaryStructure (IStructure value)
  {
    if (value == null)
    {
      _secondaryStructureId = null;
      return;
    }
    _secondaryStructureId =  value.getStructureId ();
  }

  /**
   * @return Longer text description
   */
  public String getDescription ()
  {
    return _description;
  }
  public boolean isSupportsOuterJoin ()
  {
    return getSupportsOuterJoin ();
  }
  public boolean getSupportsOuterJoin ()
  {
    return _supportsOuterJoin;
  }

  public void setSupportsOuterJoin (boolean value)
  {
    this._supportsOuterJoin =  value ;
  }
  /**
   * @param value  Longer text description
   */
  public void setDescription (String value)
  {
    this._description =  value ;
  }
  /**
   * @return the Link Type Cd
   */
  public String getHbmLinkTypeCd ()
  {
    // Throws NullPointerException when no link type has been set. createJaxbObject guards this
    // case explicitly.
    return _linkTypeCd.getXmlString ();
  }

  public void setHbmLinkTypeCd (java.lang.String type)
  {
    _linkTypeCd = LinkType.getLinkType (type);
  }  

  public LinkType getLinkTypeCd ()
  {
    return _linkTypeCd;
  }

  public void setLinkTypeCd (LinkType type)
  {
    _linkTypeCd = type;
  }
  
  /**
   * Get a display-friendly identifier for this object, used in logging and
   * exception handling
   * @return string
   */
  public String toString ()
  {
    return "Cross Structure Link ID: " + getCrossStructureLinkId () +
      " Name: " + _name;
  }


  /**
   * @return the Semantic Object that is representative of the
   * structure.  This Semantic Object will be tagged with all of the Tables
   * (and their columns) that belong to the Cross Structure Link.
   */
  public ISemantic getContainingSemantic ()
  {
    return getTableColumnSemantic ();
  }

  /**
   * @return the Semantic Object that is representative of the
   * structure.  This Semantic Object will be tagged with all of the Tables
   * (and their columns) that belong to the Cross Structure Link.
   * It is created and tagged if it does not exist yet.
   */

  public ISemantic getTableColumnSemantic ()
  {
    ISemantic tableColumnSemantic = null;
    // getDbMetaMgr returns null when _parent is null, so every table/column method below requires
    // a parent.
    IDbMeta dbMeta = getDbMetaMgr ().getDbMeta ();
    ISemantic masterTblColSemantic =
      ((DbMeta)dbMeta).getMasterSemantic ("TAP_TABLE_COLUMN_SEMANTIC");

    try
    {
      // Reuses the semantic already tagged on this link under the master semantic. On a lookup
      // failure the error is only logged, and a new semantic is created below.
      tableColumnSemantic = getSemantic (masterTblColSemantic);
    }
    catch (DbMetaException dme)
    {
      logger.error (dme);
    }

    if (tableColumnSemantic != null)
    {
      return tableColumnSemantic;
    }

    // The new semantic's name is built from the parent name and the link name, e.g. parent "SALES"
    // and link "ORDERS" give "SALES_ORDERS_TableColumnSemantic". Renaming either one later does
    // not rename an existing semantic.
    String tblColSemName = _parent.getName () + "_" +
                                getName () + "_TableColumnSemantic";
    try
    {
      tableColumnSemantic =
        getDbMetaMgr ().getFactory ().createSemantic (dbMeta, tblColSemName);
      tableColumnSemantic.setOwnerApp ("TAP");
      // An order and display order of -1 keep this generated semantic apart from user-ordered
      // ones.
      tableColumnSemantic.setOrder (-1);
      tableColumnSemantic.setDisplayOrder (-1);
      // Both tags are needed: tagging with the master makes the semantic findable, and tagging
      // this link makes getSemantic find it on the next call.
      tableColumnSemantic.tag (masterTblColSemantic);
      tag (tableColumnSemantic);
    }
    catch (DbMetaException dme)
    {
      logger.error (dme);
    }
    // May return null or a semantic that is only partly tagged if creation failed. Callers that
    // use it without checking, such as addTable, pass the result straight to tag.
    return tableColumnSemantic;
  }

  /**
   * @return a list of Tables and Columns that are defined as belong to the 
   * structure. These are defined by Tagging the Table and
   * Column Nodes with the Semantic Object that is representative of the
   * structure.  The objects could be either a Table or a Column (or both).
   */

  public List getTablesAndColumns ()
  {
    List tablesAndColumns = new ArrayList ();
    ISemantic tableColumnSemantic = null;

    tableColumnSemantic = getTableColumnSemantic ();
    if (tableColumnSemantic == null)
    {
      return tablesAndColumns;
    }
    List tables = tableColumnSemantic.getTaggedObjects (TaggedObjectType.TABLE);
    List columns = tableColumnSemantic.getTaggedObjects (TaggedObjectType.COLUMN);
    tablesAndColumns.addAll (tables);
    tablesAndColumns.addAll (columns);

    // Tables come first, then columns. The returned list is read-only.
    return Collections.unmodifiableList (tablesAndColumns);
  }

  /**
   * @return a list of Tables that are defined as belong to the 
   * structure. These are defined by Tagging the Table and
   * Column Nodes with the Semantic Object that is representative of the
   * structure. 
   */

  public List getTables ()
  {
    List tables = new ArrayList ();
    ISemantic tableColumnSemantic = null;

    tableColumnSemantic = getTableColumnSemantic ();
    if (tableColumnSemantic == null)
    {
      // This empty list stays modifiable, unlike the non-empty results, so callers should not
      // depend on either behaviour.
      return tables;
    }
    tables = tableColumnSemantic.getTaggedObjects (TaggedObjectType.TABLE);
    return Collections.unmodifiableList (tables);
  }

  /**
   * @return a list of Columns that are defined as belonging to the 
   * structure. These are defined by Tagging the Table and
   * Column Nodes with the Semantic Object that is representative of the
   * structure.
   */

  public List getColumns ()
  {
    List columns = new ArrayList ();
    ISemantic tableColumnSemantic = null;

    tableColumnSemantic = getTableColumnSemantic ();
    if (tableColumnSemantic == null)
    {
      return columns;
    }
    columns = tableColumnSemantic.getTaggedObjects (TaggedObjectType.COLUMN);
    return Collections.unmodifiableList (columns);
  }

  /**
   * @param table
   * @return a list of Columns that are defined as belonging to the 
   * structure and also belong to the specified <b>table</b>.  These are 
   * defined by Tagging the Table and
   * Column Nodes with the Semantic Object that is representative of the
   * structure
   */

  public List getColumns (IDbTable table)
  {
    List columns = new ArrayList ();
    ISemantic tableColumnSemantic = null;

    tableColumnSemantic = getTableColumnSemantic ();
    if (tableColumnSemantic == null)
    {
      return columns;
    }
    // Only columns of the given table are checked; table must be non-null.
    List tblColumns = table.getDbColumns ();
    for (int i = 0; i < tblColumns.size (); i++)
    {
      IDbColumn col = (IDbColumn) tblColumns.get (i);
      if (col.isTagged (tableColumnSemantic))
      {
        columns.add (col);
      }
    }
    return Collections.unmodifiableList (columns);
  }

  /**
   * Add a Table to the Semantic Object that is representative of the
   * structure.
   * @param table
   */

  public void addTable (IDbTable table)
  {
    if (table == null)
    {
      return;
    }
    // An order of -1 means no specific position, matching the order used for the generated
    // semantic.
    addTable (table, -1);
  }

  /**
   * Add a Table to the Semantic Object that is representative of the
   * structure.
   * @param table
   * @param order
   */

  public void addTable (IDbTable table, int order)
  {
    ISemantic tableColumnSemantic = null;

    if (table == null)
    {
      return;
    }
    tableColumnSemantic = getTableColumnSemantic ();
    try
    {
      table.tag (tableColumnSemantic, order);
    }
    catch (DbMetaException dme)
    {
      logger.error (dme);
    }
  }

  /**
   * Add a Column to the Semantic Object that is representative of the
   * structure.
   * @param column
   */

  public void addColumn (IDbColumn column)
  {
    if (column == null)
    {
      return;
    }
    addColumn (column, -1);
  }

  /**
   * Add a Column (and its Table) to the Semantic Object that is
   * representative of the structure.
   * @param column
   * @param order
   */

  public void addColumn (IDbColumn column, int order)
  {
    ISemantic tableColumnSemantic = null;

    if (column == null)
    {
      return;
    }
    tableColumnSemantic = getTableColumnSemantic ();
    try
    {
      IDbTable table = column.getDbTable ();
      // The column's owning table is tagged as well, with the same order, so adding a column also
      // places its table in the structure.
      column.tag (tableColumnSemantic, order);
      table.tag (tableColumnSemantic, order);
    }
    catch (DbMetaException dme)
    {
      logger.error (dme);
    }
  }

  /**
   * Remove the Table from the Semantic Object that is representative of the
   * structure.  This also removes the columns
   */

  public void removeTable (IDbTable table)
  {
    List columns;
    ISemantic tableColumnSemantic = null;

    if (table == null)
    {
      return;
    }
    tableColumnSemantic = getTableColumnSemantic ();
    try
    {
      // If untagging the table throws, its columns stay tagged, because the loop below is inside
      // the same try.
      table.unTag (tableColumnSemantic);
      columns = table.getDbColumns ();

      for (int i = 0; i < columns.size (); i++)
      {
        IDbColumn col = (IDbColumn) columns.get (i);
        col.unTag (tableColumnSemantic);
      }
    }
    catch (DbMetaException dme)
    {
      logger.error (dme);
    }
  }

  /**
   * Remove the Column from the Semantic Object that is representative of the
   * structure.
   * @param column
   */

  public void removeColumn (IDbColumn column)
  {
    ISemantic tableColumnSemantic = null;

    if (column == null)
    {
      return;
    }
    tableColumnSemantic = getTableColumnSemantic ();
    try
    {
      column.unTag (tableColumnSemantic);
    }
    catch (DbMetaException dme)
    {
      logger.error (dme);
    }
  }

  /**
   * Remove all Tables and Columns from the Semantic Object that is 
   * representative of the structure.
   */

  public void clearTablesAndColumns ()
  {
    ISemantic tableColumnSemantic = getTableColumnSemantic ();
    if (tableColumnSemantic != null)
    {
      List tables = tableColumnSemantic.getTaggedObjects (TaggedObjectType.TABLE);
      List columns = tableColumnSemantic.getTaggedObjects (TaggedObjectType.COLUMN);
      try
      {
        // The tagged lists are read before untagging starts so the loops do not walk a list that
        // changes as tags are removed. A failure stops the remaining untags, and the error is only
        // logged.
        for (int i = 0; i < tables.size (); i++)
        {
          IDbTable table = (IDbTable) tables.get (i);
          table.unTag (tableColumnSemantic);
        }
        for (int j = 0; j < columns.size (); j++)
        {
          IDbColumn column = (IDbColumn) columns.get (j);
          column.unTag (tableColumnSemantic);
        }
      }
      catch (DbMetaException dme)
      {
        logger.error (dme);
      }
    }
  }

  private void hydrateJaxbObject (CrossStructureLinkType jaxbObj)
  {
    if (jaxbObj == null)
    {
      return;
    }
    try
    {
      // Any exception is logged and hydration stops partway, leaving the fields after the failing
      // one at their defaults.
      Object crossStructureLinkId = 
        Convertor.convertBigIntToInteger (jaxbObj.getCrossStructureLinkId ());

      _pkId = new CrossStructureLinkID (getRootId (), crossStructureLinkId);
      _name = jaxbObj.getName ();
      _timeIntervalId = Convertor.convertBigIntToInteger (jaxbObj.getTimeIntervalId ());
      _order = Convertor.convertBigIntToInt (jaxbObj.getOrder ());
      _displayOrder = Convertor.convertBigIntToInt (jaxbObj.getDisplayOrder ());
      // _linkTypeCd may be whatever LinkType.getLinkType returns for an unknown or missing code.
      _linkTypeCd = LinkType.getLinkType (jaxbObj.getLinkTypeCd ());
      _supportsOuterJoin = jaxbObj.isSupportsOuterJoin ();
      _primaryStructureId = Convertor.convertBigIntToInteger (jaxbObj.getPrimaryStructureId ());
      _primaryStructureElementId = 
        Convertor.convertBigIntToInteger (jaxbObj.getPrimaryStructureElementId ());
      _secondaryStructureId = Convertor.convertBigIntToInteger (jaxbObj.getSecondaryStructureId ());
      _secondaryStructureElementId = 
        Convertor.convertBigIntToInteger (jaxbObj.getSecondaryStructureElementId ());
      _description = jaxbObj.getDescription ();
    }
    catch (Exception dme)
    {
      logger.error (dme);
    }
  }

  /**
   * Returns null if the factory fails. Null IDs are passed to the convertor as they are.
   */
  CrossStructureLinkType createJaxbObject ()
  {
    CrossStructureLinkType jaxbObj =  null;
    try
    {
      jaxbObj = new ObjectFactory ().createCrossStructureLinkType ();

      jaxbObj.setCrossStructureLinkId (Convertor.convertIntegerToBigInt (getCrossStructureLinkId ()));
      jaxbObj.setName (_name);
      jaxbObj.setTimeIntervalId (Convertor.convertIntegerToBigInt (_timeIntervalId));
      jaxbObj.setOrder (Convertor.convertIntToBigInt (_order));
      jaxbObj.setDisplayOrder (Convertor.convertIntToBigInt (_displayOrder));
      if (_linkTypeCd != null)
      {
        jaxbObj.setLinkTypeCd (_linkTypeCd.getXmlString ());
      }
      jaxbObj.setSupportsOuterJoin (_supportsOuterJoin);

      jaxbObj.setPrimaryStructureId (Convertor.convertIntegerToBigInt (_primaryStructureId));
      jaxbObj.setPrimaryStructureElementId (Convertor.convertIntegerToBigInt (_primaryStructureElementId));

      jaxbObj.setSecondaryStructureId (Convertor.convertIntegerToBigInt (_secondaryStructureId));
      jaxbObj.setSecondaryStructureElementId (Convertor.convertIntegerToBigInt (_secondaryStructureElementId));

      jaxbObj.setDescription (_description);
    }
    catch (JAXBException je)
    {
      logger.error (je);
    }
    return jaxbObj;
  }

  private Object getRootId ()
  {
    return _parent.getDbMetaId ();
  }

  public IDbMetaMgr getDbMetaMgr ()
  {
    if (_parent == null)
    {
      return null;
    }
    return _parent.getDbMetaMgr ();
  }

  /** 
   * Sets the Root Node ID part of this Cross Structure Link's pkId.
   */
  public void setRootId (Object rootId)
  {
    // Throws NullPointerException when the link was created without a valid ID.
    _pkId.setDbMetaId (rootId);
  }

  /**
   * @return the root Node
   */

  public IDbMeta getDbMeta ()
  {
    return _parent;
  }

  /**
   * @return the Tag Class of the Cross Structure Link
   */

  public Class getTagClass ()
  {
    return  (crossStructureLinkTagClass == null
      ? (crossStructureLinkTagClass = classForName ("com.pribedex.tap.system.dbmeta.tags.CrossStructureLinkTag"))
      : crossStructureLinkTagClass);
  }

  /**
   * @return the Tag Type of the Cross Structure Link
   */

  public TaggedObjectType getTaggedObjectType ()
  {
    return com.pribedex.tap.system.dbmeta.enum_.TaggedObjectType.CROSS_STRUCTURE_LINK;
  }

  /**
   * Visits only this node, as the link has no children to walk.
   */
  void iterate (IAction action)
  {
    if (action == null)
    {
      return;
    } 
    action.perform (this);
  }

  
  /**
   * Loads a class by name
   */
  static Class classForName (String className)
  {
    try
    {
      return Class.forName (className);
    }
    catch (ClassNotFoundException cnfe)
    {
      throw new NoClassDefFoundError (cnfe.getMessage ());
    }
  }

  static Class crossStructureLinkClass;
  static Class crossStructureLinkTagClass;

}
