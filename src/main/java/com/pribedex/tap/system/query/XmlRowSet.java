package com.pribedex.tap.system.query;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Vector;

import com.pribedex.tap.system.dbmeta.util.XmlExporter;

import org.apache.log4j.Logger;

/**
 * The XmlRowSet represents a result set class that can be used to represent the
 * entire set of data returned by a query alongwith the metadata.
 *
 */
public class XmlRowSet implements Serializable
{
    /**
     * Constructor builds object from a ResultSet.
     *
     * @param resultSet ResultSet object from which to populate the RowSet.
     * @param queryHelper - A QueryHelper instance to retrieve extra information needed to build the XmlRowSet
     */
    XmlRowSet ( ResultSet resultSet, QueryHelper queryHelper ) throws QueryException
    {
        initialize( resultSet, queryHelper );
    }

    /**
     * May be used for special processing to indicate that the values in the column are
     * STRINGS even if java-typed as Numerics
	 *
     * @param col the column to set value type for. 0 indexed.
     * @param valueType one of the valueType flags in the DataColumn.
     */
    public void setColumnValueType( int col, int valueType )
    {
        if ( ( col < 0 ) || ( col >= getNumCols() ) )
            throw new IllegalArgumentException( "col out of range" );
        // The array grows only up to the highest column set; for example, setting column 4 on an
        // empty array makes 5 slots, and the unset ones stay 0, the default.
        if ( col >= columnValueTypes.length )
        {
            int size = col;
            int[] tmpArray = new int[ size + 1 ];
            System.arraycopy( columnValueTypes, 0, tmpArray, 0, columnValueTypes.length );
            columnValueTypes = tmpArray;
        }
        columnValueTypes[ col ] = valueType;
    }

    /**
     * @param col the column to return valueType for
     */
    public int getColumnValueType ( int col ) throws QueryException
    {
        if ( ( col < 0 ) || ( col >= getNumCols() ) )
            throw new QueryException( "Column index " + col + " out of bounds (upper limit " + getNumCols() + "), cannot retrieve valueType" );
        if ( col >= columnValueTypes.length )
        {
            // Columns past the end of the array were never set and report 0, the default type.
            return 0; // no set means DEFAULT
        }
        return columnValueTypes[ col ];
    }

    /**
     * Sets the column value types from the given list; null clears them.
     */
    private void setColumnValueTypes( Vector valueTypes )
    {
        if ( valueTypes == null )
        {
            columnValueTypes = new int[ 0 ];
        }
        else
        {
            columnValueTypes = new int[valueTypes.size()];
            for ( int i = 0; i < valueTypes.size(); i++ )
            {
                // Each entry is parsed from its string form, so a non-numeric entry throws
                // NumberFormatException, which the SQLException handler in initialize does not
                // catch.
                columnValueTypes[i] = Integer.parseInt( valueTypes.get( i ).toString() );
            }
        }
    }

    /**
     * initialize the RowSet using a resultSet object.
     *
     * @param resultSet ResultSet object to build from.
     * @param queryHelper - A QueryHelper instance to retrieve extra information needed to build the XmlRowSet
     */
    private void initialize( ResultSet resultSet, QueryHelper queryHelper ) throws QueryException
    {
        // A null result set leaves the row set with nCols -1 and null metadata, so later metadata
        // calls see null.
        if ( resultSet == null )
            return;

        int nRowCount;
        // A max rows value of zero or less means no limit.
        if ( queryHelper.getMaxRows()  > 0 )
            nRowCount = queryHelper.getMaxRows();
        else
            nRowCount = Integer.MAX_VALUE;

        int nStartRow;
        // nStartRow counts rows to skip; a start row of 3 drops the first three rows and keeps
        // from the fourth.
        if ( queryHelper.getStartRow() > -1 )
            nStartRow = queryHelper.getStartRow();
        else
            nStartRow = 0;

        try
        {
            ResultSetMetaData resultSetMetadata = resultSet.getMetaData();

            nCols = resultSetMetadata.getColumnCount();

            // Value types must be loaded before the column loop below reads columnValueTypes.
            setColumnValueTypes( queryHelper.getValueTypes() );

            dataTableMetadata = new DataTableMetadata();

            tableName = DEFAULT_TABLE_NAME;
            nRows = 0;

            // build the column metadata
            for ( int i = 1; i <= nCols; i++ )
            {
                DataColumn col = new DataColumn();
                col.setColumnName( resultSetMetadata.getColumnName( i ) );
                col.setColumnDisplayName( resultSetMetadata.getColumnLabel( i ) );
                col.setPrecision( resultSetMetadata.getPrecision( i ) );
                // JDBC columns are 1-based but ordinals are 0-based; every row lookup by
                // getOrdinal relies on this.
                col.setOrdinal( i - 1 );
                col.setJdbcDataType( resultSetMetadata.getColumnTypeName( i ) );
                col.setJavaTypeName( resultSetMetadata.getColumnClassName( i ) );
                col.setTypeEnum( resultSetMetadata.getColumnType( i ) );
                // columnValueTypes is 0-based like setColumnValueType and getColumnValueType, so
                // the column with JDBC index i uses entry i-1.
                if ( columnValueTypes.length > i - 1 )
                {
                    if ( columnValueTypes[i - 1] == DataColumn.ATTRIBUTE )
                        col.setValueType( DataColumn.ATTRIBUTE );
                    else if ( columnValueTypes[i - 1] == DataColumn.METRIC )
                        col.setValueType( DataColumn.METRIC );
                }
                dataTableMetadata.addDataColumn( col );
            }

            // walk the rows...
            int nCurrRow = 0;
            // next() is called before the limit test, so the cursor moves one row past the last
            // row kept once the limit is reached; skipped rows do not count toward the limit.
            while ( ( resultSet.next() ) && ( nRows < nRowCount ) )
            {
                nCurrRow++;
                if ( nCurrRow > nStartRow )
                {
                    ArrayList row = new ArrayList( nCols );

                    // walk through columns and add to each...
                    for ( int i = 1; i <= nCols; i++ )
                    {
                        Object obj = resultSet.getObject( i );
                        row.add( obj );

                        if ( obj != null )
                        {
                            // Nulls are stored in the row but left out of the attribute values, so
                            // attribute value collections never hold null.
                            dataTableMetadata.getDataColumn( i - 1 ).addAttrValue( obj );
                        }
                    }

                    valueArrayList.add( row );

                    // increment total rows added to list...
                    nRows++;
                }
            }
        }
        catch ( SQLException e )
        {
            throw new QueryException( "Could not initialize XmlRowSet", e );
        }

        // no need to create an array until asked. (then will be cached)
        valueArray = null;
    }

    /**
     * return the DataColumn with column index = col
     */
    public DataColumn getDataColumn( int col ) throws QueryException
    {
        return dataTableMetadata.getDataColumn( col );
    }

    /**
     * return the DataColumn with columnName = colName
     */
    public DataColumn getDataColumn( String colName ) throws QueryException
    {
        return dataTableMetadata.getDataColumn( colName );
    }

    /**
     * return the DataTableMetaData object which describes the data.
     */
    public DataTableMetadata getDataTableMetadata()
    {
        return dataTableMetadata;
    }

    /**
     * toRowSetXML - Convert to XML in a "RowSet" format.
     */
    public String toRowSetXML ()
    {
        StringBuffer buf = new StringBuffer();

        buf.append( "<?xml version=\"1.0\"?>\n" );
        buf.append( "<ROWSET>\n" );
        buf.append( "<DATA>\n" );

        for ( int i = 0; i < valueArrayList.size(); i++ )
        {
            ArrayList theRow = (ArrayList) valueArrayList.get( i );

            // use the table prefix...
            buf.append( " <" + tableName + ">\n" );

            for ( int j = 0; j < nCols; j++ )
            {
                String columnName = dataTableMetadata.getColName( j );

                // Values are XML escaped; column names are added as they are.
                buf.append( "  <" + columnName + ">" + XmlExporter.decode( String.valueOf( theRow.get( j ) ) ) + "</" + columnName + "> \n" );
            }

            buf.append( " </" + tableName + ">\n" );
        }

        buf.append( "</DATA>\n" );
        buf.append( "</ROWSET>\n" );

        return buf.toString();
    }

    /**
     * toDataSetXML - Convert to an XML format which complies with the DataSet XML schema.
     */
    public String toDataSetXML ()
    {
        StringBuffer buf = new StringBuffer();

        buf.append( "" );
        buf.append( "<" + dataSetName + ">\n" );

        for ( int i = 0; i < valueArrayList.size(); i++ )
        {
            // use the table prefix...
            buf.append( " <" + tableName + ">\n" );

            for ( int j = 0; j < nCols; j++ )
            {
                // Spaces and parentheses become underscores so that names like "SUM(x)" give
                // usable tag names; other characters not allowed in tag names also become underscores.
                String colName = dataTableMetadata.getColName( j ).replace( ' ', '_' );
                colName = colName.replace( '(', '_' );
                colName = colName.replace( ')', '_' );
                colName = toXmlName( colName );
                buf.append( "  <" + colName + ">" + XmlExporter.decode( String.valueOf( ( (ArrayList) valueArrayList.get( i ) ).get( j ) ) ) + "</" + colName + "> \n" );
            }

            buf.append( " </" + tableName + ">\n" );
        }

        buf.append( "</" + dataSetName + ">\n" );

        return buf.toString();
    }

    /**
     * Returns the name with characters not allowed in an XML tag name replaced by underscores.
     */
    private static String toXmlName( String name )
    {
        StringBuffer out = new StringBuffer( name.length() + 1 );
        for ( int k = 0; k < name.length(); k++ )
        {
            char c = name.charAt( k );
            if ( Character.isLetterOrDigit( c ) || c == '_' || c == '-' || c == '.' )
                out.append( c );
            else
                out.append( '_' );
        }
        if ( out.length() == 0 || !( Character.isLetter( out.charAt( 0 ) ) || out.charAt( 0 ) == '_' ) )
            out.insert( 0, '_' );
        return out.toString();
    }

    /**
     * toString - Convert to XML in a "RowSet" format.
     */
    public String toString ()
    {
        return toRowSetXML();
    }

    // accessor functions

    /**
     * Return the array list of ArrayLists.
     *
     * @return ArrayList of ArrayLists.
     */
    public ArrayList toArrayList()
    {
        return valueArrayList;
    }

    /**
     * Return number of columns in the RowSet
     */
    public int getNumCols()
    {
        return nCols;
    }

    /**
     * Return number of rows in the RowSet
     */
    public int getNumRows()
    {

        return valueArrayList.size();
    }

    /**
     * Returns the logical table name for the row set.
     */
    public String getTableName()
    {
        return tableName;
    }

    /**
     * Sets the logical table name for the row set.
     */
    public void setTableName( String tableName )
    {
        this.tableName = tableName;
    }

    /**
     * Retrieve the column names for the rowset in an array of String objects.
     */
    public String[] getColNames()
    {
        return dataTableMetadata.getColNames();
    }

    /**
     * Retrieve the RowSet data in an array of array of Object
     *
     * @return the 2d array of values per row/column
     */
    public Object[][] getValueArray()
    {
        if ( valueArray == null )
        {
            // Built once and cached; later changes to valueArrayList through toArrayList or
            // getValueArrayList are not shown in this array.
            valueArray = new Object[valueArrayList.size()][];

            for ( int i = 0; i < valueArray.length; i++ )
            {
                valueArray[ i ] = ( (ArrayList) valueArrayList.get( i ) ).toArray();
            }
        }

        return valueArray;
    }

    /**
     * Returns the values for the column specified in the the argument
     * as an array of Object indexed by row.
     * @param col int column number.
     * @return Object[] - an array of Object representing column values.
     */
    public Object[] getColumnValues( int col ) throws QueryException
    {
        Object[] colVals = new Object[ valueArrayList.size() ];

        for ( int i = 0; i < valueArrayList.size(); i++ )
        {
            colVals[ i ] = ( (ArrayList) valueArrayList.get( i ) ).get( col );
        }

        return colVals;
    }

    /**
     * Get the column index from the name passed - else throw exception.
     *
     * @param colName String name of column
     * @exception QueryException
     * @return int index of column.
     */
    public int getColumnIndexFromName( String colName ) throws QueryException
    {
        DataColumn dc = getDataTableMetadata().getDataColumn( colName );
        if ( dc == null )
        {
            throw new QueryException( "no column named " + colName );
        }

        return dc.getOrdinal();
    }

    /**
     * Convenience function which returns the column labels for the column
     * argument. Returns the values for the column specified in the the argument
     * as an array of String objects indexed by row.
     *
     * @param colName String name of column in result set.
     * @return String[] - an array of String representing column labels.
     */
    public String[] getColumnLabels( String colName ) throws QueryException
    {
        return getColumnLabels( getColumnIndexFromName( colName ) );
    }

    /**
     * Returns the values for the column specified in the the argument
     * as an array of String objects indexed by row.
     * @param col int column number.
     * @return String[] - an array of String representing column labels.
     */
    public String[] getColumnLabels( int col ) throws QueryException
    {
        String[] colVals = new String[valueArrayList.size()];

        for ( int i = 0; i < valueArrayList.size(); i++ )
        {
            ArrayList row = (ArrayList) valueArrayList.get( i );
            // Nulls are kept in rows; a null cell gives a null label.
            Object value = row.get( col );
            colVals[i] = ( value == null ) ? null : value.toString();
        }

        return colVals;
    }

    /**
     * Return the object within the RowSet at the row and col specified.
     *
     * @param row - row of Object
     * @param col - column of Object
     * @exception QueryException
     * @return Object value from rowSet
     */
    public Object getValue( int row, int col ) throws QueryException
    {
        if ( this.valueArray == null )
        {
            getValueArray();
        }

        // Negative indexes are not checked here and fail with ArrayIndexOutOfBoundsException.
        if ( row >= valueArray.length || col >= valueArray[ row ].length )
        {
            throw new QueryException( "Row or col index is out of bounds: row[" + row + "], col[" + col + "]" );
        }

        return valueArray[ row ][ col ];
    }

    /**
     * Return the object within the RowSet at the row specified
     * @param row - row of Object
     * @return Object[] value from rowSet
     */
    public Object[] getRow( int row ) throws QueryException
    {
        if ( this.valueArray == null )
        {
            getValueArray();
        }

        if ( row >= valueArray.length )
        {
            throw new QueryException( "Row index is out of bounds: row[" + row + "] " );
        }

        return valueArray[row];
    }

    /**
     * return the internal array list used to store the row/col values of the RowSet
     *
     * @return ArrayList representing the data table, first indexed by row, then by column
     */
    public ArrayList getValueArrayList()
    {
        return valueArrayList;
    }

    /*************************************************************************

                Attribute members

     ************************************************************************/

    /** to support simple logging */
    static private Logger log = Logger.getLogger( XmlRowSet.class );

    /** Default table name */
    private static final String DEFAULT_TABLE_NAME = "ResultTable";

    /** A logical name for what the row set represents */
    protected String tableName = null;

    /** Default tag to wrap whole XML data set with */
    protected String dataSetName = "TapDataSet";

    /** The DataTableMetadata for the data set described by this XmlRowSet. */
    protected DataTableMetadata dataTableMetadata = null;

    /** Used for getting at special case of returning STRING even for Numerics */
    protected int[] columnValueTypes = new int[ 0 ];

    /** List of result set rows, each an ArrayList of column values. */
    protected ArrayList valueArrayList = new ArrayList();

    /** 2d array of values, built lazily from valueArrayList - treat as read-only. */
    protected Object[][] valueArray = null;

    /** number of columns in the result set */
    protected int nCols = -1;

    /** number of rows in the result set */
    protected int nRows = -1;
}
