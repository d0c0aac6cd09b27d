/*
 * Registers FotaFe34ViewModel with Hilt's view model lookup through two nested modules.
 * BindsModule places the view model into a map in the ViewModelComponent, keyed by its class.
 * KeyModule places the same class key into a key set in the activity-retained component. Both
 * modules use the same LazyClassKey so that the two entries refer to one view model.
 */
package com.selnozo.companion.settings.ui.fota.fe34;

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
    topLevelClass = FotaFe34ViewModel.class
)
public final class FotaFe34ViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two modules and is never instantiated.
   */
  private FotaFe34ViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a ViewModel under its class key, so the map lookup
     * returns an instance built by its factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FotaFe34ViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FotaFe34ViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FotaFe34ViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker, and the class key is the part that matters; this method always
      // returns true.
      return true;
    }
  }
}
