/*
 * Builds VoucherDetailViewModel instances for the dependency graph. get() takes a repository from
 * its provider and constructs the view model through newInstance. It then sets the error manager
 * declared on the base view model and returns the result. Every get() call constructs a new view
 * model; nothing is cached here.
 */
package com.selnozo.companion.voucher.detail;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.promotionkit.domain.repository.VoucherRepository;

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
    "KotlinInternalInJava"
})
public final class VoucherDetailViewModel_Factory implements Factory<VoucherDetailViewModel> {
  // Providers are stored unresolved; nothing is fetched until get() runs.
  private final Provider<VoucherRepository> repositoryProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public VoucherDetailViewModel_Factory(Provider<VoucherRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public VoucherDetailViewModel get() {
    VoucherDetailViewModel instance = newInstance(repositoryProvider.get());
    // The error manager is set after construction, so it is not yet available inside the view
    // model's constructor or initialisers.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  // Static entry point for wiring. It only stores the two providers.
  public static VoucherDetailViewModel_Factory create(Provider<VoucherRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new VoucherDetailViewModel_Factory(repositoryProvider, errorManagerProvider);
  }

  // Constructs the view model with only the repository and leaves the error manager unset; get()
  // fills it in afterwards.
  public static VoucherDetailViewModel newInstance(VoucherRepository repository) {
    return new VoucherDetailViewModel(repository);
  }
}
