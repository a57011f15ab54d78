package com.pribedex.tap.i18n;

public final class I18NConstants
{
    /**
     * Built with new String, so these are distinct objects from the "AM"/"PM" literals; compare
     * with equals, not ==.
     */
    public final static String AM=new String("AM");
    public final static String PM=new String("PM");
    public final static String TWO_INTEGER_PLACE_AND_TWO_DECIMAL_PLACE_FORMAT="00.00";
    public final static String TWO_INTEGER_PLACE_FORMAT="00";
    public final static String HOUR_MINUTE_FORMAT="00:00";
    public final static String TIMEZONE= new String("TimeZone");    
    /**
     * Comma-separated language codes; "he" and "iw" are both listed since Java has used either
     * code for Hebrew.
     */
    public final static String RTLConstant = "ar,he,fa,ur,iw";
    public final static String TO_GMT_STRING_FORMAT= new String("dd MMM yyyy HH:mm:ss z");
    public final static String REGULAR_DATE_FORMAT= new String("dd MMM yyyy HH:mm:ss");    
    public final static String DOUBLE_DIGIT_DECIMAL_FORMATTER ="00";
    public final static String INDIA_STANDARD_TIME="IST";
    public final static String GMT_TIMEZONE=new String("GMT");
    public final static String SPACE_DELIMITER=" ";
    public final static String COLON_DELIMITER=":";    
    public final static String DOT_DELIMITER=".";    
    public final static String STR_YEAR="YEAR";
    public final static String STR_MONTH="MONTH";
    public final static String STR_DATE="DATE"; 
    public final static String STR_HOUR="HOUR";
    public final static String STR_MINUTE="MINUTE";
    public final static String STR_SECOND="SECOND";
    
    public final static int MILLISECONDS_PER_SECOND=1000;
    public final static String EN_US_DATE_FORMAT="MM/dd/yyyy";
    
    public final static int SECONDS_PER_MINUTE=60;
    public final static int MINUTES_PER_HOUR=60;
    public final static int LEASTCOUNT_OF_DIFFERENCE_IN_TIMEZONES=15;
    public final static int HOURS_PER_DAY=24;
    /**
     * year to be added to calendar year to get the arbitrary standard year.
     */
    public final static int YEAR_DIFF=1900;
    /**
     * Difference in the Month index
     */
    public final static int MONTH_INDEX_OFFSET=1;
    /**
     * Default number of days in second month. 1-jan, 2-feb, 3-march.....
     */
    public final static int NON_LEAP_YEAR_DAYS_IN_SECOND_MONTH=28;
    /**
     * Days in each calendar month of a non-leap year, January first.
     * i.e., MONTH_DAYS[0] gives the number of days in January
     */
    public final static int[] MONTH_DAYS={31,NON_LEAP_YEAR_DAYS_IN_SECOND_MONTH,31,30,31,30,31,31,30,31,30,31};
    /**
     * Days in the second month of a leap year.
     */
    public final static int LEAP_YEAR_DAYS_IN_SECOND_MONTH=29;
    public final static int MONTHS_PER_YEAR=12;
    public final static int DAYS_PER_WEEK=7;
    /**
     * Divisor in the hundredths-to-minutes conversion: minutes = 60 * units / 100.
     */
    public final static int UNITS_PER_HUNDRED = 100;
    public final static int HALF_HOURS_PER_HOUR = 2;
    public final static int HOURS_PER_TWELVE_HOUR=12 ; 
    //char indicators    
    public final static char SHORT_DAY_NAME_OR_MONTH_NAME_INDICATOR = 's';
    public final static char LONG_DAY_NAME_OR_MONTH_NAME_INDICATOR = 'l';
    
    /**
     * Shares the value 's' with the short-name indicator; each method reads it in its own context
     * only.
     */
    public final static char SINGLE_QUOTE_INDICATOR = 's';
    public final static char DOUBLE_QUOTE_INDICATOR = 'd';
    
}
