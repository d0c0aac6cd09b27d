/*
 * Builds BecomeADriverViewModel instances for Dagger. get creates the view model with its
 * no-argument constructor and then sets the error manager inherited from the base view model.
 * create wraps a provider into a new factory, and newInstance builds without any injection.
 */
package com.selnozo.companion.main.ui.addyourcar.driver;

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
public final class BecomeADriverViewModel_Factory implements Factory<BecomeADriverViewModel> {
  private final Provider<IErrorManager> errorManagerProvider;

  public BecomeADriverViewModel_Factory(Provider<IErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public BecomeADriverViewModel get() {
    BecomeADriverViewModel instance = newInstance();
    // The error manager is injected after construction, so the view model's constructor cannot use
    // it yet.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static BecomeADriverViewModel_Factory create(Provider<IErrorManager> errorManagerProvider) {
    return new BecomeADriverViewModel_Factory(errorManagerProvider);
  }

  /**
   * Returns an instance that has no error manager set.
   */
  public static BecomeADriverViewModel newInstance() {
    return new BecomeADriverViewModel();
  }
}
