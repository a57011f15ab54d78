/*
 * Configures a service by exposing its status, start and stop operations. With emitEvents, start
 * and stop emit ServiceStarted and ServiceStopped, and status never emits.
 */
package com.pribedex.tap.system.service;

import com.pribedex.tap.system.nls.Descriptors;

import java.io.Serializable;

public class ServiceConfigurator extends ResourceConfigurator implements
		Serializable {

	public ServiceConfigurator(String serviceName, String serviceDescription,
			String serviceClassName, boolean emitEvents, boolean isSingleton)
			throws Exception {
		super(serviceName, serviceDescription, serviceClassName, isSingleton);

		// The superclass constructor has already stored the class name these lookups load. A
		// missing method is skipped without error.
		if ( emitEvents ) {
			this.exposeOperation("status",
					Descriptors.get("g.s.m.status_desc"));
			this.exposeOperation("start", Descriptors.get("g.s.m.start_desc"),
					"ServiceStarted");
			this.exposeOperation("stop", Descriptors.get("g.s.m.stop_desc"),
					"ServiceStopped");
		} else {
			this.exposeOperation("status",
					Descriptors.get("g.s.m.status_desc"));
			this.exposeOperation("start", Descriptors.get("g.s.m.start_desc"));
			this.exposeOperation("stop", Descriptors.get("g.s.m.stop_desc"));
		}
	}

}
