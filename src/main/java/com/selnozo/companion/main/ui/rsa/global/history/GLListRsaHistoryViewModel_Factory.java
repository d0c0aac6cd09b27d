/*
 * Dagger factory that builds GLListRsaHistoryViewModel from three providers. get passes the
 * repository and vehicle manager to the constructor through newInstance, then sets the error
 * manager through BaseViewModel_MembersInjector. create wires a factory from the providers, and
 * newInstance is only the constructor call without the member step.
 */
package com.selnozo.companion.main.ui.rsa.global.history;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.serviceskit.data.repository.RsaRepository;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GLListRsaHistoryViewModel_Factory implements Factory<GLListRsaHistoryViewModel> {
  /**
   * Each provider is read once per get call, so every view model receives whatever its provider
   * yields at that moment.
   */
  private final Provider<RsaRepository> repositoryProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public GLListRsaHistoryViewModel_Factory(Provider<RsaRepository> repositoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GLListRsaHistoryViewModel get() {
    GLListRsaHistoryViewModel instance = newInstance(repositoryProvider.get(), vehicleManagerProvider.get());
    // Runs after construction, so the error manager is not yet set while the constructor runs.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static GLListRsaHistoryViewModel_Factory create(Provider<RsaRepository> repositoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GLListRsaHistoryViewModel_Factory(repositoryProvider, vehicleManagerProvider, errorManagerProvider);
  }

  /**
   * Does not inject the error manager; only get adds it after calling this.
   */
  public static GLListRsaHistoryViewModel newInstance(RsaRepository repository,
      IVehicleManager vehicleManager) {
    return new GLListRsaHistoryViewModel(repository, vehicleManager)
    ;
  }
}
