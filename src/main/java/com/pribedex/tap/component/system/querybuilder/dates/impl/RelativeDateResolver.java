package com.pribedex.tap.component.system.querybuilder.dates.impl;

import com.pribedex.tap.component.system.querybuilder.common.IQbConstants;
import com.pribedex.tap.component.system.querybuilder.dates.DateException;
import com.pribedex.tap.component.system.querybuilder.dates.IDateMeta;
import com.pribedex.tap.component.system.querybuilder.dates.IQbDateConstants;
import com.pribedex.tap.component.system.querybuilder.dates.IRelativeDateResolver;
import com.pribedex.tap.component.system.querybuilder.dates.enum_.DateIntervalCode;
import com.pribedex.tap.component.system.querybuilder.dates.enum_.OriginCode;
import com.pribedex.tap.component.system.querybuilder.dates.enum_.RangeEndpointCode;
import com.pribedex.tap.component.system.querybuilder.input.IQbsDate;
import com.pribedex.tap.component.system.querybuilder.input.QbsFactoryProvider;

import java.util.Calendar;
import java.util.Iterator;
import java.util.SortedSet;

/**
 * RelativeDateResolver is a subordinate element to properly derive in-situ replacement SQL for relative date references.
 */
public class RelativeDateResolver implements IRelativeDateResolver, IQbDateConstants, IQbConstants {
  /**
   * Shared cleared calendar that isEmpty compares against; it must never be modified, or every
   * resolver would stop reporting itself as empty.
   */
  protected static final Calendar emptyCalender;
  static {
    emptyCalender = getNewCalendarInstance();
  }

  private IDateMeta _dtMeta = null;
  private Calendar  _runDate = null;
  private Calendar  _scheduledDate = null;
  private Calendar  _tableUpdateDate = null;

  protected RelativeDateResolver(IDateMeta dtMeta){
    setDtMeta(dtMeta);
  }

  /**
   * Clears all of the dates.
   */
  public void clear(){
    getRunDate().clear();
    getScheduledDate().clear();
    getTableUpdateDate().clear();
  }

  /**
   * Returns true if all of the date objects are at their "undetermined" state
   * @return is empty
   */
  public boolean isEmpty(){
    // The getters create cleared calendars on first use, so a resolver with no dates set counts as
    // empty.
    return  (getRunDate().equals(emptyCalender) &&
             getScheduledDate().equals(emptyCalender) &&
             getTableUpdateDate().equals(emptyCalender));
  }

  /**
   * @see java.lang.Object#equals(java.lang.Object)
   */
  public boolean equals(Object obj){

    // i.e. the references are identical
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    RelativeDateResolver dr = (RelativeDateResolver) obj;

    return this.getRunDate().equals(dr.getRunDate()) &&
                  this.getScheduledDate().equals(dr.getScheduledDate()) &&
                  this.getTableUpdateDate().equals(dr.getTableUpdateDate());
  }

  /**
   * @see java.lang.Object#hashCode()
   */
  public int hashCode() {
    // Uses the same three calendars as equals, so resolvers that are equal always produce the same
    // hash code.
    return this.getRunDate().hashCode() +
                   this.getScheduledDate().hashCode() +
                   this.getTableUpdateDate().hashCode();
  }

  /* (non-Javadoc)
   * @see com.pribedex.tap.component.system.querybuilder.dates.IRelativeDateResolver#cloneToRelativeDateResolver()
   */
  public IRelativeDateResolver cloneToRelativeDateResolver(){
    return (RelativeDateResolver) this.clone();
  }

  /**
   * Create a duplicate of this object
   */
  public Object clone(){
    try{
      // super.clone copies the references to the three calendars. Without reset and assign, the
      // copy would share and mutate this object's calendars.
      RelativeDateResolver dr = (RelativeDateResolver) super.clone();
      dr.reset();
      dr.assign(this);
      return dr;
    }
    catch(CloneNotSupportedException Ex){
      return null;
    }
  }

  /**
   * Resets values, used by clone
   */
  protected void reset(){
    setRunDate(null);
    setScheduledDate(null);
    setTableUpdateDate(null);
  }

  /**
   * Assigns values based on another object.
   * @param obj the object to copy the dates from
   */
  public void assign(Object obj){
    // Clears this object's current calendars in place before replacing them; a resolver holding
    // references to those calendars also sees them cleared.
    clear();
    if (obj instanceof RelativeDateResolver){
      RelativeDateResolver dr = (RelativeDateResolver) obj;
      // Copies are stored so later changes on either object stay separate.
      setRunDate((Calendar) dr.getRunDate().clone());
      setScheduledDate((Calendar)dr.getScheduledDate().clone());
      setTableUpdateDate((Calendar)dr.getTableUpdateDate().clone());
    }
  }

  /**
   * Nice clear comma delimited date values representing the state of this object
   */
  public String toString(){
    StringBuffer sb = new StringBuffer();
    sb.append("[").append(getRunDate().toString()).append("]");
    sb.append(",");
    sb.append("[").append(getScheduledDate().toString()).append("]");
    sb.append(",");
    sb.append("[").append(getTableUpdateDate().toString()).append("]");
    return sb.toString();
  }

  /**
   * Any function references of @@RelDate() will be recursively replaced with appropriate SQL replacement strings.
   */
  public String resolveRelativeDates(String sql){
    String resultSql = sql;

    // Only the first occurrence is handled here; the recursion below handles the rest, so the
    // depth grows with the number of references.
    int funcPos = sql.indexOf("@@RelDate");
    if(funcPos >= 0){
      // The function ends at the first ')' after the name. If none exists, endPos is -1 and
      // substring fails. This is why parameters cannot contain parentheses.
      int endPos = sql.indexOf(")",funcPos);
      String func = sql.substring(funcPos,endPos+1);
      String date = this.funcStrToDateStr(func);
      resultSql   = sql.substring(0,funcPos) + date + sql.substring(endPos+1);

      // By recursing there can be more then one @@RelDate in the function, but each adds more processing time.
      resultSql   = resolveRelativeDates(resultSql);
    }

    return resultSql;
  }


  /**
   * The main difficulty here, besides the date derivation, is handling optional parameters used to derive a specific
   * predefined interval. For example, NumIntervals means you are accessing a predefined (by the TAP developer) list of
   * time intervals (e.g. weeks, quarters, etc) and you may have more than one list depending on how broad or narrow
   * the time intervals need to be.
   */
  protected String funcStrToDateStr(String func){

    // Strip spaces that can sneak in easily when the SQL is edited by hand
    func = func.replaceAll(" ","");

    // Get the name and the list of parameters
    int start = paramStart(func);
    // For "@@RelDate(a,b,c,4)", start is 10 and the text between the parentheses is "a,b,c,4".
    String paramStr = func.substring(start,func.length()-1);
    String[] params = paramStr.split(",");

    // Convert to an IQbsDate object, which is the routine shared with interactive date definition
    IQbsDate date = paramsToFloatingDate(params);

    // Now translate the IQbsDate object to SQL
    return floatingDateToSqlString(date);
  }

  /**
   * Returns the index just after the opening parenthesis. The func argument must already have its
   * spaces stripped.
   */
  protected int paramStart(String func){
    int funcLen = "@@RelDate".length();
    if(!func.startsWith("@@RelDate")){
    	String err = "RelativeDateResolver.paramStart: Invalid function name";
    	throw new DateException(err);
    }

    // The following does not test for a number of deeper issues, like "RelDate())("
    if(!((func.charAt(funcLen) == '(')&&(func.charAt(func.length()-1) == ')'))){
    	String err = "RelativeDateResolver.paramStart: Mismatched/missing parentheses";
    	throw new DateException(err);
    }

    // The index equals the length of the function name, 9, plus 1 for the '(', so it is 10.
    return funcLen+1;
  }

  /**
   * Expects four parameters in the order origin, interval, range endpoint and interval count.
   * Fewer than four throws ArrayIndexOutOfBoundsException, not DateException.
   */
  protected IQbsDate paramsToFloatingDate(String params[]){
    IQbsDate floatingDate = QbsFactoryProvider.getQbsFactory().createDate();
    floatingDate.setToFloating();
    floatingDate.setFloatingOrigin(OriginCode.fromSqlString(params[0]));
    // When an interval name is not built in, it is kept as the id of a predefined custom interval
    // list.
    DateIntervalCode di = DateIntervalCode.fromSqlString(params[1]);
    //Handle custom time intervals
    if(di == DateIntervalCode.Unknown)
        floatingDate.setFloatingDateIntervalId(params[1]);
    //Handle built in time intervals
    else
        floatingDate.setFloatingDateInterval(di);
    floatingDate.setFloatingRangeEndpoint(RangeEndpointCode.fromSqlString(params[2]));
    try{
      // The count may be negative to move backwards, for example "-2".
      floatingDate.setFloatingIntervals(Integer.parseInt(params[3]));
    } catch(NumberFormatException ex){
    	String err = new StringBuffer()
    	   .append("RelativeDateResolver.paramsToFloatingDate: Invalid or missing number of intervals parameter [")
    	   .append(params[3])
    	   .append("]")
    	   .toString();
    	throw new DateException(err,ex);
    }
    return floatingDate;
  }

  protected String floatingDateToSqlString(IQbsDate floatingDate){
    String sqlString = "";

    //Handle custom time intervals
    if(floatingDate.getFloatingDateInterval() == DateIntervalCode.Unknown)
      sqlString = floatingDateTapDefinedIntervalToSqlString(floatingDate);
    //Handle built in time intervals
    else
      sqlString = floatingDateBuiltInIntervalToSqlString(floatingDate);

    return sqlString;
  }

  /**
   * Resolves a custom interval by walking the predefined list from the interval that holds the
   * origin date.
   */
  protected String floatingDateTapDefinedIntervalToSqlString(IQbsDate floatingDate){
    String sqlString           = "";
    String fixedDateString     = "";
    TimeInterval tiOrigin      = null;
    TimeInterval tiResult      = null;

    OriginCode origin          = floatingDate.getFloatingOrigin();
    String di                  = floatingDate.getFloatingDateIntervalId();
    RangeEndpointCode re       = floatingDate.getFloatingRangeEndpoint();
    int intervals              = floatingDate.getFloatingIntervals();

    // Get a list of predefined intervals that appear at, or might be after the origin date
    SortedSet setIntervals     = this.getSortedSetOfTimeIntervals(origin,di,intervals);

    // Based on the origin, navigate forward (or backwards if the number of intervals is negative) the set of predefined time intervals
    tiResult = this.skipNumberOfIntervalsInSortedSetOfTimeIntervals(setIntervals, intervals);
    if(tiResult == null){
        String err = "RelativeDateResolver.floatingDateTapDefinedIntervalToSqlString: Desired date exceeds the range of dates loaded";
        throw new DateException(err);
    }

    // Keep the first interval for more context on how the origin date appears (based on the list of predefined time intervals)
    tiOrigin = (TimeInterval) setIntervals.first();

    // Generate a fixed date class based on the user defined time interval context so we can tap the fixed date functionality of IQbsDate
    // in order to get back the SQL replacement string
    IQbsDate fixedDate = QbsFactoryProvider.getQbsFactory().createFixedDate();
    fixedDate.setFixedDate(getExactDateFromInterval(tiResult,tiOrigin,re,origin));
    fixedDateString = fixedDate.toReplacementSqlString();

    sqlString = fixedDateString;

    return sqlString;
  }

  /**
   * Moves the origin date by the requested number of built in intervals and then adjusts it to the requested
   * endpoint (start, end or proportional position) of the resulting period.
   */
  protected String floatingDateBuiltInIntervalToSqlString(IQbsDate floatingDate){

    String sqlString          = "";
    String fixedDateString    = "";
    IQbsDate fixedDate        = QbsFactoryProvider.getQbsFactory().createDate();

    fixedDate.setToFixed();
    OriginCode origin      = floatingDate.getFloatingOrigin();
    DateIntervalCode di    = floatingDate.getFloatingDateInterval();
    RangeEndpointCode re   = floatingDate.getFloatingRangeEndpoint();
    int intervals          = floatingDate.getFloatingIntervals();

    // getOriginDate returns a clone, so shifting and adjusting the fixed date never changes the
    // stored origin.
    fixedDate.setFixedDate(getOriginDate(origin));
    addIntervalsToFixedDate(fixedDate,di,intervals);
    // The adjustment must come after the shift, because the period's length (e.g. days in the
    // month) depends on the shifted date.
    adjustFixedDateToEndpoint(fixedDate, di, re, origin);
    fixedDateString = fixedDate.toReplacementSqlString();

    sqlString = fixedDateString;

    return sqlString;
  }

  /**
   * Returns a copy of the applicable origin date
   */
  protected Calendar getOriginDate(OriginCode origin){
    if(origin == OriginCode.DateRun){
      return (Calendar) getRunDate().clone();
    }else if(origin == OriginCode.DateScheduled){
      return (Calendar) getScheduledDate().clone();
    }else if(origin == OriginCode.DateOfLastTableUpdate){
      return (Calendar) getTableUpdateDate().clone();
    }

    String err = new StringBuffer()
       .append("RelativeDateResolver.getOriginDate: Unknown origin code [")
       .append(origin.toString())
       .append("]")
       .toString();

    throw new DateException(err);
  }

  /**
   * Builds a zero-length probe interval at the origin date so headSet and tailSet can locate the
   * origin in the sorted list. The result starts with the interval that contains the origin.
   */
  protected SortedSet getSortedSetOfTimeIntervals(OriginCode origin, String dateInterval, int intervals){
      TimeInterval tiOrigin = new TimeInterval();
      tiOrigin.setIntervalCode(dateInterval);
      tiOrigin.setStartDate(getOriginDate(origin));
      tiOrigin.setEndDate(getOriginDate(origin));
      SortedSet fullSet;

      // Negative counts use the reverse-ordered list, so walking forward through the set moves
      // back in time.
      if(intervals < 0)
          fullSet = getDtMeta().getTimeIntervalsReverse(dateInterval);
      else
          fullSet = getDtMeta().getTimeIntervalsForward(dateInterval);

      SortedSet priorSet = fullSet.headSet(tiOrigin);
      SortedSet nextSet = fullSet.tailSet(tiOrigin);

      // lastPrior is null when no loaded interval sorts before the origin, and firstNext is null
      // when none sorts at or after it.
      TimeInterval lastPrior = priorSet.isEmpty() ? null : (TimeInterval) priorSet.last();
      TimeInterval firstNext = nextSet.isEmpty() ? null : (TimeInterval)nextSet.first();

      SortedSet set;
      // Two cases are possible. Either an interval starts exactly on the origin, or the origin
      // falls inside the interval just before the probe.
      if(firstNext != null && firstNext.contains(tiOrigin)){
          set = nextSet;
      }
      else if(lastPrior != null && lastPrior.contains(tiOrigin)){
           set = fullSet.tailSet(lastPrior);
      }else{
          String err = "RelativeDateResolver.getSortedSetOfTimeIntervals Unexpected error, bad origin or intervals";
            throw new DateException(err);
      }

      return set;

  }

  protected TimeInterval skipNumberOfIntervalsInSortedSetOfTimeIntervals(SortedSet setIntervals, int nrIntervals ){
      TimeInterval resultTimeInterval = null;

      Iterator iter = setIntervals.iterator();
      // Step 0 returns the origin interval itself, so the loop runs |n|+1 times. For example, n=2
      // returns the third element.
      for(int i = 0; i <= Math.abs(nrIntervals); i++){
          //In case more intervals are requested than available
          if(iter.hasNext())
          resultTimeInterval  = (TimeInterval)iter.next();
          else{
              resultTimeInterval = null;
              break;
          }
      }
      return resultTimeInterval;
  }

  /*
   * Picks the date within the result interval according to the range endpoint: its start, its end, or the date
   * at the same relative position the origin date has within the origin interval.
   */
  protected Calendar getExactDateFromInterval(TimeInterval tiResult,TimeInterval tiOrigin,
                                              RangeEndpointCode re, OriginCode origin){

      if(re == RangeEndpointCode.Start)
          return tiResult.getStartDate();
      else if(re == RangeEndpointCode.End)
          return tiResult.getEndDate();
      // Create a proportional date based on how the origin is expressed within it's predefined date interval.  For example,
      // Origin of Date Of Last Table Update is Jan 31 2005 has a words like the last day of January.  If the destination
      // date rate retrieved is February, then this option will return the last day of February, so the last month has one less day.
      else if(re == RangeEndpointCode.Proportional){
          // Maps the origin's relative position onto the result interval. For example, day 14 of a
          // 28-day range gives 0.5, and 0.5 of a 30-day range gives start + 15.
          double deltaOrigin, deltaOriginRange, pctOrigin, deltaActualRange;
          Calendar maxDtOrigin, minDtOrigin, maxDtActual, minDtActual;
          int deltaActual;

          Calendar dtOrigin = getOriginDate(origin);
          minDtOrigin       = tiOrigin.getStartDate();
          maxDtOrigin       = tiOrigin.getEndDate();
          deltaOrigin       = daysBetween(minDtOrigin, dtOrigin);
          deltaOriginRange  = daysBetween(minDtOrigin, maxDtOrigin);
          // If the origin interval is a single day, deltaOriginRange is 0 and the division gives
          // NaN or Infinity.
          pctOrigin         = deltaOrigin / deltaOriginRange;

          minDtActual       = tiResult.getStartDate();
          maxDtActual       = tiResult.getEndDate();
          deltaActualRange  = daysBetween(minDtActual, maxDtActual);
          deltaActual       = (int)Math.round(pctOrigin * deltaActualRange);
          Calendar dtActual = (Calendar) tiResult.getStartDate().clone();
          dtActual.add(Calendar.DAY_OF_YEAR,deltaActual);
          // Forces the calendar fields to be recomputed
          dtActual.get(Calendar.DATE);

          return dtActual;
      }

      // Else the Range Endpoint option is unknown to this component
      else{
       	 String err = new StringBuffer()
       	  .append("RelativeDateResolver.getExactDateFromInterval: Unknown range endpoint [")
	      .append(re.toString())
	      .append("]")
	      .toString();

       	  throw new DateException(err);
       }
    }

  /**
   * Number of days between two dates that lie in the same or in consecutive years
   * @param startDate the first date
   * @param endDate the second date
   * @return the number of days from startDate to endDate
   */
  protected int daysBetween(Calendar startDate, Calendar endDate) {
    int startYear = startDate.get(Calendar.YEAR);
    int startDay = startDate.get(Calendar.DAY_OF_YEAR);
    int endYear = endDate.get(Calendar.YEAR);
    int endDay = endDate.get(Calendar.DAY_OF_YEAR);

    if(startYear == endYear){
      return endDay - startDay;
    }

    // Dates lie in consecutive years
    else if((endYear - startYear) == 1){
      // Uses the length of the start year, so a leap year correctly counts 366 days.
      int daysInYear = startDate.getActualMaximum(Calendar.DAY_OF_YEAR);
      return (daysInYear - startDay) + endDay;
    }
    else{
      String err = new StringBuffer()
       	  .append("RelativeDateResolver.daysInDateRange: Range is too large")
  	      .toString();

         throw new DateException(err);
    }
  }

  /**
   * Shifts the fixed date by the given number of built in intervals.
   * @param fixedDate the date to shift
   * @param di the interval to shift by
   * @param intervals the number of intervals, may be negative
   */
  protected void addIntervalsToFixedDate(IQbsDate fixedDate, DateIntervalCode di, int intervals){
    Calendar dt = fixedDate.getFixedDate();

    // For example, Month with -1 moves Mar 31 back to Feb 28 or 29, because Calendar.add clamps
    // the day to the end of the month.
    dt.add(di.getCalendarCode(), intervals);

  }

  protected void adjustFixedDateToEndpoint(IQbsDate fixedDate, DateIntervalCode di, RangeEndpointCode re, OriginCode origin){

    Calendar dt = fixedDate.getFixedDate();

    if(di == DateIntervalCode.Day) //DAY intervals don't have any end point details
      return;

    // The day field of the period, for example the day of the month for Month, is what the
    // endpoint adjustment sets.
    int diDay = di.getCalendarDayCode();

    // Else if start of range, force the day of period to the first day of period
    if(re == RangeEndpointCode.Start){


      dt.set(diDay,dt.getActualMinimum(diDay));

      // The get call forces Calendar to recompute after set, so later reads see the adjusted date.
      dt.get(Calendar.DATE);
    }
    // Else if end of range, force the day of period to the last day of period
    else if(re == RangeEndpointCode.End){

      dt.set(diDay,dt.getActualMaximum(diDay));
      dt.get(Calendar.DATE);

    }
    // Create a proportional date based on how the origin is expressed within it's predefined date interval.  For example,
    // Origin of Date Of Last Table Update is Jan 31 2005 has a words like the last day of January.  If the destination
    // date rate retrieved is February, then this option will return the last day of February, so the last month has one less day
    else if(re == RangeEndpointCode.Proportional){
      double actOrigin, pctOrigin, maxOrigin, minOrigin;
      double actDate, maxDate, minDate;

      // Pull out the date that is in the origin date
      Calendar dtOrigin = getOriginDate(origin);
      actOrigin         = dtOrigin.get(diDay);
      minOrigin         = dtOrigin.getActualMinimum(diDay);
      maxOrigin         = dtOrigin.getActualMaximum(diDay);
      // Uses the origin's field value divided by the period length. For example, Jan 31 gives
      // 31/31 = 1.0, which maps to day 28 in a 28-day February.
      pctOrigin         = actOrigin / (maxOrigin - minOrigin + 1);

      // Set the day of period in the destination date to match the percentage (aka proportion) the origin date is into a time period
      minDate = dt.getActualMinimum(diDay);
      maxDate = dt.getActualMaximum(diDay);
      actDate = (pctOrigin * (maxDate - minDate +1));
      // Rounding can give 0 for an early day in a longer period; lenient Calendar then rolls back
      // into the previous period.
      dt.set(diDay,(int)Math.round(actDate));
      dt.get(Calendar.DATE);
    }
    // Else the Range Endpoint option is unknown to this component
    else{
      String err = new StringBuffer()
        .append("RelativeDateResolver.adjustFixedDateToEndpoint: Unknown range endpoint [")
        .append(re.toString())
        .append("]")
        .toString();
      throw new DateException(err);
    }
  }

  protected IDateMeta getDtMeta(){
    return _dtMeta;
  }

  protected void setDtMeta(IDateMeta dtMeta){
    _dtMeta = dtMeta;
  }

  public Calendar getRunDate() {
    if (_runDate == null) {
      _runDate = getNewCalendarInstance();
    }
    return _runDate;
  }

  public void setRunDate(Calendar runDate) {
    this._runDate = runDate;
  }

  public Calendar getScheduledDate() {
    if (_scheduledDate == null) {
      _scheduledDate = getNewCalendarInstance();
    }
    return _scheduledDate;
  }

  public void setScheduledDate(Calendar scheduledDate) {
    this._scheduledDate = scheduledDate;
  }

  public Calendar getTableUpdateDate() {
    if (_tableUpdateDate == null) {
      _tableUpdateDate = getNewCalendarInstance();
    }
    return _tableUpdateDate;
  }

  public void setTableUpdateDate(Calendar tableUpdateDate) {
    this._tableUpdateDate = tableUpdateDate;
  }

  /**
   * The calendar is cleared so an unset date equals emptyCalender, not the current time.
   */
  protected static Calendar getNewCalendarInstance() {
    Calendar calendar = Calendar.getInstance();
    calendar.clear();
    return calendar;
  }




}
