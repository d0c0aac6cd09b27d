/*
 * Builds InvoiceDashBoardViewModel instances for Dagger. The get method takes an invoices
 * repository and a BuildConfigManager from their providers and passes both to the constructor in
 * that order. It then sets the error manager declared in BaseViewModel through member injection.
 * Because all three providers are read on every call, each get call constructs a new view model
 * with freshly provided dependencies.
 */
package vn.selnozo.paymentkitui.ui.invoiceinfomation.addinvoice.dashboard;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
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
public final class InvoiceDashBoardViewModel_Factory implements Factory<InvoiceDashBoardViewModel> {
  private final Provider<InvoicesRepository> repositoryProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public InvoiceDashBoardViewModel_Factory(Provider<InvoicesRepository> repositoryProvider,
      Provider<BuildConfigManager> buildConfigManagerProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public InvoiceDashBoardViewModel get() {
    // The error manager is set only after the constructor returns, so the view model's constructor
    // must not rely on it.
    InvoiceDashBoardViewModel instance = newInstance(repositoryProvider.get(), buildConfigManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them; nothing is resolved until get runs.
   */
  public static InvoiceDashBoardViewModel_Factory create(Provider<InvoicesRepository> repositoryProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new InvoiceDashBoardViewModel_Factory(repositoryProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Static, so a component can construct the view model without holding a factory instance. The
   * argument order must match the view model's constructor.
   */
  public static InvoiceDashBoardViewModel newInstance(InvoicesRepository repository,
      BuildConfigManager buildConfigManager) {
    return new InvoiceDashBoardViewModel(repository, buildConfigManager);
  }
}
