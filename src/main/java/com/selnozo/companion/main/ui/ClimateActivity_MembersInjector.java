/*
 * Member injector for ClimateActivity whose only effective work is the static setter that assigns
 * the vehicle manager field.
 */
package com.selnozo.companion.main.ui;

import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClimateActivity_MembersInjector implements MembersInjector<ClimateActivity> {
  // Calling this leaves vehicleManager unassigned; only the static method below writes it.
  @Override
  public void injectMembers(ClimateActivity instance) {
    // Fields are set through the static injection method.
  }

  // Writes straight to the field, so vehicleManager cannot be private in ClimateActivity; a null
  // argument is stored as is.
  public static void injectVehicleManager(ClimateActivity instance, IVehicleManager vehicleManager) {
    instance.vehicleManager = vehicleManager;
  }
}
