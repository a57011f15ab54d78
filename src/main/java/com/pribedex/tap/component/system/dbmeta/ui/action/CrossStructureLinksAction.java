/*
 * Serves the web requests for listing and editing cross-structure links between structures. The
 * summary view gets the link list from the DbMeta model. The detail view gets a map of structures
 * with their elements and a list of time intervals. The two edit handlers look up
 * ICrossStructureLink objects through IDbMetaMgr and change them in place with setters, and then
 * set the next command to summary_ui. getStructureList walks every table and column to collect
 * their category conditions into one list.
 */
package com.pribedex.tap.component.system.dbmeta.ui.action;

import com.pribedex.tap.system.dbmeta.ICategoryCondition;
import com.pribedex.tap.system.dbmeta.ICategoryMultiColumnCondition;
import com.pribedex.tap.system.dbmeta.ICategoryTableDefinedCondition;
import com.pribedex.tap.system.dbmeta.ICrossStructureLink;
import com.pribedex.tap.system.dbmeta.IDbColumn;
import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.system.dbmeta.IDbTable;
import com.pribedex.tap.system.dbmeta.IStructure;
import com.pribedex.tap.system.dbmeta.IStructureElement;
import com.pribedex.tap.system.dbmeta.enum_.LinkType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

public class CrossStructureLinksAction  extends DbMetaActionUtil
{
	/**
	 * Holds the class object for the logger initializer, so that classForName runs only while this
	 * is still null.
	 */
	static Class crossStructureLinksActionClass;
	/**
	 * Logger class
	 */
	private Logger log = Logger.getLogger(crossStructureLinksActionClass == null ? (crossStructureLinksActionClass = classForName("com.pribedex.tap.component.system.dbmeta.ui.action.CrossStructureLinksAction")) : crossStructureLinksActionClass);
	/**
	 * Updates all the Cross Structure Link Object in the Summary Screen.
	 */
	public void processEditAllCommand(HttpServletRequest request, IDbMetaMgr dbMgr) throws ServletException
	{
		// The row count is required. Only null is rejected here, and a non-numeric value fails at
		// the loop bound.
		String structLinksSize = getRequestValue(request, "linksize");
		if (structLinksSize==null)
		{
			throw new ServletException("Unable to retrieve Structure Link Size");
		}

		try {
			// The bound is parsed again on every pass. A non-numeric linksize raises a
			// NumberFormatException, which is reported by the first catch below.
			for (int i=0;i<Integer.parseInt(structLinksSize);i++)
			{
				String strLinkId = getRequestValue(request, "linkid" + i);
				String strName = getRequestValue(request, "name" + i);
				String strOriginalName = getRequestValue(request, "originalname" + i);
				String strDescription = getRequestValue(request, "description" + i);

				if (isNull(strLinkId))  throw new ServletException("Unable to retrieve the Cross Structure Link Id.");

				if (dbMgr != null)
				{
					// The lookup is by id first. If nothing is found, it looks up the original
					// name on the DbMeta model, so the original name lets the link be found by
					// name when the id lookup returns nothing.
					ICrossStructureLink objCrssStructLink = dbMgr.getCrossStructureLink(new Integer(strLinkId));
					if (objCrssStructLink==null)
					{
						log.debug("Unable to retrieve the Cross Structure Link object from Id:"+strLinkId);
						objCrssStructLink = dbMgr.getDbMeta().getCrossStructureLink(strOriginalName);
						if (objCrssStructLink==null)
						{
							throw new ServletException("Unable to retrieve the Cross Structrue object even from DBMeta object:"+strName+":"+strLinkId);
						}
					}

					if (!isNull(strName)) objCrssStructLink.setName(strName);
					if (!isNull(strDescription)) objCrssStructLink.setDescription(strDescription);
				}
			}
		}catch (NumberFormatException objNumException){
			throw new ServletException("Number format Exception occured while parsing the Integer object:"+objNumException.getMessage());
		}catch(Exception objException){
			// ServletExceptions thrown inside the loop are also caught here and rethrown with the
			// "Unknown Exception:" prefix and only their message.
			throw new ServletException("Unknown Exception:"+objException.getMessage());
		}

		request.setAttribute("command", "summary_ui");
	}

	/**
	 * Saves the Cross Structure Link Attributes
	 */
	public void processEditCommand(HttpServletRequest request, IDbMetaMgr dbMgr) throws ServletException
	{
		String strLinkId = getRequestValue(request, "linkid");
		String strName = getRequestValue(request, "name");
		String strDescription = getRequestValue(request, "description");
		String strOrder = getRequestValue(request, "order");
		String strDisplayOrder = getRequestValue(request, "displayorder");
		String strLinkType = getRequestValue(request, "linktype");
		String strSupportsOuterJoin = getRequestValue(request, "supportsouterjoin");
		String strPrimaryStructure = getRequestValue(request, "primarystructure");
		String strPrimaryStructureElement = getRequestValue(request, "primaryelement");
		String strSecondaryStructure = getRequestValue(request, "secondarystructure");
		String strSecondaryStructureElement = getRequestValue(request, "secondaryelement");
		String strTimeIntervalId = getRequestValue(request, "timeintervalid");

		// Only the link id is mandatory; every other field is applied only when it is present.
		if (isNull(strLinkId)) throw new ServletException("Unable to retrieve the Cross Structure Link Id.");

		if (dbMgr != null)
		{
			try
			{
				ICrossStructureLink objLink = dbMgr.getCrossStructureLink(new Integer(strLinkId));
				if (objLink==null) throw new ServletException("In Save Command:Unable to retrieve the Link object from"+"Id:"+strLinkId);

				if (!isNull(strName)) objLink.setName(strName);

				if (!isNull(strDescription)) objLink.setDescription(strDescription);

				if (!isNull(strOrder)) objLink.setOrder(Integer.parseInt(strOrder));

				if (!isNull(strDisplayOrder)) objLink.setDisplayOrder(Integer.parseInt(strDisplayOrder));

				if (!isNull(strLinkType)) objLink.setLinkTypeCd(LinkType.getLinkType(strLinkType));

				// The match is case-sensitive, so "YES" or a missing value sets the flag to false.
				objLink.setSupportsOuterJoin("yes".equals(strSupportsOuterJoin));

				log.debug("Primay StructID:"+strPrimaryStructure);
				log.debug("Primay Structelem ID:"+strPrimaryStructureElement);
				log.debug("Secondary StructID:"+strSecondaryStructure);
				log.debug("Secondary StructElemID:"+strSecondaryStructureElement);

				// Structure, element and time interval references are replaced only when an id is
				// supplied. Each id is looked up through the manager.
				if (!isNull(strPrimaryStructure))
					objLink.setPrimaryStructure(dbMgr.getStructure(new Integer(strPrimaryStructure)));

				if (!isNull(strPrimaryStructureElement))
					objLink.setPrimaryStructureElement(dbMgr.getStructureElement(new Integer(strPrimaryStructureElement)));

				if (!isNull(strSecondaryStructure))
					objLink.setSecondaryStructure(dbMgr.getStructure(new Integer(strSecondaryStructure)));

				if (!isNull(strSecondaryStructureElement))
					objLink.setSecondaryStructureElement(dbMgr.getStructureElement(new Integer(strSecondaryStructureElement)));

				if (!isNull(strTimeIntervalId))
					objLink.setTimeInterval(dbMgr.getTimeInterval(new Integer(strTimeIntervalId)));

			}catch(NumberFormatException ne){
				throw new ServletException("Number Format Exception:"+ne.getMessage());
			}catch(Exception e){
				throw new ServletException(e);
			}
		}

		// The edited link id is passed on along with the command that returns to the summary
		// screen.
		request.setAttribute("linkid", strLinkId);
		request.setAttribute("command", "summary_ui");
	}

	/**
	 * Displays the Cross Structure link results in the Summary Screen
	 */
	public void displaySummaryUI(HttpServletRequest request, IDbMetaMgr dbMgr) throws ServletException
	{
		getDbMetaCrossStructureLinks(request, dbMgr);
	}

	/** Gets the list of Cross Structure Links from the IDbMetaMgr
	*/
	private void getDbMetaCrossStructureLinks(HttpServletRequest request, IDbMetaMgr dbMetaMgr) throws ServletException
	{
		List objCrossStructLinks = null;

		// The summary needs the manager, so a missing one is reported as a ServletException and no
		// list attribute is set.
		if (dbMetaMgr != null)
		{
			objCrossStructLinks = dbMetaMgr.getDbMeta().getCrossStructureLinks();
			request.setAttribute("crossstructurelinks", objCrossStructLinks);
		}
		else throw new ServletException("Missing IDbMetaMgr");
	}

	/**
	 * Gets the Cross Structure Link to view or edit
	 */
	public void displayDetailUI(HttpServletRequest request, IDbMetaMgr dbMgr) throws ServletException
	{
		String strLinkId = getRequestValue(request, "linkid");
		// Only a null id is rejected. The link itself is not loaded here, only the id and the
		// lists the edit form chooses from.
		if (strLinkId==null) throw new ServletException("Unable to retrieve the Link Id from request object");


		request.setAttribute("structurelist", buildStructureMap(dbMgr));
		request.setAttribute("timeintervallist", dbMgr.getDbMeta().getTimeIntervals());
		request.setAttribute("linkid",strLinkId);
	}

	/**
	 * Builds Structure Map
	 */
	private Map buildStructureMap(IDbMetaMgr dbMgr)
	{
		// A LinkedHashMap keeps structures in the model's order. Each structure id string maps to
		// {name, element list}. For example, structure 7 named "Orders" with element 12
		// "OrderDate" gives "7" -> ["Orders", [["12", "OrderDate"]]].
		Map objStructMap = new LinkedHashMap();

		for (Iterator structIterator=dbMgr.getDbMeta().getStructures().iterator();structIterator.hasNext(); )
		{
			IStructure objStructure = (IStructure) structIterator.next();
			Object objValue[]  = new Object[2];
			objValue[0] = objStructure.getName();
			objValue[1] = buildChildList(objStructure);
			objStructMap.put(objStructure.getStructureId().toString(), objValue);
		}
		return objStructMap;
	}

	/**
	 * Returns a list of {element id, element name} pairs for the given structure.
	 */
	private List buildChildList(IStructure pStructure)
	{
		// A null structure gives a null list rather than an empty one.
		if (pStructure == null) return null;

		Iterator objStructElemIterator = null;
		ArrayList childList = new ArrayList();

		for(objStructElemIterator=pStructure.getElements().iterator();objStructElemIterator.hasNext();)
		{
			IStructureElement element =(IStructureElement) objStructElemIterator.next();
			Object[] objChild = new Object[2];
			// The element id is stored as a string, so it matches the request parameter strings
			// that processEditCommand later parses with new Integer.
			objChild[0] = element.getStructureElementId().toString();
			objChild[1] = element.getName();
			childList.add(objChild);
		}
		return childList;
	}

	/**
	 * Returns the category conditions of all columns of all tables
	 */
	private List getStructureList(IDbMetaMgr dbMgr)
	{
		Iterator tableListIterator	= null;
		Iterator columnIterator		= null;
		Iterator catCondIterator	= null;
		ArrayList structureList = new ArrayList();

		// A missing manager gives null rather than an empty list.
		if (dbMgr==null) return null;

		for(tableListIterator=dbMgr.getDbMeta().getAllTables().iterator();tableListIterator.hasNext();)
		{
			IDbTable table = (IDbTable) tableListIterator.next();

			for(columnIterator=table.getDbColumns().iterator();columnIterator.hasNext();)
			{
				IDbColumn column = (IDbColumn)columnIterator.next();

				// For each column the list holds its category conditions first, then its
				// multi-column condition, then its table-defined condition. Null entries are
				// skipped.
				for(catCondIterator=column.getCategoryConditions().iterator();catCondIterator.hasNext();)
				{
					ICategoryCondition catCond = (ICategoryCondition) catCondIterator.next();
					if (catCond!=null) structureList.add(catCond);
				}
				ICategoryMultiColumnCondition multiColumn = column.getCategoryMultiColumn();
				if (multiColumn!=null) structureList.add(multiColumn);

				ICategoryTableDefinedCondition tableDefined = column.getCategoryTableDefined();
				if (tableDefined!=null) structureList.add(tableDefined);

			}
		}
		return structureList;
	}
	  /**
	   * Turns the checked ClassNotFoundException into an unchecked error so the method can be
	   * called from the logger field initializer.
	   */
	  static Class classForName(String className) {
	    try {
	      return Class.forName(className);
	    } catch (ClassNotFoundException e) {
	      throw new NoClassDefFoundError(e.getMessage());
	    }
	  }
}
