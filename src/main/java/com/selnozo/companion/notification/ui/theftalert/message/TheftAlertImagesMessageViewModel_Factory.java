/*
 * Builds TheftAlertImagesMessageViewModel for Dagger. get passes a notification manager and a
 * theft alert manager to the constructor, then sets the error manager inherited from the base view
 * model. Every get call reads each provider again and returns a new instance.
 */
package com.selnozo.companion.notification.ui.theftalert.message;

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
public final class TheftAlertImagesMessageViewModel_Factory implements Factory<TheftAlertImagesMessageViewModel> {
  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<ITheftAlertManager> theftAlertManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  // The constructor expects the error manager provider second and the theft alert provider third.
  // create takes those two the other way round and swaps them when calling here.
  public TheftAlertImagesMessageViewModel_Factory(Provider<INotificationManager> notificationManagerProvider, Provider<IErrorManager> errorManagerProvider, Provider<ITheftAlertManager> theftAlertManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.theftAlertManagerProvider = theftAlertManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public TheftAlertImagesMessageViewModel get() {
    TheftAlertImagesMessageViewModel instance = newInstance(notificationManagerProvider.get(), theftAlertManagerProvider.get());
    // The error manager is injected after construction, so the constructor cannot rely on it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static TheftAlertImagesMessageViewModel_Factory create(Provider<INotificationManager> notificationManagerProvider, Provider<ITheftAlertManager> theftAlertManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new TheftAlertImagesMessageViewModel_Factory(notificationManagerProvider, errorManagerProvider, theftAlertManagerProvider);
  }

  public static TheftAlertImagesMessageViewModel newInstance(
      INotificationManager notificationManager, ITheftAlertManager theftAlertManager) {
    // This only builds the view model; unlike get, it sets no error manager.
    return new TheftAlertImagesMessageViewModel(notificationManager, theftAlertManager);
  }
}
