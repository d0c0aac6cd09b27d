/*
 * Builds ChargingPointPageViewModel objects. get() makes one through the no-argument constructor
 * in newInstance, then fills the errorManager field declared by BaseViewModel with a value read
 * from errorManagerProvider on every call.
 */
package vn.selnozo.charginguikit.ui.reservecharging.chargingpoint;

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
public final class ChargingPointPageViewModel_Factory implements Factory<ChargingPointPageViewModel> {
  private final Provider<IErrorManager> errorManagerProvider;

  public ChargingPointPageViewModel_Factory(Provider<IErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ChargingPointPageViewModel get() {
    ChargingPointPageViewModel instance = newInstance();
    // Injection runs after construction, so code in the view model's constructor cannot yet rely
    // on errorManager being set.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static ChargingPointPageViewModel_Factory create(Provider<IErrorManager> errorManagerProvider) {
    return new ChargingPointPageViewModel_Factory(errorManagerProvider);
  }

  public static ChargingPointPageViewModel newInstance() {
    return new ChargingPointPageViewModel();
  }
}
