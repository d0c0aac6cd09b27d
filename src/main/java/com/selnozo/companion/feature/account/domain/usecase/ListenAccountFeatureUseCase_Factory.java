package com.selnozo.companion.feature.account.domain.usecase;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.promotionkit.domain.repository.VoucherRepository;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListenAccountFeatureUseCase_Factory implements Factory<ListenAccountFeatureUseCase> {
  private Provider<CoroutineScope> scopeProvider;

  private Provider<VoucherRepository> voucherRepositoryProvider;

  private Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private Provider<IVehicleManager> vehicleManagerProvider;

  private Provider<IUserManager> userManagerProvider;

  private Provider<AppSharedPreference> preferenceProvider;

  private Provider<BuildConfigManager> buildConfigManagerProvider;

  @Override
  public ListenAccountFeatureUseCase get() {
    return newInstance(scopeProvider.get(), voucherRepositoryProvider.get(), remoteConfigManagerProvider.get(), vehicleManagerProvider.get(), userManagerProvider.get(), preferenceProvider.get(), buildConfigManagerProvider.get());
  }

  /**
   * Arguments are forwarded unchanged and by position, so this parameter list has to match the
   * constructor's order whenever that signature changes.
   */
  public static ListenAccountFeatureUseCase newInstance(CoroutineScope scope,
      VoucherRepository voucherRepository, IRemoteConfigManager remoteConfigManager,
      IVehicleManager vehicleManager, IUserManager userManager, AppSharedPreference preference,
      BuildConfigManager buildConfigManager) {
    return new ListenAccountFeatureUseCase(scope, voucherRepository, remoteConfigManager, vehicleManager, userManager, preference, buildConfigManager);
  }
}
