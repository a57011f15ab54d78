package com.pribedex.tap.system.persistence.search.hibernate;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * This class represents shared information for the Criterion handlers. Contains
 * a class alias (in case a class has more than one alias for the same class)
 * and the names/types of properties. Also contains a map of name/value pairs
 * for use as formal parameters. This class is used for both the Criteria
 * based approach and the HQL approach.
 */
public class GeneratorInfo {
  /**
   * The class object is cached in a static field and loaded by name on first use.
   */
  private Logger log = Logger.getLogger(GeneratorInfo.generatorInfoClass == null ? (GeneratorInfo.generatorInfoClass = loadClass("com.pribedex.tap.system.persistence.search.hibernate.GeneratorInfo")) 
		 : GeneratorInfo.generatorInfoClass);
  private static final String DEFAULT_CLASS_ALIAS = "C";

  private int                 parameterCount      = 1;
  private HashMap             parameterMap;
  private String              classAlias;
  private HashMap             properties;

  static Class generatorInfoClass;

  /**
   * Uses the default alias, so generated parameter names start with that alias followed by a
   * number.
   */
  public GeneratorInfo(Class clazz) throws HibernateGeneratorException {
    this(clazz, GeneratorInfo.DEFAULT_CLASS_ALIAS);
  }

  /**
   * A null clazz is allowed and leaves the property map empty, so every getPropertyClass lookup
   * then returns null.
   */
  public GeneratorInfo(Class clazz, String classAlias)
      throws HibernateGeneratorException {
    this.classAlias = classAlias;
    this.parameterMap = new HashMap();
    this.properties = new HashMap();
    if (clazz != null) {
      try {
        BeanInfo beanInfo = Introspector.getBeanInfo(clazz);
        PropertyDescriptor[] pds = beanInfo.getPropertyDescriptors();
        for (int i = 0; i < pds.length; i++) {
          String propertyName = pds[i].getName();
          Class propertyType = pds[i].getPropertyType();
          if (propertyType != null) {
            // Note, a property may be indexed, in which case it has no
            // property type and is skipped.
            // The property name is the key, the property type the value.
            properties.put(propertyName, propertyType);
          }
        }
      } catch (IntrospectionException ie) {
        // Introspection failures are logged once and rethrown as HibernateGeneratorException
        // naming the class.
        throw ExceptionUtil.exception(log,
            new StringBuffer().append(
                "GeneratorInfo cannot deal with class ").append(
                clazz.getName()).toString(), ie);
      }
    }
  }

  /**
   * Returns null for unknown or indexed properties.
   */
  public Class getPropertyClass(String propertyName) {
    return (Class) properties.get(propertyName);
  }

  public String getClassAlias() {
    return classAlias;
  }
    
  /**
   * Names are the alias plus a running counter starting at 1, for example C1, C2, C3 with the
   * default alias, so each value added to one instance gets a distinct key.
   */
  public String addParameterValue(Object parameterValue) {
      String parameterName = new StringBuffer().append(classAlias).append(parameterCount++).toString();
      parameterMap.put(parameterName, parameterValue);
      return parameterName;
  }

    /**
     * The live map is returned, so the caller sees every parameter added through this instance.
     */
    public Map getParameterMap() {
        return parameterMap;
    }

 /**
  * A missing class is turned into an Error, because these lookups run during class initialization
  * where a checked exception cannot be thrown.
  */
 static Class loadClass(String className) {
     try {
    return Class.forName(className);
       } catch (ClassNotFoundException e) {
           throw new NoClassDefFoundError(e.getMessage());
     }
   }
}
