/*
 * Factory for the KeyModule key-set entry: get and provide both delegate to KeyModule.provide, so
 * they always yield true. The qualifier metadata ties it to the HiltViewModelMap.KeySet binding.
 */
package vn.selnozo.charginguikit.ui.homecharger.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HomeChargerHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance. The factory holds no state, so every caller gets the same object.
   */
  public static HomeChargerHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeChargerHistoryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on first access, so the single instance is created lazily when
   * create is first called.
   */
  private static final class InstanceHolder {
    private static final HomeChargerHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeChargerHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
