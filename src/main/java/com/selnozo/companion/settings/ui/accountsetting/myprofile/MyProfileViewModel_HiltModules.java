/*
 * Registers MyProfileViewModel with Hilt's view model lookup in two parts. BindsModule, in the
 * ViewModelComponent, binds the view model into the ViewModel map keyed by its class. KeyModule,
 * in the ActivityRetainedComponent, puts that same class key, with the value true, into the key
 * set.
 */
package com.selnozo.companion.settings.ui.accountsetting.myprofile;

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
    topLevelClass = MyProfileViewModel.class
)
public final class MyProfileViewModel_HiltModules {
  /**
   * Private: the class only groups the two nested modules.
   */
  private MyProfileViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MyProfileViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MyProfileViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyProfileViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; the entry only needs to place the class key in the key set.
      return true;
    }
  }
}
