package vn.selnozo.paymentkitui.ui.paynow.transactionConfirm;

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

/**
 * Holds the two modules that register TransactionViewModel with Hilt's view-model lookup.
 * BindsModule, in the view-model component, puts the view model into the map keyed by its class.
 * KeyModule, in the activity-retained component, adds the same class key to the key set.
 */
@OriginatingElement(topLevelClass = TransactionViewModel.class)
public final class TransactionViewModel_HiltModules {
  /**
   * Private constructor, because the outer class only holds the modules and is never instantiated.
   */
  private TransactionViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TransactionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TransactionViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    // binding's presence carries meaning.
    @Provides
    @IntoMap
    @LazyClassKey(TransactionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
