/*
 * Stand-in for the JDK-internal com.sun.image.codec.jpeg.JPEGCodec, which no Java since 7
 * ships and no package serves. Only the member that Erjpeg calls; the
 * encoding itself is handed on to javax.imageio.
 */
package com.sun.image.codec.jpeg;

import java.io.OutputStream;

public class JPEGCodec
{
    private JPEGCodec()
    {
    }

    public static JPEGImageEncoder createJPEGEncoder(OutputStream dest)
    {
        return new ImageIOJPEGEncoder(dest);
    }
}
