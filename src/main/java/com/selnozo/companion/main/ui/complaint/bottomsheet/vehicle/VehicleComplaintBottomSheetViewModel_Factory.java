package com.selnozo.companion.main.ui.complaint.bottomsheet.vehicle;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleComplaintBottomSheetViewModel_Factory implements Factory<VehicleComplaintBottomSheetViewModel> {
  private Provider<BuildConfigManager> buildConfigManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public VehicleComplaintBottomSheetViewModel get() {
    VehicleComplaintBottomSheetViewModel instance = newInstance(buildConfigManagerProvider.get());
    // Assigned only after the constructor returns, so the VehicleComplaintBottomSheetViewModel
    // constructor cannot use errorManager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static VehicleComplaintBottomSheetViewModel newInstance(
      BuildConfigManager buildConfigManager) {
    return new VehicleComplaintBottomSheetViewModel(buildConfigManager);
  }
}
