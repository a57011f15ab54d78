package com.pribedex.tap.system.dbmeta;

import com.pribedex.tap.system.dbmeta.actions.IAction;
import com.pribedex.tap.system.dbmeta.enum_.TaggedObjectType;
import com.pribedex.tap.system.dbmeta.jaxb.GroupMultiColumnType;
import com.pribedex.tap.system.dbmeta.jaxb.ObjectFactory;
import com.pribedex.tap.system.dbmeta.keys.GroupMultiColumnID;
import com.pribedex.tap.system.dbmeta.tags.GroupMultiColumnTag;
import com.pribedex.tap.system.dbmeta.util.Convertor;
import com.pribedex.tap.system.dbmeta.util.IdGenerator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBException;

import org.apache.log4j.Logger;

/**
 * A group of multi-column category conditions defined on the columns of a DbTable.
 * <p>
 * The conditions belonging to the group are those multi-column category conditions
 * of the parent DbTable's columns that refer to this group's id.
 */
public class GroupMultiColumn extends Taggable implements IGroupMultiColumn, Serializable
{
  DbTable _parent;
  GroupMultiColumnID   _pkId;
  String   _description;
  
  private static transient Logger logger = Logger.getLogger(GroupMultiColumn.class);
  
  /**
   * No-argument constructor.
   */
  public GroupMultiColumn()
  {
  }

  /**
   * Constructor that builds a GroupMultiColumn object from a GroupMultiColumnType JAXB object 
   * and associates it to the supplied DbTable parent.
   * @param parent The IDbTable parent for the GroupMultiColumn object.
   * @param obj Contains the GroupMultiColumnType base object used to build the GroupMultiColumn.
   */
  protected GroupMultiColumn(DbTable parent, GroupMultiColumnType obj)
  {
    _parent = parent;
    // _parent is assigned first because hydrating builds the key from the parent chain's DbMeta
    // id.
    hydrateJaxbObject(obj);
  }

  /**
   * Constructor to build a GroupMultiColumn object with an external id and to associate 
   * it with the supplied parent. Nothing is assigned if the id is not valid.
   * @param parent The DbTable parent to the GroupMultiColumn object.
   * @param objId External key to be used as the ID of the GroupMultiColumn.
   */
  protected GroupMultiColumn(DbTable parent, Object objId)
  {
    // With an invalid id neither _parent nor _pkId is set, leaving an object whose id getters
    // return null.
    if (IdGenerator.isValid(objId))
    {
      _parent = parent;
      // getRootId dereferences _parent, so _parent must be set before the key is built; a null
      // parent here throws NullPointerException.
      _pkId = new GroupMultiColumnID(this.getRootId(), objId);
    }
  }
  
  /**
   * Returns the Primary Key ID for this GroupMultiColumn.
   * @return The GroupMultiColumnID object for the GroupMultiColumn.
   */
  public GroupMultiColumnID getPkId()
  {
    return _pkId;
  }
  
  public void setPkId(GroupMultiColumnID pkId)
  {
    _pkId = pkId;
  }
  
  /**
   * Returns the DbMeta ID associated to this object. This is used
   * to easily traverse the object hierachy.
   * @return The Object ID for the DbMeta.
   */
  public Object getDbMetaId()
  {
    if (_pkId == null) return null;
    return _pkId.getDbMetaId();
  }

  /**
   * Retrieves the value associated with the GroupMultiColumn's ID.
   * @return The Object Id for the GroupMultiColumn.
   */
  public Object getGroupMultiColumnId()
  {
    if (_pkId == null) return null;
    return _pkId.getGroupMultiColumnId();
  }

  public Object getTaggableId()
  {
    return getGroupMultiColumnId();
  }
  
  /**
   * The parent object of the current GroupMultiColumn. The parent in this case is the
   * IDbTable object to which this GroupMultiColumn is associated to.
   * @return The parent IDbTable for this GroupMultiColumn.
   */
  public DbTable getParent()
  {
    return _parent;
  }
  
  /**
   * Sets the parent object of the current GroupMultiColumn. The parent is considered to be
   * IDbTable object to which this GroupMultiColumn is associated to.
   * @param parent The parent for this GroupMultiColumn object.
   */
  public void setParent(DbTable parent)
  {
    _parent = parent;
  }

  /**
   * Compares the supplied object to the current object. Both are equal if they are
   * the same instance, or of the same class with equal primary keys.
   * @param obj The object to compare to.
   * @return TRUE if both are equal, otherwise FALSE.
   */
  public boolean equals(Object obj)
  {
    boolean retVal = false;
    
    if (this == obj)
    {
      retVal = true;
    }
    else if ((this.getPkId() == null) || (obj == null) || (! (getClass().equals(obj.getClass()))) )
    {
      retVal = false;
    }
    else
    {
      // Equality rests on the whole key, the DbMeta id and the group id together.
      retVal = (this.getPkId().equals( ((GroupMultiColumn)obj).getPkId()) );
    }
    
    return retVal;
  }
  
  /**
   * Returns the hash code corresponding to the object's
   * GroupMultiColumnId. If the value is null, returns -1.
   */
  public int hashCode()
  {
    if (this.getGroupMultiColumnId() != null)
    {
      // Assumes the group id is an Integer, as hydration produces; any other type throws
      // ClassCastException. Objects equal by key share the group id, so they hash alike.
      return ((Integer)this.getGroupMultiColumnId()).intValue();
    }
    else
    {
      return -1;
    }
  }
  
  /**
   * Retrieves the description attributed with this GroupMultiColumn.
   * @return The description for the GroupMultiColumn.
   */
  public String getDescription()
  {
    return _description;
  }
  
  /**
   * Sets the description for this GroupMultiColumn.
   * @param value The description for the GroupMultiColumn.
   */
  public void setDescription(String value)
  {
    _description = value;
  }
  
  /**
   * Will return the string representation of the groupMultiColumn object as a String object.
   * @return The string representation of the GroupMultiColumn object.
   */
  public String toString()
  {
    return new StringBuffer("GroupMultiColumn ID: ").append(this.getGroupMultiColumnId()).append(" Description: ").append(_description).toString();
  }

  /**
   * Returns the multi-column conditions of the parent table's columns whose group id matches this
   * group's, in column order, or an empty list if none match. Requires a non-null parent.
   */
  public List getCategoryMultiColumnConditions()
  {
    IDbColumn col = null;
    ICategoryMultiColumnCondition multiCol = null;
    List multiColConditions = new ArrayList();
    List columns = _parent.getDbColumns();
    
    for (int i = 0; i < columns.size(); i++)
    {
      col = (IDbColumn)columns.get(i);
      multiCol = col.getCategoryMultiColumn();
      if (multiCol != null)
      {
        // Assumes every multi-column condition has a non-null group id, or this throws
        // NullPointerException. Each column holds at most one multi-column condition, so each
        // column adds at most one entry.
        if (multiCol.getGroupMultiColumnId().equals(this.getGroupMultiColumnId()))
        {
          multiColConditions.add(multiCol);
        }
      }
    }
    
    return multiColConditions;
  }

  /**
   * Hydrates the current GroupMultiColumn object from a GroupMultiColumnType JAXB object.
   * @param jaxbObj The GroupMultiColumnType JAXB object used to hydrate the GroupMultiColumn.
   */
  private void hydrateJaxbObject(GroupMultiColumnType jaxbObj)
  {
    // A null JAXB object leaves the key and description unset.
    if (jaxbObj == null) return;
    
    try
    {
      Object grpMultiColId = Convertor.convertBigIntToInteger(jaxbObj.getGroupMultiColumnId());
      // The key pairs the root DbMeta id with the group id, so getRootId needs _parent set and
      // three levels of parents present.
      _pkId = new GroupMultiColumnID(getRootId(), grpMultiColId);
      _description = jaxbObj.getDescription();
    }
    catch (Exception dme)
    {
      logger.error(dme);
    }
  }
  
  /**
   * Instantiates a GroupMultiColumnType JAXB object filled from the fields
   * of the current GroupMultiColumn object.
   * @return The instantiated GroupMultiColumnType object.
   */
  GroupMultiColumnType createJaxbObject()
  {
    // Stays null if creating the JAXB object fails, so callers may get null.
    GroupMultiColumnType jaxbObj = null;
    
    try
    {
      jaxbObj = (new ObjectFactory()).createGroupMultiColumnType();
      jaxbObj.setGroupMultiColumnId(Convertor.convertIntegerToBigInt(this.getGroupMultiColumnId()));
      jaxbObj.setDescription(_description);
    }
    catch (JAXBException je)
    {
      logger.error(je);
    }
    catch (Exception dme)
    {
      logger.error(dme);
    }
    
    return jaxbObj;
  }
  
  /**
   * Retrieves the root id of the GroupMultiColumn object heirarchy.
   * @return The DbMeta ID of the parent DbMeta.
   */
  private Object getRootId()
  {
    // Walks table, then its parent, then that parent's parent; each link must be non-null.
    return _parent.getParent().getParent().getDbMetaId();
  }
  
  /**
   * Returns the DbMetaMgr associated to this object. This is used
   * to easily navigate the object hierachy.
   * @return The DbMetaMgr for the DbMeta.
   */
  public IDbMetaMgr getDbMetaMgr()
  {
    if (_parent == null)
    {
      return null;
    }
    else
    {
      return _parent.getSchema().getDbMeta().getDbMetaMgr();
    }
  }
  
  public IDbTable getDbTable()
  {
    return _parent;
  }

  public Class getTagClass()
  {
    return GroupMultiColumnTag.class;
  }
  
  public TaggedObjectType getTaggedObjectType()
  {
    return TaggedObjectType.GROUP_MULTI_COLUMN;
  }

  public void setRootId(Object rootId)
  {
    // Requires a key to exist; with none this throws NullPointerException.
    _pkId.setDbMetaId(rootId);
  }

  void iterate(IAction action)
  {
    // A null action is ignored; only this object is visited, with no children.
    if (action == null) return;
    action.perform(this);
  }
}
