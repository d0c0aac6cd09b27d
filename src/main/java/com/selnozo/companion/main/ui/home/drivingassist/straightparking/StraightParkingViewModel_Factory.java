/*
 * Builds StraightParkingViewModel instances. get passes a driving-assist manager to the
 * constructor, then sets the error manager through BaseViewModel's members injector. Both
 * providers are read again on every get call, and each call returns a new view model. create and
 * newInstance are static entry points for building the factory or the bare view model.
 */
package com.selnozo.companion.main.ui.home.drivingassist.straightparking;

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
public final class StraightParkingViewModel_Factory implements Factory<StraightParkingViewModel> {
  private final Provider<IDrivingAssistManager> managerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public StraightParkingViewModel_Factory(Provider<IDrivingAssistManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.managerProvider = managerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public StraightParkingViewModel get() {
    StraightParkingViewModel instance = newInstance(managerProvider.get());
    // The error manager is assigned only after construction, so the StraightParkingViewModel
    // constructor cannot use it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static StraightParkingViewModel_Factory create(Provider<IDrivingAssistManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new StraightParkingViewModel_Factory(managerProvider, errorManagerProvider);
  }

  public static StraightParkingViewModel newInstance(IDrivingAssistManager manager) {
    return new StraightParkingViewModel(manager);
  }
}
