package com.pribedex.tap.system.querybuilder.tablejoins.utils.base;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.system.querybuilder.common.QbQueryException;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 *  Disjoint sets data structure.  Internally, it is implemented as an 
 *   up-tree data structure per each disjoint set.
 */
public class DisjointSets implements IQbObject {
    
    // =======================================================================
    // == Instance Data members.
    // =======================================================================
	private Map _allSets; 
	
	// =======================================================================
    // == Public methods.
    // =======================================================================
    
    /**
     * Clears the content of DisjointSets.
     */
    public void clear() {
    	getAllSets().clear();
    }
    
    /**
     * Checks if contain zero content;
     * @return boolean zero-content
     */
    public boolean isEmpty() {
    	return getAllSets().isEmpty();
    }
    
    public boolean equals(Object obj) {
		// same?
		if (this == obj) {
			return true;
		}
		// same class type?
		if ((obj == null) || (!this.getClass().equals(obj.getClass()))) {
			return false;
		}
		DisjointSets sets = (DisjointSets) obj;
		// check any members and return false if any are not equal
		return getAllSets().equals(sets.getAllSets());
	}

    public int hashCode() {
        return getAllSets().hashCode();
    }
    
    /**
     * Relies on clone() below, so it returns null if cloning is refused.
     */
    public DisjointSets cloneToDisjointSets() {
        return (DisjointSets) clone();
    }
    
    /**
     * super.clone() copies the _allSets reference, so reset() detaches the copy before assign()
     * rebuilds it; without the reset both objects would share one map and assign()'s clear() would
     * empty the source too.
     */
    public Object clone() {
        try {
            DisjointSets sets = (DisjointSets) super.clone();
            // clear it's member data
            sets.reset();
            // assign the same structure
            sets.assign(this);
            return sets;
        }
        catch (CloneNotSupportedException Ex) {
            return null;
        }
    }
    
    protected void reset() {
        setAllSets(null);
    }
    
    /**
     * Any other object type just leaves this empty. Copying runs in two passes because a node's
     * parent may not have its copy yet during the first pass.
     */
    public void assign(Object obj) {
    	// clear current content first
    	clear();
        if (obj instanceof DisjointSets) {
            DisjointSets sets = (DisjointSets) obj;
            Map srcAllSets = sets.getAllSets();
            Map dstAllSets = getAllSets();
            // copy over each disjoint sets
            UpTree src, dst;
            Iterator iter = srcAllSets.values().iterator();
            while (iter.hasNext()) {
                // make a corresponding disjoint set in the destination
                src = (UpTree) iter.next();
                dst = createUpTree();
                dst.setElement(src.getElement());
                dst.setCount(src.getCount());
                // Parents are linked in the second pass, once every destination node exists.
                dst.setUpNode(null);
                dstAllSets.put(dst.getElement(), dst);
            }
            
            // adjust the structure of the up tree
            iter = srcAllSets.values().iterator();
            while (iter.hasNext()) {
                src = (UpTree) iter.next();
                UpTree srcUp = src.getUpNode();
                if (srcUp != null) {
                    dst = (UpTree) dstAllSets.get(src.getElement());
                    // Both lookups use the element as the key, so the copy ends up with the same
                    // shape as the source without sharing any nodes.
                    UpTree dstUp = (UpTree) dstAllSets.get(srcUp.getElement());
                    dst.setUpNode(dstUp);
                }
            }
        }
    }
    
    public String toString() {
    	StringBuffer sb = new StringBuffer();
        // Every node is listed, not only roots, so inner nodes appear as sets that point to their
        // parent.
        UpTree[] allSets = (UpTree[]) getAllSets().values().toArray(new UpTree[0]);
        /**
         *  Orders up-trees by their item count.
         */
        class UpTreeComparator implements Comparator {
        	public int compare(Object o1, Object o2) {
                // Subtracting is safe because counts are positive and stay below the number of
                // elements.
                return ((UpTree) o1).getCount() - ((UpTree) o2).getCount();
            }
        }
        Arrays.sort(allSets, new UpTreeComparator());
        // temporarily map UpTree to a set index
        Map indexMapSets = new HashMap();
        for (int i = 0; i < allSets.length; i++) {
            indexMapSets.put(allSets[i], new Integer(i));
        }
        // now run thru each set and show its content and indices
        for (int i = 0; i < allSets.length; i++) {
            UpTree thisSet = allSets[i];
            UpTree parentSet = thisSet.getUpNode();
            int parentSetIndex = -1;
            if (parentSet != null) {
                parentSetIndex = ((Integer) indexMapSets.get(parentSet)).intValue();
            }
            // indicate this set
            if (i > 0) {
                sb.append("\n");
            }
            sb.append("Set#").append(i).append(" ");
            // indicate which set this points to
            if (parentSet == null) {
                sb.append("is a root set");
            }
            else {
                sb.append("points to Set#").append(parentSetIndex);
            }
            // show this set's content
            sb.append("\n  "); 
            // pretty print the content by indenting it
            String payload;
            if (thisSet.getElement() == null) {
                payload = "Error - null payload";
            }
            else {
                // Each line of a multi-line element is indented under its set header.
                payload = thisSet.getElement().toString().replaceAll("\n", "\n  ");
            }
            sb.append(payload);
        }
        return sb.toString();
    }
    
    /**
     * Set only one item to belong for this set.
     * If the set to make are already made new sets, 
     * this operation will be ignored, since it will
     * break the rule of a disjoint set.
     */
    protected void makeSet(Object element) {
    	Map allSets = getAllSets();
		if (allSets.get(element) == null) {
			UpTree upTree = createUpTree();
			upTree.setUpNode(null);
			upTree.setCount(1);
			upTree.setElement(element);
			allSets.put(element, upTree);
		}
    }
    
    /**
     * Find the set that the element belongs to
     * @param Object element
     * @return UpTree - the set that this element belongs to; or null - 
     *   if no set found for this element
     */
    protected UpTree findSet(Object element) {
    	// Walks up to the root without compressing the path; an unknown element gives null.
    	UpTree foundSet = null;
    	UpTree set = (UpTree) getAllSets().get(element);
    	while (set != null) {
            // keep track of the found set
    	    foundSet = set;
            // jump to the parent up-tree
            // until there is no parent up-tree left
    		set = set.getUpNode();
    	}
    	return foundSet;
    }
    
    /**
     * Union 2 'elements' into 1 set.
     * @param Object s1 - a set element
     * @param Object s2 - another set element
     * @return UpTree - the resulted merged set
     */
    protected UpTree unionSets(Object s1, Object s2) {
    	// An element that was never made a set gives null, and the union then fails with a
    	// NullPointerException.
    	Map allSets = getAllSets();
    	UpTree set1 = (UpTree) allSets.get(s1);
    	UpTree set2 = (UpTree) allSets.get(s2);
    	return unionSets(set1, set2);
    }
    
	/**
	 * Union 2 sets of elements into a union set.
	 * If any of the passed in takes part of a union already
	 * the 2 sets cannot be unioned.
	 * 
	 * @param UpTree s1 - a set element
	 * @param UpTree s2 - another set element
	 * @return UpTree - the resulted merged set
	 */
	protected UpTree unionSets(UpTree s1, UpTree s2) {
        UpTree unionSet = null;
		checkValidUnion(s1, s2, "unionSets");
        if (s1.getCount() >= s2.getCount()) {
            s1.setCount(s1.getCount() + s2.getCount());
            s2.setUpNode(s1);
            unionSet = s1;
        }
        else {
            s2.setCount(s1.getCount() + s2.getCount());
            s1.setUpNode(s2);
            unionSet = s2;
        }
        return unionSet;
    }
    
    /**
     * Find the set with the largest item count
     * @return UpTree - root of the largest set 
     */
    protected UpTree findLargestSet() {
    	// Starting at 0 means an empty structure returns null. On equal counts the first root in
    	// HashMap order wins.
    	int largestCount = 0;
    	UpTree largestSet = null;
        UpTree set = null;
        Iterator iter = getAllSets().values().iterator();
        while (iter.hasNext()) {
        	set = (UpTree) iter.next();
        	// only root sets
        	if ((set.getUpNode() == null) && (set.getCount() > largestCount)) {
        		largestCount = set.getCount();
        		largestSet = set;
        	}
        }
        return largestSet;
    }
    
    /**
     * Find the set with the smallest item count
     * @return UpTree - root of the smallest set 
     */
    protected UpTree findSmallestSet() {
    	// Returns null when there are no sets.
    	int smallestCount = Integer.MAX_VALUE;
    	UpTree smallestSet = null;
        UpTree set = null;
        Iterator iter = getAllSets().values().iterator();
        while (iter.hasNext()) {
        	set = (UpTree) iter.next();
        	// only root sets
        	if ((set.getUpNode() == null) && (set.getCount() < smallestCount)) {
        		smallestCount = set.getCount();
        		smallestSet = set;
        	}
        }
        return smallestSet;
    }
    
    /**
     * Count the number of disjoint sets presented.
     * @return int count
     */
	public int countDisjointSets() {
		int count = 0;
        UpTree set = null;
        Iterator iter = getAllSets().values().iterator();
        while (iter.hasNext()) {
            set = (UpTree) iter.next();
            // only root sets
            if (set.getUpNode() == null) {
                count++;
            }
        }
		return count;
	}
    
	/**
     * The number of elements (single items) in all sets.
     * @return int count
     */
    public int size() {
    	// Counts elements, not sets; use countDisjointSets() for roots.
    	return getAllSets().size();
    }
    
    // =======================================================================
    // == Protected/private methods.
    // =======================================================================
    
	/**
	 * Check for valid union; if one of the items is already in a union
	 * then the 2 cannot be unioned anymore.
	 * 
	 * @param UpTree s1 - a set element
	 * @param UpTree s2 - another set element
	 * @param String methodName - the method name where the error was detected
	 * @throws QbQueryException if not valid union
	 */
    protected void checkValidUnion(UpTree s1, UpTree s2, String methodName) {
        // Only roots may be merged, which keeps each root's count equal to the size of its tree.
        if ((s1.getUpNode() == null) && (s2.getUpNode() == null)) {
            // ok to union
        }
        else {
            // throw an exception
        	String err = new StringBuffer()
        		.append("DisjointSets.").append(methodName).append(": ")
        		.append("one or both of the passed sets already belongs to a union")
        		.toString();
            throw new QbQueryException(err);
        }
    }
    
    /**
     * Helper to create a variant specific up-tree.
     * @return UpTree
     */
    protected UpTree createUpTree() {
        return new UpTree();
    }
    
    /**
     * Accesses all the sets, creating the map if needed.
     * @return Map
     */
    protected Map getAllSets() {
    	if (_allSets == null) {
    	    _allSets = new HashMap(); 
    	}
    	return _allSets;
    }
    
    /**
     * Sets all the sets.
     * @param Map allSets
     */
    protected void setAllSets(Map allSets) {
    	_allSets = allSets;
    }

}
