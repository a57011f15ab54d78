/*
 * Client-side delegate that forwards each guide operation to a remote guide component and turns
 * every failure into a logged GuideException. The home is looked up once in the constructor. Each
 * public method then creates a fresh remote instance with getService, makes one call on it, and
 * releases it with removeService in a finally block, so no remote instance is kept between calls.
 * A RemoteException or GuideException from any step goes through logGuideSubsystemException, which
 * logs it and flags it as logged before it is rethrown.
 */
package com.pribedex.tap.system.guide;

import com.pribedex.tap.system.guide.ejb.GuideRemote;
import com.pribedex.tap.system.guide.ejb.GuideRemoteHome;
import com.pribedex.tap.system.util.ServiceLocator;
import com.pribedex.tap.system.util.ServiceLocatorException;
import com.pribedex.tap.system.util.TAPException;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.RemoveException;

import org.apache.log4j.Logger;

public class GuideDelegateRemote implements GuideDelegateInterface {
	
	/**
	 * Resolved once in the constructor and reused by every getService call; it is never reassigned
	 * afterwards.
	 */
	private GuideRemoteHome home;
	private Logger logger = Logger.getLogger(GuideDelegateRemote.class);
	
	public GuideDelegateRemote() throws GuideException {
		
		try {
		
			ServiceLocator serviceLocator =  ServiceLocator.getInstance();
			// The lookup key is the bean class name and the result is cast to GuideRemoteHome. If
			// the lookup fails, the constructor throws a logged GuideException and no delegate is
			// built.
			home = (GuideRemoteHome)serviceLocator.getRemoteHome("com.pribedex.tap.system.guide.ejb.GuideBean", EJBHome.class);
			
		} catch (ServiceLocatorException e) {
			
			throw logGuideSubsystemException(e);
		}
	}	
	
	/**
	 * @see com.pribedex.tap.system.guide.GuideDelegateInterface#addGuide(String, String)
	 */
	public void addGuide(String appName, String metaXml) throws GuideException, DuplicateGuideIDException {
		
		// Starts as null so that, if getService itself throws, removeService in the finally block
		// sees null and skips the remove call.
		GuideRemote service = null;
		
		try {
		
			service = getService();
			service.addGuide(appName, metaXml);
		
		}catch(RemoteException re){
			
			throw logGuideSubsystemException(re);
		
		}catch(GuideException ae){
			
			// An incoming GuideException is rethrown as the same object, only logged and flagged,
			// so callers still see its concrete type.
			throw logGuideSubsystemException(ae); 
			
		} finally {
			
			// Runs on success and on failure alike; if the remove itself fails, the GuideException
			// it throws is the one that leaves this method.
			removeService(service);
		}
		
	}

	/**
	 * @see com.pribedex.tap.system.guide.GuideDelegateInterface#getAllGuides()
	 */
	public Collection getAllGuides() throws GuideException {
		
		GuideRemote service = null;
		
		try {
		
			service = getService();		
			// The collection is returned before finally runs, so the remote instance is removed
			// only after the result has been received.
			return service.getAllGuides();
		
		}catch(RemoteException re){
			
			throw logGuideSubsystemException(re);
		
		}catch(GuideException ae){
	
			throw logGuideSubsystemException(ae); 
			
		} finally {
			
			removeService(service);
		}
		
	}

	/**
	 * @see com.pribedex.tap.system.guide.GuideDelegateInterface#getAllGuidesByAppName(String)
	 */
	public Collection getAllGuidesByAppName(String name) throws GuideException {
		
		GuideRemote service = null;
		
		try {
		
			service = getService();
			return service.getAllGuidesByAppName(name);
		
		}catch(RemoteException re){
			
			throw logGuideSubsystemException(re);
		
		}catch(GuideException ae){
			
			throw logGuideSubsystemException(ae); 
			
		} finally {
			
			removeService(service);
		}
		
	}

	/**	
	 * @see com.pribedex.tap.system.guide.GuideDelegateInterface#getGuideById(String)
	 */
	public TAPGuideWrapper getGuideById(String id) throws GuideException {
		
		GuideRemote service = null;
		
		try {
		
			service = getService();
			return service.getGuideById(id);
		
		}catch(RemoteException re){
			
			throw logGuideSubsystemException(re);
		
		}catch(GuideException ae){
			
			throw logGuideSubsystemException(ae); 
			
		} finally {
			
			removeService(service);
		}
	}

	/**
	 * @see com.pribedex.tap.system.guide.GuideDelegateInterface#getApplicationNames()
	 */
	public Set getApplicationNames() throws GuideException {
		
		GuideRemote service = null;
		
		try {
		
			service = getService();
			return service.getApplicationNames();
		
		}catch(RemoteException re){
			
			throw logGuideSubsystemException(re);
		
		}catch(GuideException ae){
			
			throw logGuideSubsystemException(ae); 
			
		} finally {
			
			removeService(service);
		}
	}

	/**
	 * @see com.pribedex.tap.system.guide.GuideDelegateInterface#deleteGuide(TAPGuideWrapper)
	 */
	public void deleteGuide(TAPGuideWrapper guideWrapper) throws GuideException, GuideNotFoundException {

		GuideRemote service = null;
		
		try {
		
			service = getService();
			service.deleteGuide(guideWrapper);
		
		}catch(RemoteException re){
			
			throw logGuideSubsystemException(re);
		
		}catch(GuideException ae){
			
			throw logGuideSubsystemException(ae); 
			
		} finally {
			
			removeService(service);
		}
	}

	/**
	 * @see com.pribedex.tap.system.guide.GuideDelegateInterface#deleteGuideByGuideId(String)
	 */
	public void deleteGuideByGuideId(String guideId) throws GuideException, GuideNotFoundException {
		
		GuideRemote service = null;
		
		try {
		
			service = getService();
			service.deleteGuideByGuideId(guideId);
		
		}catch(RemoteException re){
			
			throw logGuideSubsystemException(re);
		
		}catch(GuideException ae){
			
			throw logGuideSubsystemException(ae); 
			
		} finally {
			
			removeService(service);
		}
		
	}

	/**
	 * @see com.pribedex.tap.system.guide.GuideDelegateInterface#updateGuide(TAPGuideWrapper)
	 */
	public void updateGuide(TAPGuideWrapper guideWrapper) throws GuideException, GuideNotFoundException {
		
		GuideRemote service = null;
		
		try {
		
			service = getService();
			service.updateGuide(guideWrapper);
		
		}catch(RemoteException re){
			
			throw logGuideSubsystemException(re);
		
		}catch(GuideException ae){
			
			throw logGuideSubsystemException(ae); 
			
		} finally {
			
			removeService(service);
		}
	}

	/**
	 * @see com.pribedex.tap.system.guide.GuideDelegateInterface#getAllGuideIds()
	 */
	public Collection getAllGuideIds() throws GuideException {
		
		GuideRemote service = null;
		
		try {
		
			service = getService();
			return service.getAllGuideIds();
		
		}catch(RemoteException re){
			
			throw logGuideSubsystemException(re);
		
		}catch(GuideException ae){
			
			throw logGuideSubsystemException(ae); 
			
		} finally {
			
			removeService(service);
		}

	}

	/**
	 * @see com.pribedex.tap.system.guide.GuideDelegateInterface#getAllGuideIdsByAppName(String)
	 */
	public Collection getAllGuideIdsByAppName(String appName) throws GuideException {
		
		GuideRemote service = null;
		
		try {
		
			service = getService();
			return service.getAllGuideIdsByAppName(appName);
		
		}catch(RemoteException re){
			
			throw logGuideSubsystemException(re);
		
		}catch(GuideException ae){
			
			throw logGuideSubsystemException(ae); 
			
		} finally {
			
			removeService(service);
		}

	}

	/**
	 * Ends the life of one remote instance obtained from getService. Null is accepted so that
	 * finally blocks can call it even when creation failed. Both RemoteException and
	 * RemoveException become logged GuideExceptions.
	 */
	private void removeService(GuideRemote service) throws GuideException {
		
		try {
			
			if(service != null) {
			
				service.remove();
			}
			
		} catch (RemoteException re) {
			
			throw logGuideSubsystemException(re);
		
		} catch (RemoveException e) {
			
			throw logGuideSubsystemException(e);		
		}		
	}	
	
	/**
	 * Creates a new remote instance for a single operation; the caller owns it and must pass it to
	 * removeService when done.
	 */
	private GuideRemote getService() throws GuideException {
		
		GuideRemote service = null;
		
		try {				
		
			service = home.create();
			return service;
			
		} catch (RemoteException re) {
			
			throw logGuideSubsystemException(re);
			
		} catch (CreateException e) {
			
			throw logGuideSubsystemException(e);
		}		
	}

	/**
	 * Turns any exception into a GuideException ready to throw. A GuideException is reused as is;
	 * anything else is replaced by a new GuideException built from its message alone. The result
	 * is logged at error level, its stack trace is printed and setLogged is called on it, so
	 * callers only need to throw the returned value.
	 */
	private GuideException logGuideSubsystemException(Exception exception) {
		
		GuideException ae = null;
		
		if(exception instanceof GuideException) {
			
			ae = (GuideException)exception;
		} else {
			
			ae = new GuideException(exception.getMessage());
		}
		
		logger.error(ae.getMessage());
		ae.printStackTrace();
		ae.setLogged();
		
		return ae;
	}
	
	private void logException(Exception e) {
		
		if(e instanceof TAPException) {
			
			TAPException te = (TAPException)e;
			logger.error(te);
			te.setLogged();
			
		} else {
			
			logger.error(e);
		}
		
	}	
	
}
