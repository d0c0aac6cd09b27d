/*
 * Builds DistrictsViewModel instances for Dagger. get constructs one around the booking service
 * manager, then sets the error manager field declared on the base view model. Each get call asks
 * both providers again and returns a new instance, so whether dependencies are shared depends only
 * on how the providers are scoped.
 */
package com.selnozo.companion.main.ui.booking.address.districts;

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
public final class DistrictsViewModel_Factory implements Factory<DistrictsViewModel> {
  private final Provider<IBookingServiceManager> booking_serviceProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public DistrictsViewModel_Factory(Provider<IBookingServiceManager> booking_serviceProvider, Provider<IErrorManager> errorManagerProvider) {
    this.booking_serviceProvider = booking_serviceProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public DistrictsViewModel get() {
    DistrictsViewModel instance = newInstance(booking_serviceProvider.get());
    // Field injection happens after construction, so the DistrictsViewModel constructor cannot
    // rely on the error manager being set.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public static DistrictsViewModel_Factory create(Provider<IBookingServiceManager> booking_serviceProvider, Provider<IErrorManager> errorManagerProvider) {
    return new DistrictsViewModel_Factory(booking_serviceProvider, errorManagerProvider);
  }

  /**
   * Constructs the view model without error manager injection; callers that need the full setup
   * must go through get.
   */
  public static DistrictsViewModel newInstance(IBookingServiceManager booking_service) {
    return new DistrictsViewModel(booking_service);
  }
}
