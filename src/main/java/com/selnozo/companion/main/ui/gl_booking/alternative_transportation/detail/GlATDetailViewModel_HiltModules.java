/*
 * Registers GlATDetailViewModel with Hilt's view model support in two parts: BindsModule adds the
 * instance to the ViewModel map of the view model component, and KeyModule adds the same lazy
 * class key to the key set held in the activity-retained component.
 */
package com.selnozo.companion.main.ui.gl_booking.alternative_transportation.detail;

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
    topLevelClass = GlATDetailViewModel.class
)
public final class GlATDetailViewModel_HiltModules {
  private GlATDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GlATDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GlATDetailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GlATDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
