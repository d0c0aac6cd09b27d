/*
 * Registers FeatureIntroViewModel with Hilt's view model lookup. BindsModule adds the instance to
 * the ViewModel map of the view model component. KeyModule adds a true entry under the same class
 * key to the key set of the activity-retained component. Both modules key by class name through
 * @LazyClassKey.
 */
package com.selnozo.companion.main.ui.featureIntro;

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
    topLevelClass = FeatureIntroViewModel.class
)
public final class FeatureIntroViewModel_HiltModules {
  /**
   * Private: the class is only a container for the nested modules.
   */
  private FeatureIntroViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FeatureIntroViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FeatureIntroViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FeatureIntroViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
