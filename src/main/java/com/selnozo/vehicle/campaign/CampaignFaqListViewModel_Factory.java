/*
 * Creates CampaignFaqListViewModel for Dagger. get takes a BookingServiceRepository from its
 * provider and builds the view model through newInstance. It then sets the error manager through
 * the base view model's members injector. Every call to get builds a new instance and asks both
 * providers again.
 */
package com.selnozo.vehicle.campaign;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.serviceskit.data.repository.BookingServiceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CampaignFaqListViewModel_Factory implements Factory<CampaignFaqListViewModel> {
  private final Provider<BookingServiceRepository> repositoryProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public CampaignFaqListViewModel_Factory(Provider<BookingServiceRepository> repositoryProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public CampaignFaqListViewModel get() {
    CampaignFaqListViewModel instance = newInstance(repositoryProvider.get());
    // The error manager is set only after construction, so the view model's constructor cannot use
    // it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static CampaignFaqListViewModel_Factory create(Provider<BookingServiceRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new CampaignFaqListViewModel_Factory(repositoryProvider, errorManagerProvider);
  }

  public static CampaignFaqListViewModel newInstance(BookingServiceRepository repository) {
    return new CampaignFaqListViewModel(repository);
  }
}
