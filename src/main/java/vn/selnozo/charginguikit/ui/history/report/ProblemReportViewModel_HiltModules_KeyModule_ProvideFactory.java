/*
 * Wraps the KeyModule key-set flag as a Factory<Boolean>; each get call delegates to
 * ProblemReportViewModel_HiltModules.KeyModule.provide, which returns true. The factory is
 * stateless, so create returns one shared instance.
 */
package vn.selnozo.charginguikit.ui.history.report;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProblemReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProblemReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProblemReportViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: INSTANCE is created on first use of create, and class initialisation guards it
   * across threads.
   */
  private static final class InstanceHolder {
    private static final ProblemReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProblemReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
