/*
 * Builds RemoteParkingOutTypeViewModel in two steps. The constructor receives the driving-assist
 * manager, and then the error manager is set as a field through BaseViewModel's injector. Every
 * get call asks both providers again and returns a new instance. create builds the factory, and
 * newInstance builds a bare view model.
 */
package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.drivingassistKit.manager.IDrivingAssistManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteParkingOutTypeViewModel_Factory implements Factory<RemoteParkingOutTypeViewModel> {
  private final Provider<IDrivingAssistManager> managerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public RemoteParkingOutTypeViewModel_Factory(Provider<IDrivingAssistManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.managerProvider = managerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public RemoteParkingOutTypeViewModel get() {
    // The error manager is set only after the constructor has returned, so the constructor cannot
    // use it.
    RemoteParkingOutTypeViewModel instance = newInstance(managerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static RemoteParkingOutTypeViewModel_Factory create(Provider<IDrivingAssistManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new RemoteParkingOutTypeViewModel_Factory(managerProvider, errorManagerProvider);
  }

  /**
   * Returns a view model whose error manager is still unset; only get fills it in.
   */
  public static RemoteParkingOutTypeViewModel newInstance(IDrivingAssistManager manager) {
    return new RemoteParkingOutTypeViewModel(manager);
  }
}
