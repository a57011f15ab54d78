package com.pribedex.tap.system.locking;

/** A Read Lock Impl
  */ 
public final class ReadLockTypeImpl
       implements LockTypeInterface
{
    public ReadLockTypeImpl()
    {
    }

    /** override getLockType of LockTypeInterface.
      */
    public String getLockType()
    {
       // Key under which TAPLockLoader registers this lock type.
       return "read" ;
    }
}
