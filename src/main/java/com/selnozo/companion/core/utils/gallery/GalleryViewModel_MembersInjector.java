/*
 * injectMembers does nothing; GalleryViewModel_Factory injects the error manager through
 * BaseViewModel_MembersInjector when it builds the view model.
 */
package com.selnozo.companion.core.utils.gallery;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class GalleryViewModel_MembersInjector implements MembersInjector<GalleryViewModel> {
  @Override
  public void injectMembers(GalleryViewModel instance) {
  }
}
