package com.selnozo.companion.main.ui.booking.allquotation;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.serviceskit.manager.IBookingServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApprovedQuotationListViewModel_Factory implements Factory<ApprovedQuotationListViewModel> {
  private Provider<IBookingServiceManager> bookingServiceManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public ApprovedQuotationListViewModel get() {
    // The constructor receives only the booking manager, so constructor code cannot rely on the
    // error manager.
    ApprovedQuotationListViewModel instance = newInstance(bookingServiceManagerProvider.get());
    // The error manager is set after construction.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static ApprovedQuotationListViewModel newInstance(
      IBookingServiceManager bookingServiceManager) {
    // Building through this method alone leaves the error manager unset, unlike get().
    return new ApprovedQuotationListViewModel(bookingServiceManager);
  }
}
