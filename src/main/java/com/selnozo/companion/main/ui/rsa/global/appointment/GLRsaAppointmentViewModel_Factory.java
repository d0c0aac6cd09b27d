package com.selnozo.companion.main.ui.rsa.global.appointment;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.serviceskit.data.repository.RsaRepository;
import com.selnozo.companion.serviceskit.manager.IRsaServiceManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GLRsaAppointmentViewModel_Factory implements Factory<GLRsaAppointmentViewModel> {
  private Provider<RsaRepository> repositoryProvider;

  private Provider<IVehicleManager> vehicleManagerProvider;

  private Provider<IRsaServiceManager> serviceManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public GLRsaAppointmentViewModel get() {
    GLRsaAppointmentViewModel instance = newInstance(
        repositoryProvider.get(),
        vehicleManagerProvider.get(),
        serviceManagerProvider.get()
    );
    // The error manager is set only after the constructor returns, so it is still unset while the
    // constructor runs.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get())
    ;
    return instance;
  }

  /**
   * Does not set the error manager, so callers of newInstance must inject it themselves.
   */
  public static GLRsaAppointmentViewModel newInstance(RsaRepository repository,
      IVehicleManager vehicleManager, IRsaServiceManager serviceManager) {
    return new GLRsaAppointmentViewModel(repository, vehicleManager, serviceManager)
    ;
  }
}
