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
  // Writes the field directly, so positioningProvider must stay non-private for this class to
  // compile.
  public static void injectPositioningProvider(PickLocationOnMapFragment instance,
      HEREPositioningProvider positioningProvider) {
    instance.positioningProvider = positioningProvider;
  }
}
