/*
 * Builds VehicleReadyViewModel instances for the dependency graph. get() calls the no-argument
 * constructor, then sets the error manager from the provider, so each call returns a new instance
 * with that field filled.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.processing.delivery_method;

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
public final class VehicleReadyViewModel_Factory implements Factory<VehicleReadyViewModel> {
  /**
   * Queried on each get() call; the provider decides whether the same IErrorManager is shared
   * between instances.
   */
  private final Provider<IErrorManager> errorManagerProvider;

  public VehicleReadyViewModel_Factory(Provider<IErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public VehicleReadyViewModel get() {
    VehicleReadyViewModel instance = newInstance();
    // The error manager is set after construction, so the view model's constructor cannot use it
    // yet.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static VehicleReadyViewModel_Factory create(Provider<IErrorManager> errorManagerProvider) {
    return new VehicleReadyViewModel_Factory(errorManagerProvider);
  }

  public static VehicleReadyViewModel newInstance() {
    return new VehicleReadyViewModel();
  }
}
