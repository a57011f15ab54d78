package com.pribedex.tap.system.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;

/**
 * Class that copies the lines read from a stream to a writer.
 */

public class StreamListener implements Runnable {

    private BufferedReader in;
    /**
     * By default lines go to standard output; that writer is flushed but never closed.
     */
    private PrintWriter out = new PrintWriter( System.out );
    /**
     * Buffer size in chars for the reader.
     */
    private final static int SIZE = 1024;
    /**
     * Constructor to create listener based on input stream
     */
    public StreamListener( InputStream stream ) {
        this.in = new BufferedReader( new InputStreamReader( stream ), SIZE );
    }

    /**
     * Constructor for initializing listener
     *
     * @param stream InputStream to read from
     * @param out PrintWriter to send output to
     */
    public StreamListener( InputStream stream, PrintWriter out ) {
        this.in = new BufferedReader( new InputStreamReader( stream ), SIZE );
        this.out = out;
    }

    /**
     * Method to run stream listener
     */
    public void run() {
        try {
            String tempStr = in.readLine();
            while ( tempStr != null ) {
                out.println( tempStr );
                // Flushing after each line makes output appear as it arrives, not when the buffer
                // fills.
                out.flush();
                tempStr = in.readLine();
            }
        }
        catch ( IOException e ) {}
        finally {
            try {
                in.close();
            } catch ( IOException f ) {}
        }

    }

}
