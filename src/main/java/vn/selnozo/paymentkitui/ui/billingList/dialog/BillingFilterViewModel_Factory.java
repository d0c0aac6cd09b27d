package vn.selnozo.paymentkitui.ui.billingList.dialog;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import vn.selnozo.paymentkitapi.repositories.PaymentVehicleRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BillingFilterViewModel_Factory implements Factory<BillingFilterViewModel> {
  private Provider<PaymentVehicleRepository> repositoryProvider;

  private Provider<BuildConfigManager> buildConfigManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public BillingFilterViewModel get() {
    // The repository and build config manager go in through the constructor. The error manager is
    // set on the base view model only after construction, so it is not yet set inside the
    // constructor.
    BillingFilterViewModel instance = newInstance(repositoryProvider.get(), buildConfigManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  // Builds the view model directly, without providers, and skips error manager injection.
  public static BillingFilterViewModel newInstance(PaymentVehicleRepository repository,
      BuildConfigManager buildConfigManager) {
    return new BillingFilterViewModel(repository, buildConfigManager);
  }
}
