/*
 * Registers TheftAlertImagesMessageViewModel with Hilt's view model lookup. BindsModule puts the
 * instance into the view model map of the view model component. KeyModule adds its class key to
 * the key set kept by the activity-retained component.
 */
package com.selnozo.companion.notification.ui.theftalert.message;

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
    topLevelClass = TheftAlertImagesMessageViewModel.class
)
public final class TheftAlertImagesMessageViewModel_HiltModules {
  /**
   * The outer class only groups the nested modules; its private constructor blocks instances.
   */
  private TheftAlertImagesMessageViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TheftAlertImagesMessageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TheftAlertImagesMessageViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TheftAlertImagesMessageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is constant; the class key alone is what marks the view model as available.
      return true;
    }
  }
}
