/*
 * Registers AutoDownload89ViewModel with Hilt's view model lookup through two modules that share
 * one class key. BindsModule, in the view model component, adds the instance to the map of view
 * models. KeyModule, in the activity-retained component, adds true to the key set that marks this
 * class as a Hilt view model.
 */
package com.selnozo.companion.settings.ui.fota.vf89.autodownload;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = AutoDownload89ViewModel.class
)
public final class AutoDownload89ViewModel_HiltModules {
  private AutoDownload89ViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as ViewModel in a multibound map, keyed by the
     * AutoDownload89ViewModel class through a lazy class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AutoDownload89ViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AutoDownload89ViewModel vm);
  }

  /**
   * Installed in the view model component; provide takes no input and always returns true.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes to the HiltViewModelMap key set under the same class key that BindsModule uses;
     * the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AutoDownload89ViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
