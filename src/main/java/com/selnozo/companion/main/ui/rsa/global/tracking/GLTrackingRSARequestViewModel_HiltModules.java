/*
 * Registers GLTrackingRSARequestViewModel for Hilt's view-model lookup in two halves. BindsModule,
 * installed in the view-model component, maps the view model's class key to the instance.
 * KeyModule, installed in the activity-retained component, adds that class key to the key set with
 * the value true.
 */
package com.selnozo.companion.main.ui.rsa.global.tracking;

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

@OriginatingElement(
    topLevelClass = GLTrackingRSARequestViewModel.class
)
public final class GLTrackingRSARequestViewModel_HiltModules {
  /**
   * The private constructor means this class is never instantiated; it only holds the two nested
   * modules.
   */
  private GLTrackingRSARequestViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GLTrackingRSARequestViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GLTrackingRSARequestViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GLTrackingRSARequestViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
