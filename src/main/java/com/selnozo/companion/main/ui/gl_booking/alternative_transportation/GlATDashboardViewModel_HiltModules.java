/*
 * Registers GlATDashboardViewModel with Hilt's view model lookup under one class key. BindsModule
 * places the instance in the ViewModel map of the view model component. KeyModule places a true
 * entry in the key set of the activity-retained component. @LazyClassKey makes both key by class
 * name.
 */
package com.selnozo.companion.main.ui.gl_booking.alternative_transportation;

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
    topLevelClass = GlATDashboardViewModel.class
)
public final class GlATDashboardViewModel_HiltModules {
  /**
   * Private constructor: the class only holds the nested modules and is never built.
   */
  private GlATDashboardViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GlATDashboardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GlATDashboardViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GlATDashboardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
