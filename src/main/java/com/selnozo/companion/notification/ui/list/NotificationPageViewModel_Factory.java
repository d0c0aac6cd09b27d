/*
 * Builds NotificationPageViewModel instances from five providers. The user manager, notification
 * manager, vehicle manager and BuildConfigManager go to the constructor, and the error manager is
 * field-injected afterward. create and the public constructor just store the providers. get
 * repeats the lookups on every call, so each call yields a separate view model.
 */
package com.selnozo.companion.notification.ui.list;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationPageViewModel_Factory implements Factory<NotificationPageViewModel> {
  /**
   * Only wraps the constructor; argument order must match the constructor's parameter order.
   */
  public static NotificationPageViewModel_Factory create(Provider<IUserManager> userManagerProvider, Provider<INotificationManager> notificationManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new NotificationPageViewModel_Factory(userManagerProvider, notificationManagerProvider, vehicleManagerProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Runs the constructor with the four managers in this order. The error manager stays unset until
   * injectErrorManager is called on the result.
   */
  public static NotificationPageViewModel newInstance(IUserManager userManager, INotificationManager notificationManager, IVehicleManager vehicleManager, BuildConfigManager buildConfigManager) {
    return new NotificationPageViewModel(userManager, notificationManager, vehicleManager, buildConfigManager);
  }

  @Override
  public NotificationPageViewModel get() {
    // Each of the four providers is asked once per get, in constructor-argument order.
    NotificationPageViewModel instance = newInstance(userManagerProvider.get(), notificationManagerProvider.get(), vehicleManagerProvider.get(), buildConfigManagerProvider.get());
    // Set after the constructor returns, so NotificationPageViewModel cannot use the error manager
    // during construction.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * The five final providers are the factory's only state, and each is set once in the
   * constructor.
   */
  private final Provider<IUserManager> userManagerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  /**
   * Stores the providers without calling them; no dependency is resolved until get runs.
   */
  public NotificationPageViewModel_Factory(Provider<IUserManager> userManagerProvider, Provider<INotificationManager> notificationManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }
}
