package com.pribedex.tap.system.security;

import java.io.Serializable;

/*
 <b><i>Description: Access Control List class holding an access level.</i></b>
 */

public class ACL implements Serializable {

    /*----------------------------------------------------------*
      *Class Definition
      *----------------------------------------------------------*/

    public static final int ALL = 0;
    /**
     * Valid levels form the contiguous range ALL..USER, which setAccessLevel checks.
     */
    public static final int PUBLIC = 1;
    public static final int USER = 2;

    /*----------------------------------------------------------*
      *Private Variables
      *----------------------------------------------------------*/
    /**
        * Store the access level.
     */
    private int accessLevel;

    /*----------------------------------------------------------*
      *Methods
      *----------------------------------------------------------*/

    /*****************************************************************************************************************
     @usage						This is the default constructor for the ACL class, it does nothing.

      ******************************************************************************************************************/
    public ACL() {
    }

    /*****************************************************************************************************************
     @param       accessLevel

     @usage						This is the parameterized constructor for the ACL class.

      ******************************************************************************************************************/
    public ACL(int accessLevel) {
        // Goes through the setter, so an out-of-range level fails here with SecurityException.
        this.setAccessLevel(accessLevel);
    }

    /*****************************************************************************************************************

     @return int

     @usage							This is the getter method for accessLevel property.
      ******************************************************************************************************************/
    public int getAccessLevel() {
        // A default-constructed ACL reports 0, which is ALL.
        return accessLevel;
    }

    /**
     * Set the access level for this ACL.
         @param accessLevel The access level to set (ACL.ALL,ACL.PUBLIC,ACL.USER)
         */
    public void setAccessLevel(int accessLevel) throws SecurityException {

        // Values outside 0..2 throw and leave the previous level as it was.
        if (accessLevel >= ALL && accessLevel <= USER)
            this.accessLevel = accessLevel;
        else
            throw new SecurityException("Invalid ACL specified: " + accessLevel);
    }

}
