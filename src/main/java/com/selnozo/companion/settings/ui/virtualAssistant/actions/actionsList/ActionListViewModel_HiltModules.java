/*
 * Registers ActionListViewModel with Hilt's view model lookup in two parts. KeyModule, installed
 * in the activity-retained component, adds the class key to the key set. BindsModule, installed in
 * the view model component, maps the same key to the instance Dagger builds. Both modules must
 * name the same class for the lookup to find this view model.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.actions.actionsList;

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
    topLevelClass = ActionListViewModel.class
)
public final class ActionListViewModel_HiltModules {
  private ActionListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ActionListViewModel.class)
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

    @Binds
    @IntoMap
    @LazyClassKey(ActionListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ActionListViewModel vm);
  }
}
