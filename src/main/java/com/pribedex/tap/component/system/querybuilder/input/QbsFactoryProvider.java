package com.pribedex.tap.component.system.querybuilder.input;

import com.pribedex.tap.component.system.querybuilder.dates.IDateFactory;
import com.pribedex.tap.component.system.querybuilder.dates.impl.DateFactoryPm;
import com.pribedex.tap.component.system.querybuilder.input.impl.QbsFactory;

/**
 * Provides access to the main factories and enables swapping them:
 * - IQbsFactory, with a default implementation
 * - IDateFactory, with a default implementation
 */
public class QbsFactoryProvider {

    private static IQbsFactory _defaultQbsFactory = QbsFactory.getInstance();
    /**
     * Starts equal to the default, so getQbsFactory returns the built-in factory until
     * setQbsFactory is called; the default stays held separately so it can be restored.
     */
    private static IQbsFactory _qbsFactory = _defaultQbsFactory;

    private static IDateFactory _defaultDateFactory = DateFactoryPm.getInstance();
    /**
     * Held apart from the default for the same reason as the Qbs factory.
     */
    private static IDateFactory _dateFactory = _defaultDateFactory;

    private QbsFactoryProvider() {
        // Static helper class.
    }

    /**
     * Get a Qbs factory that creates Qbs objects
     * @return reference to the current Qbs factory
     */
    public static IQbsFactory getQbsFactory() {
        return _qbsFactory;
    }

    /**
     * Set a user-defined Qbs factory
     * @param qbsFactory user-defined Qbs factory
     */
    public static void setQbsFactory(IQbsFactory qbsFactory) {
        // The argument is stored as given with no null check, so passing null makes getQbsFactory
        // return null until restoreDefaultQbsFactory is called.
        _qbsFactory = qbsFactory;
    }

    /**
     * Restore the default Qbs Factory
     */
    public static void restoreDefaultQbsFactory() {
        _qbsFactory = _defaultQbsFactory;
    }

    /**
     * Getter obtaining a reference to the current Date factory
     * @return reference to the current Date factory
     */
    public static IDateFactory getDateFactory() {
        return _dateFactory;
    }

    /**
     * Set a user-defined Date factory
     * @param dateFactory user-defined Date factory
     */
    public static void setDateFactory(IDateFactory dateFactory) {
        // As with the Qbs factory, a null argument is kept and returned by getDateFactory until
        // restoreDefaultDateFactory runs.
        _dateFactory = dateFactory;
    }

    /**
     * Restore the default Date Factory
     */
    public static void restoreDefaultDateFactory() {
        _dateFactory = _defaultDateFactory;
    }
}
