/*
 * Supplies, through one shared factory object, the true marker that KeyModule contributes to the
 * view model key set. Both get and the static provide delegate to KeyModule.provide.
 */
package com.selnozo.companion.main.ui.booking.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AppointmentDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of provide into the Boolean that Factory requires.
    return provide();
  }

  public static AppointmentDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded on first access under the holder-class idiom, so every caller of
    // create receives the same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppointmentDashboardViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AppointmentDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppointmentDashboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
