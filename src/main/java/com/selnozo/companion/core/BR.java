package com.selnozo.companion.core;

/**
 * Integer ids for data binding variables; they must match the ids the bindings were built against.
 */
public class BR {
  public static final int first = 6;

  public static final int second = 11;
}
