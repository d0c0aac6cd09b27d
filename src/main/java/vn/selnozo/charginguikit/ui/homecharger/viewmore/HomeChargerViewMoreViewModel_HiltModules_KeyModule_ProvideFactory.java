/*
 * Supplies KeyModule's boolean key-set entry to Dagger as a Factory<Boolean>. get() and provide()
 * both delegate to KeyModule.provide, which returns true. create() always returns the single
 * shared instance.
 */
package vn.selnozo.charginguikit.ui.homecharger.viewmore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HomeChargerViewMoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeChargerViewMoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeChargerViewMoreViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM initialises INSTANCE on first access to InstanceHolder, thread-safely
   * and without explicit locking.
   */
  private static final class InstanceHolder {
    private static final HomeChargerViewMoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeChargerViewMoreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
