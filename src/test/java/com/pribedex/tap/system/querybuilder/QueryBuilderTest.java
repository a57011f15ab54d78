package com.pribedex.tap.system.querybuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import com.pribedex.tap.component.system.querybuilder.enum_.CondOpCode;
import com.pribedex.tap.component.system.querybuilder.enum_.JoinCode;
import com.pribedex.tap.component.system.querybuilder.enum_.QbColumnTypeCode;
import com.pribedex.tap.component.system.querybuilder.enum_.TableJoinCode;
import com.pribedex.tap.component.system.querybuilder.output.impl.QbSqlResult;
import com.pribedex.tap.system.querybuilder.builders.QueryBuilder;
import com.pribedex.tap.system.querybuilder.common.SqlString;
import com.pribedex.tap.system.querybuilder.condition.QbCondition;
import com.pribedex.tap.system.querybuilder.partialquery.PartialQbQuery;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMeta;
import com.pribedex.tap.system.querybuilder.subquery.QbSubQuery;
import com.pribedex.tap.system.querybuilder.table.QbTable;

public class QueryBuilderTest {

    private static String equalsCondition(String value) {
        QbCondition cond = new QbCondition((IQbMeta) null);
        cond.getColumn().setColumnName("NAME");
        cond.getColumn().setQbType(QbColumnTypeCode.Character);
        cond.setOperator(CondOpCode.Equals);
        cond.setValue(value);
        // Writing stores the quoted value back, so a second writing must give the same text.
        cond.addToSqlString(0, new SqlString(), new StringBuffer(), new StringBuffer());
        return cond.addToSqlString(0, new SqlString(), new StringBuffer(), new StringBuffer()).endCurrentLine().toSql().trim();
    }

    @Test
    public void characterValuesAreWrittenAsOneLiteral() {
        assertEquals("(\"NAME\" = 'Smith')", equalsCondition("Smith"));
        assertEquals("(\"NAME\" = 'O''Brien')", equalsCondition("O'Brien"));
        assertEquals("(\"NAME\" = 'O''Brien')", equalsCondition("'O''Brien'"));
    }

    @Test
    public void crossOnEitherSideGivesACrossJoin() {
        assertSame(JoinCode.Cross, TableJoinCode.joinType(TableJoinCode.Normal, TableJoinCode.Cross));
        assertSame(JoinCode.Cross, TableJoinCode.joinType(TableJoinCode.Cross, TableJoinCode.Outer));
        assertSame(JoinCode.RightOuter, TableJoinCode.joinType(TableJoinCode.Normal, TableJoinCode.Outer));
    }

    private static void addQuery(QbSubQuery sub, String... tableNames) {
        PartialQbQuery qry = sub.getMultiSet().addPartialQuery(new PartialQbQuery(sub));
        for (String name : tableNames) {
            qry.getTables().addTable(new QbTable(sub)).setTableName(name);
        }
        qry.getTables().defaultExtendedCostToSize();
    }

    @Test
    public void subQueryCostMultipliesTheCostOfEachQuery() {
        QbSubQuery sub = new QbSubQuery((IQbMeta) null);
        addQuery(sub, "A", "B");
        addQuery(sub, "C", "D", "E");
        sub.determineCost(null);
        assertEquals(6.0, sub.getCost(), 0.0);
    }

    @Test
    public void cloningKeepsTheBuiltResults() {
        QueryBuilder qb = new QueryBuilder((IQbMeta) null);
        ((QbSqlResult) qb.getResults()).setInternalSql("SELECT 1");
        IQueryBuilder copy = qb.cloneToQueryBuilder();
        assertEquals("SELECT 1", ((QbSqlResult) qb.getResults()).getInternalSql());
        assertEquals("SELECT 1", ((QbSqlResult) copy.getResults()).getInternalSql());
    }
}
