package com.pribedex.tap.ui.tags.htmlcontrols.grid;

import javax.servlet.ServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Child tag that gives a copy of itself to the enclosing DBGridTag and later draws the page
 * navigation bar through the pager JSP.
 */
public final class GridPagerTag extends TagSupport
{
	//private attributes
	private String imgFirst;
	private String imgPrevious;
	private String imgNext;
	private String imgLast;

	/**Default constructor, dont take additional properties */
	public GridPagerTag()
	{
		imgFirst = "/tap/tap/image/First.gif";
		imgPrevious = "/tap/tap/image/Previous.gif";
		imgNext  = "/tap/tap/image/Next.gif";
		imgLast = "/tap/tap/image/Last.gif";
	}

	//property getters
	public String getImgFirst()
	{
		return imgFirst;
	}
	public String getImgPrevious()
	{
		return imgPrevious;
	}
	public String getImgNext()
	{
		return imgNext;
	}
	public String getImgLast()
	{
		return imgLast;
	}

	//property setters
	public void setImgFirst(String pstrImgFirst)
	{
		imgFirst =pstrImgFirst;
	}
	public void setImgPrevious(String pstrImgPreviosu )
	{
		imgPrevious = pstrImgPreviosu ;
	}
	public void setImgNext(String pstrImgNext )
	{
		imgNext  = pstrImgNext;
	}
	public void setImgLast(String pstrImgLast)
	{
		imgLast = pstrImgLast;
	}

	/**
		* Sets the current Pager tag to the parent DBGrid.
		* @throws javax.servlet.jsp.JspException
		*/
	public int doEndTag() throws JspException
	{
		DBGridTag objParent = null;

		try
		{
			objParent = (DBGridTag)getParent();
			// A copy is handed over because the container may reuse or reset this instance once
			// the tag ends, while the grid renders the pager later.
			objParent.setPager(this.getCopy());
		}
		catch(ClassCastException CCEx)
		{
			throw new JspException("Error: ClassCastException in doEndTag() method of GridPagerTag class", CCEx);
		}
		finally
		{
			if(objParent != null)
				objParent = null;
		}
		return EVAL_PAGE;
	}

	/**
		* Checks that the parent is a DBGridTag; the body is skipped.
		*/
	public int doStartTag() throws JspException
	{
		// The pager must be a direct child of DBGridTag; the error text says "Column tag" but the
		// check applies to the pager.
		if(!(getParent() instanceof DBGridTag))
			throw new JspException("Error: Column tag needs to be a child of DBGridTag!");
		return SKIP_BODY;
	}

	/**
		* Renders HTML at the navigation bar positions.
		* @throws javax.servlet.jsp.JspException
		*/
	public void renderPager(int pintCurrPage, int pintTotRec, int pintPageSize) throws JspException
	{
		int intPages = 0;
		DBGridTag objParent = null;
		String strHeaderText = null;
		try
		{
			ServletRequest requestJsp =pageContext.getRequest();
			objParent = (DBGridTag) getParent();
			String strPageNo =requestJsp.getParameter(objParent.getId()+"txtPageNo"); 
			Internationlization i18N = new Internationlization();
			strHeaderText = i18N.getString(requestJsp,"Goto");
			// Ceiling division: 25 rows at 10 per page gives 3 pages. A pintPageSize of 0 throws
			// ArithmeticException, wrapped as a JspException.
			if (pintTotRec % pintPageSize == 0)
			{
				// if there is no remainder,
				intPages = pintTotRec/pintPageSize;// Total records divided by pageSize is number of pgs
			}
			else
			{
				//if there is a remainder, then it isnt really the entire last page
				intPages  = (pintTotRec/pintPageSize)+1;
				//must incremented by 1 from its default value.
			}

			requestJsp.setAttribute("gridPagerTagObj",this);
			requestJsp.setAttribute("intPages",new Integer(intPages));
			requestJsp.setAttribute("objParentId",objParent.getId());
			requestJsp.setAttribute("objParentGridAction",objParent.getGridAction());
			requestJsp.setAttribute("strHeaderText",strHeaderText);
			requestJsp.setAttribute("pintCurrPage",new Integer(pintCurrPage));
			requestJsp.setAttribute("strPageNo",strPageNo);
			String text1 = objParent.getId()+"txtPageNo";
			requestJsp.setAttribute("text1",text1);
			// The "Page X of Y" text is built here in English and not passed through
			// Internationlization.
			String text2 = "Page "+pintCurrPage+" of "+intPages;
			requestJsp.setAttribute("text2",text2);
			String path = "/tap/jsp/global/htmlcontrols/grid/GridPager.jsp";
			pageContext.include(path);			
		}
		catch(Exception Ex)
		{
			throw new JspException("Error: While drawing grid pager in renderPager() method of GridPagerTag class --> " + Ex, Ex);
		}
	}//end of renderPager()

	/**
		* Computes a new copy of this
		* @return GridPagerTag
		*/
	private GridPagerTag getCopy()
	{
		GridPagerTag objRet = null;

		objRet = new GridPagerTag();
		objRet.setId(getId());
		// The page context and parent are copied so renderPager on the copy can still reach the
		// request and the grid id.
		objRet.setPageContext(pageContext);
		objRet.setParent(getParent());
		objRet.setImgFirst(imgFirst);
		objRet.setImgPrevious(imgPrevious);
		objRet.setImgNext(imgNext);
		objRet.setImgLast(imgLast);

		return objRet;
	}
}
