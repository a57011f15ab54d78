/*
 * Adapts a single name string to java.security.Principal, and getName returns exactly what the
 * constructor stored.
 */
package com.pribedex.tap.system;

import java.security.Principal;

/** Principal represented by TAP */
public class SecurityPrincipal implements Principal, SystemConstants
{
   private String name;

   /**
    * The name is kept as given, without any null or empty check.
    */
   public SecurityPrincipal(String name)
   {
      this.name = name;
   }

   public String getName()
   {
      return name;
   }
}
