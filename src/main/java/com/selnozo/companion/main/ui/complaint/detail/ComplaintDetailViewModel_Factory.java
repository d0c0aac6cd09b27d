/*
 * Builds ComplaintDetailViewModel instances for Dagger. get takes a ContactUsRepository and a
 * BuildConfigManager from the stored providers and passes them to the constructor through
 * newInstance. It then sets the error manager that BaseViewModel receives as an injected member.
 * Each get call asks every provider again, so the factory keeps no view model between calls.
 */
package com.selnozo.companion.main.ui.complaint.detail;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.serviceskit.data.repository.ContactUsRepository;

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
public final class ComplaintDetailViewModel_Factory implements Factory<ComplaintDetailViewModel> {
  private final Provider<ContactUsRepository> repositoryProvider;

  private final Provider<BuildConfigManager> managerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public ComplaintDetailViewModel_Factory(Provider<ContactUsRepository> repositoryProvider,
      Provider<BuildConfigManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ComplaintDetailViewModel get() {
    // Constructor arguments come first, because the error manager can only be set on an instance
    // that already exists.
    ComplaintDetailViewModel instance = newInstance(repositoryProvider.get(), managerProvider.get());
    // Without this step the returned view model would have no error manager from BaseViewModel.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  // Only stores the three providers; none of them is asked for a value until get runs.
  public static ComplaintDetailViewModel_Factory create(Provider<ContactUsRepository> repositoryProvider, Provider<BuildConfigManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ComplaintDetailViewModel_Factory(repositoryProvider, managerProvider, errorManagerProvider);
  }

  public static ComplaintDetailViewModel newInstance(ContactUsRepository repository,
      BuildConfigManager manager) {
    return new ComplaintDetailViewModel(repository, manager);
  }
}
