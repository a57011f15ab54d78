package com.pribedex.tap.system.logging.tap;

import com.pribedex.tap.system.logging.LogMsgImpl;

/** abstract class TAPLogMsgImpl :
 *  TAP specific implementation of the {@link LogMsgImpl} class.
 */
public abstract class TAPLogMsgImpl extends LogMsgImpl {
    
    /**
     * The application name. "TAP" for TAP.
     */
    public static final String TAP_APPLICATION_NAME = "TAP";
    
    /** Creates a new instance of TAPLogMsgImpl. */
    public TAPLogMsgImpl() {
        
    }// constructor
    
    /**
     * Returns the name of the application 
     * @return the application name
     */
    public String getApplicationName() {
        
        // The fixed application name for every TAP log message, whatever the concrete subclass.
        return TAP_APPLICATION_NAME;
    }

}// class  TAPLogMsgImpl
