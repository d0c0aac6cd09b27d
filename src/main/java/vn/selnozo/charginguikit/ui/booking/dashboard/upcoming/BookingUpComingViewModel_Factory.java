/*
 * Builds BookingUpComingViewModel instances for dependency injection. The constructor and create
 * store one provider per dependency. Each get call reads all eight providers, passes seven of the
 * values to the view model constructor through newInstance, and then sets the error manager on the
 * finished object through BaseViewModel_MembersInjector. Because newInstance always calls new,
 * every get returns a fresh view model. The error manager is set only after the constructor has
 * returned.
 */
package vn.selnozo.charginguikit.ui.booking.dashboard.upcoming;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkitapi.usecase.CancelBooking;
import vn.selnozo.chargingkitapi.usecase.CheckBookingCancelFee;
import vn.selnozo.chargingkitapi.usecase.GetBookingDetail;
import vn.selnozo.chargingkitapi.usecase.GetChargingStationInfo;
import vn.selnozo.chargingkitapi.usecase.GetPolicyBookingCharging;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookingUpComingViewModel_Factory implements Factory<BookingUpComingViewModel> {
  /**
   * The booking detail use case is read again on each get call, so the binding's scope decides
   * whether separate view models share one instance.
   */
  private final Provider<GetBookingDetail> detailProvider;

  private final Provider<CancelBooking> cancelBookingProvider;

  private final Provider<CheckBookingCancelFee> cancelFeeProvider;

  private final Provider<GetChargingStationInfo> stationInfoProvider;

  private final Provider<GetPolicyBookingCharging> policyProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  /**
   * Kept apart from the constructor arguments because its value goes into a base view model field
   * after construction, not into the constructor.
   */
  private final Provider<IErrorManager> errorManagerProvider;

  public BookingUpComingViewModel_Factory(Provider<GetBookingDetail> detailProvider, Provider<CancelBooking> cancelBookingProvider, Provider<CheckBookingCancelFee> cancelFeeProvider, Provider<GetChargingStationInfo> stationInfoProvider, Provider<GetPolicyBookingCharging> policyProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.detailProvider = detailProvider;
    this.cancelBookingProvider = cancelBookingProvider;
    this.cancelFeeProvider = cancelFeeProvider;
    this.stationInfoProvider = stationInfoProvider;
    this.policyProvider = policyProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public BookingUpComingViewModel get() {
    // Constructor injection happens first, so code inside the view model constructor cannot see
    // the error manager yet.
    BookingUpComingViewModel instance = newInstance(detailProvider.get(), cancelBookingProvider.get(), cancelFeeProvider.get(), stationInfoProvider.get(), policyProvider.get(), vehicleManagerProvider.get(), buildConfigManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the given providers, with the same effect as calling the
   * constructor.
   */
  public static BookingUpComingViewModel_Factory create(Provider<GetBookingDetail> detailProvider, Provider<CancelBooking> cancelBookingProvider, Provider<CheckBookingCancelFee> cancelFeeProvider, Provider<GetChargingStationInfo> stationInfoProvider, Provider<GetPolicyBookingCharging> policyProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new BookingUpComingViewModel_Factory(detailProvider, cancelBookingProvider, cancelFeeProvider, stationInfoProvider, policyProvider, vehicleManagerProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Constructs the view model from plain values without providers. Callers who use it directly
   * must set the error manager themselves, as get does after calling it.
   */
  public static BookingUpComingViewModel newInstance(GetBookingDetail detail,
      CancelBooking cancelBooking, CheckBookingCancelFee cancelFee,
      GetChargingStationInfo stationInfo, GetPolicyBookingCharging policy,
      IVehicleManager vehicleManager, BuildConfigManager buildConfigManager) {
    return new BookingUpComingViewModel(detail, cancelBooking, cancelFee, stationInfo, policy, vehicleManager, buildConfigManager);
  }
}
