/*
 * Creates BookingChargingStationViewModel objects for Dagger: get builds the view model from a
 * GetBookingDetail use case, then sets the inherited error manager through the base view model's
 * member injector.
 */
package vn.selnozo.charginguikit.ui;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkitapi.usecase.GetBookingDetail;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookingChargingStationViewModel_Factory implements Factory<BookingChargingStationViewModel> {
  private final Provider<GetBookingDetail> detailProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public BookingChargingStationViewModel_Factory(Provider<GetBookingDetail> detailProvider, Provider<IErrorManager> errorManagerProvider) {
    this.detailProvider = detailProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public BookingChargingStationViewModel get() {
    // Each call draws from both providers again and returns a new object; the constructor runs
    // first, so the error manager is still unset while it executes.
    BookingChargingStationViewModel instance = newInstance(detailProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static BookingChargingStationViewModel_Factory create(Provider<GetBookingDetail> detailProvider, Provider<IErrorManager> errorManagerProvider) {
    return new BookingChargingStationViewModel_Factory(detailProvider, errorManagerProvider);
  }

  /**
   * Leaves the error manager unset; only get writes it after construction.
   */
  public static BookingChargingStationViewModel newInstance(GetBookingDetail detail) {
    return new BookingChargingStationViewModel(detail);
  }
}
