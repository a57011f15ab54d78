package com.pribedex.tap.system.charts;

import com.pribedex.tap.system.util.TAPException;

/**
 * The ChartException extends TAPException
 */
public class ChartException extends TAPException {

    /**
     * This is will call the super's constructor.
     *
     * @param msg
     */
    public ChartException (String msg) {
        super(msg);
    }
}
