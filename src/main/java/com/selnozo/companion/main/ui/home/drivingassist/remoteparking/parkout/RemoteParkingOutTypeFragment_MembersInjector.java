/*
 * Static setters for RemoteParkingOutTypeFragment. Each one assigns a single dependency straight
 * to the matching field, so those fields must be reachable from this package.
 */
package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout;

import com.selnozo.companion.core.utils.animator.RenderEngine;
import com.selnozo.companion.map.HEREPositioningProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RemoteParkingOutTypeFragment_MembersInjector implements MembersInjector<RemoteParkingOutTypeFragment> {
  @Override
  public void injectMembers(RemoteParkingOutTypeFragment instance) {
    // Fields are set through the static injectors below.
  }

  /**
   * Stores the value as given, without a null check; a later call replaces any earlier value.
   */
  public static void injectHerePositioningProvider(RemoteParkingOutTypeFragment instance,
      HEREPositioningProvider positioningProvider) {
    instance.herePositioningProvider = positioningProvider;
  }

  public static void injectRenderEngine(RemoteParkingOutTypeFragment instance,
      RenderEngine renderEngine) {
    instance.renderEngine = renderEngine;
  }
}
