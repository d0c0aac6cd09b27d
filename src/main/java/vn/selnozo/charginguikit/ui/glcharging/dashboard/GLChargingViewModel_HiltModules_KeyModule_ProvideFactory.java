/*
 * Supplies the boolean for the dashboard view model's key-set entry by delegating to
 * KeyModule.provide, and hands one shared, stateless factory instance to every caller of create.
 */
package vn.selnozo.charginguikit.ui.glcharging.dashboard;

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
    "KotlinInternalInJava",
    "cast"
})
public final class GLChargingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GLChargingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GLChargingViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class delays creating the shared instance until create is first called, and class
  // initialization guarantees it is created only once, even with concurrent callers.
  private static final class InstanceHolder {
    private static final GLChargingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GLChargingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
