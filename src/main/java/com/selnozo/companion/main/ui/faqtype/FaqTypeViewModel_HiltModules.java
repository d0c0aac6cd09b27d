/*
 * Registers FaqTypeViewModel with Hilt's view model lookup in two halves under one class key.
 * BindsModule puts the instance into the ViewModel map of the view model component. KeyModule puts
 * a true entry into the key set of the activity-retained component. @LazyClassKey keys both by
 * class name.
 */
package com.selnozo.companion.main.ui.faqtype;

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
    topLevelClass = FaqTypeViewModel.class
)
public final class FaqTypeViewModel_HiltModules {
  /**
   * Private: the class only groups the two nested modules.
   */
  private FaqTypeViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FaqTypeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FaqTypeViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FaqTypeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
