/*
 * Registers AccountInfoDetailViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule, in the ViewModelComponent, maps the view model's class to its instance. KeyModule,
 * in the ActivityRetainedComponent, adds the same class key to the key set. The outer class only
 * groups the two modules and cannot be instantiated.
 */
package com.selnozo.companion.settings.ui.accountsetting;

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
    topLevelClass = AccountInfoDetailViewModel.class
)
public final class AccountInfoDetailViewModel_HiltModules {
  private AccountInfoDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This binding exposes the constructed AccountInfoDetailViewModel as a ViewModel under its
     * class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AccountInfoDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountInfoDetailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key matters here; the true value marks it as present in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AccountInfoDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
