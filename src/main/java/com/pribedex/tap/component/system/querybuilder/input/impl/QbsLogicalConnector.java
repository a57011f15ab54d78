package com.pribedex.tap.component.system.querybuilder.input.impl;

import com.pribedex.tap.component.system.querybuilder.common.QbBaseLogicalConnector;
import com.pribedex.tap.component.system.querybuilder.enum_.LogicConnCode;
import com.pribedex.tap.component.system.querybuilder.input.IQbsLogicalConnector;

/**
 * Implementation of {@link IQbsLogicalConnector}.
 * <P>
 * This class specifies a logical 'connector'.<br><br>
 * Valid connectors are : AND, OR, NOT AND or NOT OR
 * 
 * @see QbsQueryPredicate 
 * @see QbsQueryPredicateList 
 * 
 */

@SuppressWarnings("serial")
public class QbsLogicalConnector extends QbBaseLogicalConnector implements IQbsLogicalConnector {

    private static final long serialVersionUID = 1L;

    /**
     * This factory instance is shared by every connector and is fetched once when the class loads.
     */
    protected static QbsFactory qbsFactory = QbsFactory.getInstance();

    /**
     * Default constructor.
     */
    protected QbsLogicalConnector() {
        // A value of -1 for both nesting levels marks them as not set, and the Unknown code marks
        // an empty connector.
        super(LogicConnCode.Unknown, false, -1, -1);
    }
    
    /**
     * Construct a {@code QbsLogicalConnector} with the given connector.
     * @param connector The connector used to construct this QbsLogicalConnector. 
     */
    protected QbsLogicalConnector(LogicConnCode connector) {
        super(connector, false, -1, -1);
    }

    /**
     * Construct a {@code QbsLogicalConnector} with the given connector.
     * @param connector    The connector used to construct this QbsLogicalConnector.
     * @param unlink       the unlink flag for this connector.
     */
    protected QbsLogicalConnector(LogicConnCode connector, boolean unlink) {
        super(connector, unlink, -1, -1);
    }

    /**
     * Construct a {@code QbsLogicalConnector} with the given connector.
     * @param connector The connector used to construct this QbsLogicalConnector. 
     * @param nesting the new nestinglevel.
     */
    protected QbsLogicalConnector(LogicConnCode connector, int nesting) {
        // When only one nesting level is given, the same value is also used for the not-nesting
        // level.
        super(connector, false, nesting, nesting);
    }

    /**
     * Construct a {@code QbsLogicalConnector} with the given connector.
     * @param connector    The connector used to construct this QbsLogicalConnector.
     * @param unlink       the unlink flag for this connector.
     * @param nesting the new nestinglevel.
     */
    protected QbsLogicalConnector(LogicConnCode connector, boolean unlink,
                                  int nesting) {
        super(connector, unlink, nesting, nesting);
    }

    /**
     * Construct a {@code QbsLogicalConnector} with the given connector.
     * @param connector    The connector used to construct this QbsLogicalConnector.
     * @param nesting the new nestinglevel.
     * @param notNesting the new nestinglevel.
     */
    protected QbsLogicalConnector(LogicConnCode connector,
                                  int nesting, int notNesting) {
        // Use this form when the NOT nesting has to differ from the nesting, for example nesting 2
        // with notNesting 1.
        super(connector, false, nesting, notNesting);
    }

    /**
     * Construct a {@code QbsLogicalConnector} with the given connector.
     * @param connector    The connector used to construct this QbsLogicalConnector.
     * @param unlink       the unlink flag for this connector.
     * @param nesting the new nestinglevel.
     * @param notNesting the new nestinglevel.
     */
    protected QbsLogicalConnector(LogicConnCode connector, boolean unlink,
                                  int nesting, int notNesting) {
        super(connector, unlink, nesting, notNesting);
    }

    /**
     * Construct a {@code QbsLogicalConnector} with the given connector.
     * @param connector    The connector used to construct this QbsLogicalConnector.
     * @param nesting the new nestinglevel.
     * @param notNestings the new nestinglevel(s) for the corresponding leaf.
     */
    protected QbsLogicalConnector(LogicConnCode connector,
                                  int nesting, int[] notNestings) {
        // The array form supplies one not-nesting level per leaf instead of a single shared value.
        super(connector, false, nesting, notNestings);
    }

    /**
     * Construct a {@code QbsLogicalConnector} with the given connector.
     * @param connector    The connector used to construct this QbsLogicalConnector.
     * @param unlink       the unlink flag for this connector.
     * @param nesting the new nestinglevel.
     * @param notNestings the new nestinglevel(s) for the corresponding leaf.
     */
    protected QbsLogicalConnector(LogicConnCode connector, boolean unlink, 
                                  int nesting, int[] notNestings) {
        super(connector, unlink, nesting, notNestings);
    }

    /**
     * Creates an {@link IQbsLogicalConnector}
     * and copies the contents of this QbsLogicalConnector to this new clone.
     * 
     * @return an {@link IQbsLogicalConnector}
     * 
     */
    public IQbsLogicalConnector cloneToLogicalConnector() {
    	// The cast holds because clone() keeps the runtime class, and QbBaseLogicalConnector
    	// handles the deep copy.
    	return (QbsLogicalConnector) clone();
    }
}
