package com.pribedex.tap.component.system.dbmeta.ui.action;

import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.system.dbmeta.ITableJoin;
import com.pribedex.tap.system.dbmeta.TableJoin;
import com.pribedex.tap.system.dbmeta.enum_.MultipleType;

import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

/**
 * Shows and updates table joins held by the session's dbmeta manager.
 */
public class DisplayTableJoinsAction extends DbMetaActionUtil {
  Logger logger = Logger.getLogger(DisplayTableJoinsAction.class);
  /**
   * This method is used to retrieve the table join object from the given List
   * using the given table join Id
   */
  private ITableJoin getTableJoinObject(List pJoinList,String pJoinId) {
    if(pJoinList != null) {
      for(int intIndex = 0; intIndex < pJoinList.size(); intIndex++) {
        ITableJoin objTblJoin = (ITableJoin)pJoinList.get(intIndex);
        logger.debug("DEBUG:TableJoinIDs:" + objTblJoin.getTableJoinId() + ":" + pJoinId);
        // Ids are matched as strings, so "07" does not match a join whose id is 7.
        if(pJoinId.equals(objTblJoin.getTableJoinId().toString())) {
          return objTblJoin;
        }
      }
    }
    logger.debug("Unable to Retrieve the required Table Join Object. Returning NULL");
    return null;
  }

  /**
   * Get the DbMetaTable Joins from the database.
   * These tables are put in the request as list.
   * @param request
   * @param dbMgr
   * @throws ServletException
   */
  private void getDbMetaTableJoins(HttpServletRequest request,
                              IDbMetaMgr dbMgr)
    throws ServletException {

    //Get the Command
    String strCommand = getRequestValue(request,"command");
    //Get the Table Join Id
    String strTablejoinId = getRequestValue(request,"tablejoinid");
    if(strTablejoinId == null) {
      //Throw an Exception
      throw new ServletException("Unable to retrieve the Table Join Id from the Request object");
    }

    //Get the Table Join Object from the 'DBMETA' object stored in session
    ITableJoin objTblJoin = null;
    // With no manager, objTblJoin stays null and the exception below is thrown.
    if (dbMgr != null) {
      List objTableJoinLst = dbMgr.getDbMeta().getTableJoins();
      objTblJoin = getTableJoinObject(objTableJoinLst,strTablejoinId);
    }
    if(objTblJoin == null) {
      //Throw an Exception
      throw new ServletException("Error:Unable to retrieve the Table Join object from the given ID. Putting" +
                                  "Null into the request instead.");
    }
    //End the involvement, Set "command" and "tablejoin" objects
    request.setAttribute("command",strCommand);
    request.setAttribute("tablejoin",objTblJoin);
  }

  /**
   * Implementation of DbMetaActionUtil's processEditCommand() method
   *
   * @param request
   * @throws ServletException
   */
  public void processEditCommand(HttpServletRequest request,
                                 IDbMetaMgr dbMgr)
      throws ServletException {

    String strTableJoinId = getRequestValue(request,"tablejoinid");

    if (strTableJoinId == null) {
      throw new ServletException("The Table Join Id is Not found");
    }

    String strLeftMultiple = getRequestValue(request,"leftmultiple");
    String strRightMultiple = getRequestValue(request,"rightmultiple");
    String strJoinDescription = getRequestValue(request,"joindescription");
    String strCost = getRequestValue(request,"cost");
    String isLeftExplicitJoin = getRequestValue(request,"isleftexplicitjoin");
    String isRightExplicitJoin = getRequestValue(request,"isrightexplicitjoin");

    if (dbMgr != null) {
      // retreive the Table Join object from the Database
				ITableJoin objTableJoin = null;
    	// A non-numeric id throws NumberFormatException from the Integer constructor, which is not
    	// caught here.
    	if(!isNull(strTableJoinId)) {
    		objTableJoin = dbMgr.getTableJoin(new Integer(strTableJoinId));
    	}
			if(objTableJoin != null) {
				//Set the values into the Table Join Object
        if (!isNull(strLeftMultiple))
          objTableJoin.setLeftMultiple(MultipleType.getMultipleType(strLeftMultiple));
        if (!isNull(strRightMultiple))
          objTableJoin.setRightMultiple(MultipleType.getMultipleType(strRightMultiple));
        if (!isNull(strJoinDescription))
          objTableJoin.setDescription(strJoinDescription);
        // Cost can only be set on the concrete TableJoin; other implementations keep their cost
        // and only log.
        if (objTableJoin instanceof TableJoin) {
          try {
                        if (!isNull(strCost))
              ((TableJoin) objTableJoin).setCost(Double.parseDouble(strCost));
          } catch(NumberFormatException e) {
            throw new ServletException("Number Format Exception. Check the Cost attribute value:" + e.getMessage());
          }
        } else {
          logger.error("Retrieved ITableJoin object is not an instance of "
							 + "TableJoin. Class Cast Exception occured"
							 + "::" + strTableJoinId);
        }
				// The explicit-join flags are always overwritten: any value other than "yes",
				// including an absent one, sets them false.
				objTableJoin.setLeftExplicitJoin("yes".equalsIgnoreCase(isLeftExplicitJoin));
				objTableJoin.setRightExplicitJoin("yes".equalsIgnoreCase(isRightExplicitJoin));
			} else {
				// Reached when no join exists for the id; the edit is then silently skipped, not
				// failed.
				logger.error("Retrieved ITableJoin object is not an instance of "
							 + "TableJoin. Class Cast Exception occured"
							 + "::" + strTableJoinId);
			}
		} else {
			throw new ServletException("Unable to retrieve the DBMeta Manager object");
		}
  }

  /**
   * Implementation of processEditAllCommand() method
   *
   * @param request
   * @exception ServletException
   */
  public void processEditAllCommand(HttpServletRequest request,
                                          IDbMetaMgr dbMgr)
      throws ServletException {

    // retrieving values from request object
    String strTableJoinSize = getRequestValue(request, "tablejoinsize");
    // Rows are posted as numbered parameters, for example "tablejoinid0" to "tablejoinid2" when
    // the size is 3.
    logger.debug("Total number of TableJoins in the schema: "
                       + strTableJoinSize);
    // check for null values
    if(isNull(strTableJoinSize)) {
      throw new ServletException("Unable to retrieve the Table Join Size");
    }

    // Iterate through all the values and populate them
    try {
        // get the tablejoinsize and it is used for iterating in for loop
        for(int intIndex = 0; intIndex < Integer.parseInt(strTableJoinSize); intIndex++) {
          // Get the Parameter values from the Request Object
					String strTableJoinId=this.getRequestValue(request,"tablejoinid" + intIndex);
					// A missing row id just skips that index, so gaps in the numbering are
					// allowed.
					if(strTableJoinId != null)
					{

						String strLeftMultiple = this.getRequestValue(request,"leftmultiple" + intIndex);
						String strRightMultiple = this.getRequestValue(request,"rightmultiple" + intIndex);
						String strDescription = this.getRequestValue(request,"description" + intIndex);

          // retreive the Table Join object from the Database
        	ITableJoin objTableJoin = dbMgr.getTableJoin(
                                      new Integer(strTableJoinId));
          //Set the values into the Table Join Object
					if (objTableJoin != null) {
					// Unlike the single edit, the explicit-join flags and cost are left unchanged
					// here.
					if(!isNull(strLeftMultiple))
            objTableJoin.setLeftMultiple(
								 MultipleType.getMultipleType(strLeftMultiple));
          if(!isNull(strRightMultiple))
            objTableJoin.setRightMultiple(
								 MultipleType.getMultipleType(strRightMultiple));
          if(!isNull(strDescription))
            objTableJoin.setDescription(strDescription);
          // get the left table id and populate in the request object
					request.setAttribute("tableid", objTableJoin.getLeftTableId()
                               .toString());
					}
          else
          {
            logger.error("Unable to retreive TableJoin for "
                                + "[" + strTableJoinId + "] is ::" + objTableJoin);
          }
				}
        } // end of for loop
    } catch(Exception e) {
      // Any failure, including a bad size or id parse, aborts the loop; rows already applied stay
      // changed.
      logger.debug("Exception Occured in For Loop:" + e.getMessage());
      e.printStackTrace();
      throw new ServletException(e);
    }
    
		// This overwrites the "tableid" set inside the loop with the request's "lefttableid",
		// which may be null.
    request.setAttribute("tableid", getRequestValue(request,"lefttableid"));
    request.setAttribute("command", "detail_ui");
  }

  /**
   * Implementation of DbMetaActionUtil's displayDetailUI() method
   *
   * @param request
   * @throws ServletException
   */
  public void displayDetailUI(HttpServletRequest request,
                              IDbMetaMgr dbMgr)
    throws ServletException {

    getDbMetaTableJoins(request,dbMgr);
  }
}
