/*
 * Assembles ListenAccountFeatureUseCase objects for Dagger from seven providers: a CoroutineScope,
 * a VoucherRepository, an IRemoteConfigManager, an IVehicleManager, an IUserManager,
 * AppSharedPreference and BuildConfigManager. create stores the providers. get resolves all seven
 * in a fixed order on each call, and newInstance passes the results by position to the use case
 * constructor. The scope comes from its provider like any other dependency, so whether separate
 * instances share one scope depends on that binding and not on this factory.
 */
package com.selnozo.companion.feature.account.domain.usecase;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.promotionkit.domain.repository.VoucherRepository;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListenAccountFeatureUseCase_Factory implements Factory<ListenAccountFeatureUseCase> {
  /**
   * Holds the CoroutineScope, which comes first because the constructor takes the scope as its
   * first argument. The field order here mirrors the constructor parameters.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<VoucherRepository> voucherRepositoryProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IUserManager> userManagerProvider;

  private final Provider<AppSharedPreference> preferenceProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  /**
   * Stores each provider without resolving it, so no dependency is fetched until get runs.
   */
  public ListenAccountFeatureUseCase_Factory(Provider<CoroutineScope> scopeProvider, Provider<VoucherRepository> voucherRepositoryProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IUserManager> userManagerProvider, Provider<AppSharedPreference> preferenceProvider, Provider<BuildConfigManager> buildConfigManagerProvider) {
    this.scopeProvider = scopeProvider;
    this.voucherRepositoryProvider = voucherRepositoryProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.preferenceProvider = preferenceProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
  }

  @Override
  public ListenAccountFeatureUseCase get() {
    // Every call resolves all seven providers from left to right and builds a new use case.
    // Nothing is cached here, so repeated calls give distinct objects even when the providers
    // return shared dependencies.
    return newInstance(scopeProvider.get(), voucherRepositoryProvider.get(), remoteConfigManagerProvider.get(), vehicleManagerProvider.get(), userManagerProvider.get(), preferenceProvider.get(), buildConfigManagerProvider.get());
  }

  public static ListenAccountFeatureUseCase_Factory create(Provider<CoroutineScope> scopeProvider, Provider<VoucherRepository> voucherRepositoryProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IUserManager> userManagerProvider, Provider<AppSharedPreference> preferenceProvider, Provider<BuildConfigManager> buildConfigManagerProvider) {
    return new ListenAccountFeatureUseCase_Factory(scopeProvider, voucherRepositoryProvider, remoteConfigManagerProvider, vehicleManagerProvider, userManagerProvider, preferenceProvider, buildConfigManagerProvider);
  }

  /**
   * Takes dependencies that are already resolved, in the constructor's order, so the use case can
   * be built without going through providers.
   */
  public static ListenAccountFeatureUseCase newInstance(CoroutineScope scope,
      VoucherRepository voucherRepository, IRemoteConfigManager remoteConfigManager,
      IVehicleManager vehicleManager, IUserManager userManager, AppSharedPreference preference,
      BuildConfigManager buildConfigManager) {
    return new ListenAccountFeatureUseCase(scope, voucherRepository, remoteConfigManager, vehicleManager, userManager, preference, buildConfigManager);
  }
}
