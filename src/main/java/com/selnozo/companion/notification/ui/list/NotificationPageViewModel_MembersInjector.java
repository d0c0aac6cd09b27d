/*
 * Sets the base-class error manager on a NotificationPageViewModel through
 * BaseViewModel_MembersInjector.injectErrorManager, drawing one value from the stored provider per
 * injectMembers call. The provider arrives through the constructor or the static create.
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
public final class NotificationPageViewModel_MembersInjector implements MembersInjector<NotificationPageViewModel> {
  @Override
  public void injectMembers(NotificationPageViewModel instance) {
    // Only the error manager is set; the constructor arguments are supplied by
    // NotificationPageViewModel_Factory.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
  }

  private Provider<IErrorManager> errorManagerProvider;

  /**
   * Stores the provider without calling it; lookup waits until injectMembers.
   */
  public NotificationPageViewModel_MembersInjector(Provider<IErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  public static MembersInjector<NotificationPageViewModel> create(
      Provider<IErrorManager> errorManagerProvider) {
    // create is equivalent to the constructor and builds a new injector on each call.
    return new NotificationPageViewModel_MembersInjector(errorManagerProvider);
  }
}
