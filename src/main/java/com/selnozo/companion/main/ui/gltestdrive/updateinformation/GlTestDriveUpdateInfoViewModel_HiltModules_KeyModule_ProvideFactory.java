package com.selnozo.companion.main.ui.gltestdrive.updateinformation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GlTestDriveUpdateInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKey();
  }

  /**
   * Delegates to KeyModule, so the result is always true; get() boxes it as a Boolean.
   */
  public static boolean provideKey() {
    return GlTestDriveUpdateInfoViewModel_HiltModules.KeyModule.provideKey();
  }

  /**
   * Stateless factory, so one shared instance is enough; the holder class defers creating it until
   * first use.
   */
  private static final class InstanceHolder {
    private static final GlTestDriveUpdateInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GlTestDriveUpdateInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
