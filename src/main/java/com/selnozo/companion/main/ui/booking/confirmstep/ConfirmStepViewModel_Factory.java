/*
 * Builds ConfirmStepViewModel instances for the dependency graph. get() resolves five managers
 * from their providers in this order: booking service, user, build config, vehicle and remote
 * config. It passes them to the constructor through newInstance, then resolves the error manager
 * and sets it on the new instance as an inherited member. Each call constructs a new view model
 * and asks every provider again, so whether managers are shared depends on how those providers are
 * scoped.
 */
package com.selnozo.companion.main.ui.booking.confirmstep;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.serviceskit.manager.IBookingServiceManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfirmStepViewModel_Factory implements Factory<ConfirmStepViewModel> {
  /**
   * Of the six providers, five feed the constructor; the error manager provider feeds member
   * injection afterwards.
   */
  private final Provider<IBookingServiceManager> bookingServiceManagerProvider;

  private final Provider<IUserManager> userManagerProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public ConfirmStepViewModel_Factory(Provider<IBookingServiceManager> bookingServiceManagerProvider, Provider<IUserManager> userManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.bookingServiceManagerProvider = bookingServiceManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ConfirmStepViewModel get() {
    // Each provider's get() runs left to right before the constructor, so all five managers exist
    // before the view model does.
    ConfirmStepViewModel instance = newInstance(bookingServiceManagerProvider.get(), userManagerProvider.get(), buildConfigManagerProvider.get(), vehicleManagerProvider.get(), remoteConfigManagerProvider.get());
    // The error manager is assigned only after the constructor returns, so the constructor cannot
    // use it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the given providers without resolving any of them.
   */
  public static ConfirmStepViewModel_Factory create(Provider<IBookingServiceManager> bookingServiceManagerProvider, Provider<IUserManager> userManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ConfirmStepViewModel_Factory(bookingServiceManagerProvider, userManagerProvider, buildConfigManagerProvider, vehicleManagerProvider, remoteConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Builds the view model from already resolved managers and leaves the inherited error manager
   * unset.
   */
  public static ConfirmStepViewModel newInstance(
      IBookingServiceManager bookingServiceManager, IUserManager userManager,
      BuildConfigManager buildConfigManager, IVehicleManager vehicleManager,
      IRemoteConfigManager remoteConfigManager) {
    return new ConfirmStepViewModel(bookingServiceManager, userManager, buildConfigManager, vehicleManager, remoteConfigManager);
  }
}
