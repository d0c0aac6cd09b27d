/*
 * Applies BaseViewModel_MembersInjector.injectErrorManager to a NotificationListViewModel, using
 * one errorManagerProvider lookup per injectMembers call.
 */
package com.selnozo.companion.notification.ui.list;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NotificationListViewModel_MembersInjector implements MembersInjector<NotificationListViewModel> {
  @Override
  public void injectMembers(NotificationListViewModel instance) {
    // Only the base-class error manager is set here; constructor arguments come from
    // NotificationListViewModel_Factory.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
  }

  private Provider<IErrorManager> errorManagerProvider;
}
