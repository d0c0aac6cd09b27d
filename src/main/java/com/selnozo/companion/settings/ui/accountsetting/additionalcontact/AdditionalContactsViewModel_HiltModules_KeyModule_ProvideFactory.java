/*
 * Dagger factory for the KeyModule boolean; get and the static provide both forward to
 * KeyModule.provide, so each returns true.
 */
package com.selnozo.companion.settings.ui.accountsetting.additionalcontact;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AdditionalContactsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance, as the factory keeps no state of its own.
   */
  public static AdditionalContactsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AdditionalContactsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder-class idiom: INSTANCE is built when create first touches this class, and JVM class
   * initialization makes it a single object.
   */
  private static final class InstanceHolder {
    private static final AdditionalContactsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdditionalContactsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
