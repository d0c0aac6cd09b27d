/*
 * Builds GlBookingCreateStep1ViewModel instances for Dagger from five providers. get takes the
 * vehicle, remote config, user and build config managers and passes them, in that order, to the
 * constructor through newInstance. It then sets the inherited error manager field. Every get call
 * asks each provider again, so whether a ViewModel gets fresh or shared managers depends on how
 * those bindings are scoped.
 */
package com.selnozo.companion.main.ui.gl_booking.create.step_1_service;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GlBookingCreateStep1ViewModel_Factory implements Factory<GlBookingCreateStep1ViewModel> {
  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<IUserManager> userManagerProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  // The constructor only stores the provider handles; nothing is resolved until get.
  public GlBookingCreateStep1ViewModel_Factory(Provider<IVehicleManager> vehicleManagerProvider,
      Provider<IRemoteConfigManager> remoteConfigManagerProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<BuildConfigManager> buildConfigManagerProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GlBookingCreateStep1ViewModel get() {
    // Only four providers feed the constructor. errorManagerProvider is held back for the field
    // injection on the next line.
    GlBookingCreateStep1ViewModel instance = newInstance(vehicleManagerProvider.get(), remoteConfigManagerProvider.get(), userManagerProvider.get(), buildConfigManagerProvider.get());
    // This runs after construction, so the error manager is still unset in the ViewModel's
    // constructor and initialisation code.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static GlBookingCreateStep1ViewModel_Factory create(Provider<IVehicleManager> vehicleManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IUserManager> userManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GlBookingCreateStep1ViewModel_Factory(vehicleManagerProvider, remoteConfigManagerProvider, userManagerProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  // A caller that uses this without get must set the error manager itself.
  public static GlBookingCreateStep1ViewModel newInstance(IVehicleManager vehicleManager,
      IRemoteConfigManager remoteConfigManager, IUserManager userManager,
      BuildConfigManager buildConfigManager) {
    return new GlBookingCreateStep1ViewModel(vehicleManager, remoteConfigManager, userManager, buildConfigManager);
  }
}
