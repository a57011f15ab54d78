/*
 * Hibernate identifier generator that gets each id from the database in two steps: it runs the
 * GenerateSequenceId macro with a sequence name and reads the first column of its first row, then
 * runs UpdateSequenceId with the same name to advance the stored value. The name is the trimmed
 * "className" parameter when configure set one, otherwise the entity's class name. generate opens
 * its own session from the caller's factory and closes it afterwards, while genIdForEJB works on a
 * session the caller supplies. All three id methods are synchronized on the instance, so calls
 * through one generator run one at a time.
 */
package com.pribedex.tap.system.persistence.hibernate;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.dialect.Dialect;
import net.sf.hibernate.engine.SessionImplementor;
import net.sf.hibernate.id.Configurable;
import net.sf.hibernate.id.IdentifierGenerationException;
import net.sf.hibernate.id.IdentifierGenerator;
import net.sf.hibernate.type.Type;

import org.apache.log4j.Logger;

/**
 * MacroSequenceGenerator.
 * A Hibernate Generator class that retrieves Id values from a sequence table
 * using database macros.
 * It uses the macro GenerateSequenceId to obtain the id value and then
 * calls the macro UpdateSequenceId to iterate the sequence id value.
 */
public class MacroSequenceGenerator implements IdentifierGenerator, Configurable {
    private final Logger log = Logger.getLogger(MacroSequenceGenerator.class);

    /**
     * The single placeholder is bound to the sequence name; genId always runs this read before the
     * update macro.
     */
    private static final String GENERATE_MACRO = "execute GenerateSequenceId(?)";
    private static final String UPDATE_MACRO = "execute UpdateSequenceId(?)";
    /**
     * Stays null unless configure finds a "className" parameter; while null, getName falls back to
     * the entity's class name.
     */
    private String configClassName = null;

    /**
     * @see net.sf.hibernate.id.Configurable#configure(
     *      net.sf.hibernate.type.Type, java.util.Properties, net.sf.hibernate.dialect.Dialect)
     */
    public void configure(Type type, Properties params, Dialect dialect) {
        if (params != null)
            configClassName = params.getProperty("className");
    }

    /*
     * Using generator configuration to get bean name.
     */
    public synchronized Serializable generate(
            SessionImplementor sessionImpl, Object object)
            throws SQLException, HibernateException {
        Serializable id = null;
        // Each call opens a new session from the factory and closes it once done; the id is read
        // on that session's connection, not the caller's.
        Session session = sessionImpl.getFactory().openSession();
        try {
            id = genId(session, getName(object,configClassName));
        } finally {
            session.close();
        }
        return id;
    }

    /**
     * Uses the caller's session and leaves it open; the className argument takes the place of the
     * configured name.
     */
    public synchronized Serializable genIdForEJB(
            Session session, Object object, String className)
            throws SQLException, HibernateException {
        return genId(session, getName(object, className));
    }

    /**
     * Both macros run on the session's connection, and the value returned is the one read before
     * the update. For example, if GenerateSequenceId returns 41 for "com.a.Order", 41 is returned
     * once UpdateSequenceId has run.
     */
    private synchronized Serializable genId(Session session, String name) throws SQLException, HibernateException {
        Connection conn = session.connection();
        PreparedStatement stmt = null;
        ResultSet rs = null;
        // The -1 is never returned, because an empty result throws below.
        int result = -1;

        try {
            stmt = conn.prepareStatement(GENERATE_MACRO);

            stmt.setString(1, name);
            rs = stmt.executeQuery();

            if (rs.next()) {
                result = rs.getInt(1);
                // The result set is closed only on this path; the statement is closed in finally
                // either way.
                rs.close();
            } else {
                String err = new StringBuffer().
                    append(GENERATE_MACRO).
                    append(" returned no value returned for class: ").append(name).toString();
                log.error(err);
                throw new IdentifierGenerationException(err);
            }
        } catch (SQLException sqle) {
            log.error("Error generating a sequence value", sqle);
            throw sqle;
        } finally {
            // Closed here because stmt is reused for the update statement.
            closeStatement(stmt);
        }

        try {
            stmt = conn.prepareStatement(UPDATE_MACRO);
            stmt.setString(1, name);
            // If the update fails, the id already read is discarded and the SQLException
            // propagates.
            stmt.executeUpdate();
        } catch (SQLException sqle) {
            log.error(new StringBuffer().
                append(UPDATE_MACRO).
                append(" error for class: ").append(name).toString(), sqle);
            throw sqle;
        } finally {
            closeStatement(stmt);
        }

        return new Long(result);
    }

    /**
     * Close errors are logged and swallowed, so they do not replace the result or an exception
     * already in flight.
     */
    private void closeStatement(PreparedStatement stmt) {
        try {
            if (stmt != null)
                stmt.close();
        } catch (SQLException e) {
            log.error("Error closing statement:", e);
        }
    }

    /**
     * An explicit name wins. With a null className and an entity of class com.a.Order, the name is
     * "com.a.Order".
     */
    private String getName(Object object, String className) {
        if (className == null)
            return object.getClass().getName().trim();
        return className.trim();
    }

}
