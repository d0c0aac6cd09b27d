/*
 * Builds BookChargingThirdStepViewModel instances for Dagger. get constructs the view model with
 * no arguments, then sets its error manager through the base view-model's members injector. Each
 * call returns a new instance and asks the provider again, so whether the error manager is shared
 * depends on how it is scoped.
 */
package vn.selnozo.charginguikit.ui.booking.book.step3;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookChargingThirdStepViewModel_Factory implements Factory<BookChargingThirdStepViewModel> {
  private final Provider<IErrorManager> errorManagerProvider;

  public BookChargingThirdStepViewModel_Factory(Provider<IErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public BookChargingThirdStepViewModel get() {
    BookChargingThirdStepViewModel instance = newInstance();
    // The error manager is set only after construction, so the view model's constructor cannot use
    // it. Callers that use newInstance alone skip this step.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the provider. Nothing is resolved until get runs, so a provider that fails does so
   * on get.
   */
  public static BookChargingThirdStepViewModel_Factory create(Provider<IErrorManager> errorManagerProvider) {
    return new BookChargingThirdStepViewModel_Factory(errorManagerProvider);
  }

  public static BookChargingThirdStepViewModel newInstance() {
    return new BookChargingThirdStepViewModel();
  }
}
