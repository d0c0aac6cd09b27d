package com.selnozo.companion.shopping.referral.main.viewmodel;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.shoppingKit.data.repository.ReferralRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a ReferralMainViewModel by passing the repository to its constructor, then sets the error
 * manager on the base class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReferralMainViewModel_Factory implements Factory<ReferralMainViewModel> {
  private Provider<ReferralRepository> repositoryProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public ReferralMainViewModel get() {
    ReferralMainViewModel instance = newInstance(repositoryProvider.get());
    // The error manager is set only after construction, so the constructor must not depend on it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static ReferralMainViewModel newInstance(ReferralRepository repository) {
    return new ReferralMainViewModel(repository);
  }
}
