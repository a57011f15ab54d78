/*
 * Lets an object expose one text payload, held as a String, through a getter and setter.
 */
package com.pribedex.tap.component;

public interface ClobInterface {
    
    public String getClob();
    
    public void setClob(String clob);
    
}
