/*
 * Registers AutoDownloadViewModel with Hilt's view model lookup through two nested modules.
 * BindsModule puts the view model into the ViewModelComponent's map under its class key. KeyModule
 * puts the same class key into the key set in the activity-retained component. Both modules use
 * the same LazyClassKey so that the two entries match.
 */
package com.selnozo.companion.settings.ui.fota.fe34.autodownload;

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
    topLevelClass = AutoDownloadViewModel.class
)
public final class AutoDownloadViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two modules.
   */
  private AutoDownloadViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a ViewModel under its class key, so the map lookup
     * resolves it through its factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AutoDownloadViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AutoDownloadViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AutoDownloadViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A marker value that always returns true; only the class key of the entry carries meaning.
      return true;
    }
  }
}
