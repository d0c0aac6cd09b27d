/*
 * Builds GetGSMChargingSessionIdUseCase instances for Dagger from a coroutine dispatcher provider
 * and a charging station repository provider. get resolves both on every call and forwards them to
 * newInstance, which calls the constructor directly. create only wraps the providers.
 */
package com.selnozo.companion.feature.home.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import vn.selnozo.chargingkitapi.repositories.ChargingStationRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetGSMChargingSessionIdUseCase_Factory implements Factory<GetGSMChargingSessionIdUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The repository is held as a provider, so it is resolved only when get runs, not when the
   * factory is built.
   */
  private final Provider<ChargingStationRepository> chargingStationRepositoryProvider;

  public GetGSMChargingSessionIdUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider, Provider<ChargingStationRepository> chargingStationRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.chargingStationRepositoryProvider = chargingStationRepositoryProvider;
  }

  @Override
  public GetGSMChargingSessionIdUseCase get() {
    // The dispatcher is passed first and the repository second, matching the constructor's
    // parameter order.
    return newInstance(dispatcherProvider.get(), chargingStationRepositoryProvider.get());
  }

  public static GetGSMChargingSessionIdUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider, Provider<ChargingStationRepository> chargingStationRepositoryProvider) {
    return new GetGSMChargingSessionIdUseCase_Factory(dispatcherProvider, chargingStationRepositoryProvider);
  }

  public static GetGSMChargingSessionIdUseCase newInstance(CoroutineDispatcher dispatcher,
      ChargingStationRepository chargingStationRepository) {
    return new GetGSMChargingSessionIdUseCase(dispatcher, chargingStationRepository);
  }
}
