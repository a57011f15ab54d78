/*
 * Turns the search package's Criterion trees into Hibernate queries along two paths.
 * createHibernateCriterion picks a handler by instanceof checks, adds the handler's Hibernate
 * criterion to a Criteria and then appends its sort orders. createHql instead looks up a handler
 * class by the criterion's exact class in the static hqlHandlers registry, and wraps the returned
 * fragment as FROM class AS alias WHERE fragment ORDER BY list. Each call builds one GeneratorInfo
 * that carries the class alias, the introspected property types and the collected named
 * parameters. The static initializer fills the registry once.
 */
package com.pribedex.tap.system.persistence.search.hibernate;

import com.pribedex.tap.system.persistence.search.Criterion;
import com.pribedex.tap.system.persistence.search.InExpression;
import com.pribedex.tap.system.persistence.search.LogicalExpression;
import com.pribedex.tap.system.persistence.search.NotExpression;
import com.pribedex.tap.system.persistence.search.SimpleExpression;
import com.pribedex.tap.system.persistence.search.SortOrder;

import java.util.HashMap;

import net.sf.hibernate.Criteria;
import net.sf.hibernate.expression.Order;

import org.apache.log4j.Logger;

/**
 * A utility class for the Hibernate <tt>Criterion</tt> based search API. This
 * is in place to hide the guts of criterion generation from the dao
 * implementations.
 * <p/>
 * 
 */

public class HibernateGenerator {

  /**
   * Resolves this class through the cached hibernateGeneratorClass field. That field has no
   * initializer, so the value stored here survives when static initialization reaches its
   * declaration below.
   */
  private static Logger log = Logger.getLogger(HibernateGenerator.hibernateGeneratorClass == null ? (HibernateGenerator.hibernateGeneratorClass = loadClass("com.pribedex.tap.system.persistence.search.hibernate.HibernateGenerator")) 
		 : HibernateGenerator.hibernateGeneratorClass);

  // Registry of HQL handler classes, keyed by criterion class
  private static HashMap hqlHandlers = new HashMap();

  /**
   * Private constructor: every member is static, so the class is never instantiated.
   */
  private HibernateGenerator() {
  }

  /**
   * The Criteria's own criteria class is introspected for property types. The criterion is added
   * before any ordering, and sortOrders are applied in array order.
   */
  public static void createHibernateCriterion(Criteria criteria,
                                              Criterion criterion,
                                              SortOrder[] sortOrders)
      throws HibernateGeneratorException {
    criteria.add(HibernateGenerator.getHibernateCriterion(criterion,
        new GeneratorInfo(criteria.getCriteriaClass())));
    addOrderBy(criteria, sortOrders);
  }

  /**
   * Chooses a handler by instanceof in a fixed order, so subclasses are accepted too; for example
   * an AndExpression, being a LogicalExpression, goes to LogicalExpressionHandler. A new handler
   * is created on each call. Unlike getHql, a null criterion is an error here rather than a
   * match-all.
   */
  static net.sf.hibernate.expression.Criterion getHibernateCriterion(Criterion criterion,
                                                                     GeneratorInfo genInfo)
      throws HibernateGeneratorException {
    if (criterion == null) {
      // This is an application-wide bug.
      throw ExceptionUtil.exception(log, "null Criterion!");
    }
    CriterionHandler handler = null;
    if (criterion instanceof SimpleExpression) {
      handler = new SimpleExpressionHandler();
    } else if (criterion instanceof LogicalExpression) {
      handler = new LogicalExpressionHandler();
    } else if (criterion instanceof InExpression) {
      handler = new InExpressionHandler();
    } else if (criterion instanceof NotExpression) {
      handler = new NotExpressionHandler();
    } else {
      // Any Criterion type outside the four families above ends here; ExceptionUtil logs the
      // exception once and it is thrown.
      throw ExceptionUtil.exception(log, "Class "
          + criterion.getClass().getName()
          + " not supported");
    }
    return handler.getHibernateCriterion(criterion, genInfo);
  }

  /**
   * A null array adds no ordering. Otherwise each entry becomes an ascending or descending
   * Hibernate Order on its property, with the first entry as the primary sort key.
   */
  static void addOrderBy(Criteria criteria, SortOrder[] sortOrders) {
    if (sortOrders != null) {
      for (int i = 0; i < sortOrders.length; i++) {
        SortOrder sortOrder = sortOrders[i];
        // Add a Hibernate order
        if (sortOrder.getAscending()) {
          criteria.addOrder(Order.asc(sortOrder.getPropertyName()));
        } else {
          criteria.addOrder(Order.desc(sortOrder.getPropertyName()));
        }
      }
    }
  }

  // HQL Support

  /**
   * Helper method to generate the HQL for a search based on a single class and
   * an optional order by.
   * 
   * @param clazz
   * @param criterion
   * @param sortOrders
   * @return Returns an HqlAndParameters object containing an HQL string and a
   *         map of keys and values.
   * @throws HibernateGeneratorException
   */
  public static HqlAndParameters createHql(Class clazz,
                                           Criterion criterion,
                                           SortOrder[] sortOrders)
      throws HibernateGeneratorException {

    // Let's keep the order by logic here
    String orderBy = null;

    String hql = null;
    GeneratorInfo genInfo = new GeneratorInfo(clazz);
    // The WHERE fragment is generated before the ORDER BY. Any parameter values added to genInfo
    // during generation end up in the map returned below.
    hql = getHql(criterion, genInfo);
    orderBy = generateOrderBy(sortOrders, genInfo.getClassAlias());

    // Example: class Foo in the default package, a null criterion and no sort orders give "FROM
    // Foo AS C WHERE 1=1 " with a trailing space, because the space before orderBy is always
    // appended.
    String fullHql = new StringBuffer().append("FROM ")
        .append(clazz.getName())
        .append(" AS ")
        .append(genInfo.getClassAlias())
        .append(" WHERE ")
        .append(hql)
        .append(' ')
        .append(orderBy)
        .toString();

    log.info(new StringBuffer().append("Generated HQL: ").append(fullHql)
        .toString());
  
    // Hands back genInfo's own parameter map, not a copy, together with the HQL string and the
    // alias used in it.
    return new HqlAndParameters(fullHql,
                                genInfo.getParameterMap(),
                                genInfo.getClassAlias());
  }

  /**
   * HQL Version of generating fragments of HQL for a Criterion criteria.
   * 
   * @param criterion
   * @param genInfo
   * @return the HQL fragment, or "1=1" for a null criterion
   * @throws HibernateGeneratorException
   */
  static String getHql(Criterion criterion, GeneratorInfo genInfo)
      throws HibernateGeneratorException {
    // A null criterion means no restriction, so the WHERE clause still gets a condition that is
    // always true.
    if (criterion == null) {
      // A null Criterion can be used for queries without any criterion,
      // eg, all.
      return "1=1";
    }
    // The lookup uses the exact runtime class, so a subclass of a registered criterion class is
    // not matched and fails here.
    Class handlerClass = (Class) hqlHandlers.get(criterion.getClass());
    if (handlerClass == null) {
      // This is an application-wide bug.
      throw ExceptionUtil.exception(log, "Class "
          + criterion.getClass().getName()
          + " not supported");
    }
    HqlHandler handler = null;
    try {
      // A fresh handler is made per call via Class.newInstance, which needs an accessible
      // no-argument constructor. Either failure is wrapped and logged through ExceptionUtil.
      handler = (HqlHandler) handlerClass.newInstance();
    } catch (InstantiationException ie) {
      // This is an application-wide bug.
      throw ExceptionUtil.exception(log, "Could not instantiate HQL handler "
          + "class for "
          + criterion.getClass().getName(), ie);
    } catch (IllegalAccessException iae) {
      // This is an application-wide bug.
      throw ExceptionUtil.exception(log, "Could not instantiate HQL handler "
          + "class for "
          + criterion.getClass().getName(), iae);
    }
    return handler.getHql(criterion, genInfo);
  }

  /**
   * Builds the ORDER BY clause with each property qualified by the alias, adding DESC only when
   * getAscending is false; null or empty sortOrders give an empty string. Example: alias C with
   * name ascending then age descending yields "ORDER BY C.name,C.age DESC".
   */
  private static String generateOrderBy(SortOrder[] sortOrders,
                                        String classAlias) {
    StringBuffer sb = new StringBuffer();
    if (sortOrders != null && sortOrders.length > 0) {
      sb.append("ORDER BY ");
      for (int i = 0; i < sortOrders.length; i++) {
        SortOrder sortOrder = sortOrders[i];
        if (i > 0) {
          sb.append(',');
        }
        sb.append(classAlias)
            .append('.')
            .append(sortOrder.getPropertyName());
        if (sortOrder.getAscending() == false) {
          sb.append(" DESC");
        }
      }
    }
    String orderBy = sb.toString();
    log.info(new StringBuffer().append("Order By clause: ").append(orderBy)
        .toString());
    return orderBy;
  }

  /**
   * Cache of Class objects filled lazily through loadClass by the null-check pattern used in the
   * static block and the log initializer. The static block checks each field once, so each class
   * is loaded at most once there.
   */
  static Class hibernateGeneratorClass;
  static Class andExpressionClass;
  static Class hqlAndHandlerClass;
  static Class eqExpressionClass;
  static Class hqlEqHandlerClass;
  static Class geExpressionClass;
  static Class hqlGeHandlerClass;
  static Class gtExpressionClass;
  static Class hqlGtHandlerClass;
  static Class inExpressionClass;
  static Class hqlInHandlerClass;
  static Class likeExpressionClass;
  static Class hqlLikeHandlerClass;
  static Class leExpressionClass;
  static Class hqlLeHandlerClass;
  static Class ltExpressionClass;
  static Class hqlLtHandlerClass;
  static Class orExpressionClass;
  static Class hqlOrHandlerClass;
  static Class notExpressionClass;
  static Class hqlNotHandlerClass;

  static {
    // Each entry maps an exact criterion class to the HQL handler class that getHql instantiates.
    // This block must stay after the hqlHandlers declaration, because static initialization runs
    // in text order.
    hqlHandlers.put(andExpressionClass == null ? (andExpressionClass = HibernateGenerator.loadClass("com.pribedex.tap.system.persistence.search.AndExpression"))
		 : andExpressionClass,
		    	        hqlAndHandlerClass == null ? (hqlAndHandlerClass = HibernateGenerator.loadClass("com.pribedex.tap.system.persistence.search.hibernate.HqlAndHandler"))
		    	       		 : hqlAndHandlerClass);
    hqlHandlers.put(eqExpressionClass == null ? (eqExpressionClass = HibernateGenerator.loadClass("com.pribedex.tap.system.persistence.search.EqExpression"))
		 : eqExpressionClass,
		    	        hqlEqHandlerClass == null ? (hqlEqHandlerClass = HibernateGenerator.loadClass("com.pribedex.tap.system.persistence.search.hibernate.HqlEqHandler"))
		    	       		 : hqlEqHandlerClass);
    hqlHandlers.put(geExpressionClass == null ? (geExpressionClass = HibernateGenerator.loadClass("com.pribedex.tap.system.persistence.search.GeExpression"))
		 : geExpressionClass,
		    	        hqlGeHandlerClass == null ? (hqlGeHandlerClass = HibernateGenerator.loadClass("com.pribedex.tap.system.persistence.search.hibernate.HqlGeHandler"))
		    	       		 : hqlGeHandlerClass);
    hqlHandlers.put(gtExpressionClass == null ? (gtExpressionClass = HibernateGenerator.loadClass("com.pribedex.tap.system.persistence.search.GtExpression"))
		 : gtExpressionClass,
		    	        hqlGtHandlerClass == null ? (hqlGtHandlerClass = HibernateGenerator.loadClass("com.pribedex.tap.system.persistence.search.hibernate.HqlGtHandler"))
		    	       		 : hqlGtHandlerClass);
    hqlHandlers.put(inExpressionClass == null ? (inExpressionClass = HibernateGenerator.loadClass("com.pribedex.tap.system.persistence.search.InExpression"))
		 : inExpressionClass,
		    	        hqlInHandlerClass == null ? (hqlInHandlerClass = HibernateGenerator.loadClass("com.pribedex.tap.system.persistence.search.hibernate.HqlInHandler"))
		    	       		 : hqlInHandlerClass);
    hqlHandlers.put(likeExpressionClass == null ? (likeExpressionClass = HibernateGenerator.loadClass("com.pribedex.tap.system.persistence.search.LikeExpression"))
		 : likeExpressionClass,
		    	        hqlLikeHandlerClass == null ? (hqlLikeHandlerClass = HibernateGenerator.loadClass("com.pribedex.tap.system.persistence.search.hibernate.HqlLikeHandler"))
		    	       		 : hqlLikeHandlerClass);
    hqlHandlers.put(leExpressionClass == null ? (leExpressionClass = HibernateGenerator.loadClass("com.pribedex.tap.system.persistence.search.LeExpression"))
		 : leExpressionClass,
		    	        hqlLeHandlerClass == null ? (hqlLeHandlerClass = HibernateGenerator.loadClass("com.pribedex.tap.system.persistence.search.hibernate.HqlLeHandler"))
		    	       		 : hqlLeHandlerClass);
    hqlHandlers.put(ltExpressionClass == null ? (ltExpressionClass = HibernateGenerator.loadClass("com.pribedex.tap.system.persistence.search.LtExpression"))
		 : ltExpressionClass,
		    	        hqlLtHandlerClass == null ? (hqlLtHandlerClass = HibernateGenerator.loadClass("com.pribedex.tap.system.persistence.search.hibernate.HqlLtHandler"))
		    	       		 : hqlLtHandlerClass);
    hqlHandlers.put(orExpressionClass == null ? (orExpressionClass = HibernateGenerator.loadClass("com.pribedex.tap.system.persistence.search.OrExpression"))
		 : orExpressionClass,
		    	        hqlOrHandlerClass == null ? (hqlOrHandlerClass = HibernateGenerator.loadClass("com.pribedex.tap.system.persistence.search.hibernate.HqlOrHandler"))
		    	       		 : hqlOrHandlerClass);
    hqlHandlers.put(notExpressionClass == null ? (notExpressionClass = HibernateGenerator.loadClass("com.pribedex.tap.system.persistence.search.NotExpression"))
		 : notExpressionClass,
		    	        hqlNotHandlerClass == null ? (hqlNotHandlerClass = HibernateGenerator.loadClass("com.pribedex.tap.system.persistence.search.hibernate.HqlNotHandler"))
		    	       		 : hqlNotHandlerClass);
  }
 
  
/**
 * Turns ClassNotFoundException into NoClassDefFoundError. Being an Error, it propagates unwrapped
 * out of the static initializer and makes initialization of HibernateGenerator fail, so one
 * missing handler class stops the whole generator from loading.
 */
static Class loadClass(String className) {
    try {
   return Class.forName(className);
      } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
