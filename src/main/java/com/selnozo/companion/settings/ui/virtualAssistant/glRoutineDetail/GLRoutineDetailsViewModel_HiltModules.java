/*
 * Registers GLRoutineDetailsViewModel with Hilt's view-model lookup through two modules.
 * BindsModule, in ViewModelComponent, maps the class key to the instance as a ViewModel.
 * KeyModule, in ActivityRetainedComponent, contributes the same class key with the value true to
 * the key set. Both use LazyClassKey on the same class, so the two entries line up.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.glRoutineDetail;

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
    topLevelClass = GLRoutineDetailsViewModel.class
)
public final class GLRoutineDetailsViewModel_HiltModules {
  private GLRoutineDetailsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GLRoutineDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GLRoutineDetailsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GLRoutineDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
