package com.pribedex.tap.system.locking;

import com.pribedex.tap.component.TAPIdentifierInterface;

import java.sql.Timestamp;
import java.util.Objects;

/** Lock information database table.
 */
final class TAPLockVO
       implements TAPIdentifierInterface
{
	/**
	 * Identifier assigned by the persistence layer; null until the lock row is stored.
	 */
	private Object id;
	
	private Object objId;
	
	private String objType;
	
	private String lockType;
	
	private Timestamp lockedDate;
	
	private String userId;
	
    TAPLockVO()
    {
    }

    /**
     * Builds a lock row for storage; id is left unset.
     */
    TAPLockVO(Object objId, String objType, String lockType, Timestamp time, String user)
    {
		this.objId = objId;
		this.objType = objType;
		this.lockType = lockType;
		this.lockedDate = time;
		userId = user;
    }


    public Object getId() 
    {
		return this.id;
    }


   public void setId(Object id) 
    {
		this.id = id;
    }
	
	
    /** Get lock type.
      */
	public String getLockType()
		{
	    
		return lockType;
		}
	
	/**Set lock type*/
	public void setLockType(String lockType) {
		this.lockType = lockType;
	}
	
    /** Get object id.
      */
	public Object getObjId()
		{
		
		return objId;
		}
	
	/**Set Object id*/
    public void setObjId(Object objId) {
		this.objId = objId;
	}
	
	
    /** Get Object Type.
      */
	public String getObjType()
		{
	    
		return objType;
		}
	
	/**Set Object Type*/
	public void setObjType(String objType) {
		this.objType = objType;
	}
	
	
    /** Get user id.
      */
    public String getUserId()
    {
		return userId;
    }
	
	
    /**Set user id
      */
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	
	/** Get locked date.
	  */
	public Timestamp getLockedDate()
		{
			return lockedDate;
		}
		
		
	/**Set locked date
	 */
	public void setLockedDate(Timestamp lockedDate) {
		this.lockedDate = lockedDate;
	}
	
    /**
	 * To String
	 */
		public String toString()
		{
		    StringBuffer buff=new StringBuffer();
	
		    buff.append("ID=" + this.id + ":"
		        + "ObjId=" + this.objId + ":"
		        + "objType=" + this.objType + ":"
		        + "lockType=" + this.lockType + ":"
		        + "lockedDate=" + this.lockedDate + ":"
		        + "userId=" + this.userId);
	
		    return buff.toString();
		}
		/**
		 * Two locks are equal only if all six fields match; null fields match only null fields.
		 */
		public boolean equals(Object obj)
		    {
		       boolean flag=false;
		       // A non-TAPLockVO argument, including null, returns false.
		       if( obj instanceof TAPLockVO)
			   {
			       TAPLockVO vo = (TAPLockVO)obj;
			
			       return(Objects.equals(this.id, vo.getId())
				   && Objects.equals(this.userId, vo.getUserId())
				   && Objects.equals(this.lockedDate, vo.getLockedDate())
				   && Objects.equals(this.objId, vo.getObjId())
				   && Objects.equals(this.objType, vo.getObjType())
				   && Objects.equals(this.lockType, vo.getLockType()));
				   
			   }
		        
		       return flag;
		    }

		/**
		 * Hash code consistent with equals.
		 */
		public int hashCode()
		    {
		       return Objects.hash(this.id, this.userId, this.lockedDate, this.objId, this.objType, this.lockType);
		    }
	
		}
