/*
 * Members injector for NotificationEcallDetailViewModel with an empty injectMembers. The error
 * manager reaches the view model through NotificationEcallDetailViewModel_Factory and the
 * BaseViewModel injector.
 */
package com.selnozo.companion.notification.ui.ecall;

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
public final class NotificationEcallDetailViewModel_MembersInjector implements MembersInjector<NotificationEcallDetailViewModel> {
  // No members to inject.
  @Override
  public void injectMembers(NotificationEcallDetailViewModel instance) {
  }
}
