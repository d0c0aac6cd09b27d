/*
 * Builds BookingDashboardViewModel instances for Dagger. get resolves four providers: the
 * vehicle-info and upcoming-booking use cases, plus the on-hold and vehicle-info repositories. It
 * passes them to the constructor in that order, then sets the error manager through the base
 * view-model's members injector. Each call to get queries every provider again, so whether
 * dependencies are shared depends on their own scopes.
 */
package vn.selnozo.charginguikit.ui.booking.dashboard;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkit.repositories.paging.BookingOnHoldRepository;
import vn.selnozo.chargingkitapi.repositories.VehicleInfoRepository;
import vn.selnozo.chargingkitapi.usecase.GetUpcomingBooking;
import vn.selnozo.chargingkitapi.usecase.GetVehicleInfo;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookingDashboardViewModel_Factory implements Factory<BookingDashboardViewModel> {
  /**
   * The providers are held unresolved; none is read before get.
   */
  private final Provider<GetVehicleInfo> vehicleInfoProvider;

  private final Provider<GetUpcomingBooking> upcomingBookingProvider;

  private final Provider<BookingOnHoldRepository> onHoldRepositoryProvider;

  private final Provider<VehicleInfoRepository> vehicleRepositoryProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  /**
   * Only stores the five providers. A provider that fails surfaces on get, not here.
   */
  public BookingDashboardViewModel_Factory(Provider<GetVehicleInfo> vehicleInfoProvider, Provider<GetUpcomingBooking> upcomingBookingProvider, Provider<BookingOnHoldRepository> onHoldRepositoryProvider, Provider<VehicleInfoRepository> vehicleRepositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    this.vehicleInfoProvider = vehicleInfoProvider;
    this.upcomingBookingProvider = upcomingBookingProvider;
    this.onHoldRepositoryProvider = onHoldRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public BookingDashboardViewModel get() {
    // Argument order follows newInstance's four constructor parameters. The error manager is left
    // out because it is set as a member afterwards.
    BookingDashboardViewModel instance = newInstance(vehicleInfoProvider.get(), upcomingBookingProvider.get(), onHoldRepositoryProvider.get(), vehicleRepositoryProvider.get());
    // Because this runs after construction, the constructor cannot rely on the error manager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static BookingDashboardViewModel_Factory create(Provider<GetVehicleInfo> vehicleInfoProvider, Provider<GetUpcomingBooking> upcomingBookingProvider, Provider<BookingOnHoldRepository> onHoldRepositoryProvider, Provider<VehicleInfoRepository> vehicleRepositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new BookingDashboardViewModel_Factory(vehicleInfoProvider, upcomingBookingProvider, onHoldRepositoryProvider, vehicleRepositoryProvider, errorManagerProvider);
  }

  /**
   * Lets callers build the view model with explicit dependencies, without the error-manager step
   * that get adds.
   */
  public static BookingDashboardViewModel newInstance(GetVehicleInfo vehicleInfo,
      GetUpcomingBooking upcomingBooking, BookingOnHoldRepository onHoldRepository,
      VehicleInfoRepository vehicleRepository) {
    return new BookingDashboardViewModel(vehicleInfo, upcomingBooking, onHoldRepository, vehicleRepository);
  }
}
