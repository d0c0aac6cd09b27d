package vn.selnozo.charginguikit.ui;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import vn.selnozo.chargingkitapi.usecase.GetBookingDetail;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookingChargingStationViewModel_Factory implements Factory<BookingChargingStationViewModel> {
  private Provider<GetBookingDetail> detailProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public BookingChargingStationViewModel get() {
    // The constructor runs first and the error manager is set afterwards as a field, so it is
    // still unset while the constructor runs.
    BookingChargingStationViewModel instance = newInstance(detailProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Takes only the constructor argument; direct callers must set the error manager themselves.
   */
  public static BookingChargingStationViewModel newInstance(GetBookingDetail detail) {
    return new BookingChargingStationViewModel(detail);
  }
}
