/*
 * Wraps KeyModule.provide() as a Dagger Factory so the key-set entry can be supplied to the
 * component. Both get() and the static provide() delegate to it, and both return true.
 */
package com.selnozo.companion.main.ui.gltestdrive.schedule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GlTestDriveScheduleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Hands back one shared instance, which the JVM creates lazily the first time InstanceHolder is
  // initialised, with no explicit locking.
  public static GlTestDriveScheduleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Boxed to Boolean by get(), because Factory is generic.
  public static boolean provide() {
    return GlTestDriveScheduleViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final GlTestDriveScheduleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GlTestDriveScheduleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
