/*
 * Registers QualtricsSurveyViewModel with Hilt's view model lookup through two map contributions
 * under the same class key. BindsModule, in ViewModelComponent, puts the view model into the
 * HiltViewModelMap. KeyModule, in ActivityRetainedComponent, adds a true entry to the key set so
 * the class is recognised as injectable before any ViewModelComponent exists.
 */
package com.selnozo.companion.main.ui.survey.qualtrics;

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
    topLevelClass = QualtricsSurveyViewModel.class
)
public final class QualtricsSurveyViewModel_HiltModules {
  private QualtricsSurveyViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(QualtricsSurveyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(QualtricsSurveyViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(QualtricsSurveyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
