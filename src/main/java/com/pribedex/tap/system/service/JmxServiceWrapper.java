/*
 * Wraps a service as a dynamic MBean and keeps a static registry from the service's class name to
 * its instance. The entry is added on publish and removed on unpublish, and getService looks it
 * up.
 */
package com.pribedex.tap.system.service;

import com.pribedex.tap.system.nls.Descriptors;

import java.util.HashMap;
import java.util.Map;

import javax.management.ObjectName;

public class JmxServiceWrapper extends JmxWrapper {

	String serviceHome;
	private static Map services = new HashMap();

	public JmxServiceWrapper(ServiceConfigurator rc) throws Exception {
		super(rc, rc.mBeanInfo(JmxServiceWrapper.class.getName()));
	}

	public static Object getService(String serviceName) {
		return services.get(serviceName);
	}

	@Override
	public void publish() throws Exception {
		super.publish();
		services.put(this.resourceClass.getName(), this.resource);
	}

	@Override
	public void unpublish() throws Exception {
		super.unpublish();
		// This runs only if unregistering succeeded, so a failed unpublish leaves the entry in
		// place.
		services.remove(this.resourceClass.getName());
	}

	public static ObjectName createName(String serviceName)
			throws ManagementException {
		return createName(Descriptors.get("g.n.m.service"), serviceName,
				"service");
	}

}
