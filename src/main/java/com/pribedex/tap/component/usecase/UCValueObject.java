/*
 * Holds one record for the use-case demo pages: id, label and description, the list selections as
 * SimpleVO values, and one field of each Java numeric primitive. It is a plain mutable bean. Every
 * property has a getter and a setter that store or return the value as given, with no checks and
 * no copies.
 */
package com.pribedex.tap.component.usecase;

import com.pribedex.tap.component.VOInterface;
import com.pribedex.tap.component.util.SimpleVO;

import java.util.Vector;

/**
 * The model value object of the use-case demo: one field of each kind the property pages bind,
 * text, list selections and the numeric types.
 */
public class UCValueObject implements VOInterface {

  /**
   * The id is typed Object, so any key class the caller chooses is stored as is.
   */
  private Object id = null;
  private String label = null;
  private String description = null;

  /** selected radio element */
  private SimpleVO radioCommand = null;

  /** checked checkbox elements, as SimpleVO */
  private Vector checkboxCommand = null;

  /** selected select elements, as SimpleVO */
  private Vector selectCommand = null;

  /**
   * The numeric fields start at zero and, unlike the object fields, can never be null, so an unset
   * number reads back as 0 or 0.0.
   */
  private byte byteField;
  private short shortField;
  private int intField;
  private long longField;
  private float floatField;
  private double doubleField;

  /**
   * Leaves every field at its default: null for the objects and zero for the numbers.
   */
  public UCValueObject() {
  }

  /**
   * Sets only identity and description; the selections stay null and the numbers stay zero.
   */
  public UCValueObject(Object id, String label, String description) {
    this.id = id;
    this.label = label;
    this.description = description;
  }

  public Object getId() {
    return id;
  }

  public void setId(Object id) {
    this.id = id;
  }

  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public SimpleVO getRadioCommand() {
    return radioCommand;
  }

  public void setRadioCommand(SimpleVO radioCommand) {
    this.radioCommand = radioCommand;
  }

  /**
   * Returns the stored Vector itself, which stays null until the setter has been called.
   */
  public Vector getCheckboxCommand() {
    return checkboxCommand;
  }

  /**
   * Stores the caller's Vector itself, so later changes to that Vector show through this object.
   */
  public void setCheckboxCommand(Vector checkboxCommand) {
    this.checkboxCommand = checkboxCommand;
  }

  public Vector getSelectCommand() {
    return selectCommand;
  }

  public void setSelectCommand(Vector selectCommand) {
    this.selectCommand = selectCommand;
  }

  public byte getByteField() {
    return byteField;
  }

  public void setByteField(byte byteField) {
    this.byteField = byteField;
  }

  public short getShortField() {
    return shortField;
  }

  public void setShortField(short shortField) {
    this.shortField = shortField;
  }

  public int getIntField() {
    return intField;
  }

  public void setIntField(int intField) {
    this.intField = intField;
  }

  public long getLongField() {
    return longField;
  }

  public void setLongField(long longField) {
    this.longField = longField;
  }

  public float getFloatField() {
    return floatField;
  }

  public void setFloatField(float floatField) {
    this.floatField = floatField;
  }

  public double getDoubleField() {
    return doubleField;
  }

  public void setDoubleField(double doubleField) {
    this.doubleField = doubleField;
  }
}
