/*
 * Supplies the key set entry for MyProfileNameViewModel by delegating to KeyModule.provide, which
 * always returns true. create returns one shared instance kept in InstanceHolder, which the JVM
 * initializes on first access.
 */
package com.selnozo.companion.settings.ui.accountsetting.myprofile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MyProfileNameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result into a Boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static MyProfileNameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyProfileNameViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MyProfileNameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyProfileNameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
