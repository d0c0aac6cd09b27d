/*
 * Builds TheftAlertImagesViewModel for Dagger. get pulls a notification manager and a theft alert
 * manager from their providers for the constructor, then sets the error manager inherited from the
 * base view model. Each get call asks every provider again and returns a new instance, and nothing
 * is cached here.
 */
package com.selnozo.companion.notification.ui.theftalert.images;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;
import com.selnozo.companion.notificationkit.manager.ITheftAlertManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TheftAlertImagesViewModel_Factory implements Factory<TheftAlertImagesViewModel> {
  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<ITheftAlertManager> theftAlertManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  // The constructor takes the error manager provider second, ahead of the theft alert provider.
  // create takes them in the other order and swaps them back.
  public TheftAlertImagesViewModel_Factory(Provider<INotificationManager> notificationManagerProvider, Provider<IErrorManager> errorManagerProvider, Provider<ITheftAlertManager> theftAlertManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.theftAlertManagerProvider = theftAlertManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public TheftAlertImagesViewModel get() {
    TheftAlertImagesViewModel instance = newInstance(notificationManagerProvider.get(), theftAlertManagerProvider.get());
    // The error manager is set only after construction, so the view model constructor cannot use
    // it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static TheftAlertImagesViewModel_Factory create(Provider<INotificationManager> notificationManagerProvider, Provider<ITheftAlertManager> theftAlertManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new TheftAlertImagesViewModel_Factory(notificationManagerProvider, errorManagerProvider, theftAlertManagerProvider);
  }

  // This only constructs the view model; unlike get, it sets no error manager.
  public static TheftAlertImagesViewModel newInstance(INotificationManager notificationManager, ITheftAlertManager theftAlertManager) {
    return new TheftAlertImagesViewModel(notificationManager, theftAlertManager);
  }
}
