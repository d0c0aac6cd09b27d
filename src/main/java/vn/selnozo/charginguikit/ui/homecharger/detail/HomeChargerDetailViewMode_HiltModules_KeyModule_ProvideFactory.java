/*
 * Dagger factory for the HomeChargerDetailViewMode key-set entry; get boxes the boolean from
 * provide, which forwards to KeyModule.provide and so is always true.
 */
package vn.selnozo.charginguikit.ui.homecharger.detail;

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
public final class HomeChargerDetailViewMode_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeChargerDetailViewMode_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeChargerDetailViewMode_HiltModules.KeyModule.provide();
  }

  // One shared factory exists, built when create first touches this holder class; create returns
  // it every time.
  private static final class InstanceHolder {
    private static final HomeChargerDetailViewMode_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeChargerDetailViewMode_HiltModules_KeyModule_ProvideFactory();
  }
}
