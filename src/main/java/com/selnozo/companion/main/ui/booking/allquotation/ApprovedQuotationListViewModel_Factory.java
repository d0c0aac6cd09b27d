/*
 * Builds ApprovedQuotationListViewModel instances for the dependency graph. get() takes a booking
 * service manager from its provider and passes it to the constructor through newInstance. It then
 * sets the inherited error manager as a member. Each call yields a new view model with both
 * dependencies in place.
 */
package com.selnozo.companion.main.ui.booking.allquotation;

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
public final class ApprovedQuotationListViewModel_Factory implements Factory<ApprovedQuotationListViewModel> {
  private final Provider<IBookingServiceManager> bookingServiceManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public ApprovedQuotationListViewModel_Factory(Provider<IBookingServiceManager> bookingServiceManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.bookingServiceManagerProvider = bookingServiceManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ApprovedQuotationListViewModel get() {
    ApprovedQuotationListViewModel instance = newInstance(bookingServiceManagerProvider.get());
    // The error manager is assigned only after the constructor returns, so nothing in the
    // constructor can rely on it being set.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static ApprovedQuotationListViewModel_Factory create(Provider<IBookingServiceManager> bookingServiceManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ApprovedQuotationListViewModel_Factory(bookingServiceManagerProvider, errorManagerProvider);
  }

  /**
   * Builds the view model from an already resolved manager; unlike get(), it leaves the inherited
   * error manager unset.
   */
  public static ApprovedQuotationListViewModel newInstance(
      IBookingServiceManager bookingServiceManager) {
    return new ApprovedQuotationListViewModel(bookingServiceManager);
  }
}
