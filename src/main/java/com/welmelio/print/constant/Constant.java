/*
 * Declares an empty class with no fields or methods.
 */
package com.welmelio.print.constant;

public class Constant {
}
