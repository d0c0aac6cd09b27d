/*
 * Puts a BuildConfigManager into the buildConfigManager field of a GLChargingActivity when that
 * activity's members are injected.
 */
package vn.selnozo.charginguikit.ui.glcharging;

import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GLChargingActivity_MembersInjector implements MembersInjector<GLChargingActivity> {
  public static void injectBuildConfigManager(GLChargingActivity instance,
      BuildConfigManager buildConfigManager) {
    // A plain field write with no null check, so whatever value is passed, null included, is what
    // the activity then holds.
    instance.buildConfigManager = buildConfigManager;
  }
  @Override
  public void injectMembers(GLChargingActivity instance) {
  }
}
