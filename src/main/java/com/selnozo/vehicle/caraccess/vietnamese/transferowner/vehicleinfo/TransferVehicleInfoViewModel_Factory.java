/*
 * Builds TransferVehicleInfoViewModel in two steps: get() creates it with the no-argument
 * constructor, then sets the base class's error manager from the provider. newInstance does only
 * the first step, so an instance built through it alone has no error manager set.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner.vehicleinfo;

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
public final class TransferVehicleInfoViewModel_Factory implements Factory<TransferVehicleInfoViewModel> {
  /**
   * Read on every get() call, so each view model receives whatever instance the provider returns
   * at that moment.
   */
  private final Provider<IErrorManager> errorManagerProvider;

  public TransferVehicleInfoViewModel_Factory(Provider<IErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public TransferVehicleInfoViewModel get() {
    TransferVehicleInfoViewModel instance = newInstance();
    // Runs after construction, so the constructor cannot rely on the error manager already being
    // set.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static TransferVehicleInfoViewModel_Factory create(Provider<IErrorManager> errorManagerProvider) {
    return new TransferVehicleInfoViewModel_Factory(errorManagerProvider);
  }

  public static TransferVehicleInfoViewModel newInstance() {
    return new TransferVehicleInfoViewModel();
  }
}
