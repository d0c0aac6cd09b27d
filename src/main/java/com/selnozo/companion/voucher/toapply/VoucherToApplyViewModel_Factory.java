/*
 * Builds the voucher-to-apply view model for Dagger. Each get pulls a repository and a
 * point-listening use case from their providers, constructs the view model through newInstance,
 * then sets the error manager through the base view model's members injector. Construction and
 * field injection therefore happen in that order on every call.
 */
package com.selnozo.companion.voucher.toapply;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.promotionkit.domain.repository.VoucherRepository;
import com.selnozo.companion.promotionkit.domain.usecase.ListenVFPointUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class VoucherToApplyViewModel_Factory implements Factory<VoucherToApplyViewModel> {
    /**
     * Each provider is queried once per get call; whether instances are shared depends on how
     * those providers are scoped.
     */
    private final Provider<VoucherRepository> repositoryProvider;
    private final Provider<ListenVFPointUseCase> listenVFPointUseCaseProvider;
    private final Provider<IErrorManager> errorManagerProvider;

  public VoucherToApplyViewModel_Factory(Provider<VoucherRepository> repositoryProvider, Provider<ListenVFPointUseCase> listenVFPointUseCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.listenVFPointUseCaseProvider = listenVFPointUseCaseProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  public static VoucherToApplyViewModel_Factory create(Provider<VoucherRepository> repositoryProvider, Provider<ListenVFPointUseCase> listenVFPointUseCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    return new VoucherToApplyViewModel_Factory(repositoryProvider, listenVFPointUseCaseProvider, errorManagerProvider);
  }

    /**
     * Takes only constructor dependencies. The error manager is not a constructor argument and is
     * supplied afterwards in get.
     */
    public static VoucherToApplyViewModel newInstance(VoucherRepository repository, ListenVFPointUseCase listenVFPointUseCase) {
        return new VoucherToApplyViewModel(repository, listenVFPointUseCase);
    }

    @Override
    public VoucherToApplyViewModel get() {
        VoucherToApplyViewModel viewModel = newInstance(this.repositoryProvider.get(), this.listenVFPointUseCaseProvider.get());
        // Runs after construction, so the error manager cannot be seen from inside the view
        // model's constructor.
        BaseViewModel_MembersInjector.injectErrorManager(viewModel, this.errorManagerProvider.get());
        return viewModel;
    }

}
