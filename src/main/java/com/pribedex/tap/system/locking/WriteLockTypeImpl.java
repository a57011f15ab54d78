package com.pribedex.tap.system.locking;

/** A Write Lock Type Impl
  */
public final class WriteLockTypeImpl
       implements LockTypeInterface
{
    public WriteLockTypeImpl()
    {
    }

    /** overrides getLockType of LockTypeInterface.
      */
    public String getLockType()
    {
       // Key under which TAPLockLoader registers this lock type.
       return "write" ;
    }
}
