/*
 * MBean interface exposing Startup's start and stop to the container.
 */
package com.pribedex.tap.system.startup.jboss;

public interface StartupMBean 
{
	public void start  ();
	public void stop   ();
}
