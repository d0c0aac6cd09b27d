/*
 * Registers GlShowroomProvinceViewModel with Hilt's view-model lookup. BindsModule puts the
 * instance into the view-model map inside ViewModelComponent, keyed by its class. KeyModule adds
 * the same class key to the key set in ActivityRetainedComponent, so the class is recognised as a
 * Hilt view model before an instance is made.
 */
package com.selnozo.companion.main.ui.glcomplaint.showroom;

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
    topLevelClass = GlShowroomProvinceViewModel.class
)
public final class GlShowroomProvinceViewModel_HiltModules {
  /**
   * Only holds the nested modules and cannot be instantiated.
   */
  private GlShowroomProvinceViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GlShowroomProvinceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GlShowroomProvinceViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GlShowroomProvinceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries nothing; only the presence of the class key in the key set matters.
      return true;
    }
  }
}
