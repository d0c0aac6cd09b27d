/*
 * Registers GlTestDriveUpdateInfoViewModel with Hilt's view model lookup through two Dagger
 * modules. KeyModule adds the class to the key set in the activity-retained component. BindsModule
 * maps the same class key to the view model instance in the view model component.
 */
package com.selnozo.companion.main.ui.gltestdrive.updateinformation;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = GlTestDriveUpdateInfoViewModel.class
)
public final class GlTestDriveUpdateInfoViewModel_HiltModules {
  private GlTestDriveUpdateInfoViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean is only a marker: what matters is that the class key is present in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(GlTestDriveUpdateInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a plain ViewModel under its class key, so Hilt can look
     * it up by class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GlTestDriveUpdateInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GlTestDriveUpdateInfoViewModel vm);
  }
}
