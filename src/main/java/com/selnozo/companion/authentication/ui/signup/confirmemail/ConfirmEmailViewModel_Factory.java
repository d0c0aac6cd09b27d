/*
 * Builds a ConfirmEmailViewModel from two providers: the register repository goes into the
 * constructor, and the error manager is set afterwards through BaseViewModel_MembersInjector.
 * Providers are only stored until get runs, and each get call builds a new view model. newInstance
 * leaves the error manager unset.
 */
package com.selnozo.companion.authentication.ui.signup.confirmemail;

import com.selnozo.companion.authenticationkit.data.repository.RegisterRepository;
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
public final class ConfirmEmailViewModel_Factory implements Factory<ConfirmEmailViewModel> {
  private final Provider<RegisterRepository> registerRepositoryProvider;

  @SuppressWarnings("rawtypes")
  private final Provider<IErrorManager> errorManagerProvider;

  public ConfirmEmailViewModel_Factory(Provider<RegisterRepository> registerRepositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    this.registerRepositoryProvider = registerRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ConfirmEmailViewModel get() {
    // Reads the repository provider once per call; the constructor has no access to the error
    // manager.
    ConfirmEmailViewModel instance = newInstance(registerRepositoryProvider.get());
    // Set after construction, so it is absent while ConfirmEmailViewModel's constructor runs.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static ConfirmEmailViewModel_Factory create(Provider<RegisterRepository> registerRepositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ConfirmEmailViewModel_Factory(registerRepositoryProvider, errorManagerProvider);
  }

  public static ConfirmEmailViewModel newInstance(RegisterRepository registerRepository) {
    return new ConfirmEmailViewModel(registerRepository);
  }
}
