/*
 * Builds VehicleComplaintBottomSheetViewModel for Dagger in two steps. get first passes a
 * BuildConfigManager from its provider to the constructor. It then takes an IErrorManager from the
 * second provider and sets it through BaseViewModel_MembersInjector before returning. Every get
 * call creates a new view model and asks both providers again.
 */
package com.selnozo.companion.main.ui.complaint.bottomsheet.vehicle;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleComplaintBottomSheetViewModel_Factory implements Factory<VehicleComplaintBottomSheetViewModel> {
  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public VehicleComplaintBottomSheetViewModel_Factory(Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public VehicleComplaintBottomSheetViewModel get() {
    // Constructor dependency first; member injection has to follow, because it needs an existing
    // instance.
    VehicleComplaintBottomSheetViewModel instance = newInstance(buildConfigManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Static entry for building the factory from its two providers; it simply forwards them to the
   * constructor.
   */
  public static VehicleComplaintBottomSheetViewModel_Factory create(Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new VehicleComplaintBottomSheetViewModel_Factory(buildConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Only calls the constructor, so a view model created here has no error manager set.
   */
  public static VehicleComplaintBottomSheetViewModel newInstance(
      BuildConfigManager buildConfigManager) {
    return new VehicleComplaintBottomSheetViewModel(buildConfigManager);
  }
}
