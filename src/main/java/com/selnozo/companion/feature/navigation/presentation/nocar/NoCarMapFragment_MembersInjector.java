/*
 * Holds the static field-injection helper for NoCarMapFragment. It assigns vehicleManager directly
 * from another class, so that field cannot be private.
 */
package com.selnozo.companion.feature.navigation.presentation.nocar;

import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NoCarMapFragment_MembersInjector implements MembersInjector<NoCarMapFragment> {
  /**
   * Empty; the component writes each field through the static methods below.
   */
  @Override
  public void injectMembers(NoCarMapFragment instance) {
  }

  /**
   * Replaces any earlier value without checks; passing null leaves the field null.
   */
  public static void injectVehicleManager(NoCarMapFragment instance,
      IVehicleManager vehicleManager) {
    instance.vehicleManager = vehicleManager;
  }
}
