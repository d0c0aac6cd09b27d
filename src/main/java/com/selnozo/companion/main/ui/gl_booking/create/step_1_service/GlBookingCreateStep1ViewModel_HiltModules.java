/*
 * Registers GlBookingCreateStep1ViewModel with Hilt's ViewModel lookup through two modules.
 * BindsModule, installed in the ViewModel component, maps the class key to the ViewModel.
 * KeyModule, installed in the activity-retained component, puts the same key into a key set. That
 * set marks the class as Hilt-managed before any ViewModel component is created.
 */
package com.selnozo.companion.main.ui.gl_booking.create.step_1_service;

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
    topLevelClass = GlBookingCreateStep1ViewModel.class
)
public final class GlBookingCreateStep1ViewModel_HiltModules {
  private GlBookingCreateStep1ViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GlBookingCreateStep1ViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GlBookingCreateStep1ViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GlBookingCreateStep1ViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries no meaning; only the key's presence in the set matters.
      return true;
    }
  }
}
