/*
 * Builds VehicleAccessoriesHomePageViewModel objects for Dagger. newInstance calls the no-argument
 * constructor. get then gives the new object an error manager taken from the provider, through the
 * base view model's member injector. create only wraps a provider in a new factory, and each get
 * call returns a fresh view model.
 */
package com.selnozo.companion.shopping.accessories.homepage;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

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
public final class VehicleAccessoriesHomePageViewModel_Factory implements Factory<VehicleAccessoriesHomePageViewModel> {
  // The provider is kept rather than its value, and it is asked again on every get call.
  private final Provider<IErrorManager> errorManagerProvider;

  public VehicleAccessoriesHomePageViewModel_Factory(Provider<IErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public VehicleAccessoriesHomePageViewModel get() {
    VehicleAccessoriesHomePageViewModel instance = newInstance();
    // The error manager is set only after the constructor has returned, so it is not available
    // while the constructor runs.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static VehicleAccessoriesHomePageViewModel_Factory create(Provider<IErrorManager> errorManagerProvider) {
    return new VehicleAccessoriesHomePageViewModel_Factory(errorManagerProvider);
  }

  public static VehicleAccessoriesHomePageViewModel newInstance() {
    return new VehicleAccessoriesHomePageViewModel();
  }
}
