/*
 * Each business method fetches the GuideMediator singleton through getInstance on every call and
 * forwards its arguments unchanged. Results and exceptions from the mediator go straight back to
 * the caller, so the bean holds no guide data of its own and adds no rules. The container
 * lifecycle callbacks do nothing, and no call order between them and the business methods is
 * needed.
 */
package com.pribedex.tap.system.guide.ejb;

import com.pribedex.tap.system.guide.DuplicateGuideIDException;
import com.pribedex.tap.system.guide.GuideException;
import com.pribedex.tap.system.guide.GuideMediator;
import com.pribedex.tap.system.guide.GuideNotFoundException;
import com.pribedex.tap.system.guide.TAPGuideWrapper;

import java.util.Collection;
import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Session bean of the guide subsystem; every call is handed to the GuideMediator.
 */
public class GuideBean implements SessionBean {

	private SessionContext sessionContext;

	/**
	 * No setup is required here, because each business method looks up the mediator itself.
	 */
	public void ejbCreate() throws CreateException {
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	public void ejbRemove() {
	}

	public void setSessionContext(SessionContext sessionContext) {
		this.sessionContext = sessionContext;
	}

	/**
	 * A DuplicateGuideIDException raised by the mediator reaches the caller unchanged.
	 */
	public void addGuide(String appName, String metaXml)
		throws GuideException, DuplicateGuideIDException {
		GuideMediator.getInstance().addGuide(appName, metaXml);
	}

	public Collection getAllGuides()
		throws GuideException {
		return GuideMediator.getInstance().getAllGuides();
	}

	public Collection getAllGuidesByAppName(String appName)
		throws GuideException {
		return GuideMediator.getInstance().getAllGuidesByAppName(appName);
	}

	public TAPGuideWrapper getGuideById(String guideId)
		throws GuideException {
		return GuideMediator.getInstance().getGuideById(guideId);
	}

	public Set getApplicationNames()
		throws GuideException {
		return GuideMediator.getInstance().getApplicationNames();
	}

	/**
	 * Deleting by wrapper and deleting by id can both surface GuideNotFoundException from the
	 * mediator, and so can updateGuide.
	 */
	public void deleteGuide(TAPGuideWrapper guide)
		throws GuideException, GuideNotFoundException {
		GuideMediator.getInstance().deleteGuide(guide);
	}

	public void deleteGuideByGuideId(String guideId)
		throws GuideException, GuideNotFoundException {
		GuideMediator.getInstance().deleteGuideByGuideId(guideId);
	}

	public void updateGuide(TAPGuideWrapper guide)
		throws GuideException, GuideNotFoundException {
		GuideMediator.getInstance().updateGuide(guide);
	}

	public Collection getAllGuideIds()
		throws GuideException {
		return GuideMediator.getInstance().getAllGuideIds();
	}

	public Collection getAllGuideIdsByAppName(String appName)
		throws GuideException {
		return GuideMediator.getInstance().getAllGuideIdsByAppName(appName);
	}
}
