package com.pribedex.tap.component.system.querybuilder.dates.impl;

import java.io.Serializable;
import java.util.Calendar;

/**
 * An interval definition, may or may not include a name/description,
 * defaults to nothing from the constructor
 */
public class TimeInterval implements Serializable {
  // This ensures that the serialized and stored data remains compatible across
  // versions
  private static final long serialVersionUID = -1;
  
  private String   _intervalCode     = null;
  private Calendar _startDate        = null;
  private Calendar _endDate          = null;
  private String   _name             = null;
  private String   _description      = null;

  //===========================================================================
  // Standard methods
  //===========================================================================
  public boolean equals(Object obj) {
    // i.e. the references are identical
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    TimeInterval ti = (TimeInterval) obj;

    // Interval code and both dates take part in equality. Name and description do not.
    return this.getIntervalCode().equals(ti.getIntervalCode()) &&
                  this.getStartDate().equals(ti.getStartDate()) &&
                  this.getEndDate().equals(ti.getEndDate());
  }

  /**
   * Returns true if the given time interval lies within this one, boundaries included.
   * Can be applied to any time range
   * @param ti TimeInterval
   * @return boolean 
   */
  public boolean contains(TimeInterval ti) {

    Calendar thisStart = this.getStartDate();
    Calendar thisEnd = this.getEndDate();
    Calendar otherStart = ti.getStartDate();
    Calendar otherEnd = ti.getEndDate();

    // Both ends are inclusive, so an interval contains itself and any zero-length probe that lies
    // on its boundaries.
    return (thisStart.equals(otherStart) || thisStart.before(otherStart)) &&
           (thisEnd.equals(otherEnd) || thisEnd.after(otherEnd));

  }

  public int hashCode() {
    // Uses the first character of the interval code, or zero when the code is empty.
    String code = this.getIntervalCode();
    return ((code.length() == 0 ? 0 : code.charAt(0)) + this.getStartDate().hashCode() + this.getEndDate().hashCode());
  }

  public String toString(){
    StringBuffer sb = new StringBuffer();

    sb.append(this.getIntervalCode()).append(",");
    this.appendShortDateString(sb,this.getStartDate()).append(",");
    this.appendShortDateString(sb,this.getEndDate()).append(",");
    String str = this.getName();  sb.append((str.equals(""))?"<nm>":str).append(",");
      str = this.getDescription();sb.append((str.equals(""))?"<desc>":str);

    return sb.toString();
  }
  protected StringBuffer appendShortDateString(StringBuffer sb, Calendar date){
    sb.append("{");
    sb.append(date.get(Calendar.YEAR)).append("-");
    // Calendar.MONTH is zero-based, so 1 is added to print January as 1.
    sb.append(date.get(Calendar.MONTH) + 1).append("-");
    sb.append(date.get(Calendar.DATE));
    sb.append("}");
    return sb;
  }
  //===========================================================================
  // Properties and idiosyncrasies
  //===========================================================================
  /**
   * The code of the date interval definition this interval belongs to
   * @return String
   */
  public String getIntervalCode(){
    if(this._intervalCode == null){
      this._intervalCode = "";
    }
    return this._intervalCode;
  }
  public void setIntervalCode(String code){
    this._intervalCode = code;
  }
  public Calendar getStartDate() {
    if(_startDate == null){
      // Unset dates default to the current time, unlike the cleared calendars used by the
      // resolver.
      _startDate = Calendar.getInstance();
    }
    return _startDate;
  }
  public void setStartDate(Calendar startDate) {
    this._startDate = startDate;
  }
  public Calendar getEndDate() {
    if(_endDate == null){
      _endDate = Calendar.getInstance();
    }
    return _endDate;
  }
  public void setEndDate(Calendar endDate) {
    this._endDate = endDate;
  }
  public String getName() {
    if(_name == null){
      _name = "";
    }
    return _name;
  }
  public void setName(String name) {
    this._name = name;
  }
  public String getDescription() {
    if(_description == null){
      _description = "";
    }
    return _description;
  }
  public void setDescription(String description) {
    this._description = description;
  }

}
