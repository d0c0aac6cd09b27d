/*
 * Registers SubscriptionDetailViewModel with Hilt's view model lookup through two Dagger modules.
 * One module binds the concrete class into the ViewModel map inside the view model component. The
 * other adds the same class key to a key set in the activity-retained component. Both modules use
 * the same LazyClassKey, SubscriptionDetailViewModel.class.
 */
package com.selnozo.companion.feature.subscriptionplan.ui.v2;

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
    topLevelClass = SubscriptionDetailViewModel.class
)
public final class SubscriptionDetailViewModel_HiltModules {
  private SubscriptionDetailViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a ViewModel map entry; Dagger builds the argument through
     * its own factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SubscriptionDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SubscriptionDetailViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is constant true; the entry's class key is what the set records.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SubscriptionDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
