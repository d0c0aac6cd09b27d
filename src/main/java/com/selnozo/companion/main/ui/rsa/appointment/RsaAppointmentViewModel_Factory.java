/*
 * Dagger factory that builds RsaAppointmentViewModel from four providers. get reads the
 * repository, vehicle manager and service manager providers and passes their values to the
 * constructor through newInstance. It then sets the error manager through
 * BaseViewModel_MembersInjector. create is the static way to wire a factory from providers, and
 * newInstance is the bare constructor call without the member step.
 */
package com.selnozo.companion.main.ui.rsa.appointment;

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
public final class RsaAppointmentViewModel_Factory implements Factory<RsaAppointmentViewModel> {
  /**
   * Each provider is read once per get call, so every view model receives whatever instance its
   * provider yields at that moment.
   */
  private final Provider<RsaRepository> repositoryProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IRsaServiceManager> serviceManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public RsaAppointmentViewModel_Factory(Provider<RsaRepository> repositoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IRsaServiceManager> serviceManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public RsaAppointmentViewModel get() {
    RsaAppointmentViewModel instance = newInstance(
        repositoryProvider.get(),
        vehicleManagerProvider.get(),
        serviceManagerProvider.get()
    );
    // Runs after construction, so the error manager is not yet set while the view model's
    // constructor runs.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get())
    ;
    return instance;
  }

  public static RsaAppointmentViewModel_Factory create(Provider<RsaRepository> repositoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IRsaServiceManager> serviceManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new RsaAppointmentViewModel_Factory(repositoryProvider, vehicleManagerProvider, serviceManagerProvider, errorManagerProvider);
  }

  /**
   * Does not inject the error manager; only get adds it after calling this.
   */
  public static RsaAppointmentViewModel newInstance(RsaRepository repository,
      IVehicleManager vehicleManager, IRsaServiceManager serviceManager) {
    return new RsaAppointmentViewModel(repository, vehicleManager, serviceManager)
    ;
  }
}
