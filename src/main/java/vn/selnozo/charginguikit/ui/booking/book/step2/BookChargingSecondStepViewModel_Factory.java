package vn.selnozo.charginguikit.ui.booking.book.step2;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import vn.selnozo.chargingkitapi.usecase.GetChargingAvailability;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookChargingSecondStepViewModel_Factory implements Factory<BookChargingSecondStepViewModel> {
  private Provider<GetChargingAvailability> availabilityProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public BookChargingSecondStepViewModel get() {
    BookChargingSecondStepViewModel instance = newInstance(availabilityProvider.get());
    // The error manager is set only after construction, so the BookChargingSecondStepViewModel
    // constructor cannot use it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static BookChargingSecondStepViewModel newInstance(GetChargingAvailability availability) {
    return new BookChargingSecondStepViewModel(availability);
  }
}
