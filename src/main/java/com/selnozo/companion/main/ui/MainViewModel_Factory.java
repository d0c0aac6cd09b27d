/*
 * Builds MainViewModel instances for Dagger from five providers. The constructor stores the
 * providers. Get asks four of them for constructor arguments, then uses the fifth to set the error
 * manager that MainViewModel inherits from its base view model. Create wraps the providers in a
 * new factory, and newInstance builds the object without the error manager.
 */
package com.selnozo.companion.main.ui;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.promotionkit.domain.usecase.ClearVFPointUseCase;
import com.selnozo.companion.promotionkit.domain.usecase.GetVFPointUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  // Each provider is queried on every get call, so whether instances are shared is decided by the
  // providers, not by this factory.
  private final Provider<ClearVFPointUseCase> clearVFPointUseCaseProvider;

  private final Provider<GetVFPointUseCase> getVFPointUseCaseProvider;

  private final Provider<IUserManager> userManagerProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public MainViewModel_Factory(Provider<ClearVFPointUseCase> clearVFPointUseCaseProvider, Provider<GetVFPointUseCase> getVFPointUseCaseProvider, Provider<IUserManager> userManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.clearVFPointUseCaseProvider = clearVFPointUseCaseProvider;
    this.getVFPointUseCaseProvider = getVFPointUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public MainViewModel get() {
    // Constructor arguments go in this fixed order: ClearVFPointUseCase, GetVFPointUseCase, user
    // manager, build config manager.
    MainViewModel instance = newInstance(clearVFPointUseCaseProvider.get(), getVFPointUseCaseProvider.get(), userManagerProvider.get(), buildConfigManagerProvider.get());
    // The error manager is set only after construction, so the MainViewModel constructor cannot
    // rely on it being present.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static MainViewModel_Factory create(Provider<ClearVFPointUseCase> clearVFPointUseCaseProvider, Provider<GetVFPointUseCase> getVFPointUseCaseProvider, Provider<IUserManager> userManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new MainViewModel_Factory(clearVFPointUseCaseProvider, getVFPointUseCaseProvider, userManagerProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  // Skips the error manager, so a caller using this directly must inject it separately through
  // BaseViewModel_MembersInjector.
  public static MainViewModel newInstance(ClearVFPointUseCase clearVFPointUseCase,
      GetVFPointUseCase getVFPointUseCase, IUserManager userManager,
      BuildConfigManager buildConfigManager) {
    return new MainViewModel(clearVFPointUseCase, getVFPointUseCase, userManager, buildConfigManager);
  }
}
