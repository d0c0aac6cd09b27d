/*
 * Builds StripePlugSurfingViewModel for Dagger: get constructs it from a GLPaymentMethodRepo
 * through newInstance and then sets the base class's error manager, so constructor injection
 * always comes before member injection.
 */
package com.selnozo.companion.global.payment.plugsurfing;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.globalkit.repository.GLPaymentMethodRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StripePlugSurfingViewModel_Factory implements Factory<StripePlugSurfingViewModel> {
    private final Provider<GLPaymentMethodRepo> repoProvider;

    private final Provider<IErrorManager> errorManagerProvider;

  public StripePlugSurfingViewModel_Factory(Provider<GLPaymentMethodRepo> repoProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repoProvider = repoProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

    @Override
    public StripePlugSurfingViewModel get() {
        StripePlugSurfingViewModel instance = newInstance((GLPaymentMethodRepo) repoProvider.get());
        BaseViewModel_MembersInjector.injectErrorManager(instance, (IErrorManager) errorManagerProvider.get());
        return instance;
    }

  public static StripePlugSurfingViewModel_Factory create(Provider<GLPaymentMethodRepo> repoProvider, Provider<IErrorManager> errorManagerProvider) {
    return new StripePlugSurfingViewModel_Factory(repoProvider, errorManagerProvider);
  }

    /**
     * Constructs the view model with only the repo, so a caller using this alone gets no error
     * manager until one is injected separately.
     */
    public static StripePlugSurfingViewModel newInstance(GLPaymentMethodRepo repo) {
        return new StripePlugSurfingViewModel(repo);
    }
}
