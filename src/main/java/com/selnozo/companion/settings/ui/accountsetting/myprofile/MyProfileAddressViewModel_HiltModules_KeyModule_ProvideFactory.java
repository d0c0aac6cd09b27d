/*
 * Wraps KeyModule.provideEnabled as a Boolean factory. get boxes the static provide result, which
 * is always true because provideEnabled returns a constant.
 */
package com.selnozo.companion.settings.ui.accountsetting.myprofile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MyProfileAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyProfileAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyProfileAddressViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class loading creates INSTANCE on first access to this holder, giving one shared factory.
   */
  private static final class InstanceHolder {
    static final MyProfileAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyProfileAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
