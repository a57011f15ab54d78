package com.pribedex.tap.system.guide;

/**
 * Thrown when the requested guide does not exist.
 */
public class GuideNotFoundException extends GuideException
{
    /**
     * Subclass of GuideException, so handlers catching GuideException also receive this.
     */
    public GuideNotFoundException(String message)
    {
        super(message);
    }
}
