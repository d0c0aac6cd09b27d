/*
 * Registers TheftAlertDialogViewModel with Hilt's view-model lookup through two modules.
 * BindsModule, in the view-model component, adds the view model to a map of ViewModel bindings
 * keyed by its class. KeyModule, in the activity-retained component, adds the same class key with
 * the value true to the key set. The outer class and both modules have private constructors, so
 * none of them is instantiated.
 */
package com.selnozo.companion.notification.ui.theftalert.dialog;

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
    topLevelClass = TheftAlertDialogViewModel.class
)
public final class TheftAlertDialogViewModel_HiltModules {
  private TheftAlertDialogViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TheftAlertDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TheftAlertDialogViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TheftAlertDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
