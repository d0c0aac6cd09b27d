/*
 * Produces UserGuideViewModel objects: the manager from managerProvider is passed to the
 * constructor, then the error manager from errorManagerProvider is stored in the base view model.
 * Each get() fetches from both providers again and returns a fresh view model; the factory holds
 * only the providers.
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
public final class UserGuideViewModel_Factory implements Factory<UserGuideViewModel> {
  private final Provider<IUserGuideManager> managerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public UserGuideViewModel_Factory(Provider<IUserGuideManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.managerProvider = managerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  public static UserGuideViewModel_Factory create(Provider<IUserGuideManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new UserGuideViewModel_Factory(managerProvider, errorManagerProvider);
  }

  public static UserGuideViewModel newInstance(IUserGuideManager manager) {
    return new UserGuideViewModel(manager);
  }

  @Override
  public UserGuideViewModel get() {
    // Construction precedes the error manager assignment, so it is still unset inside the
    // constructor.
    UserGuideViewModel instance = newInstance(managerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }
}
