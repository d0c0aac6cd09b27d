/*
 * Builds TimeFencingShareViewModel by passing the vehicle manager to its constructor and then
 * setting the error manager through BaseViewModel's members injector. Only get() performs both
 * steps; newInstance alone leaves the error manager injection undone.
 */
package com.selnozo.companion.settings;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, and get() builds a new view model on every call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimeFencingShareViewModel_Factory implements Factory<TimeFencingShareViewModel> {
  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public TimeFencingShareViewModel_Factory(Provider<IVehicleManager> vehicleManagerProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public TimeFencingShareViewModel get() {
    TimeFencingShareViewModel instance = newInstance(vehicleManagerProvider.get());
    // The error manager field belongs to the BaseViewModel superclass, so that class's injector
    // sets it after construction; the constructor cannot use it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static TimeFencingShareViewModel_Factory create(Provider<IVehicleManager> vehicleManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new TimeFencingShareViewModel_Factory(vehicleManagerProvider, errorManagerProvider);
  }

  public static TimeFencingShareViewModel newInstance(IVehicleManager vehicleManager) {
    return new TimeFencingShareViewModel(vehicleManager);
  }
}
