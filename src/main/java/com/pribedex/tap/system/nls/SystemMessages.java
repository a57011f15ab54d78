package com.pribedex.tap.system.nls;

import com.pribedex.tap.system.SystemConstants;

import java.util.ListResourceBundle;

/**
 * Message Resource for core system messages.
 * 
 */
public class SystemMessages extends ListResourceBundle implements SystemConstants {
    /**
     * Keys are listed in ListResourceBundle's key-value form; the duplicate "g.s.m.stopped" pairs
     * carry the same text, so either wins.
     */
    private static final Object[][] contents = {
        // Generic names
        { "g.n.m.service",  "Service" },
        { "g.n.m.resource",  "Resource" },

        // Generic messages
        { "g.s.m.stopped",  "Stopped" },
        { "g.s.m.running",  "Running" },
        { "g.s.m.aborted",  "Aborted" },
        { "g.s.m.stopped",  "Stopped" },

        // Generic actions (operations)

        { "g.s.m.start_desc",  "Starts this service instance" },
        { "g.s.m.stop_desc",  "Stops this service instance" },
        { "g.s.m.status_desc",  "Shows the current status of this service instance" },
        { "g.s.m.execute_desc",  "Passes the entered command string to the service for execution." },
    };

    public SystemMessages() {
    }
    /**
     * Get the list of string-string pair key-value tables.
     *
     * @return Object[][]
     */
    public Object[][] getContents() {
        return contents;
    }
}
