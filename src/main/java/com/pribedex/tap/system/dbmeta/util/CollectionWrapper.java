package com.pribedex.tap.system.dbmeta.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

/**
 *  A list view over a set; changes are applied to both the list and the wrapped set.
 *
 */
public class CollectionWrapper implements List, Serializable {
    /**
     * The wrapped set; every mutating call below is mirrored into it so the set holds the same
     * elements as the list.
     */
    protected Collection collection = null;
    /**
     * Keeps insertion order and allows duplicates, which the set cannot, so the two can differ in
     * size after duplicate adds.
     */
    protected List list = new ArrayList();

    /**
     *  Constructor for the CollectionWrapper object
     */
    public CollectionWrapper() {
        collection = new HashSet();
        list = new ArrayList();
    }

    /**
     *  Constructor for the CollectionWrapper object
     *
     * @param  set  Wrap this set
     */
    public CollectionWrapper(Set set) {
        // The set is shared, not copied, so changes made here are seen by the caller's set and the
        // other way round.
        collection = set;

        // With a null set the list stays empty from its initializer, and any later mutating call
        // fails on the null collection.
        if (set != null) {
            // Order of the list follows the set's iteration order at construction time.
            list = new ArrayList(collection);
        }
    }

    /**
     * Gets the specified object.
     *
     * @param  index  The index in the list
     * @return        THe specified object
     */
    public Object get(int index) {
        return list.get(index);
    }

    /**
     * Remove an object from the list
     *
     * @param  index  The index in the list
     * @return        The removed object
     */
    public Object remove(int index) {
        // Removing one copy of a duplicate also removes the value from the set even if another
        // copy stays in the list.
        Object o = list.remove(index);
        if (o != null) {
            collection.remove(o);
        }
        return o;
    }

    /**
     * Add an object to the list
     *
     * @param  index  The index in the list
     * @param  entry   Th object to be added
     * 
     */
    public void add(int index, Object entry) {
        list.add(index, entry);
        collection.add(entry);
    }

    /**
     *
     *Finds the index of the  specified object 
     *@param  entry THe object to be searched for
     *@return    The index of the object
     */
    public int indexOf(Object entry) {
        return list.indexOf(entry);
    }

    /**
     *    Finds the last index of the  specified object 
     *@param  entry THe object to be searched for
     *@return    The last index of the object
     */
    public int lastIndexOf(Object entry) {
        return list.lastIndexOf(entry);
    }

    /**
     *    Adds a collection of objects from a specified index
     *@param  index THe start index
     *@param  collection The collection to be added
     */
    public boolean addAll(int index, Collection collection) {
        // The set is only touched when the list reports a change, so an empty collection leaves
        // both untouched.
        boolean b = list.addAll(index, collection);
        if (b) {
            this.collection.addAll(collection);
        }
        return b;
    }

    /**
     * Views and iterators act on the list only; changes through them are not copied to the set.
     */
    public List subList(int start, int stop) {
        return list.subList(start, stop);
    } 

    public ListIterator listIterator() {
        return  list.listIterator();
    } 

    public ListIterator listIterator(int index) {
        return  list.listIterator(index);
    }

    /**
     *    Set an object at a specified position
     *@param  index THe index
     * @param  entry The  object
     *@return    The replaced object
     */ 
    public Object set(int index, Object entry) {
        // The set is updated only when the replaced element was non-null; replacing a null leaves
        // the new entry out of the set.
        Object o = list.set(index, entry);
        if (o != null) {
            collection.remove(o);
            collection.add(entry);
        }
        return o;
    }

    //**********************************************************
    // 	    Collection Interface Support
    //**********************************************************
    /**
     *    size of list
     * @return    Size of the item list
     */
    public int size() {
        return list.size();
    }

    /**
     *    Empty the item list
     */
    public void clear() {
        list.clear();
        collection.clear();
    }

    /**
     *    see if list it empty
     *@return    True or false depending on status
     */
    public boolean isEmpty() {
        return list.isEmpty();
    }

    /**
     *    Put list to array
     * @return    Array
     */
    public Object[] toArray() {
        return list.toArray();
    }

    /**
     *    Add  Object to list
     *@param  entry Object to add
     *@return    True or false depending on status
     */
    public boolean add(Object entry) {
        // The list always accepts the entry, so the return value is really the set's answer:
        // adding a duplicate returns false even though the list grew.
        boolean b = list.add(entry);
        if (b) {
            b = collection.add(entry);
        }
        return b;
    }

    /**
     *    Does list contain  Object
     *
     *@param  entry Object to locate
     *@return    True or false depending on status
     */
    public boolean contains(Object entry) {
        return list.contains(entry);
    }

    /**
     *    Remove an Object from the list
     *
     *@param  entry Object to remove
     *@return    True or false depending on status
     */
    public boolean remove(Object entry) {
        // Returns false if the list held the entry but the set did not, although the list still
        // changed.
        boolean b = list.remove(entry);
        if (b) {
            b = collection.remove(entry);
        }
        return b;
    }

    /**
     *    Add a collection of  Objects
     *@param  collection Collection of  Objects 
     *@return    True or false depending on status
     */
    public boolean addAll(Collection collection) {
        boolean b = list.addAll(collection);
        if (b) {
            b = this.collection.addAll(collection);
        }
        return b;
    }

    /**
     *    Determines if list contains a collection of objects
     *@param  collection Collection of  Objects 
     *@return    True or false depending on status
     */
    public boolean containsAll(Collection collection) {
        return list.containsAll(collection);
    }

    /**
     *    Remove a collection of objects
     *@param  collection Collection of  Objects 
     *@return    True or false depending on status
     */
    public boolean removeAll(Collection collection) {
        // Removes every matching list copy, then the same values from the set.
        boolean b = list.removeAll(collection);
        if (b) {
            this.collection.removeAll(collection);
        }
        return b;
    }

    /**
     *    Retain a collection of objects in a collection
     *@param  collection Collection of  Objects 
     *@return    True or false depending on status
     */
    public boolean retainAll(Collection collection) {
        // The set is rebuilt from the list rather than filtered, so it ends with exactly the
        // list's distinct elements.
        boolean b = list.retainAll(collection);
        if (b) {
            this.collection.clear();
            this.collection.addAll(list);
        }
        return b;
    }

    /**
     * Return iterator for this object.
     *
     * @return  Iterator
     */
    public Iterator iterator() {
        return list.iterator();
    }

    /**
     * Return list as an array.
     *
     * @param array  The array to fill, if large enough
     * @return  the array 
     */
    public Object[] toArray(Object[] array) {
        return list.toArray(array);
    }

    /**
     * Returns the live set, not a copy.
     */
    public Set getSet() {
        return(Set)collection;
    }
}
