/*
 * Exposes the key-set entry for TestDriveLocationStepViewModel as a factory. create() returns one
 * shared instance, and get() boxes provide(). provide() forwards to KeyModule.provide, which
 * returns true on every call.
 */
package com.selnozo.companion.main.ui.testdrive.locationstep;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TestDriveLocationStepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TestDriveLocationStepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TestDriveLocationStepViewModel_HiltModules.KeyModule.provide();
  }

  // The holder delays building INSTANCE until create() first needs it. One-time class
  // initialization gives every caller the same factory.
  private static final class InstanceHolder {
    private static final TestDriveLocationStepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TestDriveLocationStepViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
