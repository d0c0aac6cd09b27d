/*
 * Creates ClimateDualZoneViewModel objects in two steps: the constructor receives the vehicle
 * component manager, then the error manager field inherited from the base ViewModel is set through
 * BaseViewModel_MembersInjector. The constructor only stores the providers. Neither provider is
 * asked for a value until get runs, so each get call queries both of them again.
 */
package com.selnozo.companion.main.ui.climate;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClimateDualZoneViewModel_Factory implements Factory<ClimateDualZoneViewModel> {
  private final Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public ClimateDualZoneViewModel_Factory(
      Provider<IVehicleComponentManager> vehicleComponentManagerProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ClimateDualZoneViewModel get() {
    // The ViewModel's constructor finishes before the error manager is assigned on the next line,
    // so code in that constructor never sees the error manager this factory supplies.
    ClimateDualZoneViewModel instance = newInstance(vehicleComponentManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static ClimateDualZoneViewModel_Factory create(Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ClimateDualZoneViewModel_Factory(vehicleComponentManagerProvider, errorManagerProvider);
  }

  /**
   * This path calls only the constructor, so a caller that uses newInstance directly gets a
   * ViewModel without the error manager that get injects.
   */
  public static ClimateDualZoneViewModel newInstance(
      IVehicleComponentManager vehicleComponentManager) {
    return new ClimateDualZoneViewModel(vehicleComponentManager);
  }
}
