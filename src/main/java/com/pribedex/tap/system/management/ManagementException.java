package com.pribedex.tap.system.management;

import com.pribedex.tap.system.util.TAPException;

import java.text.MessageFormat;

/**
 * Exception thrown In Management framework
 */

public class ManagementException extends TAPException {
    
    /**
     * Holds the message before formatting; it is set only by the two constructors that take a
     * message.
     */
    private String unformattedMessage;    //requires formatting by the handler
    private Object[] args;                // arguments to formatting by the handler
    
    /**
     * Constructor ManagementException
     *
     * @param   String              message
     *
     */
    public ManagementException( String message ) {
        // Here the unformatted message and args stay null.
        super( message );
    }
    
    /**
     * Constructor ManagementException
     *
     * @param   Throwable              exception
     *
     */
    public ManagementException( Throwable exception ) {
        // No message is kept here; getUnformattedMessage returns null.
        super( exception );
    }
    
    /**
     * Constructor ManagementException
     *
     * @param   String              message
     * @param   Throwable           exception
     *
     */
    public ManagementException( String message, Throwable exception ) {
        super( message, exception );
        this.unformattedMessage = message;
    }
    
    /**
     * Constructor ManagementException
     *
     * @param   String              message
     * @param   Object []           args
     *
     */
    public ManagementException( String message, Object args[] ) {
        // The message is a MessageFormat pattern, e.g. "Bad {0}" with {"x"} gives "Bad x"; an
        // invalid pattern throws IllegalArgumentException.
        super( ( new MessageFormat( message ) ).format( args ) );
        this.unformattedMessage = message;
        this.args = args;
    }
    
    /**
     * Method getUnformattedMessage
     *
     * @return   String
     *
     */
    public String getUnformattedMessage() {
        // Null unless the exception was built with a message and a cause or with message args.
        return unformattedMessage;
    }
    
    /**
     * Method getArgs
     *
     * @return   Object[]
     *
     */
    public Object[] getArgs() {
        // Returns the array that was passed in, not a copy.
        return args;
    }
    
}
