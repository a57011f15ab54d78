/*
 * Edits column metadata held by an `IDbMetaMgr` and prepares the column detail view. The detail
 * path loads one column by id, then its category conditions, its table-defined and multi-column
 * conditions, and every table in the column's schema, and stores each in a request attribute. The
 * edit-all path walks indexed parameters ("columnid0", "columnid1", …) for one table and updates
 * label, description and hideable on each column. The single edit path also sets key flags, key
 * orders, the virtual flag, the tip and the formula.
 */
package com.pribedex.tap.component.system.dbmeta.ui.action;

import com.pribedex.tap.system.dbmeta.ICategoryCondition;
import com.pribedex.tap.system.dbmeta.ICategoryMultiColumnCondition;
import com.pribedex.tap.system.dbmeta.ICategoryTableDefinedCondition;
import com.pribedex.tap.system.dbmeta.IDbColumn;
import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.system.dbmeta.IDbTable;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

public class ColumnCategoryAction  extends DbMetaActionUtil{
  Logger logger = Logger.getLogger(ColumnCategoryAction.class);

  /**
   * Reads ids with getParameter directly, not getRequestValue. A missing column id is an error; a
   * null manager leaves "dbcolumn" as null.
   */
  private void getDbMetaColumns(HttpServletRequest request,IDbMetaMgr dbMgr) throws ServletException{

    String strTableId = request.getParameter("tableid");
    String strColumnId = request.getParameter("columnid");

    if(strColumnId == null){
      throw new ServletException("Missing column id");
    }

    IDbColumn objDbcolumn = null;
    if (dbMgr != null){
      try{
        objDbcolumn = dbMgr.getDbColumn(new Integer(strColumnId));
      }
      catch(NumberFormatException e){
        throw new ServletException(e);
      }
    }

    request.setAttribute("dbcolumn",objDbcolumn);
    request.setAttribute("columnid",strColumnId);
    request.setAttribute("tableid",strTableId);
  }

  private void getDbMetaCategories(HttpServletRequest request,IDbMetaMgr dbMgr) throws ServletException{

    List categoryList = new ArrayList();
    List lstTables = new ArrayList();
    ICategoryTableDefinedCondition objCatTableCondition = null;
    ICategoryMultiColumnCondition objCatMultiCondition = null;
    String columnId = getRequestValue(request,"columnid");

    if(columnId==null){
    	throw new ServletException("Missing column id");
    }

    // When the manager is null, the attributes below are still set, as empty lists and null
    // conditions.
    if (dbMgr != null){
      try  {
        int colId = Integer.parseInt(columnId);
        IDbColumn objColumn = dbMgr.getDbColumn(new Integer(colId));
        List catLst = objColumn.getCategoryConditions();

        objCatTableCondition = objColumn.getCategoryTableDefined();
        objCatMultiCondition = objColumn.getCategoryMultiColumn();
        // Goes from the column up to its table and then to its schema, to collect all of that
        // schema's tables.
        lstTables = objColumn.getDbTable().getSchema().getDbTables();

        // Copies the conditions into a new list, so the "dbcategories" attribute is a separate
        // list from the one the column returned.
        for (int i = 0 ; i < catLst.size() ; i++){
          ICategoryCondition dbCat = (ICategoryCondition)catLst.get(i);
          categoryList.add(dbCat);
        }
      }
      catch(NumberFormatException e) {
        throw new ServletException(e);
      }
    }
    request.setAttribute("dbcategories",categoryList);
    request.setAttribute("cattablecondition",objCatTableCondition);
    request.setAttribute("catmulticondition",objCatMultiCondition);
    request.setAttribute("listtables",lstTables);
  }


  /**
   * "columnsize" gives the count of indexed parameter groups; for example columnsize=3 reads
   * columnid0..columnid2 with the matching label, description and hideable fields.
   */
  public void processEditAllCommand(HttpServletRequest request,IDbMetaMgr dbMgr) throws ServletException{

    String columnSize = getRequestValue(request,"columnsize");
    String strTableId = getRequestValue(request,"tableid");

    if(isNull(strTableId)){
        throw new ServletException("Missing table id");
    }

    // The table is loaded before the loop so it can be returned in "dbtable" after the columns are
    // updated.
    IDbTable objDbTable = dbMgr.getDbTable(new Integer(strTableId));

    logger.debug("No. of columns in the TABLE: " + columnSize);
    try{
      // A missing or non-numeric size fails here and is caught by the catch-all below, which
      // rethrows it as a ServletException with the original message.
      int iColumnSize = Integer.parseInt(columnSize);
      for(int i=0;i<iColumnSize;i++){
	      String strColumnId = getRequestValue(request,"columnid" + i);

	      String strColumnLabel = getRequestValue(request,"columnlabel" + i);
	      String strColumnDescription = getRequestValue(request,"columndescription" + i);
	      String strIsColumnHideable = getRequestValue(request,"columnhideable" + i);


	      // This exception is thrown inside the try, so it passes through the catch-all and is
	      // rethrown with the same message.
	      if(isNull(strColumnId)){
	        throw new ServletException("Missing column id");
	      }

	      IDbColumn objDbColumn = dbMgr.getDbColumn(new Integer(strColumnId));

	      // An id with no column is logged and skipped, and the remaining indices are still
	      // processed.
	      if(objDbColumn != null){
	        if(!isNull(strColumnLabel)){
	        	objDbColumn.setLabel(strColumnLabel);
	        }

	        if(!isNull(strColumnDescription)){
	      	  objDbColumn.setDescription(strColumnDescription);
	        }

	        // Hideable is written for every column found: it is true only for a case-insensitive
	        // "yes", so an absent field clears it.
	        objDbColumn.setHideable("yes".equalsIgnoreCase(strIsColumnHideable));
	      }
	      else
	      {
	        logger.debug("Unable to retrieve the column ");
	      }
      }
    }
    catch(Exception e){
      logger.debug("Exception Occured in For Loop:" + e.getMessage());
      e.printStackTrace();
      throw new ServletException(e.getMessage());
    }
    request.setAttribute("tableid",strTableId);
    request.setAttribute("dbtable",objDbTable);
    request.setAttribute("command","detail_ui");
  }

  public void processEditCommand( HttpServletRequest request,IDbMetaMgr dbMgr)
                                          throws ServletException {

  	String columnId  = getRequestValue(request,"columnid");
    String columnLabel = getRequestValue(request,"columnlabel");
    String strColumnDescription = getRequestValue(request,"columndescription");
    String hideable = getRequestValue(request,"hideable");
    String tableId = getRequestValue(request,"tableid");
    String columnTip = getRequestValue(request,"columntip");
    String partofprmkey = getRequestValue(request,"ispartofprmkey");

    if(isNull(columnId)){
      throw new ServletException("Missing Column Id");
    }

    // The key, virtual and hideable flags are true only for a case-insensitive "yes"; any other
    // value or a missing field sets them false.
    boolean ispartofprmkey  = "yes".equalsIgnoreCase(partofprmkey);
    String foreignkey = getRequestValue(request,"isforeignkey");

    boolean isforeignkey = "yes".equalsIgnoreCase(foreignkey);
    foreignkey = null;

    String strpkorder = getRequestValue(request,"pkorder");

    IDbColumn dbcolumn = dbMgr.getDbColumn(Integer.valueOf(columnId));

    String strfkorder;
    try{
    	// The primary-key order is applied before the foreign-key order is parsed, so a bad
    	// "fkorder" raises "Invalid Number Format" after pkorder has already been set.
    	if(!(isNull(strpkorder))){

    		int pkorder = Integer.parseInt(strpkorder);
    	  dbcolumn.setPkOrder(pkorder);
      }

      strpkorder = null;
      strfkorder = getRequestValue(request,"fkorder");
      if(!(isNull(strfkorder))){
        int fkorder = Integer.parseInt(strfkorder);

    	  dbcolumn.setFkOrder(fkorder);
      }
    }	catch(NumberFormatException ne){
    	ne.printStackTrace();
      throw new ServletException("Invalid Number Format");
    }

    strfkorder = null;

    String strVirtual = getRequestValue(request,"isvirtual");

    boolean isvirtual = "yes".equalsIgnoreCase(strVirtual);
    strVirtual = null;

    String formula = getRequestValue(request,"formula");
    // A null formula or the literal text "null" (any case, e.g. "NULL") becomes an empty string
    // before the isNull check below.
    formula = formula != null && !"null".equalsIgnoreCase(formula) ? formula : "";

    request.setAttribute("tableid",tableId);
    request.setAttribute("columnid",columnId);

    if(!isNull(columnLabel)){
    	dbcolumn.setLabel(columnLabel);
    }

    // The boolean setters below always run, while label, tip, description and formula are changed
    // only when a value is supplied.
    dbcolumn.setHideable("yes".equalsIgnoreCase(hideable));

    if(!isNull(columnTip)){
    	dbcolumn.setTip(columnTip);
    }

    if(!isNull(strColumnDescription)){
    	dbcolumn.setDescription(strColumnDescription);
    }

    dbcolumn.setPartOfPrimaryKey(ispartofprmkey);
    dbcolumn.setForeignKey(isforeignkey);
    dbcolumn.setVirtual(isvirtual);

    if(!isNull(formula)){
    	dbcolumn.setFormula(formula);
    }
  }

  /**
   * Loads the column first, then its categories; both read "columnid", and each throws on its own
   * if it is missing.
   */
  public void displayDetailUI(HttpServletRequest request,IDbMetaMgr dbMgr)
                                            throws ServletException
  {
    getDbMetaColumns(request,dbMgr);
    getDbMetaCategories(request,dbMgr);
  }
}
