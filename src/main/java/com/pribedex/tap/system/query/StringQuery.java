package com.pribedex.tap.system.query;

import com.pribedex.tap.system.util.Args;

import java.util.List;

/**
 * A StringQuery is a query with the SQL statement specified in the
 * constructor. It can also accept query parameters, such as those to be
 * used to fill in wildcards in its SQL statement.
 *
 */

public class StringQuery extends QuerySpecification
{
    /**
     * Convenience constructor for a StringQuery with no
     * query parameters.
     */
    public StringQuery( String sql )
    {
        // A null parameter list means the SQL is used with no wildcard substitutions.
        this( sql, null );
    }

    /**
     * Constructor for StringQuery.
     */
    public StringQuery( String sql, List queryParams )
    {
        super( queryParams );
        // Runs after the superclass constructor, so a null sql is rejected even though the
        // parameter list has already been handed on; sql is therefore never null once constructed.
        Args.checkForNull( sql, "sql" );
        this.sql = sql;
    }

    /**
     * Returns the SQL string which comprises this query.
     */
    public String getSql()
    {
        return sql;
    }

    /**
     * The SQL string which comprises this StringQuery.
     */
    private String sql;
}
