package com.selnozo.companion.main.ui.complaint.showroom;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ShowroomProvinceViewModel.class
)
public final class ShowroomProvinceViewModel_HiltModules {
  /**
   * This module has no bindings and is installed in the view model component.
   */
  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    // This always returns true. Only the module's installation in the activity-retained component
    // is significant.
    public static boolean provide() {
      return true;
    }
  }
}
