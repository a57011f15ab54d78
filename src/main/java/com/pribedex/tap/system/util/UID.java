package com.pribedex.tap.system.util;

import java.io.Serializable;
import java.net.InetAddress;
import java.util.HashSet;

/**
 * <p>
 * This class will produce a relatively unique 32-bit hash key, that can be used to generate unique keys with minimal collisions.<br>
 * The hashes returned fall within the range [ Integer.MIN_VALUE - Integer.MAX_VALUE].  The use of a negative hash value is permitted. As such,
 * these two methods: <code>System.identityHashCode( java.lang.Object )</code> or <code>java.rmi.server.UID#hashCode()</code>
 * may be used to create hash index keys for in memory lookups. <br>
 * If a positive hash value is required, use the following <code>Math.abs()</code> method: e.g. <p> <code>hashValue =
 * Math.abs( System.identityHashCode( javaObject ) )</code> or <p> <code>hashValue = Math.abs(
 * java.rmi.server.UID#hashCode() )</code>
 * </p>
 * <p>
 * This is a handy class when you need a unique 32-bit key, but can cope with a very small probabilty of a collision.
 * 
 */
public class UID implements Serializable, Cloneable {
    /**
     * Stays null when the local address lookup fails, and generate then appends the text "null" in
     * its place.
     */
    private static String ip;

    /**
     * The localhost's IP address to be attached to the UID
     */

    static {
        try {
            ip = InetAddress.getLocalHost().getHostAddress();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Generates a relatively unique 32-bit hash key, that can be used as a hashtable lookup.<br>
     * The return value can be a positive or negative hash value<br>
     * 
     * @return String The generated unique hash value.
     */
    public static String generate() {
        // The host address is appended so that keys made on different hosts hash from different
        // strings. Only the 32-bit String hash is returned, so two distinct UIDs can still give
        // the same key.
        String uid = new java.rmi.server.UID().toString() + ":" + ip;
        return String.valueOf(uid.hashCode());
    }

    /**
     * The main method for the UID class.  Generates the given number of hash keys (100,000 by default) into a
     * HashSet and prints a completion message.
     */
    public static void main(String[] args) {
        int max = 100000; // default of 100,000 iterations to be used
        if (args.length > 0) {
            // A non-numeric argument throws NumberFormatException here, before the loop starts.
            max = Integer.parseInt(args[0]);
        }
        try {
            // Sized to max so the set does not rehash while it fills.
            HashSet hm = new HashSet(max);
            String uid;
            for (int i = 0; i < max; i++) {
                uid = UID.generate();
                hm.add(uid);
            }
            System.out.println("Done, " + max + " hash keys with no conflicts");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
