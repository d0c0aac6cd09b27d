/*
 * Declares an empty public class with no fields or methods.
 */
package vn.selnozo.paymentkitui;

public class BR {
}
