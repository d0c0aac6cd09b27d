package com.selnozo.companion.shopping.accessories.vehicleaccessories;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VehicleAccessoriesViewModel_Factory implements Factory<VehicleAccessoriesViewModel> {
  private Provider<AppSharedPreference> preferenceProvider;

  private Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public VehicleAccessoriesViewModel get() {
    // Constructor arguments are supplied in the order preference, then remote config. The error
    // manager is set only after construction.
    VehicleAccessoriesViewModel instance = newInstance(preferenceProvider.get(), remoteConfigManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static VehicleAccessoriesViewModel newInstance(AppSharedPreference preference,
      IRemoteConfigManager remoteConfigManager) {
    // Callers building through this path get a view model whose error manager has not been set.
    return new VehicleAccessoriesViewModel(preference, remoteConfigManager);
  }
}
