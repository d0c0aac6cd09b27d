/*
 * Holds member injection for ChargingFragment: injectMembers does nothing, and the static
 * injectResourceUtil writes the given ResourceUtil straight into the fragment's resourceUtil
 * field.
 */
package vn.selnozo.charginguikit.ui.charging.dashboard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import vn.selnozo.chargingkit.util.ResourceUtil;

@QualifierMetadata
@DaggerGenerated
public final class ChargingFragment_MembersInjector implements MembersInjector<ChargingFragment> {
  @Override
  public void injectMembers(ChargingFragment instance) {
  }

  public static void injectResourceUtil(ChargingFragment instance, ResourceUtil resourceUtil) {
    instance.resourceUtil = resourceUtil;
  }
}
