package com.selnozo.companion.feature.home.domain.usecase;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.vehiclekit.data.repository.IVehicleBillingListRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CancelPaymentUseCase_Factory implements Factory<CancelPaymentUseCase> {
  private Provider<CoroutineDispatcher> dispatcherProvider;

  private Provider<IUserManager> userManagerProvider;

  private Provider<AppSharedPreference> appSharedPreferenceProvider;

  private Provider<IVehicleBillingListRepository> vehicleBillingListRepositoryProvider;

  @Override
  public CancelPaymentUseCase get() {
    // Every get() asks each provider again, so whether instances are reused is decided by the
    // providers' scopes.
    return newInstance(dispatcherProvider.get(), userManagerProvider.get(), appSharedPreferenceProvider.get(), vehicleBillingListRepositoryProvider.get());
  }

  /**
   * The argument order must match the CancelPaymentUseCase constructor, starting with the
   * dispatcher.
   */
  public static CancelPaymentUseCase newInstance(CoroutineDispatcher dispatcher,
      IUserManager userManager, AppSharedPreference appSharedPreference,
      IVehicleBillingListRepository vehicleBillingListRepository) {
    return new CancelPaymentUseCase(dispatcher, userManager, appSharedPreference, vehicleBillingListRepository);
  }
}
