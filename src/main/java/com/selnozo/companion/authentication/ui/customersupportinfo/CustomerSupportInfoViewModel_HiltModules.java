/*
 * Groups the Hilt modules that register CustomerSupportInfoViewModel: an empty binding module for
 * the view-model component and a key module in the singleton component.
 */
package com.selnozo.companion.authentication.ui.customersupportinfo;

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
    topLevelClass = CustomerSupportInfoViewModel.class
)
public final class CustomerSupportInfoViewModel_HiltModules {
  private CustomerSupportInfoViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CustomerSupportInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CustomerSupportInfoViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the boolean acts as the marker registered for this view model's key
     * rather than carrying any decision.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CustomerSupportInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
