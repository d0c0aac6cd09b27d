/*
 * Registers GlBookingCreateViewModel with Hilt's ViewModel lookup through two modules.
 * BindsModule, installed in the ViewModel component, maps the class key to the ViewModel itself.
 * KeyModule, installed in the activity-retained component, adds the same class key to a key set.
 * That set marks the class as Hilt-managed before any ViewModel component exists.
 */
package com.selnozo.companion.main.ui.gl_booking.create;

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
    topLevelClass = GlBookingCreateViewModel.class
)
public final class GlBookingCreateViewModel_HiltModules {
  private GlBookingCreateViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GlBookingCreateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GlBookingCreateViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GlBookingCreateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries no meaning; only the key's presence in the set matters.
      return true;
    }
  }
}
