/*
 * Builds InvoiceSettingViewModel for Dagger. Each get call pulls a repository and a
 * BuildConfigManager from their providers for the constructor, then sets the error manager through
 * BaseViewModel_MembersInjector.
 */
package vn.selnozo.paymentkitui.ui.invoiceinfomation.invoicesetting;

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
public final class InvoiceSettingViewModel_Factory implements Factory<InvoiceSettingViewModel> {
    /**
     * Every get asks each provider anew; whether instances are shared depends on the providers'
     * own bindings.
     */
    private final Provider<InvoicesRepository> repositoryProvider;

    private final Provider<BuildConfigManager> managerProvider;

    private final Provider<IErrorManager> errorManagerProvider;

  public InvoiceSettingViewModel_Factory(Provider<InvoicesRepository> repositoryProvider, Provider<BuildConfigManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

    @Override
    public InvoiceSettingViewModel get() {
        // The error manager is set only after construction, so the view model's constructor cannot
        // rely on it.
        InvoiceSettingViewModel instance = newInstance(this.repositoryProvider.get(), this.managerProvider.get());

        BaseViewModel_MembersInjector.injectErrorManager(instance, this.errorManagerProvider.get());

        return instance;
    }

  /**
   * Wraps the three providers in a new factory; none of them is called until get.
   */
  public static InvoiceSettingViewModel_Factory create(Provider<InvoicesRepository> repositoryProvider, Provider<BuildConfigManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new InvoiceSettingViewModel_Factory(repositoryProvider, managerProvider, errorManagerProvider);
  }

    /**
     * Constructs without member injection. A caller using this directly must set the error manager
     * itself, as get does.
     */
    public static InvoiceSettingViewModel newInstance(InvoicesRepository repository,
            BuildConfigManager manager) {
        return new InvoiceSettingViewModel(repository, manager);
    }
}
