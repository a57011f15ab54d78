package com.pribedex.tap.system.authorization;

/**
 * A class to represent a tap permission identified by a name.
 * <p>
 * Two instances are equal when they are of the same class and carry the same
 * name.
 */
public abstract class BasicPermission extends TAPPermission
{
  /** Permission name. */
  protected String name;

  /**
   * Left empty so package code can build the instance first and assign the name later through
   * setName.
   */
  BasicPermission()
  {
  }

  /**
   * Creates a BasicPermission instance with the specified permission name.
   * 
   * @param name
   *          The name of the permission. Must not be null.
   */
  public BasicPermission(String name)
  {
    setName(name);
  }

  /**
   * Returns the name of this permission.
   * 
   * @return The name of this permission.
   */
  public String getName()
  {
    return name;
  }

  /**
   * Use this to configure the name for this permission. This method is
   * package-private.
   * 
   * @param name
   *          The name of the permission.
   */
  void setName(String name)
  {
    // A null name is rejected here, so getName, equals and hashCode can call methods on the name
    // without a null check.
    if (name == null)
      throw new IllegalArgumentException("name cannot be null");

    this.name = name;
  }

  /**
   * @return a String representation of the qualified permission name.
   * 
   * @see Object#toString()
   * @see #getQualifiedPermissionName()
   * 
   */
  public String toString()
  {
    return getQualifiedPermissionName();
  }

  public final String getQualifiedPermissionName()
  {
    // The qualified name joins the runtime class name with the permission name, so subclasses
    // sharing a name still give different strings.
    return StringUtils.combineClassAndName(this.getClass().getName(), getName());
  }

  /**
   * @return false - no {@link TAPAuthorization} policy may override this
   *         implementation.
   */
  public final boolean implies(TAPPermission permission)
  {
    // Final and always false, so a subclass cannot make one named permission cover another.
    return false;
  }

  public boolean equals(Object obj)
  {

    // Exact class match, not instanceof, so two subclasses with the same name are never equal.
    if ((obj == null) || (getClass() != obj.getClass()))
    {
      return false;
    }
    else
    {
      BasicPermission perm = (BasicPermission) obj;
      return getName().equals(perm.getName());
    }
  }

  public int hashCode()
  {
    // Hashes class name plus permission name, matching equals, which compares class and name.
    return new StringBuffer().append(getClass().getName()).append(getName()).toString().hashCode();
  }
}
