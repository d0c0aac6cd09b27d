package com.selnozo.companion.feature.home.domain.usecase;

import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.globalkit.repository.ChargingCreditRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetChargingCreditInfoUseCase_Factory implements Factory<GetChargingCreditInfoUseCase> {
  private Provider<CoroutineDispatcher> dispatcherProvider;

  private Provider<BuildConfigManager> buildConfigManagerProvider;

  private Provider<ChargingCreditRepo> chargingCreditRepoProvider;

  @Override
  public GetChargingCreditInfoUseCase get() {
    // The three providers are queried anew on every call.
    return newInstance(dispatcherProvider.get(), buildConfigManagerProvider.get(), chargingCreditRepoProvider.get());
  }

  /**
   * The argument order matches the constructor: dispatcher, build config manager, then repository.
   */
  public static GetChargingCreditInfoUseCase newInstance(CoroutineDispatcher dispatcher,
      BuildConfigManager buildConfigManager, ChargingCreditRepo chargingCreditRepo) {
    return new GetChargingCreditInfoUseCase(dispatcher, buildConfigManager, chargingCreditRepo);
  }
}
