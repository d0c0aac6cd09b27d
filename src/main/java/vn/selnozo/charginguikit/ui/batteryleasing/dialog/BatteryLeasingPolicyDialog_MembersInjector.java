/*
 * Writes dependencies into a BatteryLeasingPolicyDialog: each static helper sets one field, while
 * injectMembers itself assigns nothing.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dialog;

import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BatteryLeasingPolicyDialog_MembersInjector implements MembersInjector<BatteryLeasingPolicyDialog> {
  /**
   * Leaves the instance untouched, so callers needing both fields set must use the static helpers.
   */
  @Override
  public void injectMembers(BatteryLeasingPolicyDialog instance) {
  }

  /**
   * Assigns the dialog's field directly, so that field must stay visible to this package.
   */
  public static void injectBuildConfigManager(BatteryLeasingPolicyDialog instance,
      BuildConfigManager buildConfigManager) {
    instance.buildConfigManager = buildConfigManager;
  }

  public static void injectRemoteConfigManager(BatteryLeasingPolicyDialog instance,
      IRemoteConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }
}
