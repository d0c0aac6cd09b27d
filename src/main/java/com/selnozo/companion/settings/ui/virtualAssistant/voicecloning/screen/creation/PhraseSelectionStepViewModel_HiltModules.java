/*
 * Groups two Hilt modules for PhraseSelectionStepViewModel. An empty module goes into the
 * activity-retained component, and a module whose provide() always returns true goes into the
 * singleton component.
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
    topLevelClass = PhraseSelectionStepViewModel.class
)
public final class PhraseSelectionStepViewModel_HiltModules {
  private PhraseSelectionStepViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PhraseSelectionStepViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PhraseSelectionStepViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PhraseSelectionStepViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
