/*
 * Builds a TabNavigationContainerViewModel from three providers. The vehicle manager and the build
 * config manager go to the constructor, and the error manager is set afterwards through
 * BaseViewModel_MembersInjector. create wires the providers once, and each get call resolves all
 * three again and returns a new view model.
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
public final class TabNavigationContainerViewModel_Factory implements Factory<TabNavigationContainerViewModel> {
  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  public TabNavigationContainerViewModel_Factory(Provider<IVehicleManager> vehicleManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public TabNavigationContainerViewModel get() {
    // Only two of the three providers feed the constructor, in its parameter order.
    TabNavigationContainerViewModel instance = newInstance(vehicleManagerProvider.get(), buildConfigManagerProvider.get());
    // This runs after the constructor returns, so the TabNavigationContainerViewModel constructor
    // cannot use the error manager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static TabNavigationContainerViewModel_Factory create(Provider<IVehicleManager> vehicleManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new TabNavigationContainerViewModel_Factory(vehicleManagerProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Builds from resolved values and leaves the error manager unset. A direct caller must set it if
   * the view model relies on it.
   */
  public static TabNavigationContainerViewModel newInstance(IVehicleManager vehicleManager,
      BuildConfigManager buildConfigManager) {
    return new TabNavigationContainerViewModel(vehicleManager, buildConfigManager);
  }
}
