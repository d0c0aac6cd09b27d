/*
 * Registers ProblemReportViewModel for Hilt's view-model lookup through two nested modules.
 * BindsModule, installed in ViewModelComponent, maps the class key to the instance as a ViewModel.
 * KeyModule, installed in ActivityRetainedComponent, adds the same class key to the key set.
 */
package vn.selnozo.charginguikit.ui.history.report;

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
    topLevelClass = ProblemReportViewModel.class
)
public final class ProblemReportViewModel_HiltModules {
  /**
   * Private constructor, because the outer class only holds the nested modules.
   */
  private ProblemReportViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel under its class key, which is how lookups by
     * class find it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ProblemReportViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProblemReportViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProblemReportViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key's presence is what counts, and the value is always true.
      return true;
    }
  }
}
