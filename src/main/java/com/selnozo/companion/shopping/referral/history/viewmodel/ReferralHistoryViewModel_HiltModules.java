/*
 * Registers ReferralHistoryViewModel with Hilt's view model lookup through two nested Dagger
 * modules that use the same class key. BindsModule, installed in ViewModelComponent, adds the view
 * model itself to the HiltViewModelMap. KeyModule, installed in ActivityRetainedComponent, adds an
 * entry for that class to the key set, so the class is known to have a binding before any
 * ViewModelComponent is built.
 */
package com.selnozo.companion.shopping.referral.history.viewmodel;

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
    topLevelClass = ReferralHistoryViewModel.class
)
public final class ReferralHistoryViewModel_HiltModules {
  private ReferralHistoryViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReferralHistoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReferralHistoryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReferralHistoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the class key matters here; the value is always true.
      return true;
    }
  }
}
