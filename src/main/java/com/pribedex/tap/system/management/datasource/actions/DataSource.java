/*
 * Serializable holder for a data source's role, application, log and JNDI names, with every error
 * message built from ManagementBundle text. The four-argument constructor rejects a null or empty
 * name. The no-argument constructor leaves all four names null, so each getter throws until its
 * matching setter has run. Each failure is logged at error level and then thrown as a
 * ManagementException with the same text. The bundle is not serialized, so readObject reloads it
 * after the other fields are restored.
 */
package com.pribedex.tap.system.management.datasource.actions;

import com.pribedex.tap.system.management.ManagementException;
import com.pribedex.tap.system.management.ManagementResource;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Locale;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

/**
 * DataSource object. Holds the role, application, log and JNDI names
 * of a data source.
 */

public class DataSource implements Serializable, ManagementResource {
    
    /* Logger init */
    private static Logger logger = Logger.getLogger(DataSource.dataSourceClass == null ? (DataSource.dataSourceClass = classForName("com.pribedex.tap.system.management.datasource.actions.DataSource")) : DataSource.dataSourceClass);
    
    /**
     * default language constant
     */
    public static String DEFAULT_LANGUAGE = Locale.getDefault().getLanguage();
    
    /**
     * default country constant
     */
    public static String DEFAULT_COUNTRY = Locale.getDefault().getCountry();
    
    /*** resource bundle */
    private String resourceLanguage = DEFAULT_LANGUAGE;
    /**
     * The language and country are serialized with the object. A deserialized instance therefore
     * reloads the bundle for the locale it was created with, not for the receiving JVM's default.
     */
    private String resourceCountry = DEFAULT_COUNTRY ;
    /**
     * The bundle is a transient instance field, so every deserialised or newly created DataSource
     * reloads it.
     */
    private transient ResourceBundle rb = ResourceBundle.getBundle((bundleClass == null ? (bundleClass = classForName("com.pribedex.tap.system.management.ManagementBundle")) : bundleClass).getName(),new Locale(resourceLanguage, resourceCountry));
    
    /**
     * Field roleName
     */
    private String roleName;
    
    /**
     * Field applicationId
     */
    private String applicationId;
    
    /**
     * Field logName
     */
    private String logName;
    
    /**
     * Field jndiName
     */
    private String jndiName;
    
    /**
     * Constructor DataSource
     *
     */
    public DataSource() {
        
    }
    
    /**
     * Constructor DataSource
     *
     * @param    String              aroleName
     * @param    String              aapplicationId
     * @param    String              alogName
     * @param    String              ajndiName
     * @exception    ManagementException
     *
     */
    public DataSource( String aroleName, String aapplicationId,
            String alogName, String ajndiName ) throws ManagementException{
        
        // Checks run in argument order and the first bad value throws, so a call with both the
        // role and the JNDI name empty reports only the role. A constructor that throws yields no
        // object, so the fields already assigned are never seen.
        if ( aroleName == null || aroleName.length() < 1 ) {
            // The message joins two bundle values: "Role Name " plus " null " gives "Role Name
            // null ", with two spaces in the middle.
            logger.error(rb.getString(ROLE_NAME) + rb.getString(NULL));
            throw new ManagementException(rb.getString(ROLE_NAME) + rb.getString(NULL));
        }
        roleName = aroleName;
        
        if ( aapplicationId == null || aapplicationId.length() < 1 ) {
            logger.error(rb.getString(APPLICATION_NAME) + rb.getString(NULL));
            throw new ManagementException(rb.getString(APPLICATION_NAME) + rb.getString(NULL));
        }
        applicationId = aapplicationId;
        
        if ( alogName == null || alogName.length() < 1 ) {
            logger.error(rb.getString(LOG_NAME) + rb.getString(NULL));
            throw new ManagementException(rb.getString(LOG_NAME) + rb.getString(NULL));
        }
        logName = alogName;
        
        if ( ajndiName == null || ajndiName.length() < 1 ) {
            logger.error(rb.getString(JNDI_NAME) + rb.getString(NULL));
            throw new ManagementException(rb.getString(JNDI_NAME) + rb.getString(NULL));
        }
        jndiName = ajndiName;
        
    }//constructor
    
    /**
     * Method getRoleName
     *
     * @return   String
     *
     * @exception    ManagementException
     *
     */
    public String getRoleName() throws ManagementException{
        
        // A null role is reachable through the no-argument constructor before setRoleName runs,
        // because the other constructor and the setter both refuse null.
        if ( roleName == null ) {
            logger.error(rb.getString(ROLE_NAME) + rb.getString(NULL));
            throw new ManagementException(rb.getString(ROLE_NAME) + rb.getString(NULL));
        }else
            return roleName;
    }
    
    /**
     * Method setRoleName
     *
     * @param    String              value
     *
     * @exception    ManagementException
     *
     */
    public void setRoleName(String value) throws ManagementException{
        
        // Only null is rejected here. An empty string passes although the constructor refuses it,
        // so an object built through setters can hold empty names.
        if ( value == null ){
            logger.error(rb.getString(ROLE_NAME) + rb.getString(NULL));
            throw new ManagementException(rb.getString(ROLE_NAME) + rb.getString(NULL));
        }
        roleName = value ;
    }
    
    /**
     * Method getApplicationId
     *
     * @return   String
     *
     * @exception    ManagementException
     *
     */
    public String getApplicationId() throws ManagementException{
        if ( applicationId == null ){
            logger.error(rb.getString(APPLICATION_NAME) + rb.getString(NULL));
            throw new ManagementException(rb.getString(APPLICATION_NAME) + rb.getString(NULL));
        }else
            return applicationId;
    }
    
    /**
     * Method setApplicationId
     *
     * @param    String              value
     *
     * @exception    ManagementException
     *
     */
    public void setApplicationId(String value) throws ManagementException{
        
        // The setter logs and throws before assigning, so a rejected value leaves the previous
        // application id in place.
        if ( value == null ) {
            logger.error(rb.getString(APPLICATION_NAME) + rb.getString(NULL));
            throw new ManagementException(rb.getString(APPLICATION_NAME) + rb.getString(NULL));
        }
        applicationId = value ;
    }
    
    /**
     * Method getLogName
     *
     * @return   String
     *
     * @exception    ManagementException
     *
     */
    public String getLogName() throws ManagementException{
        
        if ( logName == null ) {
            logger.error(rb.getString(LOG_NAME) + rb.getString(NULL));
            throw new ManagementException(rb.getString(LOG_NAME) + rb.getString(NULL));
        }else
            return logName;
    }
    
    /**
     * Method setLogName
     *
     * @param    String              value
     *
     * @exception    ManagementException
     *
     */
    public void setLogName(String value) throws ManagementException{
        
        if ( value == null ) {
            logger.error(rb.getString(LOG_NAME) + rb.getString(NULL));
            throw new ManagementException(rb.getString(LOG_NAME) + rb.getString(NULL));
        }
        logName = value ;
    }
    
    /**
     * Method getJndiName
     *
     * @return   String
     *
     * @exception    ManagementException
     *
     */
    public String getJndiName() throws ManagementException{
        
        if ( jndiName == null ) {
            logger.error(rb.getString(JNDI_NAME) + rb.getString(NULL));
            throw new ManagementException(rb.getString(JNDI_NAME) + rb.getString(NULL));
        }else
            return jndiName;
    }
    
    /**
     * Method setJndiName
     *
     * @param    String              value
     *
     * @exception    ManagementException
     *
     */
    public void setJndiName(String value) throws ManagementException{
        
        if ( value == null  ) {
            logger.error(rb.getString(JNDI_NAME) + rb.getString(NULL));
            throw new ManagementException(rb.getString(JNDI_NAME) + rb.getString(NULL));
        }
        jndiName = value ;
    }
    /**
     * defaultReadObject must run first so that resourceLanguage and resourceCountry are restored
     * before they choose the bundle locale. Without this reload rb would stay null, and every
     * failing check would throw NullPointerException instead of ManagementException.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        rb = ResourceBundle.getBundle((bundleClass == null ? (bundleClass = classForName("com.pribedex.tap.system.management.ManagementBundle")) : bundleClass).getName(),new Locale(resourceLanguage, resourceCountry));
    }
    
    /**
     * Method classForName
     *
     * @param    String              className
     *
     * @return   Class
     *
     */
    static Class classForName(String className) {
        // Loads a class by name and turns ClassNotFoundException into the unchecked
        // NoClassDefFoundError, so the static and field initializers that call it need no checked
        // exception handling.
        try{
            return Class.forName( className );
        } catch( java.lang.ClassNotFoundException ex ){
            throw new NoClassDefFoundError( ex.getMessage() );
        }
    }//classForName
    
    /**
     * Field dataSourceClass
     */
    static Class dataSourceClass;
    
    /**
     * Field bundleClass
     */
    static Class bundleClass;
    
}//DataSource
