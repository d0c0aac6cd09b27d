package vn.selnozo.charginguikit.ui.history.report.result;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ResultReportViewModel.class
)
public final class ResultReportViewModel_HiltModules {
  /**
   * Holds no bindings; it only ties a module to ResultReportViewModel in SingletonComponent.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always true; the value is fixed and does not depend on any instance state.
     */
    public static boolean provide() {
      return true;
    }
  }
}
