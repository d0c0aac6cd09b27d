package com.selnozo.companion.main.ui.complaint.page;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ComplaintPageViewModel.class
)
public final class ComplaintPageViewModel_HiltModules {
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
    // This always returns true. What matters is that the key module is installed in the
    // activity-retained component, not the value.
    public static boolean provide() {
      return true;
    }
  }
}
