/*
 * Builds GLTransferOwnerControlWebViewViewModel instances for Dagger from five providers. Four
 * providers feed the constructor, and the fifth supplies the error manager, which is set on the
 * instance only after construction through BaseViewModel_MembersInjector. create wraps the
 * providers in a new factory, and newInstance builds the view model from ready values without
 * touching any provider.
 */
package com.selnozo.vehicle.caraccess.global.transferowner.transfer;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GLTransferOwnerControlWebViewViewModel_Factory implements Factory<GLTransferOwnerControlWebViewViewModel> {
  /**
   * Providers are kept rather than values, so each get() call resolves them again; whether that
   * yields a shared or a new object depends on how each binding is scoped.
   */
  private final Provider<AppSharedPreference> preferenceProvider;

  private final Provider<VehicleRepository> repositoryProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public GLTransferOwnerControlWebViewViewModel_Factory(Provider<AppSharedPreference> preferenceProvider, Provider<VehicleRepository> repositoryProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.preferenceProvider = preferenceProvider;
    this.repositoryProvider = repositoryProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GLTransferOwnerControlWebViewViewModel get() {
    // Providers are resolved in constructor order: preference, repository, remote config, then
    // vehicle manager. Each get() returns a new view model.
    GLTransferOwnerControlWebViewViewModel instance = newInstance(preferenceProvider.get(), repositoryProvider.get(), remoteConfigManagerProvider.get(), vehicleManagerProvider.get());
    // The error manager is set after construction, so it is still unset while the constructor
    // runs, and code in the constructor must not rely on it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static GLTransferOwnerControlWebViewViewModel_Factory create(Provider<AppSharedPreference> preferenceProvider, Provider<VehicleRepository> repositoryProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GLTransferOwnerControlWebViewViewModel_Factory(preferenceProvider, repositoryProvider, remoteConfigManagerProvider, vehicleManagerProvider, errorManagerProvider);
  }

  /**
   * Calling this directly skips the error manager injection done in get(), which leaves that field
   * unset.
   */
  public static GLTransferOwnerControlWebViewViewModel newInstance(
      AppSharedPreference preference, VehicleRepository repository,
      IRemoteConfigManager remoteConfigManager, IVehicleManager vehicleManager) {
    return new GLTransferOwnerControlWebViewViewModel(preference, repository, remoteConfigManager, vehicleManager);
  }
}
