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
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfirmStepViewModel_Factory implements Factory<ConfirmStepViewModel> {
  private Provider<IBookingServiceManager> bookingServiceManagerProvider;

  private Provider<IUserManager> userManagerProvider;

  private Provider<BuildConfigManager> buildConfigManagerProvider;

  private Provider<IVehicleManager> vehicleManagerProvider;

  private Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public ConfirmStepViewModel get() {
    // Each provider is asked once per get(), and the results are passed in the constructor's
    // parameter order.
    ConfirmStepViewModel instance = newInstance(bookingServiceManagerProvider.get(), userManagerProvider.get(), buildConfigManagerProvider.get(), vehicleManagerProvider.get(), remoteConfigManagerProvider.get());
    // The error manager is set only after the constructor returns, so constructor code must not
    // use it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static ConfirmStepViewModel newInstance(
      IBookingServiceManager bookingServiceManager, IUserManager userManager,
      BuildConfigManager buildConfigManager, IVehicleManager vehicleManager,
      IRemoteConfigManager remoteConfigManager) {
    // A caller that builds the view model directly gets no error manager. Only get() injects one.
    return new ConfirmStepViewModel(bookingServiceManager, userManager, buildConfigManager, vehicleManager, remoteConfigManager);
  }
}
