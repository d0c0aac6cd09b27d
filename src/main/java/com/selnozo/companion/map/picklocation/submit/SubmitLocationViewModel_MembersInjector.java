/*
 * Dagger members injector for SubmitLocationViewModel whose injectMembers sets nothing on the
 * instance.
 */
package com.selnozo.companion.map.picklocation.submit;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubmitLocationViewModel_MembersInjector implements MembersInjector<SubmitLocationViewModel> {
  @Override
  public void injectMembers(SubmitLocationViewModel instance) {
  }
}
