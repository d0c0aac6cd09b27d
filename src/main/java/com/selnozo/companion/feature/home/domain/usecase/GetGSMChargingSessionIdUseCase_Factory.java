package com.selnozo.companion.feature.home.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import vn.selnozo.chargingkitapi.repositories.ChargingStationRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetGSMChargingSessionIdUseCase_Factory implements Factory<GetGSMChargingSessionIdUseCase> {
  private Provider<CoroutineDispatcher> dispatcherProvider;

  private Provider<ChargingStationRepository> chargingStationRepositoryProvider;

  @Override
  public GetGSMChargingSessionIdUseCase get() {
    // Both providers are queried anew on each get().
    return newInstance(dispatcherProvider.get(), chargingStationRepositoryProvider.get());
  }

  /**
   * The dispatcher must come first, matching the GetGSMChargingSessionIdUseCase constructor.
   */
  public static GetGSMChargingSessionIdUseCase newInstance(CoroutineDispatcher dispatcher,
      ChargingStationRepository chargingStationRepository) {
    return new GetGSMChargingSessionIdUseCase(dispatcher, chargingStationRepository);
  }
}
