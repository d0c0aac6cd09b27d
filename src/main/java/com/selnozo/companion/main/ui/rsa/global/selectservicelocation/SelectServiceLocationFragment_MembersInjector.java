/*
 * Sets the positioning provider field on SelectServiceLocationFragment. injectMembers itself does
 * nothing, so callers use the static helper, which writes the field directly; that field therefore
 * needs at least package access.
 */
package com.selnozo.companion.main.ui.rsa.global.selectservicelocation;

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
public final class SelectServiceLocationFragment_MembersInjector implements MembersInjector<SelectServiceLocationFragment> {
  @Override
  public void injectMembers(SelectServiceLocationFragment instance) {
  }

  public static void injectHerePositioningProvider(SelectServiceLocationFragment instance,
      HEREPositioningProvider positioningProvider) {
    instance.herePositioningProvider = positioningProvider;
  }
}
