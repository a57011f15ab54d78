/*
 * Sets up the XML binding context for the metaedit vocabulary and creates its content objects.
 * When the class loads, each content interface is resolved by name and paired with the name of its
 * implementation class, and the six element interfaces are keyed by their unqualified tag. Both
 * maps and the factory's own class go into one static GrammarInfo, which every constructor passes
 * to the superclass. After that, newInstance and the property methods delegate to the superclass,
 * while each create method builds its implementation object directly.
 */
package com.pribedex.tap.tools.metaedits;

import com.pribedex.tap.tools.metaedits.impl.runtime.GrammarInfo;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;
import javax.xml.namespace.QName;

/**
 * <p>This class contains methods for instantiating all jaxb generated interfaces that contain element definitions (and thus have generated implementation classes).</p>
 */
public class ObjectFactory extends com.pribedex.tap.tools.metaedits.impl.runtime.DefaultJAXBContextImpl {


    // Lazily resolved class references, filled in by loadClass on first use.
    static Class objectFactoryClass;
    static Class jaxbVersionClass;
    /**
     * Maps each content interface Class to its implementation's fully qualified class name, ten
     * entries in all; with capacity 16 and load factor 0.75 the resize threshold is 12, so the ten
     * puts never rehash.
     */
    private static HashMap defaultImplementations = new HashMap(16, 0.75F);
    /**
     * Maps unqualified tag names to the six interfaces that extend javax.xml.bind.Element; the
     * Type interfaces get no entry here.
     */
    private static HashMap rootTagMap = new HashMap();
    /**
     * Static fields initialize in text order, so this runs before the static block below and
     * receives both maps while they are still empty; the block then fills those same map objects,
     * and every instance shares this one GrammarInfo.
     */
    public static final GrammarInfo grammarInfo = new com.pribedex.tap.tools.metaedits.impl.runtime.GrammarInfoImpl( rootTagMap, defaultImplementations, ((objectFactoryClass == null)?(objectFactoryClass = loadClass("com.pribedex.tap.tools.metaedits.ObjectFactory")):objectFactoryClass));
    /**
     * Resolved during class initialization with the same null-check-then-load pattern, so a
     * missing JAXBVersion class makes loading ObjectFactory itself fail.
     */
    public static final Class version = ( (jaxbVersionClass == null)? (jaxbVersionClass = loadClass( "com.pribedex.tap.tools.metaedits.impl.JAXBVersion")):jaxbVersionClass);
    static Class dbschemaClass;
    static Class isPrimaryKeyClass;
    static Class metaeditTypeClass;
    static Class tableTypeClass;
    static Class isForeignKeyClass;
    static Class tableClass;
    static Class columnTypeClass;
    static Class columnClass;
    static Class dbschemaTypeClass;
    static Class metaeditClass;

    static {
        // Implementations are registered before root tags; because each ternary caches into its
        // static field, a class such as tableClass loaded here is reused by the root-tag entries
        // below without a second Class.forName.
        defaultImplementations.put( ((dbschemaClass == null)?(dbschemaClass = loadClass("com.pribedex.tap.tools.metaedits.Dbschema" )):dbschemaClass ), "com.pribedex.tap.tools.metaedits.impl.DbschemaImpl");
        defaultImplementations.put( ((isPrimaryKeyClass == null)?(isPrimaryKeyClass = loadClass("com.pribedex.tap.tools.metaedits.IsPrimaryKey" )):isPrimaryKeyClass ), "com.pribedex.tap.tools.metaedits.impl.IsPrimaryKeyImpl");
        defaultImplementations.put( ((metaeditTypeClass == null)?(metaeditTypeClass = loadClass("com.pribedex.tap.tools.metaedits.MetaeditType" )):metaeditTypeClass ), "com.pribedex.tap.tools.metaedits.impl.MetaeditTypeImpl");
        defaultImplementations.put( ((tableTypeClass == null)?(tableTypeClass = loadClass("com.pribedex.tap.tools.metaedits.TableType" )):tableTypeClass ), "com.pribedex.tap.tools.metaedits.impl.TableTypeImpl");
        defaultImplementations.put( ((isForeignKeyClass == null)?(isForeignKeyClass = loadClass("com.pribedex.tap.tools.metaedits.IsForeignKey" )):isForeignKeyClass ), "com.pribedex.tap.tools.metaedits.impl.IsForeignKeyImpl");
        defaultImplementations.put( ((tableClass == null)?(tableClass = loadClass("com.pribedex.tap.tools.metaedits.Table" )):tableClass ), "com.pribedex.tap.tools.metaedits.impl.TableImpl");
        defaultImplementations.put( ((columnTypeClass == null)?(columnTypeClass = loadClass("com.pribedex.tap.tools.metaedits.ColumnType" )):columnTypeClass ), "com.pribedex.tap.tools.metaedits.impl.ColumnTypeImpl");
        defaultImplementations.put( ((columnClass == null)?(columnClass = loadClass("com.pribedex.tap.tools.metaedits.Column" )):columnClass ), "com.pribedex.tap.tools.metaedits.impl.ColumnImpl");
        defaultImplementations.put( ((dbschemaTypeClass == null)?(dbschemaTypeClass = loadClass("com.pribedex.tap.tools.metaedits.DbschemaType" )):dbschemaTypeClass ), "com.pribedex.tap.tools.metaedits.impl.DbschemaTypeImpl");
        defaultImplementations.put( ((metaeditClass == null)?(metaeditClass = loadClass("com.pribedex.tap.tools.metaedits.Metaedit" )):metaeditClass ), "com.pribedex.tap.tools.metaedits.impl.MetaeditImpl");
        // QName with an empty namespace URI, so these keys stand for elements written without a
        // namespace.
        rootTagMap.put( new QName("","table"), (tableClass == null)?(tableClass = loadClass("com.pribedex.tap.tools.metaedits.Table")):tableClass);
        rootTagMap.put( new QName("","column"), (columnClass == null)?(columnClass = loadClass("com.pribedex.tap.tools.metaedits.Column")):columnClass);
        rootTagMap.put( new QName("","metaedit"), (metaeditClass == null)?(metaeditClass = loadClass("com.pribedex.tap.tools.metaedits.Metaedit")):metaeditClass);
        rootTagMap.put( new QName("","isForeignKey"), (isForeignKeyClass == null)?(isForeignKeyClass = loadClass("com.pribedex.tap.tools.metaedits.IsForeignKey")):isForeignKeyClass);
        rootTagMap.put( new QName("","dbschema"), (dbschemaClass == null)?(dbschemaClass = loadClass("com.pribedex.tap.tools.metaedits.Dbschema")):dbschemaClass);
        rootTagMap.put( new QName("","isPrimaryKey"), (isPrimaryKeyClass == null)?(isPrimaryKeyClass = loadClass("com.pribedex.tap.tools.metaedits.IsPrimaryKey")):isPrimaryKeyClass);
    }


    /**
     * Default constructor.
     */
    public ObjectFactory() {
        // Every instance is configured from the same static grammarInfo and therefore from the
        // same two maps.
        super (grammarInfo);
    }


    public java.lang.Object newInstance(Class javaContentInterface)
        throws JAXBException
    {
        // Delegates unchanged to the superclass; unlike the create methods below, the
        // implementation class is chosen there rather than named here.
        return super.newInstance(javaContentInterface);
    }


    public java.lang.Object getProperty(String name)
        throws PropertyException
    {
        // Property reads and writes also go straight to the superclass with no checks of their
        // own.
        return super.getProperty(name);
    }


    public void setProperty(String name, java.lang.Object value)
        throws PropertyException
    {
        super.setProperty(name, value);
    }


    public Dbschema createDbschema()
        throws JAXBException
    {
        // Names the implementation directly instead of going through newInstance, so renaming an
        // implementation class means changing both this line and its string in the static block.
        return new com.pribedex.tap.tools.metaedits.impl.DbschemaImpl();
    }


    public IsPrimaryKey createIsPrimaryKey()
        throws JAXBException
    {
        return new com.pribedex.tap.tools.metaedits.impl.IsPrimaryKeyImpl();
    }


    public IsPrimaryKey createIsPrimaryKey(boolean value)
        throws JAXBException
    {
        // Passes value to the implementation constructor; the no-argument overload above leaves
        // the flag to that implementation's own default.
        return new com.pribedex.tap.tools.metaedits.impl.IsPrimaryKeyImpl(value);
    }


    public MetaeditType createMetaeditType()
        throws JAXBException
    {
        return new com.pribedex.tap.tools.metaedits.impl.MetaeditTypeImpl();
    }


    public TableType createTableType()
        throws JAXBException
    {
        return new com.pribedex.tap.tools.metaedits.impl.TableTypeImpl();
    }


    public IsForeignKey createIsForeignKey()
        throws JAXBException
    {
        return new com.pribedex.tap.tools.metaedits.impl.IsForeignKeyImpl();
    }


    public IsForeignKey createIsForeignKey(boolean value)
        throws JAXBException
    {
        // Same pattern as createIsPrimaryKey(boolean): the value goes straight into the
        // implementation constructor.
        return new com.pribedex.tap.tools.metaedits.impl.IsForeignKeyImpl(value);
    }


    public Table createTable()
        throws JAXBException
    {
        return new com.pribedex.tap.tools.metaedits.impl.TableImpl();
    }


    public ColumnType createColumnType()
        throws JAXBException
    {
        return new com.pribedex.tap.tools.metaedits.impl.ColumnTypeImpl();
    }


    public Column createColumn()
        throws JAXBException
    {
        return new com.pribedex.tap.tools.metaedits.impl.ColumnImpl();
    }


    public DbschemaType createDbschemaType()
        throws JAXBException
    {
        return new com.pribedex.tap.tools.metaedits.impl.DbschemaTypeImpl();
    }


    public Metaedit createMetaedit()
        throws JAXBException
    {
        return new com.pribedex.tap.tools.metaedits.impl.MetaeditImpl();
    }


    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError with the same message,
     * because the static initializers that call this cannot throw checked exceptions; being an
     * Error, it escapes class initialization as is and leaves ObjectFactory unusable.
     */
    static Class loadClass( String className) {
        try {
            return Class.forName( className );
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
