/*
 * Registers ReferralRegisterMainViewModel for Hilt view model lookup. The nested BindsModule,
 * installed in the view model component, maps the class key to the instance. KeyModule, installed
 * in the activity-retained component, adds true under the same class key to the key set. Both
 * nested classes have private constructors, so neither module is instantiated and Hilt uses only
 * their abstract and static methods.
 */
package com.selnozo.companion.shopping.referral.register.viewmodel;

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
    topLevelClass = ReferralRegisterMainViewModel.class
)
public final class ReferralRegisterMainViewModel_HiltModules {
  private ReferralRegisterMainViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReferralRegisterMainViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReferralRegisterMainViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReferralRegisterMainViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
