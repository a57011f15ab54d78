/*
 * Declares the same guide operations as the local interface, for callers that hold a remote
 * reference. Each method adds RemoteException to its throws clause, as the EJB remote contract
 * requires, alongside GuideException and, where relevant, DuplicateGuideIDException or
 * GuideNotFoundException. Guides are looked up as a whole list, by application name or by id, and
 * the id lists come either unfiltered or filtered by application name.
 */
package com.pribedex.tap.system.guide.ejb;

import com.pribedex.tap.system.guide.DuplicateGuideIDException;
import com.pribedex.tap.system.guide.GuideException;
import com.pribedex.tap.system.guide.GuideNotFoundException;
import com.pribedex.tap.system.guide.TAPGuideWrapper;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Set;

import javax.ejb.EJBObject;

/**
 * Remote component interface of the guide bean; see GuideDelegateInterface.
 */
public interface GuideRemote extends EJBObject {

	public void addGuide(String appName, String metaXml)
		throws GuideException, DuplicateGuideIDException, RemoteException;

	public Collection getAllGuides()
		throws GuideException, RemoteException;

	public Collection getAllGuidesByAppName(String appName)
		throws GuideException, RemoteException;

	public TAPGuideWrapper getGuideById(String guideId)
		throws GuideException, RemoteException;

	public Set getApplicationNames()
		throws GuideException, RemoteException;

	public void deleteGuide(TAPGuideWrapper guide)
		throws GuideException, GuideNotFoundException, RemoteException;

	public void deleteGuideByGuideId(String guideId)
		throws GuideException, GuideNotFoundException, RemoteException;

	public void updateGuide(TAPGuideWrapper guide)
		throws GuideException, GuideNotFoundException, RemoteException;

	public Collection getAllGuideIds()
		throws GuideException, RemoteException;

	public Collection getAllGuideIdsByAppName(String appName)
		throws GuideException, RemoteException;
}
