/*
 * Member injector for NotificationCompensationBillViewModel whose injectMembers has an empty body.
 * The factory sets the instance up through its constructor and BaseViewModel_MembersInjector
 * instead.
 */
package com.selnozo.companion.notification.ui.compensation;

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
public final class NotificationCompensationBillViewModel_MembersInjector implements MembersInjector<NotificationCompensationBillViewModel> {
  @Override
  public void injectMembers(NotificationCompensationBillViewModel instance) {
  }
}
