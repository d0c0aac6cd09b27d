/*
 * Builds GetChargingCreditInfoUseCase instances for Dagger from providers of a coroutine
 * dispatcher, the build config manager and the charging credit repository. get reads each provider
 * once per call and hands the three values to newInstance, which invokes the constructor. create
 * wraps the providers in a new factory.
 */
package com.selnozo.companion.feature.home.domain.usecase;

import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.globalkit.repository.ChargingCreditRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetChargingCreditInfoUseCase_Factory implements Factory<GetChargingCreditInfoUseCase> {
  /**
   * The dispatcher is supplied by its binding rather than chosen here, so the use case receives
   * whatever dispatcher the binding provides.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<ChargingCreditRepo> chargingCreditRepoProvider;

  public GetChargingCreditInfoUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<ChargingCreditRepo> chargingCreditRepoProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.chargingCreditRepoProvider = chargingCreditRepoProvider;
  }

  @Override
  public GetChargingCreditInfoUseCase get() {
    // The values are fetched in the constructor's order: dispatcher, build config manager, then
    // charging credit repository.
    return newInstance(dispatcherProvider.get(), buildConfigManagerProvider.get(), chargingCreditRepoProvider.get());
  }

  public static GetChargingCreditInfoUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<ChargingCreditRepo> chargingCreditRepoProvider) {
    return new GetChargingCreditInfoUseCase_Factory(dispatcherProvider, buildConfigManagerProvider, chargingCreditRepoProvider);
  }

  public static GetChargingCreditInfoUseCase newInstance(CoroutineDispatcher dispatcher,
      BuildConfigManager buildConfigManager, ChargingCreditRepo chargingCreditRepo) {
    // Because newInstance bypasses the providers, a caller holding all three values can build the
    // use case directly.
    return new GetChargingCreditInfoUseCase(dispatcher, buildConfigManager, chargingCreditRepo);
  }
}
