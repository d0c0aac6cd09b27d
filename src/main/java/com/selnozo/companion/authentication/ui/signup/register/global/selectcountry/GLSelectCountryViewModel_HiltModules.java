/*
 * Registers GLSelectCountryViewModel with Hilt's view model lookup in two halves. BindsModule puts
 * the instance into a map keyed by its class inside the view model component. KeyModule puts a
 * marker under the same class key into a key set in the activity retained component.
 */
package com.selnozo.companion.authentication.ui.signup.register.global.selectcountry;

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
    topLevelClass = GLSelectCountryViewModel.class
)
public final class GLSelectCountryViewModel_HiltModules {
  /**
   * Private constructor, because the outer class only holds the two modules.
   */
  private GLSelectCountryViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GLSelectCountryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GLSelectCountryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GLSelectCountryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker for the class key and is always true.
      return true;
    }
  }
}
