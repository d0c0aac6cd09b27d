/*
 * Groups the Hilt modules for MyProfileAddressViewModel. KeyModule sits in the activity-retained
 * component and supplies a constant true flag, while BindsModule sits in the view-model component
 * and declares no bindings.
 */
package com.selnozo.companion.settings.ui.accountsetting.myprofile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MyProfileAddressViewModel.class
)
public final class MyProfileAddressViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean provideEnabled() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
