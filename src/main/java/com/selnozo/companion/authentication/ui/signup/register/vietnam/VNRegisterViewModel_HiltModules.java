/*
 * Registers VNRegisterViewModel with Hilt's view model lookup. BindsModule maps the class key to
 * the instance in the view model component. KeyModule adds the same class key to a key set in the
 * activity-retained component.
 */
package com.selnozo.companion.authentication.ui.signup.register.vietnam;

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
    topLevelClass = VNRegisterViewModel.class
)
public final class VNRegisterViewModel_HiltModules {
  private VNRegisterViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a ViewModel in a map keyed by its class, so the lookup
     * can resolve it by type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VNRegisterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VNRegisterViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only marks presence; the class key entering the key set is what counts.
     */
    @Provides
    @IntoMap
    @LazyClassKey(VNRegisterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
