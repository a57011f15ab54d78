package com.pribedex.tap.system.scheduler.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home of the scheduler bean.
 */
public interface SchedulerRemoteHome extends EJBHome {

	/**
	 * Takes no arguments: the bean reads its caller from the session context.
	 */
	public SchedulerRemote create()
		throws CreateException, RemoteException;
}
