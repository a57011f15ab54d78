package com.pribedex.tap.system.persistence.hibernate.ejb;

import java.io.Serializable;

import javax.ejb.EJBLocalObject;

import net.sf.hibernate.HibernateException;

/**
 * Local interface of the SequenceGenerator bean used by SessionBeanSequenceGenerator.
 */
public interface SequenceGeneratorLocal extends EJBLocalObject {

    /**
     * @param object the entity that needs an id
     * @param className sequence name; null means the entity's class name
     * @return the next id of the sequence
     */
    public Serializable next(Object object, String className) throws HibernateException;
}
