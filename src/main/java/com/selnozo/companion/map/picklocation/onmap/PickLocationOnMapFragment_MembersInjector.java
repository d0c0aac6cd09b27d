/*
 * Dagger members injector for PickLocationOnMapFragment whose static helper assigns a
 * HEREPositioningProvider straight into the fragment's herePositioningProvider field. The helper
 * checks neither argument, so a null provider is stored as given and a null instance throws
 * NullPointerException.
 */
package com.selnozo.companion.map.picklocation.onmap;

import com.selnozo.companion.map.HEREPositioningProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PickLocationOnMapFragment_MembersInjector implements MembersInjector<PickLocationOnMapFragment> {
  @Override
  public void injectMembers(PickLocationOnMapFragment instance) {
  }

  // Writes the field directly, so herePositioningProvider must stay non-private for this class to
  // compile.
  public static void injectHerePositioningProvider(PickLocationOnMapFragment instance,
      HEREPositioningProvider herePositioningProvider) {
    instance.herePositioningProvider = herePositioningProvider;
  }
}
