/*
 * A BasicPermission with no state of its own.
 */
package com.pribedex.tap.system.authorization;

import java.io.Serializable;

public final class TAPSecurityPermission extends BasicPermission implements Serializable{
	/**
	 * Package-private, so that code in this package can create one unnamed by reflection and name
	 * it later.
	 */
	TAPSecurityPermission(){
		super();
	}

	public TAPSecurityPermission(String permName) {
		super(permName);
	}

}
