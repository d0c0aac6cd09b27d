package com.selnozo.companion.main.ui.gl_booking.alternative_transportation.loan.term;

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
public final class TermsViewModel_Factory implements Factory<TermsViewModel> {
  private final Provider<IErrorManager> errorManagerProvider;

  public TermsViewModel_Factory(Provider<IErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public TermsViewModel get() {
    TermsViewModel instance = newInstance();
    // The error manager arrives after construction, so the view model constructor cannot use it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static TermsViewModel newInstance() {
    return new TermsViewModel();
  }
}
