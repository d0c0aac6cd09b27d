/*
 * Builds ReceiveDeeplinkPaymentViewModel objects for Dagger. get() passes the PayNow use case to
 * the constructor through newInstance. It then sets the error manager on the result with
 * BaseViewModel_MembersInjector. Calling newInstance directly gives a view model without the error
 * manager.
 */
package vn.selnozo.paymentkitui.ui.deeplink;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.paymentkitapi.usecases.PayNow;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReceiveDeeplinkPaymentViewModel_Factory implements Factory<ReceiveDeeplinkPaymentViewModel> {
  /**
   * Both providers are called afresh on every get(), and this class caches nothing.
   */
  private final Provider<PayNow> useCaseProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public ReceiveDeeplinkPaymentViewModel_Factory(Provider<PayNow> useCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ReceiveDeeplinkPaymentViewModel get() {
    // Construction comes first because the error manager is set on an existing instance.
    ReceiveDeeplinkPaymentViewModel instance = newInstance(useCaseProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static ReceiveDeeplinkPaymentViewModel_Factory create(Provider<PayNow> useCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ReceiveDeeplinkPaymentViewModel_Factory(useCaseProvider, errorManagerProvider);
  }

  /**
   * Takes only the use case, so the error manager stays unset on this path.
   */
  public static ReceiveDeeplinkPaymentViewModel newInstance(PayNow useCase) {
    return new ReceiveDeeplinkPaymentViewModel(useCase);
  }
}
