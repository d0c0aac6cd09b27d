/*
 * Builds AdditionalContactsViewModel for Dagger in two steps. A UserRepository from its provider
 * goes through the constructor, then an IErrorManager is written into the inherited BaseViewModel
 * field. Each get call builds a new ViewModel and asks both providers again.
 */
package com.selnozo.companion.settings.ui.accountsetting.additionalcontact;

import com.selnozo.companion.authenticationkit.data.repository.UserRepository;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdditionalContactsViewModel_Factory implements Factory<AdditionalContactsViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public AdditionalContactsViewModel_Factory(Provider<UserRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public AdditionalContactsViewModel get() {
    // The constructor has to run first: the error manager is a field on an already built instance,
    // so it can only be set afterwards.
    AdditionalContactsViewModel instance = newInstance(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static AdditionalContactsViewModel_Factory create(Provider<UserRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new AdditionalContactsViewModel_Factory(repositoryProvider, errorManagerProvider);
  }

  /**
   * Runs only the constructor, so a ViewModel made through this method alone has no error manager
   * injected.
   */
  public static AdditionalContactsViewModel newInstance(UserRepository repository) {
    return new AdditionalContactsViewModel(repository);
  }
}
