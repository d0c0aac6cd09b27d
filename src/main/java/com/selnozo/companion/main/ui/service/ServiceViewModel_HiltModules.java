/*
 * Registers ServiceViewModel for Hilt's view model lookup. BindsModule, in the view model
 * component, maps the class key to the instance. KeyModule, in the activity-retained component,
 * adds the same key to the key set with the value true.
 */
package com.selnozo.companion.main.ui.service;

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
    topLevelClass = ServiceViewModel.class
)
public final class ServiceViewModel_HiltModules {
  /**
   * Private constructor, because the outer class exists only to hold the two modules.
   */
  private ServiceViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as ViewModel in the multibound map, keyed through
     * LazyClassKey on ServiceViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ServiceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ServiceViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ServiceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key's presence is what counts, so the stored value is always true.
      return true;
    }
  }
}
