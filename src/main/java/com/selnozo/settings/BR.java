/*
 * Holds binding-variable ids for this module, from 11 (modelVehicle) to 17 (viewModel).
 */
package com.selnozo.settings;

public class BR {
  public static final int modelVehicle = 11;

  public static final int rfidCard = 12;

  public static final int action = 13;

  public static final int item = 14;

  public static final int routine = 15;

  public static final int vehicle = 16;

  public static final int viewModel = 17;
}
