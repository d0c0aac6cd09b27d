/*
 * Registers TimeStepViewModel with Hilt's view model lookup in two halves. BindsModule puts the
 * instance into the view model map of the ViewModelComponent, and KeyModule puts its class key
 * into the key set of the ActivityRetainedComponent. Both use the same lazy class key, so the two
 * entries line up.
 */
package com.selnozo.companion.main.ui.booking.timestep;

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
    topLevelClass = TimeStepViewModel.class
)
public final class TimeStepViewModel_HiltModules {
  private TimeStepViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TimeStepViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TimeStepViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TimeStepViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key counts; the value is always true.
      return true;
    }
  }
}
