/*
 * Groups the Hilt modules for MyProfileAddressViewModel. KeyModule sits in the activity-retained
 * component and supplies a constant true flag, while BindsModule sits in the view-model component
 * and declares no bindings.
 */
package com.selnozo.companion.settings.ui.accountsetting.myprofile;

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
    topLevelClass = MyProfileAddressViewModel.class
)
public final class MyProfileAddressViewModel_HiltModules {
  private MyProfileAddressViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyProfileAddressViewModel.class)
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
    @LazyClassKey(MyProfileAddressViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MyProfileAddressViewModel vm);
  }
}
