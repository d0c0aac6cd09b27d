package com.selnozo.companion.settings.ui.accountsetting.additionalcontact;

import com.selnozo.companion.authenticationkit.data.repository.UserRepository;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdditionalContactsViewModel_Factory implements Factory<AdditionalContactsViewModel> {
  private Provider<UserRepository> repositoryProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public AdditionalContactsViewModel get() {
    // Constructor arguments come first and the error manager is set afterwards, so the constructor
    // cannot rely on it.
    AdditionalContactsViewModel instance = newInstance(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Builds with the repository only. An instance made here has no error manager until one is
   * injected.
   */
  public static AdditionalContactsViewModel newInstance(UserRepository repository) {
    return new AdditionalContactsViewModel(repository);
  }
}
