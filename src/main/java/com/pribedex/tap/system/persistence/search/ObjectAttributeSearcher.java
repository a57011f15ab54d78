package com.pribedex.tap.system.persistence.search;

import com.pribedex.tap.system.util.TAPException;

import java.util.List;

/**
 * Typical search API, one generic method for search, this method could be overloaded as needed.
 */

public interface ObjectAttributeSearcher
{

	/**
	 * Returns the ids of objects matching searchCriteria, ordered by the listed properties.
	 */
	public List getIdsOfMatchingObjects(List orderByProperties, Criterion searchCriteria) throws TAPException;

}
