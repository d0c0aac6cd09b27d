/*
 * Creates ReferralMainViewModel instances for Dagger from two providers held in final fields.
 * get() passes a ReferralRepository to the constructor through newInstance, then sets an
 * IErrorManager on the new instance through BaseViewModel_MembersInjector. Each get() call yields
 * a new view model and asks both providers again; create() just wraps the providers in a new
 * factory.
 */
package com.selnozo.companion.shopping.referral.main.viewmodel;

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
public final class ReferralMainViewModel_Factory implements Factory<ReferralMainViewModel> {
  private final Provider<ReferralRepository> repositoryProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public ReferralMainViewModel_Factory(Provider<ReferralRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ReferralMainViewModel get() {
    // The constructor needs the repository first; the error manager is assigned onto the finished
    // instance, so the order of these two steps is fixed.
    ReferralMainViewModel instance = newInstance(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static ReferralMainViewModel_Factory create(Provider<ReferralRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ReferralMainViewModel_Factory(repositoryProvider, errorManagerProvider);
  }

  public static ReferralMainViewModel newInstance(ReferralRepository repository) {
    return new ReferralMainViewModel(repository);
  }
}
