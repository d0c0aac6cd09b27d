package com.selnozo.companion.authentication.ui.signup.register.vietnam;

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
public final class VNRegisterViewModel_Factory implements Factory<VNRegisterViewModel> {
  private Provider<RegisterRepository> repositoryProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public VNRegisterViewModel get() {
    // The error manager is set only after the constructor returns, so the view model cannot use it
    // during construction.
    VNRegisterViewModel instance = newInstance(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static VNRegisterViewModel newInstance(RegisterRepository repository) {
    return new VNRegisterViewModel(repository);
  }
}
