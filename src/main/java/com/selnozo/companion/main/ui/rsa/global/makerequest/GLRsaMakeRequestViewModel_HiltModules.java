/*
 * Registers GLRsaMakeRequestViewModel with Hilt's view-model lookup in two halves. KeyModule adds
 * the class to the key set in the activity-retained component. BindsModule maps the same class key
 * to the instance in the view-model component. Both must use this same class key for the lookup to
 * pair them.
 */
package com.selnozo.companion.main.ui.rsa.global.makerequest;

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
    topLevelClass = GLRsaMakeRequestViewModel.class
)
public final class GLRsaMakeRequestViewModel_HiltModules {
  private GLRsaMakeRequestViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GLRsaMakeRequestViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant; only the map key carries meaning.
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
    @LazyClassKey(GLRsaMakeRequestViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GLRsaMakeRequestViewModel vm);
  }
}
