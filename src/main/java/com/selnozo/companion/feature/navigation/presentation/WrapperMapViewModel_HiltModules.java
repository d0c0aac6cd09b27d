/*
 * Registers WrapperMapViewModel with Hilt's view model lookup under its class key. KeyModule puts
 * the key into the key set in the activity-retained component, and BindsModule maps the same key
 * to the view model's binding in the view model component. The two halves match only because they
 * share that class key.
 */
package com.selnozo.companion.feature.navigation.presentation;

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

@OriginatingElement(topLevelClass = WrapperMapViewModel.class)
public final class WrapperMapViewModel_HiltModules {
  private WrapperMapViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WrapperMapViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set is used. The boolean value itself decides nothing.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WrapperMapViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WrapperMapViewModel vm);
  }
}
