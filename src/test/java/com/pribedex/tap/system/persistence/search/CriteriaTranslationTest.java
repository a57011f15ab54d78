/*
 * Turns the same kind of criterion tree into two targets. First, HibernateGenerator.createHql must
 * give back the exact HQL text and a map of named parameters. Second, createHibernateCriterion
 * must make the calls the test records on a proxy Criteria.
 */
package com.pribedex.tap.system.persistence.search;

import static org.junit.Assert.*;

import com.pribedex.tap.system.folder.FolderMeta;
import com.pribedex.tap.system.persistence.search.hibernate.HibernateGenerator;
import com.pribedex.tap.system.persistence.search.hibernate.HqlAndParameters;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import net.sf.hibernate.Criteria;

import org.junit.Test;

/**
 * The project's criteria as HibernateGenerator turns them into HQL text (the object attribute
 * search) and into Hibernate criteria (CollectionHandler.getCollectionByCriterion), for the folder
 * search of FolderService. No database is needed for either.
 */
public class CriteriaTranslationTest
{
    @Test
    public void andOfEqualsAndCaseBlindLikeBecomesHqlWithParameters() throws Exception
    {
        // The third LikeExpression argument makes the match ignore case.
        Criterion criterion = new AndExpression(new EqExpression("parentId", new Long(7)),
                                                new LikeExpression("name", "rep%", true));
        SortOrder[] order = {new SortOrder("name", true), new SortOrder("modifyDate", false)};

        // Named parameters are numbered C1, C2 in the order the criteria are visited.
        HqlAndParameters hql = HibernateGenerator.createHql(FolderMeta.class, criterion, order);

        // The match is exact, double spaces included; the ignore-case like puts LOWER on both the
        // column and the parameter, a true sort order gives ascending with no suffix, and false
        // adds DESC.
        assertEquals("FROM com.pribedex.tap.system.folder.FolderMeta AS C WHERE "
                     + " (C.parentId = :C1) AND (LOWER(C.name) LIKE LOWER(:C2))  ORDER BY C.name,C.modifyDate DESC",
                     hql.getHql());
        assertEquals(new Long(7), hql.getParameters().get("C1"));
        assertEquals("rep%", hql.getParameters().get("C2"));
    }

    @Test
    public void aDateEqualToATimestampPropertyCoversTheWholeDay() throws Exception
    {
        final List added = new ArrayList();
        // The proxy records each call that adds to the Criteria by the text of its first argument,
        // and returns itself so chained calls keep working.
        Criteria criteria = (Criteria) Proxy.newProxyInstance(Criteria.class.getClassLoader(),
            new Class[] {Criteria.class}, new InvocationHandler()
            {
                public Object invoke(Object proxy, Method method, Object[] args)
                {
                    // Tells the generator which class the property types are looked up on.
                    if (method.getName().equals("getCriteriaClass"))
                    {
                        return FolderMeta.class;
                    }
                    // Hibernate 2's Order has no text form, so only the call is recorded.
                    added.add(method.getName().equals("addOrder") ? "addOrder" : args[0].toString());
                    // Returning the proxy answers the Criteria return type of add and addOrder.
                    return proxy;
                }
            });
        // The date is a plain day, while the test name treats createDate as a timestamp property.
        Criterion criterion = new OrExpression(new EqExpression("createDate", Date.valueOf("2005-03-01")),
                                               new EqExpression("createUser", "tapdev"));

        HibernateGenerator.createHibernateCriterion(criteria, criterion,
                                                    new SortOrder[] {new SortOrder("name", false)});

        // The whole OR tree must arrive as one add call, followed by a single addOrder.
        assertEquals(2, added.size());
        // The date equality becomes a half-open range from that day's midnight up to the next
        // day's midnight, joined by OR to the user equality.
        assertEquals("createDate>=2005-03-01 00:00:00.0 and createDate<2005-03-02 00:00:00.0 or createUser=tapdev",
                     added.get(0));
        assertEquals("addOrder", added.get(1));
    }
}
