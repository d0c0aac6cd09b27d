/*
 * Builds NotificationListViewModel instances. The prototype factory and vehicle manager providers
 * feed the constructor, and the error manager is set afterward through
 * BaseViewModel_MembersInjector. create and the public constructor only store the three providers.
 * get does all the work on each call, so every call asks each provider again and returns a new
 * view model.
 */
package com.selnozo.companion.notification.ui.list;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.factory.IVehiclePrototypeFactory;
import com.selnozo.companion.notification.uiPrototype.notificationList.NotificationListPrototype;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationListViewModel_Factory implements Factory<NotificationListViewModel> {
  /**
   * Same as calling the constructor; it exists so callers can build the factory through a static
   * method.
   */
  public static NotificationListViewModel_Factory create(Provider<IVehiclePrototypeFactory<NotificationListPrototype>> vehiclePrototypeFactoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new NotificationListViewModel_Factory(vehiclePrototypeFactoryProvider, vehicleManagerProvider, errorManagerProvider);
  }

  /**
   * Runs the constructor only, so a view model made here has no error manager until
   * injectErrorManager is applied to it, as get does.
   */
  public static NotificationListViewModel newInstance(IVehiclePrototypeFactory<NotificationListPrototype> vehiclePrototypeFactory, IVehicleManager vehicleManager) {
    return new NotificationListViewModel(vehiclePrototypeFactory, vehicleManager);
  }

  @Override
  public NotificationListViewModel get() {
    // Each provider is asked once per get, in constructor-argument order.
    NotificationListViewModel instance = newInstance(vehiclePrototypeFactoryProvider.get(), vehicleManagerProvider.get());
    // The error manager is set only after construction finishes, so it is not yet available while
    // NotificationListViewModel's constructor runs.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * All three providers are final and set once in the constructor; the factory holds no other
   * state.
   */
  private final Provider<IVehiclePrototypeFactory<NotificationListPrototype>> vehiclePrototypeFactoryProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public NotificationListViewModel_Factory(Provider<IVehiclePrototypeFactory<NotificationListPrototype>> vehiclePrototypeFactoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.vehiclePrototypeFactoryProvider = vehiclePrototypeFactoryProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }
}
