/*
 * Members injector for NotificationCarManageViewModel whose injectMembers changes nothing.
 * NotificationCarManageViewModel_Factory sets the inherited error manager through
 * BaseViewModel_MembersInjector.
 */
package com.selnozo.companion.notification.ui.caraccess;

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
public final class NotificationCarManageViewModel_MembersInjector implements MembersInjector<NotificationCarManageViewModel> {
  @Override
  public void injectMembers(NotificationCarManageViewModel instance) {
  }
}
