package com.selnozo.companion.main.ui.survey;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component, so SurveyActivity receives bindings available at
 * activity scope.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SurveyActivity.class
)
public interface SurveyActivity_GeneratedInjector {
  void inject(SurveyActivity surveyActivity);
}
