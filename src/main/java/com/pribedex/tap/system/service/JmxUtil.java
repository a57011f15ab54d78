/*
 * Holds the MBeanServer used for registration and builds ObjectNames under the TAP domain prefix,
 * wrapping every JMX failure in ManagementException.
 */
package com.pribedex.tap.system.service;

import com.pribedex.tap.system.SystemConstants;

import java.util.List;

import javax.management.DynamicMBean;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;

public class JmxUtil implements SystemConstants.Namespaces, SystemConstants.Global {
	
	private static MBeanServer server = null;
	  
  /**
   * Picks the server once and caches it: the only existing MBeanServer is reused if exactly one is
   * found, otherwise one is created with default domain TAP; synchronized so concurrent first
   * calls share it.
   */
  public synchronized static MBeanServer getServer() {
    if(server==null) {
      List servers = MBeanServerFactory.findMBeanServer(null);
      if(servers.size() == 1) {
        server = ((MBeanServer)servers.get(0));
      }
      else
        server = MBeanServerFactory.createMBeanServer("TAP");
    }
    return server;
  }


   
  /**
   * Example: namespace x, type service and name Foo give TAP.x:service=Foo. A null namespace
   * yields the domain TAP. and surrounding spaces are trimmed.
   */
  public static ObjectName createName(String namespace, String beanType, String beanName)
    throws ManagementException {
    try {
      if (namespace == null) {
        namespace = "";
      }
      return new ObjectName("TAP." + namespace.trim(), beanType.trim(), beanName.trim());
    } catch (Exception e) {
      throw new ManagementException(e);
    }
  }




  static void publish(DynamicMBean mbean, ObjectName jmxName) throws ManagementException {
    try {
      getServer().registerMBean(mbean,jmxName) ;
    } catch (Exception e) {
      throw new ManagementException(e);
    }
  }


  static void unpublish(ObjectName jmxName) throws ManagementException {
    try {
      getServer().unregisterMBean(jmxName);
    } catch (Exception e) {
      throw new ManagementException(e);
    }
  }
    
      
}
