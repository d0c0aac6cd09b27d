package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.drivingassistKit.manager.IDrivingAssistManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteParkingOutTypeViewModel_Factory implements Factory<RemoteParkingOutTypeViewModel> {
  private Provider<IDrivingAssistManager> managerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public RemoteParkingOutTypeViewModel get() {
    // The error manager is assigned as a field after construction. The constructor sees it unset
    // and must not use it.
    RemoteParkingOutTypeViewModel instance = newInstance(managerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Builds the view model from the manager alone, without the error manager.
   */
  public static RemoteParkingOutTypeViewModel newInstance(IDrivingAssistManager manager) {
    return new RemoteParkingOutTypeViewModel(manager);
  }
}
