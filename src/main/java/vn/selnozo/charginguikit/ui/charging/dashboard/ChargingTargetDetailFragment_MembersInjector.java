/*
 * Sets a RemoteEventHandler into the target detail fragment's fcmManager field by direct
 * assignment, so it must run after construction and before the fragment reads fcmManager.
 */
package vn.selnozo.charginguikit.ui.charging.dashboard;

import com.selnozo.companion.remotecontrolskit.manager.RemoteEventHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChargingTargetDetailFragment_MembersInjector implements MembersInjector<ChargingTargetDetailFragment> {
  public static void injectFcmManager(ChargingTargetDetailFragment instance, RemoteEventHandler fcmManager) {
    instance.fcmManager = fcmManager;
  }
  @Override
  public void injectMembers(ChargingTargetDetailFragment instance) {
  }
}
