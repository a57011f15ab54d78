/*
 * Stand-in for the JDK-internal com.sun.image.codec.jpeg.JPEGImageEncoder: the member that
 * Erjpeg calls.
 */
package com.sun.image.codec.jpeg;

import java.awt.image.BufferedImage;
import java.io.IOException;

public interface JPEGImageEncoder
{
    void encode(BufferedImage bi) throws IOException;
}
