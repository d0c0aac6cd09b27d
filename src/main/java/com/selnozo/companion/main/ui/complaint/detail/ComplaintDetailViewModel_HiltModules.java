package com.selnozo.companion.main.ui.complaint.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ComplaintDetailViewModel.class
)
public final class ComplaintDetailViewModel_HiltModules {
  /**
   * This module declares no bindings and is installed in the view model component.
   */
  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    // This always returns true. Only the module's presence in the activity-retained component
    // carries meaning, and the value itself never changes.
    public static boolean provide() {
      return true;
    }
  }
}
