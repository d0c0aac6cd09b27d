/*
 * Creates LearMoreRoleManagementViewModel for Dagger. The constructor takes no arguments, and get
 * sets the error manager on each new instance afterward.
 */
package com.selnozo.vehicle.caraccess.learmore;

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
public final class LearMoreRoleManagementViewModel_Factory implements Factory<LearMoreRoleManagementViewModel> {
  private final Provider<IErrorManager> errorManagerProvider;

  public LearMoreRoleManagementViewModel_Factory(Provider<IErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public LearMoreRoleManagementViewModel get() {
    // Each get() yields a new view model. The error manager is injected only after construction,
    // so it is unset inside the constructor.
    LearMoreRoleManagementViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static LearMoreRoleManagementViewModel_Factory create(Provider<IErrorManager> errorManagerProvider) {
    return new LearMoreRoleManagementViewModel_Factory(errorManagerProvider);
  }

  /**
   * Skips the error manager injection that get() performs.
   */
  public static LearMoreRoleManagementViewModel newInstance() {
    return new LearMoreRoleManagementViewModel();
  }
}
