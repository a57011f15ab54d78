/*
 * Shared string constants for the tag handlers in this package: request paths, HTML attribute
 * values for control state, link targets, form methods, input and link types, list options, and
 * scheduler field names with their date and time patterns. A class that implements the interface,
 * or a static import, can use them without qualification. Every field in an interface is
 * implicitly public static final, so the modifiers written here change nothing.
 */
package com.pribedex.tap.ui.tags;

public interface HTMLTagConstants {
    
    /* actions */
 public final static String RENDER_PATH = "/tap/jsp/global/render";
 public final static String HTML_CONTROLS_PATH = "/tap/jsp/global/htmlcontrols";
 
 /* controls states */
 public final static String DISABLE_CONTROL = "disabled";
 public final static String CHECKED_CONTROL = "checked";
 public final static String SELECTED_CONTROL = "selected";
 
 
 
 /* target locations */
 public final static String BLANK_TARGET = "_blank";
 public final static String SELF_TARGET = "_self";
 public final static String PARENT_TARGET = "_parent";
 public final static String TOP_TARGET = "_top";
 
 /* form methods */
 public final static String POST_METHOD = "post";
 public final static String GET_METHOD = "get";
 
 /* buttons types */
 public final static String BUTTON_TYPE = "button";
 public final static String RESET_TYPE = "reset";
 public final static String SUBMIT_TYPE = "submit";
 public final static String IMAGE_TYPE = "image";
 public final static String FILE_TYPE = "file";
 
 public final static String RADIO_TYPE = "radio";
 public final static String CHECKBOX_TYPE = "checkbox";
 
 /* text types */
 public final static String TEXT_TYPE = "text";
 public final static String PASSWORD_TYPE = "password";
 public final static String HIDDEN_TYPE = "hidden";
 
 /**
  * These two repeat TEXT_TYPE and IMAGE_TYPE exactly, so a compared value cannot show which
  * constant produced it.
  */
 public final static String TEXT_LINK_TYPE = "text";
 public final static String IMAGE_LINK_TYPE = "image";
 
 /* lists & menus */
 public final static String MULTI_SELECT = "multiple";
 public final static String SINGLE_SELECT = "single";
 public final static String VERTICAL_ALIGN = "vertical";
 public final static String HORIZONTAL_ALIGN = "horizontal";
 
 public final static String ON_DEMAND_TYPE = "ondemand";  
  // scheduler values
  public final static String SCHEDULE_TYPE = "scheduleType";
  public final static String EXECUTE_TYPE = "executeType";
  public final static String SCHEDULE_START_DATE = "schedulestartdate";
  public final static String SCHEDULE_START_TIME = "schedulestarttime";
  public final static String SCHEDULE_END_DATE = "scheduleenddate";
  public final static String SCHEDULE_RECURRENCE = "schedulerecurrence";
  public final static String SCHEDULE_REPEAT_COUNT = "schedulerepeatcount";
 
  /**
   * Patterns use java.text.SimpleDateFormat letters: a two-digit day, an abbreviated month name
   * and a four-digit year; the time is an unpadded 12-hour hour, two-digit minutes and an AM/PM
   * marker.
   */
  public final static String SCHEDULE_DATE_FORMAT = "dd/MMM/yyyy";
  public final static String SCHEDULE_TIME_FORMAT = "h:mm a";
  public final static String SCHEDULE_RECURRENCE_FORMAT = "";
    
  /**
   * This is SCHEDULE_DATE_FORMAT and SCHEDULE_TIME_FORMAT joined by one space, so text parsed with
   * it needs both parts, in that order.
   */
  public final static String SCHEDULE_DATE_TIME_FORMAT = "dd/MMM/yyyy h:mm a";

    
  
   
}
