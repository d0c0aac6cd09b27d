/*
 * Hilt modules for GlMyProfileNameViewModel. BindsModule adds the instance to the ViewModel map in
 * the ViewModel component, and KeyModule records its class in the key set held by the
 * activity-retained component, so Hilt treats it as an injected ViewModel.
 */
package com.selnozo.companion.settings.ui.accountsetting.glmyprofilename;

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
    topLevelClass = GlMyProfileNameViewModel.class
)
public final class GlMyProfileNameViewModel_HiltModules {
  private GlMyProfileNameViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The LazyClassKey keys this entry by class name, so the ViewModel class is loaded only when
     * its entry is looked up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GlMyProfileNameViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GlMyProfileNameViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds this ViewModel's class key to the HiltViewModelMap.KeySet map; the value is the
     * constant true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(GlMyProfileNameViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
