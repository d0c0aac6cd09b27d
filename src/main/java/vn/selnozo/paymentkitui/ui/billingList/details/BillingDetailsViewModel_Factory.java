package vn.selnozo.paymentkitui.ui.billingList.details;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import vn.selnozo.paymentkit.repositories.BillingListRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingDetailsViewModel_Factory implements Factory<BillingDetailsViewModel> {
  private Provider<BillingListRepository> repositoryProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public BillingDetailsViewModel get() {
    // The repository goes in through the constructor. The error manager is set on the base view
    // model only after construction, so the constructor must not rely on it.
    BillingDetailsViewModel instance = newInstance(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static BillingDetailsViewModel newInstance(BillingListRepository repository) {
    return new BillingDetailsViewModel(repository);
  }
}
