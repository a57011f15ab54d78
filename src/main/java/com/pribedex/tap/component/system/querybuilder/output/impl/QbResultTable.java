package com.pribedex.tap.component.system.querybuilder.output.impl;

import com.pribedex.tap.component.system.querybuilder.common.QbBaseTable;
import com.pribedex.tap.component.system.querybuilder.enum_.TableIncludeCode;
import com.pribedex.tap.component.system.querybuilder.output.IQbResultTable;

/**
 * Information about a single table used in the query.<br>
 * Uses base object {@link QbBaseTable} that contains the core information about a single table in the query.
 * See {@link TableIncludeCode} for details about the reason for the table being used in the query.
 */

public class QbResultTable extends QbBaseTable implements IQbResultTable {

    private static final long serialVersionUID = 1L;

    /**
     * Reason for inclusion of the table in the query.
     */
    private TableIncludeCode _reasonTableIncluded;

    /**
     * Initializes table information object with default values.
     */
    public QbResultTable() {
        // Empty names rather than null are passed to the base constructor, with the reason set to
        // Unknown.
        this("", "");
    }

    /**
     * Initializes table information object with given database and table name.
     *
     * @param databaseName database name.
     * @param tableName table name.
     */
    public QbResultTable(String databaseName, String tableName) {
        super(databaseName, tableName);
        setReasonTableIncluded(TableIncludeCode.Unknown);
    }

    /**
     * Clears state of the object.
     */
    public void clear() {
        super.clear();
        setReasonTableIncluded(TableIncludeCode.Unknown);
    }

    /**
     * Check whether object is empty. Object is considered to be empty if all of its attributes are
     * at their default values.
     *
     * @return <code>true</code> if object is empty; <code>false</code> otherwise.
     */
    public boolean isEmpty() {

        return super.isEmpty() && getReasonTableIncluded() == TableIncludeCode.Unknown;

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

        } else if (!super.equals(obj)) {

            retVal = false;

        } else {

            QbResultTable tbl = (QbResultTable) obj;

            retVal = getReasonTableIncluded() == tbl.getReasonTableIncluded();

        }

        return retVal;

    }

    /**
     * Calculates a hash code for this object.<br>
     * Overriden method adds the reason for inclusion to the base table hash code.
     *
     * @return a hash code value for this object.
     */
    public int hashCode() {
        // getReasonTableIncluded never returns null, so this call cannot throw; the sum matches
        // the fields used by equals.
        return super.hashCode() + getReasonTableIncluded().hashCode();
    }

    /**
     * Creates and returns a copy of this object.
     *
     * @return a copy of this object
     */
    public IQbResultTable cloneToResultTable() {
        return (QbResultTable) clone();
    }

    /**
     * Copies state from the supplied object to this object. The reason for inclusion is copied only
     * if the supplied object is a result table.
     *
     * @param obj supplied object of a compatible type
     */
    public void assign(Object obj) {

        // The base assign runs first, so it has already reset this object before the reason is
        // copied.
        super.assign(obj);

        // For a base-only table the reason is not copied, so it keeps whatever value the base
        // assign left.
        if (obj instanceof QbResultTable) {

            QbResultTable tbl = (QbResultTable) obj;

            setReasonTableIncluded(tbl.getReasonTableIncluded());

        }

    }

    /**
     * Get string representation of the object.<br>
     * Overriden method appends the reason for inclusion to the base table representation.
     * If the reason is unknown then it's ignored in string representation.
     *
     * @return string representation of the object.
     */
    public String toString() {

        StringBuffer sb;

        sb = new StringBuffer(super.toString());

        if (getReasonTableIncluded() != TableIncludeCode.Unknown) {
            // The ",reason" suffix appears only for a known reason, so a table with an Unknown
            // reason prints just like its base table.
            sb.append(new StringBuffer().append(",").append(getReasonTableIncluded().toString()).toString());
        }

        return sb.toString();

    }

    // Implementation of IQbResultTable
    /**
     * Get reason table is used in the query.<br>
     * See description for this field for full details.
     *
     * @return reason table is used in the query.
     */
    public TableIncludeCode getReasonTableIncluded() {
        // A null reason is replaced on read, so callers and equals always see a defined code.
        if (_reasonTableIncluded == null) {
            _reasonTableIncluded = TableIncludeCode.Unknown;
        }
        return _reasonTableIncluded;
    }

    /**
     * Set reason table is used in the query.<br>
     * See description for {@link #getReasonTableIncluded()} for full details.
     *
     * @param reasonTableIncluded reason table is used in the query.
     */
    public void setReasonTableIncluded(TableIncludeCode reasonTableIncluded) {
        _reasonTableIncluded = reasonTableIncluded;
    }

}
