package com.pribedex.tap.ui.tags.htmlcontrols.grid;

import com.pribedex.tap.ui.tags.htmlcontrols.grid.db.DataRecord;
import com.pribedex.tap.ui.tags.htmlcontrols.grid.db.Model;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * JSP body tag that renders a database-backed grid: collects child column, pager and sorter tags,
 * then queries the model and includes the grid JSP from doEndTag.
 */
public final class DBGridTag extends BodyTagSupport
{
	//public attributes
	public static String DEFAULT_NULLTEXT = "&nbsp";

	//private attributes
	private int mintBorder;//border attribute of HTML table to draw grid
	private int cellPadding;//cellpadding attribute of HTML table to draw grid
	private int cellSpacing;//cellspacing attribute of HTML table to draw grid
	private int width;//width of the grid
	private int pageSize;//controls number of records to be shown per page
	/**
	 * One-based page number; doEndTag overwrites it from the request parameter id + "hdnCurr", or
	 * resets it to 1 when that is absent.
	 */
	private int currentPage = 1;
	private int mintPages;
	private String cssClass;
	private String bgColor;
	private String foreColor;
	private String id;//id of the grid control
	private String mstrCollectionName;
	private String gridAction; // action of the grid
	private String mstrSQL;//SQL to populate grid
	private List mlstColumns;
	private GridPagerTag mobjPager;
	private GridSorterTag mobjSorter;
	private Model model;
	private DataRecord record;

	//constructor
	public DBGridTag()
	{
		super();
		//initialize the attributes with default values
		mintBorder = 0;
		cellPadding = 0;
		cellSpacing = 0;
		width = 100;//default to 100 percent
		mlstColumns = new ArrayList();
	}

	//property getters
	public int  getWidth()
	{
		return width;
	}
	public int  getBorder()
	{
		return mintBorder;
	}
	public int  getCellSpacing()
	{
		return cellSpacing;
	}
	public int  getCellPadding()
	{
		return cellPadding;
	}
	public String  getBgColor()
	{
		return bgColor;
	}
	public String  getForeColor()
	{
		return foreColor;
	}
	public String  getId()
	{
		return id;
	}
	public String getCollectionName()
	{
		return mstrCollectionName;
	}
	public String getGridAction()
	{
		return gridAction;
	}
	public String getSourceSQL()
	{
		return mstrSQL;
	}
	public int getPageSize()
	{
		return pageSize;
	}
	public int getPages()
	{
		return mintPages;
	}
	public int getCurrentPage()
	{
		return currentPage;
	}
	public String getCssClass()
	{
		return cssClass;
	}
	
	public Model getModel(){
		return model;
	}

	public String[] getSortColumns()
	{
		// Returns null when no sorter child registered, so callers must handle a null sort column
		// array.
		if(mobjSorter != null) 
			return mobjSorter.getSortColumns();
		else
			return null;
	}
	public boolean getMultiSort()
	{
		// Without a sorter, multi-sort is reported as on; only computeSortingCriteria acts on it,
		// and that runs only when a sorter exists.
		if(mobjSorter!=null)
			return mobjSorter.getMultiSort();
		else
			return true;
	}
	public List getColumnsList()
	{
		return mlstColumns;
	}
	//returns true if the sort is ascending
	public boolean getSortAscending()
	{
		//defaults to true. That is, ascending sort(first)
		if(mobjSorter != null)
			return mobjSorter.getSortAscending();
		else
			return true;
	}
	public String getAscendingImage()
	{
		String strImage = null;

		if(mobjSorter != null)
			strImage = mobjSorter.getImageAscending();

		// Falls back to the built-in arrow image when the sorter gives no image or there is no
		// sorter.
		return strImage == null ? "/tap/tap/image/ImgAsc.gif" : strImage;
	}
	public String getDescendingImage()
	{
		String strImage = null;

		if(mobjSorter != null)
			strImage = mobjSorter.getImageDescending();

		return strImage == null ? "/tap/tap/image/ImgDesc.gif" : strImage;
	}
	public DataRecord getRecord()
	{
		return record;
	}
	public GridPagerTag getPager()
	{
		return mobjPager;
	}
	//property setters
	public void setRecord(DataRecord prec)
	{
		this.record = prec;
	}
	public void setWidth(int pintWidth)
	{
		width = pintWidth;
	}
	public void  setBorder(int pintBorder)
	{
		mintBorder = pintBorder;
	}
	public void  setCellSpacing(int pintCellSpacing)
	{
		cellSpacing = pintCellSpacing;
	}
	public void  setCellPadding(int pintCellPadding)
	{
		cellPadding = pintCellPadding;
	}
	public void  setBgColor(String pstrBgColor)
	{
		bgColor = pstrBgColor;
	}
	public void  setForeColor(String pstrColor)
	{
		foreColor = pstrColor;
	}
	public void  setId(String pstrID)
	{
		id = pstrID;
	}
	public void setCollectionName(String pstrCollectionName)
	{
		mstrCollectionName = pstrCollectionName;
	}
	public void setGridAction(String pstrGridAction)
	{
		gridAction  = pstrGridAction;
	}
	public void setSourceSQL(String pstrSQL)
	{
		mstrSQL = pstrSQL;
	}
	public void setPageSize(int pintPageSize)
	{
		pageSize = pintPageSize;
	}
	public void setPages(int pintPages)
	{
		mintPages = pintPages;
	}
	public void setCurrentPage(int pintCurrPage)
	{
		currentPage = pintCurrPage;
	}
	public void setCssClass(String pstrCssClass)
	{
		cssClass = pstrCssClass;
	}

	public void setModel(Model model){
		this.model = model;
	}

	/**
		* Renders the HTML
		*/
	public int doEndTag() throws JspException
	{
		// Every child tag must have registered itself before this runs, since columns, pager and
		// sorter are all read here.
		String[] sortCols = null;

		try
		{
			//dont proceed if no columns are added
			if(mlstColumns.size() == 0)
				throw new JspException("Error: No columns defined for the Grid!");

			ServletRequest request = pageContext.getRequest();
			// Selection state is merged into the session before rendering so the checkbox values
			// posted from the previous page are kept.
			populateRowCollection();
			//sorting
			if(supportSorting())
			{
				//set the sorting criteria only if any of the sorter control is choosen
				if((request.getParameter(id + "hdnSortCol")!=null) && !request.getParameter(id + "hdnSortCol").equals("") && (request.getParameter(id + "hdnSortAsc")!= null))
					mobjSorter.setSortColumns(computeSortingCriteria());

				// Runs whenever a sorter exists, so a sort kept on the sorter from earlier is
				// reapplied even when this request posts no sort.
				model.setSortOrder(getSortColumns(), getSortAscending());
			}

			//Set the column list in model to grid.
			model.setColumnsList(mlstColumns);

			//Set the total number of records to be fetch from the table.
			model.setTotalRecords(getPageSize() * getPages());
			// The fetch limit is pageSize times pages; with the default of 0 for either, the total
			// passed to the model is 0.
			model.execute();

			drawGrid();
			// Clears the columns and pager after rendering so a reused tag instance starts without
			// the previous page's children.
			release();
		}
		catch(JspException jsE)
		{
			// A JspException here is only printed and swallowed, so the page keeps rendering
			// without the grid; an SQLException is rethrown instead.
			jsE.printStackTrace();
		}
		catch(SQLException sqlE)
		{
			sqlE.printStackTrace();
			throw new JspException("Error: Unable to fetch data content!", sqlE);
		}

		return EVAL_PAGE;
	}

	/**
		* Just before rendering the grid, initialize all the necessary stuff.
		*/
	public int doStartTag()
	{
		// The model must be set before this tag starts, otherwise this line throws a
		// NullPointerException.
		model.setMstrSQL(mstrSQL);
		return EVAL_BODY_INCLUDE;
	}

	/**
		* Performs necessary cleanup.
		*/
	public void release()
	{
		model.cleanup();
		if (mlstColumns != null)
		{
			// Child column tags add themselves on every use, so the list is emptied here to keep
			// columns from piling up across reuse.
			mlstColumns.clear();  //      Remove all the elements.
		}

		if (mobjPager != null)
			mobjPager = null;

		super.release();
	}

	/**
		* Checks to see if this grid has support for sorting.
		* Simply by checking whether a grid has a Sorter child!
		*/
	public boolean supportSorting()
	{
		if(mobjSorter == null)
			return false;

		return true;
	}

	/**
		* Sets the necessary data in this grid about it's Pager details.
		*/
	public void setPager(GridPagerTag pobjPgr)
	{
		mobjPager = pobjPgr;
	}

	/**
		* Sets the necessary data in this grid about it's Sorter details.
		*/
	public void setSorter(GridSorterTag pobjSort)
	{
		mobjSorter = pobjSort;
	}

	/**
		* Method called internally to add
		* columns to grid.
		*/
	public void addColumn(ColumnTagInterface pobjCol)
	{
		mlstColumns.add(pobjCol);
	}

	/**
		* Gets the column value of a column from current record set.
		* If the column name sent is Null or the value is Null, returns the default null text!
		* @param pstrCol Data field name of this column
		* @return object
		*/
	public Object getColumnValue(String pstrCol)
	{
		Object objRet = null;
		if (pstrCol != null)
		{
			// Assumes record was set before any column value is read; a null record throws here.
			objRet = record.getObject(pstrCol);
		}
		if (objRet == null)
		{
			// Null database values render as the HTML placeholder instead of the word "null".
			objRet = new String(this.DEFAULT_NULLTEXT);
		}

		return objRet;
	}

	/**
		* Draws the grid by setting the necessary request attributes
		* and including the grid JSP.
		*/
	private void drawGrid() throws JspException
	{
		int intTotRec = 0;
		int intCntr = 0;
		int intStart = 0;
		String strFld = null;
		ColumnTagInterface objCol = null;
		Iterator iterCol = null;
		String strSelectedRows ="";

		try
		{
			ServletRequest request = pageContext.getRequest();

			request.setAttribute("dbgridObj",this);
			// Only the column count is exposed to the JSP; the JSP reaches the columns themselves
			// through dbgridObj.
			request.setAttribute("lstColumns",new Integer(mlstColumns.size()));
			if(request.getParameter(this.id+"hdnSortCol")!=null)
			{
				request.setAttribute("hdnSortColVal",request.getParameter(this.id+"hdnSortCol"));
			}
			if(request.getParameter(this.id+"hdnSortAsc")!=null)
			{
				request.setAttribute("hdnSortAscVal",request.getParameter(this.id+"hdnSortAsc"));
			}

			//get the record count
			intTotRec = model.getRecordCount();
			//draw an empty table if intTotRec is 0 or below
			if(intTotRec <= 0)
			{
				drawEmptyTable();
				return;
			}
			//for changing pages ...
			if(request.getParameter(this.id+"hdnCurr") !=null)
				currentPage = Integer.parseInt(request.getParameter(this.id+"hdnCurr"));
			else
				currentPage = 1;

			//compute the first record of the current page
			intStart = (currentPage-1) * pageSize;
			// A page past the end, for example after rows were deleted, is pulled back to the last
			// page instead of showing nothing.
			if (intStart >= intTotRec)
			{
				//return to the last page...
				intStart = computeLastPageStart(intTotRec);
			}
			//set the pointer to this record
			model.setRecordPointer(intStart);
			request.setAttribute("intStart",new Integer(intStart));
			Internationlization i18N = new Internationlization();
			String strSortText = i18N.getString(request,"Sort");

			HttpSession httpSession = pageContext.getSession();
			if(httpSession.getAttribute("rowSelMap") != null)
			{
				HashMap rowSelMap = (HashMap)httpSession.getAttribute("rowSelMap");
				// Joins the session's selected row ids, e.g. {a,b} gives "a,b"; the order follows
				// the HashMap and is not fixed.
				ArrayList listCol = new ArrayList(rowSelMap.values());
				//join the selected row values with commas
				for (int i = 0; i < listCol.size(); i++)
				{
					if(i == listCol.size()-1)
						strSelectedRows += (String) listCol.get(i);
					else
						strSelectedRows += (String) listCol.get(i)+",";
				}
			}
			request.setAttribute("isMultiSort",new Boolean(getMultiSort()));
			request.setAttribute("sortColumns",computeSortColumns());
			request.setAttribute("sortASC",new Boolean(getSortAscending()));
			request.setAttribute("sortLabel",strSortText);
			request.setAttribute("imageASC",getAscendingImage());
			request.setAttribute("imageDESC",getDescendingImage());
			request.setAttribute("strTemp",strSelectedRows);
			request.setAttribute("totRec",new Integer(intTotRec));

			pageContext.include("/tap/jsp/global/htmlcontrols/grid/DBGrid.jsp");			
			
		}//end of try
		catch (Exception ex)
		{
			throw new JspException("Error: error occured in drawGrid method of DBGrid class --->" + ex,ex);
		}
	}//end of drawGrid()

	private void drawEmptyTable() throws JspException
	{
		int intCols = 0;
		int intCntr = 0;

		try
		{
			intCols = mlstColumns.size();
			pageContext.include("/tap/jsp/global/htmlcontrols/grid/EmptyTable.jsp");			
		}
		catch(Exception Ex)
		{
			throw new JspException("Error: Exception while writing to client in drawEmptyTable() method of DBGrid class! " + Ex, Ex);
		}
	}
	/**
		* Computes the starting record of the last page.
		*/
	private int computeLastPageStart(int pintTotal)
	{
		int intRet = 0;
		int intLastPage = 0;

		// Example with pageSize 10: 30 rows gives last page index 2 (start 20), 35 rows gives
		// index 3 (start 30). A pageSize of 0 throws ArithmeticException.
		if (pintTotal % pageSize == 0)
		{
			// if there is no remainder,
			intLastPage = (pintTotal/pageSize)-1;
		}
		else
		{
			//if there is a remainder, then it isnt really the entire last page
			intLastPage  = pintTotal/pageSize;
		}
		// Side effect: currentPage is corrected to the one-based last page so the pager shows the
		// page actually displayed.
		currentPage = intLastPage + 1;
		intRet = intLastPage * pageSize;
		return intRet;

	}

	private String computeSortColumns() throws JspException
	{
		ColumnTagInterface objCol = null;
		Iterator iterCol = mlstColumns.iterator();
		int i = 1;
		StringBuffer strSortCols = new StringBuffer();

		try
		{
			while(iterCol.hasNext())
			{
				objCol = (ColumnTagInterface)iterCol.next();
				// Control and row-number columns have no data field to sort on and are always left
				// out.
				if((objCol.getSortable()==true) && !(objCol instanceof ControlColumnTag) && !(objCol instanceof RowNumColumnTag))
				{
					strSortCols.append(objCol.getDataField());
					// The comma test counts all columns, not only sortable ones, so a trailing
					// comma remains when the last column is skipped; String.split drops it.
					if(i < mlstColumns.size())
						strSortCols.append(",");
				}
				i++;
			}
		}
		catch(Exception ex)
		{
			throw new JspException("Error:error while computing sort columns in computeSortColumns() method of DBGrid class",ex);
		}
		finally
		{
			if(objCol != null)
				objCol = null;
			if(iterCol != null)
				iterCol = null;
		}
		return strSortCols.toString();
	}

	/**
		* Computes the sorting criteria.
		* Invoked only if a grid equips the latter facility
		* through its Sorter child.
		*/
	private String[] computeSortingCriteria() throws JspException
	{
		ServletRequest request = pageContext.getRequest();
		String[] sortColNames;
		String[] sortCols = null;
		int i=0;
		String strPriority;
		try {
			if(getMultiSort())
			{
				sortColNames = computeSortColumns().split(",");
				sortCols = new String[sortColNames.length];

				for(i=0;i<sortColNames.length;i++)
				{
					strPriority = request.getParameter(sortColNames[i]);
					if(strPriority!=null && !strPriority.equals(""))
					{
						// In multi-sort each column's request parameter holds its one-based sort
						// priority, e.g. "2" places it in slot 1. Unset slots stay null, and an
						// out-of-range value throws and is wrapped.
						sortCols[Integer.parseInt(strPriority)-1] = sortColNames[i];
					}
				}
			}
			else
			{
				String strSortCol = request.getParameter(id + "hdnSortCol");
				// In single-sort mode the column must be one of the sortable data fields, so an
				// arbitrary request value never reaches the sort order.
				if((strSortCol != null  )&& !strSortCol.equals("multiple") && !strSortCol.equals("")
						&& Arrays.asList(computeSortColumns().split(",")).contains(strSortCol))
				{
					sortCols = new String[1];
					sortCols[0] = strSortCol;
				}
			}
			//set the Ascending/Descending to mobjSorter if set.
			if(request.getParameter(id + "hdnSortAsc") != null)
			{
				// Any value other than exactly "ASC" means descending.
				boolean blnSortAsc = request.getParameter(id + "hdnSortAsc").equals("ASC");
				mobjSorter.setSortAscending(blnSortAsc);
			}
		}
		catch(Exception ex)
		{
			throw new JspException("Error: while computing sorting criteria in computeSortingCriteria() method of DBGrid class",ex);
		}
		return sortCols;
	}

	/**
		* Populate the selected record in session map.
		*/
	private void populateRowCollection() throws JspException
	{
		HashMap rowSelMap = null;
		String[] arrUnchecked = null;

		try
		{
			ServletRequest request = pageContext.getRequest();
			HttpSession httpSession = pageContext.getSession();

			String[] arrValues = request.getParameterValues(getId()+"chbRow");

			if(request.getParameter(id + "hdnUnchecked")!= null)
			{
				String strUnchecked = request.getParameter(id + "hdnUnchecked");
				arrUnchecked = strUnchecked.split(",");
			}

			// The session map is created only when something is checked; without it, unchecked ids
			// are ignored because nothing exists to remove.
			if(httpSession.getAttribute("rowSelMap") != null)
			{
				rowSelMap = (HashMap)httpSession.getAttribute("rowSelMap");
				if(arrValues != null)
				{
					//We get the uid as String value
					for (int i = 0; i < arrValues.length; i++)
					{
						// Keys and values are both the row id, so the map acts as a set of
						// selected rows.
						if(!rowSelMap.containsKey(arrValues[i]))
							rowSelMap.put(arrValues[i],arrValues[i]);
					}
				}

				if(arrUnchecked != null)
				{
					//We get the uid as String value
					for (int i = 0; i < arrUnchecked.length; i++)
					{
						if(rowSelMap.containsKey(arrUnchecked[i]))
						{
							rowSelMap.remove(arrUnchecked[i]);
						}
					}
				}

			}
			else
			{
				if(arrValues != null)
				{
					rowSelMap = new HashMap();
					for (int i = 0; i < arrValues.length; i++)
					{
						rowSelMap.put(arrValues[i],arrValues[i]);
					}
					httpSession.setAttribute("rowSelMap",rowSelMap);
				}
			}
		}
		catch(Exception Ex)
		{
			throw new JspException("Error: Exception while populating row collection in populateRowCollection() method of DBGrid class", Ex);
		}
	}
}
