/*
 * Builds GuestModeViewModel instances for Dagger. get() pulls one value from each of five
 * providers. It passes four of them to the constructor through newInstance, then sets the
 * inherited error manager on the finished object. The static create() is how a component wires the
 * providers in, while newInstance builds a bare instance with no error manager set.
 */
package com.selnozo.companion.main.ui.guest;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.vehiclekit.domain.usecase.GetBannerListUseCase;
import com.selnozo.companion.vehiclekit.domain.usecase.GetCarModelListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GuestModeViewModel_Factory implements Factory<GuestModeViewModel> {
  /**
   * One provider per dependency: the first four feed constructor arguments in declaration order,
   * and errorManagerProvider feeds member injection after construction.
   */
  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<GetCarModelListUseCase> carModelListUseCaseProvider;

  private final Provider<GetBannerListUseCase> bannerListUseCaseProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public GuestModeViewModel_Factory(Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<GetCarModelListUseCase> carModelListUseCaseProvider, Provider<GetBannerListUseCase> bannerListUseCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.carModelListUseCaseProvider = carModelListUseCaseProvider;
    this.bannerListUseCaseProvider = bannerListUseCaseProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GuestModeViewModel get() {
    // Providers are read in constructor-argument order, and every call to get() asks each provider
    // again. Whether the view models share dependency instances is decided by the providers' own
    // scoping, not here.
    GuestModeViewModel instance = newInstance(remoteConfigManagerProvider.get(), buildConfigManagerProvider.get(), carModelListUseCaseProvider.get(), bannerListUseCaseProvider.get());
    // The error manager is assigned only after the constructor returns, so the view model's
    // constructor cannot rely on this factory having set it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static GuestModeViewModel_Factory create(Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<GetCarModelListUseCase> carModelListUseCaseProvider, Provider<GetBannerListUseCase> bannerListUseCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GuestModeViewModel_Factory(remoteConfigManagerProvider, buildConfigManagerProvider, carModelListUseCaseProvider, bannerListUseCaseProvider, errorManagerProvider);
  }

  /**
   * Skips member injection, so a view model built here gets no error manager from this class.
   */
  public static GuestModeViewModel newInstance(IRemoteConfigManager remoteConfigManager,
      BuildConfigManager buildConfigManager, GetCarModelListUseCase carModelListUseCase,
      GetBannerListUseCase bannerListUseCase) {
    return new GuestModeViewModel(remoteConfigManager, buildConfigManager, carModelListUseCase, bannerListUseCase);
  }
}
