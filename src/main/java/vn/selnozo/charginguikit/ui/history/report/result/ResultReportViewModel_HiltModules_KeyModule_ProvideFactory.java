/*
 * Supplies KeyModule's key-set entry for ResultReportViewModel. create returns one shared
 * instance, and every get yields true by delegating to KeyModule.provide.
 */
package vn.selnozo.charginguikit.ui.history.report.result;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ResultReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Boxes the primitive result of provide into a Boolean for the Factory contract.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static ResultReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every caller receives the same object, since the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ResultReportViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built on the first call to create and relies on class initialization
   * to happen once.
   */
  private static final class InstanceHolder {
    private static final ResultReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResultReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
