/*
 * Updates and displays the category table-defined condition attached to a database column. The
 * edit path reads the condition's fields from request parameters and writes them onto a condition
 * object held by the `IDbMetaMgr` passed in. It looks the condition up by its own id, or falls
 * back to the column's condition when that lookup returns null. The detail path reads the
 * condition through the column id instead, and puts it, together with the ids, into request
 * attributes.
 */
package com.pribedex.tap.component.system.dbmeta.ui.action;

import com.pribedex.tap.system.dbmeta.ICategoryTableDefinedCondition;
import com.pribedex.tap.system.dbmeta.IDbColumn;
import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.system.dbmeta.enum_.OperatorType;
import com.pribedex.tap.system.dbmeta.enum_.SortDirectionType;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

public class CategoryTableDefinedConditionAction extends DbMetaActionUtil {

  private Logger log = Logger.getLogger(CategoryTableDefinedConditionAction.class);

  /**
   * Runs the same edit as processEditCommand, then sets the request's "command" attribute to
   * "detail_ui" so the caller sees the detail command after saving all fields.
   */
  public void processEditAllCommand(HttpServletRequest request,IDbMetaMgr dbmetaMgr)
                                                          throws ServletException
  {
    log.debug("Into the Category Table Defined Action (EditAll) Processor!");
    processEditCommand(request, dbmetaMgr);
    request.setAttribute("command", "detail_ui");
  }

  public void processEditCommand( HttpServletRequest request,
                                  IDbMetaMgr dbmetaMgr)
                                  throws ServletException {

    String strTableID             = getRequestValue(request,"tableid");
    String strColumnId            = getRequestValue(request,"columnid");
    String strCatTableId          = getRequestValue(request,"cattableid");
    String strTableId             = getRequestValue(request,"txtcattableid");
    String strDescription         = getRequestValue(request,"txtcatdescription");
    String strDescColumnId        = getRequestValue(request,"desccolumn");
    String strPrimaryColumnId     = getRequestValue(request,"primarycollumn");
    String strSecondaryColumnId   = getRequestValue(request,"secondarycolumn");
    String strOuterJoinColumnId   = getRequestValue(request,"outerjoincolumn");
    String strOuterJoinValue      = getRequestValue(request,"txtouterjoinvalue");
    String strSortColumnId        = getRequestValue(request,"sortcolumn");
    String strSortDirection       = getRequestValue(request,"sortdirectiontype");
    String strComparisionOperator = getRequestValue(request,"comparisionoperator");

    // Only a null id is rejected here; a non-numeric id fails later when it is parsed for the
    // lookup, and that failure is rethrown as a ServletException.
    if (strCatTableId == null) {
      throw new ServletException("Missing Category Table Defined Condition Id");
    }
    
    IDbColumn objDBcolumn = null;
    ICategoryTableDefinedCondition objCatTableCondition = null;
    
    // With no manager, nothing is read or changed, but the column and table ids are still copied
    // into request attributes below.
    if( dbmetaMgr != null ) {
      try {
        objCatTableCondition = dbmetaMgr.getCategoryTableDefinedCondition(new Integer(strCatTableId));
        
        // When the manager has no condition with this id, the condition is taken from the column
        // instead, so "columnid" must then be a parseable number.
        if( objCatTableCondition == null ) {
          objDBcolumn = dbmetaMgr.getDbColumn(new Integer(strColumnId));
          objCatTableCondition = objDBcolumn.getCategoryTableDefined();
        }
      }
      catch(NumberFormatException e) {
        throw new ServletException(e);
      }
      
      // Each field is overwritten only when isNull rejects the parameter, so a field left out of
      // the form keeps its current value on the condition.
      if(!isNull(strTableId)) {
        objCatTableCondition.setTableId(new Integer(strTableId));
      }
      if(!isNull(strDescription)) {
        objCatTableCondition.setDescription(strDescription);
      }
      if(!isNull(strDescColumnId)) {
        objCatTableCondition.setDescColId(new Integer(strDescColumnId));
      }
      if(!isNull(strPrimaryColumnId)) {
        objCatTableCondition.setPriColId(new Integer(strPrimaryColumnId));
      }
      if(!isNull(strSecondaryColumnId)) {
        objCatTableCondition.setSecColId(new Integer(strSecondaryColumnId));
      }
      if(!isNull(strOuterJoinColumnId)) {
        objCatTableCondition.setOuterJoinColId(new Integer(strOuterJoinColumnId));
      }
      if(!isNull(strOuterJoinValue)) {
        objCatTableCondition.setOuterJoinValue(strOuterJoinValue);
      }
      if(!isNull(strSortColumnId)) {
        objCatTableCondition.setSortColId(new Integer(strSortColumnId));
      }
      if(!isNull(strSortDirection)) {
        // The sort direction and comparison operator arrive as strings and are mapped to their
        // enum values by the enums' own lookup methods.
        objCatTableCondition.setSortDirection(SortDirectionType.getSortDirectionType(strSortDirection));
      }
      if(!isNull(strComparisionOperator)) {
        objCatTableCondition.setComparisonOperator(OperatorType.getOperatorType(strComparisionOperator));
      }
    }

    // The ids are echoed back so the next view keeps the same column and table context.
    request.setAttribute("columnid",strColumnId);
    request.setAttribute("tableid",strTableID);
  }

  /**
   * Requires "cattableid" to be present, but loads the condition through "columnid" by way of the
   * column, not by that id. All four values go into request attributes; "cattableobj" stays null
   * when no manager is given.
   */
  private void getDbMetaCategoryTableCondtion(HttpServletRequest request,IDbMetaMgr dbMgr) throws ServletException{

    String strTableID = getRequestValue(request,"tableid");
    String strColumnId = getRequestValue(request,"columnid");
    String strCatTableId = getRequestValue(request,"cattableid");

    if (strCatTableId == null) {
      throw new ServletException("Missing Category Table Defined Condition Id");
    }

    IDbColumn               objDBcolumn = null;
    ICategoryTableDefinedCondition objCatTableCondition = null;

    if( dbMgr != null ) {
      try {
        int iColumnId = Integer.parseInt(strColumnId);
        objDBcolumn = dbMgr.getDbColumn(new Integer(iColumnId));
        objCatTableCondition = objDBcolumn.getCategoryTableDefined();
      }
      catch(NumberFormatException e){
        throw new ServletException(e);
      }
    }

    request.setAttribute("cattableobj",objCatTableCondition);
    request.setAttribute("columnid",strColumnId);
    request.setAttribute("tableid",strTableID);
    request.setAttribute("cattableid",strCatTableId);
  }

  /**
   * Detail view for a condition; all of the work is done by the private loader above.
   */
  public void displayDetailUI(HttpServletRequest request,IDbMetaMgr dbMgr)
                                              throws ServletException
  {
   getDbMetaCategoryTableCondtion(request,dbMgr);
  }
}
