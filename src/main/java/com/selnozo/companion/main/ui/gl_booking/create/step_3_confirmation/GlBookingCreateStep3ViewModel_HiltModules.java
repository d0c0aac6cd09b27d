/*
 * Registers GlBookingCreateStep3ViewModel for Hilt's view model lookup in two halves. KeyModule,
 * installed in the activity-retained component, adds the class as a key to the key set.
 * BindsModule, installed in the view model component, maps the same class key to the view model
 * instance.
 */
package com.selnozo.companion.main.ui.gl_booking.create.step_3_confirmation;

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

@OriginatingElement(topLevelClass = GlBookingCreateStep3ViewModel.class)
public final class GlBookingCreateStep3ViewModel_HiltModules {
  private GlBookingCreateStep3ViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GlBookingCreateStep3ViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value is only a marker; what counts is that the class key is present in the set.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a ViewModel under the same lazy class key that KeyModule
     * adds.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GlBookingCreateStep3ViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GlBookingCreateStep3ViewModel vm);
  }
}
