/*
 * Supplies KeyModule's key-set entry for HomeChargerAboutViewModel. create always returns the same
 * instance, and get always yields true from KeyModule.provide.
 */
package vn.selnozo.charginguikit.ui.homecharger.about;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HomeChargerAboutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Wraps the primitive result of provide in a Boolean, as the Factory contract requires.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeChargerAboutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // A single stateless factory serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeChargerAboutViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created on the first call to create, and class initialization makes
   * that happen once.
   */
  private static final class InstanceHolder {
    private static final HomeChargerAboutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeChargerAboutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
