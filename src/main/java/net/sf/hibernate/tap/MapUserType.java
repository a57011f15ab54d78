/*
 * Maps a java.util.Map property to one VARCHAR column for Hibernate. Writes turn the map into XML
 * text with Encoder, and reads rebuild it with Decoder. equals and deepCopy let Hibernate snapshot
 * a loaded map and later check whether it changed. The static mapClass cache is shared by all
 * instances.
 */
package net.sf.hibernate.tap;

import com.pribedex.tap.system.xml.Decoder;
import com.pribedex.tap.system.xml.Encoder;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.UserType;

/**
 * Stores a Map in a VARCHAR field (properly encoded as XML).
 */
public class MapUserType implements UserType, Serializable {

   /**
    * On the first instance mapClass is null, so loadClass fills the static cache; later instances
    * reuse it.
    */
   protected Class objectClass = mapClass == null
         ? (mapClass = loadClass("java.util.Map"))
         : mapClass;

   public static final int[] SQL_TYPES = {Types.VARCHAR};

   public int[] sqlTypes() {
      return SQL_TYPES;
   }

   public Class returnedClass() {
      return objectClass;
   }

   /**
    * Both null is equal, and exactly one null is not.
    */
   public boolean equals(Object x, Object y) throws HibernateException {

      if (x == null && y == null)
         return true;
      else if (x == null) {
         return false;
      } else if (y == null) {
         return false;
      } else {
         Map xx = (Map) x;
         Map yy = (Map) y;
         // Unequal sizes exit early, before any key is looked up.
         if (xx.size() != yy.size())
            return false;

         Iterator ix = xx.keySet().iterator();
         Iterator iy = yy.keySet().iterator();

         while (ix.hasNext()) {
            Object key = ix.next();

            // A key absent from yy reads as null there, so it matches only if xx maps it to null
            // too.
            if (xx.get(key) != yy.get(key))
               return false;
         }

         // The second pass covers keys present in yy but not in xx.
         while (iy.hasNext()) {
            Object key = iy.next();

            if (xx.get(key) != yy.get(key))
               return false;
         }
         return true;
      }
   }

   public Object nullSafeGet(ResultSet rs, String[] names, Object owner) throws HibernateException, SQLException {

      Object obj = rs.getObject(names[0]);
      // A SQL NULL and an empty string both load as a null property.
      if (obj == null || obj.toString().length() == 0) {
         return null;
      } else {
         Map map = null;
         String input = obj.toString();
         try {
            Decoder decoder = new Decoder(input);
            map = (Map) decoder.getObject();
         } catch (Exception e) {
            // A decode failure is printed, and map stays null, so the property loads as null
            // instead of failing the read.
            e.printStackTrace();
         }
         return map;

      }

   }

   /**
    * Null is written as a VARCHAR null; a Map that fails to encode raises a HibernateException.
    */
   public void nullSafeSet(PreparedStatement st, Object obj, int index) throws HibernateException, SQLException {
      if (obj == null) {
         st.setString(index, null);
      } else if (obj instanceof Map) {

         String result = null;
         Map v = (Map) obj;
         try {

            Encoder encoder = new Encoder(v);
            result = encoder.getXml();

         } catch (Exception e) {
            throw new HibernateException("Could not encode Map", e);
         }

         st.setString(index, result);

      } else {
         // Anything other than null or a Map is rejected before any parameter is bound.
         throw new HibernateException("Object is not a Map it is a" + obj.getClass().getName());
      }

   }

   public Object deepCopy(Object value) throws HibernateException {
      if (value == null) return null;

      Map copy = null;

      try {

         // The copy is always a HashMap, so null keys and values in the original are kept.
         copy = new HashMap();
         Map orig = (Map) value;
         orig.keySet();

         // Only the entries are copied: the keys and values themselves are shared with the
         // original.
         Iterator iter = orig.keySet().iterator();

         while (iter.hasNext()) {
            Object key = iter.next();
            Object val = orig.get(key);
            copy.put(key, val);
         }//while

      } catch (ClassCastException ex) {
         ex.printStackTrace();
      }

      return copy;

   }


   /**
    * Returning true makes Hibernate keep deepCopy snapshots for dirty checking.
    */
   public boolean isMutable() {
      return true;
   }

   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         // The checked ClassNotFoundException is rethrown as an Error, so the field initializer
         // needs no throws clause.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   static Class mapClass;

}
