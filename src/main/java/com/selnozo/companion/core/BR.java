/*
 * Integer ids for data-binding variables; DataBinderMapperImpl turns only ids 0 to 2 back into
 * names.
 */
package com.selnozo.companion.core;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int model = 2;

  public static final int customItem = 3;

  public static final int timelineState = 4;

  public static final int first = 6;

  public static final int second = 11;

  public static final int timeFencing = 12;
}
