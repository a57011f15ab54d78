package com.pribedex.tap.component.system.querybuilder.input.impl;

import com.pribedex.tap.component.system.querybuilder.common.QbInputException;
import com.pribedex.tap.component.system.querybuilder.input.IQbsLogicalConnector;

/**
 * Class representing an intermediate semi-concrete class implementation of the Base Expression object
 * defined by this API. Derived classes supply the item list.
 */
public abstract class QbsBaseExpression implements IQbsBaseExpression {

	private static final long serialVersionUID = 1L;
	
	protected static QbsFactory qbsFactory = QbsFactory.getInstance();

	private QbsLogicalConnectorList _connectorList;
	private IQbsLogicalConnector _leadingConnector;
	private IQbsLogicalConnector _trailingConnector;

	/*
	 * Constructor is protected to enforce construction through the factory.
	 */
	protected QbsBaseExpression() {
		super();
	}

	/**
	 * Clear the connector list and the leading and trailing connectors.
	 */
	public void clear() {
		// The getters create the connector objects on first use, so clearing never finds a null
		// field.
		getConnectorList().clear();
		getLeadingConnector().clear();
		getTrailingConnector().clear();
	}

	/**
	 * Determine whether this object has any of its properties set.
	 * 
	 * @return boolean :  <b>true</b> if there are no items and the leading and trailing
	 * connectors are empty; <b>false</b> otherwise.
	 */
	public boolean isEmpty() {
		return size() == 0
				&& getLeadingConnector().isEmpty()
				&& getTrailingConnector().isEmpty();
	}

	/**
	 * Compare this object for equality with the specified object.
	 *
	 * @param obj This is the object to compare to this object
	 * 
	 * @return boolean <b>true</b> if this object is the same as the obj argument; <b>false</b> otherwise.
	 */
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if ((obj == null) || !this.getClass().equals(obj.getClass())) {
			return false;
		} else {
			QbsBaseExpression expr = (QbsBaseExpression) obj;
			return (this.getConnectorList().equals(expr.getConnectorList())
					&& this.getLeadingConnector().equals(expr.getLeadingConnector()) 
					&& this.getTrailingConnector().equals(expr.getTrailingConnector()));
		}
	}

	/**
	 * Generate a hash code value for this object from its connectors.
	 * 
     * @return  int 	A hash code value for this object.
	 */
	public int hashCode() {
		return getConnectorList().hashCode()
				+ getLeadingConnector().hashCode()
				+ getTrailingConnector().hashCode();
	}

	/**
	 * Performs a deep clone of the current object and returns the clone.
	 * 
	 * @return java.lang.Object : A cloned Object.
	 */
	public Object clone() {
		try {
			// super.clone copies field references. The copy is reset and then filled by assign, so
			// it shares no lists or connectors with the source.
			QbsBaseExpression expr = (QbsBaseExpression) super.clone();
			expr.reset();
			expr.assign(this);
			return expr;
		} catch (CloneNotSupportedException Ex) {
			return null;
		}
	}

	/**
	 * Use the reset method to set this object properties to a null state.
	 */
	protected void reset() {
		resetItemList();
		setConnectorList(null);
		setLeadingConnector(null);
		setTrailingConnector(null);
	}

	/**
	 * Method to reset the contained item list
	 */
	protected abstract void resetItemList();

	/**
	 * Assign the specified object to this object. Ignore assign if not this class.
	 * 
	 * @param obj This is the object to assign to this object
	 */
	public void assign(Object obj) {
		clear();
		if (obj instanceof QbsBaseExpression) {
			QbsBaseExpression expr = (QbsBaseExpression) obj;
			assignDerivedProperties(expr);
			for (int i=0; i<expr.size(); i++) {
				// Each item is copied together with its prior connector, so the first iteration
				// sets the leading connector. The trailing connector is copied separately
				// afterwards.
				addItem(expr.getConnector(i-1,i).cloneToLogicalConnector(), cloneItem(expr.getAbstractItem(i)));
			}
			setTrailingConnector(expr.getTrailingConnector().cloneToLogicalConnector());
		}
	}

	/**
	 * Declares a method to assign derived class properties.
	 * 
	 * @param expr QbsBaseExpression: The base expression from which to assign properties.
	 */
	protected void assignDerivedProperties(QbsBaseExpression expr) {
	}

	/**
	 * Clones an item of this base expression. Must be implemented by derived class.
	 * 
	 * @param item The item to clone.
	 * @return java.lang.Object : The cloned item.
	 */
	protected abstract Object cloneItem(Object item);

	/**
	 * Generate a string representation of the object and return it.
	 * 
	 * @return java.lang.String : String representation of this object.
	 */
	public String toString() {
		int i;
		StringBuffer sb = new StringBuffer();
		for (i=0; i<size(); i++) {
			if (i > 0) {
				sb.append( "\n" );
			}
			sb.append(getConnector(i-1,i).toString());
			sb.append( "\n  " );
			sb.append(( getAbstractItem(i).toString() ).replaceAll("\n","\n  "));
		}
		if (size() > 0) {
			sb.append( "\n" );
			sb.append(getTrailingConnector().toString());
		}
		return sb.toString();
	}

	/**
	 * Method to return the item located by the zero-based index argument. Can return null.
	 */
	public Object getItem(int index) {
		return getAbstractItem(index);
	}

	/**
	 * Declares a method to return the item located by the zero-based index argument. 
	 * Can return null.
	 *
	 * @param index This 0-based index points to an item object in this list.
	 * @return java.lang.Object : The object located at the specified position index.
	 */
	protected abstract Object getAbstractItem(int index);

	/**
	 * Declares a method to set the item located at the zero-based index argument. 
	 * Can return null.
	 *
	 * @param index This 0-based index points to an item object in this list.
	 * @param item The new item.
	 * @return java.lang.Object : The object previously located at the specified position index.
	 */
	protected abstract Object setAbstractItem(int index, Object item);

	/**
	 * Add the item to the end of the list. Can return null.
	 */
	protected abstract Object addAbstractItem(Object item);

	/**
	 * Add the item at the specified zero based index. Can return null.
	 */
	protected abstract Object addAbstractItem(int index, Object item);

	/**
	 * Remove the item at the specified zero based index.
	 */
	protected abstract Object removeAbstractItem(int index);

	/**
	 * Return the LogicalConnector at index position specified by the two
	 * (consecutive) zero-based integer index parameters.
	 * 
	 * @param priorIndex
	 *            The zero-based index of the item before the connector. This value
	 *            must be exactly one less than nextIndex. A value of -1 denotes
	 *            the leading connector.
	 * @param nextIndex
	 *            The zero-based index of the item after the connector. This value
	 *            must be exactly one more than priorIndex.
	 * @return LogicalConnector : The LogicalConnector object between the
	 *         specified contained element objects.
	 */
	public IQbsLogicalConnector getConnector(int priorIndex, int nextIndex) {
		checkConnectorIndexes("getConnector", priorIndex, nextIndex);
		if (priorIndex == -1) {
			return getLeadingConnector();
		} else if (priorIndex == getConnectorList().size()) {
			return getTrailingConnector();
		} else {
			return getConnectorList().getLogicalConnector(priorIndex);
		}
	}

	/**
	 * Set the LogicalConnector for the index positions specified by the two (consecutive) zero-based
	 * integer index parameters.
	 * 
	 * @param priorIndex The zero-based index of the item before the connector. This value
	 *            must be exactly one less than nextIndex. A value of -1 denotes
	 *            the leading connector.
	 * @param nextIndex The zero-based index of the item after the connector. This value
	 *            must be exactly one more than priorIndex.
	 * @param connector This is the logical connector to be applied at the
	 *            specified index positions.
	 *            
	 * @return LogicalConnector : The LogicalConnector object that was replaced
	 *         by the new LogicalConnector.
	 */
	public IQbsLogicalConnector setConnector(int priorIndex, int nextIndex, IQbsLogicalConnector connector) {
		IQbsLogicalConnector retVal;
		checkConnectorIndexes("setConnector", priorIndex, nextIndex);
		if (priorIndex == -1) {
			retVal = setLeadingConnector(connector);
		} else if (priorIndex == getConnectorList().size()) {
			retVal = setTrailingConnector(connector);
		} else {
			retVal = getConnectorList().setLogicalConnector(priorIndex, connector);
		}
		return retVal;
	}

	/**
	 * Return the Leading LogicalConnector for this expression, creating it if needed.
	 */
	public IQbsLogicalConnector getLeadingConnector() {
		if (_leadingConnector == null) {
			_leadingConnector = qbsFactory.createLogicalConnector();
		}
		return _leadingConnector;
	}

	/**
	 * Set the Leading LogicalConnector for this expression.
	 */
	public IQbsLogicalConnector setLeadingConnector(
			IQbsLogicalConnector connector) {
		IQbsLogicalConnector retVal = getLeadingConnector();
		_leadingConnector = connector;
		return retVal;
	}

	/**
	 * Return the Trailing LogicalConnector for this expression, creating it if needed.
	 */
	public IQbsLogicalConnector getTrailingConnector() {
		if (_trailingConnector == null) {
			_trailingConnector = qbsFactory.createLogicalConnector();
		}
		return _trailingConnector;
	}

	/**
	 * Set the Trailing LogicalConnector for this expression.
	 */
	public IQbsLogicalConnector setTrailingConnector(
			IQbsLogicalConnector connector) {
		IQbsLogicalConnector retVal = getTrailingConnector();
		_trailingConnector = connector;
		return retVal;
	}

	/**
	 * Add the item to the end of the list using default connector.
	 */
	protected Object addItem(Object item) {
		return addItem(qbsFactory.createLogicalConnector(), item);
	}

	/**
	 * Add the item with connector to the end of the list.
	 * @param connector QbsLogicalConnector: connector property for new item.
	 * @param item Object: This item object is used to add a new element to this base expression list.
	 * @return Object : Return reference item added to this base expression list.
	 */
	protected Object addItem(IQbsLogicalConnector connector, Object item) {
		return addItem(size(), connector, item);
	}

	/**
	 * Add the item at the specified zero based index, with default connector.
	 * 
	 * @param index int: The zero-based index between consecutive elements in this element list.
	 * @param item Object: This item object is used to add a new element to this base expression list.
	 * @return Object: Return reference item added to this base expression list.
	 */
	protected Object addItem(int index, Object item) {
		return addItem(index, qbsFactory.createLogicalConnector(), item);
	}

	/**
	 * Add the item at the specified zero based index, with the specified connector before it.
	 * 
	 * @param index int: The zero-based index between consecutive elements in this element list.
	 * @param connector QbsLogicalConnector: connector property for new item.
	 * @param item Object: This item object is used to add a new element to this base expression list.
	 * @return Object: Return reference item added to this base expression list.
	 */
	protected Object addItem(int index, IQbsLogicalConnector connector, Object item) {
		// This runs before the item is added so that a broken state fails fast. It runs again at
		// the end to check that the connector bookkeeping below kept the size invariant.
		checkLists("addItem");
		// Nesting is defaulted from the connector at the insertion point before the item is
		// inserted, while that position still refers to the old neighbours.
		defaultConnectorNesting(index - 1, index, connector);
		Object retVal = addAbstractItem(index, item);
		// The first item adds no interior connector. The given connector becomes the leading one
		// only if it carries something, so an empty default never replaces an existing leading
		// connector.
		if (size() <= 1) {
			if (!connector.isEmpty()){
				setLeadingConnector(connector);
			}
		} else if (index == 0) {
			getConnectorList().addLogicalConnector(0, getLeadingConnector());
			setLeadingConnector(connector);
		} else {
			getConnectorList().addLogicalConnector(index - 1, connector);
		}
		checkLists("addItem");
		return retVal;
	}
	
	/**
	 * Add the item to the end of the list with specified connector after it.
	 * @param item Object : This item object is used to add a new element to this base expression list.
	 * @param connector QbsLogicalConnector: connector property for new item.
	 * @return Object : Return reference item added to this base expression list.
	 */
	protected Object addItem(Object item, IQbsLogicalConnector connector) {
		return addItem(size(), item, connector);
	}

	/**
	 * Add the item at the specified zero based index, with the specified connector after it.
	 * 
	 * @param index int: The zero-based index between consecutive elements in this element list.
	 * @param item Object: This item object is used to add a new element to this base expression list.
	 * @param connector QbsLogicalConnector: connector property for new item.
	 * @return Object : Return reference item added to this base expression list.
	 */
	protected Object addItem(int index, Object item, IQbsLogicalConnector connector) {
		checkLists("addItem");
		defaultConnectorNesting(index - 1, index, connector);
		// A NOT on the prior connector that is nested at least as deeply as the new connector
		// moves onto the new connector, because the new item is placed after it. This must run
		// before the item is inserted, while (index-1, index) still names the old connector.
		transferLastNot(index - 1, index, connector);
		Object retVal = addAbstractItem(index, item);
		if (size() <= 1){
			if (!connector.isEmpty()){
				setTrailingConnector(connector);
			}
		} else if (index >= size()-1) {
			getConnectorList().addLogicalConnector(getTrailingConnector());
			setTrailingConnector(connector);
		} else {
			getConnectorList().addLogicalConnector(index, connector);
		}
		checkLists("addItem");
		return retVal;
	}

	/**
	 * Default a negative connector nesting to the nesting of the connector at the given position.
	 */
	protected void defaultConnectorNesting(int priorIndex, int nextIndex, IQbsLogicalConnector connector) {
		if ( (connector.getNesting()<0) && (nextIndex >= 0) ) {
			connector.setNesting(getConnector(priorIndex, nextIndex).getNesting());
		}
	}

	/**
	 * Transfer the last NOT from the prior connector to the new connector.
	 */
	protected void transferLastNot(int priorIndex, int nextIndex, IQbsLogicalConnector connector) {
		if (nextIndex >= 0) {
			IQbsLogicalConnector priorConn = getConnector(priorIndex, nextIndex);
			if (priorConn.hasNot() && priorConn.getNotNesting() >= connector.getNesting()) {
				connector.addNot(connector.getNesting() + priorConn.getAdditionalNotNesting());
				priorConn.removeNot();
			}
		}
	}

	/**
	 * Remove the item at the specified zero based index.
	 */
	protected Object removeItem(int index) {
		checkLists("removeItem");
		Object retVal = removeAbstractItem(index);
		// A null return is taken as nothing removed, so the connectors are left untouched. The
		// nesting reads below come after the item removal, so they see connectors that have not
		// yet been adjusted.
		if (retVal != null) {
			
			int priorNesting = getConnector(index-1, index).getNesting();
			int nextNesting = getConnector(index, index+1).getNesting();
			
			// Remove the leading connector unless it is nested less deeply than the trailing one
			boolean removeLeadingConnector = ( priorNesting >= nextNesting );
			boolean removeClosestLeadingNot = false;
			if (getConnector(index-1, index).hasNot()){
				int priorNotNesting = getConnector(index-1, index).getNotNesting();
				if (removeLeadingConnector) {
					// The closest leading NOT goes with the removed item
					// if it is nested at least as deeply as the next connector
					removeClosestLeadingNot = ( priorNotNesting >= nextNesting );
				} else {
					// The closest leading NOT goes with the removed item only
					// if it is nested deeper than the leading connector itself
					removeClosestLeadingNot = ( priorNotNesting > priorNesting ) && ( priorNotNesting >= nextNesting );
				}
			}
			removeAppropriateConnector(index, removeLeadingConnector, removeClosestLeadingNot);
		}
		checkLists("removeItem");
		return retVal;
	}

	/**
	 * Remove the leading or trailing connector of a removed item and transfer the
	 * remaining NOTs of the removed connector to the connector that is kept.
	 */
	protected void removeAppropriateConnector(int index, boolean removeLeading, boolean removeClosestLeadingNot) {
		IQbsLogicalConnector connRemoved;
		if (removeLeading) {
			
			// Remove the leading connector
			if (getConnector(index-1, index) == getLeadingConnector()) {
				connRemoved = getLeadingConnector();
				// When no interior connectors remain, the expression holds a single item. A clone
				// of the trailing connector becomes the leading one, so leading and trailing never
				// share one instance.
				if (getConnectorList().size() == 0) {
					// this is the last (only) connector to remove
					// use the trailing connector (value) instead
					setLeadingConnector(getTrailingConnector().cloneToLogicalConnector()); 
				} else {
					// this is the leading connector
					setLeadingConnector(getConnector(0, 1));
					getConnectorList().removeLogicalConnector(0);
				}
			} else {
				connRemoved = getConnector(index-1, index);
				getConnectorList().removeLogicalConnector(index-1);
			}
			
			// Remove the closest leading NOT
			if (removeClosestLeadingNot) {
				connRemoved.removeNot();
			}
		} else {
			
			// Remove the trailing connector
			if (getConnector(index, index+1) == getTrailingConnector()) {
				connRemoved = getTrailingConnector();
				if (getConnectorList().size() == 0) {
					// this is the last (only) connector to remove
					// use the leading connector (value) instead
					setTrailingConnector(getLeadingConnector().cloneToLogicalConnector());
				} else {
					// this is the trailing connector
					setTrailingConnector(getConnector(index-1, index));
					getConnectorList().removeLogicalConnector(index-1);
				}
			} else {
				connRemoved = getConnector(index, index+1);
				getConnectorList().removeLogicalConnector(index);
			}
			
			// Remove the closest leading NOT
			if (removeClosestLeadingNot) {
				getConnector(index-1, index).removeNot();
			}
		}

		// Transfer connRemoved NOTs to the preserved connector
		if (connRemoved.hasNot()) {
			IQbsLogicalConnector connTarget;
			if (removeLeading) {
				connTarget = getConnector(index, index+1);
			} else {
				connTarget = getConnector(index-1, index);
			}
			for (int i=connRemoved.numberOfNots()-1; i>=0; i--) {
				int add = connTarget.getNesting() 
						+ connRemoved.getAdditionalNotNesting(i);
				connTarget.addNot(add);
			}
		}

	}

	/**
	 * The purpose of this function is to take a compound expression, and
	 * append its elements within the list of elements for this class.
	 *
	 * Note: An empty compound expression with a non-empty trailing connector
	 * replaces the trailing connector of the current expression.
	 * @param expression IQbsBaseExpression : The compound expression to add.
	 * @return int : The index of the first item added to this expression (i.e. the original size of this expression).
	 */
	protected int addExpression(IQbsBaseExpression expression) {
		int retVal = this.size();
		boolean emptyLeadingConnector = expression.getLeadingConnector().isEmpty();
		boolean emptyTrailingConnector = this.getTrailingConnector().isEmpty();
		// Existing nesting offset must be added to expression
		int nestingOffset = 0;
		// The offset applies only when this expression has more than one item. It uses the NOT
		// nesting of the trailing connector, so appended items sit inside any NOT that is open at
		// the end.
		if ((size() > 1) && (getTrailingConnector().getNotNesting() >= 0)) {
			nestingOffset = getTrailingConnector().getNotNesting();
		}
		// Offset nesting of this new expression if required
		if ((nestingOffset > 0) && (expression.size() > 0)) {
			for (int i=0; i<=expression.size(); i++) {
				IQbsLogicalConnector conn = expression.getConnector(i-1, i);
				conn.setNesting(conn.getNesting() + nestingOffset);
			}
		}
		// If the incoming expression has no leading connector but this expression has a trailing
		// one, each item is added with its following connector. This keeps the existing trailing
		// connector in front of the new items instead of replacing it.
		if (emptyLeadingConnector && !emptyTrailingConnector) {
			for (int i=0; i<expression.size(); i++) {
				addItem(expression.getItem(i), expression.getConnector(i, i+1));
			}
		} else {
			for (int i=0; i<expression.size(); i++) {
				addItem(expression.getConnector(i-1, i), expression.getItem(i));
			}
		}
		// A non-empty trailing connector from the appended expression replaces this one, even when
		// no items were added.
		if (!expression.getTrailingConnector().isEmpty()) {
			this.setTrailingConnector(expression.getTrailingConnector());
		}
		return retVal;
	}
	
	/**
	 * Insert the expression at the index position, adding each item together with
	 * its following connector, then transfer the NOTs of its leading connector.
	 * @param index int: The 0-based insertion index in this element list.
	 * @param expression IQbsBaseExpression: the expression to insert.
	 */
	protected void addExpressionItemsFirst(int index, IQbsBaseExpression expression) {
		applyNestingOffsetToAddedExpression(index, expression);
		// Insert items in reverse order, each with its following connector
		for (int i=expression.size()-1; i>=0; i--) {
			addItem(index, expression.getItem(i), expression.getConnector(i, i+1));
		}
		// Apply the leading connector for expression
		IQbsLogicalConnector leadConn = expression.getLeadingConnector();
		if (leadConn.hasNot()) {
			IQbsLogicalConnector firstConn = getConnector(index-1, index);
			for (int i=0; i<leadConn.numberOfNots(); i++) {
				firstConn.addNot(firstConn.getNesting() + leadConn.getAdditionalNotNesting(i));
			}
		}
	}

	/**
	 * Insert the expression at the index position, adding each item together with
	 * its prior connector.
	 * 
	 * @param index int: The 0-based insertion index in this element list.
	 * @param expression IQbsBaseExpression: the expression to insert.
	 */
	protected void addExpressionConnectorsFirst(int index, IQbsBaseExpression expression) {
		applyNestingOffsetToAddedExpression(index, expression);
		// Add the expressions (prior) connector, then its item
		for (int i=0; i<expression.size(); i++) {
			addItem(index+i, expression.getConnector(i-1,i), expression.getItem(i));
		}
	}

	/**
	 * Apply nesting offset to added expression, taken from the NOT nesting of
	 * the connector on the left side of the insertion point.
	 * 
	 * @param index int: The 0-based insertion index in this element list.
	 * @param expression IQbsBaseExpression: the expression to apply the nesting offset to.
	 */
	protected void applyNestingOffsetToAddedExpression(int index, IQbsBaseExpression expression) {
		// The inserted connectors are nested deeper by the NOT nesting on the left of the
		// insertion point. For example, a NOT nesting of 2 turns nesting values 0 and 1 into 2 and
		// 3. Connectors of the passed expression are changed in place.
		int nestingOffset = getConnector(index-1, index).getNotNesting();
		if (nestingOffset > 0) {
			for (int i=0; i<=expression.size(); i++) {
				IQbsLogicalConnector conn = expression.getConnector(i-1, i);
				conn.setNesting(conn.getNesting() + nestingOffset);
			}
		}
	}

	/**
	 * Remove a sub-range of items from this container.
	 * 
	 * @param startIndex int: starting index.
	 * @param endIndex int: ending index.
	 * @return boolean: always false.
	 */
	public boolean removeSubExpression(int startIndex, int endIndex) {
		boolean retVal = false;
		// Each pass removes the item at startIndex, because later items shift down into it. The
		// loop ends after endIndex-startIndex+1 passes, or earlier once startIndex reaches the
		// size. A negative startIndex only moves the loop start.
		for (int i=(startIndex>=0 ? startIndex : 0); i<=endIndex && startIndex < size(); i++) {
			removeItem(startIndex);
		}
		return retVal;
	}
	
	/**
	 * Add a set of parentheses around the entire contents of this expression. 
	 * @return IQbsBaseExpression : This expression after adjustments for parentheses.
	 */
	public IQbsBaseExpression addParentheses() {
		return addParentheses(0, this.size() - 1);
	}
	
	/**
	 * Create a parenthetical expression that wraps a specific range within this expression. 
	 * 
	 * @param startIndex int : Zero-based first element of expression list that parentheses should wrap.
	 * @param endIndex int : Zero-based last element of expression list that parentheses should wrap.   
	 * @return IQbsBaseExpression: This expression after adjustments for parentheses.
	 */
	public IQbsBaseExpression addParentheses(int startIndex, int endIndex) {
		return addParentheses(startIndex, endIndex, (short)0);
	}
	
	/**
	 * Create a parenthetical expression that wraps a specific range within this expression. 
	 * 
	 * @param startIndex int : Zero-based first element of expression list that parentheses should wrap.
	 * @param endIndex int : Zero-based last element of expression list that parentheses should wrap. 
	 * @param leadingNotsToInclude short : number of leading NOTs to absorb within the parentheses.
	 * @return IQbsBaseExpression : This expression after adjustments for parentheses.
	 */
	public IQbsBaseExpression addParentheses(int startIndex, int endIndex, short leadingNotsToInclude) {
		// Increase by one the nesting levels of all connectors
		// between the first and last element of the specified range
		for (int i=startIndex; i<endIndex; i++) {
			IQbsLogicalConnector conn = getConnector(i, i+1);
			conn.setNesting(conn.getNesting() + 1);
		}
		// Determine any leading not, and if appropriate absorb it
		if (endIndex>0) {
			IQbsLogicalConnector firstConn = getConnector(startIndex, startIndex+1);
			IQbsLogicalConnector leadConn = getConnector(startIndex-1, startIndex);
			if ( leadConn.getNotNesting() < firstConn.getNesting() ) {
				int i = leadConn.numberOfNots()-1; 
				int j = 0;
				for (; i>=0 && j<leadingNotsToInclude; i--, j++) {
					leadConn.setAdditionalNotNesting(i, 1+leadConn.getAdditionalNotNesting(i));
				}
			}
		}
		return this;
	}
	
	/**
	 * Remove parentheses that wrap around this expression.
	 * @return IQbsBaseExpression : This expression after adjustments for parentheses.
	 */
	public IQbsBaseExpression removeParentheses() {
		return removeParentheses(0, this.size() - 1);
	}
	
	/**
	 * Removes parentheses that wrap around a specific range of expressions within this expression list.
	 * 
	 * @param startIndex int : Zero-based first element of the range.
	 * @param endIndex int : Zero-based last element of the range.
	 * 
	 * @return IQbsBaseExpression : This expression after adjustments for parentheses.
	 */
	public IQbsBaseExpression removeParentheses(int startIndex, int endIndex) {
		// Decrease by one the nesting levels of all connectors
		// between the first and last element of the specified range
		for (int i=startIndex; i<endIndex; i++) {
			IQbsLogicalConnector conn = getConnector(i, i+1);
			// Nesting is never lowered below zero.
			if (conn.getNesting() > 0) {
				conn.setNesting(conn.getNesting() - 1);
			}
		}
		// Determine any leading not that should move because of nesting decrease
		if (endIndex>0) {
			IQbsLogicalConnector leadConn = getConnector(startIndex-1, startIndex);
			if (leadConn.hasNot()) {
				int notNest = leadConn.getAdditionalNotNesting();
				int nbrNots = leadConn.numberOfNots();
				// A single NOT, or several NOTs with an extra nesting above one, has its extra
				// nesting lowered by one. Several NOTs with nesting of at most one lose their last
				// NOT instead.
				if ( (nbrNots==1 && notNest>0)
						|| (nbrNots>1 && notNest>1) ) {
					leadConn.setAdditionalNotNesting(notNest-1);
				} else if (nbrNots>1) {
					leadConn.removeNot();
				}
			}
		}
		return this;
	}

	/**
	 * Return an array of the interior connectors of this BaseExpression object.
	 *
	 * @return IQbsLogicalConnector[] : The interior Logical Connector elements of this Base Expression list.
	 */
	public IQbsLogicalConnector[] toConnectorArray() {
		return getConnectorList().toArray();
	}

	/**
	 * Return the number of objects in this list.
	 * 
	 * @return number of objects in this element list.
	 */
	public int size() {
		return sizeOfItemList();
	}

	/**
	 * Declare method to return size of item list
	 */
	protected abstract int sizeOfItemList();

	/**
	 * Method to get the connector list, creating it if needed.
	 */
	protected QbsLogicalConnectorList getConnectorList() {
		if (_connectorList == null) {
			_connectorList = qbsFactory.createLogicalConnectorList();
		}
		return _connectorList;
	}

	/**
	 * Method to set the connector list.
	 */
	protected void setConnectorList(QbsLogicalConnectorList connectorList) {
		this._connectorList = connectorList;
	}

	/**
	 * Check the indexes for validity
	 */
	protected void checkConnectorIndexes(String sMethod, int priorIndex, int nextIndex) {
		// Only adjacent pairs are valid. The pair (-1,0) selects the leading connector and (n-1,n)
		// the trailing one, where n is the number of items.
		if ((nextIndex - priorIndex) != 1) {
			String msg = getClass().getName() + "." + sMethod
					+ ": Connector indexes are not adjacent: " + priorIndex
					+ "," + nextIndex;
			throw new QbInputException(msg);
		}
	}

	/**
	 * Enforce that the internal lists match in size.
	 */
	protected void checkLists(String sMethod) {
		// Invariant: either both lists are empty or there is exactly one more item than interior
		// connectors. Leading and trailing connectors are held outside the list, so 3 items need 2
		// list connectors.
		if (((sizeOfItemList() != 0) || (getConnectorList().size() != 0))
				&& sizeOfItemList() != (getConnectorList().size() + 1)) {
			String msg = getClass().getName() + "." + sMethod
					+ ": Internal Error: Internal lists are in an invalid state";
			throw new QbInputException(msg);
		}
	}

}
