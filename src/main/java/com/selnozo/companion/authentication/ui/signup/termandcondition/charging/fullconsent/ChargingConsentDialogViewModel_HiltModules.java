/*
 * Holds two Hilt modules tied to ChargingConsentDialogViewModel: an empty BindsModule installed in
 * the view-model component and a KeyModule installed in the activity-retained component.
 */
package com.selnozo.companion.authentication.ui.signup.termandcondition.charging.fullconsent;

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
    topLevelClass = ChargingConsentDialogViewModel.class
)
public final class ChargingConsentDialogViewModel_HiltModules {
  private ChargingConsentDialogViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChargingConsentDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChargingConsentDialogViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    // Constant true, the same on every call.
    @Provides
    @IntoMap
    @LazyClassKey(ChargingConsentDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
