package com.selnozo.companion.main.ui.rsahistory;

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
public final class RsaHistoryViewModel_Factory implements Factory<RsaHistoryViewModel> {
  private Provider<RsaRepository> repositoryProvider;

  private Provider<IVehicleManager> vehicleManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public RsaHistoryViewModel get() {
    RsaHistoryViewModel  viewModelInstance = newInstance(repositoryProvider.get(), vehicleManagerProvider.get());
    // The error manager is set only after the constructor returns, so constructor code must not
    // rely on it.
    BaseViewModel_MembersInjector.injectErrorManager(viewModelInstance, errorManagerProvider.get());
    return viewModelInstance;
  }

  public static   RsaHistoryViewModel newInstance(RsaRepository repository,
      IVehicleManager vehicleManager) {
    return new RsaHistoryViewModel(repository, vehicleManager);
  }
}
