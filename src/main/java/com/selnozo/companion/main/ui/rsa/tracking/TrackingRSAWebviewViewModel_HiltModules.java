/*
 * Declares Hilt modules for TrackingRSAWebviewViewModel: an empty BindsModule and a KeyModule
 * whose provide() always returns true.
 */
package com.selnozo.companion.main.ui.rsa.tracking;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = TrackingRSAWebviewViewModel.class)
public final class TrackingRSAWebviewViewModel_HiltModules {
  private TrackingRSAWebviewViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TrackingRSAWebviewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TrackingRSAWebviewViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TrackingRSAWebviewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
