/*
 * Exception type the result-set delegates throw, wrapping the underlying cause.
 */
package com.pribedex.tap.component.system.resultset;

import com.pribedex.tap.system.util.TAPException;

public class ResultSetComponentException
    extends TAPException
{
    public ResultSetComponentException(Throwable e) {
		super(e);
	}
}
