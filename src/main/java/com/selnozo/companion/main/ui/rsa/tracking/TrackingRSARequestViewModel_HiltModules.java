/*
 * Registers TrackingRSARequestViewModel with Hilt's ViewModel lookup. BindsModule maps the class
 * key to the instance in the ViewModelComponent. KeyModule adds a true entry under the same class
 * key to the ActivityRetainedComponent's key set, and that set lists which keys exist.
 */
package com.selnozo.companion.main.ui.rsa.tracking;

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
    topLevelClass = TrackingRSARequestViewModel.class
)
public final class TrackingRSARequestViewModel_HiltModules {
  /**
   * Private so that only the nested modules are used, never an instance of this holder.
   */
  private TrackingRSARequestViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TrackingRSARequestViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TrackingRSARequestViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TrackingRSARequestViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value itself is ignored; only the presence of this class key in the key set
      // counts.
      return true;
    }
  }
}
