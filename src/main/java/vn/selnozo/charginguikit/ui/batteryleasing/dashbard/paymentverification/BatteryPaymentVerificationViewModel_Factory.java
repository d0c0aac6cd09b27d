/*
 * Builds BatteryPaymentVerificationViewModel instances for Dagger. get() pulls a VehicleRepository
 * from its provider, builds the view model through newInstance, then sets the error manager
 * through BaseViewModel_MembersInjector before returning it. Each get() call yields a new view
 * model and asks both providers again, while create only stores the providers without calling
 * them.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.paymentverification;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class BatteryPaymentVerificationViewModel_Factory implements Factory<BatteryPaymentVerificationViewModel> {
  private final Provider<VehicleRepository> repositoryProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public BatteryPaymentVerificationViewModel_Factory(Provider<VehicleRepository> repositoryProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public BatteryPaymentVerificationViewModel get() {
    BatteryPaymentVerificationViewModel instance = newInstance(repositoryProvider.get());
    // The error manager is set only after the constructor returns, so through this path it is not
    // yet set while the constructor runs.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static BatteryPaymentVerificationViewModel_Factory create(Provider<VehicleRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new BatteryPaymentVerificationViewModel_Factory(repositoryProvider, errorManagerProvider);
  }

  // Builds with the repository alone and skips the error-manager step that get() adds.
  public static BatteryPaymentVerificationViewModel newInstance(VehicleRepository repository) {
    return new BatteryPaymentVerificationViewModel(repository);
  }
}
