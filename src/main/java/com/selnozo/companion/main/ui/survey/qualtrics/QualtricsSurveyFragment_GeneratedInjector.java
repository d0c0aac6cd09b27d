/*
 * Entry point installed in FragmentComponent whose one method field-injects a
 * QualtricsSurveyFragment; Hilt_QualtricsSurveyFragment.inject casts generatedComponent() to this
 * type to call it.
 */
package com.selnozo.companion.main.ui.survey.qualtrics;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = QualtricsSurveyFragment.class
)
public interface QualtricsSurveyFragment_GeneratedInjector {
  void injectFragment(QualtricsSurveyFragment qualtricsSurveyFragment);
}
