/*
 * Builds ChargingBookingHistoryViewModel instances for Dagger. get() pulls the booking-detail use
 * case and billing repository from their providers and wraps the vehicle-manager provider in a
 * lazy handle. It passes these to the constructor through newInstance, then sets the inherited
 * error manager on the finished object. Constructor arguments come first and the field comes
 * after, so the error manager is not yet set while the view model's constructor runs. create is
 * the static entry point the component graph uses to obtain this factory.
 */
package com.selnozo.companion.notification.ui.bookingcharging.history;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkitapi.usecase.GetBookingDetail;
import vn.selnozo.paymentkit.repositories.BillingListRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChargingBookingHistoryViewModel_Factory implements Factory<ChargingBookingHistoryViewModel> {
  // Each provider is stored unresolved; get() asks every provider again, so each new view model
  // receives whatever instance that binding's scope yields at that moment.
  private final Provider<GetBookingDetail> bookingDetailProvider;

  private final Provider<BillingListRepository> repositoryProvider;

  // Not resolved in get(); DoubleCheck.lazy defers the lookup until the view model first asks for
  // it, and then returns that same value on later calls.
  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public ChargingBookingHistoryViewModel_Factory(Provider<GetBookingDetail> bookingDetailProvider, Provider<BillingListRepository> repositoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.bookingDetailProvider = bookingDetailProvider;
    this.repositoryProvider = repositoryProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ChargingBookingHistoryViewModel get() {
    ChargingBookingHistoryViewModel instance = newInstance(bookingDetailProvider.get(), repositoryProvider.get(), DoubleCheck.lazy(vehicleManagerProvider));
    // Runs only after the constructor returns, so code in ChargingBookingHistoryViewModel's
    // constructor or initializers cannot rely on the error manager being present.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static ChargingBookingHistoryViewModel_Factory create(Provider<GetBookingDetail> bookingDetailProvider, Provider<BillingListRepository> repositoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ChargingBookingHistoryViewModel_Factory(bookingDetailProvider, repositoryProvider, vehicleManagerProvider, errorManagerProvider);
  }

  // Takes a raw Lazy to match the view model's constructor; callers outside get() must supply
  // their own Lazy wrapper around an IVehicleManager.
  public static ChargingBookingHistoryViewModel newInstance(GetBookingDetail bookingDetail,
      BillingListRepository repository, Lazy vehicleManager) {
    return new ChargingBookingHistoryViewModel(bookingDetail, repository, vehicleManager);
  }
}
