package com.pribedex.tap.component.system.dbmeta.ui.action;

import com.pribedex.tap.system.dbmeta.DbMetaProvider;
import com.pribedex.tap.system.dbmeta.ICategoryCondition;
import com.pribedex.tap.system.dbmeta.ICategoryMultiColumnCondition;
import com.pribedex.tap.system.dbmeta.ICategoryTableDefinedCondition;
import com.pribedex.tap.system.dbmeta.ICondition;
import com.pribedex.tap.system.dbmeta.IDbColumn;
import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.system.dbmeta.IDbTable;
import com.pribedex.tap.system.dbmeta.IGroupMultiColumn;
import com.pribedex.tap.system.dbmeta.enum_.OperatorType;
import com.pribedex.tap.system.dbmeta.enum_.SortDirectionType;
import com.pribedex.tap.ui.action.ActionUtil;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Action that writes a fixed set of sample conditions into the named metadata context, saves it,
 * and exports it to XML.
 */
public class TapXMlUtilityAction extends ActionUtil {
    
    
    //Adds sample conditions, a table defined condition and a multi column condition to the given context,
    //then updates it and exports it to xml.
    public void  generateXML(String fileName){
	// Any failure is only printed, so prepare never reports an error and forward() always returns
	// "success".
	try{
		IDbMetaMgr dbMetaMgr = null;
		dbMetaMgr = DbMetaProvider.getDbMetaMgrByName(fileName);
		System.out.println("dbMetaMgr:::"+dbMetaMgr);

		IDbColumn col = null;
		Integer colId = new Integer(2);
		// Objects are looked up by hard-coded ids 2, 3, 4 and 1; only the first lookup is checked
		// for null.
		col =(IDbColumn)dbMetaMgr.getObject(colId);
		System.out.println("Column with id = "+colId+" was "+(col==null?"NOT found":"found"));
		if(col==null){
			return;
		}
		System.out.println("Col is not null");
		ICategoryCondition objCatCondition = null;
		ICondition objCondition = null;
		//Create a Category Condition by passing the Column object		
		objCatCondition = dbMetaMgr.getFactory().createCategoryCondition(col);
		// Category condition settings are fixed values, not taken from the request.
		objCatCondition.setAggregateFunction("SUM");
		objCatCondition.setCategoryError(true);
		objCatCondition.setDescription("Desc Cat Condtion.");
		
		//Create a Condition object and add it to Category Condition
		objCondition = dbMetaMgr.getFactory().createCondition(objCatCondition);
		objCondition.setSequenceNumber(1);
		objCondition.setLabel("tmp label");
		objCondition.setTip("Sample TP");
		objCondition.setNumOfRows(2);
		objCondition.setValue("value");
		objCondition.setValue2("value2");
		objCondition.setHideable(true);
		objCondition.setOuterJoin(true);
		// Index 1 of the operator list is used for every condition built here.
		objCondition.setComparisonOperator((OperatorType)OperatorType.OperatorTypeList.get(1));
		objCondition.setDescription("Condition Descri....");
		objCatCondition.addCondition(objCondition);
		//Add the Category Condition to the Column object
		col.addCategoryCondition(objCatCondition);
				
		//call for Update


		DbMetaProvider.update(dbMetaMgr);


		col = (IDbColumn) dbMetaMgr.getObject(new Integer(3));
		// This message still prints colId, which holds 2, although the column just read has id 3.
		System.out.println("Column with id = "+colId+" was "+(col==null?"NOT found":"found"));

		ICategoryTableDefinedCondition objCatTableCond = null;
		//Create a instance of table defined Category Condition using DbMetaFactory 
		objCatTableCond = dbMetaMgr.getFactory().createTableDefinedCondition(col);
		// The table and column ids set here are fixed values and are not checked against the
		// metadata.
		objCatTableCond.setTableId(new Integer(62));
		objCatTableCond.setDescColId (new Integer(1328));
		objCatTableCond.setPriColId (new Integer(1328));
		objCatTableCond.setSecColId (new Integer(1328));
		objCatTableCond.setOuterJoinColId (new Integer(1328));
		objCatTableCond.setOuterJoinValue("col outer value");
		objCatTableCond.setSortColId (new Integer(1328));
		objCatTableCond.setDescription("Table defined Desc");
		objCatTableCond.setSortDirection((SortDirectionType)SortDirectionType.SortDirectionTypeList.get(1));
		objCatTableCond.setComparisonOperator((OperatorType)OperatorType.OperatorTypeList.get(1));
		
		//Add the Category Condition to the Column object
		col.setCategoryTableDefined(objCatTableCond);
		col =(IDbColumn)dbMetaMgr.getObject(new Integer(4));
		// The id in this message is fixed text; the column read has id 4.
		System.out.println("Column with id = 1329 was "+col+(col==null?"NOT found":"found"));
		
		ICategoryMultiColumnCondition objCatMultiColumnCondition = null;
		//Create a instance of Multi Column Category Condition using DbMetaFactory 
		objCatMultiColumnCondition = dbMetaMgr.getFactory().createMultiColumnCondition(col);
		objCatMultiColumnCondition.setLabel("Multi Label");
		objCatMultiColumnCondition.setDescription("Multi Desc");
		objCatMultiColumnCondition.setValue("Multi Value");
		objCatMultiColumnCondition.setValue2("Multi Value2");
		objCatMultiColumnCondition.setHideable(true);
		objCatMultiColumnCondition.setDisplayOrder(12);
		objCatMultiColumnCondition.setTip("Multi TIP");
		objCatMultiColumnCondition.setNumOfRows(5);
		objCatMultiColumnCondition.setOuterJoin(false);
		objCatMultiColumnCondition.setComparisonOperator((OperatorType)OperatorType.OperatorTypeList.get(1));
		IGroupMultiColumn objGroupMultiColumn = null;
		IDbTable objTable = (IDbTable) dbMetaMgr.getObject(new Integer(1));
		
		//Create a instance of Group Multi Column Category Condition using DbMetaFactory 
		objGroupMultiColumn = dbMetaMgr.getFactory().createGroupMultiColumn(objTable);
		objGroupMultiColumn.setDescription("This is a desc");
		objTable.addGroupMultiColumn(objGroupMultiColumn);
		
		objCatMultiColumnCondition.setGroupMultiColumn(objGroupMultiColumn);
		objCatMultiColumnCondition.setGroupMultiColumnId(objGroupMultiColumn.getGroupMultiColumnId());
		
		//Add the Category Condition to the Column object
		col.setCategoryMultiColumn(objCatMultiColumnCondition);	
		
		// The second update saves all changes made after the first one; the export then writes the
		// updated context.
		DbMetaProvider.update(dbMetaMgr);
		
		DbMetaProvider.exportToXml(dbMetaMgr,true);
		
		System.out.println("Updation Completed");
		
	}catch(Exception e){
		e.printStackTrace();
	}
	
    }

	protected void prepare(HttpServletRequest request,
						   HttpServletResponse response)
	throws ServletException{
		// The file name comes from a request attribute, not a parameter, and defaults to
		// "custdata.xml".
		String fileName = (String)request.getAttribute("txtfilename");
		if(fileName == null){
			fileName = "custdata.xml";
		}
		generateXML(fileName);
	}
	
	/**
	* Returns the "failed" forward when the request carries a form error,
	* otherwise the "success" forward.
	*
	* @param mapping The ActionMapping used to select this instance
	* @param form The ActionForm bean for this request (if any)
	* @param request The HTTP request we are processing
	* @param response The HTTP response we are creating
	* @throws ServletException
	*/
	public ActionForward forward(ActionMapping mapping ,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws ServletException {

		boolean hasErrors = false;
		Boolean errors = (Boolean) request.getAttribute("formerror");
		if(errors != null){
			hasErrors = errors.booleanValue();
		}

		if (hasErrors){
			return mapping.findForward("failed");
		} else {
			return mapping.findForward("success");
		}
	}
}
