package com.selnozo.companion.main.ui.survey.qualtrics;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = QualtricsSurveyViewModel.class
)

public final class QualtricsSurveyViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {

    /**
     * Always true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
