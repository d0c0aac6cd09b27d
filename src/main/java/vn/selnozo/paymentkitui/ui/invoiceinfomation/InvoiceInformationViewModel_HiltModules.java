/*
 * Registers InvoiceInformationViewModel with Hilt's view model lookup through two multibinding
 * maps keyed by the class. BindsModule lives in the view model component and maps the key to the
 * instance built there. KeyModule lives in the activity-retained component and adds the same key
 * to the set of known view models. The private constructors keep the holder and both modules from
 * being instantiated.
 */
package vn.selnozo.paymentkitui.ui.invoiceinfomation;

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
    topLevelClass = InvoiceInformationViewModel.class
)
public final class InvoiceInformationViewModel_HiltModules {
  private InvoiceInformationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InvoiceInformationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InvoiceInformationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InvoiceInformationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A constant; only the presence of the class key in the key set carries information.
      return true;
    }
  }
}
