/*
 * Dagger factory for BookChargingSecondStepViewModel. get takes a GetChargingAvailability from its
 * provider for the constructor, then sets the error manager from a second provider through
 * BaseViewModel_MembersInjector. Each get builds a new view model and asks both providers again.
 * The static create wraps two providers, and newInstance builds a view model without injecting the
 * error manager.
 */
package vn.selnozo.charginguikit.ui.booking.book.step2;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkitapi.usecase.GetChargingAvailability;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookChargingSecondStepViewModel_Factory implements Factory<BookChargingSecondStepViewModel> {
  private final Provider<GetChargingAvailability> availabilityProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public BookChargingSecondStepViewModel_Factory(Provider<GetChargingAvailability> availabilityProvider, Provider<IErrorManager> errorManagerProvider) {
    this.availabilityProvider = availabilityProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public BookChargingSecondStepViewModel get() {
    // The error manager is set after construction because it is a BaseViewModel field, not a
    // constructor argument.
    BookChargingSecondStepViewModel instance = newInstance(availabilityProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static BookChargingSecondStepViewModel_Factory create(Provider<GetChargingAvailability> availabilityProvider, Provider<IErrorManager> errorManagerProvider) {
    return new BookChargingSecondStepViewModel_Factory(availabilityProvider, errorManagerProvider);
  }

  /**
   * The result has no error manager until someone injects one.
   */
  public static BookChargingSecondStepViewModel newInstance(GetChargingAvailability availability) {
    return new BookChargingSecondStepViewModel(availability);
  }
}
