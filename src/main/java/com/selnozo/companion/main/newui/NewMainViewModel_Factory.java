/*
 * Builds the main view model from nine providers. get resolves eight of them and passes them to
 * newInstance in the constructor's parameter order. It then sets the error manager on the new
 * object through the base view-model injector, so construction always comes before that field is
 * set. create and the public constructor both just store the providers, and newInstance can be
 * called directly when the dependencies are already at hand.
 */
package com.selnozo.companion.main.newui;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.feature.account.domain.usecase.CheckUnpaidBillUseCase;
import com.selnozo.companion.promotionkit.domain.usecase.ClearVFPointUseCase;
import com.selnozo.companion.promotionkit.domain.usecase.GetVFPointUseCase;
import com.selnozo.companion.shoppingKit.domain.usecase.GetListOrderUseCase;
import com.selnozo.companion.shoppingKit.domain.usecase.ListenOrdersUseCase;
import com.selnozo.companion.vehiclekit.domain.usecase.ListenFotaHasNewVersionUseCase;
import com.selnozo.companion.vehiclekit.domain.usecase.ListenUnpaidBillUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewMainViewModel_Factory implements Factory<NewMainViewModel> {
  /**
   * Providers are stored, not resolved, so each dependency is fetched only when get runs; what a
   * provider returns on repeated calls depends on its binding.
   */
  private final Provider<GetListOrderUseCase> getListOrderUseCaseProvider;

  private final Provider<CheckUnpaidBillUseCase> checkUnpaidBillUseCaseProvider;

  private final Provider<ListenOrdersUseCase> listenOrdersUseCaseProvider;

  private final Provider<ListenUnpaidBillUseCase> listenUnpaidBillUseCaseProvider;

  private final Provider<ListenFotaHasNewVersionUseCase> listenFotaHasNewVersionUseCaseProvider;

  private final Provider<ClearVFPointUseCase> clearVFPointUseCaseProvider;

  private final Provider<GetVFPointUseCase> getVFPointUseCaseProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  /**
   * Kept apart from the other eight because the error manager is not a constructor argument; it is
   * set as a field after construction.
   */
  private final Provider<IErrorManager> errorManagerProvider;

  public NewMainViewModel_Factory(Provider<GetListOrderUseCase> getListOrderUseCaseProvider, Provider<CheckUnpaidBillUseCase> checkUnpaidBillUseCaseProvider, Provider<ListenOrdersUseCase> listenOrdersUseCaseProvider, Provider<ListenUnpaidBillUseCase> listenUnpaidBillUseCaseProvider, Provider<ListenFotaHasNewVersionUseCase> listenFotaHasNewVersionUseCaseProvider, Provider<ClearVFPointUseCase> clearVFPointUseCaseProvider, Provider<GetVFPointUseCase> getVFPointUseCaseProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.getListOrderUseCaseProvider = getListOrderUseCaseProvider;
    this.checkUnpaidBillUseCaseProvider = checkUnpaidBillUseCaseProvider;
    this.listenOrdersUseCaseProvider = listenOrdersUseCaseProvider;
    this.listenUnpaidBillUseCaseProvider = listenUnpaidBillUseCaseProvider;
    this.listenFotaHasNewVersionUseCaseProvider = listenFotaHasNewVersionUseCaseProvider;
    this.clearVFPointUseCaseProvider = clearVFPointUseCaseProvider;
    this.getVFPointUseCaseProvider = getVFPointUseCaseProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public NewMainViewModel get() {
    // Argument order must match newInstance's parameters; the providers are called left to right,
    // so a provider that throws does so before the view model exists.
    NewMainViewModel instance = newInstance(getListOrderUseCaseProvider.get(), checkUnpaidBillUseCaseProvider.get(), listenOrdersUseCaseProvider.get(), listenUnpaidBillUseCaseProvider.get(), listenFotaHasNewVersionUseCaseProvider.get(), clearVFPointUseCaseProvider.get(), getVFPointUseCaseProvider.get(), buildConfigManagerProvider.get());
    // Runs after construction, so the error manager is not yet set while the view model's
    // constructor executes.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor with the same argument order; each call returns a new
   * factory.
   */
  public static NewMainViewModel_Factory create(Provider<GetListOrderUseCase> getListOrderUseCaseProvider, Provider<CheckUnpaidBillUseCase> checkUnpaidBillUseCaseProvider, Provider<ListenOrdersUseCase> listenOrdersUseCaseProvider, Provider<ListenUnpaidBillUseCase> listenUnpaidBillUseCaseProvider, Provider<ListenFotaHasNewVersionUseCase> listenFotaHasNewVersionUseCaseProvider, Provider<ClearVFPointUseCase> clearVFPointUseCaseProvider, Provider<GetVFPointUseCase> getVFPointUseCaseProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new NewMainViewModel_Factory(getListOrderUseCaseProvider, checkUnpaidBillUseCaseProvider, listenOrdersUseCaseProvider, listenUnpaidBillUseCaseProvider, listenFotaHasNewVersionUseCaseProvider, clearVFPointUseCaseProvider, getVFPointUseCaseProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Builds a view model without the error-manager step, so an instance made here has that field
   * left unset.
   */
  public static NewMainViewModel newInstance(GetListOrderUseCase getListOrderUseCase,
      CheckUnpaidBillUseCase checkUnpaidBillUseCase, ListenOrdersUseCase listenOrdersUseCase,
      ListenUnpaidBillUseCase listenUnpaidBillUseCase,
      ListenFotaHasNewVersionUseCase listenFotaHasNewVersionUseCase,
      ClearVFPointUseCase clearVFPointUseCase, GetVFPointUseCase getVFPointUseCase,
      BuildConfigManager buildConfigManager) {
    return new NewMainViewModel(getListOrderUseCase, checkUnpaidBillUseCase, listenOrdersUseCase, listenUnpaidBillUseCase, listenFotaHasNewVersionUseCase, clearVFPointUseCase, getVFPointUseCase, buildConfigManager);
  }
}
