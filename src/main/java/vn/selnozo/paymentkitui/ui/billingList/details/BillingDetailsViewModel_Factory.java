/*
 * Builds a BillingDetailsViewModel for dependency injection: get() takes a BillingListRepository
 * from its provider, passes it to the constructor, and then sets the error manager through the
 * base view model's member injector before returning. The static create() wraps the two providers
 * in a new factory. newInstance() only calls the constructor, so it sets no error manager.
 */
package vn.selnozo.paymentkitui.ui.billingList.details;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.paymentkit.repositories.BillingListRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingDetailsViewModel_Factory implements Factory<BillingDetailsViewModel> {
  private final Provider<BillingListRepository> repositoryProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public BillingDetailsViewModel_Factory(Provider<BillingListRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public BillingDetailsViewModel get() {
    // Each call builds a new view model. The error manager is set only after the constructor
    // returns, so the constructor cannot see it.
    BillingDetailsViewModel instance = newInstance(repositoryProvider.get());
    // Sets the field that the base view model declares. This class's own member injector sets
    // nothing.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static BillingDetailsViewModel_Factory create(Provider<BillingListRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new BillingDetailsViewModel_Factory(repositoryProvider, errorManagerProvider);
  }

  // Skips injectErrorManager, so a view model made here alone has no error manager set.
  public static BillingDetailsViewModel newInstance(BillingListRepository repository) {
    return new BillingDetailsViewModel(repository);
  }
}
