/*
 * Dagger factory for TermsViewModel: get creates the view model with its no-argument constructor
 * and then sets the base view model's error manager from the provider, asking the provider again
 * on each call.
 */
package com.selnozo.companion.main.ui.gl_booking.alternative_transportation.loan.term;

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
public final class TermsViewModel_Factory implements Factory<TermsViewModel> {
  private final Provider<IErrorManager> errorManagerProvider;

  public TermsViewModel_Factory(Provider<IErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public TermsViewModel get() {
    TermsViewModel instance = newInstance();
    // Because the error manager is set after the constructor returns, TermsViewModel cannot use it
    // during construction; whether instances share one manager depends on the provider's binding.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static TermsViewModel_Factory create(Provider<IErrorManager> errorManagerProvider) {
    return new TermsViewModel_Factory(errorManagerProvider);
  }

  public static TermsViewModel newInstance() {
    return new TermsViewModel();
  }
}
