/*
 * Registers ReadNewsActionViewModel with Hilt's view model lookup: the binds module contributes
 * the view model to a class-keyed ViewModel map in the view model component, and the key module
 * adds the same class key with a true flag in the activity-retained component.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.glaction.readnews;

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
    topLevelClass = ReadNewsActionViewModel.class
)
public final class ReadNewsActionViewModel_HiltModules {
  private ReadNewsActionViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReadNewsActionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReadNewsActionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is only a presence marker; what counts is the entry under this class key, and the
     * value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ReadNewsActionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
