/*
 * Builds a WrapperMapViewModel from three providers. The vehicle manager and the build config
 * manager go to the constructor, and the error manager is set afterwards through
 * BaseViewModel_MembersInjector. Each get call resolves all three providers again and returns a
 * new view model.
 */
package com.selnozo.companion.feature.navigation.presentation;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WrapperMapViewModel_Factory implements Factory<WrapperMapViewModel> {
  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  public WrapperMapViewModel_Factory(Provider<IVehicleManager> vehicleManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public WrapperMapViewModel get() {
    // The two constructor arguments are resolved in parameter order. If either provider throws,
    // nothing is built.
    WrapperMapViewModel instance = newInstance(vehicleManagerProvider.get(), buildConfigManagerProvider.get());
    // Runs after construction, so the WrapperMapViewModel constructor cannot use the error
    // manager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static WrapperMapViewModel_Factory create(Provider<IVehicleManager> vehicleManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new WrapperMapViewModel_Factory(vehicleManagerProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Leaves the error manager unset. A caller using this directly must set it if the view model
   * needs one.
   */
  public static WrapperMapViewModel newInstance(IVehicleManager vehicleManager,
      BuildConfigManager buildConfigManager) {
    return new WrapperMapViewModel(vehicleManager, buildConfigManager);
  }
}
