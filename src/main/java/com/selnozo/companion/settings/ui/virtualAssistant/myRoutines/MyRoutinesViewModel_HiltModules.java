/*
 * Registers MyRoutinesViewModel with Hilt's view model lookup: one module binds it into a
 * class-keyed ViewModel map in the view model component, and the other puts a true marker under
 * the same class key in the activity-retained component.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.myRoutines;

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
    topLevelClass = MyRoutinesViewModel.class
)
public final class MyRoutinesViewModel_HiltModules {
  private MyRoutinesViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MyRoutinesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MyRoutinesViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyRoutinesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
