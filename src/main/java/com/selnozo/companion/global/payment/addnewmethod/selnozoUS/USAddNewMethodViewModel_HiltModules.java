/*
 * Registers USAddNewMethodViewModel with Hilt's view model lookup in two parts. KeyModule, in the
 * activity-retained component, adds the class to the set of keys Hilt may create view models for.
 * BindsModule, in the view model component, maps that same class key to the instance typed as
 * ViewModel. Sharing one LazyClassKey keeps the key and the binding matched.
 */
package com.selnozo.companion.global.payment.addnewmethod.selnozoUS;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = USAddNewMethodViewModel.class
)
public final class USAddNewMethodViewModel_HiltModules {
  /**
   * The private constructor prevents instances of this container for the nested modules.
   */
  private USAddNewMethodViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(USAddNewMethodViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(USAddNewMethodViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(USAddNewMethodViewModel vm);
  }
}
