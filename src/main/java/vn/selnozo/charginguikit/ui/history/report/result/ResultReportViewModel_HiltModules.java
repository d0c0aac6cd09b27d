/*
 * Registers ResultReportViewModel with Hilt's view-model lookup through two modules that share one
 * class key. BindsModule, in the view-model component, maps that key to the constructed instance.
 * KeyModule, in the activity-retained component, adds the same key to the key set, marking the
 * class as one Hilt can supply.
 */
package vn.selnozo.charginguikit.ui.history.report.result;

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
    topLevelClass = ResultReportViewModel.class
)
public final class ResultReportViewModel_HiltModules {
  /**
   * Private constructor, because the outer class only groups the two nested modules.
   */
  private ResultReportViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model under its class key as a ViewModel, so the map hands it out by
     * type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ResultReportViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ResultReportViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ResultReportViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value itself carries no meaning. Only the key's presence in the key set matters.
      return true;
    }
  }
}
