/*
 * Part of the com.sun.image.codec.jpeg stand-in: the encoder JPEGCodec hands out, writing
 * the image as JPEG through javax.imageio.
 */
package com.sun.image.codec.jpeg;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

class ImageIOJPEGEncoder implements JPEGImageEncoder
{
    private final OutputStream dest;

    ImageIOJPEGEncoder(OutputStream dest)
    {
        this.dest = dest;
    }

    public void encode(BufferedImage bi) throws IOException
    {
        ImageWriter writer = (ImageWriter) ImageIO.getImageWritersByFormatName("jpeg").next();
        ImageOutputStream out = ImageIO.createImageOutputStream(dest);
        try
        {
            writer.setOutput(out);
            writer.write(bi);
        }
        finally
        {
            writer.dispose();
            // Closing writes what is cached and leaves dest open. An unclosed stream would be
            // closed by its finalizer later, flushing into whatever dest serves by then.
            out.close();
        }
    }
}
