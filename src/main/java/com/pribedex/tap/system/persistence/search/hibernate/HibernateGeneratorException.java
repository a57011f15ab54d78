/*
 * Exception raised by the Hibernate criterion and HQL generation code, carrying a message and
 * optionally a wrapped cause.
 */
package com.pribedex.tap.system.persistence.search.hibernate;

import com.pribedex.tap.system.util.TAPException;

// A custom Exception class
public class HibernateGeneratorException 
    extends TAPException {
	  public HibernateGeneratorException(String msg) {
	    super(msg);
	  }

	  public HibernateGeneratorException(String msg, Throwable t) {
	    super(msg, t);
	  }
}
