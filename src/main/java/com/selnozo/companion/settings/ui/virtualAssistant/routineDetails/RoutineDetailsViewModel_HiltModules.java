/*
 * Registers RoutineDetailsViewModel with Hilt's view model lookup through two map entries under
 * the same lazy class key. One binds that key to the view model instance in the view model
 * component. The other puts a boolean under the key in the activity-retained component, marking
 * the class as one Hilt can create. The keys must match for the lookup to pair them.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.routineDetails;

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
    topLevelClass = RoutineDetailsViewModel.class
)
public final class RoutineDetailsViewModel_HiltModules {
  private RoutineDetailsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RoutineDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RoutineDetailsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RoutineDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; the entry only records that the key is present.
      return true;
    }
  }
}
