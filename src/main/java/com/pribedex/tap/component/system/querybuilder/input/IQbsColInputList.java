/*
 * Declares an ordered, indexed container for a query's column inputs. Each slot holds an
 * IQbsColInput; IQbsColumn and IQbsFormulaColumn both extend that type. The generic get, set, add
 * and remove methods work on the base type, while the typed getters and adders return the concrete
 * kind so callers need no cast. Lookups work by name, by element or by reference, and size and
 * toArray expose the contents.
 */
package com.pribedex.tap.component.system.querybuilder.input;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;

import java.io.Serializable;

/**
 * An IQbsColInputList is an ordered list of column inputs of a query.
 */
public interface IQbsColInputList extends Serializable, IQbObject {

    public abstract IQbsColInputList cloneToColInputList();

    public abstract IQbsColInput getInput(int index);

    public abstract IQbsColInput setInput(int index, IQbsColInput element);

    /**
     * Typed counterpart of getInput, for a slot the caller expects to hold an IQbsColumn.
     */
    public abstract IQbsColumn getColumn(int index);

    public abstract IQbsFormulaColumn getFormulaColumn(int index);

    public abstract IQbsSubQuery getSubQuery(int index);

    public abstract IQbsColInput addInput(IQbsColInput element);

    public abstract IQbsColInput addInput(int index, IQbsColInput element);

    /**
     * The no-argument adders take no element, so the returned object is the one for the caller to
     * fill in afterwards.
     */
    public abstract IQbsColumn addColumn();

    public abstract IQbsColumn addColumn(int index);

    public abstract IQbsColumn addColumn(IQbsColumn element);

    public abstract IQbsColumn addColumn(int index, IQbsColumn element);

    public abstract IQbsFormulaColumn addFormulaColumn();

    public abstract IQbsFormulaColumn addFormulaColumn(int index);

    public abstract IQbsFormulaColumn addFormulaColumn(IQbsFormulaColumn element);

    public abstract IQbsFormulaColumn addFormulaColumn(int index, IQbsFormulaColumn element);

    public abstract IQbsSubQuery addSubQuery();

    public abstract IQbsSubQuery addSubQuery(int index);

    public abstract IQbsSubQuery addSubQuery(IQbsSubQuery element);

    public abstract IQbsSubQuery addSubQuery(int index, IQbsSubQuery element);

    /**
     * Adds the inputs of another list; the index overload inserts them at that position instead of
     * appending them.
     */
    public abstract void addInputs(IQbsColInputList collection);

    public abstract void addInputs(int index, IQbsColInputList collection);

    public abstract IQbsColInput removeInput(int index);

    public abstract int indexOfInput(String name);

    public abstract int indexOfInput(IQbsColInput element);

    /**
     * One of two element lookups; its name marks a match by reference, where
     * indexOfInput(IQbsColInput) is the other form of matching.
     */
    public abstract int indexOfInputByRef(IQbsColInput element);

    public abstract IQbsColInput findInput(String name);

    public abstract IQbsColInput findInput(IQbsColInput element);

    public abstract int size();

    public abstract IQbsColInput[] toArray();

}
