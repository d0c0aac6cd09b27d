/*
 * Dagger factory for the AutoDownload89ViewModel key-set entry. Both get and provide delegate to
 * KeyModule.provide, which returns true. Because the factory holds no state, create returns one
 * shared instance instead of a new one each time.
 */
package com.selnozo.companion.settings.ui.fota.vf89.autodownload;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AutoDownload89ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AutoDownload89ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands back the holder's single instance; no allocation happens after the first call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AutoDownload89ViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class delays creating the instance until create first touches it, and the JVM's
     * class initialization lock ensures concurrent first callers get the same object.
     */
    private static final AutoDownload89ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AutoDownload89ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
