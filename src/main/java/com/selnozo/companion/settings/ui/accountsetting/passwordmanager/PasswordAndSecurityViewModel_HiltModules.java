/*
 * Registers PasswordAndSecurityViewModel with Hilt's view model lookup through two nested modules:
 * BindsModule puts the instance into the view model map of the view model component, and KeyModule
 * adds the class key to the key set of the activity-retained component.
 */
package com.selnozo.companion.settings.ui.accountsetting.passwordmanager;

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
    topLevelClass = PasswordAndSecurityViewModel.class
)
public final class PasswordAndSecurityViewModel_HiltModules {
  /**
   * Private so the outer class is never instantiated; it only groups the nested modules.
   */
  private PasswordAndSecurityViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model itself under its class key, so a request for this class in the view
     * model map yields the constructed instance.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PasswordAndSecurityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PasswordAndSecurityViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PasswordAndSecurityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no information; only the key's presence in the key set matters.
      return true;
    }
  }
}
