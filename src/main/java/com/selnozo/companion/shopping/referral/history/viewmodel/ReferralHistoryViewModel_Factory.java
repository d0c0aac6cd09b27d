/*
 * Creates ReferralHistoryViewModel instances for Dagger from two providers held in final fields.
 * get() takes a ReferralRepository, builds the view model through newInstance, then assigns an
 * IErrorManager through BaseViewModel_MembersInjector before returning it. Every get() call builds
 * a new view model and queries both providers again; create() only wraps the two providers in a
 * new factory.
 */
package com.selnozo.companion.shopping.referral.history.viewmodel;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.shoppingKit.data.repository.ReferralRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReferralHistoryViewModel_Factory implements Factory<ReferralHistoryViewModel> {
  private final Provider<ReferralRepository> repositoryProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public ReferralHistoryViewModel_Factory(Provider<ReferralRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ReferralHistoryViewModel get() {
    // The repository goes into the constructor first, and the error manager can only be assigned
    // once the instance exists, so these two steps cannot swap places.
    ReferralHistoryViewModel instance = newInstance(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static ReferralHistoryViewModel_Factory create(Provider<ReferralRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ReferralHistoryViewModel_Factory(repositoryProvider, errorManagerProvider);
  }

  public static ReferralHistoryViewModel newInstance(ReferralRepository repository) {
    return new ReferralHistoryViewModel(repository);
  }
}
