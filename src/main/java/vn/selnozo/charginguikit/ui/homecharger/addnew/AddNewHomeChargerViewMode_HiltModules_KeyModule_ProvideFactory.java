/*
 * Supplies the boolean for KeyModule's key-set entry: get() and provide() both defer to
 * KeyModule.provide(), which returns true.
 */
package vn.selnozo.charginguikit.ui.homecharger.addnew;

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
public final class AddNewHomeChargerViewMode_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Every call returns the one shared instance; the factory has no fields, so one instance serves
  // all callers.
  public static AddNewHomeChargerViewMode_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddNewHomeChargerViewMode_HiltModules.KeyModule.provide();
  }

  // Holder idiom: INSTANCE is created when create() first touches this class, not when the outer
  // class loads.
  private static final class InstanceHolder {
    private static final AddNewHomeChargerViewMode_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddNewHomeChargerViewMode_HiltModules_KeyModule_ProvideFactory();
  }
}
