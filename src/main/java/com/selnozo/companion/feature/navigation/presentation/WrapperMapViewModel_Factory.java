package com.selnozo.companion.feature.navigation.presentation;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Creates WrapperMapViewModel from two managers, then sets the inherited error manager as a
 * separate step.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WrapperMapViewModel_Factory implements Factory<WrapperMapViewModel> {
  private Provider<IVehicleManager> vehicleManagerProvider;

  private Provider<BuildConfigManager> buildConfigManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public WrapperMapViewModel get() {
    // The providers are queried on every get(), so each call returns a new view model.
    WrapperMapViewModel instance = newInstance(vehicleManagerProvider.get(), buildConfigManagerProvider.get());
    // Runs after construction, so the error manager is not available inside the constructor.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static WrapperMapViewModel newInstance(IVehicleManager vehicleManager,
      BuildConfigManager buildConfigManager) {
    return new WrapperMapViewModel(vehicleManager, buildConfigManager);
  }
}
