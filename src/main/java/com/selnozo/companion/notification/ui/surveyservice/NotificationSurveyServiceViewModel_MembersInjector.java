/*
 * Members injector for NotificationSurveyServiceViewModel whose injectMembers() leaves the
 * instance untouched; the factory sets the error manager itself through
 * BaseViewModel_MembersInjector.
 */
package com.selnozo.companion.notification.ui.surveyservice;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationSurveyServiceViewModel_MembersInjector implements MembersInjector<NotificationSurveyServiceViewModel> {
  @Override
  public void injectMembers(NotificationSurveyServiceViewModel instance) {
  }
}
