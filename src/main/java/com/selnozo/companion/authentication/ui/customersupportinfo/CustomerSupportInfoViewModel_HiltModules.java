/*
 * Groups the Hilt modules that register CustomerSupportInfoViewModel: an empty binding module for
 * the view-model component and a key module in the singleton component.
 */
package com.selnozo.companion.authentication.ui.customersupportinfo;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = CustomerSupportInfoViewModel.class
)
public final class CustomerSupportInfoViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; the boolean acts as the marker registered for this view model's key
     * rather than carrying any decision.
     */
    public static boolean provide() {
      return true;
    }
  }
}
