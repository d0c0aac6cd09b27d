/*
 * Builds ShowroomProvinceViewModel instances for Dagger. get takes a BookingServiceRepository from
 * its provider and passes it to the constructor through newInstance. It then sets the
 * BaseViewModel error manager. Both providers are queried on every get call, so each call yields a
 * new view model.
 */
package com.selnozo.companion.main.ui.complaint.showroom;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShowroomProvinceViewModel_Factory implements Factory<ShowroomProvinceViewModel> {
  private final Provider<BookingServiceRepository> repositoryProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public ShowroomProvinceViewModel_Factory(Provider<BookingServiceRepository> repositoryProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ShowroomProvinceViewModel get() {
    ShowroomProvinceViewModel instance = newInstance(repositoryProvider.get());
    // This happens after construction because the error manager is injected as a member; without
    // it the new view model would have none.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static ShowroomProvinceViewModel_Factory create(Provider<BookingServiceRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ShowroomProvinceViewModel_Factory(repositoryProvider, errorManagerProvider);
  }

  // newInstance passes the repository straight to the constructor, with no members set.
  public static ShowroomProvinceViewModel newInstance(BookingServiceRepository repository) {
    return new ShowroomProvinceViewModel(repository);
  }
}
