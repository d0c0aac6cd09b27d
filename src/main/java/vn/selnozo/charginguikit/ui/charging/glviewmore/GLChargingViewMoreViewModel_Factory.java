/*
 * Builds the view-more view model. get asks each of the five providers for a value, passes four to
 * the constructor through newInstance, then sets the inherited error manager on the result. create
 * wraps providers in a new factory, while newInstance builds from plain values with no providers.
 */
package vn.selnozo.charginguikit.ui.charging.glviewmore;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GLChargingViewMoreViewModel_Factory implements Factory<GLChargingViewMoreViewModel> {
  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  /**
   * Only stores the providers; none is asked for a value until get runs.
   */
  public GLChargingViewMoreViewModel_Factory(Provider<IVehicleManager> vehicleManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GLChargingViewMoreViewModel get() {
    // A new view model is built on every call; sharing of the vehicle and config managers between
    // calls depends on each provider's scoping.
    GLChargingViewMoreViewModel instance = newInstance(vehicleManagerProvider.get(), remoteConfigManagerProvider.get(), vehicleComponentManagerProvider.get(), buildConfigManagerProvider.get());
    // Runs after construction, so the error manager is still unset while the view-model
    // constructor executes.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Each call returns a separate factory holding the given providers.
   */
  public static GLChargingViewMoreViewModel_Factory create(Provider<IVehicleManager> vehicleManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GLChargingViewMoreViewModel_Factory(vehicleManagerProvider, remoteConfigManagerProvider, vehicleComponentManagerProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Constructor-only path: the result has no error manager unless the caller injects it, as get
   * does.
   */
  public static GLChargingViewMoreViewModel newInstance(IVehicleManager vehicleManager,
      IRemoteConfigManager remoteConfigManager, IVehicleComponentManager vehicleComponentManager, BuildConfigManager buildConfigManager) {
    return new GLChargingViewMoreViewModel(vehicleManager, remoteConfigManager, vehicleComponentManager, buildConfigManager);
  }
}
