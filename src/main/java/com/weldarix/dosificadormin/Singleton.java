/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.weldarix.dosificadormin;

   public class Singleton {
   }
