/*
 * Wraps a lower-level failure, kept as the cause, in the query component's exception type.
 */
package com.pribedex.tap.component.system.query;

import com.pribedex.tap.system.util.TAPException;

public class QueryComponentException extends TAPException {

	public QueryComponentException( Throwable e ) {
		super(e);
	}

}
