package vn.selnozo.charginguikit.ui.booking.dashboard.upcoming;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import vn.selnozo.chargingkitapi.usecase.CancelBooking;
import vn.selnozo.chargingkitapi.usecase.CheckBookingCancelFee;
import vn.selnozo.chargingkitapi.usecase.GetBookingDetail;
import vn.selnozo.chargingkitapi.usecase.GetChargingStationInfo;
import vn.selnozo.chargingkitapi.usecase.GetPolicyBookingCharging;

/**
 * Builds a BookingUpComingViewModel from eight providers. Seven are passed to the constructor, and
 * the error manager is set after construction.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookingUpComingViewModel_Factory implements Factory<BookingUpComingViewModel> {
  private Provider<GetBookingDetail> detailProvider;

  private Provider<CancelBooking> cancelBookingProvider;

  private Provider<CheckBookingCancelFee> cancelFeeProvider;

  private Provider<GetChargingStationInfo> stationInfoProvider;

  private Provider<GetPolicyBookingCharging> policyProvider;

  private Provider<IVehicleManager> vehicleManagerProvider;

  private Provider<BuildConfigManager> buildConfigManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public BookingUpComingViewModel get() {
    // Every call asks each provider again, so provider scoping decides whether dependencies are
    // shared between view models.
    BookingUpComingViewModel instance = newInstance(detailProvider.get(), cancelBookingProvider.get(), cancelFeeProvider.get(), stationInfoProvider.get(), policyProvider.get(), vehicleManagerProvider.get(), buildConfigManagerProvider.get());
    // The error manager is set only after the constructor returns, so constructor code cannot rely
    // on it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Builds the view model from ready dependencies without providers. The argument order must match
   * the constructor.
   */
  public static BookingUpComingViewModel newInstance(GetBookingDetail detail,
      CancelBooking cancelBooking, CheckBookingCancelFee cancelFee,
      GetChargingStationInfo stationInfo, GetPolicyBookingCharging policy,
      IVehicleManager vehicleManager, BuildConfigManager buildConfigManager) {
    return new BookingUpComingViewModel(detail, cancelBooking, cancelFee, stationInfo, policy, vehicleManager, buildConfigManager);
  }
}
