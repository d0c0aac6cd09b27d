/*
 * injectMembers does nothing, since GalleryActivity_Factory sets the inherited fields itself
 * through HiltActivity_MembersInjector.
 */
package com.selnozo.companion.core.utils.gallery;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class GalleryActivity_MembersInjector implements MembersInjector<GalleryActivity> {
  @Override
  public void injectMembers(GalleryActivity instance) {
  }
}
