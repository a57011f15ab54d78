/*
 * Acts as the JAXB context and object factory for the dbmeta binding classes. When the class
 * initializes, a static block loads each of the 25 content interfaces by name and records the
 * implementation class name for each in defaultImplementations. It also registers the Dbmeta
 * interface in rootTagMap under the element name dbmeta. Both maps back one static GrammarInfo
 * that every instance passes to its superclass constructor, so all instances share the same
 * registrations. The create methods build implementation objects directly with new, while
 * newInstance, getProperty and setProperty pass straight through to DefaultJAXBContextImpl.
 */
package com.pribedex.tap.system.dbmeta.jaxb;

import com.pribedex.tap.system.dbmeta.jaxb.impl.CategoryConditionTypeImpl;
import com.pribedex.tap.system.dbmeta.jaxb.impl.CategoryMultiColumnConditionTypeImpl;
import com.pribedex.tap.system.dbmeta.jaxb.impl.CategoryTableDefinedConditionTypeImpl;
import com.pribedex.tap.system.dbmeta.jaxb.impl.ColumnJoinTypeImpl;
import com.pribedex.tap.system.dbmeta.jaxb.impl.ConditionTypeImpl;
import com.pribedex.tap.system.dbmeta.jaxb.impl.CrossStructureLinkTypeImpl;
import com.pribedex.tap.system.dbmeta.jaxb.impl.DbColumnTypeImpl;
import com.pribedex.tap.system.dbmeta.jaxb.impl.DbTableTypeImpl;
import com.pribedex.tap.system.dbmeta.jaxb.impl.DbmetaImpl;
import com.pribedex.tap.system.dbmeta.jaxb.impl.DbmetaTypeImpl;
import com.pribedex.tap.system.dbmeta.jaxb.impl.GroupMultiColumnTypeImpl;
import com.pribedex.tap.system.dbmeta.jaxb.impl.IndexColumnTypeImpl;
import com.pribedex.tap.system.dbmeta.jaxb.impl.IndexTypeImpl;
import com.pribedex.tap.system.dbmeta.jaxb.impl.IndicatorTypeImpl;
import com.pribedex.tap.system.dbmeta.jaxb.impl.LegendStructureTypeImpl;
import com.pribedex.tap.system.dbmeta.jaxb.impl.LegendTypeImpl;
import com.pribedex.tap.system.dbmeta.jaxb.impl.SchemaTypeImpl;
import com.pribedex.tap.system.dbmeta.jaxb.impl.SemanticTypeImpl;
import com.pribedex.tap.system.dbmeta.jaxb.impl.StructureElementLinkTypeImpl;
import com.pribedex.tap.system.dbmeta.jaxb.impl.StructureElementTypeImpl;
import com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl;
import com.pribedex.tap.system.dbmeta.jaxb.impl.TableJoinTypeImpl;
import com.pribedex.tap.system.dbmeta.jaxb.impl.TagTypeImpl;
import com.pribedex.tap.system.dbmeta.jaxb.impl.TaskTypeImpl;
import com.pribedex.tap.system.dbmeta.jaxb.impl.TimeIntervalTypeImpl;
import com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.DefaultJAXBContextImpl;
import com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.GrammarInfo;
import com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.GrammarInfoImpl;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;
import javax.xml.namespace.QName;

public class ObjectFactory
    extends DefaultJAXBContextImpl
{

    /**
     * Keys are content interface Class objects and values are implementation class names as
     * strings. HashMap rounds the initial capacity of 35 up to a 64-slot table. With the 0.75 load
     * factor, that table resizes only past 48 entries, so the 25 entries put in the static block
     * never trigger a rehash.
     */
    private static HashMap defaultImplementations = new HashMap(35, 0.75F);
    /**
     * Maps an element QName to the content interface that element binds to; the static block puts
     * a single entry, for dbmeta.
     */
    private static HashMap rootTagMap = new HashMap();
    /**
     * Looking up this class by its own name while it is still initializing returns the same Class
     * object without running the static initialization again, since the JVM treats a request from
     * the initializing thread as already in progress.
     */
    static Class objectFactoryClass = loadClass("com.pribedex.tap.system.dbmeta.jaxb.ObjectFactory");
    // the maps are shared with the grammar info and filled in the static block below
    public static final GrammarInfo grammarInfo = new GrammarInfoImpl(rootTagMap, defaultImplementations, objectFactoryClass);
    /**
     * Class.forName also initializes JAXBVersion, so if that class is missing, the error thrown by
     * loadClass stops ObjectFactory itself from initializing.
     */
    static Class jaxbVersionClass = loadClass("com.pribedex.tap.system.dbmeta.jaxb.impl.JAXBVersion");
    /**
     * Exposes the same Class object as jaxbVersionClass under a public constant.
     */
    public static final Class version = jaxbVersionClass;

    public ObjectFactory()
    {
        // Every instance hands over the single static grammarInfo, so the registrations made in
        // the static block apply to all contexts created from this class.
        super(grammarInfo);
    }

    /**
     * Overrides only to delegate; the instance returned, and any JAXBException, come from
     * DefaultJAXBContextImpl unchanged.
     */
    public Object newInstance(Class javaContentInterface)
        throws JAXBException
    {
        return super.newInstance(javaContentInterface);
    }

    /**
     * Property reads here and writes in setProperty are passed to the superclass as is, including
     * any PropertyException it throws.
     */
    public Object getProperty(String name)
        throws PropertyException
    {
        return super.getProperty(name);
    }

    public void setProperty(String name, Object value)
        throws PropertyException
    {
        super.setProperty(name, value);
    }

    /**
     * Each create method returns a separate implementation object built with new, not looked up
     * through defaultImplementations. Adding a content type therefore means adding both a create
     * method here and its interface-to-implementation entry in the static block.
     */
    public StructureType createStructureType()
        throws JAXBException
    {
        return new StructureTypeImpl();
    }

    public CategoryTableDefinedConditionType createCategoryTableDefinedConditionType()
        throws JAXBException
    {
        return new CategoryTableDefinedConditionTypeImpl();
    }

    public IndexColumnType createIndexColumnType()
        throws JAXBException
    {
        return new IndexColumnTypeImpl();
    }

    public CategoryMultiColumnConditionType createCategoryMultiColumnConditionType()
        throws JAXBException
    {
        return new CategoryMultiColumnConditionTypeImpl();
    }

    public CrossStructureLinkType createCrossStructureLinkType()
        throws JAXBException
    {
        return new CrossStructureLinkTypeImpl();
    }

    public StructureElementType createStructureElementType()
        throws JAXBException
    {
        return new StructureElementTypeImpl();
    }

    public TableJoinType createTableJoinType()
        throws JAXBException
    {
        return new TableJoinTypeImpl();
    }

    public DbTableType createDbTableType()
        throws JAXBException
    {
        return new DbTableTypeImpl();
    }

    public DbColumnType createDbColumnType()
        throws JAXBException
    {
        return new DbColumnTypeImpl();
    }

    public ConditionType createConditionType()
        throws JAXBException
    {
        return new ConditionTypeImpl();
    }

    public GroupMultiColumnType createGroupMultiColumnType()
        throws JAXBException
    {
        return new GroupMultiColumnTypeImpl();
    }

    public LegendStructureType createLegendStructureType()
        throws JAXBException
    {
        return new LegendStructureTypeImpl();
    }

    public CategoryConditionType createCategoryConditionType()
        throws JAXBException
    {
        return new CategoryConditionTypeImpl();
    }

    /**
     * Dbmeta is the one interface entered in rootTagMap, under the element name dbmeta, and it has
     * its own implementation, separate from the DbmetaType one created further down.
     */
    public Dbmeta createDbmeta()
        throws JAXBException
    {
        return new DbmetaImpl();
    }

    public IndicatorType createIndicatorType()
        throws JAXBException
    {
        return new IndicatorTypeImpl();
    }

    public ColumnJoinType createColumnJoinType()
        throws JAXBException
    {
        return new ColumnJoinTypeImpl();
    }

    public SemanticType createSemanticType()
        throws JAXBException
    {
        return new SemanticTypeImpl();
    }

    public TimeIntervalType createTimeIntervalType()
        throws JAXBException
    {
        return new TimeIntervalTypeImpl();
    }

    public SchemaType createSchemaType()
        throws JAXBException
    {
        return new SchemaTypeImpl();
    }

    public LegendType createLegendType()
        throws JAXBException
    {
        return new LegendTypeImpl();
    }

    public TagType createTagType()
        throws JAXBException
    {
        return new TagTypeImpl();
    }

    public IndexType createIndexType()
        throws JAXBException
    {
        return new IndexTypeImpl();
    }

    public DbmetaType createDbmetaType()
        throws JAXBException
    {
        return new DbmetaTypeImpl();
    }

    public TaskType createTaskType()
        throws JAXBException
    {
        return new TaskTypeImpl();
    }

    public StructureElementLinkType createStructureElementLinkType()
        throws JAXBException
    {
        return new StructureElementLinkTypeImpl();
    }

    /**
     * Resolves a class by fully qualified name through Class.forName, which uses the defining
     * loader of ObjectFactory and initializes the class it finds. The checked
     * ClassNotFoundException is rethrown as NoClassDefFoundError, an unchecked Error. That is what
     * lets the static field initializers and the static block call this without a try block.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // The new error carries the message of the ClassNotFoundException, but not that
            // exception itself as a cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    // lazily filled caches of the content interface classes
    static Class _CreateStructureType;
    static Class _CreateCategoryTableDefinedConditionType;
    static Class _CreateIndexColumnType;
    static Class _CreateCategoryMultiColumnConditionType;
    static Class _CreateCrossStructureLinkType;
    static Class _CreateStructureElementType;
    static Class _CreateTableJoinType;
    static Class _CreateDbTableType;
    static Class _CreateDbColumnType;
    static Class _CreateConditionType;
    static Class _CreateGroupMultiColumnType;
    static Class _CreateLegendStructureType;
    static Class _CreateCategoryConditionType;
    /**
     * Read twice in the static block: once to register the Dbmeta implementation, and again for
     * the root element mapping, where the value cached by the first read is reused.
     */
    static Class _CreateDbmeta;
    static Class _CreateIndicatorType;
    static Class _CreateColumnJoinType;
    static Class _CreateSemanticType;
    static Class _CreateTimeIntervalType;
    static Class _CreateSchemaType;
    static Class _CreateLegendType;
    static Class _CreateTagType;
    static Class _CreateIndexType;
    static Class _CreateDbmetaType;
    static Class _CreateTaskType;
    static Class _CreateStructureElementLinkType;

    static {
        // Runs after all the static field initializers above, because Java initializes statics in
        // source order. So grammarInfo already exists, and its two maps are still empty while the
        // GrammarInfoImpl constructor runs. Each step follows one pattern: take the cached
        // interface Class, load it by name if the cache is null, then map it to its implementation
        // name.
        Class class1 = _CreateStructureType;
        if (class1 == null)
            class1 = _CreateStructureType = loadClass("com.pribedex.tap.system.dbmeta.jaxb.StructureType");
        // The value is the implementation's name as a String rather than a Class, so registering
        // it here does not itself load the implementation class.
        defaultImplementations.put(class1, "com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl");
        class1 = _CreateCategoryTableDefinedConditionType;
        if (class1 == null)
            class1 = _CreateCategoryTableDefinedConditionType = loadClass("com.pribedex.tap.system.dbmeta.jaxb.CategoryTableDefinedConditionType");
        defaultImplementations.put(class1, "com.pribedex.tap.system.dbmeta.jaxb.impl.CategoryTableDefinedConditionTypeImpl");
        class1 = _CreateIndexColumnType;
        if (class1 == null)
            class1 = _CreateIndexColumnType = loadClass("com.pribedex.tap.system.dbmeta.jaxb.IndexColumnType");
        defaultImplementations.put(class1, "com.pribedex.tap.system.dbmeta.jaxb.impl.IndexColumnTypeImpl");
        class1 = _CreateCategoryMultiColumnConditionType;
        if (class1 == null)
            class1 = _CreateCategoryMultiColumnConditionType = loadClass("com.pribedex.tap.system.dbmeta.jaxb.CategoryMultiColumnConditionType");
        defaultImplementations.put(class1, "com.pribedex.tap.system.dbmeta.jaxb.impl.CategoryMultiColumnConditionTypeImpl");
        class1 = _CreateCrossStructureLinkType;
        if (class1 == null)
            class1 = _CreateCrossStructureLinkType = loadClass("com.pribedex.tap.system.dbmeta.jaxb.CrossStructureLinkType");
        defaultImplementations.put(class1, "com.pribedex.tap.system.dbmeta.jaxb.impl.CrossStructureLinkTypeImpl");
        class1 = _CreateStructureElementType;
        if (class1 == null)
            class1 = _CreateStructureElementType = loadClass("com.pribedex.tap.system.dbmeta.jaxb.StructureElementType");
        defaultImplementations.put(class1, "com.pribedex.tap.system.dbmeta.jaxb.impl.StructureElementTypeImpl");
        class1 = _CreateTableJoinType;
        if (class1 == null)
            class1 = _CreateTableJoinType = loadClass("com.pribedex.tap.system.dbmeta.jaxb.TableJoinType");
        defaultImplementations.put(class1, "com.pribedex.tap.system.dbmeta.jaxb.impl.TableJoinTypeImpl");
        class1 = _CreateDbTableType;
        if (class1 == null)
            class1 = _CreateDbTableType = loadClass("com.pribedex.tap.system.dbmeta.jaxb.DbTableType");
        defaultImplementations.put(class1, "com.pribedex.tap.system.dbmeta.jaxb.impl.DbTableTypeImpl");
        class1 = _CreateDbColumnType;
        if (class1 == null)
            class1 = _CreateDbColumnType = loadClass("com.pribedex.tap.system.dbmeta.jaxb.DbColumnType");
        defaultImplementations.put(class1, "com.pribedex.tap.system.dbmeta.jaxb.impl.DbColumnTypeImpl");
        class1 = _CreateConditionType;
        if (class1 == null)
            class1 = _CreateConditionType = loadClass("com.pribedex.tap.system.dbmeta.jaxb.ConditionType");
        defaultImplementations.put(class1, "com.pribedex.tap.system.dbmeta.jaxb.impl.ConditionTypeImpl");
        class1 = _CreateGroupMultiColumnType;
        if (class1 == null)
            class1 = _CreateGroupMultiColumnType = loadClass("com.pribedex.tap.system.dbmeta.jaxb.GroupMultiColumnType");
        defaultImplementations.put(class1, "com.pribedex.tap.system.dbmeta.jaxb.impl.GroupMultiColumnTypeImpl");
        class1 = _CreateLegendStructureType;
        if (class1 == null)
            class1 = _CreateLegendStructureType = loadClass("com.pribedex.tap.system.dbmeta.jaxb.LegendStructureType");
        defaultImplementations.put(class1, "com.pribedex.tap.system.dbmeta.jaxb.impl.LegendStructureTypeImpl");
        class1 = _CreateCategoryConditionType;
        if (class1 == null)
            class1 = _CreateCategoryConditionType = loadClass("com.pribedex.tap.system.dbmeta.jaxb.CategoryConditionType");
        defaultImplementations.put(class1, "com.pribedex.tap.system.dbmeta.jaxb.impl.CategoryConditionTypeImpl");
        class1 = _CreateDbmeta;
        if (class1 == null)
            class1 = _CreateDbmeta = loadClass("com.pribedex.tap.system.dbmeta.jaxb.Dbmeta");
        defaultImplementations.put(class1, "com.pribedex.tap.system.dbmeta.jaxb.impl.DbmetaImpl");
        class1 = _CreateIndicatorType;
        if (class1 == null)
            class1 = _CreateIndicatorType = loadClass("com.pribedex.tap.system.dbmeta.jaxb.IndicatorType");
        defaultImplementations.put(class1, "com.pribedex.tap.system.dbmeta.jaxb.impl.IndicatorTypeImpl");
        class1 = _CreateColumnJoinType;
        if (class1 == null)
            class1 = _CreateColumnJoinType = loadClass("com.pribedex.tap.system.dbmeta.jaxb.ColumnJoinType");
        defaultImplementations.put(class1, "com.pribedex.tap.system.dbmeta.jaxb.impl.ColumnJoinTypeImpl");
        class1 = _CreateSemanticType;
        if (class1 == null)
            class1 = _CreateSemanticType = loadClass("com.pribedex.tap.system.dbmeta.jaxb.SemanticType");
        defaultImplementations.put(class1, "com.pribedex.tap.system.dbmeta.jaxb.impl.SemanticTypeImpl");
        class1 = _CreateTimeIntervalType;
        if (class1 == null)
            class1 = _CreateTimeIntervalType = loadClass("com.pribedex.tap.system.dbmeta.jaxb.TimeIntervalType");
        defaultImplementations.put(class1, "com.pribedex.tap.system.dbmeta.jaxb.impl.TimeIntervalTypeImpl");
        class1 = _CreateSchemaType;
        if (class1 == null)
            class1 = _CreateSchemaType = loadClass("com.pribedex.tap.system.dbmeta.jaxb.SchemaType");
        defaultImplementations.put(class1, "com.pribedex.tap.system.dbmeta.jaxb.impl.SchemaTypeImpl");
        class1 = _CreateLegendType;
        if (class1 == null)
            class1 = _CreateLegendType = loadClass("com.pribedex.tap.system.dbmeta.jaxb.LegendType");
        defaultImplementations.put(class1, "com.pribedex.tap.system.dbmeta.jaxb.impl.LegendTypeImpl");
        class1 = _CreateTagType;
        if (class1 == null)
            class1 = _CreateTagType = loadClass("com.pribedex.tap.system.dbmeta.jaxb.TagType");
        defaultImplementations.put(class1, "com.pribedex.tap.system.dbmeta.jaxb.impl.TagTypeImpl");
        class1 = _CreateIndexType;
        if (class1 == null)
            class1 = _CreateIndexType = loadClass("com.pribedex.tap.system.dbmeta.jaxb.IndexType");
        defaultImplementations.put(class1, "com.pribedex.tap.system.dbmeta.jaxb.impl.IndexTypeImpl");
        class1 = _CreateDbmetaType;
        if (class1 == null)
            class1 = _CreateDbmetaType = loadClass("com.pribedex.tap.system.dbmeta.jaxb.DbmetaType");
        defaultImplementations.put(class1, "com.pribedex.tap.system.dbmeta.jaxb.impl.DbmetaTypeImpl");
        class1 = _CreateTaskType;
        if (class1 == null)
            class1 = _CreateTaskType = loadClass("com.pribedex.tap.system.dbmeta.jaxb.TaskType");
        defaultImplementations.put(class1, "com.pribedex.tap.system.dbmeta.jaxb.impl.TaskTypeImpl");
        class1 = _CreateStructureElementLinkType;
        if (class1 == null)
            class1 = _CreateStructureElementLinkType = loadClass("com.pribedex.tap.system.dbmeta.jaxb.StructureElementLinkType");
        defaultImplementations.put(class1, "com.pribedex.tap.system.dbmeta.jaxb.impl.StructureElementLinkTypeImpl");
        // By this point _CreateDbmeta was set when the Dbmeta implementation was registered, so
        // the null check fails and loadClass is not called a second time.
        class1 = _CreateDbmeta;
        if (class1 == null)
            class1 = _CreateDbmeta = loadClass("com.pribedex.tap.system.dbmeta.jaxb.Dbmeta");
        // The only root mapping: an element named dbmeta binds to the Dbmeta interface, not to
        // DbmetaType.
        rootTagMap.put(new QName("", "dbmeta"), class1);
    }
}
