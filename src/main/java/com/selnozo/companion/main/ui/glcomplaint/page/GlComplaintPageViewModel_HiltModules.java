/*
 * Registers GlComplaintPageViewModel with Hilt's view-model lookup. BindsModule puts the instance
 * into the view-model map inside ViewModelComponent, keyed by its class. KeyModule adds the same
 * class key to the key set in ActivityRetainedComponent, so the class is known as a Hilt view
 * model before any instance exists.
 */
package com.selnozo.companion.main.ui.glcomplaint.page;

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
    topLevelClass = GlComplaintPageViewModel.class
)
public final class GlComplaintPageViewModel_HiltModules {
  /**
   * Only holds the nested modules and cannot be instantiated.
   */
  private GlComplaintPageViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GlComplaintPageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GlComplaintPageViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GlComplaintPageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries nothing; what matters is that the class key is present in the key set.
      return true;
    }
  }
}
