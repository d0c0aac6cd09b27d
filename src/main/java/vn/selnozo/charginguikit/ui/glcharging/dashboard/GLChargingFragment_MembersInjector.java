/*
 * Holds the setter that puts a ResourceUtil into a GLChargingFragment's resourceUtil field, which
 * must therefore stay reachable from this package.
 */
package vn.selnozo.charginguikit.ui.glcharging.dashboard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import vn.selnozo.chargingkit.util.ResourceUtil;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GLChargingFragment_MembersInjector implements MembersInjector<GLChargingFragment> {
  @Override
  public void injectMembers(GLChargingFragment instance) {
    // Members are set through the static inject method below.
  }

  // Static, so no MembersInjector object is needed; it is a plain assignment that replaces any
  // earlier value and stores whatever is passed, null included.
  public static void injectResourceUtil(GLChargingFragment instance,
      ResourceUtil resourceUtil) {
    instance.resourceUtil = resourceUtil;
  }
}
