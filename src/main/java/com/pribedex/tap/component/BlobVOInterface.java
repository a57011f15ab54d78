/*
 * Adds one serializable payload, with a getter and setter, to the VOInterface value-object
 * contract.
 */
package com.pribedex.tap.component;

import java.io.Serializable;

public interface BlobVOInterface 
    extends VOInterface {
    
    public Serializable getBlob();
    
    public void setBlob(Serializable blob);
    
}
