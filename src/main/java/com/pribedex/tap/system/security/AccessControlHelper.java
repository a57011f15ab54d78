package com.pribedex.tap.system.security;

import com.pribedex.tap.component.VOInterface;

import net.sf.hibernate.Criteria;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

import org.apache.log4j.Logger;

/**
 * AccessControlHelper This class provides helpers for the access control
 * mapping.
 */
public class AccessControlHelper {
    private static Logger log = Logger
            .getLogger(AccessControlHelper.class);
    private static final String ACCESS_TABLE = "AccessControlMap";

    /**
     * INSERT_SQL, UPDATE_SQL and DELETE_SQL are not used by the methods of this class.
     */
    private final static String INSERT_SQL = "INSERT INTO "
            + ACCESS_TABLE
            + " (ObjectId, ClassName, Access, Creator, CreateDate, Updator, UpdateDate, MajorVersion, MinorVersion ) VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ? ); ";

    private final static String UPDATE_SQL = "UPDATE " + ACCESS_TABLE
            + " SET ClassName=?, Access=?, Creator=?, CreateDate=?, Updator=?, "
            + "UpdateDate=?, MajorVersion=?, MinorVersion=? WHERE ObjectId=?";

    private final static String DELETE_SQL = "DELETE FROM " + ACCESS_TABLE
            + " WHERE ObjectId = ? AND ClassName=? ";

    /*****************************************************************************************************************
     * @param session
     * @param klass
     * @param access
     * @return Criteria @usage Get the access control criteria based on the
     *         parametrized access type and the class of the target object.
     ******************************************************************************************************************/
    public static Criteria getAccessControlCriteria(Session session,
            Class klass, String access) {

        // The filter refers to the AccessControlMap table by name; the query has to make that
        // table available, or the SQL fails.
        String accessFilter = getAccessFilter(klass, access);

        Criteria criteria = session.createCriteria(klass);

        // Expression.sql adds raw SQL, so the filter's quoting is the only escaping applied.
        criteria.add(Expression.sql(accessFilter));

        return criteria;
    }

    /*****************************************************************************************************************
     * @param klass
     * @param access
     * @return String @usage Get the filter used to retrive an object with
     *         access control restrictions.
     ******************************************************************************************************************/
    public static String getAccessFilter(Class klass, String access) {

        // Quotes in the access value are escaped for the SQL literal
        String accessControlFilter = " id = " + ACCESS_TABLE
                + ".ObjectId AND " + ACCESS_TABLE + ".access = '" + String.valueOf(access).replace("'", "''")
                + "' AND " + ACCESS_TABLE + ".ClassName = '" + klass.getName() + "' ";

        // Example: class a.B with access "r" gives " id = AccessControlMap.ObjectId AND
        // AccessControlMap.access = 'r' AND AccessControlMap.ClassName = 'a.B' ". A null access
        // becomes the text 'null'.
        return accessControlFilter;
    }

    /*****************************************************************************************************************
     * @param dataSourceName
     * @param vo
     * @param access
     * @param userName
     ******************************************************************************************************************/
    public static void insertAccessControl(String dataSourceName, VOInterface vo, String access, String userName) {
    }

    /*****************************************************************************************************************
     * @param dataSourceName
     * @param vo
     * @param access
     * @param userName
     ******************************************************************************************************************/
    public static void updateAccessControl(String dataSourceName,
            VOInterface vo, String access, String userName) {
    	
    }

    /*****************************************************************************************************************
     * @param dataSourceName
     * @param vo
     ******************************************************************************************************************/
    public static void deleteAccessControl(String dataSourceName, VOInterface vo) {
    }

}
