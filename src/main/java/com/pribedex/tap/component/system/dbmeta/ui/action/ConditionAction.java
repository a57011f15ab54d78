/*
 * Serves the web requests for viewing and editing query conditions. Each handler reads ids and
 * form fields from the request, looks up the matching objects through IDbMetaMgr, changes the
 * returned ICondition objects directly through their setters, and stores the results as request
 * attributes for the next view. displayDetailUI loads one condition for display.
 * processEditCommand applies one form to one condition. processEditAllCommand applies label,
 * description and hideable settings to a numbered batch of conditions and then sets the next
 * command to detail_ui.
 */
package com.pribedex.tap.component.system.dbmeta.ui.action;

import com.pribedex.tap.system.dbmeta.ICategoryCondition;
import com.pribedex.tap.system.dbmeta.ICondition;
import com.pribedex.tap.system.dbmeta.IDbColumn;
import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.system.dbmeta.enum_.OperatorType;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

public class ConditionAction extends DbMetaActionUtil
{
	/**
	 * Holds the class object for the logger initializer, so that classForName runs only while this
	 * is still null.
	 */
	static Class conditionActionClass;
	/**
	 * Logger class
	 */
	private Logger log = Logger.getLogger(conditionActionClass == null ? (conditionActionClass = classForName("com.pribedex.tap.component.system.dbmeta.ui.action.ConditionAction")) : conditionActionClass);

	/**
	 * Gets the Condition Object from objCondition Id
	 */
	private void getDbMetaCondition(HttpServletRequest request, IDbMetaMgr dbMgr) throws ServletException
	{
		String strConditionId	= getRequestValue(request, "conditionid");
		String strColumnId		= getRequestValue(request, "columnid");

		// Only the condition id is checked here; a missing column or category id reaches
		// Integer.parseInt as null and fails there with a NumberFormatException.
		if (isNull(strConditionId))throw new ServletException("Unable to retrieve the Condition Id");

		String strCategoryId = getRequestValue(request, "categoryid");

		ICategoryCondition objCatCon	= null;
		IDbColumn dbcolumn		= null;
		ICondition objCondition	= null;

		// With no manager the condition attribute is set to null, but the request ids are still
		// passed on to the view.
		if (dbMgr != null)
		{
			try{
				// A non-numeric value in any of the three ids is rethrown below as a
				// ServletException.
				int iColumnId	= Integer.parseInt(strColumnId);
				int catCondId	= Integer.parseInt(strCategoryId);

				dbcolumn		= dbMgr.getDbColumn(new Integer(iColumnId));
				objCatCon		= dbMgr.getCategoryCondition(new Integer(catCondId));
				objCondition	= dbMgr.getCondition(new Integer(strConditionId));
			}catch (NumberFormatException e){
				throw new ServletException(e);
			}
		}

		// The ids are passed back so the detail view can build its links and form fields without
		// reading the request parameters again.
		request.setAttribute("condition",		objCondition);
		request.setAttribute("tableid",			getRequestValue(request, "tableid"));
		request.setAttribute("columnid",		strColumnId);
		request.setAttribute("categoryid",		strCategoryId);
		request.setAttribute("conditionid",		strConditionId);
	}

	/**
	 * Saves the Condition Object attributes
	 */
	public void processEditCommand(HttpServletRequest request,IDbMetaMgr dbMgr) throws ServletException
	{
		String strTableId		= getRequestValue(request, "tableid");
		String strColumnId		= getRequestValue(request, "columnid");
		String strCategoryId	= getRequestValue(request, "categoryid");
		String strConditionId	= getRequestValue(request, "conditionid");

		// The ids are checked in this order, so the message names only the first missing one.
		if (isNull(strConditionId))		throw new ServletException("Unable to retrieve the Condition Id");
		else if (isNull(strTableId))	throw new ServletException("Unable to retrieve the Table Id");
		else if (isNull(strColumnId))	throw new ServletException("Unable to retrieve the Column Id");
		else if (isNull(strCategoryId))	throw new ServletException("Unable to retrieve the Category Id");



		ICategoryCondition objCatCon	= null;
		IDbColumn objDbColumn	= null;
		ICondition objCondition	= null;

		if (dbMgr != null)
		{
			try{
				objDbColumn	= dbMgr.getDbColumn(new Integer(strColumnId));
				objCatCon	= dbMgr.getCategoryCondition(new Integer(strCategoryId));
				objCondition= dbMgr.getCondition(new Integer(strConditionId));
			}catch (NumberFormatException e){
				throw new ServletException(e);
			}
		}

		// Each optional text field is applied only when it is non-blank, so an empty input keeps
		// the condition's current value.
		String strSequenceNumber = getRequestValue(request, "txtsequencenumber");
		if (!isNull(strSequenceNumber))
		{
			try{
				objCondition.setSequenceNumber(Integer.parseInt(strSequenceNumber));
			}catch (NumberFormatException ne){
				throw new ServletException("Number Format Exception:" + ne.getMessage());
			}
		}

		String strLabel = getRequestValue(request, "txtlabel");
		if (!isNull(strLabel))
		{
			objCondition.setLabel(strLabel);
		}

		String strTip = getRequestValue(request, "txttip");
		if (!isNull(strTip))
		{
			objCondition.setTip(strTip);
		}

		String strNumOfRows = getRequestValue(request, "txtnumofrows");
		if (!isNull(strNumOfRows))
		{
			int iNumOfRows = Integer.parseInt(strNumOfRows);
			objCondition.setNumOfRows(iNumOfRows);
		}

		String strComparisionOperator = getRequestValue(request, "comparisionoperator");


		// The operator is set on every request, even when the parameter is absent, so the stored
		// operator is whatever OperatorType.getOperatorType returns for that input.
		objCondition.setComparisonOperator(OperatorType.getOperatorType(strComparisionOperator));

		String strValue = getRequestValue(request, "txtvalue");
		if (!isNull(strValue))
		{
			objCondition.setValue(strValue);
		}

		String strValue2 = getRequestValue(request, "txtvalue2");
		if (!isNull(strValue2))
		{
			objCondition.setValue2(strValue2);
		}

		// This is checkbox handling: only "yes" in any case, such as "YES", gives true. An absent
		// parameter is null, and equalsIgnoreCase(null) returns false, so an unchecked box clears
		// the flag.
		String strHideable= getRequestValue(request, "chkhideable");
		objCondition.setHideable("yes".equalsIgnoreCase(strHideable));

		String strOuter = getRequestValue(request, "chkouterjoin");
		objCondition.setOuterJoin("yes".equalsIgnoreCase(strOuter));

		String strDescription = getRequestValue(request, "txtdescription");

		if (!isNull(strDescription))
		{
			objCondition.setDescription(strDescription);
		}

		// The updated condition and its ids are published for the view that follows the save.
		request.setAttribute("condition",		objCondition);
		request.setAttribute("tableid",			strTableId);
		request.setAttribute("columnid",		strColumnId);
		request.setAttribute("categoryid",		strCategoryId);
		request.setAttribute("conditionid",		strConditionId);

	}

	/**
	 * Edit all the Conditions for a particular Column
	 */
	public void processEditAllCommand(HttpServletRequest request,IDbMetaMgr dbMgr) throws ServletException
	{
//		 Parsing Request object
		String strTableId		= getRequestValue(request, "tableid");
		String strColumnId		= getRequestValue(request, "columnid");
		String strCategoryId	= getRequestValue(request, "categoryid");

		String strConditionSize	= getRequestValue(request, "conditionssize");

		// The batch size comes from the form. When it is blank the count is 0 and the loop does
		// not run.
		int intConditionSize	= (!isNull(strConditionSize))?Integer.parseInt(strConditionSize):0;


		ICategoryCondition objCatCon	= null;
		IDbColumn dbcolumn		= null;

		try{
			if (dbMgr != null)
			{
				for (int indexCondition=0; indexCondition<intConditionSize ; indexCondition++)
				{
					// Fields are indexed by row. For example, conditionssize=2 reads
					// conditionid0/txtConditionLabel0 and conditionid1/txtConditionLabel1.
					String strConditionId = getRequestValue(request, "conditionid" + indexCondition);
					ICondition objCondition	= dbMgr.getCondition(new Integer(strConditionId));
					String strConditionLabel= getRequestValue(request, "txtConditionLabel" + indexCondition);
					String strConditionDesc	= getRequestValue(request, "txtConditionDesc" + indexCondition);
					String strConditionHideable = getRequestValue(request, "isconditionhideable" + indexCondition);

					if (!isNull(strConditionLabel))
					{
						objCondition.setLabel(strConditionLabel);
					}

					if (!isNull(strConditionDesc))
					{
						objCondition.setDescription(strConditionDesc);
					}

					// Hideable is always overwritten, so any row without a "yes" value becomes not
					// hideable.
					objCondition.setHideable("yes".equalsIgnoreCase(strConditionHideable));

				}
			}
		}catch(NumberFormatException ne){
			// Only the message of a bad condition id is kept in the ServletException.
			throw new ServletException(ne.getMessage());
		}

		request.setAttribute("columnid",strColumnId);
		request.setAttribute("tableid",	strTableId);
		request.setAttribute("categoryid",	strCategoryId);
		// The detail_ui command sends control back to the column detail screen after the batch
		// edit.
		request.setAttribute("command","detail_ui");
	}

	/**
	 * Displays Condition Object attributes in the GUI
	 */
	public void displayDetailUI(HttpServletRequest request, IDbMetaMgr dbMgr)throws ServletException
	{
		getDbMetaCondition(request, dbMgr);
	}
	/**
	 * Turns the checked ClassNotFoundException into an unchecked error so the method can be called
	 * from the logger field initializer.
	 */
	static Class classForName(String className) {
	    try {
	      return Class.forName(className);
	    } catch (ClassNotFoundException e) {
	      throw new NoClassDefFoundError(e.getMessage());
	    }
	  }
}
