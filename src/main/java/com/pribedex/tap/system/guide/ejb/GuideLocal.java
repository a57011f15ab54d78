/*
 * Declares the guide operations for callers in the same container, with the same names, arguments
 * and exception lists as the bean's business methods. No method declares RemoteException, because
 * local calls are not remote invocations. The lookup methods return raw Collection and Set types,
 * so the compiler does not check element types.
 */
package com.pribedex.tap.system.guide.ejb;

import com.pribedex.tap.system.guide.DuplicateGuideIDException;
import com.pribedex.tap.system.guide.GuideException;
import com.pribedex.tap.system.guide.GuideNotFoundException;
import com.pribedex.tap.system.guide.TAPGuideWrapper;

import java.util.Collection;
import java.util.Set;

import javax.ejb.EJBLocalObject;

/**
 * Local component interface of the guide bean; see GuideDelegateInterface.
 */
public interface GuideLocal extends EJBLocalObject {

	public void addGuide(String appName, String metaXml)
		throws GuideException, DuplicateGuideIDException;

	public Collection getAllGuides()
		throws GuideException;

	public Collection getAllGuidesByAppName(String appName)
		throws GuideException;

	public TAPGuideWrapper getGuideById(String guideId)
		throws GuideException;

	public Set getApplicationNames()
		throws GuideException;

	public void deleteGuide(TAPGuideWrapper guide)
		throws GuideException, GuideNotFoundException;

	public void deleteGuideByGuideId(String guideId)
		throws GuideException, GuideNotFoundException;

	public void updateGuide(TAPGuideWrapper guide)
		throws GuideException, GuideNotFoundException;

	public Collection getAllGuideIds()
		throws GuideException;

	public Collection getAllGuideIdsByAppName(String appName)
		throws GuideException;
}
