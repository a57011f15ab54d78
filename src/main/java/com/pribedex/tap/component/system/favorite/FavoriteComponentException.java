/*
 * Exception type for the favorite component that wraps another throwable as its cause.
 */
package com.pribedex.tap.component.system.favorite;

import com.pribedex.tap.system.util.TAPException;

/**
 * FavoriteComponentException
 * Class file for exception
 *
 */
public class FavoriteComponentException extends TAPException
{
	public FavoriteComponentException(Throwable cause)
	{
		super(cause);
	}
}
