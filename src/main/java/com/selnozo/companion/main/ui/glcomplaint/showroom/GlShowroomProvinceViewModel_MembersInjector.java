/*
 * Member injector for GlShowroomProvinceViewModel. injectMembers is empty, so all dependencies
 * come from GlShowroomProvinceViewModel_Factory.
 */
package com.selnozo.companion.main.ui.glcomplaint.showroom;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GlShowroomProvinceViewModel_MembersInjector implements MembersInjector<GlShowroomProvinceViewModel> {
  @Override
  public void injectMembers(GlShowroomProvinceViewModel instance) {
  }
}
