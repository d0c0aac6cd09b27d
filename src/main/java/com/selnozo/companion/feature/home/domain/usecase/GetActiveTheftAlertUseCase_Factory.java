/*
 * Builds GetActiveTheftAlertUseCase instances for Dagger from four providers: a coroutine
 * dispatcher, the vehicle manager, the user manager and the theft alert manager. The constructor
 * only stores them. get fetches one value from each in that order and passes them to newInstance,
 * which calls the use case constructor, and create is a static shortcut that returns a new
 * factory.
 */
package com.selnozo.companion.feature.home.domain.usecase;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.notificationkit.manager.ITheftAlertManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetActiveTheftAlertUseCase_Factory implements Factory<GetActiveTheftAlertUseCase> {
  /**
   * All four provider fields are final and set once. None is checked for null, so a missing
   * provider throws only when get dereferences it.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IUserManager> userManagerProvider;

  private final Provider<ITheftAlertManager> theftAlertManagerProvider;

  public GetActiveTheftAlertUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IUserManager> userManagerProvider, Provider<ITheftAlertManager> theftAlertManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.theftAlertManagerProvider = theftAlertManagerProvider;
  }

  @Override
  public GetActiveTheftAlertUseCase get() {
    // Every get call asks all four providers, so each new use case may receive fresh or shared
    // dependencies depending on each binding's scope.
    return newInstance(dispatcherProvider.get(), vehicleManagerProvider.get(), userManagerProvider.get(), theftAlertManagerProvider.get());
  }

  public static GetActiveTheftAlertUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IUserManager> userManagerProvider, Provider<ITheftAlertManager> theftAlertManagerProvider) {
    return new GetActiveTheftAlertUseCase_Factory(dispatcherProvider, vehicleManagerProvider, userManagerProvider, theftAlertManagerProvider);
  }

  public static GetActiveTheftAlertUseCase newInstance(CoroutineDispatcher dispatcher,
      IVehicleManager vehicleManager, IUserManager userManager,
      ITheftAlertManager theftAlertManager) {
    // The arguments are passed by position, so this order has to stay in step with the use case
    // constructor.
    return new GetActiveTheftAlertUseCase(dispatcher, vehicleManager, userManager, theftAlertManager);
  }
}
