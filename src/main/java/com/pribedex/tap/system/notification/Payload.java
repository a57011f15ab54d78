package com.pribedex.tap.system.notification;

import java.io.Serializable;

/**
 * This is the Payload provided by the <b>Notification Module</b>. Payload
 * provides a reference to any object that the target component is interested
 * in. The implementations of this class will give the actual properties of this
 * object.
 */
public interface Payload extends Serializable{
    /**
     * Returns the text form of the referenced object; PayloadImpl also uses it for its equality
     * test.
     */
    public abstract String display();
}
