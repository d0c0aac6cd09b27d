/*
 * Builds UnitSettingViewModel instances for Dagger. get() takes a fresh locale manager and build
 * config manager from their providers for the constructor. It then sets the error manager on the
 * result through BaseViewModel's members injector. create only stores the providers, and
 * newInstance calls the constructor without any member injection.
 */
package com.selnozo.companion.settings.ui.unitsetting;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.core.utils.localehelper.ILocaleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnitSettingViewModel_Factory implements Factory<UnitSettingViewModel> {
  private final Provider<ILocaleManager> localeManagerProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  /**
   * Not a constructor argument; it is consumed only after construction, to fill the error manager
   * declared on BaseViewModel.
   */
  private final Provider<IErrorManager> errorManagerProvider;

  public UnitSettingViewModel_Factory(Provider<ILocaleManager> localeManagerProvider,
      Provider<BuildConfigManager> buildConfigManagerProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public UnitSettingViewModel get() {
    // Constructor injection happens first, so the error manager is still unset while the
    // UnitSettingViewModel constructor runs.
    UnitSettingViewModel instance = newInstance(localeManagerProvider.get(), buildConfigManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static UnitSettingViewModel_Factory create(Provider<ILocaleManager> localeManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new UnitSettingViewModel_Factory(localeManagerProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  public static UnitSettingViewModel newInstance(ILocaleManager localeManager,
      BuildConfigManager buildConfigManager) {
    // An instance built only through this method has no injected error manager.
    return new UnitSettingViewModel(localeManager, buildConfigManager);
  }
}
