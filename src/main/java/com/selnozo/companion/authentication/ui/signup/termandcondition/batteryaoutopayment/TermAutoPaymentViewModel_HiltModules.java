/*
 * Holds two Hilt modules tied to TermAutoPaymentViewModel: an empty BindsModule installed in the
 * view-model component and a KeyModule installed in the activity-retained component.
 */
package com.selnozo.companion.authentication.ui.signup.termandcondition.batteryaoutopayment;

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
    topLevelClass = TermAutoPaymentViewModel.class
)
public final class TermAutoPaymentViewModel_HiltModules {
  private TermAutoPaymentViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TermAutoPaymentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TermAutoPaymentViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    // Constant true, the same on every call.
    @Provides
    @IntoMap
    @LazyClassKey(TermAutoPaymentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
