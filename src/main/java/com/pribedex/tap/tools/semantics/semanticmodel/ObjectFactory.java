/*
 * Builds JAXB content objects for the semantic model and tells the JAXB runtime how its XML maps
 * onto them. A static table, filled once when the class loads, pairs fifteen content interfaces
 * with their implementation classes. The nested grammar, passed to the superclass context by the
 * constructor, exposes that table plus nine recognised root elements. The no-argument create
 * methods hand an interface to the inherited newInstance, which the grammar resolves through that
 * table. The create methods that take a value construct the implementation class directly. Class
 * objects are looked up by name once and cached in static fields shared by all instances.
 */
package com.pribedex.tap.tools.semantics.semanticmodel;

import com.sun.xml.bind.DefaultJAXBContextImpl;
import com.sun.xml.bind.GrammarInfo;
import com.pribedex.tap.tools.semantics.semanticmodel.impl.MultiplicityImpl;
import com.pribedex.tap.tools.semantics.semanticmodel.impl.Operand1Impl;
import com.pribedex.tap.tools.semantics.semanticmodel.impl.Operand2Impl;
import com.pribedex.tap.tools.semantics.semanticmodel.impl.PriorityImpl;
import com.pribedex.tap.tools.semantics.semanticmodel.impl.PropertyDescImpl;
import com.pribedex.tap.tools.semantics.semanticmodel.impl.PropertyNameImpl;
import com.pribedex.tap.tools.semantics.semanticmodel.impl.RoleImpl;
import com.pribedex.tap.tools.semantics.semanticmodel.impl.ValueImpl;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;

/**
 * Each instance is a JAXB context built over the same static grammar data, so creating more
 * instances repeats none of the class lookups done by the static block.
 */
public class ObjectFactory extends DefaultJAXBContextImpl {

    // Maps each content interface to its implementation class
    private static HashMap defaultImplementations = new HashMap();
    /**
     * Cached Class objects, one interface field and one implementation field per pair. Each is
     * null until first looked up, and the ternary at every use assigns it on that lookup so later
     * uses skip Class.forName. Once the static block below has finished, all thirty are set.
     */
    static Class valueClass;
    static Class valueImplClass;
    static Class semanticModelClass;
    static Class semanticModelImplClass;
    static Class semanticAlgorithmParamTypeClass;
    static Class semanticAlgorithmParamTypeImplClass;
    static Class tableSemanticPropertyTypeClass;
    static Class tableSemanticPropertyTypeImplClass;
    static Class semanticModelTypeClass;
    static Class semanticModelTypeImplClass;
    static Class multiplicityClass;
    static Class multiplicityImplClass;
    static Class roleClass;
    static Class roleImplClass;
    static Class columnSemanticRuleTypeClass;
    static Class columnSemanticRuleTypeImplClass;
    static Class propertyDescClass;
    static Class propertyDescImplClass;
    static Class propertyNameClass;
    static Class propertyNameImplClass;
    static Class priorityClass;
    static Class priorityImplClass;
    static Class operand1Class;
    static Class operand1ImplClass;
    static Class columnSemanticPropertyTypeClass;
    static Class columnSemanticPropertyTypeImplClass;
    static Class tableSemanticRuleTypeClass;
    static Class tableSemanticRuleTypeImplClass;
    static Class operand2Class;
    static Class operand2ImplClass;

    static {
        // Runs once at class initialization, after defaultImplementations has been created by its
        // field initializer earlier in the text. That order matters, since a put on a still-null
        // map would throw. Each registration also fills the two cached fields it reads, fifteen
        // pairs in all.
        defaultImplementations.put(((valueClass == null) ? (valueClass = classForName("com.pribedex.tap.tools.semantics.semanticmodel.Value")) : valueClass), ((valueImplClass == null) ? (valueImplClass = classForName("com.pribedex.tap.tools.semantics.semanticmodel.impl.ValueImpl")) : valueImplClass));
        defaultImplementations.put(((semanticModelClass == null) ? (semanticModelClass = classForName("com.pribedex.tap.tools.semantics.semanticmodel.SemanticModel")) : semanticModelClass), ((semanticModelImplClass == null) ? (semanticModelImplClass = classForName("com.pribedex.tap.tools.semantics.semanticmodel.impl.SemanticModelImpl")) : semanticModelImplClass));
        // Nested content interfaces map to implementation classes nested at the same depth:
        // SemanticModelType$SemanticAlgorithmParamType goes to
        // SemanticModelTypeImpl$SemanticAlgorithmParamTypeImpl. The $ form is the binary name
        // Class.forName expects for member types.
        defaultImplementations.put(((semanticAlgorithmParamTypeClass == null) ? (semanticAlgorithmParamTypeClass = classForName("com.pribedex.tap.tools.semantics.semanticmodel.SemanticModelType$SemanticAlgorithmParamType")) : semanticAlgorithmParamTypeClass), ((semanticAlgorithmParamTypeImplClass == null) ? (semanticAlgorithmParamTypeImplClass = classForName("com.pribedex.tap.tools.semantics.semanticmodel.impl.SemanticModelTypeImpl$SemanticAlgorithmParamTypeImpl")) : semanticAlgorithmParamTypeImplClass));
        defaultImplementations.put(((tableSemanticPropertyTypeClass == null) ? (tableSemanticPropertyTypeClass = classForName("com.pribedex.tap.tools.semantics.semanticmodel.SemanticModelType$TableSemanticPropertyType")) : tableSemanticPropertyTypeClass), ((tableSemanticPropertyTypeImplClass == null) ? (tableSemanticPropertyTypeImplClass = classForName("com.pribedex.tap.tools.semantics.semanticmodel.impl.SemanticModelTypeImpl$TableSemanticPropertyTypeImpl")) : tableSemanticPropertyTypeImplClass));
        defaultImplementations.put(((semanticModelTypeClass == null) ? (semanticModelTypeClass = classForName("com.pribedex.tap.tools.semantics.semanticmodel.SemanticModelType")) : semanticModelTypeClass), ((semanticModelTypeImplClass == null) ? (semanticModelTypeImplClass = classForName("com.pribedex.tap.tools.semantics.semanticmodel.impl.SemanticModelTypeImpl")) : semanticModelTypeImplClass));
        defaultImplementations.put(((multiplicityClass == null) ? (multiplicityClass = classForName("com.pribedex.tap.tools.semantics.semanticmodel.Multiplicity")) : multiplicityClass), ((multiplicityImplClass == null) ? (multiplicityImplClass = classForName("com.pribedex.tap.tools.semantics.semanticmodel.impl.MultiplicityImpl")) : multiplicityImplClass));
        defaultImplementations.put(((roleClass == null) ? (roleClass = classForName("com.pribedex.tap.tools.semantics.semanticmodel.Role")) : roleClass), ((roleImplClass == null) ? (roleImplClass = classForName("com.pribedex.tap.tools.semantics.semanticmodel.impl.RoleImpl")) : roleImplClass));
        // Two levels of nesting here, so both names carry two $ separators: ColumnSemanticRuleType
        // sits in ColumnSemanticPropertyType, which sits in SemanticModelType.
        defaultImplementations.put(((columnSemanticRuleTypeClass == null) ? (columnSemanticRuleTypeClass = classForName("com.pribedex.tap.tools.semantics.semanticmodel.SemanticModelType$ColumnSemanticPropertyType$ColumnSemanticRuleType")) : columnSemanticRuleTypeClass), ((columnSemanticRuleTypeImplClass == null) ? (columnSemanticRuleTypeImplClass = classForName("com.pribedex.tap.tools.semantics.semanticmodel.impl.SemanticModelTypeImpl$ColumnSemanticPropertyTypeImpl$ColumnSemanticRuleTypeImpl")) : columnSemanticRuleTypeImplClass));
        defaultImplementations.put(((propertyDescClass == null) ? (propertyDescClass = classForName("com.pribedex.tap.tools.semantics.semanticmodel.PropertyDesc")) : propertyDescClass), ((propertyDescImplClass == null) ? (propertyDescImplClass = classForName("com.pribedex.tap.tools.semantics.semanticmodel.impl.PropertyDescImpl")) : propertyDescImplClass));
        defaultImplementations.put(((propertyNameClass == null) ? (propertyNameClass = classForName("com.pribedex.tap.tools.semantics.semanticmodel.PropertyName")) : propertyNameClass), ((propertyNameImplClass == null) ? (propertyNameImplClass = classForName("com.pribedex.tap.tools.semantics.semanticmodel.impl.PropertyNameImpl")) : propertyNameImplClass));
        defaultImplementations.put(((priorityClass == null) ? (priorityClass = classForName("com.pribedex.tap.tools.semantics.semanticmodel.Priority")) : priorityClass), ((priorityImplClass == null) ? (priorityImplClass = classForName("com.pribedex.tap.tools.semantics.semanticmodel.impl.PriorityImpl")) : priorityImplClass));
        defaultImplementations.put(((operand1Class == null) ? (operand1Class = classForName("com.pribedex.tap.tools.semantics.semanticmodel.Operand1")) : operand1Class), ((operand1ImplClass == null) ? (operand1ImplClass = classForName("com.pribedex.tap.tools.semantics.semanticmodel.impl.Operand1Impl")) : operand1ImplClass));
        defaultImplementations.put(((columnSemanticPropertyTypeClass == null) ? (columnSemanticPropertyTypeClass = classForName("com.pribedex.tap.tools.semantics.semanticmodel.SemanticModelType$ColumnSemanticPropertyType")) : columnSemanticPropertyTypeClass), ((columnSemanticPropertyTypeImplClass == null) ? (columnSemanticPropertyTypeImplClass = classForName("com.pribedex.tap.tools.semantics.semanticmodel.impl.SemanticModelTypeImpl$ColumnSemanticPropertyTypeImpl")) : columnSemanticPropertyTypeImplClass));
        defaultImplementations.put(((tableSemanticRuleTypeClass == null) ? (tableSemanticRuleTypeClass = classForName("com.pribedex.tap.tools.semantics.semanticmodel.SemanticModelType$TableSemanticPropertyType$TableSemanticRuleType")) : tableSemanticRuleTypeClass), ((tableSemanticRuleTypeImplClass == null) ? (tableSemanticRuleTypeImplClass = classForName("com.pribedex.tap.tools.semantics.semanticmodel.impl.SemanticModelTypeImpl$TableSemanticPropertyTypeImpl$TableSemanticRuleTypeImpl")) : tableSemanticRuleTypeImplClass));
        defaultImplementations.put(((operand2Class == null) ? (operand2Class = classForName("com.pribedex.tap.tools.semantics.semanticmodel.Operand2")) : operand2Class), ((operand2ImplClass == null) ? (operand2ImplClass = classForName("com.pribedex.tap.tools.semantics.semanticmodel.impl.Operand2Impl")) : operand2ImplClass));
    }

    /**
     * Each instance gets its own GrammarInfoImpl, but every one reads the same static map and
     * cached classes, so the grammar answers identically across instances.
     */
    public ObjectFactory() {
        super(new GrammarInfoImpl());
    }

    /**
     * Passes straight through to the inherited newInstance; every no-argument create method below
     * funnels through here with an interface class.
     */
    public Object newInstance(Class javaContentInterface)
            throws JAXBException {
        return super.newInstance(javaContentInterface);
    }

    /**
     * Both property accessors forward unchanged, so which names are accepted and when
     * PropertyException is raised are decided by the superclass.
     */
    public Object getProperty(String name)
            throws PropertyException {
        return super.getProperty(name);
    }

    public void setProperty(String name, Object value)
            throws PropertyException {
        super.setProperty(name, value);
    }

    public Value createValue()
            throws JAXBException {
        // Resolves the Value interface, cached in valueClass, and lets newInstance build it. The
        // concrete type is whatever the registered mapping names, here ValueImpl, and the cast to
        // Value holds as long as that pair stays consistent.
        return ((Value) newInstance(((valueClass == null) ? (valueClass = classForName("com.pribedex.tap.tools.semantics.semanticmodel.Value")) : valueClass)));
    }

    public Value createValue(String value)
            throws JAXBException {
        // Unlike the no-argument form, this builds ValueImpl directly from the given string and
        // never consults newInstance or the implementation table, so changing the table does not
        // change what this returns.
        return new ValueImpl(value);
    }

    public SemanticModel createSemanticModel()
            throws JAXBException {
        // SemanticModel is also one of the nine root elements, resolving to SemanticModelImpl both
        // through the table here and in getRootElement.
        return ((SemanticModel) newInstance(((semanticModelClass == null) ? (semanticModelClass = classForName("com.pribedex.tap.tools.semantics.semanticmodel.SemanticModel")) : semanticModelClass)));
    }

    public SemanticModelType.SemanticAlgorithmParamType createSemanticModelTypeSemanticAlgorithmParamType()
            throws JAXBException {
        // The method name joins the outer and inner type names, since the interface is a member of
        // SemanticModelType.
        return ((SemanticModelType.SemanticAlgorithmParamType) newInstance(((semanticAlgorithmParamTypeClass == null) ? (semanticAlgorithmParamTypeClass = classForName("com.pribedex.tap.tools.semantics.semanticmodel.SemanticModelType$SemanticAlgorithmParamType")) : semanticAlgorithmParamTypeClass)));
    }

    public SemanticModelType.TableSemanticPropertyType createSemanticModelTypeTableSemanticPropertyType()
            throws JAXBException {
        return ((SemanticModelType.TableSemanticPropertyType) newInstance(((tableSemanticPropertyTypeClass == null) ? (tableSemanticPropertyTypeClass = classForName("com.pribedex.tap.tools.semantics.semanticmodel.SemanticModelType$TableSemanticPropertyType")) : tableSemanticPropertyTypeClass)));
    }

    public SemanticModelType createSemanticModelType()
            throws JAXBException {
        // SemanticModelType is registered in the table but is not a root element, so it can be
        // created here yet getRootElement never returns its implementation.
        return ((SemanticModelType) newInstance(((semanticModelTypeClass == null) ? (semanticModelTypeClass = classForName("com.pribedex.tap.tools.semantics.semanticmodel.SemanticModelType")) : semanticModelTypeClass)));
    }

    public Multiplicity createMultiplicity()
            throws JAXBException {
        return ((Multiplicity) newInstance(((multiplicityClass == null) ? (multiplicityClass = classForName("com.pribedex.tap.tools.semantics.semanticmodel.Multiplicity")) : multiplicityClass)));
    }

    public Multiplicity createMultiplicity(BigInteger value)
            throws JAXBException {
        // Value constructors exist for eight simple types and take the Java type of their content:
        // BigInteger here, int for Role, BigDecimal for Priority and String for the other five.
        return new MultiplicityImpl(value);
    }

    public Role createRole()
            throws JAXBException {
        return ((Role) newInstance(((roleClass == null) ? (roleClass = classForName("com.pribedex.tap.tools.semantics.semanticmodel.Role")) : roleClass)));
    }

    public Role createRole(int value)
            throws JAXBException {
        // Builds RoleImpl directly from the primitive, bypassing newInstance like the other
        // value-taking create methods.
        return new RoleImpl(value);
    }

    public SemanticModelType.ColumnSemanticPropertyType.ColumnSemanticRuleType createSemanticModelTypeColumnSemanticPropertyTypeColumnSemanticRuleType()
            throws JAXBException {
        // The method name strings together all three enclosing type names to stay unique next to
        // the table-side rule type below.
        return ((SemanticModelType.ColumnSemanticPropertyType.ColumnSemanticRuleType) newInstance(((columnSemanticRuleTypeClass == null) ? (columnSemanticRuleTypeClass = classForName("com.pribedex.tap.tools.semantics.semanticmodel.SemanticModelType$ColumnSemanticPropertyType$ColumnSemanticRuleType")) : columnSemanticRuleTypeClass)));
    }

    public PropertyDesc createPropertyDesc()
            throws JAXBException {
        return ((PropertyDesc) newInstance(((propertyDescClass == null) ? (propertyDescClass = classForName("com.pribedex.tap.tools.semantics.semanticmodel.PropertyDesc")) : propertyDescClass)));
    }

    public PropertyDesc createPropertyDesc(String value)
            throws JAXBException {
        return new PropertyDescImpl(value);
    }

    public PropertyName createPropertyName()
            throws JAXBException {
        return ((PropertyName) newInstance(((propertyNameClass == null) ? (propertyNameClass = classForName("com.pribedex.tap.tools.semantics.semanticmodel.PropertyName")) : propertyNameClass)));
    }

    public PropertyName createPropertyName(String value)
            throws JAXBException {
        return new PropertyNameImpl(value);
    }

    public Priority createPriority()
            throws JAXBException {
        return ((Priority) newInstance(((priorityClass == null) ? (priorityClass = classForName("com.pribedex.tap.tools.semantics.semanticmodel.Priority")) : priorityClass)));
    }

    public Priority createPriority(BigDecimal value)
            throws JAXBException {
        // Priority content is a BigDecimal, so fractional values such as 0.5 can be passed through
        // unchanged.
        return new PriorityImpl(value);
    }

    public Operand1 createOperand1()
            throws JAXBException {
        return ((Operand1) newInstance(((operand1Class == null) ? (operand1Class = classForName("com.pribedex.tap.tools.semantics.semanticmodel.Operand1")) : operand1Class)));
    }

    public Operand1 createOperand1(String value)
            throws JAXBException {
        return new Operand1Impl(value);
    }

    public SemanticModelType.ColumnSemanticPropertyType createSemanticModelTypeColumnSemanticPropertyType()
            throws JAXBException {
        return ((SemanticModelType.ColumnSemanticPropertyType) newInstance(((columnSemanticPropertyTypeClass == null) ? (columnSemanticPropertyTypeClass = classForName("com.pribedex.tap.tools.semantics.semanticmodel.SemanticModelType$ColumnSemanticPropertyType")) : columnSemanticPropertyTypeClass)));
    }

    public SemanticModelType.TableSemanticPropertyType.TableSemanticRuleType createSemanticModelTypeTableSemanticPropertyTypeTableSemanticRuleType()
            throws JAXBException {
        // Same two-level pattern as the column rule type, on the table side: TableSemanticRuleType
        // inside TableSemanticPropertyType inside SemanticModelType.
        return ((SemanticModelType.TableSemanticPropertyType.TableSemanticRuleType) newInstance(((tableSemanticRuleTypeClass == null) ? (tableSemanticRuleTypeClass = classForName("com.pribedex.tap.tools.semantics.semanticmodel.SemanticModelType$TableSemanticPropertyType$TableSemanticRuleType")) : tableSemanticRuleTypeClass)));
    }

    public Operand2 createOperand2()
            throws JAXBException {
        return ((Operand2) newInstance(((operand2Class == null) ? (operand2Class = classForName("com.pribedex.tap.tools.semantics.semanticmodel.Operand2")) : operand2Class)));
    }

    public Operand2 createOperand2(String value)
            throws JAXBException {
        return new Operand2Impl(value);
    }

    // Loads a class by name, turning a missing class into a NoClassDefFoundError
    static Class classForName(String className) {
        try {
            // The one-argument Class.forName loads through the class loader that defined
            // ObjectFactory, so every named class must be visible to that loader.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Rewrapping as an Error lets this be called from the static initializer, which cannot
            // throw checked exceptions. A missing class there makes initialization of
            // ObjectFactory fail. The original message is carried over.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Supplies the superclass context with the mapping data: implementation lookup by interface,
     * root element lookup by namespace and local name, and the probe point list. It holds no state
     * of its own and reads only the outer class's statics.
     */
    private static class GrammarInfoImpl extends GrammarInfo {

        public Class getDefaultImplementation(Class javaContentInterface) {
            // Returns null for any class not among the fifteen registered interfaces, including
            // the implementation classes themselves, since only interfaces are keys.
            return ((Class) defaultImplementations.get(javaContentInterface));
        }

        // Names arrive interned, so they are compared by identity
        public Class getRootElement(String uri, String local) {
            // All nine roots use the empty namespace, and each test needs both arguments to be the
            // same instances as these literals. Tests run in order and the first match wins; no
            // two share a local name. For example, local "Role" fails the first five tests and
            // returns RoleImpl.
            if (("" == uri) && ("PropertyName" == local)) {
                // As in the create methods, the cached implementation field is filled here if it
                // is still null.
                return ((propertyNameImplClass == null) ? (propertyNameImplClass = classForName("com.pribedex.tap.tools.semantics.semanticmodel.impl.PropertyNameImpl")) : propertyNameImplClass);
            }
            if (("" == uri) && ("Operand1" == local)) {
                return ((operand1ImplClass == null) ? (operand1ImplClass = classForName("com.pribedex.tap.tools.semantics.semanticmodel.impl.Operand1Impl")) : operand1ImplClass);
            }
            if (("" == uri) && ("Operand2" == local)) {
                return ((operand2ImplClass == null) ? (operand2ImplClass = classForName("com.pribedex.tap.tools.semantics.semanticmodel.impl.Operand2Impl")) : operand2ImplClass);
            }
            if (("" == uri) && ("Multiplicity" == local)) {
                return ((multiplicityImplClass == null) ? (multiplicityImplClass = classForName("com.pribedex.tap.tools.semantics.semanticmodel.impl.MultiplicityImpl")) : multiplicityImplClass);
            }
            if (("" == uri) && ("Priority" == local)) {
                return ((priorityImplClass == null) ? (priorityImplClass = classForName("com.pribedex.tap.tools.semantics.semanticmodel.impl.PriorityImpl")) : priorityImplClass);
            }
            if (("" == uri) && ("Role" == local)) {
                return ((roleImplClass == null) ? (roleImplClass = classForName("com.pribedex.tap.tools.semantics.semanticmodel.impl.RoleImpl")) : roleImplClass);
            }
            if (("" == uri) && ("PropertyDesc" == local)) {
                return ((propertyDescImplClass == null) ? (propertyDescImplClass = classForName("com.pribedex.tap.tools.semantics.semanticmodel.impl.PropertyDescImpl")) : propertyDescImplClass);
            }
            if (("" == uri) && ("SemanticModel" == local)) {
                return ((semanticModelImplClass == null) ? (semanticModelImplClass = classForName("com.pribedex.tap.tools.semantics.semanticmodel.impl.SemanticModelImpl")) : semanticModelImplClass);
            }
            if (("" == uri) && ("Value" == local)) {
                return ((valueImplClass == null) ? (valueImplClass = classForName("com.pribedex.tap.tools.semantics.semanticmodel.impl.ValueImpl")) : valueImplClass);
            }
            // Any other namespace or local name yields null, so only these nine elements are
            // recognised as roots.
            return null;
        }

        public String[] getProbePoints() {
            // Flat array read two entries at a time: index 2k holds the namespace and 2k+1 the
            // local name. Its eighteen entries give nine pairs, matching the names getRootElement
            // accepts and in the same order.
            return new String[]{
                "", "PropertyName",
                "", "Operand1",
                "", "Operand2",
                "", "Multiplicity",
                "", "Priority",
                "", "Role",
                "", "PropertyDesc",
                "", "SemanticModel",
                "", "Value"
            };
        }

    }

}
