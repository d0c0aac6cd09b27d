/*
 * Creates MyOrderAccessoriesViewModel objects for Dagger. get takes a shared-preference store and
 * a remote config manager from their providers and passes them to the constructor through
 * newInstance. It then sets the error manager on the result through the base view model's member
 * injector. Each get call asks each provider once and returns a new view model. create only wraps
 * the three providers.
 */
package com.selnozo.companion.shopping.accessories.myorder;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;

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
    "rawtypes"
})
public final class MyOrderAccessoriesViewModel_Factory implements Factory<MyOrderAccessoriesViewModel> {
  // Providers are stored rather than values. Each get queries preference first, then remote
  // config, then the error manager.
  private final Provider<AppSharedPreference> preferenceProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public MyOrderAccessoriesViewModel_Factory(Provider<AppSharedPreference> preferenceProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.preferenceProvider = preferenceProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public MyOrderAccessoriesViewModel get() {
    // The constructor receives only the preference store and the remote config manager. The error
    // manager is not one of its arguments.
    MyOrderAccessoriesViewModel instance = newInstance(preferenceProvider.get(), remoteConfigManagerProvider.get());
    // Runs after construction, so the error manager is not available inside the view model's
    // constructor.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static MyOrderAccessoriesViewModel_Factory create(Provider<AppSharedPreference> preferenceProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new MyOrderAccessoriesViewModel_Factory(preferenceProvider, remoteConfigManagerProvider, errorManagerProvider);
  }

  // Builds the view model from ready values without providers. It skips the error-manager step, so
  // callers must set that field separately.
  public static MyOrderAccessoriesViewModel newInstance(AppSharedPreference preference,
      IRemoteConfigManager remoteConfigManager) {
    return new MyOrderAccessoriesViewModel(preference, remoteConfigManager);
  }
}
