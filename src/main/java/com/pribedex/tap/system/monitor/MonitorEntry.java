package com.pribedex.tap.system.monitor;

import com.pribedex.tap.system.SystemConstants;
import com.pribedex.tap.system.monitor.ejb.MonitorServiceRemote;
import com.pribedex.tap.system.util.ServiceLocator;
import com.pribedex.tap.system.util.UID;

import java.io.Serializable;

/**
*  MonitorEntry Abstract
*  <p>In Tap, Monitoring is the recording of service activity, measurement
*  of performance, system utilization, service load and error rate.</p>
*  <p>MonitorEntry is used by MonitorService to record system entries.</p> 
*    
*
*
* @see         	 MonitorService
* @see			 CounterEntry
* @see			 EventEntry
* @see			 MonitorServiceRemote
* @see			 ResourceEntry
* @see			 Sweeper
*/
public abstract class MonitorEntry 
	implements Serializable, SystemConstants.Global
{
	/**
	 * Cached remote handle shared by all entries; service() sets it on first use and clears it
	 * again if the lookup fails.
	 */
	static transient  MonitorServiceRemote monitorService = null;
	String key;
	String category = null;
	String displayText = null;
	Serializable additionalInfo = null;
	/**
	 * The constructor uses this creation time to compute expireTime.
	 */
	long timestamp = System.currentTimeMillis();
	long expireTime;
	static final String MS_NAME = "com.pribedex.tap.system.monitor.ejb.MonitorServiceRemote";
	String lockingClient = null;
    
	public MonitorEntry(String category, String displayText){
		this.displayText = displayText;
		this.category = category;    
		// Default lifetime is 3600000 ms, one hour; subclasses overwrite this value in their own
		// constructors.
		expireTime = timestamp + 3600000L;
	}
    
	/** 
	*  Returns the category.
	*/    
	public String getCategory() {
		return category;
	}
    
	/** 
	*  Sets the category.
	* @param category the category
	*/     
	public void setCategory(String category) {
		this.category = category;
	}
    
	/** 
	*  Returns the text to display.
	*/        
	public String getDisplayText() {
		return displayText;
	}
    
	/** 
	*  Sets the text to display.
	* @param displayText the text to display 
	*/      
	public void setDisplayText(String displayText) {
		this.displayText = displayText;
	}
    
	/** 
	*  Returns the timestamp.
	*/        
	public long getTimestamp() {
		return timestamp;
	}
    
	/** 
	*  Sets the timestamp.
	*/     
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}  

	/** 
	*  Returns the additional information.
	*/     
	public Serializable getAdditionalInfo() {
		return additionalInfo;
	}
    
	/** 
	*  Sets the additional information.
	* @param additionalInfo the additional information
	*/
	public void setAdditionalInfo(Serializable additionalInfo) {
		this.additionalInfo = additionalInfo;
	}
    
	/** 
	*  Adds a new custom entry to MonitorService.
	*  @param key the key to search by
	*/     
	public void add(String key)
		throws Exception 
	{    
		// Passing null as the client means the write succeeds only if the stored entry's unlock
		// accepts a null client.
		this.key = key;
		service().putEntry(key, this, null);
	}

	/** 
	*  Adds the entry and generate a key. The key can be 
	*  retrieved later by invoking getKey().
	*/     
	public void add()
	{
		try {    
			// A key is generated only when none is set or it is blank, so calling add() again
			// reuses the same key.
			if (this.key == null || this.key.trim().length() == 0) {
				this.key = UID.generate();
			}
			service().putEntry(this.key, this, null);
		}
		catch (Exception e){
			e.printStackTrace();
		}
	}
		
	/** 
	*  Updates the current custom entry in MonitorService.
	*/     
	public void update()
		throws Exception
	{
		// Requires the entry to have been loaded with a locking user. The lock is dropped here
		// only after a successful put.
		if (lockingClient == null) {
			throw new Exception(" TAP: No lock acquired for " + this);
		}
		service().putEntry(key, this, lockingClient);
		lockingClient = null;
	}	    
    
	/** 
	*  Loads a custom entry from the Monitor Service.
	*  @param key the key to search by
	*/            
	public static MonitorEntry load(String key)
		throws Exception 
	{  
		// getEntry returns null for an unknown key, so this line throws NullPointerException in
		// that case.
		MonitorEntry me = service().getEntry(key, null);  
		me.lockingClient = null;
		return me;
	}
    
	/** 
	*  Loads a custom entry from the Monitor Service.
	*  @param key the key to search by
	*/            
	public static MonitorEntry load(String key, String lockingUser)
		throws Exception 
	{ 
		// If the entry is locked by another client, getEntry returns null and this line throws
		// NullPointerException.
		MonitorEntry me = service().getEntry(key, lockingUser);
		me.lockingClient = lockingUser;
		return me;
	}
    
	/** 
	*  Deletes the current Custom entry from the Monitor Service.
	*/          
	public void delete()
		throws Exception
	{
		if (lockingClient == null) {
			throw new Exception(" TAP: No lock acquired for " + this);
		}    
		service().deleteEntry(key); 
	}
    
	/**
	 * Recomputes expiry from the current time, not from the timestamp.
	 */
	public void expireIn(long millisFromNow) {
		expireTime = System.currentTimeMillis() + millisFromNow;
	}    
	    
	/** Returns the key */
	public String getKey()
	{
		return key;
	}

	/** 
	*  Sets the key
	* @param key The key to use
	*/
	public void setKey(String key)
	{
		this.key = key;
	}
    
	/** 
	*  Checks whether the expiration time has been reached.
	*/    
	public boolean isExpired() {
		if (System.currentTimeMillis() > expireTime) {
			return true;
		}
	return false;
	}    
	   
	/**
	 * Returns null if the lookup fails, so callers then fail with NullPointerException.
	 */
	private static MonitorServiceRemote service() {
		try {
			if (monitorService == null) {
				monitorService = (MonitorServiceRemote)   ServiceLocator.getInstance().getRemoteBean( "com.pribedex.tap.system.monitor.ejb.MonitorServiceBean");
			}
		}
		catch (Exception e) {
			monitorService = null;
			e.printStackTrace();
		}
		return monitorService;
	}
}
