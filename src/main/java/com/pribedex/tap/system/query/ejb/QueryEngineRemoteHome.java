/*
 * Home interface for the QueryEngine bean; create returns a QueryEngineRemote for running SQL
 * statements.
 */
package com.pribedex.tap.system.query.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface QueryEngineRemoteHome extends EJBHome {

    public QueryEngineRemote create() throws CreateException, RemoteException;
}
