/*
 * Throws AssertionError, optionally carrying a message, when a checked condition is false and
 * checking is enabled.
 */
package com.pribedex.tap.component.system.querybuilder.common;

public class Assert {
   /**
    * Setting this false makes both checks do nothing, whatever condition they receive.
    */
   private static final boolean ENABLED = true;
   
   public static void chk(boolean b) {
      if (ENABLED && !b) {
         throw new AssertionError();
      }
   }

   public static void chk(boolean b, String s) {
      if (ENABLED && !b) {
         throw new AssertionError(s);
      }
   }
}
