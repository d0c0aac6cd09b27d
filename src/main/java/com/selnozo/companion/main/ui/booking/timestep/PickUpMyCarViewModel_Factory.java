/*
 * Builds PickUpMyCarViewModel instances. The booking service manager is passed to the constructor,
 * then the error manager is injected into the BaseViewModel fields afterwards.
 */
package com.selnozo.companion.main.ui.booking.timestep;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.serviceskit.manager.IBookingServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PickUpMyCarViewModel_Factory implements Factory<PickUpMyCarViewModel> {
  private final Provider<IBookingServiceManager> managerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public PickUpMyCarViewModel_Factory(Provider<IBookingServiceManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.managerProvider = managerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public PickUpMyCarViewModel get() {
    // Construction happens before the error manager is injected, so code in the view model's
    // constructor cannot rely on the error manager.
    PickUpMyCarViewModel instance = newInstance(managerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static PickUpMyCarViewModel_Factory create(Provider<IBookingServiceManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new PickUpMyCarViewModel_Factory(managerProvider, errorManagerProvider);
  }

  public static PickUpMyCarViewModel newInstance(IBookingServiceManager manager) {
    return new PickUpMyCarViewModel(manager);
  }
}
