/*
 * Builds BankAppBottomSheetDialogViewModel instances for Dagger: get() creates the view model
 * through the no-argument newInstance() and then fills its base-class error manager from the
 * provider, so every instance it returns already has that dependency set.
 */
package vn.selnozo.paymentkitui.ui.paynow.selectbankapp;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BankAppBottomSheetDialogViewModel_Factory implements Factory<BankAppBottomSheetDialogViewModel> {
  private final Provider<IErrorManager> errorManagerProvider;

  public BankAppBottomSheetDialogViewModel_Factory(Provider<IErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public BankAppBottomSheetDialogViewModel get() {
    BankAppBottomSheetDialogViewModel instance = newInstance();
    // Field injection follows construction because the view model's constructor takes no
    // arguments; the provider is asked again on each get() call.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static BankAppBottomSheetDialogViewModel_Factory create(Provider<IErrorManager> errorManagerProvider) {
    return new BankAppBottomSheetDialogViewModel_Factory(errorManagerProvider);
  }

  public static BankAppBottomSheetDialogViewModel newInstance() {
    return new BankAppBottomSheetDialogViewModel();
  }
}
