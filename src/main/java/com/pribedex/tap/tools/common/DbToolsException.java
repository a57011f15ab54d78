/*
 * Exception for the database tools that, when built from a MessageFormat pattern and arguments,
 * formats the message and also keeps the raw pattern and arguments for callers.
 */
package com.pribedex.tap.tools.common;

import com.pribedex.tap.system.util.TAPException;

import java.text.MessageFormat;

public class DbToolsException extends TAPException {
    private String unformattedMessage;
    private Object[] args;

    public DbToolsException(String msg) {
        super(msg);
    }

    public DbToolsException(Throwable t) {
        super(t);
    }

    public DbToolsException(String msg, Throwable t) {
        super(msg, t);

        unformattedMessage = msg;
    }

    public DbToolsException(String msg, Object[] args) {
        super(new MessageFormat(msg).format(args));

        this.unformattedMessage = msg;
        this.args = args;
    }

    /**
     * Null when the exception was built by the message-only or cause-only constructor.
     */
    public String getUnformattedMessage() {
        return unformattedMessage;
    }

    public Object[] getArgs() {
        return args;
    }
}
