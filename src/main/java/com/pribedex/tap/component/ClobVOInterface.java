/*
 * Adds a String text payload getter and setter to the VOInterface value-object contract.
 */
package com.pribedex.tap.component;

public interface ClobVOInterface 
    extends VOInterface {
    
    public String getClob();
    
    public void setClob(String clob);
    
}
