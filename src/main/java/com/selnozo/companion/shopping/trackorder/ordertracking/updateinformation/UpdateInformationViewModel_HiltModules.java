/*
 * Registers UpdateInformationViewModel for Hilt's view model lookup. BindsModule, in the view
 * model component, adds the view model to the HiltViewModelMap map under its class. KeyModule, in
 * the activity-retained component, adds the same class key to the KeySet map.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.updateinformation;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = UpdateInformationViewModel.class
)
public final class UpdateInformationViewModel_HiltModules {
  private UpdateInformationViewModel_HiltModules() {
  }

  /**
   * Abstract because its only member is a bodiless Binds declaration.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the class key to the injected UpdateInformationViewModel, typed as ViewModel, with no
     * extra construction code.
     */
    @Binds
    @IntoMap
    @LazyClassKey(UpdateInformationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UpdateInformationViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The class key marks the entry; the returned value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(UpdateInformationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
