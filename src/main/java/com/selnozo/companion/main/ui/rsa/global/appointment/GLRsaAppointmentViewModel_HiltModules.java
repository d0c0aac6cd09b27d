/*
 * Hilt modules that register GLRsaAppointmentViewModel by its class. BindsModule, in
 * ViewModelComponent, binds the view model into the HiltViewModelMap keyed by
 * GLRsaAppointmentViewModel.class. KeyModule, in ActivityRetainedComponent, adds the same class
 * key to the HiltViewModelMap.KeySet map with a true value. The private constructors keep both
 * holders from being instantiated.
 */
package com.selnozo.companion.main.ui.rsa.global.appointment;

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
    topLevelClass = GLRsaAppointmentViewModel.class
)
public final class GLRsaAppointmentViewModel_HiltModules {
  private GLRsaAppointmentViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GLRsaAppointmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GLRsaAppointmentViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GLRsaAppointmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is fixed at true; the class key of the map entry carries the information.
      return true;
    }
  }
}
