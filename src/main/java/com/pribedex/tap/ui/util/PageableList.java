package com.pribedex.tap.ui.util;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * The PageableList contains helper functions for processing common paging
 * related activities. Helper functions here allow for the current page
 * to be obtained. Also helps to determin whether there is a next/previous
 * indicator and the number of pages in the list.
 * 
 * 
 */
public class PageableList {

	/**
	 * Pages are subList views of this list, so a structural change to it after construction makes
	 * the stored pages unusable.
	 */
	private List list=null;

	/**
	 * Maps 1-based page numbers to page sublists, in ascending order.
	 */
	private TreeMap contents = null;

	private int pageCount = 0;

	/**
	 * Default page size used by the one-argument constructor.
	 */
	private int pageSize = 10;

	private int currentPage=0;
	
	private int startingPoint = 1;
	
	
	public PageableList(List list){
		if (list==null){
			list = new ArrayList();
		}
		contents = new TreeMap();
		this.list = list;
		buildPages(list);

	}//end PageableList(List)
	
	public PageableList(List list, int pageSize){
		
		this(list);
		this.pageSize=pageSize;
		// pages were built with the default size, rebuild with the requested one
		if (pageSize > 0){
			contents.clear();
			buildPages(this.list);
		}
	}//end PageableList(List, int)
	
	
	private void buildPages(List list){

		if (list!=null && list.size()>0){

			// Ceiling division on integers: 25 items at size 10 gives 2 full pages plus 1, so 3
			// pages.
			pageCount = (list.size() % this.pageSize == 0) ? (list.size() / this.pageSize) : (Math.round((list.size() / this.pageSize))+1);
			int startIndex = 0;
			int endIndex = this.pageSize;
			for ( int i=0; i < pageCount;i++){
				

				// Every page is full except the last, which is cut at the list end; 25 items at
				// size 10 give 0-10, 10-20 and 20-25.
				if (endIndex < list.size()){
					contents.put(new Integer(i+1), list.subList(startIndex,endIndex));
					startIndex = endIndex;
					endIndex = endIndex + this.pageSize;
				}else{
					endIndex = list.size();
					contents.put(new Integer((i+1)), list.subList(startIndex,endIndex));
				
				}
				
			}
			
		}else{
			// An empty list still reports one page while the map stays empty.
			pageCount = 1;
		}

	}//end buildPages(List)

	
	/**
	 * Returns the data for page number i, or for the first page if that
	 * page does not exist. Sets the current page and its starting element.
	 * 
	 * @return List
	 */
	public List getCurrentPage(int i){

		List list = null;
		// A page number out of range silently falls back to page 1, and an empty list yields an
		// empty page.
		if (contents.containsKey(new Integer(i))){

			list=(List)contents.get(new Integer(i));
			currentPage = i;
		}else{
			list=(List)contents.get(new Integer(1));
			if (list==null)
			{
				list = new ArrayList();
			}
			currentPage = 1;
		}
		if(currentPage == 1)
		{
			startingPoint = 1;
		} 
		else 
		{
			// One-based index of the first element shown: page 3 at size 10 starts at 21.
			startingPoint = ((currentPage*pageSize)-(pageSize-1));
		}
		return list;
	}


	/**
	 * @return int
	 */
	public int getPreviousPage(){
		int previousPage = 1;
		if (currentPage>1)
			previousPage = currentPage -1;
		return previousPage;
	}


	/**
	 * @return int
	 */
	public int getNextPage(){
		int nextPage = 1;
		// Clamps at the last page; with no pages the map size is 0, so this returns 0.
		if (currentPage< contents.size()){
			nextPage = currentPage+1;
		}else{
			nextPage = contents.size();
		}
		return nextPage;
	}

	/**
	 * @return boolean
	 */
	public boolean hasPrevious(){
		if (currentPage > 1){
			return true;
		}else{
			return false;
		}

	}

    /**
     * @return boolean
     */
    public boolean hasNext(){
		// Uses the built page count, so an empty list never has a next page.
		if (currentPage < contents.size()){
			return true;
		}else{
			return false;
		}

	}

	/**
	 * @return int
	 */
	public int getPageCount() {
		return pageCount;
	}
	
	/**
	 * @return int
	 */
	public int getStartingPoint() {
		return startingPoint;
	}
	
	/**
	 * @return int
	 */
	public int getTotalListSize() {
		return list.size();
	}
	/**
	 * @return int
	 */
	public int getCurrentPageNum() {
		return currentPage;
	}
}
