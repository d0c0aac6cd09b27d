/*
 * Creates RemoteParkingOutViewModel with its no-argument constructor and then sets the error
 * manager through BaseViewModel's injector. Each get returns a fresh instance and asks the
 * provider again.
 */
package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout;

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
public final class RemoteParkingOutViewModel_Factory implements Factory<RemoteParkingOutViewModel> {
  private final Provider<IErrorManager> errorManagerProvider;

  public RemoteParkingOutViewModel_Factory(Provider<IErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public RemoteParkingOutViewModel get() {
    RemoteParkingOutViewModel instance = newInstance();
    // Runs after construction, so the error manager is not yet present while the constructor runs.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static RemoteParkingOutViewModel_Factory create(Provider<IErrorManager> errorManagerProvider) {
    return new RemoteParkingOutViewModel_Factory(errorManagerProvider);
  }

  /**
   * Gives back a view model whose error manager has not been set.
   */
  public static RemoteParkingOutViewModel newInstance() {
    return new RemoteParkingOutViewModel();
  }
}
