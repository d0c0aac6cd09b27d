/*
 * Creates NotificationPromotionsViewModel instances for Dagger. get obtains an
 * INotificationManager for the constructor, then sets the inherited error manager through
 * BaseViewModel_MembersInjector, so each returned instance has both dependencies. create wraps the
 * two providers, and newInstance only constructs the object, with no member injection.
 */
package com.selnozo.companion.notification.ui.promotions;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationPromotionsViewModel_Factory implements Factory<NotificationPromotionsViewModel> {
  /**
   * Queried again on every get call, so each view model receives whatever the provider supplies at
   * that time.
   */
  private final Provider<INotificationManager> managerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public NotificationPromotionsViewModel_Factory(Provider<INotificationManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.managerProvider = managerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public NotificationPromotionsViewModel get() {
    NotificationPromotionsViewModel instance = newInstance(managerProvider.get());
    // Runs after the constructor returns, so the error manager is not yet set while the
    // constructor runs.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static NotificationPromotionsViewModel_Factory create(Provider<INotificationManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new NotificationPromotionsViewModel_Factory(managerProvider, errorManagerProvider);
  }

  public static NotificationPromotionsViewModel newInstance(INotificationManager manager) {
    return new NotificationPromotionsViewModel(manager);
  }
}
