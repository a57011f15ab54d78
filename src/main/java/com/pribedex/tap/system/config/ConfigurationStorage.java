/*
 * Stores configuration settings in a database table through a remote query engine. load reads
 * every row into a map keyed by ConfigurationSettings.createKey, and a JVM system property with
 * the same key overrides the stored value. addToDatabase and removeFromDatabase split composite
 * keys with parseKey, build one INSERT or DELETE statement per key, and run them as a single batch
 * in writeTable. Insert values are read from ConfigurationSettings' current map, so that map must
 * already hold the new values.
 */
package com.pribedex.tap.system.config;

import com.pribedex.tap.system.SystemConstants;
import com.pribedex.tap.system.logging.ConsoleTrace;
import com.pribedex.tap.system.query.ejb.QueryEngineRemote;
import com.pribedex.tap.system.util.ServiceLocator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class ConfigurationStorage implements SystemConstants {
    
    private static String loadSql = "SELECT  * FROM TAP_CONFIG_SETTING ORDER BY  Namespace,Property";
    private static String insertSql = "INSERT INTO TAP_CONFIG_SETTING (Namespace, Property, Setting) VALUES (";   
    private static String deleteSql1 = "DELETE FROM TAP_CONFIG_SETTING WHERE Namespace=";
    private static String deleteSql2 = " AND Property=";
    private static String sqlCloseBracket = ");";
    private static String sqlDelim = ",";
    private static String sqlEnd = ";";
    private static String singleQuote = "'";
    
    /**
     * Looked up once during class initialization and shared by every method here.
     */
    private static QueryEngineRemote  queryEngine = ServiceLocator.getInstance().getQueryEngine();
  
    static void addToDatabase(List keys) {
        String[] inserts = createInserts(keys, ConfigurationSettings.getSettings());
        writeTable(inserts);
    } 
    
    static void removeFromDatabase(List keys) {
        String[] deletes = createDeletes(keys);
        writeTable(deletes); 
    }  
    
    static Map load() throws Exception {

       Map settings = new HashMap();
       // Columns are read by position as namespace, property and setting at indexes 0, 1 and 2.
       // The ORDER BY is not kept, because the rows go into a HashMap.
       Object[][] results = queryEngine.executeQuery(loadSql, false).getRowSet().getValueArray();
       
       for (int i = 0; i < results.length; i++) {
          // For example, namespace "app.ui." and property " color " become the key "app.ui~color".
          // If two rows normalize to the same key, the later row wins.
          String key = ConfigurationSettings.createKey((String)results[i][0], (String)results[i][1]);
          // a system property of the same key overrides the stored setting
          String value = System.getProperty(key);
          if (value == null) value = (String)results[i][2];
          settings.put(key, value);
       }
       
       return settings;
    }
    
    private static String[] createInserts(Collection keys, Map settings) {
      
       Iterator it = keys.iterator();
       List inserts = new ArrayList();
       
       while (it.hasNext()) {
          String key = (String)it.next();
          // A key missing from the map yields null, which escape writes as the text null.
          String val = (String)settings.get(key);  
          String[] cols = ConfigurationSettings.parseKey(key); 
          // For key "app~title" with value It's, this builds INSERT INTO TAP_CONFIG_SETTING
          // (Namespace, Property, Setting) VALUES ('app','title','It''s');
          String insert = insertSql + singleQuote + escape(cols[0]) + singleQuote + sqlDelim + singleQuote 
                            +  escape(cols[1])  + singleQuote  + sqlDelim + singleQuote + escape(val) + singleQuote
                            + sqlCloseBracket; 
          inserts.add(insert);
       }
       
       String[] sqlInserts = new String[inserts.size()];
       return (String[])inserts.toArray(sqlInserts); 
    }
    
    private static String[] createDeletes(Collection keys) {
      
       List deletes = new ArrayList();
       Iterator it  = keys.iterator();
       
       while (it.hasNext()) {
          
          String key = (String)it.next();
          String[] cols = ConfigurationSettings.parseKey(key); 
          // For key "app~title", this builds DELETE FROM TAP_CONFIG_SETTING WHERE Namespace='app'
          // AND Property='title';
          String delete = deleteSql1 + singleQuote + escape(cols[0]) + singleQuote + deleteSql2 + singleQuote + escape(cols[1]) + singleQuote + sqlEnd; 
          deletes.add(delete);
       }
       
       String[] sqldeletes = new String[deletes.size()];
       return (String[])deletes.toArray(sqldeletes);
    }

    /** Doubles single quotes so a value can sit inside an SQL string literal. */
    private static String escape(Object value) {
       // String.valueOf turns a null argument into the four-letter text null before quotes are
       // doubled.
       return String.valueOf(value).replace("'", "''");
    }
   
    /**
     * These private overloads take both keys and values from the given map rather than from the
     * shared settings.
     */
    private static void addToDatabase(Map values) {
       String[] inserts = createInserts(values.keySet(), values);
       writeTable(inserts);
    }  
   
    private static void removeFromDatabase(Map values) {
      String[] deletes = createDeletes(values.keySet());
      writeTable(deletes);
    } 

    private static void writeTable(String[] statements) {

       try {
          // Failures are printed to the console and rethrown unchecked, so callers such as
          // saveSettings do not go on to clear their pending lists.
          int[] results = queryEngine.executeBatch(statements);
          
          if (ConsoleTrace.tracing(ConfigurationStorage.class)) {
          
             System.out.println("/n    QueryEngine  Batch Execute ");
          
             for (int i = 0; i < statements.length; i++) {
                // The status at results[i] belongs to statements[i], because the batch returns one
                // count per statement in order.
                System.out.println( " QueryEngine status = |  " + results[i] + " |  SQL : " + statements[i]);
             }
          }
       } 
       catch (Exception e) {
          e.printStackTrace();
          throw new RuntimeException(e);
       } 
       
    }
}
