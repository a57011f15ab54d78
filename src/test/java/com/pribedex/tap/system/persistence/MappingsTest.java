/*
 * Starts one Hibernate session factory for the whole class against a database path the test picks,
 * then drives the persistence manager that ServiceLocator hands out. One test saves and reloads an
 * instance of every mapped class with sample values. The other tests cover the lob tables, a null
 * map value, a lob split into several chunks, and the separate TimeInterval factory. All tests
 * share the same database, so rows from one test stay visible to the next.
 */
package com.pribedex.tap.system.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.pribedex.tap.component.system.query.QueryDTO;
import com.pribedex.tap.component.system.querybuilder.dates.impl.DateFactoryDb;
import com.pribedex.tap.component.util.InformationMapping;
import com.pribedex.tap.system.persistence.ejb.PersistenceManagerLocal;
import com.pribedex.tap.system.scheduler.Task;
import com.pribedex.tap.system.util.ServiceLocator;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.sf.hibernate.SessionFactory;
import net.sf.hibernate.cfg.Configuration;
import net.sf.hibernate.metadata.ClassMetadata;
import net.sf.hibernate.type.Type;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The Hibernate mappings (hibernate.cfg.xml and the *.hbm.xml files) against the schema
 * script, through the persistence manager the DAOs use.
 */
public class MappingsTest {

    /**
     * Kept so each test can ask whether a mapped property is a formula.
     */
    private static Configuration configuration;
    private static SessionFactory factory;

    @BeforeClass
    public static void buildFactory() throws Exception {
        // A database path set from outside is kept as given; otherwise each run gets a new
        // temporary directory, so it starts with an empty database.
        if (System.getProperty("tap.db.path") == null) {
            System.setProperty("tap.db.path", Files.createTempDirectory("tapdb").resolve("tap").toString());
        }
        // As Startup does: the factory binds itself where ServiceLocator looks it up.
        configuration = new Configuration().configure();
        // The returned factory is not kept; the one the tests use comes from ServiceLocator in the
        // next step.
        configuration.buildSessionFactory();
        factory = ServiceLocator.getInstance().getHibernateSessionFactory();
    }

    /**
     * Every mapped class: an instance with a value in each simple stored property is saved and
     * read back with the same values.
     */
    @Test
    public void everyMappedClassIsSavedAndReadBack() throws Exception {
        PersistenceManagerLocal pm = ServiceLocator.getInstance().getLocalPersistenceManager();
        Map all = factory.getAllClassMetadata();
        // A lower bound only, so adding a mapping does not break the test, but losing mappings
        // does.
        assertTrue(all.size() >= 27);
        for (Iterator it = all.values().iterator(); it.hasNext();) {
            ClassMetadata meta = (ClassMetadata) it.next();
            Class mapped = meta.getMappedClass();
            // The no-argument constructor may be non-public, so it is made accessible before use.
            java.lang.reflect.Constructor constructor = mapped.getDeclaredConstructor(new Class[0]);
            constructor.setAccessible(true);
            Object vo = constructor.newInstance(new Object[0]);
            String[] names = meta.getPropertyNames();
            Type[] types = meta.getPropertyTypes();
            Map expected = new HashMap();
            for (int i = 0; i < names.length; i++) {
                // Formula properties are computed, not stored, so they get no sample value and are
                // not compared.
                if (configuration.getClassMapping(mapped).getProperty(names[i]).isFormula()) {
                    continue;
                }
                // A null sample leaves the property at whatever the constructor set, and it is
                // left out of the comparison.
                Object value = sample(mapped, names[i], types[i]);
                if (value != null) {
                    meta.setPropertyValue(vo, names[i], value);
                    expected.put(names[i], value);
                }
            }
            pm.insertObject(vo);
            // The identifier is read from the saved instance, so insertObject must assign it.
            Serializable id = meta.getIdentifier(vo);
            assertNotNull(mapped.getName(), id);

            // The reloaded object is compared only on the properties that got a sample value.
            Object read = pm.getObjectById(mapped, id);
            assertNotNull(mapped.getName(), read);
            for (Iterator e = expected.entrySet().iterator(); e.hasNext();) {
                Map.Entry entry = (Map.Entry) e.next();
                Object value = meta.getPropertyValue(read, (String) entry.getKey());
                // Calendars are compared by their millisecond time alone, so two calendars for the
                // same instant pass even though Calendar.equals also compares calendar settings;
                // the expected value is turned into a Long in the same way.
                if (value instanceof Calendar) {
                    value = new Long(((Calendar) value).getTimeInMillis());
                    entry.setValue(new Long(((Calendar) entry.getValue()).getTimeInMillis()));
                }
                // Values without an equals of their own (JobStatus, ResourceReference) are
                // compared in serialized form.
                assertTrue(mapped.getName() + "." + entry.getKey(), entry.getValue().equals(value)
                    || Arrays.equals(serialized(entry.getValue()), serialized(value)));
            }
        }
    }

    /**
     * Clobs and blobs are not mapped columns; the persistence manager keeps them in TAP_CLOB and
     * TAP_BLOB.
     */
    @Test
    public void lobsTravelThroughTheLobTables() throws Exception {
        PersistenceManagerLocal pm = ServiceLocator.getInstance().getLocalPersistenceManager();
        QueryDTO query = new QueryDTO();
        query.setLabel("lob query");
        query.setSql("SELECT * FROM TAP_LOG");
        pm.insertObject(query);
        InformationMapping mapping = new InformationMapping();
        mapping.setIdInfo("lob");
        // The map is a HashMap copy, and Map.equals later compares it entry by entry with an
        // unmodifiable singleton map.
        mapping.setMappedInfo(new HashMap(Collections.singletonMap("k", "v")));
        pm.insertObject(mapping);

        // Each object is reloaded by its id and must give back the same SQL text and the same map.
        assertEquals("SELECT * FROM TAP_LOG", ((QueryDTO) pm.getObjectById(QueryDTO.class, query.getId())).getSql());
        assertEquals(Collections.singletonMap("k", "v"),
            ((InformationMapping) pm.getObjectById(InformationMapping.class, mapping.getId())).getMappedInfo());
    }

    /**
     * A task parameter without a value, as the result set's job gets on an edit without a
     * resource id, is stored and read back.
     */
    @Test
    public void aTaskParameterWithoutValueIsSavedAndReadBack() throws Exception {
        PersistenceManagerLocal pm = ServiceLocator.getInstance().getLocalPersistenceManager();
        Task task = new Task();
        // HashMap accepts a null value, so the one key maps to null, and the reloaded map must
        // hold that same key-to-null entry.
        task.setParameters(new HashMap(Collections.singletonMap("resultSetId", null)));
        pm.insertObject(task);

        assertEquals(Collections.singletonMap("resultSetId", null),
            ((Task) pm.getObjectById(Task.class, task.getId())).getParameters());
    }

    /**
     * A blob longer than one TAP_BLOB chunk is stored in several rows and read back whole.
     */
    @Test
    public void aBlobOfSeveralChunksIsReadBackWhole() throws Exception {
        PersistenceManagerLocal pm = ServiceLocator.getInstance().getLocalPersistenceManager();
        StringBuffer text = new StringBuffer();
        while (text.length() < 70000) {
            text.append("line ").append(text.length()).append('\n');
        }
        InformationMapping mapping = new InformationMapping();
        mapping.setIdInfo("large lob");
        // The long text is stored as the value of the map's single entry.
        mapping.setMappedInfo(new HashMap(Collections.singletonMap("k", text.toString())));
        pm.insertObject(mapping);

        assertEquals(Collections.singletonMap("k", text.toString()),
            ((InformationMapping) pm.getObjectById(InformationMapping.class, mapping.getId())).getMappedInfo());
    }

    /**
     * TimeInterval has a factory of its own, built from hibernate.properties beside the class.
     */
    @Test
    public void timeIntervalsAreRead() throws Exception {
        // The row is written with plain SQL through the query engine, not through a mapped object.
        ServiceLocator.getInstance().getQueryEngine().executeUpdate(
            "INSERT INTO TAP_TIME_INTERVAL (Interval_Code, Start_Date, End_Date, Interval_Name, Description) VALUES (?, ?, ?, ?, ?)",
            Arrays.asList(new Object[] {"MT", Timestamp.valueOf("2005-01-01 00:00:00"), Timestamp.valueOf("2005-01-31 23:59:59"), "January", "Month"}));
        // The interval code "MT" must give back exactly one interval.
        assertEquals(1, DateFactoryDb.getInstance().createDateMeta().initialize().getTimeIntervalsForward("MT").size());
    }

    /**
     * Standard Java serialization, so the value must be Serializable; the fallback comparison
     * checks whether these bytes are the same.
     */
    private static byte[] serialized(Object value) throws Exception {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        java.io.ObjectOutputStream out = new java.io.ObjectOutputStream(bytes);
        out.writeObject(value);
        out.close();
        return bytes.toByteArray();
    }

    /**
     * A value for a simple property, by its Hibernate type and the Java type of its getter;
     * null for associations, collections and interface-typed properties.
     */
    private static Object sample(Class mapped, String name, Type type) throws Exception {
        // Associations and collections get no value, so the compared object graph stays one object
        // deep.
        if (type.isAssociationType() || type.isPersistentCollectionType()) {
            return null;
        }
        String typeName = type.getName();
        // A string sample carries its property name; for example, "label" becomes "label-value".
        if (typeName.equals("string")) {
            return name + "-value";
        }
        if (typeName.equals("long")) {
            return new Long(7);
        }
        if (typeName.equals("integer")) {
            return new Integer(3);
        }
        if (typeName.equals("boolean")) {
            return Boolean.TRUE;
        }
        if (typeName.equals("character")) {
            return new Character('R');
        }
        if (typeName.equals("timestamp")) {
            return Timestamp.valueOf("2005-06-07 08:09:10.0");
        }
        // Calendar months count from zero, so month 5 is June, the same day as the timestamp
        // sample.
        if (typeName.equals("calendar")) {
            return new GregorianCalendar(2005, 5, 7);
        }
        // Map-valued properties get a one-entry HashMap that can be changed.
        if (type.getReturnedClass() == Map.class) {
            return new HashMap(Collections.singletonMap("key", "value"));
        }
        // Types not handled above fall back to the Java return type of the property's getter.
        Class javaType = getter(mapped, name).getReturnType();
        if (javaType == Object.class) {
            return new Long(42);
        }
        // An interface cannot be instantiated, so such a property gets no value.
        if (javaType.isInterface()) {
            return null;
        }
        // Needs an accessible no-argument constructor on the getter's return type.
        return javaType.newInstance();
    }

    /**
     * Finds the getter that takes no parameters, looking first in the class and then up through
     * its superclasses, at any visibility.
     */
    private static Method getter(Class clazz, String name) {
        // For example, "modifyDate" becomes "ModifyDate", and the method searched for is
        // getModifyDate.
        String suffix = Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (Class c = clazz; c != null; c = c.getSuperclass()) {
            Method[] methods = c.getDeclaredMethods();
            for (int i = 0; i < methods.length; i++) {
                if (methods[i].getParameterTypes().length == 0 && methods[i].getName().equals("get" + suffix)) {
                    return methods[i];
                }
            }
        }
        // A mapped property with no getter anywhere in the hierarchy fails the test at this point.
        throw new IllegalArgumentException("no getter for " + clazz.getName() + "." + name);
    }
}
