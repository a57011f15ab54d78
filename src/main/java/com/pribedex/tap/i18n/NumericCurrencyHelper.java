/*
 * Formats numbers, currency amounts and percentages as strings through java.text formatters, in
 * stateless static methods that build a fresh formatter on each call. Each formatting method turns
 * any exception raised while building or applying its formatter into an I18NException with a fixed
 * message, so callers handle one checked type. The custom-pattern methods use the default locale's
 * symbols, while the localized methods take separators, currency and percent sign from the given
 * locale.
 */
package com.pribedex.tap.i18n;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class NumericCurrencyHelper implements Serializable
{
    static final long serialVersionUID = -6800875018489496662L;
    
    public static String customNumberFormat( String pattern, double value ) throws I18NException
    {
       
       try
       {
         // The last grouping interval in the pattern sets the group size; with "###,##,##.##",
         // groups are 2 digits, so 900.99 gives "9,00.99".
         DecimalFormat myFormatter = new DecimalFormat(pattern);
         return myFormatter.format( value );
       }
       catch (Exception e)
       {
        throw new I18NException("customNumberFormat(String pattern, double value): Illegal argument (pattern found null)");
       }
    }

    /**
     * A long goes through format(long), so large values keep every digit rather than passing
     * through a double.
     */
    public static String customNumberFormat( String pattern, long value ) throws I18NException
    {
       
       try
       {
         DecimalFormat myFormatter = new DecimalFormat(pattern);
         return myFormatter.format( value );
       }
       catch (Exception e)
       {
         throw new I18NException("customNumberFormat(String pattern, long value): Illegal argument (pattern found null)");
       }
    }
    
    /**
     * The float is widened to double before formatting, so a pattern allowing many fraction digits
     * can show the float's binary rounding, such as extra digits after 0.1f.
     */
    public static String customNumberFormat( String pattern, float value ) throws I18NException
    {
       
       try
       {
       DecimalFormat myFormatter = new DecimalFormat(pattern);
       return myFormatter.format( value );
       }
       catch (Exception e)
       {
          throw new I18NException("customNumberFormat(String pattern, float value): Illegal argument (pattern found null)");
       }
    }

    public static String localizedCurencyFormat( String pattern, double value, Locale loc ) throws I18NException
    {
       try
       {
       NumberFormat nf = NumberFormat.getNumberInstance( loc );
       // The cast relies on the locale's number instance being a DecimalFormat; if it is not, the
       // ClassCastException becomes an I18NException below.
       DecimalFormat df = (DecimalFormat)nf;
       // applyPattern keeps the locale's symbols, so the pattern's ',' and '.' only mark
       // positions; "###,###.###" with 90099.0 gives "90,099" in English and "90.099" in German.
       df.applyPattern( pattern );
       return df.format( value );
       }
       catch(Exception e)
       {
        throw new I18NException("localizedCurencyFormat( String pattern,double value,Locale loc): Illegal arguments (pattern and/or loc is null");
       }
    }
    
    public static String localizedCurencyFormat( String pattern, float value, Locale loc ) throws I18NException
    {
       try
       {
       NumberFormat nf = NumberFormat.getNumberInstance( loc );
       DecimalFormat df = (DecimalFormat)nf;
       df.applyPattern( pattern );
       return df.format( value );
       }
       catch(Exception e)
       {
         throw new I18NException("localizedCurencyFormat( String pattern,float value,Locale loc): Illegal arguments (pattern and/or loc is null");
       }
    }
    
    public static String localizedCurencyFormat( String pattern, long value, Locale loc ) throws I18NException
    {
       try
       {
       NumberFormat nf = NumberFormat.getNumberInstance( loc );
       DecimalFormat df = (DecimalFormat)nf;
       df.applyPattern( pattern );
       return df.format( value );
       }
       catch(Exception e)
       {
       
        throw new I18NException("localizedCurencyFormat( String pattern,long value,Locale loc): Illegal arguments (pattern and/or loc is null");
       }
    }    
    
    public static String localizedNumberFormat( String pattern, double value, Locale loc ) throws I18NException
    {
       try
       {
       // The result follows the locale's standard number format, which in English shows at most
       // three fraction digits, so 1234.5678 gives "1,234.568".
       NumberFormat nf = NumberFormat.getNumberInstance( loc );
       DecimalFormat df = (DecimalFormat)nf;
       return df.format( value );
       }
       catch(Exception e)
       {       
        throw new I18NException("localizedNumberFormat( String pattern,double value,Locale loc): Illegal arguments (pattern and/or loc is null");
       }
    }
    
    public static String localizedNumberFormat( String pattern, float value, Locale loc ) throws I18NException
    {
       try
       {
       NumberFormat nf = NumberFormat.getNumberInstance( loc );
       DecimalFormat df = (DecimalFormat)nf;
       return df.format( value );
       }
       catch(Exception e)
       {
         throw new I18NException("localizedNumberFormat( String pattern,float value,Locale loc): Illegal arguments (pattern and/or loc is null");
       }
    }
    
    public static String localizedNumberFormat( String pattern, long value, Locale loc ) throws I18NException
    {
       try
       {
       NumberFormat nf = NumberFormat.getNumberInstance( loc );
       DecimalFormat df = (DecimalFormat)nf;
       return df.format( value );
       }
       catch(Exception e)
       {
       
        throw new I18NException("localizedNumberFormat( String pattern,long value,Locale loc): Illegal arguments (pattern and/or loc is null");
       }
    }    
    
    public static String localizedCurencyFormat( double value, Locale loc ) throws I18NException
    {
      try
      {
        // The currency instance supplies the locale's currency symbol and fraction digits; for
        // Locale.US, 1234.5 gives "$1,234.50".
        NumberFormat currencyFormatter =
        NumberFormat.getCurrencyInstance(loc);
        return currencyFormatter.format( value );
      }
      catch(Exception e)
      {
       
        throw new I18NException("localizedCurencyFormat( double value,Locale loc): loc is null");
      }
    } 
        
    public static String localizedCurencyFormat( long value, Locale loc ) throws I18NException
    {
      try
      {
        NumberFormat currencyFormatter =
        NumberFormat.getCurrencyInstance(loc);
        return currencyFormatter.format( value );
      }
      catch(Exception e)
      {
       
        throw new I18NException("localizedCurencyFormat( long value,Locale loc): loc is null");
      }
    }

    public static String localizedCurencyFormat( float value, Locale loc ) throws I18NException
    {
      try
      {
        NumberFormat currencyFormatter =
        NumberFormat.getCurrencyInstance(loc);
        return currencyFormatter.format( value );
      }
      catch(Exception e)
      {
       
          throw new I18NException("localizedCurencyFormat( float value,Locale loc): loc is null");
      }
    } 
        
    public static String displayPercent(double percent,Locale currentLocale) throws I18NException
    {
      try
      {
        // The percent instance multiplies by 100 and shows no fraction digits by default, so
        // 333.33 gives "33,333%" in English.
        NumberFormat percentFormatter = NumberFormat.getPercentInstance(currentLocale);
        return percentFormatter.format(percent);
      }
      catch(Exception e)
      {
          throw new I18NException("displayPercent( double percent,Locale currentLocale): currentLocale is null");
      }
    }

    public static String displayPercent(float percent,Locale currentLocale) throws I18NException
    {
      try
      {
        NumberFormat percentFormatter = NumberFormat.getPercentInstance(currentLocale);
        return percentFormatter.format(percent);
      }
      catch(Exception e)
      {
           throw new I18NException("displayPercent( float percent,Locale currentLocale): currentLocale is null");
      }
    }
    
    public static String displayPercent(long percent,Locale currentLocale) throws I18NException
    {
      try
      {
        NumberFormat percentFormatter = NumberFormat.getPercentInstance(currentLocale);
        return percentFormatter.format(percent);
      }
      catch(Exception e)
      {
          throw new I18NException("displayPercent( long percent,Locale currentLocale): currentLocale is null");
      }
    } 
    
    /**
     * Prints sample results; the first line shows the 2-digit grouping as "9,00.99" and the second
     * as "9,00,99".
     */
    public static void main(String[] args) throws  I18NException
    {
       Locale currentLocale=new Locale("en");
       System.out.println(customNumberFormat("###,##,##.##",900.99));
       System.out.println(customNumberFormat("###,##,##.##",90099L));              
       System.out.println(localizedCurencyFormat("###,###.###",90099.0,currentLocale));
       System.out.println(displayPercent(333.33,currentLocale));
    }
   
    
}
