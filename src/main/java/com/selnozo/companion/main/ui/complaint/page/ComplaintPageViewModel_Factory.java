/*
 * Builds ComplaintPageViewModel instances for Dagger. get takes a ContactUsRepository from its
 * provider for the constructor, then sets the BaseViewModel error manager on the new object. Both
 * providers are asked again on every get call, so whether instances are shared depends on how
 * those providers were bound.
 */
package com.selnozo.companion.main.ui.complaint.page;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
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
public final class ComplaintPageViewModel_Factory implements Factory<ComplaintPageViewModel> {
  private final Provider<ContactUsRepository> repositoryProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public ComplaintPageViewModel_Factory(Provider<ContactUsRepository> repositoryProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ComplaintPageViewModel get() {
    ComplaintPageViewModel instance = newInstance(repositoryProvider.get());
    // Runs after construction because the error manager is a member, not a constructor argument;
    // skipping it leaves the view model without one.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static ComplaintPageViewModel_Factory create(Provider<ContactUsRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ComplaintPageViewModel_Factory(repositoryProvider, errorManagerProvider);
  }

  public static ComplaintPageViewModel newInstance(ContactUsRepository repository) {
    return new ComplaintPageViewModel(repository);
  }
}
