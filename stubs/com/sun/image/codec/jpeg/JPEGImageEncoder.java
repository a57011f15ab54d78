/*
 * Stand-in for the JDK-internal com.sun.image.codec.jpeg.JPEGImageEncoder: the members that
 * Erjpeg and jfreechart 0.9.8 call.
 */
package com.sun.image.codec.jpeg;

import java.awt.image.BufferedImage;
import java.io.IOException;

public interface JPEGImageEncoder
{
    JPEGEncodeParam getDefaultJPEGEncodeParam(BufferedImage bi);

    void encode(BufferedImage bi) throws IOException;

    void encode(BufferedImage bi, JPEGEncodeParam param) throws IOException;
}
