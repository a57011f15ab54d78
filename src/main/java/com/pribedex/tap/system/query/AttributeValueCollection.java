package com.pribedex.tap.system.query;

import com.pribedex.tap.system.util.StringUtils;

import java.io.Serializable;
import java.util.Iterator;
import java.util.TreeSet;

/**
 *
 * Wrapper for a set of unique attribute values. These sets are used to hold return
 * values from query calls where returnPossibleValues was specified, and for attribute
 * qualifiers set with a QUALIFIED operator. 
 *
 */
public class AttributeValueCollection implements Serializable {

    /**
     * Values are kept sorted and unique by compareTo, not equals, so any two values that compare
     * as 0 collapse into one entry.
     */
    protected TreeSet distinctColValues=new TreeSet();  
    /**
     * Set once any added value is not Comparable; getValues only pays for the unwrap pass when
     * this is true.
     */
    protected boolean colValuesContainsIncomparable=false; // Requires a ComparableWrapper
    protected String javaTypeName=null;
    protected String jdbcTypeName=null;

    /** default constructor **/
    public AttributeValueCollection() {}

    /**
     * Return number of attribute values in the collection.
     */
    public int getValueCount() {
        return distinctColValues.size();
    }

    /** 
     * Accessor returning the Java data type name of the 
     * attribute value collection.
     * 
     */
    public String getJavaTypeName() {
      return javaTypeName;
    }

    /** 
     * Only available from package classes
     */
    void setJavaDataType(String javaDataType) {
      this.javaTypeName=javaDataType;  
    }


    /** 
     * Accessor returning the JDBC data type name of the 
     * attribute value collection.
     * 
     */
    public String getJdbcTypeName() {
      return jdbcTypeName;
    }

    /** 
     * Only available from package classes.  Sets the
     * JDBC type name to the specified value.
     */
    void setJdbcDataType(String jdbcDataType) {
      jdbcTypeName=jdbcDataType;  
    }

    /**
     * Accessor returning values folded into an Object array for the 
     * attribute value collection
     */
    public Object[] getValues() {
        // toArray returns a fresh array, so unwrapping in place below does not disturb the stored
        // wrappers.
        Object[] theValues=distinctColValues.toArray();
        if (colValuesContainsIncomparable) {
            // Unwrap values
            for (int i=0; i<theValues.length; i++) {
                // Only wrapped entries are replaced; any other entry is returned as stored.
                if (theValues[i] instanceof ComparableWrapper) 
                    theValues[i]=((ComparableWrapper)theValues[i]).getValue();
            }
        }
        return theValues;
    }

    /**
     * Accessor returning the String labels (useful for making drop down lists). If
     * the object is not a String, the toString method will be called to get to String
     * value for each element.
     */
    public String[] getLabels() {
      // Labels follow the same sorted order as getValues, one label per distinct value.
      return StringUtils.getStringArrayFromObjectArray(getValues());
    }

    /**
     * Add values to attribute value collection.
     * 
     * @param val attribute value
     */
    int addColValue(Object val) {
        // A value that is not Comparable would make TreeSet throw ClassCastException, so it is
        // wrapped first. A null value is not Comparable either, so it is wrapped too. Once any
        // value is wrapped, all values held and added are wrapped so the set never mixes types.
        if (! (val instanceof Comparable) || colValuesContainsIncomparable) {
            if (!colValuesContainsIncomparable) {
                TreeSet wrapped=new TreeSet();
                for (Iterator it=distinctColValues.iterator(); it.hasNext();)
                    wrapped.add(new ComparableWrapper(it.next()));
                distinctColValues=wrapped;
            }
            val= new ComparableWrapper(val);
            colValuesContainsIncomparable=true;
        }
        // Adding a duplicate leaves the set unchanged; the returned size then equals the size
        // before the call.
        distinctColValues.add(val);
        return distinctColValues.size();
    }

    // Helper class to make incomparable Java object comparable
    class ComparableWrapper implements Comparable, Serializable {
        private Object obj;

        public ComparableWrapper(Object obj) {
          this.obj=obj;
        }

        public Object getValue() {
          return obj;
        }

        /**
         * Compare me within my own type class. All the elements should be of the same
         * object type because this class by definition has a single column. Thus, what
         * we are really doing here is setting a collating sequence for the column type.
         * Nulls sort first, comparable values keep their natural order, and other values
         * are ordered by hash code, so objects with equal hash codes are treated as equal.
         */
        public int compareTo(Object o) {
            if (this==o) return 0;
            Object other=((ComparableWrapper)o).getValue();
            if (obj==null || other==null) return (obj==other) ? 0 : ((obj==null) ? -1 : 1);
            if (obj instanceof Comparable && other instanceof Comparable)
                return ((Comparable)obj).compareTo(other);
            // Equal hash codes count as equal, so two distinct objects that collide in hashCode
            // keep only the first one added. This compares the wrapped values' hashCodes.
            int h1=obj.hashCode();
            int h2=other.hashCode();
            if (h1==h2) return 0;
            // Comparing hash codes directly avoids the int overflow that subtracting them could
            // cause.
            return (h1<h2) ? -1 : 1;
        }        

    
  }
  
}
