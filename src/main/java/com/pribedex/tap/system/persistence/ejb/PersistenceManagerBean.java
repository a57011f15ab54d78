/*
 * Gives local and remote EJB clients the operations of a PersistenceService bound to the TAP data
 * source name. These operations insert, update and delete value objects, and fetch them by id,
 * label, query or criterion. Each instance builds its own service in ejbCreate, and every business
 * method delegates to it with the same arguments, so all business calls need ejbCreate to have run
 * first. The results and DataAccessExceptions are those of the service.
 */
package com.pribedex.tap.system.persistence.ejb;

import com.pribedex.tap.system.persistence.DataAccessException;
import com.pribedex.tap.system.persistence.PersistenceService;
import com.pribedex.tap.system.persistence.search.Criterion;
import com.pribedex.tap.system.persistence.search.SortOrder;

import java.util.Collection;
import java.util.Map;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Stateless session bean behind PersistenceManagerRemote and PersistenceManagerLocal.
 * Every call goes to a PersistenceService on the TAP data source.
 */
public class PersistenceManagerBean implements SessionBean
{
	/**
	 * JNDI name of the TAP data source.
	 */
	private static final String TAP_DATASOURCE = "java:/TeradataDS";

	/**
	 * Created per bean instance in ejbCreate and used by every call that instance serves.
	 */
	private PersistenceService service;

	public void ejbCreate()
	{
		// The service receives the JNDI name of the data source, not a connection.
		service = new PersistenceService(TAP_DATASOURCE);
	}

	public Object insertObject(Object vo) throws DataAccessException
	{
		return service.insertObject(vo);
	}

	public void updateObject(Object vo) throws DataAccessException
	{
		service.updateObject(vo);
	}

	public void deleteObject(Object vo) throws DataAccessException
	{
		service.deleteObject(vo);
	}

	public void deleteObjectById(Class classType, Object id) throws DataAccessException
	{
		service.deleteObjectById(classType, id);
	}

	public Object getObjectById(Class classType, Object id) throws DataAccessException
	{
		return service.getObjectById(classType, id);
	}

	public Object getVOByLabel(Class classType, String label) throws DataAccessException
	{
		return service.getVOByLabel(classType, label);
	}

	public Object getObjectByQuery(String queryStr, Map params) throws DataAccessException
	{
		return service.getObjectByQuery(queryStr, params);
	}

	public Collection getCollection(Class classType) throws DataAccessException
	{
		return service.getCollection(classType);
	}

	/**
	 * orderBy is passed to the service as given.
	 */
	public Collection getCollection(Class classType, String[] orderBy) throws DataAccessException
	{
		return service.getCollection(classType, orderBy);
	}

	public Collection getCollectionByQuery(String queryStr) throws DataAccessException
	{
		return service.getCollectionByQuery(queryStr);
	}

	public Collection getCollectionByQuery(String queryStr, Map params) throws DataAccessException
	{
		return service.getCollectionByQuery(queryStr, params);
	}

	/**
	 * Here the caller names the data source, which is passed to the service along with the query.
	 */
	public Collection getCollectionByQuery(String dataSourceName, String queryStr, Map params) throws DataAccessException
	{
		return service.getCollectionByQuery(dataSourceName, queryStr, params);
	}

	/**
	 * The criterion selects objects of classType and orderBy gives their order; both reach the
	 * service unchanged.
	 */
	public Collection getCollectionByCriterion(Class classType, Criterion criterion, SortOrder[] orderBy) throws DataAccessException
	{
		return service.getCollectionByCriterion(classType, criterion, orderBy);
	}

	/**
	 * The context is not stored, since no method uses it.
	 */
	public void setSessionContext(SessionContext context)
	{
	}

	public void ejbRemove()
	{
	}

	public void ejbActivate()
	{
	}

	public void ejbPassivate()
	{
	}
}
