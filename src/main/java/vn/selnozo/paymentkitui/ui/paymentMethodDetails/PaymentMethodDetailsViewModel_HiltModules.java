/*
 * Registers PaymentMethodDetailsViewModel with Hilt's view model lookup in two halves.
 * BindsModule, installed in the view model component, maps the class key to the instance as a
 * ViewModel. KeyModule, installed in the activity-retained component, puts the same class key into
 * the key set.
 */
package vn.selnozo.paymentkitui.ui.paymentMethodDetails;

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
    topLevelClass = PaymentMethodDetailsViewModel.class
)
public final class PaymentMethodDetailsViewModel_HiltModules {
  private PaymentMethodDetailsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds a map entry keyed by the view model class whose value is the injected instance upcast
     * to ViewModel; LazyClassKey stores the key by class name.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PaymentMethodDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentMethodDetailsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only marks the key as present in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PaymentMethodDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
