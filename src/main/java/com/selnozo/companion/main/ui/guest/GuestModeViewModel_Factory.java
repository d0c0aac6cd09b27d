package com.selnozo.companion.main.ui.guest;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.vehiclekit.domain.usecase.GetBannerListUseCase;
import com.selnozo.companion.vehiclekit.domain.usecase.GetCarModelListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GuestModeViewModel_Factory implements Factory<GuestModeViewModel> {
  private Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private Provider<BuildConfigManager> buildConfigManagerProvider;

  private Provider<GetCarModelListUseCase> carModelListUseCaseProvider;

  private Provider<GetBannerListUseCase> bannerListUseCaseProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public GuestModeViewModel get() {
    // Constructor arguments are positional, so their order must match the GuestModeViewModel
    // constructor exactly.
    GuestModeViewModel instance = newInstance(remoteConfigManagerProvider.get(), buildConfigManagerProvider.get(), carModelListUseCaseProvider.get(), bannerListUseCaseProvider.get());
    // The error manager is set after construction, so GuestModeViewModel's constructor cannot use
    // it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Builds the ViewModel from explicit dependencies. No error manager is set on this path.
   */
  public static GuestModeViewModel newInstance(IRemoteConfigManager remoteConfigManager,
      BuildConfigManager buildConfigManager, GetCarModelListUseCase carModelListUseCase,
      GetBannerListUseCase bannerListUseCase) {
    return new GuestModeViewModel(remoteConfigManager, buildConfigManager, carModelListUseCase, bannerListUseCase);
  }
}
