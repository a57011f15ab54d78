package com.pribedex.tap.system.persistence.hibernate.ejb;

import com.pribedex.tap.system.persistence.hibernate.MacroSequenceGenerator;
import com.pribedex.tap.system.util.ServiceLocator;
import com.pribedex.tap.system.util.ServiceLocatorException;

import java.io.Serializable;
import java.sql.SQLException;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Stateless session bean behind SequenceGeneratorLocal. Ids come from the database macros of
 * MacroSequenceGenerator, run on a session of the default TAP session factory.
 */
public class SequenceGeneratorBean implements SessionBean {

    private MacroSequenceGenerator generator;

    public void ejbCreate() {
        generator = new MacroSequenceGenerator();
    }

    public Serializable next(Object object, String className) throws HibernateException {
        Session session = null;
        try {
            session = ServiceLocator.getInstance().getHibernateSessionFactory().openSession();
            return generator.genIdForEJB(session, object, className);
        }
        catch (ServiceLocatorException e) {
            throw new HibernateException("No session factory for the sequence generator", e);
        }
        catch (SQLException e) {
            throw new HibernateException("Could not generate the next id", e);
        }
        finally {
            if (session != null) {
                session.close();
            }
        }
    }

    public void setSessionContext(SessionContext context) {
    }

    public void ejbRemove() {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }
}
