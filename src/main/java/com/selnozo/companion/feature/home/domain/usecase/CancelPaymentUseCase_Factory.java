/*
 * Builds CancelPaymentUseCase instances for Dagger from four providers: a coroutine dispatcher,
 * the user manager, the app shared preference store and the vehicle billing list repository. get
 * reads each provider once per call and passes the values to newInstance, which calls the use case
 * constructor. create just wraps the providers in a new factory.
 */
package com.selnozo.companion.feature.home.domain.usecase;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.vehiclekit.data.repository.IVehicleBillingListRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CancelPaymentUseCase_Factory implements Factory<CancelPaymentUseCase> {
  /**
   * The dispatcher is injected rather than fixed here, so its binding decides which coroutine
   * dispatcher the use case receives.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<IUserManager> userManagerProvider;

  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  private final Provider<IVehicleBillingListRepository> vehicleBillingListRepositoryProvider;

  public CancelPaymentUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider, Provider<IUserManager> userManagerProvider, Provider<AppSharedPreference> appSharedPreferenceProvider, Provider<IVehicleBillingListRepository> vehicleBillingListRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.userManagerProvider = userManagerProvider;
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
    this.vehicleBillingListRepositoryProvider = vehicleBillingListRepositoryProvider;
  }

  @Override
  public CancelPaymentUseCase get() {
    // Values are fetched in the constructor's order: dispatcher, user manager, shared preference,
    // then billing repository. Each call asks the providers again.
    return newInstance(dispatcherProvider.get(), userManagerProvider.get(), appSharedPreferenceProvider.get(), vehicleBillingListRepositoryProvider.get());
  }

  public static CancelPaymentUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider, Provider<IUserManager> userManagerProvider, Provider<AppSharedPreference> appSharedPreferenceProvider, Provider<IVehicleBillingListRepository> vehicleBillingListRepositoryProvider) {
    // Each call allocates a new factory, unlike the key-set factories, which share one instance.
    return new CancelPaymentUseCase_Factory(dispatcherProvider, userManagerProvider, appSharedPreferenceProvider, vehicleBillingListRepositoryProvider);
  }

  public static CancelPaymentUseCase newInstance(CoroutineDispatcher dispatcher,
      IUserManager userManager, AppSharedPreference appSharedPreference,
      IVehicleBillingListRepository vehicleBillingListRepository) {
    // No null checks are made, so the constructor receives exactly what the caller passes.
    return new CancelPaymentUseCase(dispatcher, userManager, appSharedPreference, vehicleBillingListRepository);
  }
}
