/*
 * Registers TheftAlertImagesViewModel with Hilt's view model lookup through two modules. One binds
 * the instance into the view model map of the view model component. The other puts the class key
 * into the key set of the activity-retained component.
 */
package com.selnozo.companion.notification.ui.theftalert.images;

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
    topLevelClass = TheftAlertImagesViewModel.class
)
public final class TheftAlertImagesViewModel_HiltModules {
  /**
   * The outer class only holds the nested modules; the private constructor blocks instances.
   */
  private TheftAlertImagesViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TheftAlertImagesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TheftAlertImagesViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TheftAlertImagesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is fixed at true; what registers the view model is the map key, which is the
      // class.
      return true;
    }
  }
}
