/*
 * Creates BatteryWarningMessageDetailViewModel instances. get builds one through newInstance and
 * then writes the error manager taken from errorManagerProvider into it before returning it.
 */
package vn.selnozo.charginguikit.ui.batterycare.historydetail;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class BatteryWarningMessageDetailViewModel_Factory implements Factory<BatteryWarningMessageDetailViewModel> {
  private final Provider<IErrorManager> errorManagerProvider;

  public BatteryWarningMessageDetailViewModel_Factory(Provider<IErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public BatteryWarningMessageDetailViewModel get() {
    BatteryWarningMessageDetailViewModel model = newInstance();
    // The error manager goes in after construction because the constructor takes no arguments; the
    // base view model's member injector sets it on the finished instance.
    BaseViewModel_MembersInjector.injectErrorManager(model, errorManagerProvider.get());
    return model;
  }

  public static BatteryWarningMessageDetailViewModel_Factory create(Provider<IErrorManager> errorManagerProvider) {
    return new BatteryWarningMessageDetailViewModel_Factory(errorManagerProvider);
  }

  public static BatteryWarningMessageDetailViewModel newInstance() {
    return new BatteryWarningMessageDetailViewModel();
  }
}
