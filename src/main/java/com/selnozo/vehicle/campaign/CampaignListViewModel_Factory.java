/*
 * Creates CampaignListViewModel for Dagger. get takes the booking repository and the vehicle
 * manager from their providers and passes both to the constructor through newInstance. It then
 * injects the error manager into the new instance through BaseViewModel_MembersInjector. Every
 * call builds a new view model and asks all three providers again.
 */
package com.selnozo.vehicle.campaign;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.serviceskit.data.repository.BookingServiceRepository;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CampaignListViewModel_Factory implements Factory<CampaignListViewModel> {
  private final Provider<BookingServiceRepository> repositoryProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public CampaignListViewModel_Factory(Provider<BookingServiceRepository> repositoryProvider,
      Provider<IVehicleManager> vehicleManagerProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public CampaignListViewModel get() {
    // The argument order must match the constructor: repository first, then vehicle manager.
    CampaignListViewModel instance = newInstance(repositoryProvider.get(), vehicleManagerProvider.get());
    // The error manager is set after the constructor returns, so it is not yet available inside
    // the constructor.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static CampaignListViewModel_Factory create(Provider<BookingServiceRepository> repositoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new CampaignListViewModel_Factory(repositoryProvider, vehicleManagerProvider, errorManagerProvider);
  }

  public static CampaignListViewModel newInstance(BookingServiceRepository repository,
      IVehicleManager vehicleManager) {
    return new CampaignListViewModel(repository, vehicleManager);
  }
}
