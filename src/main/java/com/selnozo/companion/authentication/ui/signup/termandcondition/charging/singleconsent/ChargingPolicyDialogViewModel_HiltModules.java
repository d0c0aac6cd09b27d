/*
 * Groups the Hilt modules for ChargingPolicyDialogViewModel: an empty binds module in the
 * view-model component and a key module in the singleton component.
 */
package com.selnozo.companion.authentication.ui.signup.termandcondition.charging.singleconsent;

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
    topLevelClass = ChargingPolicyDialogViewModel.class
)
public final class ChargingPolicyDialogViewModel_HiltModules {
  private ChargingPolicyDialogViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChargingPolicyDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChargingPolicyDialogViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    // Always returns true; the boolean only marks that a key for this view model exists.
    @Provides
    @IntoMap
    @LazyClassKey(ChargingPolicyDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
