package com.pribedex.tap.system.query;

import com.pribedex.tap.system.util.CollectionUtils;
import com.pribedex.tap.system.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.TreeSet;

import org.apache.log4j.Logger;

	/**
	 * The XmlCellSet wraps an XmlRowSet and provides page axis filtering and
	 * extraction of 2D value slices from its data.
	 *
	 */
	public class XmlCellSet implements Serializable
	{
		/**
		 * Constructor wrapping the given row set.
		 */
		public XmlCellSet( XmlRowSet rs ) {
			rowSet = rs;
		}

		public XmlRowSet getRowSet() {
			return rowSet;
		}

		public void setRowSet( XmlRowSet val ){
			rowSet = val;
		}

		public String getName() {
			return name;
		}

		public void setName( String val ) {
			name = val;
		}

		/**
		 * Return the DataColumn object with column index = col
		 */
		public DataColumn getDataColumn( int col ) throws QueryException{
			// Bounds are checked against the row set's column count, while the lookup goes through
			// the row set's metadata; the two agree only while the metadata holds one column per
			// result column.
			if ( col < 0 || col >= rowSet.getNumCols() )
				throw new QueryException( "Column index " + col + " is out of bounds, cannot retrieve attribute values." );
			return rowSet.getDataColumn( col );
		}

		/**
		 * return the DataColumn with columnName = colName
		 */
		public DataColumn getDataColumn(String colName ) throws QueryException
		{
			return rowSet.getDataColumn(colName) ;
		}

		/**
		 * return the DataColumn Slice values with column index = col
		 */
		public DataColumn getSliceColumn( int col ) throws QueryException{
			// Checked against the metadata's own column count, since slice columns come from the
			// table metadata, not directly from the row set.
			if ( col < 0 || col >= getDataTableMetadata().getNumCols() )
				throw new QueryException( "Column index " + col + " is out of bounds, cannot retrieve attribute values." );
			return getDataTableMetadata().getDataColumn( col );
		}

		/**
		 * return the DataColumn slice with columnName = colName
		 */
		public DataColumn getSliceColumn(String colName ) throws QueryException
		{
			return getDataTableMetadata().getDataColumn(colName) ;
		}

		/**
		 * return the DataTableMetaData object which describes the data.
		 */
		public DataTableMetadata getDataTableMetadata() throws QueryException {
			return rowSet.getDataTableMetadata();
		}

		/**
		 * Convenience function which returns AttributeValueCollection for the column
		 * argument
		 */
		public AttributeValueCollection getAttributeValueCollection(String colName) throws QueryException
		{
			// An unknown name throws QueryException from getColumnIndexFromName before the index
			// check is reached.
			return getAttributeValueCollection( rowSet.getColumnIndexFromName( colName ) );
		}

		/**
		 * Returns the AttributeValueCollection for the column argument and returns
		 * the AttributeValueCollection object.
		 */
		public AttributeValueCollection getAttributeValueCollection( int col ) throws QueryException
		{
			if ( col < 0 || col >= rowSet.getNumCols() )
				throw new QueryException( "Column index " + col + " is out of bounds, cannot retrieve AttributeValueCollection." );
			return rowSet.getDataTableMetadata().getDataColumn( col ).getAttrValueCollection();
		}

		/**
		 * Returns AttributeValueCollection Value array for specified column.
		 *
		 * @param col int column number.
		 * @return Object[] - an array of Object representing the attribute
		 * column values.
		 */
		public Object[] getAttrColValues( int col ) throws QueryException
		{
			if ( col < 0 || col >= rowSet.getNumCols() )
				throw new QueryException( "Column index " + col + " is out of bounds, cannot retrieve attribute values." );
			return rowSet.getDataTableMetadata().getDataColumn( col ).getAttrValueCollection().getValues();
		}

		/**
		 * @return array of all the category labels (row axis attribute values, one per
		 * slice row, in slice row order)
		 */
		public String[] getCategoryLabels() throws QueryException
		{
			// sliceLabels is filled only by getSliceValueArray; before that call this returns an
			// empty array, and afterwards it holds the labels of the latest slice only.
			return StringUtils.getStringArrayFromObjectArray(
					sliceLabels.toArray() );
		}

		/**
		 * @return array of all the metric column names
		 */
		public String[] getSeriesLabels() throws QueryException
		{
			// An empty row set yields no labels instead of an exception, even when no show metric
			// columns are configured.
			if ( rowSet.getNumRows() == 0 ) {
				return new String[0];
			}

			String[] showMetricCols = getDataTableMetadata().getShowMetricColNames();
			if ( showMetricCols == null || showMetricCols.length == 0 ) {
				throw new QueryException( "No Show Metric columns specified - cannot get Series Labels." );
			}
			return showMetricCols;
		}

		/**
		 * Returns the PageAxisParameters. If there are page axis columns and
		 * the parameters are still empty, the AttributeValueCollection of each
		 * page axis column is added first.
		 *
		 * @return PageAxisParameters object with the page axis categories
		 */
		public PageAxisParameters getPageAxisParams() throws QueryException
		{
			DataColumn[] pageAxisCols = rowSet.getDataTableMetadata().getPageAxisAttrCols();
			// Fills the parameters only while they are empty, so values set earlier are kept and
			// repeat calls do not add the columns twice.
			if ( pageAxisCols.length > 0 && pageAxisParameters.size() == 0 ) {
				for ( int i=0; i<pageAxisCols.length; i++ ) {
					pageAxisParameters.addAttrValueCollection( pageAxisCols[i].getColumnName(),
							pageAxisCols[i].getAttrValueCollection() );
				}
			}
			return pageAxisParameters;
		}

		/**
		 * Set the PageAxisParameters of this cell set.
		 *
		 * @param pageAxisParameters PageAxisParameters object specifying parameters for page axis
		 */
		public void setPageAxisParams( PageAxisParameters pageAxisParameters ) {
			this.pageAxisParameters = pageAxisParameters;
		}

		/**
		 * Set the value of the page axis parameter with specified name.
		 *
		 * @param name name of page axis parameter
		 * @param value value to set to for specified parameter
		 */
		public void setPageAxisParamValue( String name, Object value )
			throws QueryException
		{
			pageAxisParameters.setValue( name, value );
		}

		/**
		 * Extract the 2d matrix of metric values from the rows that match the
		 * current page axis parameter values. Also collects the row axis
		 * attribute values of those rows as the category labels.
		 *
		 * @param includeAttrCol specifies whether to insert the show attribute value
		 * in the first column of the slice array.
		 * @return 2d Object array
		 */
		public Object[][] getSliceValueArray( boolean includeAttrCol ) throws QueryException
		{
			// Returning early keeps initPageAxisParams from reading row 0, which does not exist
			// when there are no rows.
			if ( rowSet.getNumRows() == 0 ) {
				return new Object[0][0];
			}

			// initialize map of page axis parameter values
			Object[] papVals = initPageAxisParams();

			// Get TreeSet of unique filtered row axis attributes
			sliceAvc = new TreeSet();
			sliceLabels = new ArrayList();

			// initialize column axis parameters if exist
			log.debug( "before getColumnAxisAttrCols" );
			DataColumn[] vColumnAxisCols = rowSet.dataTableMetadata.getColumnAxisAttrCols();
			// Throws when column axis columns are present, so pivot layouts fail before any rows
			// are scanned.
			initSliceMetadata( vColumnAxisCols );
			log.debug( "after initSliceMetadata" );

			// get attribute column -- only the first row axis column is used
			DataColumn[] vRowAxisCols = getDataTableMetadata().getRowAxisAttrCols();
			log.debug( "after getRowAxisAttrCols, len: " + vRowAxisCols.length );
			if ( vRowAxisCols.length == 0 ) {
				throw new QueryException( "Must have at least 1 Show Attribute Column to extract slice" );
			}
			// Any further row axis columns are ignored; the labels and the first slice column come
			// from this column alone.
			DataColumn rowAxisCol = vRowAxisCols[0];   // for now just get first row axis column only

			// The slice rows come out in row set order, and sliceLabels keeps the row axis
			// value of each slice row in that same order, so slice row i matches label i.
			return extractSliceArray( includeAttrCol, papVals, rowAxisCol );
		}

		/**
		 * Set sliceMetaData; column axis columns are not supported.
		 */
		private void initSliceMetadata ( DataColumn[] vColumnAxisCols ) throws QueryException
		{
			if ( vColumnAxisCols.length > 0 ) {
				throw new QueryException( "Trying to build an unsupported pivot table by setting Column Axis Columns" );
			}
			else {
				// just use the row set's metadata as the slice metadata
				sliceMetaData = rowSet.getDataTableMetadata();
			}
		}

		/**
		 * Page axis columns with no chosen value fall back to row 0's value, and that value is
		 * stored back, so later calls keep filtering on the same page.
		 */
		private Object[] initPageAxisParams() throws QueryException
		{
			// take the value from the first row for each page axis column without a value
			DataColumn[] vPageAxisCols = rowSet.dataTableMetadata.getPageAxisAttrCols();
			Object rValues[] = new Object[vPageAxisCols.length];
			for ( int i=0; i<vPageAxisCols.length; i++ ) {
				DataColumn col = vPageAxisCols[i];
				rValues[i] = pageAxisParameters.getValue( col.getColumnName() );
				if ( rValues[i] == null ) {
					// getValue throws QueryException when the row set has no rows; callers must
					// check the row count first.
					rValues[i] = rowSet.getValue( 0, col.getOrdinal() );
					pageAxisParameters.setValue( col.getColumnName(), rValues[i] );
				}
			}
			return rValues;
		}

		/**
		 * @param includeAttrCol boolean specifying to include or not include the
		 * row axis attribute column values.
		 * @param papVals array of Object representing page axis parameter values
		 * @param rowAxisCol the DataColumn to use for row axis attribute
		 */
		private Object[][] extractSliceArray( boolean includeAttrCol,
			Object[] papVals, DataColumn rowAxisCol )
		{
			ArrayList sliceValueArray = new ArrayList(); // array of row value arrays

			ArrayList origValueArray = rowSet.getValueArrayList();

			DataColumn[] vShowMetricCols = rowSet.dataTableMetadata.getShowMetricCols();
			DataColumn[] vPageAxisCols = rowSet.dataTableMetadata.getPageAxisAttrCols();

			for ( int i=0; i<origValueArray.size(); i++ ) {
				ArrayList currRow = (ArrayList)origValueArray.get(i);

				// test page value vector against values in current row
				boolean isIncluded = true;
				for ( int j=0; j<vPageAxisCols.length; j++ ) {
					DataColumn col = vPageAxisCols[j];
					Object lVal = currRow.get(col.getOrdinal());
					// test against the value as String, and trim it too
					if ( ! lVal.toString().trim().equals( papVals[j].toString().trim() ) ) {
						isIncluded = false;
						break;
					}
				} // end of page col test criteria

				if ( isIncluded ) {

					Object attrVal = currRow.get( rowAxisCol.getOrdinal() );
					Object[] sliceRow = null;

					// if include attribute column, then make room in row for that
					// set record value for show attribute column
					if ( includeAttrCol ) {
						// One extra slot at index 0 holds the row axis value, shifting metric k to
						// index k+1; with 3 metrics each row has 4 entries.
						int nSliceCols = vShowMetricCols.length + 1;
						sliceRow = new Object[nSliceCols];
						for ( int k=0; k<vShowMetricCols.length; k++ ) {
							DataColumn mCol = vShowMetricCols[k];
							sliceRow[k+1] = currRow.get( mCol.getOrdinal() );
						}
						sliceRow[0] = attrVal;
						sliceValueArray.add( sliceRow );
					}
					else {
						int nSliceCols = vShowMetricCols.length;
						sliceRow = new Object[nSliceCols];
						for ( int k=0; k<vShowMetricCols.length; k++ ) {
							DataColumn mCol = vShowMetricCols[k];
							sliceRow[k] = currRow.get( mCol.getOrdinal() );
						}
						sliceValueArray.add( sliceRow );
					}
					// use sorted TreeSet instead of ArrayList to prevent duplicates.
					sliceAvc.add( attrVal );
					sliceLabels.add( attrVal );
				}
			}

			log.debug( "Size of AVC array: " + sliceAvc.size() );

			Object[][] slice = CollectionUtils.get2DArrayFromArrayList( sliceValueArray );

			log.debug( "About to return slice: " + slice );
			// This loop builds a string that is never logged or returned, and slice[0] is read for
			// every row, which assumes all rows have the same width.
			for ( int i=0;slice!=null && i<slice.length;i++ ) {
				String str = "";
				for ( int j=0; j<slice[0].length;j++ ) {
					str += slice[i][j] + ", ";
				}
			}
			// The array is built a second time from the same list, so the result is a fresh array,
			// not the one logged above.
			return CollectionUtils.get2DArrayFromArrayList( sliceValueArray );
		}
		
		/**
		 * Hides all show metric columns of the row set.
		 */
		public void hideAllMetricColumns()
		{
		    DataColumn cols[] = getRowSet().getDataTableMetadata().getShowMetricCols();

		    for ( int i=0; i<cols.length; i++ )
		    {
		        // Changes the shared DataColumn objects in place, so the hidden state shows
		        // through every holder of this metadata.
		        cols[i].setHide(true);
		    }
		}

		/**
		 * Returns the values for the column specified in the the argument
		 * as an array of Object indexed by row.
		 * @param col int column number.
		 * @return Object[] - an array of Object representing column values.
		 */
		public Object[] getColumnValues(int col) throws QueryException
		{
			if ( col < 0 || col >= rowSet.getNumCols() )
				throw new QueryException( "Column index " + col + " is out of bounds, cannot retrieve column values." );

			// The index is checked before the empty case, so a bad index throws even on an empty
			// row set.
			if ( rowSet.getNumRows() == 0 ) {
				return new Object[0];
			}
			return rowSet.getColumnValues( col );
		}

		/*************************************************************************
		 * 
		 * Attribute members
		 * 
		 ************************************************************************/

		/**
		 * The row set holding the data of this cell set.
		 */
		protected XmlRowSet rowSet = null;

		/**
		 * Starts empty and is filled lazily by getPageAxisParams or initPageAxisParams; replacing
		 * it through setPageAxisParams discards values chosen so far.
		 */
		protected PageAxisParameters pageAxisParameters = new PageAxisParameters();

		/**
		 * Set of unique row axis attribute values of the current slice,
		 * corresponding to the rows of the slice array.
		 */
		protected TreeSet sliceAvc = new TreeSet();

		/**
		 * Row axis attribute values of the current slice, one per slice row, in slice row order.
		 */
		private ArrayList sliceLabels = new ArrayList();

		/**
		 * The DataTableMetadata for current slice.
		 */
		protected DataTableMetadata sliceMetaData = new DataTableMetadata();

		/**
		 * This is a name which can be used to identify this object.
		 */
		protected String name = null;

		/** to support simple logging */
		private static Logger log = Logger.getLogger( XmlCellSet.class );
}
