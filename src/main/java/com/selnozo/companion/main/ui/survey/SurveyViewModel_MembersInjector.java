/*
 * injectMembers does nothing. The BaseViewModel error manager is set in
 * SurveyViewModel_Factory.get instead.
 */
package com.selnozo.companion.main.ui.survey;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SurveyViewModel_MembersInjector implements MembersInjector<SurveyViewModel> {
  @Override
  public void injectMembers(SurveyViewModel instance) {
    // Nothing to inject.
  }
}
