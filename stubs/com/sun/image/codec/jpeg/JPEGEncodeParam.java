/*
 * Stand-in for the JDK-internal com.sun.image.codec.jpeg.JPEGEncodeParam: the quality setting
 * that jfreechart 0.9.8 passes to the encoder.
 */
package com.sun.image.codec.jpeg;

public class JPEGEncodeParam
{
    private float quality = 0.75f;

    public void setQuality(float quality, boolean forceBaseline)
    {
        this.quality = quality;
    }

    public float getQuality()
    {
        return quality;
    }
}
