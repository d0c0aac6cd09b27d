/*
 * Builds UserGuideDetailViewModel instances in two steps: the manager from managerProvider goes to
 * the constructor, then the error manager from errorManagerProvider is written into the base view
 * model's field. Each get() queries both providers again and returns a new view model; the factory
 * keeps only the two providers.
 */
package com.selnozo.companion.main.ui.userguide;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.serviceskit.manager.IUserGuideManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserGuideDetailViewModel_Factory implements Factory<UserGuideDetailViewModel> {
  private final Provider<IUserGuideManager> managerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public UserGuideDetailViewModel_Factory(Provider<IUserGuideManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.managerProvider = managerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  public static UserGuideDetailViewModel_Factory create(Provider<IUserGuideManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new UserGuideDetailViewModel_Factory(managerProvider, errorManagerProvider);
  }

  public static UserGuideDetailViewModel newInstance(IUserGuideManager manager) {
    return new UserGuideDetailViewModel(manager);
  }

  @Override
  public UserGuideDetailViewModel get() {
    // Constructor injection comes first, so the error manager is not yet set while the constructor
    // runs.
    UserGuideDetailViewModel instance = newInstance(managerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }
}
