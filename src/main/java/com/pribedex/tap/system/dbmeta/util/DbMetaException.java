package com.pribedex.tap.system.dbmeta.util;

import com.pribedex.tap.system.util.TAPException;

import java.text.MessageFormat;

/**
 * This is thrown by the database meta-data processor
**/
public class DbMetaException extends TAPException
{
    // Used when you have dynamically created error message
    private String unformattedMessage;

    // Holds your arguments
    private Object args[];

    /**
     * Construct a new <code>DbMetaException</code> with <code>message</code>.
     * @param message  A unique message about why this exception was thrown.
     */
    public DbMetaException(String message)
    {
        super(message);
    }

    /**
     * Construct a new <code>DbMetaException</code> with <code>exception</code>.
     * @param exception  The chained exception.
     */
    public DbMetaException(Throwable exception)
    {
        super(exception);
    }

    /**
     * Construct a new <code>DbMetaException</code> with <code>message</code> and <code>exception</code>.
     * @param message  A unique message about why this exception was thrown.
     * @param exception  The chained exception.
     */
    public DbMetaException(String message, Throwable exception)
    {
        super(message, exception);
        // The message-only and cause-only constructors leave unformattedMessage null.
        this.unformattedMessage = message;
    }

    /**
     * Construct a new <code>DbMetaException</code>.
     * @param message  A message about why this exception is necessary. This can be a
     *          template message. i.e. You can have your message as follows
     *          <code>"{0} throws an exception {1}"</code> and pass in the <code>args</code>
     *          as <code>new Object[] ={"This", "XYZ"}</code>. This will create a message as
     * "<code>This throws an exception XYZ</code>".
     * @param args  Use this to create a complete message with this <code>args</code>.
     */
    public DbMetaException(String message, Object[] args)
    {
        // Formats with MessageFormat, so single quotes in message act as escapes and vanish unless
        // doubled; e.g. "{0} failed" with {"Load"} gives "Load failed".
        super(new MessageFormat(message).format(args));
        this.unformattedMessage = message;
        // The array is kept as given, not copied.
        this.args = args;
    }

    /**
     * The unformatted message used to create this excepion.
     * @return  The unformatted message used to create this exception
     *      "<code>This throws an exception {1}</code>".
     */
    public String getUnformattedMessage()
    {
        return unformattedMessage;
    }

    /**
     * The arguments used to format the exception.
     * @return  The arguments in the format "<code>new Object[] ={"This", "XYZ"}</code>."
     */
    public Object[] getArgs()
    {
        // Null unless the message-and-args constructor was used.
        return args;
    }
}
