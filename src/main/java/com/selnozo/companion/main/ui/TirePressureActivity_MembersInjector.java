/*
 * Member injector for TirePressureActivity that assigns the vehicle manager only through its
 * static method.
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
public final class TirePressureActivity_MembersInjector implements MembersInjector<TirePressureActivity> {
  @Override
  public void injectMembers(TirePressureActivity instance) {
    // Fields are set through the static injection method.
  }

  // A plain field assignment, so the field must be visible in this package; the instance
  // injectMembers above leaves it untouched.
  public static void injectVehicleManager(TirePressureActivity instance,
      IVehicleManager vehicleManager) {
    instance.vehicleManager = vehicleManager;
  }
}
