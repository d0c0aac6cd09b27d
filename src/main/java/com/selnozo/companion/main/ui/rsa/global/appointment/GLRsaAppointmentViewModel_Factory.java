/*
 * Dagger factory that builds GLRsaAppointmentViewModel from four providers. get reads the
 * repository, vehicle manager and service manager providers and passes their values to the
 * constructor through newInstance. It then sets the error manager through
 * BaseViewModel_MembersInjector. create wires a factory from the four providers, while newInstance
 * is only the constructor call and skips the member step.
 */
package com.selnozo.companion.main.ui.rsa.global.appointment;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.serviceskit.data.repository.RsaRepository;
import com.selnozo.companion.serviceskit.manager.IRsaServiceManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GLRsaAppointmentViewModel_Factory implements Factory<GLRsaAppointmentViewModel> {
  /**
   * Each provider is read once per get call, so every view model receives whatever instance its
   * provider yields at that moment.
   */
  private final Provider<RsaRepository> repositoryProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IRsaServiceManager> serviceManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public GLRsaAppointmentViewModel_Factory(Provider<RsaRepository> repositoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IRsaServiceManager> serviceManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GLRsaAppointmentViewModel get() {
    GLRsaAppointmentViewModel instance = newInstance(
        repositoryProvider.get(),
        vehicleManagerProvider.get(),
        serviceManagerProvider.get()
    );
    // Runs after construction, so the error manager is not yet available while the view model's
    // constructor runs.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get())
    ;
    return instance;
  }

  public static GLRsaAppointmentViewModel_Factory create(Provider<RsaRepository> repositoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IRsaServiceManager> serviceManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GLRsaAppointmentViewModel_Factory(repositoryProvider, vehicleManagerProvider, serviceManagerProvider, errorManagerProvider);
  }

  /**
   * Does not inject the error manager; only get adds it after calling this.
   */
  public static GLRsaAppointmentViewModel newInstance(RsaRepository repository,
      IVehicleManager vehicleManager, IRsaServiceManager serviceManager) {
    return new GLRsaAppointmentViewModel(repository, vehicleManager, serviceManager)
    ;
  }
}
