/*
 * Contract of a managed service: an integer status, start and stop, each of which may throw.
 */
package com.pribedex.tap.system.service;

import com.pribedex.tap.system.SystemConstants;

public interface ServiceInterface extends SystemConstants {
	public int status() throws Exception;

	public void start() throws Exception;

	public void stop() throws Exception;

}
