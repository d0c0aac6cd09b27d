package com.selnozo.companion.main.ui.home.drivingassist.straightparking;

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
public final class StraightParkingViewModel_Factory implements Factory<StraightParkingViewModel> {
  private Provider<IDrivingAssistManager> managerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public StraightParkingViewModel get() {
    // The constructor runs before the error manager is set, so nothing in the constructor may rely
    // on it.
    StraightParkingViewModel instance = newInstance(managerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * This builds the view model without an error manager. A caller that uses it must set the error
   * manager itself.
   */
  public static StraightParkingViewModel newInstance(IDrivingAssistManager manager) {
    return new StraightParkingViewModel(manager);
  }
}
