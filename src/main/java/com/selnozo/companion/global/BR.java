/*
 * Integer ids of data-binding variable names; DataBinderMapperImpl maps some of them back to their
 * names.
 */
package com.selnozo.companion.global;

/**
 * Binding resources.
 *
 */
public class BR {
  public static final int all = 0;

  public static final int bindingKey = 13;

  public static final int model = 14;

  public static final int rfidCard = 15;
}
