package com.pribedex.tap.system.scheduler;

import java.net.InetAddress;
import java.security.SecureRandom;

/**
 * Utility methods shared by the scheduler beans.
 */
public class SchedulerBeanUtil
{
    private static SecureRandom seeder = new SecureRandom();

    /**
     * Hex form of this host's IP address, computed once.
     */
    private static String midValue;

    static
    {
        int ip = 0;
        try
        {
            byte[] addr = InetAddress.getLocalHost().getAddress();
            for (int i = 0; i < 4 && i < addr.length; i++)
            {
                ip = (ip << 8) | (addr[i] & 0xFF);
            }
        }
        catch (Exception e)
        {
            // No address: the time, object hash and random parts still make the GUID unique.
        }
        midValue = hexFormat(ip);
    }

    private SchedulerBeanUtil()
    {
    }

    /**
     * Generates a 32 character hexadecimal GUID from the current time, this host's IP address,
     * the identity hash code of the given object and a secure random number.
     *
     * @param o  the object the GUID is made for; may be null.
     * @return the GUID.
     */
    public static String generateGUID(Object o)
    {
        long timeNow = System.currentTimeMillis();
        int node = seeder.nextInt();
        // Four parts of 8 hex digits give 32 characters. The time part keeps only the low 32 bits
        // of the milliseconds.
        return new StringBuffer(32)
            .append(hexFormat((int)(timeNow & 0xFFFFFFFFL)))
            .append(midValue)
            .append(hexFormat(System.identityHashCode(o)))
            .append(hexFormat(node))
            .toString();
    }

    /**
     * @return the value as 8 hexadecimal digits, zero padded.
     */
    private static String hexFormat(int value)
    {
        // A negative int already gives 8 digits, so only non-negative values are padded. For
        // example, 255 becomes "000000ff".
        String hex = Integer.toHexString(value);
        StringBuffer sb = new StringBuffer(8);
        for (int i = hex.length(); i < 8; i++)
        {
            sb.append('0');
        }
        return sb.append(hex).toString();
    }
}
