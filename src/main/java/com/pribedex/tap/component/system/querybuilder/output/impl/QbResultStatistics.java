package com.pribedex.tap.component.system.querybuilder.output.impl;

import com.pribedex.tap.component.system.querybuilder.output.IQbResultStatistics;

/**
 * Statistics collected for the query.<br>
 * Provides information about:
 * <ul>
 * <li>time taken for the query generation</li>
 * <li>number of table permutations</li>
 * </ul>
 */

public class QbResultStatistics implements IQbResultStatistics {

    private static final long serialVersionUID = 1L;

    /**
     * Query generation time.
     */
    private int _queryGenerationTime;

    /**
     * The number of table permutations.
     */
    private long _tablePermutationCount;

    /**
     * Initializes statistics object with zero values.
     */
    public QbResultStatistics() {
        // Values are set explicitly so the same setters run as in clear.
        setQueryGenerationTime(0);
        setTablePermutationCount(0L);
    }

    /**
     * Clears state of the object.
     */
    public void clear() {

        setQueryGenerationTime(0);
        setTablePermutationCount(0);

    }

    /**
     * Check whether object is empty. Object is considered to be empty if none of its values is positive.
     *
     * @return <code>true</code> if object is empty; <code>false</code> otherwise.
     */
    public boolean isEmpty() {
        // Negative values also count as empty, matching toString, which prints placeholders for
        // values that are zero or below.
        return getQueryGenerationTime() <= 0 && getTablePermutationCount() <= 0;
    }

    /**
     * Compares supplied object with this object for equality. Ojects are considered to be equal if all of
     * their attributes are equal.
     *
     * @param obj object to compare with this object.
     *
     * @return <code>true</code> if object is equal to this object; <code>false</code> otherwise.
     */
    public boolean equals(Object obj) {

        boolean retVal;

        if (this == obj) {

            retVal = true;

        } else if (obj == null || !getClass().equals(obj.getClass())) {

            retVal = false;

        } else {

            QbResultStatistics stat = (QbResultStatistics) obj;

            retVal = getQueryGenerationTime() == stat.getQueryGenerationTime() &&
                    getTablePermutationCount() == stat.getTablePermutationCount();

        }

        return retVal;

    }

    /**
     * Calculates a hash code for this object.
     *
     * @return a hash code value for this object.
     */
    public int hashCode() {
        // The cast keeps only the low 32 bits of the count, so counts that differ only above those
        // bits hash the same; equal objects still hash equal.
        return getQueryGenerationTime() + (int) getTablePermutationCount();
    }

    /**
     * Creates and returns a copy of this object.
     *
     * @return a copy of this object
     */
    public IQbResultStatistics cloneToResultStatistics() {

        return (QbResultStatistics) clone();

    }

    /**
     * Creates and returns a copy of this object.
     * @return a copy of this object
     */
    public Object clone() {

        QbResultStatistics stat;

        try {

            // Both fields are primitives, so the shallow copy is already complete; reset and
            // assign only repeat the same values.
            stat = (QbResultStatistics) super.clone();

            stat.reset();
            stat.assign(this);

        } catch (CloneNotSupportedException Ex) {

            // Callers receive null rather than an exception if the runtime refuses the clone.
            stat = null;

        }

        return stat;

    }

    /**
     * Resets the state of the object. Typically used by <code>clone()</code> to reset the state of
     * clone.
     */
    protected void reset() {
    }

    /**
     * Copies state from the supplied object to this object. Resets content of this object prior to
     * copying any attribute values. If object is not of the compatible type then this object is left
     * cleared.
     *
     * @param obj supplied object of a compatible type
     */
    public void assign(Object obj) {

        // Clearing first means a non-statistics argument leaves both values at zero.
        clear();

        if (obj instanceof QbResultStatistics) {

            QbResultStatistics stat = (QbResultStatistics) obj;

            setQueryGenerationTime(stat.getQueryGenerationTime());
            setTablePermutationCount(stat.getTablePermutationCount());

        }

    }

    /**
     * Get string representation of the object.<br>
     * Overriden method is used to convert state of the statistics entry into string representation.
     * Object attributes are placed in the order they appear in the class: generation time and
     * permutation count.
     *
     * @return string representation of the object.
     */
    public String toString() {

        StringBuffer sb;

        sb = new StringBuffer();

        if (getQueryGenerationTime() <= 0) {
            sb.append("<GenTime>");
        } else {
            sb.append(getQueryGenerationTime());
        }

        sb.append(",");
        if (getTablePermutationCount() <= 0) {
            sb.append("<TablePermutations>");
        } else {
            sb.append(getTablePermutationCount());
        }

        return sb.toString();

    }

    // Implementation of IQbResultStatistics
    /**
     * Get query generation time.<br>
     * See description for this field for full details.
     *
     * @return query generation time.
     */
    public int getQueryGenerationTime() {
        return _queryGenerationTime;
    }

    /**
     * Set query genearation time.<br>
     * See description for this field for full details.
     *
     * @param queryGenerationTime query generation time.
     */
    public void setQueryGenerationTime(int queryGenerationTime) {
        _queryGenerationTime = queryGenerationTime;
    }

    /**
     * Get table permutation count.
     *
     * @return table permutation count.
     */
    public long getTablePermutationCount() {
        return _tablePermutationCount;
    }

    /**
     * Set table permutation count.<br>
     * See description for this field for full details.
     *
     * @param tablePermutationCount table permutation count.
     */
    public void setTablePermutationCount(long tablePermutationCount) {
        _tablePermutationCount = tablePermutationCount;
    }

}
