/*
 * Registers ReferralMainViewModel with Hilt's view model lookup through two nested Dagger modules
 * keyed by the same class. BindsModule, in ViewModelComponent, puts the view model itself into the
 * HiltViewModelMap. KeyModule, in ActivityRetainedComponent, puts an entry for that class into the
 * key set, so the class is known to have a binding before a ViewModelComponent exists.
 */
package com.selnozo.companion.shopping.referral.main.viewmodel;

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
    topLevelClass = ReferralMainViewModel.class
)
public final class ReferralMainViewModel_HiltModules {
  private ReferralMainViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReferralMainViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReferralMainViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReferralMainViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key set relies on the class key being present; the value is always true.
      return true;
    }
  }
}
