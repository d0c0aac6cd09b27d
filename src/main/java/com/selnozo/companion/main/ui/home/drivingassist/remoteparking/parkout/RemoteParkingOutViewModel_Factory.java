package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteParkingOutViewModel_Factory implements Factory<RemoteParkingOutViewModel> {
  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public RemoteParkingOutViewModel get() {
    // Created without arguments. The error manager is set on the next line, so the constructor
    // cannot rely on it.
    RemoteParkingOutViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static RemoteParkingOutViewModel newInstance() {
    return new RemoteParkingOutViewModel();
  }
}
