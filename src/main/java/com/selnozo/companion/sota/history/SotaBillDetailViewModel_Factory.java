/*
 * Builds a SotaBillDetailViewModel in two steps. The constructor takes the bill-history use case,
 * and the error manager inherited from BaseViewModel is then set through its members injector.
 */
package com.selnozo.companion.sota.history;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.paymentkitapi.usecases.GetSotaBillDetailHistoryUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SotaBillDetailViewModel_Factory implements Factory<SotaBillDetailViewModel> {
  private final Provider<GetSotaBillDetailHistoryUseCase> useCaseProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public SotaBillDetailViewModel_Factory(Provider<GetSotaBillDetailHistoryUseCase> useCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public SotaBillDetailViewModel get() {
    // The error manager is injected only after construction, so the ViewModel constructor cannot
    // use it.
    SotaBillDetailViewModel instance = newInstance(useCaseProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static SotaBillDetailViewModel_Factory create(Provider<GetSotaBillDetailHistoryUseCase> useCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    return new SotaBillDetailViewModel_Factory(useCaseProvider, errorManagerProvider);
  }

  /**
   * Constructs only, so the error manager stays unset on this path.
   */
  public static SotaBillDetailViewModel newInstance(GetSotaBillDetailHistoryUseCase useCase) {
    return new SotaBillDetailViewModel(useCase);
  }
}
