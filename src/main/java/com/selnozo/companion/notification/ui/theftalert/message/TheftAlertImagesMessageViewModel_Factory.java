package com.selnozo.companion.notification.ui.theftalert.message;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Each get() builds a new view model, calling each provider once.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TheftAlertImagesMessageViewModel_Factory implements Factory<TheftAlertImagesMessageViewModel> {
  private Provider<INotificationManager> notificationManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public TheftAlertImagesMessageViewModel get() {
    TheftAlertImagesMessageViewModel instance = newInstance(notificationManagerProvider.get());
    // Set only after the constructor returns, so constructor code cannot rely on the error
    // manager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  // Argument order must match the constructor.
  public static TheftAlertImagesMessageViewModel newInstance(
      INotificationManager notificationManager) {
    return new TheftAlertImagesMessageViewModel(notificationManager);
  }
}
