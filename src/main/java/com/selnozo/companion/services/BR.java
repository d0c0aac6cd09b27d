/*
 * Holds int ids for binding variables: two are assigned in a static initializer and three are
 * compile-time constants.
 */
package com.selnozo.companion.services;

public class BR {
  public static final int viewModelId;

  public static final int holderId;

  static {
    viewModelId = 11;
    holderId = 14;
  }

  public static final int faq = 1;

  public static final int header = 2;

  public static final int viewModel = 3;
}
