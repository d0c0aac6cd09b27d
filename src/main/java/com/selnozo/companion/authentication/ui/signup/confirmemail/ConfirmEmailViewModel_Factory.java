package com.selnozo.companion.authentication.ui.signup.confirmemail;

import com.selnozo.companion.authenticationkit.data.repository.RegisterRepository;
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
public final class ConfirmEmailViewModel_Factory implements Factory<ConfirmEmailViewModel> {
  private Provider<RegisterRepository> registerRepositoryProvider;

  @SuppressWarnings("rawtypes")
  private Provider errorManagerProvider;

  @Override
  public ConfirmEmailViewModel get() {
    // The constructor runs first; BaseViewModel's error manager is set afterwards, so constructor
    // code cannot rely on it.
    ConfirmEmailViewModel instance = newInstance(registerRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, (IErrorManager) errorManagerProvider.get());
    return instance;
  }

  /**
   * The result has no error manager set.
   */
  public static ConfirmEmailViewModel newInstance(RegisterRepository registerRepository) {
    return new ConfirmEmailViewModel(registerRepository);
  }
}
