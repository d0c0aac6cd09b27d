/*
 * Registers the terms-and-policy view model with Hilt's view model lookup in two parts. One part
 * binds it into the view-model map of ViewModelComponent, and the other adds its class to the key
 * set in ActivityRetainedComponent. Both parts are keyed by the same class, so they must name that
 * same class for the view model to be found.
 */
package com.selnozo.companion.authenticationkit.ui.termprivacy;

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
    topLevelClass = GLTermAndPolicyBottomSheetDialogViewModel.class
)
public final class GLTermAndPolicyBottomSheetDialogViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated; only its nested modules are
   * used.
   */
  private GLTermAndPolicyBottomSheetDialogViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the view model's class key to this instance as a plain ViewModel, so it can be created
     * by class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GLTermAndPolicyBottomSheetDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GLTermAndPolicyBottomSheetDialogViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned true is only a marker; what matters is the class key added to the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(GLTermAndPolicyBottomSheetDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
