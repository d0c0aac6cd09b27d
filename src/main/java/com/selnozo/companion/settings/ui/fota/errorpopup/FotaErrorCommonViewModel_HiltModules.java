/*
 * Registers FotaErrorCommonViewModel with Hilt's view model lookup in two halves keyed by its
 * class. One module binds the instance into the view model map of the view model component. The
 * other adds the class key to the key set of the activity-retained component.
 */
package com.selnozo.companion.settings.ui.fota.errorpopup;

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
    topLevelClass = FotaErrorCommonViewModel.class
)
public final class FotaErrorCommonViewModel_HiltModules {
  private FotaErrorCommonViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the constructed view model as a ViewModel under its class key, so that Hilt's view
     * model factory can locate it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FotaErrorCommonViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FotaErrorCommonViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is a fixed true; only the key's presence in the set matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FotaErrorCommonViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
