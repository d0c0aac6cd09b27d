/*
 * Members injector for NotificationBugReportViewModel whose injectMembers does nothing, so an
 * instance passed in stays unchanged; the factory sets the error manager itself.
 */
package com.selnozo.companion.notification.ui.supportrequest;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationBugReportViewModel_MembersInjector implements MembersInjector<NotificationBugReportViewModel> {
  @Override
  public void injectMembers(NotificationBugReportViewModel instance) {
  }
}
