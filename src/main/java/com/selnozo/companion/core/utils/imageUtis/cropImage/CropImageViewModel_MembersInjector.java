/*
 * Members injector for CropImageViewModel whose injectMembers does nothing; the factory sets the
 * error manager itself through BaseViewModel_MembersInjector.
 */
package com.selnozo.companion.core.utils.imageUtis.cropImage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CropImageViewModel_MembersInjector implements MembersInjector<CropImageViewModel> {
  @Override
  public void injectMembers(CropImageViewModel instance) {
  }
}
