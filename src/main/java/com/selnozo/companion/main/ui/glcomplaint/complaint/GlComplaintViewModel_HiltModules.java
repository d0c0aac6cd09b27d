/*
 * Registers GlComplaintViewModel with Hilt through two modules sharing one class key. BindsModule,
 * in the ViewModelComponent, contributes the view model to the HiltViewModelMap map as a
 * ViewModel. KeyModule, in the ActivityRetainedComponent, contributes the same class to the
 * key-set map.
 */
package com.selnozo.companion.main.ui.glcomplaint.complaint;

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
    topLevelClass = GlComplaintViewModel.class
)
public final class GlComplaintViewModel_HiltModules {
  /**
   * The private constructors keep the holder and its modules from being instantiated.
   */
  private GlComplaintViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GlComplaintViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GlComplaintViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true, so only the class key matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(GlComplaintViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
