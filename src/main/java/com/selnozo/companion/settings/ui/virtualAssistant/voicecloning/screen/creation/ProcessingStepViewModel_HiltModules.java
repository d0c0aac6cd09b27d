/*
 * Holds two Hilt modules for ProcessingStepViewModel. An empty one is installed in the
 * activity-retained component, and one in the singleton component has a provide() that always
 * returns true.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.creation;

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
    topLevelClass = ProcessingStepViewModel.class
)
public final class ProcessingStepViewModel_HiltModules {
  private ProcessingStepViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProcessingStepViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProcessingStepViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProcessingStepViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
