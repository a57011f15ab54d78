package com.pribedex.tap.system.authorization;

import com.pribedex.tap.system.resource.ResourceId;

import java.io.Serializable;

/**
 * A class to represent operation permissions over a resource.
 * <p>
 * If no actions (Operations) are specified on a <code>Permission</code> then the 
 * <code>READ</code> is the default action. <br>
 */

public final class Permission implements Serializable
{
  private Object id;
  private String resourceId; // name of the resource
  /**
   * With no operations given, a permission starts with READ only.
   */
  private Operations operations = new Operations(Operations.READ);

  /**
   * default constructor.
   */
  public Permission()
  {
  }

  /**
   * class constructor.
   * 
   * @param resourceId
   *          - resource id
   * @param opsFlags
   *          - operations flag see {@link Operations#Operations(int)}
   */
  Permission(ResourceId resourceId, int opsFlags)
  {
    // Stored as a string; getResourceId builds a new ResourceId from it on each call.
    this.resourceId = resourceId.toString();
    this.operations = new Operations(opsFlags);
  }

  /**
   * @return the id
   */
  public Object getId()
  {
    return id;
  }

  /**
   * @param id
   *          the id to set
   */
  protected void setId(Object id)
  {
    this.id = id;
  }

  /**
   * @return the resourceId
   */
  public ResourceId getResourceId()
  {
    return new ResourceId(this.resourceId);
  }

  /**
   * @param resourceId
   *          the resource id to set
   */
  protected void setResourceId(String resourceId)
  {
    this.resourceId = resourceId;
  }

  /**
   * @return Returns the operations.
   */
  public Operations getOperations()
  {
    return operations;
  }

  /**
   * @param operations
   *          The operations to set; null is ignored.
   */
  protected void setOperations(Operations operations)
  {
    if (operations != null)
    {
      this.operations = operations;
    }
  }

  public int hashCode()
  {
    // Built from the resource id text and the flag number, for example "res" and READ give "res2".
    // A null resource id adds "null".
    String hc = new StringBuffer().append(resourceId).append(String.valueOf(operations.getFlags())).toString();
    return hc.hashCode();
  }

  public boolean equals(Object p)
  {
    if (p != null && p instanceof Permission)
    {
      Permission perm = (Permission) p;
      // A permission whose resource id is null is never equal to anything, including itself, even
      // though hashCode accepts a null id.
      if (perm.resourceId != null && perm.resourceId.equals(resourceId))
      {
        if (perm.operations != null && perm.operations.equals(operations)) return true;
      }
    }
    return false;
  }
}
