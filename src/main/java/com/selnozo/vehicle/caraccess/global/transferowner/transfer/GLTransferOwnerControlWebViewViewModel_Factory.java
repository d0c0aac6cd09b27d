package com.selnozo.vehicle.caraccess.global.transferowner.transfer;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GLTransferOwnerControlWebViewViewModel_Factory implements Factory<GLTransferOwnerControlWebViewViewModel> {
  private Provider<AppSharedPreference> preferenceProvider;

  private Provider<VehicleRepository> repositoryProvider;

  private Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private Provider<IVehicleManager> vehicleManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public GLTransferOwnerControlWebViewViewModel get() {
    GLTransferOwnerControlWebViewViewModel instance = newInstance(preferenceProvider.get(), repositoryProvider.get(), remoteConfigManagerProvider.get(), vehicleManagerProvider.get());
    // The error manager is set after the constructor returns, so it is not yet available inside
    // the view model's constructor.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Builds the view model from dependencies the caller already holds. Unlike get(), it does not
   * set the error manager.
   */
  public static GLTransferOwnerControlWebViewViewModel newInstance(
      AppSharedPreference preference, VehicleRepository repository,
      IRemoteConfigManager remoteConfigManager, IVehicleManager vehicleManager) {
    return new GLTransferOwnerControlWebViewViewModel(preference, repository, remoteConfigManager, vehicleManager);
  }
}
