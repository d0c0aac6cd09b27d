package com.selnozo.companion.main.ui.rsa.global.history;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.serviceskit.data.repository.RsaRepository;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GLListRsaHistoryViewModel_Factory implements Factory<GLListRsaHistoryViewModel> {
  private Provider<RsaRepository> repositoryProvider;

  private Provider<IVehicleManager> vehicleManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public GLListRsaHistoryViewModel get() {
    GLListRsaHistoryViewModel instance = newInstance(repositoryProvider.get(), vehicleManagerProvider.get());
    // The error manager is set after construction, so it is still unset inside the constructor.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Does not set the error manager, so callers must inject it themselves.
   */
  public static GLListRsaHistoryViewModel newInstance(RsaRepository repository,
      IVehicleManager vehicleManager) {
    return new GLListRsaHistoryViewModel(repository, vehicleManager)
    ;
  }
}
