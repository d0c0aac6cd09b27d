/*
 * Registers SmartFeaturePackageViewModel with Hilt's view model lookup in two halves. BindsModule
 * binds the view model into the ViewModel map under its class key in the view model component.
 * KeyModule puts the same class key into the key set in the activity-retained component. Both
 * entries use one lazy class key, so they name the same view model type.
 */
package com.selnozo.companion.shopping.smartfeaturepackage.listpackage;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = SmartFeaturePackageViewModel.class
)
public final class SmartFeaturePackageViewModel_HiltModules {
  /**
   * Holder for the nested modules only; the private constructor blocks instantiation.
   */
  private SmartFeaturePackageViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SmartFeaturePackageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SmartFeaturePackageViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SmartFeaturePackageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key matters here; the value is always true.
      return true;
    }
  }
}
