/*
 * Builds InvoiceInformationViewModel instances for Dagger. The get method takes a repository from
 * its provider and passes it to the constructor. It then sets the error manager declared in
 * BaseViewModel through member injection. Because the providers are read on every call, each get
 * call constructs a new view model.
 */
package vn.selnozo.paymentkitui.ui.invoiceinfomation;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.paymentkit.repositories.InvoicesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InvoiceInformationViewModel_Factory implements Factory<InvoiceInformationViewModel> {
  private final Provider<InvoicesRepository> repositoryProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public InvoiceInformationViewModel_Factory(Provider<InvoicesRepository> repositoryProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public InvoiceInformationViewModel get() {
    // The error manager is set only after the constructor returns, so the view model's constructor
    // must not rely on it.
    InvoiceInformationViewModel instance = newInstance(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them; nothing is resolved until get runs.
   */
  public static InvoiceInformationViewModel_Factory create(Provider<InvoicesRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new InvoiceInformationViewModel_Factory(repositoryProvider, errorManagerProvider);
  }

  /**
   * Static, so a component can construct the view model without holding a factory instance.
   */
  public static InvoiceInformationViewModel newInstance(InvoicesRepository repository) {
    return new InvoiceInformationViewModel(repository);
  }
}
