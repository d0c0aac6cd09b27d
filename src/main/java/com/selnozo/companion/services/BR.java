package com.selnozo.companion.services;

public class BR {
  public static final int viewModelId;

  public static final int holderId;

  static {
    // Assigned in a static block, so these are not compile-time constants.
    viewModelId = 11;
    holderId = 14;
  }
}
