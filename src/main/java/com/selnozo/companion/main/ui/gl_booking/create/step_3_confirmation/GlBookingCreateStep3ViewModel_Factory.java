/*
 * Builds GlBookingCreateStep3ViewModel instances. get pulls a user manager and a vehicle manager
 * from their providers and passes them to the constructor through newInstance. It then sets the
 * error manager through the base view model's member injector. Every get call asks each provider
 * again, so whether those objects are shared depends on how the providers are scoped.
 */
package com.selnozo.companion.main.ui.gl_booking.create.step_3_confirmation;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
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
public final class GlBookingCreateStep3ViewModel_Factory implements Factory<GlBookingCreateStep3ViewModel> {
  private final Provider<IUserManager> userManagerProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public GlBookingCreateStep3ViewModel_Factory(Provider<IUserManager> userManagerProvider,
      Provider<IVehicleManager> vehicleManagerProvider, Provider<IErrorManager> errorManagerProvider
  ) {
    this.userManagerProvider = userManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GlBookingCreateStep3ViewModel get() {
    GlBookingCreateStep3ViewModel instance = newInstance(userManagerProvider.get(), vehicleManagerProvider.get());
    // The error manager is set only after the constructor returns, so code running in the view
    // model's constructor cannot rely on it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; nothing is resolved until get runs, so a failing binding
   * surfaces there.
   */
  public static GlBookingCreateStep3ViewModel_Factory create(Provider<IUserManager> userManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GlBookingCreateStep3ViewModel_Factory(userManagerProvider, vehicleManagerProvider, errorManagerProvider);
  }

  /**
   * Calls the constructor directly and skips the error-manager injection that get performs.
   */
  public static GlBookingCreateStep3ViewModel newInstance(IUserManager userManager,
      IVehicleManager vehicleManager) {
    return new GlBookingCreateStep3ViewModel(userManager, vehicleManager);
  }
}
