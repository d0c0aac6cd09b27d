/*
 * Member injector for HomeChargerDetailFragment. injectMembers itself sets nothing, while the
 * static injectResourceUtil writes a ResourceUtil into the fragment's resourceUtil field. That
 * field must therefore be reachable from this package.
 */
package vn.selnozo.charginguikit.ui.homecharger.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import vn.selnozo.chargingkit.util.ResourceUtil;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeChargerDetailFragment_MembersInjector implements MembersInjector<HomeChargerDetailFragment> {
  @Override
  public void injectMembers(HomeChargerDetailFragment instance) {
  }

  public static void injectResourceUtil(HomeChargerDetailFragment instance,
      ResourceUtil resourceUtil) {
    instance.resourceUtil = resourceUtil;
  }
}
