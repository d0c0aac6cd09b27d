/*
 * Registers GLEditRideShareInfoViewModel with Hilt's view-model lookup. KeyModule adds the class
 * to the key set, and BindsModule maps the same class key to the instance in the view-model
 * component. Both must use the same class key for the lookup to pair them.
 */
package com.selnozo.companion.main.ui.rsa.global.makerequest.rideshare;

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
    topLevelClass = GLEditRideShareInfoViewModel.class
)
public final class GLEditRideShareInfoViewModel_HiltModules {
  private GLEditRideShareInfoViewModel_HiltModules() {
  }

  /**
   * Lives in the activity-retained component, and provide always returns true.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GLEditRideShareInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GLEditRideShareInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GLEditRideShareInfoViewModel vm);
  }
}
