/*
 * Makes CompletePaymentViewModel available to Hilt's view-model lookup. BindsModule, in
 * ViewModelComponent, places the view model into the HiltViewModelMap under its lazy class key.
 * KeyModule, in ActivityRetainedComponent, records that same key in the key set with a true
 * marker.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.completepayment;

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
    topLevelClass = CompletePaymentViewModel.class
)
public final class CompletePaymentViewModel_HiltModules {
  /**
   * A private constructor, because this class only holds the two nested modules.
   */
  private CompletePaymentViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CompletePaymentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CompletePaymentViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CompletePaymentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the class key matters here; the boolean carries no other meaning.
      return true;
    }
  }
}
