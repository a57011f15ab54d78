package com.pribedex.tap.i18n;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class DateTimeFormatHelper implements Serializable
{
    static final long serialVersionUID = 6849119438832989708L; 
    
    /**
     * Wrap the string with specific quote using the convention given below.
     * string MYdata, quote 's': returned string 'MYdata'
     * string MYdata, quote 'd': returned string "MYdata"
     * <p>
     * @param string
     * @param c quote type, 's' for single or 'd' for double (case-insensitive)
     * <p>
     * @return Returns the string wrapped around quotes.
     * <p>
     * @throws I18NException
     */

    public static String quoteWrap(String string, char c) throws I18NException
    {
        String retString=null;
        if(string==null)
            throw new I18NException("quoteWrap(String string, char c): string is null");
        // Both lower-case indicators and their upper-case forms are accepted; any other char
        // throws.
        switch(c)
        {
            case I18NConstants.SINGLE_QUOTE_INDICATOR:
            case 'S':
                retString=new StringBuffer().append("'").append(string).append("'").toString();
                break;
            case I18NConstants.DOUBLE_QUOTE_INDICATOR:
            case 'D':
                retString=new StringBuffer().append("\"").append(string).append("\"").toString();   
                break;   
            default:
                throw new I18NException("quoteWrap(String string, char c): Unknown quote type");
         }    
        return retString;   
    }

    /**
     * Convert all the character of the string to lower case except the first one s.
     * sTrINg < String.
     * <p>
     *
     * @param string The input string with any case combiantion
     *
     * @return the string with initial cap.
     *
     * @throws I18NException
     */


    public static String convertToInitCase(String string) throws I18NException
    {
        if(string==null||string.equals(""))
            throw new I18NException("convertToInitCase(String string): string is null or empty");
        // Only the first character is kept as given; it is not upper-cased. "sTrINg" becomes
        // "string", "StrING" becomes "String".
        return  (string.substring(0,1)).concat(string.substring(1).toLowerCase());
    }

    /**
    * colon-separated list of the long names of the days of the week for the given locale in double quotes
    * @param locale
    * @return list
    */
    public static String printColonSeperatedListOfLongDayNames(Locale locale) throws I18NException
    {
        return printColonSeperatedListOfDayNames(locale, I18NConstants.LONG_DAY_NAME_OR_MONTH_NAME_INDICATOR, true );
    }
    /**
    * colon-separated list of the short names of the days of the week for the given locale in double quotes
    * @param locale
    * @return list
    */
    public static String printColonSeperatedListOfShortDayNames(Locale locale) throws I18NException
    {
        return printColonSeperatedListOfDayNames(locale, I18NConstants.SHORT_DAY_NAME_OR_MONTH_NAME_INDICATOR, true );
    }


    /**
    * colon-separated list of the names of the days of the week for the given locale in double quotes
    * @param locale
    * @param c 'l' for long names or 's' for short names
    * @return list
    */
    public static String printColonSeperatedListOfDayNames(Locale locale, char c) throws I18NException
    {
        return printColonSeperatedListOfDayNames( locale, c, true );
    }

    /**
    * colon-separated list of the names of the days of the week for the given locale, optionally in double quotes
    * @param locale
    * @param c 'l' for long names or 's' for short names
    * @param boolQuoted whether each name is wrapped in double quotes
    * @return list
    */
    public static String printColonSeperatedListOfDayNames(Locale locale, char c, boolean boolQuoted ) throws I18NException
    {
        String[] array=null;
        // An unknown indicator leaves array null, and the loop below then throws
        // NullPointerException instead of I18NException.
        switch(c)
        {
            case I18NConstants.LONG_DAY_NAME_OR_MONTH_NAME_INDICATOR:
            case 'L':
                 array=getDayOfWeek(locale);
                 break;
            case I18NConstants.SHORT_DAY_NAME_OR_MONTH_NAME_INDICATOR:
            case 'S':
                 array=getShortDayOfWeek(locale);
                 break;
        }
        String ret= new String("");
        int i;
        // DateFormatSymbols weekday arrays are indexed from Calendar.SUNDAY (1) with an unused
        // slot 0, so the loop starts at 1 and the last name is appended after it without a
        // trailing colon.
        for (i=1; i< array.length-1; i++)
        {
            if( boolQuoted )
                ret= ret.concat("\""+array[i]+"\""+I18NConstants.COLON_DELIMITER);
            else
                ret=ret.concat(array[i]+I18NConstants.COLON_DELIMITER);
        }
        if( boolQuoted )
            ret=ret.concat("\""+array[i]+"\"");
        else
            ret=ret.concat(array[i]);
        
        return ret;
    }

    /**
    * colon-separated list of the short or long names of months of the year for the given locale in double quotes
    * @param locale
    * @param c 'l' for long names or 's' for short names
    * @return list
    */
    public static String printColonSeperatedListOfMonthNames(Locale locale, char c) throws I18NException
    {
        return printColonSeperatedListOfMonthNames( locale, c, true );
    }
    
    public static String printColonSeperatedListOfMonthNames(Locale locale, char c, boolean boolQuoted ) throws I18NException
    {
        String[] array=null;
        // An unknown indicator leaves array null and the loop throws NullPointerException.
        switch(c)
        {
            case I18NConstants.LONG_DAY_NAME_OR_MONTH_NAME_INDICATOR:
            case 'L':
                 array=getMonthName(locale);
                 break;
            case I18NConstants.SHORT_DAY_NAME_OR_MONTH_NAME_INDICATOR:
            case 'S':
                 array=getShortMonthName(locale);
                 break;
        }      
        String ret= new String("");
        int i;
        // Month arrays have 13 entries, the last usually empty; stopping at length-2 makes the
        // final append use index 11, the twelfth month, with no trailing colon.
        for (i=0; i<array.length-2; i++)
        {
            if( boolQuoted )
                ret= ret.concat("\""+array[i]+"\""+I18NConstants.COLON_DELIMITER);
            else
                ret=ret.concat(array[i]+I18NConstants.COLON_DELIMITER);
        }
        if( boolQuoted )
            ret=ret.concat("\""+array[i]+"\"");
        else
            ret=ret.concat(array[i]);
        
        return ret;
    }
    /**
    * colon-separated list of the long names of months of the year for the given locale in double quotes
    * @param locale
    * @return list
    */
    public static String printColonSeperatedListOfLongMonthNames(Locale locale) throws I18NException
    {
        return printColonSeperatedListOfMonthNames(locale, I18NConstants.LONG_DAY_NAME_OR_MONTH_NAME_INDICATOR, true );
    }
    
    /**
    * colon-separated list of the short names of months of the year for the given locale in double quotes
    * @param locale
    * @return list
    */
    public static String printColonSeperatedListOfShortMonthNames(Locale locale) throws I18NException
    {
        return printColonSeperatedListOfMonthNames(locale, I18NConstants.SHORT_DAY_NAME_OR_MONTH_NAME_INDICATOR, true );
    } 
        
    /**
    * This function display the given date in medium format for the given Locale
    * @param date
    * @param currentLocale
    * @return String formatted date
    */ 
    public static String displayDefaultLocaleFormatDate( Date date, Locale currentLocale ) throws I18NException
    {
        if(date==null||currentLocale==null)
            throw new I18NException("displayDefaultLocaleFormatDate(Date date,Locale currentLocale): either date or currentLocale is null"); 
        DateFormat dateFormatter =
        DateFormat.getDateInstance(DateFormat.MEDIUM, currentLocale );
        return dateFormatter.format( date );
     }
     
    /**
    * This function displays the given date in the give format for the given Locale
    * @param date
    * @param dateformatterStyle
    * @param currentLocale
    * @return String formatted date
    */      
    public static String displayLocaleFormatDateWithGivenDateFormatter( Date date, int dateformatterStyle, Locale currentLocale ) throws I18NException
    {
        if(date==null||currentLocale==null)
            throw new I18NException("displayLocaleFormatDateWithGivenDateFormatter(Date date,int dateformatterStyle,Locale currentLocale): either date or currentLocale is null"); 
        DateFormat formatter;
        try{
                // The same style is used for both the date and the time parts; an invalid style
                // constant raises IllegalArgumentException, which is rethrown unchanged rather
                // than wrapped.
                formatter= java.text.DateFormat.getDateTimeInstance(dateformatterStyle,dateformatterStyle, currentLocale);
        }
        catch(java.lang.IllegalArgumentException e)
        {
                throw e;
        }
        return formatter.format(date);
     }
     
    /**
    * This function display the given date in the given format for the given Locale
    * @param date
    * @param dateformatterStyle
    * @param timeformatterStyle
    * @param currentLocale
    * @return String formatted date
    */ 
    public static String displayLocaleFormatDateWithGivenDateTimeFormatter( Date date, int dateformatterStyle, int timeformatterStyle, Locale currentLocale ) throws I18NException
    {
        if(date==null||currentLocale==null)
            throw new I18NException("displayLocaleFormatDateWithGivenDateTimeFormatter(Date date,int dateformatterStyle,int timeformatterStyle,Locale currentLocale): either date or currentLocale is null"); 
        DateFormat formatter;
        try{
                formatter=java.text.DateFormat.getDateTimeInstance(dateformatterStyle,timeformatterStyle, currentLocale);
        }
        catch(java.lang.IllegalArgumentException e)
        {
                throw e;
        }
        return formatter.format( date );
     }

    /**
    * This function get the array of weekday names
    * @param locale
    * @return array of day names.
    */   
    public static  String[] getDayOfWeek( Locale locale ) throws I18NException
    {
        if(locale!=null)
        {
            DateFormatSymbols symbols = new DateFormatSymbols(locale);
            // Index 0 of the returned array is empty; names start at Calendar.SUNDAY.
            return symbols.getWeekdays();
        }
        else
            throw new I18NException("getDayOfWeek(Locale locale): locale is null");   
    }
    
    /**
    * This function get the array of short weekday names
    * @param locale
    * @return array of short day names.
    */   
    public static  String[] getShortDayOfWeek( Locale locale ) throws I18NException
    {
        if(locale!=null)
        {
            DateFormatSymbols symbols = new DateFormatSymbols(locale);
            return symbols.getShortWeekdays();
        }
        else
            throw new I18NException("getShortDayOfWeek(Locale locale): locale is null");
    }
    
    /**
    * This function get the array of month names
    * @param locale
    * @return array of month names
    */   
    public static  String[] getMonthName( Locale locale ) throws I18NException
    {
        if(locale!=null)
        {
            DateFormatSymbols symbols = new DateFormatSymbols(locale);
            return symbols.getMonths();        
        }
        else
            throw new I18NException("getMonthName(Locale locale): locale is null");
     }

    /**
    * This function get the array of short month names
    * @param locale
    * @return array of short month names
    */   
    public static  String[] getShortMonthName( Locale locale ) throws I18NException
    {
        if(locale!=null)
        {
            DateFormatSymbols symbols = new DateFormatSymbols(locale);
            return symbols.getShortMonths();
        }
        else
            throw new I18NException("getShortMonthName(Locale locale): locale is null");
    } 
    
    /**
    * This function get the array of AmPm string
    * @param locale
    * @return array of AM/PM strings
    */   
    public static  String[] getAmPm( Locale locale ) throws I18NException
    {
        if(locale!=null)
        {
            DateFormatSymbols symbols = new DateFormatSymbols(locale);
            return symbols.getAmPmStrings();
        }
        else
            throw new I18NException("getAmPm(Locale locale): locale is null");
    } 
    
    /**
    * This function displays the given date in the give format for the given Locale
    * @param date
    * @param datetimeformatterStyle
    * @param currentLocale
    * @return String formatted date
    */      
    public static String displayLocaleFormatDateWithGivenDateFormatter( Date date, String datetimeformatterStyle, Locale currentLocale ) throws I18NException
    {
      // Null date, null pattern, an invalid pattern or a null locale all come back as an
      // I18NException wrapping the cause.
      try
      {  
         SimpleDateFormat formatter = new SimpleDateFormat(datetimeformatterStyle,currentLocale);
         return formatter.format(date); 
      }
      catch(Exception e)
      {
        throw new I18NException(e);
      } 
    }

    /**
    * This function is to get the DecimalFormat
    * @param formatter
    * @return DecimalFormat
    */      
     public static DecimalFormat getDecimalFormat(String formatter) throws I18NException
     {
        try
        {
            return new DecimalFormat(formatter);
        }catch(Exception e)
        {
            throw new I18NException("getDecimalFormat(String formatter): formatter is either null or illegal");
        }
     }
     
    /**
    * This function is to convert from Hundred base to minute base.
    * input= 50
    * output= 50*60/100= 30
    * @param i minute
    * @return converted minute
    */ 
    public static int convertFromHundredBaseToMinuteBase( int i ) throws I18NException 
    {
        // Integer division truncates: 50 gives 30 and 33 gives 19.
        return  (I18NConstants.MINUTES_PER_HOUR*i)/I18NConstants.UNITS_PER_HUNDRED;
    }

    /**
    * This function is to convert the hour from military format to standard format.
    * input= 23
    * output= 23%12= 11
    * @param i hour parameter in military format.
    * @return converted hour
    */ 
    public static int convertHourComponentFromMilitaryToStandard(int i ) throws I18NException
    {
        try
        {
            // 24 is accepted as well as 0 to 23; only values above 12 are reduced, so 12 stays 12,
            // 0 stays 0 and 24 gives 0.
            if(i<0||i>I18NConstants.HOURS_PER_DAY)
                throw new IllegalArgumentException("convertHourComponentFromMilitaryToStandard(int i): Illegal argument");

            return i > I18NConstants.HOURS_PER_TWELVE_HOUR ? i%I18NConstants.HOURS_PER_TWELVE_HOUR : i;
        }catch(IllegalArgumentException e)
        {
            throw new I18NException(e.getMessage());
        }
    }
    
    /**
     * 
    * This function is to get half hour List for given AM or PM
    * @param ampm can be either AM or PM
    * @return list array for given AMPM
    * @throws I18NException if ampm is null or neither AM nor PM
    */      
    public static String[] getHalfHourList(String ampm) throws I18NException
    {
        if(ampm==null||(!ampm.equals(I18NConstants.AM)&&!ampm.equals(I18NConstants.PM)))
            throw  new I18NException("getHalfHourList(String ampm): String ampm is invalid");
        // 2 half hours times 12 hours gives 24 entries per half day.
        int len=I18NConstants.HALF_HOURS_PER_HOUR*I18NConstants.HOURS_PER_TWELVE_HOUR;
        String[] array=new String[len];
        int i=0, index=0 ;
        float f=0;
        String  _iStr=null, _fStr=null, str=null;
        i=0;
        // The list starts at 12.00 so the first entry is "12:00" and the hour is folded back
        // through 12 by the conversion below.
        f=I18NConstants.HOURS_PER_TWELVE_HOUR;
        for(i=0; i<len; i++)
        {
            // begin conversion from military time format to standard time format
            DecimalFormat decimalFormat=getDecimalFormat(I18NConstants.TWO_INTEGER_PLACE_AND_TWO_DECIMAL_PLACE_FORMAT);
            decimalFormat.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.US));
            str=decimalFormat.format(f);
            // The "00.00" format gives e.g. "13.50" for 13.5; the part after the dot is in
            // hundredths (50) and becomes 30 minutes, giving "01:30". The separator is always
            // "." here, whatever the default locale.
            index=str.indexOf(I18NConstants.DOT_DELIMITER);
            _iStr=str.substring(0,index);
            _fStr=str.substring(index+1);
            array[i]= new StringBuffer().append(getDecimalFormat(I18NConstants.TWO_INTEGER_PLACE_FORMAT).format(convertHourComponentFromMilitaryToStandard(Integer.parseInt(_iStr)))).
                      append(I18NConstants.COLON_DELIMITER).
                      append((new String(getDecimalFormat(I18NConstants.TWO_INTEGER_PLACE_FORMAT).format(convertFromHundredBaseToMinuteBase(Integer.parseInt(_fStr))))) ).
                      append(I18NConstants.SPACE_DELIMITER).
                      append(ampm).toString();
            // 0.5 is exact in binary, so repeated addition does not drift; the value runs 12.0 to
            // 23.5.
            f+=0.5;
            // end conversion
        }
        return array;
    }
    
    /**
     * 
    * This function gets the complete half-hour time list for a full day (AM followed by PM)
    * @return ArrayList for complete time
    */    
    public static ArrayList getFullHalfHourList() throws I18NException
    {
        ArrayList list=new ArrayList();
        String[] array=null;
        // HALF_HOURS_PER_HOUR (2) is used here only as the count of halves of the day: pass 0 adds
        // AM, pass 1 adds PM, giving 48 entries.
        for (int i=0; i<I18NConstants.HALF_HOURS_PER_HOUR; i++)
        {
            if (i==0)
                array=getHalfHourList(I18NConstants.AM);
            else
                array=getHalfHourList(I18NConstants.PM);

            for (int j=0; j<array.length;j++)
                list.add(array[j]);
        }
        return list;
    } 
    
    public static void main(String[] arg) throws Exception
    {
        Locale currentLocale=new Locale("fr", "FRANCE");
        String[] msg=getDayOfWeek(currentLocale);
        for(int i=1; i<msg.length; i++)
            System.out.println("day ="+msg[i]);
        msg=getShortMonthName(currentLocale);
        for(int i=0; i<msg.length-1; i++)
            System.out.println("month ="+msg[i]);
        System.out.println(printColonSeperatedListOfMonthNames(currentLocale,'s',false));
        System.out.println(quoteWrap("Crypt", 's'));
        System.out.println(quoteWrap("Crypt", 'd'));
    }
}
