package com.pribedex.tap.system.querybuilder.tablejoins.utils.base;

/**
 *  Note that no other class should really need to
 *    know about the topology of an Up-Tree, because
 *    the client of the class DisjointSets should NEVER
 *    need to find actual tree nodes; no Up-Tree topology
 *    should be exposed to the client.
 */
public class UpTree {
    
    // =======================================================================
    // == Instance Data members.
    // =======================================================================
	private Object _element = null;
    /**
     * Null marks a root, and only a root's count is the size of its set.
     */
    private UpTree _upNode = null;
    /**
     * Set to 1 for a new single-element set and increased only on the root that wins a union.
     */
    private int _count = 0;
    
    // =======================================================================
    // == Public/protected methods.
    // =======================================================================
    protected Object getElement() {
        return _element;
    }

    protected void setElement(Object element) {
        this._element = element;
    }

    public UpTree getUpNode() {
        return _upNode;
    }

    public void setUpNode(UpTree upNode) {
        this._upNode = upNode;
    }

    public int getCount() {
        return _count;
    }

    public void setCount(int count) {
        this._count = count;
    }

}
