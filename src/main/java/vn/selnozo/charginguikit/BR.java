/*
 * Declares the integer id of the binding variable named item.
 */
package vn.selnozo.charginguikit;

public class BR {

  public static final int item = 1;
}
