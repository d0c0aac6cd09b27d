/*
 * Members injector for QualtricsSurveyViewModel. injectMembers does nothing and leaves the
 * instance unchanged; the factory sets the error manager through BaseViewModel_MembersInjector
 * instead.
 */
package com.selnozo.companion.main.ui.survey.qualtrics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QualtricsSurveyViewModel_MembersInjector implements MembersInjector<QualtricsSurveyViewModel> {
  @Override
  public void injectMembers(QualtricsSurveyViewModel instance) {
  }

}
