/*
 * Builds BookChargingStationViewModel instances from providers. get pulls a CreateBooking and an
 * UpdateBooking, constructs the view model through newInstance, then sets the inherited error
 * manager. create is the static way to wire the three providers into a factory.
 */
package vn.selnozo.charginguikit.ui.booking.book;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkitapi.usecase.CreateBooking;
import vn.selnozo.chargingkitapi.usecase.UpdateBooking;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookChargingStationViewModel_Factory implements Factory<BookChargingStationViewModel> {
  /**
   * Each provider is queried on every get call, so each view model receives whatever instance that
   * provider's scope yields.
   */
  private final Provider<CreateBooking> createBookingProvider;

  private final Provider<UpdateBooking> updateBookingProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public BookChargingStationViewModel_Factory(Provider<CreateBooking> createBookingProvider, Provider<UpdateBooking> updateBookingProvider, Provider<IErrorManager> errorManagerProvider) {
    this.createBookingProvider = createBookingProvider;
    this.updateBookingProvider = updateBookingProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public BookChargingStationViewModel get() {
    // Construction must come first because the error manager is a field set afterwards, not a
    // constructor argument, so the constructor cannot use it.
    BookChargingStationViewModel instance = newInstance(createBookingProvider.get(), updateBookingProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static BookChargingStationViewModel_Factory create(Provider<CreateBooking> createBookingProvider, Provider<UpdateBooking> updateBookingProvider, Provider<IErrorManager> errorManagerProvider) {
    return new BookChargingStationViewModel_Factory(createBookingProvider, updateBookingProvider, errorManagerProvider);
  }

  /**
   * Takes only the constructor arguments; a direct caller must set the error manager itself.
   */
  public static BookChargingStationViewModel newInstance(CreateBooking createBooking,
      UpdateBooking updateBooking) {
    return new BookChargingStationViewModel(createBooking, updateBooking);
  }
}
