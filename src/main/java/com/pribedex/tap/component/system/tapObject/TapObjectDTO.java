package com.pribedex.tap.component.system.tapObject;

import com.pribedex.tap.component.VOInterface;

/**
 * Data Transfer Object
 * for the specific kind of tap object.
 * Additional fields can be extended in the sub-class.
 */
public class TapObjectDTO implements VOInterface {

  /** identifier of the data transfer object */
  private Object id = null;

  /** short label of the data transfer object */
  private String label = null;

  /** displaying name of the data transfer object */
  private String displayName = null;

  /** data object type of the data transfer object */
  private String objectType = null;

  /** data object scope */
  private String objectScope = null;

  /** object property rendering action identifier */
  private String propertyRender = null;

  /** specified URL used for opening a new window */
  private String openURL = null;

  /** thumbnail image source */
  private String thumbnailSrc = null;

  /**
   * @param id -- id data
   * @see VOInterface
   */
  public void setId(Object id) {
    // The id is typed Object, so callers may store any key type; a null id is accepted and kept as
    // is.
    this.id = id;
  }

  /**
   * @return Object -- id data
   * @see VOInterface
   */
  public Object getId() {
    return this.id;
  }

  /**
   * @param label -- list label
   */
  public void setLabel(String label) {
    this.label = label;
  }

  /**
   * @return String -- list label
   * @see VOInterface
   */
  public String getLabel() {
    return this.label;
  }

  /**
   * Every field starts null and no setter checks its argument, so each getter can return null
   * until set.
   */
  public String getDisplayName() {
    return displayName;
  }

  public void setDisplayName(String name) {
    this.displayName = name;
  }

  public String getObjectType() {
    return objectType;
  }

  public void setObjectType(String objtype) {
    this.objectType = objtype;
  }

  public String getObjectScope() {
    return objectScope;
  }

  public void setObjectScope(String scope) {
    this.objectScope = scope;
  }

  public String getPropertyRender() {
    return propertyRender;
  }

  public void setPropertyRender(String render) {
    this.propertyRender = render;
  }

  public String getOpenURL() {
    return openURL;
  }

  /**
   * The URL is stored unchanged; no format check is made here.
   */
  public void setOpenURL(String url) {
    this.openURL = url;
  }

  public String getThumbnailSrc() {
    return thumbnailSrc;
  }

  public void setThumbnailSrc(String src) {
    this.thumbnailSrc = src;
  }
}
