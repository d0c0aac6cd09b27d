/*
 * Supplies the key-set entry for RemoteParkingInDialogViewModel through one shared, stateless
 * factory. Its get() forwards to KeyModule.provide() and therefore always yields true.
 */
package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkin;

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
public final class RemoteParkingInDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns one shared instance to every caller, since nothing in the factory varies between uses.
  public static RemoteParkingInDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RemoteParkingInDialogViewModel_HiltModules.KeyModule.provide();
  }

  // The holder's class initialisation creates INSTANCE lazily, on the first create() call, and
  // exactly once.
  private static final class InstanceHolder {
    private static final RemoteParkingInDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RemoteParkingInDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
