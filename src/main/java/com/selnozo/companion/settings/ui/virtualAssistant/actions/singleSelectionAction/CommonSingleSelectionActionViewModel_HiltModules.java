/*
 * Registers CommonSingleSelectionActionViewModel with Hilt's view model lookup in two halves.
 * BindsModule puts the view model into a map of ViewModel bindings in the view model component,
 * and KeyModule puts its class key into a key set in the activity-retained component. The outer
 * class only groups the two modules and has a private constructor, so it cannot be instantiated.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.actions.singleSelectionAction;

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
    topLevelClass = CommonSingleSelectionActionViewModel.class
)
public final class CommonSingleSelectionActionViewModel_HiltModules {
  private CommonSingleSelectionActionViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel map entry keyed by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CommonSingleSelectionActionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CommonSingleSelectionActionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CommonSingleSelectionActionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only a marker: what matters is that the key is present in the set.
      return true;
    }
  }
}
