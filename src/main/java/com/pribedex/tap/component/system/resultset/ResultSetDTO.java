package com.pribedex.tap.component.system.resultset;

import com.pribedex.tap.component.ScheduleableVOInterface;
import com.pribedex.tap.component.TAPIdentifierInterface;
import com.pribedex.tap.component.system.query.QueryComponentException;
import com.pribedex.tap.component.system.query.QueryDTO;
import com.pribedex.tap.component.system.query.QueryDelegateInterface;
import com.pribedex.tap.component.system.query.QueryDelegateLocal;
import com.pribedex.tap.system.beansupport.ResourceReference;

import org.apache.log4j.Logger;

/**
 * A stored result set: a labelled reference to a stored query, with the id of the scheduler job
 * that runs it (null when it runs on demand only).
 */
public class ResultSetDTO implements ScheduleableVOInterface, TAPIdentifierInterface {

	private static Logger logger = Logger.getLogger(ResultSetDTO.class);

	private Object id = null;
	private String label = null;

	/**
	 * Id of the scheduled job, an Integer as the scheduler's JobID gives it.
	 */
	private Object jobId = null;

	/**
	 * The query whose SQL this result set runs.
	 */
	private ResourceReference queryRef = null;

	public Object getId() {
		return id;
	}

	public void setId(Object id) {
		this.id = id;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public Object getJobId() {
		return jobId;
	}

	public void setJobId(Object jobId) {
		this.jobId = jobId;
	}

	public ResourceReference getQueryRef() {
		return queryRef;
	}

	public void setQueryRef(ResourceReference queryRef) {
		this.queryRef = queryRef;
	}

	/**
	 * Looks the referenced query up through the query component on every call. Null when no query
	 * is referenced or the lookup fails; the failure is logged.
	 */
	public QueryDTO getQuery() {
		// A reference without a resource id counts as no query, the same as a null reference.
		if (queryRef == null || queryRef.getResourceId() == null) {
			return null;
		}
		try {
			// A new delegate on each call; the result is not kept in this object.
			QueryDelegateInterface queryDelegate = new QueryDelegateLocal();
			// Passes a null application context to the lookup.
			return queryDelegate.getByResourceId(null, queryRef.getResourceId());
		}
		catch (QueryComponentException e) {
			// label may still be null; string concatenation then logs the text null.
			logger.error("Unable to retrieve the query of result set " + label, e);
			// Only QueryComponentException is caught; other runtime exceptions reach the caller.
			return null;
		}
	}
}
