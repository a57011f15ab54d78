/*
 * Finds which of a list of candidate object IDs match a search criterion by running HQL that
 * selects only the identifier property of matching objects. The constructor reads the class's
 * Hibernate identifier metadata once. From it, it builds an IdSpecification tree and fills the
 * methods map with each key part's getter, keyed by dotted path. getIdsOfMatchingObjects splits
 * the candidates into batches of objectIdsPerQuery, ANDs each batch's ID restriction with the
 * caller's criterion, runs each query through the local persistence manager, and sorts the results
 * back into candidate order. A simple identifier becomes one IN expression; a composite one
 * becomes an OR of per-object AND chains of equality tests.
 */
package com.pribedex.tap.system.persistence.search.hibernate;

import com.pribedex.tap.system.persistence.ejb.PersistenceManagerLocal;
import com.pribedex.tap.system.persistence.search.AndExpression;
import com.pribedex.tap.system.persistence.search.Criterion;
import com.pribedex.tap.system.persistence.search.EqExpression;
import com.pribedex.tap.system.persistence.search.InExpression;
import com.pribedex.tap.system.persistence.search.ObjectAttributeSearchMechanism;
import com.pribedex.tap.system.persistence.search.ObjectAttributeSearcher;
import com.pribedex.tap.system.persistence.search.OrExpression;
import com.pribedex.tap.system.util.ServiceLocator;
import com.pribedex.tap.system.util.ServiceLocatorException;
import com.pribedex.tap.system.util.TAPException;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.SessionFactory;
import net.sf.hibernate.metadata.ClassMetadata;
import net.sf.hibernate.type.ComponentType;
import net.sf.hibernate.type.Type;

import org.apache.log4j.Logger;

/**
 * Performs an object attribute search using HQL queries run through the local persistence manager.
 *
 */
public class HibernateObjectAttributeSearcher implements ObjectAttributeSearcher {

    private Logger log = Logger.getLogger(HibernateObjectAttributeSearcher.class);
    /**
     * Number of candidate IDs put into each query, fixed in the constructor from KEY_DATA_MAX and
     * the mechanism's key data size, and always at least 1.
     */
    private int objectIdsPerQuery;
    private HibernateObjectAttributeSearchMechanism mechanism;
    /**
     * Root of the identifier tree built in the constructor: a SimpleIdSpecification for a
     * single-valued identifier, otherwise a CompositeIdSpecification whose children mirror the
     * component's properties.
     */
    private IdSpecification theIdSpec;
    private Class objectClass;
    // HashMap of attribute names to Methods
    private HashMap methods;

    private static final String NAME_SEPARATOR = ".";
    /**
     * Budget that is divided by the key data size to get the batch size; for example, a key data
     * size of 100 gives 300 IDs per query.
     */
    private static final int KEY_DATA_MAX = 30000;

    public HibernateObjectAttributeSearcher(ObjectAttributeSearchMechanism mechanism) throws TAPException {
        try {
            this.mechanism = (HibernateObjectAttributeSearchMechanism) mechanism;

            // Checked before the division below, which would throw on zero and give a negative
            // batch size for negative values.
            if (this.mechanism.getKeyDataSize() < 1) {
                throw ExceptionUtil.exception(log, "Invalid keyDataSize specified: " +
                        this.mechanism.getKeyDataSize());
            }

            // Integer division; a key data size of 40000 gives 0, which is raised to 1 so the
            // batch loop still advances.
            objectIdsPerQuery = KEY_DATA_MAX / this.mechanism.getKeyDataSize();
            if (objectIdsPerQuery < 1) {
                objectIdsPerQuery = 1;
            }

            objectClass = Class.forName(this.mechanism.getObjectClassName());

            methods = new HashMap();

            try {
                SessionFactory factory = ServiceLocator.getInstance().getHibernateSessionFactory();
                ClassMetadata classMetadata = factory.getClassMetadata(objectClass);
                Type propType = classMetadata.getIdentifierType();
                String propName = classMetadata.getIdentifierPropertyName();
                // Called with no parent name, so the identifier's own getter is stored under its
                // bare property name and nested parts under "name.part".
                theIdSpec = buildIdSpecAndKeyMethodMap(propType, objectClass, propName, null);
            } catch (HibernateException he) {
                throw ExceptionUtil.exception(log, "Couldn't deal with the Hibernate metadata!", he);
            } catch (ServiceLocatorException sle) {
                throw ExceptionUtil.exception(log, "Couldn't locate Hibernate Session Factory!", sle);
            }
        } catch (ClassNotFoundException cnfe) {
            throw ExceptionUtil.exception(log, "Could not load class " + this.mechanism.getObjectClassName());
        }
    }

    public List getIdsOfMatchingObjects(List candidateObjectIds, Criterion criterion) throws TAPException {
        // Maps each candidate ID to its list position, and also serves as the membership test for
        // returned IDs, so IDs need consistent equals and hashCode. For a duplicated candidate,
        // the later position overwrites the earlier one.
        HashMap orderMap = new HashMap();
        ArrayList rval = new ArrayList();
        PersistenceManagerLocal pm = ServiceLocator.getInstance().getLocalPersistenceManager();

        // Remember the order of the candidate objects so that the final list
        // can be sorted the same way.
        for (int i=0; i<candidateObjectIds.size(); i++) {
            orderMap.put(candidateObjectIds.get(i), new Integer(i));
        }

        // With 7 candidates and a batch size of 3, start takes the values 0, 3 and 6, giving
        // batches of 3, 3 and 1; an empty list runs no query and returns an empty list.
        for (int start=0; start<candidateObjectIds.size(); start+=objectIdsPerQuery) {
            Criterion objIdCriterion = buildObjectIdCriterion(candidateObjectIds, start);
            Criterion fullCriterion;
            if (criterion != null) {
                // The candidate restriction is ANDed in so the caller's criterion is only
                // evaluated over this batch; with a null criterion, every stored object in the
                // batch matches.
                fullCriterion = new AndExpression(criterion, objIdCriterion);
            } else {
                fullCriterion = objIdCriterion;
            }

            HqlAndParameters hqlAndParameters = HibernateGenerator.createHql(objectClass, fullCriterion, null);

            StringBuffer fullHql = new StringBuffer();
            // Selecting alias.identifierProperty makes each result row an identifier value of the
            // same kind as the candidates, which is what orderMap is keyed on.
            fullHql.append("SELECT ").append(hqlAndParameters.getClassAlias()).append('.').append(theIdSpec.getAttrName());
            fullHql.append(' ').append(hqlAndParameters.getHql());

            Collection ids;
            // Without a datasource name, the persistence manager's default source is queried;
            // otherwise the named one is used.
            if (mechanism.getDatasourceName() == null) {
                ids = pm.getCollectionByQuery(fullHql.toString(), hqlAndParameters.getParameters());
            } else {
                ids = pm.getCollectionByQuery(mechanism.getDatasourceName(), fullHql.toString(),
                                              hqlAndParameters.getParameters());
            }

            Iterator it = ids.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // Only IDs that were among the candidates are returned; any others are logged and dropped.
                if (orderMap.get(next) != null) {
                    rval.add(next);
                } else {
                    log.info("An object ID was returned that wasn't a candidate: " + next);
                }
            }
        }

        // Every ID in rval passed the orderMap check above, so both lookups in the comparator
        // return an index; sorting by it restores the candidates' original order.
        if (rval.size() > 1) {
            Collections.sort(rval, new Comparator() {
                public int compare(Object o1, Object o2) {
                    Integer firstIndex = (Integer) orderMap.get(o1);
                    Integer secondIndex = (Integer) orderMap.get(o2);
                    return firstIndex.compareTo(secondIndex);
                }
            });
        }

        return rval;
    }

    /**
     * Copies up to objectIdsPerQuery IDs starting at startIndex; for example, with 7 candidates,
     * start 6 and batch size 3, only one ID is copied.
     */
    private Criterion buildObjectIdCriterion(List candidateObjectIds, int startIndex) throws TAPException {
        Criterion rval = null;

        int numberOfObjectIds = candidateObjectIds.size() - startIndex;
        if (numberOfObjectIds > objectIdsPerQuery) {
            numberOfObjectIds = objectIdsPerQuery;
        }
        Object[] objectIds = new Object[numberOfObjectIds];
        for (int i=0; i<numberOfObjectIds; i++) {
            objectIds[i] = candidateObjectIds.get(i + startIndex);
        }

        if (theIdSpec instanceof SimpleIdSpecification) {
            SimpleIdSpecification idSpec = (SimpleIdSpecification) theIdSpec;
            rval = buildSimpleIdCriterion(idSpec, objectIds);
        } else {
            CompositeIdSpecification idSpec = (CompositeIdSpecification) theIdSpec;
            rval = buildCompositeIdCriterion(idSpec, objectIds);
        }

        return rval;
    }

    /**
     * One IN over the identifier property, so the batch is matched in a single comparison.
     */
    private Criterion buildSimpleIdCriterion(SimpleIdSpecification idSpec, Object[] candidateObjectIds) {
        return new InExpression(idSpec.getAttrName(), candidateObjectIds);
    }

    /**
     * Each ID becomes an AND of equality tests on its leaf parts, and the IDs are joined with OR.
     * For example, two IDs with parts a and b give (id.a = ? AND id.b = ?) OR (id.a = ? AND id.b =
     * ?).
     */
    private Criterion buildCompositeIdCriterion(CompositeIdSpecification idSpec, Object[] candidateObjectIds) throws TAPException {
        Criterion bigCriterion = null;

        for (int i=0; i<candidateObjectIds.length; i++) {
            Criterion littleCriterion = generateKeyCriterion(candidateObjectIds[i], idSpec, null);
            if (bigCriterion != null) {
                bigCriterion = new OrExpression(bigCriterion, littleCriterion);
            } else {
                bigCriterion = littleCriterion;
            }
        }

        return bigCriterion;
    }

    /**
     * Recursive. Records the getter for keyName on parentClass under its dotted path, and for a
     * component type descends into each component property, using that getter's return type as the
     * class to introspect next.
     */
    private IdSpecification buildIdSpecAndKeyMethodMap(Type type, Class parentClass, String keyName, String parentKeyName) throws TAPException {
        try {
            BeanInfo beanInfo = Introspector.getBeanInfo(parentClass);
            PropertyDescriptor[] propertyDescriptors = beanInfo.getPropertyDescriptors();

            PropertyDescriptor propDescr = getPropertyDescriptor(propertyDescriptors, keyName);
            Method readMethod = propDescr.getReadMethod();

            // At the root this gives just keyName, for example "id"; one level down it gives
            // "id.part", the same form generateKeyCriterion rebuilds to look getters up.
            String qualifiedName = (parentKeyName == null) ? "" : parentKeyName + NAME_SEPARATOR;
            qualifiedName += keyName;

            methods.put(qualifiedName, readMethod);

            if (type instanceof ComponentType) {
                ComponentType compositeType = (ComponentType) type;
                String[] subtypeNames = compositeType.getPropertyNames();
                Type[] subtypeTypes = compositeType.getSubtypes();
                IdSpecification[] subids = new IdSpecification[subtypeNames.length];
                for (int i=0; i<subtypeNames.length; i++) {
                    // Child properties are found on the declared return type of the parent's
                    // getter, not on the runtime class of any value.
                    subids[i] = buildIdSpecAndKeyMethodMap(subtypeTypes[i], readMethod.getReturnType(), subtypeNames[i], qualifiedName);
                }
                return new CompositeIdSpecification(keyName, subids);
            }

            return new SimpleIdSpecification(keyName);
        } catch (IntrospectionException e) {
            throw ExceptionUtil.exception(log, "couldn't find all the methods needed for a composite key!", e);
        }
    }

    /**
     * Linear search by property name; if no descriptor matches, a TAPException is thrown rather
     * than returning null.
     */
    private PropertyDescriptor getPropertyDescriptor(PropertyDescriptor[] descs, String propertyName) throws TAPException {
        for (int i=0; i<descs.length; i++) {
            if (propertyName.equals(descs[i].getName())) {
                return descs[i];
            }
        }

        throw ExceptionUtil.exception(log, "Could not find the property descriptor for " + propertyName);
    }

    /**
     * Walks the spec tree alongside an ID value. The root composite uses the ID object itself;
     * deeper composites call their getter on the enclosing value; leaves call their getter and
     * produce an EqExpression on the dotted path.
     */
    private Criterion generateKeyCriterion(Object objectId, IdSpecification idSpec, String parentKeyName) throws TAPException {
        Criterion rval = null;

        try {
            if (idSpec instanceof SimpleIdSpecification) {
                SimpleIdSpecification simple = (SimpleIdSpecification) idSpec;

                // This method is only entered with a composite root, which passes its own name as
                // the parent, so a leaf's parentKeyName is never null here.
                String qualifiedKeyName = parentKeyName + NAME_SEPARATOR + simple.getAttrName();

                Method keyMethod = (Method) methods.get(qualifiedKeyName);
                // The getter comes from the map filled by buildIdSpecAndKeyMethodMap under the
                // same dotted key, and is called with no arguments.
                Object keyElementValue = keyMethod.invoke(objectId, null);

                rval = new EqExpression(qualifiedKeyName, keyElementValue);
            } else {
                CompositeIdSpecification composite = (CompositeIdSpecification) idSpec;

                Object keyElementValue;
                String qualifiedParentName = composite.getAttrName();

                // At the root, the ID object is already the composite identifier value, so no
                // getter is called on it.
                if (parentKeyName == null) {
                    keyElementValue = objectId;
                } else {
                    qualifiedParentName = parentKeyName + NAME_SEPARATOR + qualifiedParentName;
                    Method keyMethod = (Method) methods.get(qualifiedParentName);
                    keyElementValue = keyMethod.invoke(objectId, null);
                }
                IdSpecification[] subids = composite.getSubids();
                for (int i=0; i<subids.length; i++) {
                    Criterion subidCriterion = generateKeyCriterion(keyElementValue, subids[i], qualifiedParentName);
                    // Parts are ANDed left to right in component property order, so three parts
                    // give ((a) AND (b)) AND (c).
                    if (rval == null) {
                        rval = subidCriterion;
                    } else {
                        rval = new AndExpression(rval, subidCriterion);
                    }
                }
            }

            return rval;
        } catch (IllegalAccessException e1) {
            throw ExceptionUtil.exception(log, "Could not invoke method to retrieve key element value", e1);
        } catch (IllegalArgumentException e2) {
            throw ExceptionUtil.exception(log, "Could not invoke method to retrieve key element value", e2);
        } catch (InvocationTargetException e3) {
            throw ExceptionUtil.exception(log, "Could not invoke method to retrieve key element value", e3);
        }
    }


    /**
     * Node of the identifier tree; attrName holds only the unqualified property name, and the
     * dotted path is rebuilt during each traversal.
     */
    abstract class IdSpecification {
        private String attrName;
        public IdSpecification(String attrName) {
            this.attrName = attrName;
        }
        public String getAttrName() {
            return attrName;
        }
    }

    class SimpleIdSpecification extends IdSpecification {
        public SimpleIdSpecification(String attrName) {
            super(attrName);
        }
    }

    /**
     * Children are kept in the order of the component's property names returned by Hibernate.
     */
    class CompositeIdSpecification extends IdSpecification {
        private IdSpecification[] subids;
        public CompositeIdSpecification(String attrName, IdSpecification[] subids) {
            super(attrName);
            this.subids = subids;
        }
        public IdSpecification[] getSubids() {
            return subids;
        }
    }

}
