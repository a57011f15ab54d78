/*
 * Lets an object expose one serializable payload through a matching getter and setter.
 */
package com.pribedex.tap.component;

import java.io.Serializable;

public interface BlobInterface {
    
    public Serializable getBlob();
    
    public void setBlob(Serializable blob);

}
