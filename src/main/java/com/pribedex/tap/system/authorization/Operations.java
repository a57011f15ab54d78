package com.pribedex.tap.system.authorization;

import java.io.Serializable;

/**
 * Class encapsulates the set of operations the authenticated principal may
 * perform on a given resource.
 * 
 * 
 * @see Permission
 */
public final class Operations implements Serializable
{
  /**
   * Flag for the operation CREATE; may be combined with the other flags using
   * OR (|) operators.
   * 
   * @see #Operations(int)
   */
  public static final int CREATE = 0x1;

  /**
   * Flag for the operation READ; may be combined with the other flags using
   * OR (|) operators.
   * 
   * @see #Operations(int)
   */
  public static final int READ = 0x2;

  /**
   * Flag for the operation UPDATE; may be combined with the other flags using
   * OR (|) operators.
   * 
   * @see #Operations(int)
   */
  public static final int UPDATE = 0x4;

  /**
   * Flag for the operation DELETE; may be combined with the other flags using
   * OR (|) operators.
   * 
   * @see #Operations(int)
   */
  public static final int DELETE = 0x8;

  /**
   * Flag for the operation EXECUTE; may be combined with the other flags using
   * OR (|) operators.
   * 
   * @see #Operations(int)
   */
  public static final int EXECUTE = 0x10;

  /**
   * Flags for all operations CREATE, READ, UPDATE, DELETE, EXECUTE combined
   * with OR (|) operators.
   * 
   * @see #Operations(int)
   */
  public static final int ALL = 0x1f;

  /**
   * Flags value that represents no operations allowed.
   */
  public static final int NONE = 0x0;

  /**
   * A bit set of the flags below. Zero (NONE) means no operation is allowed.
   */
  private int flags = 0;

  private Object id;

  /** creates an instance with no permissions. */
  public Operations()
  {
  }

  /**
   * creates an operations set.
   * 
   * @param flags
   *          - any of the following static variables: CREATE,READ,UPDATE,
   *          DELETE,EXECUTE,ALL and combined with OR (|) operators.
   *  For example:
   * <br><code> final Operations cr = new Operations(Operations.CREATE | Operations.READ );</code>
   * <br><code>final Operations ru = new Operations( Operations.READ | Operations.UPDATE );</code>
   */
  public Operations(int flags)
  {
    this.flags = flags;
  }

  /**
   * creates an operations set.
   * 
   * @param c -
   *          flag for create
   * @param r -
   *          flag for read
   * @param u -
   *          flag for update
   * @param d -
   *          flag for delete
   * @param e -
   *          flag for execute
   */
  public Operations(boolean c, boolean r, boolean u, boolean d, boolean e)
  {
    if (c)
    {
      flags |= CREATE;
    }
    if (r)
    {
      flags |= READ;
    }
    if (u)
    {
      flags |= UPDATE;
    }
    if (d)
    {
      flags |= DELETE;
    }
    if (e)
    {
      flags |= EXECUTE;
    }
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
   * @return the flags
   */
  public int getFlags()
  {
    return flags;
  }

  /**
   * @param flags
   *          the flags to set
   */
  protected void setFlags(int flags)
  {
    this.flags = flags;
  }

  /**
   * checks if the <code> CREATE </code> operation is allowed in this instance.
   * 
   * @return true if create operation is allowed.
   */
  public boolean hasCreate()
  {
    if ((flags & CREATE) == CREATE)
      return true;
    else
      return false;
  }

  /**
   * checks if the <code> READ </code> operation is allowed in this instance.
   * 
   * @return true if <code> READ </code> operation is allowed.
   */
  public boolean hasRead()
  {
    if ((flags & READ) == READ)
      return true;
    else
      return false;
  }

  /**
   * checks if the <code> UPDATE </code> operation is allowed in this instance.
   * 
   * @return true if <code> UPDATE </code> operation is allowed.
   */
  public boolean hasUpdate()
  {
    if ((flags & UPDATE) == UPDATE)
      return true;
    else
      return false;
  }

  /**
   * checks if the <code> DELETE </code> operation is allowed in this instance.
   * 
   * @return true if <code> DELETE </code> operation is allowed.
   */
  public boolean hasDelete()
  {
    if ((flags & DELETE) == DELETE)
      return true;
    else
      return false;
  }

  /**
   * checks if the <code> EXECUTE </code> operation is allowed in this instance.
   * 
   * @return true if <code> EXECUTE </code> operation is allowed.
   */
  public boolean hasExecute()
  {
    if ((flags & EXECUTE) == EXECUTE)
      return true;
    else
      return false;
  }

  /**
   * checks if the <code> ALL </code> operation is allowed in this instance.
   * 
   * @return true if <code> ALL </code> operation is allowed.
   */
  public boolean hasAll()
  {
    // True only if all five bits are set. For example 0x0f, without EXECUTE, gives false.
    if ((flags & ALL) == ALL)
      return true;
    else
      return false;
  }

  /**
   * checks if a specific operation is allowed.
   * 
   * @param op -
   *          operation e.g. <code> Operations.CREATE </code>
   * @return true if the operation is implied in this instance.
   */
  public boolean has(int op)
  {
    // True only if every bit in op is set, so has(CREATE | READ) needs both. has(0) is always
    // true.
    if ((flags & op) == op)
      return true;
    else
      return false;
  }

  /**
   * combine this instance with another, by adding the flags together.
   * 
   * @param ops -
   *          the instance to be combined with.
   */
  protected void combine(Operations ops)
  {
    // Bitwise OR, so rights are only added. For example READ (0x2) combined with UPDATE (0x4)
    // gives 0x6.
    flags |= ops.getFlags();
  }

  /**
   * Matches equals, which compares only flags; id is ignored by both.
   */
  public int hashCode()
  {
    return flags;
  }

  public boolean equals(Object ops)
  {
    if (ops != null)
    {
      if (ops instanceof Operations && ((Operations) ops).flags == flags)
        return true;
      else
        return false;
    }
    else
      return false;
  }

  public String toString()
  {
    StringBuffer buf = new StringBuffer("Operations allowed = ");
    // ALL is tested first so a full set prints once rather than as five names. Each named flag
    // adds a trailing " |".
    if (has(ALL))
    {
      buf.append(" ALL");
    }
    else if (flags == 0)
    {
      buf.append(" NONE |");
    }
    else
    {
      if (has(CREATE))
      {
        buf.append("CREATE |");
      }

      if (has(READ))
      {
        buf.append("READ |");
      }

      if (has(UPDATE))
      {
        buf.append("UPDATE |");
      }

      if (has(DELETE))
      {
        buf.append("DELETE |");
      }

      if (has(EXECUTE))
      {
        buf.append("EXECUTE |");
      }
    }

    return buf.toString();
  }
}
