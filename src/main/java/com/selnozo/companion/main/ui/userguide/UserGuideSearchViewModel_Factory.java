/*
 * Creates UserGuideSearchViewModel objects by passing the manager from managerProvider to the
 * constructor and then setting the base class's error manager from errorManagerProvider. Every
 * get() reads both providers anew and yields a distinct view model; the factory itself stores only
 * the providers.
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
public final class UserGuideSearchViewModel_Factory implements Factory<UserGuideSearchViewModel> {
  private final Provider<IUserGuideManager> managerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public UserGuideSearchViewModel_Factory(Provider<IUserGuideManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.managerProvider = managerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  public static UserGuideSearchViewModel_Factory create(Provider<IUserGuideManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new UserGuideSearchViewModel_Factory(managerProvider, errorManagerProvider);
  }

  public static UserGuideSearchViewModel newInstance(IUserGuideManager manager) {
    return new UserGuideSearchViewModel(manager);
  }

  @Override
  public UserGuideSearchViewModel get() {
    // The error manager is assigned only after construction, so the constructor cannot see it.
    UserGuideSearchViewModel instance = newInstance(managerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }
}
