/*
 * Hibernate identifier generator that hands each id request to a SequenceGenerator local session
 * bean found through ServiceLocator. It passes along the entity and the optional configured
 * sequence name.
 */
package com.pribedex.tap.system.persistence.hibernate;

import com.pribedex.tap.system.persistence.hibernate.ejb.SequenceGeneratorLocal;
import com.pribedex.tap.system.util.ServiceLocator;

import java.io.Serializable;
import java.util.Properties;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.dialect.Dialect;
import net.sf.hibernate.engine.SessionImplementor;
import net.sf.hibernate.id.Configurable;
import net.sf.hibernate.id.IdentifierGenerator;
import net.sf.hibernate.type.Type;

import org.apache.log4j.Logger;

/**
 * Hibernate identifier generator that obtains the next id from the
 * SequenceGenerator local session bean.
 */
public class SessionBeanSequenceGenerator implements IdentifierGenerator, Configurable {

    /**
     * Null unless configure finds a "className" parameter, and passed to next unchanged, even when
     * null.
     */
    private String className = null;
    private Logger logger = Logger.getLogger(this.getClass());

    /**
     * Reads the optional "className" parameter used as the sequence name.
     */

    public void configure(Type type, Properties params, Dialect dialect) {
        if (params != null)
            className = params.getProperty("className");
    }

    public Serializable generate(SessionImplementor session, Object object)
            throws HibernateException {
        try {
            // The bean is looked up again on every call rather than cached.
            String ejbRefName = "java:comp/env/ejb/SequenceGenerator";
            SequenceGeneratorLocal seq = (SequenceGeneratorLocal)
                ServiceLocator.getInstance().getLocalBean(ejbRefName);

            logger.debug(new StringBuffer().append("generate() : obj = ")
                .append(object).toString());

            // Whatever the bean returns becomes the entity's identifier.
            return seq.next(object, className);
        } catch (HibernateException he) {
            logger.error("HibernateException occurs at generate() : ", he);
            throw he;
        }
    }
}
