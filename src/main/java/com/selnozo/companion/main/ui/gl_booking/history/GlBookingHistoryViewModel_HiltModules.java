/*
 * Registers GlBookingHistoryViewModel with Hilt's view-model lookup through two Dagger modules.
 * KeyModule, in the activity-retained component, adds the class to the HiltViewModelMap key set.
 * BindsModule, in the view-model component, maps the same class key to the instance typed as
 * ViewModel.
 */
package com.selnozo.companion.main.ui.gl_booking.history;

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
    topLevelClass = GlBookingHistoryViewModel.class
)
public final class GlBookingHistoryViewModel_HiltModules {
  private GlBookingHistoryViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GlBookingHistoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries no information; only the presence of the class key in the key set
      // marks the view model as available through Hilt.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GlBookingHistoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GlBookingHistoryViewModel vm);
  }
}
