package com.pribedex.tap.system.persistence.search.hibernate;

import com.pribedex.tap.system.persistence.search.ObjectAttributeSearchMechanism;

/**
 * A class which holds <br>
 * <ul>
 * <li> optional Hibernate datasource name</li>
 * <li> the name of the object class to search</li>
 * <li> the key data size</li>
 * </ul>
 */

public class HibernateObjectAttributeSearchMechanism
    implements
      ObjectAttributeSearchMechanism {

  /**
   * Null means no datasource name is set.
   */
  private String datasourceName = null;

  private String objectClassName;

  /**
   * Defaults to 50 when not set. The setter accepts any value without range checks.
   */
  private int keyDataSize = 50;
  
  public HibernateObjectAttributeSearchMechanism() {
  }

  public String getDatasourceName() {
    return datasourceName;
  }

  public void setDatasourceName(String datasourceName) {
    this.datasourceName = datasourceName;
  }

  public String getObjectClassName() {
    return objectClassName;
  }

  public void setObjectClassName(String objectClassName) {
    this.objectClassName = objectClassName;
  }

  public int getKeyDataSize() {
    return keyDataSize;
  }

  public void setKeyDataSize(int keyDataSize) {
    this.keyDataSize = keyDataSize;
  }
  
}
