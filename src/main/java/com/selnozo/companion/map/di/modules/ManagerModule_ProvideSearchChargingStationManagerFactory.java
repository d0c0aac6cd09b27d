/*
 * Produces the SearchChargingStationManager for the graph from four inputs: a BuildConfigManager
 * and the Vn, As and Global charging-station managers. get() resolves all four from their
 * providers and passes them in a fixed order to provideSearchChargingStationManager on the
 * ManagerModule INSTANCE, which returns the manager to use. The static create and provide methods
 * take the same four arguments in the same order, so the parameter positions have to stay matched
 * across the constructor, create, get and the module call.
 */
package com.selnozo.companion.map.di.modules;

import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.map.manager.searchchargingstation.SearchChargingStationManager;
import com.selnozo.companion.map.manager.searchchargingstation.as.AsSearchChargingStationManager;
import com.selnozo.companion.map.manager.searchchargingstation.global.GlobalSearchChargingStationManager;
import com.selnozo.companion.map.manager.searchchargingstation.vn.VnSearchChargingStationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ManagerModule_ProvideSearchChargingStationManagerFactory implements Factory<SearchChargingStationManager> {
  /**
   * Passed to the module together with the three managers.
   */
  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<VnSearchChargingStationManager> vnSearchChargingStationManagerProvider;

  private final Provider<AsSearchChargingStationManager> asSearchChargingStationManagerProvider;

  private final Provider<GlobalSearchChargingStationManager> globalSearchChargingStationManagerProvider;

  public ManagerModule_ProvideSearchChargingStationManagerFactory(Provider<BuildConfigManager> buildConfigManagerProvider, Provider<VnSearchChargingStationManager> vnSearchChargingStationManagerProvider, Provider<AsSearchChargingStationManager> asSearchChargingStationManagerProvider, Provider<GlobalSearchChargingStationManager> globalSearchChargingStationManagerProvider) {
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.vnSearchChargingStationManagerProvider = vnSearchChargingStationManagerProvider;
    this.asSearchChargingStationManagerProvider = asSearchChargingStationManagerProvider;
    this.globalSearchChargingStationManagerProvider = globalSearchChargingStationManagerProvider;
  }

  @Override
  public SearchChargingStationManager get() {
    // All four providers are invoked before ManagerModule runs, so each call builds or fetches the
    // BuildConfigManager and all three regional managers, whatever the module then does with them.
    // An exception while building any one of them surfaces here, even if the module would not use
    // that manager.
    return provideSearchChargingStationManager(buildConfigManagerProvider.get(), vnSearchChargingStationManagerProvider.get(), asSearchChargingStationManagerProvider.get(), globalSearchChargingStationManagerProvider.get());
  }

  public static ManagerModule_ProvideSearchChargingStationManagerFactory create(Provider<BuildConfigManager> buildConfigManagerProvider, Provider<VnSearchChargingStationManager> vnSearchChargingStationManagerProvider, Provider<AsSearchChargingStationManager> asSearchChargingStationManagerProvider, Provider<GlobalSearchChargingStationManager> globalSearchChargingStationManagerProvider) {
    return new ManagerModule_ProvideSearchChargingStationManagerFactory(buildConfigManagerProvider, vnSearchChargingStationManagerProvider, asSearchChargingStationManagerProvider, globalSearchChargingStationManagerProvider);
  }

  /**
   * The parameters are positional and all four share no common type with each other, so a
   * reordering shows up as a type error rather than a silent swap.
   */
  public static SearchChargingStationManager provideSearchChargingStationManager(
      BuildConfigManager buildConfigManager, VnSearchChargingStationManager vnSearchChargingStationManager,
      AsSearchChargingStationManager asSearchChargingStationManager,
      GlobalSearchChargingStationManager globalSearchChargingStationManager) {
    // A null from the module becomes a NullPointerException, so a SearchChargingStationManager
    // dependency is never null.
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideSearchChargingStationManager(buildConfigManager, vnSearchChargingStationManager, asSearchChargingStationManager, globalSearchChargingStationManager));
  }
}
