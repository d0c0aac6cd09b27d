/*
 * Registers ReadEventsActionViewModel with Hilt's view model lookup in two parts: one module maps
 * the class to a ViewModel binding in the view model component, and the other marks the same class
 * key as present in the activity-retained component.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.glaction.readevents;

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
    topLevelClass = ReadEventsActionViewModel.class
)
public final class ReadEventsActionViewModel_HiltModules {
  private ReadEventsActionViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a plain ViewModel, so it can be looked up by its class in
     * the qualified map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ReadEventsActionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReadEventsActionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReadEventsActionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
